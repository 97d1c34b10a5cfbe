/*
 * Shows a filter screen with four single-choice grids: role, result state, trade type and house
 * type. Each grid starts from a value passed in the launching intent, and the chosen values go
 * back to the caller. onCreate reads the four extras, initView wires the title bar and the two
 * buttons, and initData builds each option list with its adapter and a listener. Each listener
 * writes the value reported by its grid into the matching int field. Confirm returns those four
 * fields under the same keys they were read from. Reset restores the defaults and selects them
 * again in the grids.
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
 * @describe <筛选类型>
 */
public class FilterJudgeActivity extends FragmentActivity {

    /**
     * Option lists for the four grids. Each entry holds an int code, a display label and a third
     * string argument.
     */
    private List<ChooseFilterBean> datas_type;
    private List<ChooseFilterBean> datas_1;
    private List<ChooseFilterBean> datas_2;
    private List<ChooseFilterBean> datas_3;
    private GridOrderViewAdapter adapter;
    private GridOrderViewAdapter adapter_1,adapter_2,adapter_3;
    private CheckChangeListener checkChangeListener;
    private CheckChangeListener checkChangeListener_1;
    private CheckChangeListener checkChangeListener_2;
    private CheckChangeListener checkChangeListener_3;
    /**
     * Current selections. They are seeded from the intent, overwritten by the grid listeners and
     * sent back on confirm.
     */
    private int role;
    private int state;
    private int tradetype;
    private int housetype;

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.gridview_book1)
    NoScrollGridView gridviewBook1;
    @Bind(R.id.gridview_booktradetype)
    NoScrollGridView gridviewBooktradetype;
    @Bind(R.id.gridview_bookstate)
    NoScrollGridView gridviewBookstate;
    @Bind(R.id.gridview_bookhousetype)
    NoScrollGridView gridviewBookhousetype;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    @Bind(R.id.tv_reset)
    TextView tvReset;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filterjudge);
        ButterKnife.bind(this);
        role = getIntent().getIntExtra("role",0);
        // Missing extras fall back to the same values the reset button uses. For state that is
        // -99, the code of the 全部 (all) entry in getDataState; the other three use 0, the code of
        // their own 全部 entries.
        state = getIntent().getIntExtra("state",-99);
        tradetype = getIntent().getIntExtra("trade",0);
        housetype = getIntent().getIntExtra("house",0);
        // initView must follow ButterKnife.bind because it uses the bound views. Its reset handler
        // reads the adapters, which exist only once initData has run, but a click can only arrive
        // after onCreate returns.
        initView();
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
     * 初始化数据
     */
    public void initData() {
        datas_type = getDataRols();
        datas_1 = getDataState();
        datas_2 = getDatatradetype();
        datas_3 = getDatahousetype();
        // Each grid gets its own listener, so a tap in one grid changes only that grid's field.
        checkChangeListener = new CheckChangeListener() {
            @Override
            public void checkChange(int position) {
                role = position;
            }
        };
        checkChangeListener_1 = new CheckChangeListener() {
            @Override
            public void checkChange(int position) {
                state = position;
            }
        };

        checkChangeListener_2 = new CheckChangeListener() {
            @Override
            public void checkChange(int position) {
                tradetype = position;
            }
        };
        checkChangeListener_3 = new CheckChangeListener() {
            @Override
            public void checkChange(int position) {
                housetype = position;
            }
        };

        adapter = new GridOrderViewAdapter(FilterJudgeActivity.this, datas_type, checkChangeListener);
        adapter_1 = new GridOrderViewAdapter(FilterJudgeActivity.this , datas_1, checkChangeListener_1);
        adapter_2 = new GridOrderViewAdapter(FilterJudgeActivity.this , datas_2, checkChangeListener_2);
        adapter_3 = new GridOrderViewAdapter(FilterJudgeActivity.this , datas_3, checkChangeListener_3);

        gridviewBook1.setAdapter(adapter);
        gridviewBookstate.setAdapter(adapter_1);
        gridviewBooktradetype.setAdapter(adapter_2);
        gridviewBookhousetype.setAdapter(adapter_3);

        // The stored values are passed in as they are. For state the default -99 is the code of
        // the first entry in getDataState, not a list index.
        adapter.setChooseFirst(role);
        adapter_1.setChooseFirst(state);
        adapter_2.setChooseFirst(tradetype);
        adapter_3.setChooseFirst(housetype);
    }

    private List<ChooseFilterBean> getDataRols() {
        List<ChooseFilterBean> datas = new ArrayList<>();
        ChooseFilterBean cb = new ChooseFilterBean(0, "全部", "1");
        ChooseFilterBean cc = new ChooseFilterBean(1, "代理交易", "1");

        datas.add(cb);datas.add(cc);
        return datas;
    }
    private List<ChooseFilterBean> getDataState() {
        List<ChooseFilterBean> datas = new ArrayList<>();
        // Codes here are not in list order. -99 is all, 1 is result confirmed, -1 is result not
        // confirmed and 0 is waiting for confirmation, so index 3 holds code 0.
        ChooseFilterBean cb = new ChooseFilterBean(-99, "全部", "1");
        ChooseFilterBean cc = new ChooseFilterBean(1, "已确认结果", "1");
        ChooseFilterBean ct = new ChooseFilterBean(-1, "未确认结果", "1");
        ChooseFilterBean cd = new ChooseFilterBean(0, "等待确认结果", "1");
        datas.add(cb);datas.add(cc);datas.add(ct);datas.add(cd);
        return datas;
    }
    private List<ChooseFilterBean> getDatatradetype() {
        List<ChooseFilterBean> datas = new ArrayList<>();
        ChooseFilterBean cb = new ChooseFilterBean(0, "全部", "1");
        ChooseFilterBean cc = new ChooseFilterBean(1, "二手房出售", "1");
        datas.add(cb);datas.add(cc);
        return datas;
    }
    private List<ChooseFilterBean> getDatahousetype() {
        List<ChooseFilterBean> datas = new ArrayList<>();
        ChooseFilterBean cb = new ChooseFilterBean(0, "全部", "1");
        ChooseFilterBean cc = new ChooseFilterBean(1, "住宅", "1");
        datas.add(cb);datas.add(cc);
        return datas;
    }



    private void initView() {
        initTitle();

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same extra keys that onCreate reads, so a caller can pass these values
                // straight back on its next launch.
                Intent intent = new Intent();
                intent.putExtra("role", role);
                intent.putExtra("state", state);
                intent.putExtra("trade", tradetype);
                intent.putExtra("house", housetype);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the fields and the grid selections only. The caller sees nothing unless
                // confirm is tapped afterwards.
                role = 0 ;
                state = -99;
                tradetype = 0;
                housetype = 0;
                adapter.setChooseFirst(role);
                adapter_1.setChooseFirst(state);
                adapter_2.setChooseFirst(tradetype);
                adapter_3.setChooseFirst(housetype);
            }
        });
    }

    private void initTitle(){
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("关闭");
        tvTitleRight.setTextColor(getResources().getColor(R.color.white));
        // Looks up the title view again by id, although ButterKnife has already bound this field.
        tvTitleName = (TextView) findViewById(R.id.tv_title_name);
        tvTitleName.setText("筛选");
        tvTitleLeft.setVisibility(View.INVISIBLE);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling setResult, so the caller receives RESULT_CANCELED and no
                // data.
                finish();
            }
        });
    }
}
