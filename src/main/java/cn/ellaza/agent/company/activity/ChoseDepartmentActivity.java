/*
 * Shows one level of a department tree as a list and lets the user pick a department or drill into
 * its children. Each level is a new instance of this same activity, started for result with the
 * parent's id. A pick or a cancel at any depth returns RESULT_OK, and each parent forwards that
 * result and closes, so the whole chain unwinds back to the first caller. The list is filled from
 * a GET request once the views are set up.
 */
package cn.ellaza.agent.company.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.BaseActivity;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.company.adapter.ChoseDepartListAdapter;
import cn.ellaza.agent.company.beans.DepartBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public class ChoseDepartmentActivity extends BaseActivity implements  ChoseDepartListAdapter.MySelfClickLisener{

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.listview)
    ListView listview;
    private ChoseDepartListAdapter adapter;
    private ArrayList<DepartBean> datas;
    /**
     * This is null for the top level, and then the request carries no pid parameter.
     */
    private String pid;//传递过来的 pid

    /**
     * Request code used for the child level; onActivityResult forwards only results that arrive
     * under it.
     */
    public static final int INT_NEXT = 566;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_choose_department_layout);
        ButterKnife.bind(this);
        // The views and the adapter must exist before initData runs, because the response handler
        // writes into datas and notifies the adapter.
        innitview();
        initData();
    }

    private void innitview() {
        pid = getIntent().getStringExtra("pId");
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setText("取消");
        tvTitleName.setText("指定部门");
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes only this level with the default cancelled result, so the parent
                // level stays open.
                finish();
            }
        });
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel returns RESULT_OK with no data, so each parent level forwards it and the
                // whole chain closes.
                setResult(RESULT_OK);
                finish();
            }
        });
        datas = new ArrayList<DepartBean>();
        adapter = new ChoseDepartListAdapter(mContext,datas);
        listview.setAdapter(adapter);
        adapter.setMySelfClickLisener(this);
    }

    @Override
    public void setNextClick(int position) {
        DepartBean bean = datas.get(position);
        // The clicked department's id becomes the child level's pId extra.
        startActivityForResult(new Intent(mContext,ChoseDepartmentActivity.class).putExtra("pId",bean.getId()),INT_NEXT);
    }

    @Override
    public void setResultClick(int position) {
        DepartBean bean = datas.get(position);
        //setResult
        Intent intent = new Intent();
        // The picked bean travels back as the "data" extra, and each parent level passes it on
        // unchanged.
        intent.putExtra("data",bean);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        getData();
    }

    private void getData() {
        Map<String,String> params = new HashMap<String, String>();
        if(!TextUtils.isEmpty(pid)){
            params.put("pid",pid);
        }
        doGetReqestReturnWithHeader("Organization/appoint", params, new UnpagedReqStringWithHeaderCallback() {
            @Override
            public void onSuccess(Context context, int successCode, String s, Header[] headers) {
                // Clearing first means each response replaces the list; an empty body leaves the
                // list empty.
                if(!datas.isEmpty()){ datas.clear(); }
                if(!TextUtils.isEmpty(s)){
                    // The body must be a JSON array of department objects.
                    ArrayList<DepartBean> lists = new Gson().fromJson(s, new TypeToken<ArrayList<DepartBean>>(){}.getType());
                    if(lists!= null){ datas.addAll(lists); }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int errorCode, String s, Throwable throwable) {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && requestCode == INT_NEXT){
            // Passes the child's intent on to this activity's own caller; after a cancel that
            // intent is null.
            setResult(RESULT_OK, data );
            finish();
        }
    }
}
