/*
 * Shows the details of one audit record in two lists: the record's lists go in the top list and
 * its expend_data goes in the bottom list. Whatever bean arrives in the intent under "data" is
 * drawn first. If an "exam_id" extra is present, the record is then fetched from "DeedExam/info",
 * parsed with Gson into the same bean type, and drawn again. Both drawings go through setData,
 * which empties and refills the lists held by the adapters. The bottom container is hidden
 * whenever there are no expense rows.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ContractNewVerifyAdapter;
import cn.ellaza.agent.beans.ContractNewVerifyBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.views.MyListView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 审核详情
 */
public class ContractNewVerifyDetailActivity extends BaseActivity {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rela_title)
    LinearLayout relaTitle;
    @Bind(R.id.listView_top)
    MyListView listViewTop;
    @Bind(R.id.listView_bottom)
    MyListView listViewBottom;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Holds the intent's bean at first and is replaced by the parsed server response; it may stay
     * null if neither exists.
     */
    private ContractNewVerifyBean verifyBean;
    private String exam_id;

    /**
     * The adapter keeps this list instance, so setData changes it in place instead of replacing
     * it.
     */
    private ArrayList<ContractNewVerifyBean.ListsBean> topLists;
    private ContractNewVerifyAdapter topAdapter;

    private ArrayList<ContractNewVerifyBean.ListsBean> botLists;
    private ContractNewVerifyAdapter botAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must happen before
        // innitviews touches any view field.
        setContentView(R.layout.activity_contract_new_verify_detail_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {
        tvTitleName.setText("审核详情");
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A missing extra leaves this null, and setData then draws nothing.
        verifyBean = getIntent().getParcelableExtra("data");
        exam_id = getIntent().getStringExtra("exam_id");
        topLists = new ArrayList<>();
        topAdapter = new ContractNewVerifyAdapter(mContext,topLists);
        listViewTop.setAdapter(topAdapter);

        botLists = new ArrayList<>();
        botAdapter = new ContractNewVerifyAdapter(mContext,botLists);
        listViewBottom.setAdapter(botAdapter);
    }

    @Override
    public void initData() {
        // The passed bean is drawn first, so the screen already shows content while the request
        // runs.
        setData();
        // The loading dialog and request happen only when an id was supplied; without one, the
        // intent's bean is all that is shown.
        if(!TextUtils.isEmpty(exam_id)){
            showLoadingDialog("", false);
            getDataList();
        }
    }

    private void setData() {
        if(verifyBean != null){
            // Both lists are cleared first so a second call, such as after the fetch, replaces
            // rows instead of appending duplicates.
            topLists.clear();
            topAdapter.notifyDataSetChanged();
            botLists.clear();
            botAdapter.notifyDataSetChanged();
            // A null or empty lists value leaves the top list empty.
            if(verifyBean.getLists() != null && verifyBean.getLists().size() > 0){
                topLists.addAll(verifyBean.getLists());
                topAdapter.notifyDataSetChanged();
            }
            // The bottom section is shown only when expend_data has at least one row; for example,
            // an empty list hides ll_bottom entirely.
            if(verifyBean.getExpend_data() != null && verifyBean.getExpend_data().size() > 0){
                llBottom.setVisibility(View.VISIBLE);
                botLists.addAll(verifyBean.getExpend_data());
                botAdapter.notifyDataSetChanged();
            }else{
                llBottom.setVisibility(View.GONE);
            }
        }
    }
    /**
     * 获取审核详情
     */
    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        // The exam id is the only query parameter sent to the info endpoint.
        params.put("exam_id",exam_id);
        doGetReqest("DeedExam/info", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String response) {
                // An empty response body keeps the data already on screen.
                if(!TextUtils.isEmpty(response)){
                    verifyBean = new Gson().fromJson(response,ContractNewVerifyBean.class);
                    setData();
                }
            }
        });
    }
}
