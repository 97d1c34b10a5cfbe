/*
 * Shows a read-only detail page for one newly added contract house, taken from the Parcelable
 * "data" extra of the launching Intent. onCreate inflates the layout and lets ButterKnife fill the
 * @Bind fields. initView then sets up the title bar and copies the bean's text into three header
 * views, plus a list of label/value rows shown in a non-scrolling grid through
 * HouseNewDetailItemAdapter. The left title view closes the screen, and nothing is written back to
 * the bean.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.HouseNewDetailItemAdapter;
import cn.ellaza.agent.beans.ContractNewInfoBean;
import cn.ellaza.agent.beans.NewHouseItemBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.NoScrollGridView;

import java.util.ArrayList;

/**
 * 合同新增房源详情
 */
public class ContractNewHouseDetailActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;


    @Bind(R.id.tv_house_title)
    TextView tvHouseTitle;

    /**
     * Built once in initView from the intent extra; the list order is the order in which rows
     * appear in the grid.
     */
    private ArrayList<NewHouseItemBean> contlist;
    private HouseNewDetailItemAdapter contgridAdapter;
    private ContractNewInfoBean bean;

    @Bind(R.id.gv_cont)
    NoScrollGridView gvCont;
    @Bind(R.id.ll_cont)
    LinearLayout llCont;
    @Bind(R.id.tv_house_no)
    TextView tvHouseNo;
    @Bind(R.id.ll_hosue_no)
    LinearLayout llHosueNo;
    @Bind(R.id.tv_house_addr)
    TextView tvHouseAddr;
    @Bind(R.id.ll_hosue_addr)
    LinearLayout llHosueAddr;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_house_detail_layout);
        // Must follow setContentView, since binding looks views up in the inflated layout; until
        // it runs every @Bind field is null.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        // Reacts only to a String tag equal to "refresh"; null and other tags fall through without
        // effect.
        if (tag != null && tag instanceof String && tag.equals("refresh")) {
            initData();
        }
    }

    @Override
    public void initData() {

    }

    private void initView() {
        initTitle();
        // A missing extra leaves bean null, so everything below is skipped: the header texts keep
        // their layout defaults and the grid gets no adapter, while the title bar set up just
        // above is still in place.
        bean = getIntent().getParcelableExtra("data");
        if (bean != null) {
            // Each header falls back to the same placeholder text when the value is null or empty,
            // since TextUtils.isEmpty treats both alike.
            if (!TextUtils.isEmpty(bean.getHouses_title())) {
                tvHouseTitle.setText(bean.getHouses_title());
            } else {
                tvHouseTitle.setText("暂无");
            }
            if (!TextUtils.isEmpty(bean.getHouse_codes())) {
                tvHouseNo.setText(bean.getHouse_codes());
            } else {
                tvHouseNo.setText("暂无");
            }
            if (!TextUtils.isEmpty(bean.getHouse_address())) {
                tvHouseAddr.setText(bean.getHouse_address());
            } else {
                tvHouseAddr.setText("暂无");
            }


            // Eight rows are added in a fixed order; each value passes through
            // AndroidUtils.getNoIntText, and every row gets the same trailing 1.
            contlist = new ArrayList<>();
            contlist.add(new NewHouseItemBean("户型",
                    AndroidUtils.getNoIntText(bean.getLayout()),
                    1));
            contlist.add(new NewHouseItemBean("面积",
                    AndroidUtils.getNoIntText(bean.getBuilding_area_text()),
                    1));

            // The floor rows test for emptiness first so that the 层 suffix is added only to a real
            // value: a floor of 5 becomes the getNoIntText result followed by 层, while an empty
            // floor shows the placeholder alone.
            if (!TextUtils.isEmpty(bean.getHouse_floor())) {
                contlist.add(new NewHouseItemBean("所在层",
                        AndroidUtils.getNoIntText(
                                bean.getHouse_floor()) + "层",
                        1));
            } else {
                contlist.add(new NewHouseItemBean("所在层",
                        "暂无",
                        1));
            }

            if (!TextUtils.isEmpty(bean.getTotal_house_floor())) {
                contlist.add(new NewHouseItemBean("总楼层",
                        AndroidUtils.getNoIntText(
                                bean.getTotal_house_floor()) + "层",
                        1));
            } else {
                contlist.add(new NewHouseItemBean("总楼层",
                        "暂无",
                        1));
            }
            contlist.add(new NewHouseItemBean("用途",
                    AndroidUtils.getNoIntText(bean.getHouse_cate_type_text()),
                    1));
            contlist.add(new NewHouseItemBean("朝向",
                    AndroidUtils.getNoIntText(bean.getTowards_text()),
                    1));
            contlist.add(new NewHouseItemBean("产权类型",
                    AndroidUtils.getNoIntText(bean.getProperty_right_text()),
                    1));
            contlist.add(new NewHouseItemBean("建成年代",
                    AndroidUtils.getNoIntText(bean.getBuildyear()),
                    1));
            if (contlist.size() > 0) {
                contgridAdapter = new HouseNewDetailItemAdapter(mContext, contlist);
                gvCont.setAdapter(contgridAdapter);
            }
        }

    }

    private void initTitle() {
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setText("保存");
        tvTitleName.setText("房源信息");
        tvTitleLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // initTitle registers this listener only on the left title view, so its id is the one case
        // handled, and it finishes the activity.
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }
}
