/*
 * Shows a follow-up filter screen with two single-choice grids and returns the chosen option ids
 * to the caller. onCreate reads the "type1", "type2" and "type" extras before building anything.
 * "type" decides which options the second grid offers, and type1 and type2 preselect entries. Each
 * grid's listener writes its current choice back into type1 or type2. Confirm returns both values,
 * reset clears both, and the back arrow finishes without setting a result.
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
import cn.ellaza.agent.adapters.GridAttrContractAdapter;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.listener.AttrCheckChangeListener;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class FilterFollowHouseActivity extends BaseActivity{

    /**
     * These fields are filled by ButterKnife.bind in onCreate, so they are null before that call
     * and after unbind.
     */
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.gridview_dealway)
    NoScrollGridView gridviewDealway;

    @Bind(R.id.gridview_status)
    NoScrollGridView gridviewStatus;

    @Bind(R.id.btn_reset)
    Button btnReset;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.ll_confirm)
    LinearLayout llConfirm;
    @Bind(R.id.rela_title)
    LinearLayout relaTitle;

    /**
     * Label arrays for the grids. getType1 and getType2 read them by index and pair each label
     * with a fixed id, so the order of entries matters.
     */
    private final static String[] STING_TYPE1 = {"只看自己"};
    private final static String[] STING_TYPE2_1 = {"只看出售","只看精耕"};
    private final static String[] STING_TYPE2_2 = {"只看出租","只看精耕"};
    private final static String[] STING_TYPE2_3 = {"只看出售","只看出租","只看精耕"};

    private List<AttrItemBean> datas_type1;
    private List<AttrItemBean> datas_type2;
    private GridAttrContractAdapter adapter_type1;
    private GridAttrContractAdapter adapter_type2;
    private AttrCheckChangeListener AttrCheckChangeListener_type1;
    private AttrCheckChangeListener AttrCheckChangeListener_type2;
    /**
     * type1 and type2 hold the current selection as an id string, or "" for none. They are null if
     * the starting intent lacked the extra.
     */
    private String type1 = "";
    private String type2 = "";

    /**
     * Chooses the option set for the second grid; see getType2.
     */
    private String type = "";

    @Bind(R.id.ll_status)
    LinearLayout llStatus;

    private static final int REQUEST_DATEPICK = 99;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filterhouse);
        ButterKnife.bind(this);
        // getStringExtra gives null when an extra is absent. Later code treats null as empty
        // through TextUtils.isEmpty.
        type1 = getIntent().getStringExtra("type1");
        type2 = getIntent().getStringExtra("type2");
        type = getIntent().getStringExtra("type");

        // type must already be read at this point, because initData calls getType2, which branches
        // on it.
        initView();
        initData();
    }

    @Override
    public void initData() {
        datas_type1 = getType1();
        datas_type2 = getType2();

        AttrCheckChangeListener_type1 = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                // An empty id or "0" means no choice, so it is stored as "". For example, id "0"
                // gives type1 = "".
                if(TextUtils.isEmpty(id) || id.equals("0")){
                    type1="";
                }else{
                    type1 = id;
                }
            }
        };
        AttrCheckChangeListener_type2 = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if(TextUtils.isEmpty(id) || id.equals("0")){
                    type2="";
                }else{
                    type2 = id;
                }
            }
        };
        adapter_type1 = new GridAttrContractAdapter(context,datas_type1,AttrCheckChangeListener_type1);
        adapter_type2 = new GridAttrContractAdapter(context,datas_type2,AttrCheckChangeListener_type2);

        // The incoming ids preselect the matching grid entries before the adapters are attached.
        adapter_type1.setChoosDefaultIndex(type1);
        adapter_type2.setChoosDefaultIndex(type2);

        gridviewDealway.setAdapter(adapter_type1);
        gridviewStatus.setAdapter(adapter_type2);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent stays null when nothing is selected.
                Intent intent = null;
                ArrayList<String> tmplist = new ArrayList<String>();
                tmplist.add(type1);
                tmplist.add(type2);
                // Example: type1 "" and type2 "3" are not all empty, so the intent carries type1
                // "" and type2 "3". With both "", no intent is built.
                if(!validateAllIsEmpty(tmplist)) {
                    intent = new Intent();
                    intent.putExtra("type1",type1);
                    intent.putExtra("type2",type2);
                }
                // RESULT_OK is sent even when the intent is null, so the caller gets a null data
                // intent meaning "no filter".
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetView();
            }
        });

    }

    private void initView() {
        initTitle();

        // Simple mode only hides the status section. gridviewStatus still gets its adapter, and
        // type2 can keep the value passed in.
        if(AndroidUtils.isSimpleMode()){
            llStatus.setVisibility(View.GONE);
        }else {
            llStatus.setVisibility(View.VISIBLE);
        }
    }

    private void initTitle() {
        tvTitleName.setText("跟进筛选");
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private List<AttrItemBean> getType1(){
        List<AttrItemBean> lists = new ArrayList<AttrItemBean>();
        lists.add(new AttrItemBean("1",STING_TYPE1[0]));
        return lists;
    }
    /**
     * Builds the second grid's options from type. "1" gives ids 1 and 3, "2" gives ids 2 and 3,
     * and any other value, including null, gives ids 1, 2 and 3.
     */
    private List<AttrItemBean> getType2(){
        List<AttrItemBean> lists = new ArrayList<AttrItemBean>();
        if("1".equals(type)){
            lists.add(new AttrItemBean("1",STING_TYPE2_1[0]));
            lists.add(new AttrItemBean("3",STING_TYPE2_1[1]));
        }
        else if("2".equals(type)){
            lists.add(new AttrItemBean("2",STING_TYPE2_2[0]));
            lists.add(new AttrItemBean("3",STING_TYPE2_2[1]));
        }
        else{
            lists.add(new AttrItemBean("1",STING_TYPE2_3[0]));
            lists.add(new AttrItemBean("2",STING_TYPE2_3[1]));
            lists.add(new AttrItemBean("3",STING_TYPE2_3[2]));
        }

        return lists;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 验证带dimen中字段是否都为空
     */
    private boolean validateAllIsEmpty(ArrayList<String> dimen) {
        // Returns false at the first non-empty entry. An empty list, or one with only null or ""
        // entries, returns true.
        for (String tmp : dimen) {
            if (!TextUtils.isEmpty(tmp))
                return false;
        }
        return true;
    }

    /**
     * Clears both grids' checked state and both selections but keeps the screen open. A later
     * confirm then finds both values empty and returns RESULT_OK with a null intent.
     */
    public void resetView(){
        adapter_type1.resetaStateWithoutChoose();
        adapter_type2.resetaStateWithoutChoose();
        type1="";
        type2="";
    }

}
