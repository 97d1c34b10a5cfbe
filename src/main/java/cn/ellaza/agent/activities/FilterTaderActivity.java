/*
 * Lets the user pick a contract state and a property type from two grids, then returns both to the
 * caller as result extras. onCreate binds the views and reads the incoming "state" and "house"
 * extras as the starting choice. initView then wires the title and the two buttons, and initData
 * builds the option lists, adapters and listeners. The int fields state and housetype are shared
 * state. Grid callbacks write them, reset rewrites them, and confirm sends them back with
 * RESULT_OK.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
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
 * 筛选
 */
public class FilterTaderActivity extends FragmentActivity {

    /**
     * These bound fields must stay non-private, because the binder assigns them directly.
     */
    @Bind(R.id.gridview_book1)
    NoScrollGridView gridviewBook1;
    @Bind(R.id.gridview_bookstate)
    NoScrollGridView gridviewBookstate;
    @Bind(R.id.gridview_bookhousetype)
    NoScrollGridView gridviewBookhousetype;
    @Bind(R.id.tv_reset)
    TextView tvReset;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.gridview_booktradetype)
    NoScrollGridView gridviewBooktradetype;

    private List<ChooseFilterBean> datas_1;
    private List<ChooseFilterBean> datas_state;
    private List<ChooseFilterBean> datas_housetype;

    private GridOrderViewAdapter adapter_state;
    private GridOrderViewAdapter adapter_housetype;

    private int role;
    /**
     * Holds the current selections. When the extras are absent, state starts at -99 and housetype
     * at 0, which are the codes of the two 全部 entries.
     */
    private int state;
    private int housetype;
    private List<ChooseFilterBean> datas_role;
    private List<ChooseFilterBean> datas_tradetype;
    private int tradetype;
    private List<ChooseFilterBean> datas_type;
    /**
     * Kept as fields so that each adapter gets a callback writing straight into state or
     * housetype.
     */
    private CheckChangeListener checkChangeListener_state;
    private CheckChangeListener checkChangeListener_housetype;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filtertrade);
        // Must run before initView, which calls methods on the bound views; without it those
        // fields would still be null.
        ButterKnife.bind(this);

        // Read before initData, because initData passes these values to setChooseFirst to
        // preselect the grids.
        state = getIntent().getIntExtra("state", -99);
        housetype = getIntent().getIntExtra("house", 0);

        initView();
        // initView installs a reset listener that uses adapter_state and adapter_housetype, which
        // exist only after this call. This works because clicks can only arrive after onCreate
        // returns.
        initData();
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
     * 获取展示要筛选的类型
     */
    public void initData() {
        datas_role = getDataRols();
        datas_state = getDataState();
        datas_tradetype = getDatatradetype();
        datas_housetype = getDatahousetype();

        // Stores the int the state grid reports directly into state. No lookup into the list's
        // codes happens here, and confirm returns this value as is.
        checkChangeListener_state = new CheckChangeListener() {
            @Override
            public void checkChange(int position) {
                state = position;
            }
        };
        checkChangeListener_housetype = new CheckChangeListener() {
            @Override
            public void checkChange(int position) {
                housetype = position;
            }
        };

        adapter_state = new GridOrderViewAdapter(FilterTaderActivity.this, datas_state,checkChangeListener_state);
        adapter_housetype = new GridOrderViewAdapter(FilterTaderActivity.this, datas_housetype,checkChangeListener_housetype);

        gridviewBookstate.setAdapter(adapter_state);
        gridviewBookhousetype.setAdapter(adapter_housetype);

        // Pushes the starting values, from the intent or the defaults, to each adapter once its
        // grid has it set.
        adapter_state.setChooseFirst(state);
        adapter_housetype.setChooseFirst(housetype);

    }

    /**
     * 我是
     */
    private List<ChooseFilterBean> getDataRols() {
        List<ChooseFilterBean> tlists = new ArrayList<>();
        ChooseFilterBean bean1 = new ChooseFilterBean(0, "全部", "1");
        ChooseFilterBean bean2 = new ChooseFilterBean(1, "我是买家", "1");
        ChooseFilterBean bean3 = new ChooseFilterBean(2, "我是精耕", "1");

        tlists.add(bean1);
        tlists.add(bean2);
        tlists.add(bean3);
        return tlists;
    }

    /**
     * 合同状态
     */
    private List<ChooseFilterBean> getDataState() {
        List<ChooseFilterBean> tlists = new ArrayList<>();
        // The code -99 matches both the default for a missing "state" extra and the value that
        // reset restores.
        ChooseFilterBean bean1 = new ChooseFilterBean(-99, "全部", "1");
        ChooseFilterBean bean2 = new ChooseFilterBean(1, "已确认合同", "1");
        ChooseFilterBean bean3 = new ChooseFilterBean(-1, "待确认合同", "1");
        ChooseFilterBean bean4 = new ChooseFilterBean(0, "未签合同", "1");

        tlists.add(bean1);
        tlists.add(bean2);
        tlists.add(bean3);
        tlists.add(bean4);
        return tlists;
    }

    /**
     * 交易类型
     */
    private List<ChooseFilterBean> getDatatradetype() {
        List<ChooseFilterBean> tlists = new ArrayList<>();
        ChooseFilterBean bean1 = new ChooseFilterBean(0, "全部", "1");
        ChooseFilterBean bean2 = new ChooseFilterBean(1, "二手房出售", "1");

        tlists.add(bean1);
        tlists.add(bean2);
        return tlists;
    }

    /**
     * 类型
     */
    private List<ChooseFilterBean> getDatahousetype() {
        // Each entry's code is its position in the list, so the caller can tell every type apart.
        List<ChooseFilterBean> tlists = new ArrayList<>();
        ChooseFilterBean bean1 = new ChooseFilterBean(0, "全部", "1");
        ChooseFilterBean bean2 = new ChooseFilterBean(1, "住宅", "1");
        ChooseFilterBean bean3 = new ChooseFilterBean(2, "写字楼", "1");
        ChooseFilterBean bean4 = new ChooseFilterBean(3, "商铺", "2");
        ChooseFilterBean bean5 = new ChooseFilterBean(4, "工业厂房", "2");
        ChooseFilterBean bean6 = new ChooseFilterBean(5, "车库车位", "2");

        tlists.add(bean1);
        tlists.add(bean2);
        tlists.add(bean3);
        tlists.add(bean4);
        tlists.add(bean5);
        tlists.add(bean6);
        return tlists;
    }

    private void initView() {
        initTitle();
        // Returns state and housetype under the same keys that onCreate reads. The caller can
        // therefore pass them back in to reopen the screen with the same choice.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("state",state);
                intent.putExtra("house",housetype);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the same defaults onCreate uses for absent extras, then pushes them to
                // both adapters. The screen stays open until confirm or close.
                state = -99;
                housetype = 0;
                adapter_state.setChooseFirst(state);
                adapter_housetype.setChooseFirst(housetype);
            }
        });

    }

    private void initTitle() {
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("关闭");
        tvTitleRight.setTextColor(getResources().getColor(R.color.new_green_20c063));
        tvTitleName = (TextView) findViewById(R.id.tv_title_name);
        tvTitleName.setText("筛选");

        // INVISIBLE rather than GONE hides the left slot but keeps its space, so the title layout
        // does not shift.
        tvTitleLeft.setVisibility(View.INVISIBLE);

        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without setResult, so the caller receives RESULT_CANCELED and no
                // extras, and any choice made here is dropped.
                finish();
            }
        });
    }
}
