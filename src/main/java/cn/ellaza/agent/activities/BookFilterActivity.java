/*
 * Shows a filter screen for bookings with six option grids and returns the chosen filter values to
 * the caller as intent extras. onCreate binds the views, reads the starting values from the
 * launching intent, and then calls initView and initData. initView wires the title and the confirm
 * and reset buttons, and initData builds each grid's fixed option list and adapter. A selection
 * flows from an adapter through its CheckChangeListener into one int field. Confirm copies those
 * fields into the result intent, and reset puts them back to their defaults and passes them to the
 * adapters again.
 */
package cn.ellaza.agent.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.GridOrderViewAdapter;
import cn.ellaza.agent.beans.ChooseFilterBean;
import cn.ellaza.agent.listener.CheckChangeListener;
import cn.ellaza.agent.views.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约中介筛选
 */
public class BookFilterActivity extends FragmentActivity {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    /**交易区*/
    @Bind(R.id.gridview_trading)
    NoScrollGridView gridviewTrading;
    /**客源角色*/
    @Bind(R.id.gridview_bookrole)
    NoScrollGridView gridviewBookrole;
    /**预约状态*/
    @Bind(R.id.gridview_bookstate)
    NoScrollGridView gridviewBookstate;
    /**预约类型*/
    @Bind(R.id.gridview_booktype)
    NoScrollGridView gridviewBooktype;
    /**交易类型*/
    @Bind(R.id.gridview_booktradetype)
    NoScrollGridView gridviewBooktradetype;
    /**看房类型*/
    @Bind(R.id.gridview_bookhousetype)
    NoScrollGridView gridviewBookhousetype;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    @Bind(R.id.tv_reset)
    TextView tvReset;

    /**
     * Each int holds the id of the chosen option, not its index in the grid. The role grid writes
     * history, while role is only read from the intent and handed back on confirm.
     */
    private int trading ; /*交易区*/
    private int role ; /*客源角色*/
    private int history ; /*看房历史*/
    private int state; /*预约状态*/
    private int type ;/*预约类型*/
    private int tradetype ;/*交易类型*/
    private int housetype ; /* 看房类型*/

    /**
     * Option lists are built once in initData, and each list's order is the order its grid shows.
     */
    private List<ChooseFilterBean> datas_trading;
    private List<ChooseFilterBean> datas_role;
    private List<ChooseFilterBean> datas_state;
    private List<ChooseFilterBean> datas_type;
    private List<ChooseFilterBean> datas_tradetype;
    private List<ChooseFilterBean> datas_housetype;
    private GridOrderViewAdapter adapter_trading;
    private GridOrderViewAdapter adapter_role;
    private GridOrderViewAdapter adapter_state;
    private GridOrderViewAdapter adapter_type;
    private GridOrderViewAdapter adapter_tradetype;
    private GridOrderViewAdapter adapter_housetype;
    /**
     * One listener per grid, each writing a single field, so a click in one grid changes only that
     * grid's value.
     */
    private CheckChangeListener checkChangeListener_trading;
    private CheckChangeListener checkChangeListener_role;
    private CheckChangeListener checkChangeListener_state;
    private CheckChangeListener checkChangeListener_type;
    private CheckChangeListener checkChangeListener_tradetype;
    private CheckChangeListener checkChangeListener_housetype;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookfilter);
        // Binding must come before initView and initData, because both use the bound views
        // straight away.
        ButterKnife.bind(this);
        trading = getIntent().getIntExtra("trading",0);
        role = getIntent().getIntExtra("role",0);
        history = getIntent().getIntExtra("history",0);
        // State defaults to -99 because that is the id of the 全部 entry in getDataState; a default
        // of 0 would select 待同意 instead.
        state = getIntent().getIntExtra("state",-99);
        type = getIntent().getIntExtra("type",0);
        // The extras use the keys "trade" and "house", and confirm writes back under the same
        // keys, so a caller can pass the result straight into the next launch.
        tradetype = getIntent().getIntExtra("trade",0);
        housetype = getIntent().getIntExtra("house",0);
        // initView can run before initData: its click handlers use the adapters only when clicked,
        // and by then initData has created them.
        initView();
        initData();
    }


    /**
     * 获取默认数据
     */
    private void initData() {
        datas_trading = getDataTrading();
        datas_role = getDataRols();
        datas_state = getDataState();
        datas_type = getDataType();
        datas_tradetype = getDatatradetype();
        datas_housetype = getDatahousetype();
        // Each listener stores what GridOrderViewAdapter hands it: the id of the clicked
        // ChooseFilterBean. For the state grid, 全部 gives -99 and 待同意 gives 0.
        checkChangeListener_trading = new CheckChangeListener() {
            @Override
            public void checkChange(int position) {
                trading = position;
            }
        };
        // The role grid stores its id into history, matching setChooseFirst(history) below and the
        // "history" extra on confirm.
        checkChangeListener_role = new CheckChangeListener() {
            @Override
            public void checkChange(int position) {
                history = position;
            }
        };
        checkChangeListener_state = new CheckChangeListener() {
            @Override
            public void checkChange(int position) {
                state = position;
            }
        };
        checkChangeListener_type = new CheckChangeListener() {
            @Override
            public void checkChange(int position) {
                type = position;
            }
        };
        checkChangeListener_tradetype = new CheckChangeListener() {
            @Override
            public void checkChange(int position) {
                tradetype = position;
            }
        };
        checkChangeListener_housetype = new CheckChangeListener() {
            @Override
            public void checkChange(int position) {
                housetype = position;
            }
        };
        // Each adapter gets its own list and listener, so the six grids keep separate selections.
        adapter_trading = new GridOrderViewAdapter(this,datas_trading,checkChangeListener_trading);
        adapter_role = new GridOrderViewAdapter(this,datas_role,checkChangeListener_role);
        adapter_state = new GridOrderViewAdapter(this,datas_state,checkChangeListener_state);
        adapter_type = new GridOrderViewAdapter(this,datas_type,checkChangeListener_type);
        adapter_tradetype = new GridOrderViewAdapter(this,datas_tradetype,checkChangeListener_tradetype);
        adapter_housetype = new GridOrderViewAdapter(this,datas_housetype,checkChangeListener_housetype);
        gridviewTrading.setAdapter(adapter_trading);
        gridviewBookrole.setAdapter(adapter_role);
        gridviewBookstate.setAdapter(adapter_state);
        gridviewBooktype.setAdapter(adapter_type);
        gridviewBooktradetype.setAdapter(adapter_tradetype);
        gridviewBookhousetype.setAdapter(adapter_housetype);
        // setChooseFirst is called after setAdapter with the current ids, for example -99 for
        // state when the intent carried no state extra.
        adapter_trading.setChooseFirst(trading);
        adapter_role.setChooseFirst(history);
        adapter_state.setChooseFirst(state);
        adapter_type.setChooseFirst(type);
        adapter_tradetype.setChooseFirst(tradetype);
        adapter_housetype.setChooseFirst(housetype);
    }

    /**
     *  交易区默认数据
     * @return
     */
    private List<ChooseFilterBean> getDataTrading(){
        // A new list is built on each call. Position sets display order, and the first constructor
        // argument is the id reported to the listener; here id 0 is the default.
        List<ChooseFilterBean> beans = new ArrayList<>();
        ChooseFilterBean bean = new ChooseFilterBean(0,"全部","1");
        ChooseFilterBean bean1 = new ChooseFilterBean(1,"代理交易区","1");
        beans.add(bean);
        beans.add(bean1);
        return beans;
    }

    /**
     *  角色默认数据
     * @return
     */
    private List<ChooseFilterBean> getDataRols(){
        List<ChooseFilterBean> beans = new ArrayList<>();
        ChooseFilterBean bean = new ChooseFilterBean(0,"全部","1");
        ChooseFilterBean bean1 = new ChooseFilterBean(1,"等待看房","1");
        ChooseFilterBean bean2 = new ChooseFilterBean(2,"看房历史","1");
        beans.add(bean);
        beans.add(bean1);
        beans.add(bean2);
        return beans;
    }


    /**
     *  预约状态默认数据
     * @return
     */
    private List<ChooseFilterBean> getDataState(){
        // State ids do not follow list order: 待同意 sits at index 2 with id 0. A grid position
        // therefore cannot stand in for the state value.
        List<ChooseFilterBean> beans = new ArrayList<>();
        ChooseFilterBean bean = new ChooseFilterBean(-99,"全部","1");
        ChooseFilterBean bean1 = new ChooseFilterBean(1,"已同意","1");
        ChooseFilterBean bean2 = new ChooseFilterBean(0,"待同意","1");
        ChooseFilterBean bean3 = new ChooseFilterBean(-1,"已拒绝","1");
        ChooseFilterBean bean4 = new ChooseFilterBean(-2,"已取消","1");
        beans.add(bean);
        beans.add(bean1);
        beans.add(bean2);
        beans.add(bean3);
        beans.add(bean4);
        return beans;
    }

    /**
     * 预约类型默认数据
     * @return
     */
    private List<ChooseFilterBean> getDataType(){
        List<ChooseFilterBean> beans = new ArrayList<>();
        ChooseFilterBean bean = new ChooseFilterBean(0,"全部","1");
        ChooseFilterBean bean1 = new ChooseFilterBean(1,"单独预约","1");
        beans.add(bean);
        beans.add(bean1);
        return beans;
    }


    /**
     * 交易类型
     * @return
     */
    private List<ChooseFilterBean> getDatatradetype(){
        List<ChooseFilterBean> beans = new ArrayList<>();
        ChooseFilterBean bean = new ChooseFilterBean(0,"全部","1");
        ChooseFilterBean bean1 = new ChooseFilterBean(1,"二手房出售","1");
        ChooseFilterBean bean2 = new ChooseFilterBean(2,"二手房出租","1");
        beans.add(bean);
        beans.add(bean1);
        beans.add(bean2);

        return beans;
    }

    /**
     * 看房类型
     * @return
     */
    private List<ChooseFilterBean> getDatahousetype(){
        List<ChooseFilterBean> beans = new ArrayList<>();
        ChooseFilterBean bean = new ChooseFilterBean(0,"全部","1");
        ChooseFilterBean bean1 = new ChooseFilterBean(1,"住宅","1");
        beans.add(bean);
        beans.add(bean1);
        return beans;
    }

    private void initView() {
        initTitle();
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result carries all seven values, including role unchanged from the launching
                // intent.
                Intent intent = new Intent();
                intent.putExtra("trading",trading);
                intent.putExtra("history",history);
                intent.putExtra("role",role);
                intent.putExtra("state",state);
                intent.putExtra("type",type);
                intent.putExtra("trade",tradetype);
                intent.putExtra("house",housetype);
                // setResult must come before finish for the caller's onActivityResult to receive
                // this intent with RESULT_OK.
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset restores the same defaults as onCreate (0 everywhere and -99 for state)
                // but leaves role as it was. The screen stays open until confirm or close.
                trading = 0;
                history = 0;
                state = -99 ;
                type = 0 ;
                tradetype = 0 ;
                housetype = 0 ;
                adapter_trading.setChooseFirst(trading);
                adapter_role.setChooseFirst(history);
                adapter_state.setChooseFirst(state);
                adapter_type.setChooseFirst(type);
                adapter_tradetype.setChooseFirst(tradetype);
                adapter_housetype.setChooseFirst(housetype);
            }
        });
    }

    /**
     * Closing from the title finishes without setResult, so the caller gets RESULT_CANCELED and no
     * data.
     */
    private void initTitle() {
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("关闭");
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Looks up the title view again by the same id ButterKnife already bound, so it gets the
        // same view.
        tvTitleName = (TextView) findViewById(R.id.tv_title_name);
        tvTitleName.setText("筛选");
        tvTitleLeft.setVisibility(View.INVISIBLE);
        // This listener replaces the one set above, and both only call finish.
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * onResume and onPause only call through to super.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
