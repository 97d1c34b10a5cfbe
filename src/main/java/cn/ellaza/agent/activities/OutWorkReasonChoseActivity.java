/*
 * Lets the user pick outing reasons from a cached attribute list, then either returns the picks to
 * the caller or adds one more task to an existing outing. The intent extra "act" selects the mode.
 * With "add", taps toggle rows and the title-bar submit button returns the chosen IDs and their
 * joined titles. With any other value or none, submit is hidden and each tap starts a new task.
 * Setup must run in order: views and intent extras first, then initData, whose check states depend
 * on the IDs chosen earlier. Each row's state is held in its bean's check string: "0" unchosen,
 * "1" chosen now, "2" chosen before and locked.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.OutWorkChoseListAdapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.OutWorkChoseBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.views.DialogMaker;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  外出事由选择页面
 */
public class OutWorkReasonChoseActivity extends BaseActivity implements View.OnClickListener {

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
    @Bind(R.id.listView)
    ListView listView;

    /**
     * Request code for the task-add screen; onActivityResult reacts only to this value.
     */
    public static final int REQUEST_TASK_ADD = 56;
    private List<AttrItemBean> attrList;
    private ArrayList<OutWorkChoseBean> datas;
    private OutWorkChoseListAdapter choseAdapter;

    /**
     * IDs chosen on an earlier visit, read from the "list" extra; this is null when the caller
     * sends none.
     */
    private ArrayList<String> choseData;

    /**
     * innitviews replaces this with the intent extra, so the default does not last; a missing
     * extra gives null, which the checks below treat as append mode.
     */
    private String act = "add";
    private String outwork_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_work_reason_chose_layout);
        ButterKnife.bind(this);
        // innitviews must run first because it fills choseData, which initData reads through
        // getMyItemCheck to mark earlier picks.
        innitviews();
        initData();
    }

    private void innitviews() {
        tvTitleName.setText("事由选择");
        tvTitleRight.setText("提交");

        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        tvTitleSecondright.setVisibility(View.GONE);

        //判断进入此页面是新增事由 还是添加事由
        act = getIntent().getStringExtra("act");
        //选择之前的数据
        choseData = getIntent().getStringArrayListExtra("list");

        // Anything except exactly "add", including null or empty, means appending to an existing
        // outing, which needs outwork_id for the request.
        if (TextUtils.isEmpty(act) || !"add".equals(act)){
            //向已有外出单追加任务
            outwork_id = getIntent().getStringExtra("outwork_id");

            // Append mode acts on each tap, so the submit button has no use and is hidden.
            tvTitleRight.setVisibility(View.GONE);
        } else {

            tvTitleRight.setVisibility(View.VISIBLE);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent,View view,int position,long id){
                // Guards against a tap that comes before initData has built datas, or on a
                // position past its end.
                if (datas == null || position >= datas.size()) {
                    return;
                }
                final OutWorkChoseBean bean = datas.get(position);
                if (!TextUtils.isEmpty(act) && "add".equals(act)){
                    // "2" rows match neither branch, so earlier picks stay locked; the adapter is
                    // refreshed so the row shows its new state.
                    if ("0".equals(bean.getCheck())) {
                        bean.setCheck("1");
                    } else if ("1".equals(bean.getCheck())) {
                        bean.setCheck("0");
                    }

                    choseAdapter.notifyDataSetChanged();
                } else {
                    // A reason already on the outing cannot be added again from here.
                    if ("2".equals(bean.getCheck())) {
                        return;
                    }

                    // IDs "1" and "2" need more input, so they open the task-add screen; its
                    // result comes back in onActivityResult under REQUEST_TASK_ADD.
                    if ("1".equals(bean.getId()) || "2".equals(bean.getId())) {
                        startActivityForResult(new Intent(mContext, OutWorkTaskAddActivity.class)
                                .putExtra("type", bean.getId())
                                .putExtra("outwork_id", outwork_id), REQUEST_TASK_ADD);
                    } else {

                        String[] btnArr = {"取消", "确定"};
                        DialogMaker.showCommonAlertDialog(mContext,
                                "您确定再增加一个"+bean.getTitle()+"任务吗？", "", btnArr, new DialogMaker.DialogCallBack() {
                                    @Override
                                    public void onButtonClicked(Dialog dialog, int position1, Object tag) {
                                        // Only button position 1 sends the request; other buttons
                                        // and cancelling leave the outing unchanged.
                                        if (position1 == 1) {
                                            addMoreTask(bean.getId());
                                        }
                                    }

                                    @Override
                                    public void onCancelDialog(Dialog dialog, Object tag) {

                                    }
                                }, true, true, null);

                    }

                }
            }


        });

    }

    @Override
    public void initData() {
        // The attribute JSON cached in preferences supplies the reason list; a null or empty
        // getOut_going_cause leaves datas empty and the list blank.
        String myAttrData = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        AttrDataBean bean = new Gson().fromJson(myAttrData, AttrDataBean.class);
        attrList = bean.getOut_going_cause();
        //初始化datas
        datas = new ArrayList<OutWorkChoseBean>();
        if (attrList != null && attrList.size() > 0) {
            for (int i = 0; i < attrList.size(); i++) {
                AttrItemBean itemBean = attrList.get(i);
                // Each reason becomes a row whose starting state comes from getMyItemCheck. For
                // example, id "3" with choseData ["3"] starts as "2".
                OutWorkChoseBean addBean = new OutWorkChoseBean(itemBean.getId(), itemBean.getName(),
                        getMyItemCheck(itemBean.getId()));
                datas.add(addBean);
            }
        }

        // 之前已选的事由默认选中，且不能点击
        //布局初始化
        choseAdapter = new OutWorkChoseListAdapter(mContext, datas);
        listView.setAdapter(choseAdapter);

    }

    /**
     * Linear search of choseData: returns "2" (chosen before, locked) on the first match,
     * otherwise "0"; a null or empty choseData always gives "0".
     */
    private String getMyItemCheck(String ItemId) {
        String check = "0";    //默认未选中
        if (choseData != null && choseData.size() > 0) {
            for (int i = 0; i <choseData.size(); i++) {
                if (ItemId.equals(choseData.get(i))) {
                    check = "2";    //默认选中，且不可点击
                    return check;
                }
            }
        }
        return check;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // With no rows the tap does nothing and the page stays open.
                if (datas != null && datas.size() > 0) {
                    ArrayList<String> IDs = new ArrayList<String>();
                    String titles="";
                    String newTitle = "";
                    String oldTitle = "";
                    for (int i = 0; i < datas.size(); i++) {
                        // Only newly chosen rows go into IDs. Locked "2" rows add only their
                        // titles, which are kept apart so that earlier picks come first.
                        if ("1".equals(datas.get(i).getCheck())) {
                            IDs.add(datas.get(i).getId());
                            if (TextUtils.isEmpty(newTitle)) {
                                newTitle = datas.get(i).getTitle();
                            } else {
                                newTitle += ("," + datas.get(i).getTitle());
                            }
                        } else if ("2".equals(datas.get(i).getCheck())) {
                            //冠以原选择数据标题前
                            if (TextUtils.isEmpty(oldTitle)) {
                                oldTitle = datas.get(i).getTitle();
                            } else {
                                oldTitle += ("," + datas.get(i).getTitle());
                            }

                        }
                    }

                    // The comma is needed only when both parts are set. Example: rows A "2", B
                    // "1", C "1" give oldTitle "A" and newTitle "B,C", so titles is "A,B,C"; with
                    // nothing chosen, titles is empty.
                    if (!TextUtils.isEmpty(newTitle) && !TextUtils.isEmpty(oldTitle)) {
                        titles = oldTitle + "," + newTitle;
                    } else {
                        titles = oldTitle + newTitle;
                    }

                    // The result is set even when IDs is empty, so the caller gets RESULT_OK with
                    // an empty list.
                    Intent intent = new Intent();
                    intent.putExtra("title", titles);
                    intent.putExtra("data", IDs);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful task add closes this page too and passes RESULT_OK up without data; any
        // other result keeps the page open for another pick.
        if (requestCode == REQUEST_TASK_ADD && resultCode== RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void addMoreTask(String outwork_type) {
        showWaitDialog("", false, null);
        Map<String, String> parms = new HashMap<String, String>();

        // Sends the outing from the intent, with the tapped reason ID as the task type.
        parms.put("outwork_id", outwork_id);
        parms.put("outwork_type", outwork_type);

        doPostRequest("Outwork/add_task", parms, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int what, String response) {
                BaseResultBean baseResultBean = new Gson().fromJson(response, BaseResultBean.class);
                // Only code 200 closes the page with RESULT_OK; any other code leaves it open.
                if (200 == baseResultBean.getCode()) {
                    setResult(RESULT_OK);
                    OutWorkReasonChoseActivity.this.finish();
                }
            }
        });
    }
}
