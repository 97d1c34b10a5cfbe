/*
 * Shows an order filter screen with five single-choice grids (role, service type, status, time and
 * a last "other" group) and returns the picks to the caller. The caller's current selections
 * arrive as string extras named role, type, status, time and other; each grid's adapter is
 * preselected from them. Each grid's listener writes the chosen id into one of five shared string
 * fields, using "" for "all". Confirm returns those fields as extras with RESULT_OK, or null data
 * when none is set, and reset clears both the adapters and the fields.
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
import cn.ellaza.agent.views.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：获取个人订单列表过滤入口
 */
public class OrderMineFilterActivity extends BaseActivity {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.gridview_orderrole)
    NoScrollGridView gridviewOrderrole;
    @Bind(R.id.gridview_orderservertype)
    NoScrollGridView gridviewOrderservertype;
    @Bind(R.id.gridview_orderstatus)
    NoScrollGridView gridviewOrderstatus;
    @Bind(R.id.ll_floor)
    LinearLayout llFloor;
    @Bind(R.id.gridview_ordertime)
    NoScrollGridView gridviewOrdertime;
    @Bind(R.id.gridview_orderohter)
    NoScrollGridView gridviewOrderOther;
    @Bind(R.id.btn_reset)
    Button btnReset;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.ll_confirm)
    LinearLayout llConfirm;

    /**
     * Display labels for the grids; for every group but role, an item's id is its index in these
     * arrays, so reordering them changes the ids sent back to the caller.
     */
    private static final String STING_ROLE[] = {"全部","我是代理人","我是服务商","我是房源人"};
    private static final String STING_TYPE[] = {"全部","单独服务","共同服务"};
    private static final String STING_STATUS[] = {"全部","交易谈判","在线合同","产权查验","按揭贷款","产权过户","协助交房"};
    private static final String STING_TIME[] = {"全部","本周订单","本月订单","近三月订单","近半年订单"};
    private static final String STING_OTHER[] = {"全部","正在进行","已完成","已取消"};

    /**
     * Role ids are fixed rather than positional, so the fourth role entry is sent as "5", not "3".
     */
    private static final String ROLE_ALL = "0";
    private static final String ROLE_AGENT = "1";
    private static final String ROLE_SERVER = "2";
    private static final String ROLE_HOUSEOWER = "5";

    private GridAttrContractAdapter adapter_orderrole,adapter_orderservertype,adapter_orderstatus,adapter_ordertime,adapter_orderother;
    private List<AttrItemBean> datas_orderrole,datas_orderservertype,datas_orderstatus,datas_ordertime,datas_orderother;
    /**
     * These start as "" but onCreate overwrites them with intent extras, which are null when the
     * caller omits them; the emptiness checks here use TextUtils.isEmpty, which treats null like
     * "".
     */
    private String role = "";
    private String type = "";
    private String status = "";
    private String time = "";
    private String other = "";
    private AttrCheckChangeListener AttrCheckChangeListener_orderrole;
    private AttrCheckChangeListener AttrCheckChangeListener_orderservertype;
    private AttrCheckChangeListener AttrCheckChangeListener_orderstatus;
    private AttrCheckChangeListener AttrCheckChangeListener_ordertime;
    private AttrCheckChangeListener AttrCheckChangeListener_orderother;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minefilter);
        // Binding must happen before initTitle and every later use of the bound views, or those
        // fields are still null.
        ButterKnife.bind(this);
        initTitle();
        Intent intent = getIntent();
        // The extras are read before the adapters are built so that setChoosIndex below can
        // preselect the caller's earlier choices.
        role = intent.getStringExtra("role");
        type = intent.getStringExtra("type");
        status = intent.getStringExtra("status");
        time = intent.getStringExtra("time");
        other = intent.getStringExtra("other");

        // Role uses its own builder to get the fixed ids; the other four groups get ids "0", "1",
        // "2" and so on from their positions.
        datas_orderrole = getRoleFilterData(STING_ROLE);
        datas_orderservertype = getFilterData(STING_TYPE);
        datas_orderstatus = getFilterData(STING_STATUS);
        datas_ordertime = getFilterData(STING_TIME);
        datas_orderother = getFilterData(STING_OTHER);
        // id "0" is the "all" entry and is stored as no filter
        AttrCheckChangeListener_orderrole = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id) || id.equals("0")){
                    role = "";
                }
                else{
                    role = id;
                }
            }
        };
        AttrCheckChangeListener_orderservertype = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id) || id.equals("0")){
                    type = "";
                }
                else{
                    type = id;
                }
            }
        };
        AttrCheckChangeListener_orderstatus = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id) || id.equals("0")){
                    status = "";
                }
                else{
                    status = id;
                }
            }
        };
        AttrCheckChangeListener_ordertime = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id) || id.equals("0")){
                    time = "";
                }
                else{
                    time = id;
                }
            }
        };
        AttrCheckChangeListener_orderother = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (TextUtils.isEmpty(id) || id.equals("0")){
                    other = "";
                }
                else{
                    other = id;
                }
            }
        };
        // Each adapter receives its group's list and the listener that writes back into the
        // matching field, so a click in a grid updates only that group's value.
        adapter_orderrole = new GridAttrContractAdapter(context,datas_orderrole,AttrCheckChangeListener_orderrole);
        adapter_orderservertype = new GridAttrContractAdapter(context,datas_orderservertype,AttrCheckChangeListener_orderservertype);
        adapter_orderstatus = new GridAttrContractAdapter(context,datas_orderstatus,AttrCheckChangeListener_orderstatus);
        adapter_ordertime = new GridAttrContractAdapter(context,datas_ordertime,AttrCheckChangeListener_ordertime);
        adapter_orderother = new GridAttrContractAdapter(context,datas_orderother,AttrCheckChangeListener_orderother);
        gridviewOrderrole.setAdapter(adapter_orderrole);
        gridviewOrderservertype.setAdapter(adapter_orderservertype);
        gridviewOrderstatus.setAdapter(adapter_orderstatus);
        gridviewOrdertime.setAdapter(adapter_ordertime);
        gridviewOrderOther.setAdapter(adapter_orderother);
        // Preselection runs after setAdapter, passing the id strings taken from the extras, which
        // can be null or "".
        adapter_orderrole.setChoosIndex(role);
        adapter_orderservertype.setChoosIndex(type);
        adapter_orderstatus.setChoosIndex(status);
        adapter_ordertime.setChoosIndex(time);
        adapter_orderother.setChoosIndex(other);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The list order (role, type, status, time, other) is only used for the emptiness
                // test; the extras themselves are keyed by name.
                ArrayList<String>tmplist = new ArrayList<String>();
                tmplist.add(role);
                tmplist.add(type);
                tmplist.add(status);
                tmplist.add(time);
                tmplist.add(other);
                // With every group on "all" the result is RESULT_OK with no Intent, so the caller
                // receives null data rather than an Intent of empty extras.
                if (validateAllIsEmpty(tmplist)){
                    setResult(RESULT_OK, null);
                }
                else {
                    Intent intent = new Intent();
                    intent.putExtra("role", role);
                    intent.putExtra("type", type);
                    intent.putExtra("status", status);
                    intent.putExtra("time", time);
                    intent.putExtra("other", other);
                    setResult(RESULT_OK, intent);
                }
                // setResult is called before finish so the result is already set when the activity
                // closes.
                finish();
            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetView();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initData() {

    }

    /**
     * The left title view closes the screen without calling setResult.
     */
    private void initTitle(){
        tvTitleName.setText("订单筛选");
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds one item per label with the label's index as its id, e.g. for the time labels "本月订单"
     * at index 2 gets id "2"; an empty array gives an empty list.
     */
    private List<AttrItemBean> getFilterData(String[] stringRole){

        List<AttrItemBean>lists = new ArrayList<AttrItemBean>();
        for (int i=0;i<stringRole.length;i++){
            lists.add(new AttrItemBean(i+"",stringRole[i]));

        }
        return lists;
    }
    /**
     * Reads indexes 0 to 3 directly, so the array needs at least four labels or this throws
     * ArrayIndexOutOfBoundsException.
     */
    private List<AttrItemBean> getRoleFilterData(String[] stringRole){

        List<AttrItemBean>lists = new ArrayList<AttrItemBean>();
        lists.add(new AttrItemBean(ROLE_ALL,stringRole[0]));
        lists.add(new AttrItemBean(ROLE_AGENT,stringRole[1]));
        lists.add(new AttrItemBean(ROLE_SERVER,stringRole[2]));
        lists.add(new AttrItemBean(ROLE_HOUSEOWER,stringRole[3]));
        return lists;
    }

    /**
     * Returns true when every value is null or "", and also for an empty list; it stops at the
     * first non-empty value.
     */
    private boolean validateAllIsEmpty(ArrayList<String> tmplist) {
        boolean isall = true;
        for (String value:tmplist){
            if (!TextUtils.isEmpty(value)){
                isall = false;
                break;
            }
        }
        return isall;
    }

    /**
     * Resets each adapter and the five fields together so the grids and the values that confirm
     * sends stay in step.
     */
    public void resetView(){

        adapter_orderrole.resetState();
        adapter_orderservertype.resetState();
        adapter_orderstatus.resetState();
        adapter_ordertime.resetState();
        adapter_orderother.resetState();
        // Clearing the fields here matters because resetting the adapters does not pass through
        // the listeners above, which are the only other place these values change.
        role = "";
        type = "";
        status = "";
        time = "";
        other = "";
    }
}
