/*
 * Lets the user pick a building, a trade type and a house type as filters, and returns the picks
 * as string ids to the caller. House-type options come from JSON kept in preferences and parsed
 * with Gson; trade types are a fixed two-item list. Both feed drop-down pickers that are created
 * on first tap, and their callbacks write the picked id and label back into the fields. The
 * building comes from BuildingSearchActivity, which is started for a result and handled in
 * onActivityResult. Confirm returns only the non-empty values; reset empties all of them.
 */
package cn.ellaza.agent.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * 推荐房源
 */
public class FilterRecommendHouseActivity extends BaseActivity implements View.OnClickListener{

    /**
     * houseId and title are set together, from the launch intent or from the search result, and
     * reset clears them together.
     */
    private String houseId,title;
    /**
     * Request code that onActivityResult matches to recognise the building search result.
     */
    private static final int REQUEST_SEARCH = 101;

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_hint_title)
    TextView tvHintTitle;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_hint_type)
    TextView tvHintType;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_hint_house_type)
    TextView tvHintHouseType;
    @Bind(R.id.tv_house_type)
    TextView tvHouseType;
    @Bind(R.id.btn_reset)
    Button btnReset;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.ll_confirm)
    LinearLayout llConfirm;

    private AttrDataBean attrDataBean;
    private UIWheelNewView uiwuyeView = null;
    /**
     * Holds the picked id as a string. The getStringExtra call in innitviews replaces this initial
     * empty string, and it yields null when the extra is absent.
     */
    private String house_type = "";
    private ArrayList<AttrItemBean> tradeLists;
    private UIWheelNewView uitradeView = null;
    private String trade_type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filterrecommend_house_layout);
        ButterKnife.bind(this);
        innitviews();

    }

    private void innitviews() {
        houseId = getIntent().getStringExtra("houseId");
        title = getIntent().getStringExtra("title");
        trade_type = getIntent().getStringExtra("trade_type");
        house_type = getIntent().getStringExtra("house_type");
        tvTitleName.setText("筛选");
        tvTitleSecondright.setVisibility(View.INVISIBLE);
        tvTitleRight.setVisibility(View.INVISIBLE);

        tvTitleLeft.setOnClickListener(this);
        tvTitle.setOnClickListener(this);
        tvType.setOnClickListener(this);
        tvHouseType.setOnClickListener(this);
        btnReset.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        // Must run before the loops below, which read attrDataBean and tradeLists to turn the
        // passed ids back into labels.
        getProperRightData();
        // The building label is shown only when both the id and the title were passed in.
        if (!TextUtils.isEmpty(houseId) && !TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(house_type)) {
            for(AttrItemBean bean: attrDataBean.getHouse_type()){
                if (house_type.equals(bean.getId())) {
                    tvHouseType.setText(bean.getName());
                }
            }
        }
        if (!TextUtils.isEmpty(trade_type)) {
            // Checks every option against the passed id. For example, trade_type "2" shows 出租
            // (rent) in tvType.
            for(AttrItemBean bean: tradeLists){
                if (trade_type.equals(bean.getId())) {
                    tvType.setText(bean.getName());
                }
            }
        }
    }
    /**
     * 获取物业类型信息
     */
    private void getProperRightData() {
        // Parses the stored house attributes. getHouse_type supplies the house-type options, both
        // for restoring the label and for the drop-down.
        String houseAttrStr = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        Gson gson = new Gson();
        attrDataBean = gson.fromJson(houseAttrStr, AttrDataBean.class);
        tradeLists = new ArrayList<>();

        // Fixed trade types: id "1" is 出售 (sale) and id "2" is 出租 (rent). These ids are what
        // trade_type stores and what confirm returns.
        AttrItemBean layer_top1 = new AttrItemBean();
        layer_top1.setId("1");
        layer_top1.setName("出售");
        tradeLists.add(layer_top1);
        AttrItemBean layer_top2 = new AttrItemBean();
        layer_top2.setId("2");
        layer_top2.setName("出租");
        tradeLists.add(layer_top2);
    }



    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title: //查询楼盘
                // The picked building arrives in onActivityResult under REQUEST_SEARCH.
                startActivityForResult(new Intent(mContext, BuildingSearchActivity.class) .putExtra("type", 1), REQUEST_SEARCH);
                break;
            case R.id.tv_type:  //交易类型
                // The picker is built once and reused. onRefresh(0) runs only when it is created;
                // later taps only reapply the current choice.
                if (uitradeView==null) {
                    uitradeView = new UIWheelNewView(this, tradeLists, tvType, true);
                    uitradeView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                        @Override
                        public void fetchDataBean(DefaultPickBean pickerBean,UIWheelNewView view,View clickView) {
                            tvType.setText(pickerBean.getTitle());
                            // Stores the picked id rather than the label, because confirm returns
                            // the id.
                            trade_type = pickerBean.getId();
                        }

                        @Override
                        public void clearData() {
                            tvType.setText("");
                            trade_type = "";
                        }
                    });
                    uitradeView.onRefresh(0);
                }
                // Preselects the current id so that reopening shows the last pick. When trade_type
                // is empty, no preselection call is made.
                if (!TextUtils.isEmpty(trade_type)) {
                    uitradeView.setDefaultChoose(trade_type);
                }
                // Both pickers drop down below the title bar's name view rather than below the
                // field that was tapped.
                uitradeView.showAsDropDown(tvTitleName, 0, 0);
                break;

            case R.id.btn_confirm:
                Intent intent = new Intent();
                // Extras are added only when non-empty, so after a reset the result carries none
                // of these keys. title is added whenever houseId is present.
                if (!TextUtils.isEmpty(houseId)) {
                    intent.putExtra("houseId", houseId);
                    intent.putExtra("title", title);
                }
                if (!TextUtils.isEmpty(trade_type)) {
                    intent.putExtra("trade_type", trade_type);
                }
                if (!TextUtils.isEmpty(house_type)) {
                    intent.putExtra("house_type", house_type);
                }
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.btn_reset:
                // Clears both the labels and the stored values. The caller sees the cleared filter
                // only if confirm is then tapped.
                tvTitle.setText("");
                title = "";
                houseId = "";
                tvType.setText("");
                trade_type = "";
                tvHouseType.setText("");
                house_type = "";
                break;
            case R.id.tv_house_type:        //住宅类型
                if (uiwuyeView==null) {
                    // Options are the house types from the stored attribute data loaded in
                    // getProperRightData.
                    uiwuyeView = new UIWheelNewView(this, attrDataBean.getHouse_type(), tvHouseType, true);
                    uiwuyeView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                        @Override
                        public void fetchDataBean(DefaultPickBean pickerBean,UIWheelNewView view,View clickView) {
                            tvHouseType.setText(pickerBean.getTitle());
                            house_type = pickerBean.getId();
                        }

                        @Override
                        public void clearData() {
                            tvHouseType.setText("");
                            house_type = "";
                        }
                    });
                    uiwuyeView.onRefresh(0);
                }

                if (!TextUtils.isEmpty(house_type)) {
                    uiwuyeView.setDefaultChoose(house_type);
                }
                uiwuyeView.showAsDropDown(tvTitleName, 0, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled search keeps the current building. An OK result without data clears it.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SEARCH:
                    if (intent != null) {
                        title = intent.getStringExtra("title");
                        // The search screen returns the building id under "id", which is kept as
                        // houseId for the confirm result.
                        houseId = intent.getStringExtra("id");
                    } else {
                        title = "";
                        houseId = "";
                    }
                    tvTitle.setText(title);
                    break;
            }
        }
    }

}
