/*
 * Shows the change entries of one follow notice and, in edit mode, lets the user agree to chosen
 * entries or refuse all of them. onCreate reads the follow and house ids, the title and the enter,
 * send and detail type codes, builds the view, then loads the entries through getList. Each
 * non-empty load builds a new adapter, selects every entry and resets logIDs and nologIDs. After
 * that, the check listener keeps both strings and the agree button text in step with the
 * selection. Either button posts both id strings to the dispose endpoint, and a code of 200
 * returns RESULT_OK so FollowNoticeActivity reloads its list.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ItemNoticeDetailAdapter;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.ItemNoticeDetailBean;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.listener.CheckMultiListener;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.views.DialogMaker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 跟进通知的内部详情
 */
public class FollowNoticeDetailActivity extends BaseActivity implements View.OnClickListener{


    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.lv_detail)
    ListView lvDetail;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ll_topview)
    LinearLayout llTopview;
    @Bind(R.id.btn_agree)
    Button btnAgree;
    @Bind(R.id.btn_disagree)
    Button btnDisagree;
    @Bind(R.id.ll_confirm)
    LinearLayout llConfirm;

    private List<ItemNoticeDetailBean> mLists;
    private ItemNoticeDetailAdapter mAdapter;

    private String houseTitle;
    private String houseID;
    private String followsID;

    /**
     * Mode passed in as dtype. After a non-empty load, 2 shows the confirm bar and 1 hides it; the
     * mode is also handed to the adapter through setType.
     */
    private int detailType = 2; //1 : 只看,2:编辑

    private int enterType;//进入的类型
    /**
     * Sent as idenfy. It defaults to 2 here, unlike the list screen, where it defaults to 1.
     */
    private int sendType ; //发送类型
    /**
     * Built once in initView and passed to every adapter that getList creates, so selections
     * always report back to this screen.
     */
    private CheckMultiListener mCheckListener;

    //操作Value
    private String logIDs = "";
    /**
     * Comma-separated ids to refuse. It is set by the check listener and the reject-all
     * dialog, and cleared on each successful load.
     */
    private String nologIDs = "";



    /**
     * Dialog callback: only a String tag equal to "refresh" reloads through initData. Every other
     * tag is ignored.
     */
    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        if(tag != null && tag instanceof String){
            if(tag.equals("refresh")){
                initData();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follownotice_detail);
        ButterKnife.bind(this);

        // followsID selects the entries to load. houseID is only sent when agreeing or refusing.
        houseID = getIntent().getStringExtra("houseid");
        followsID = getIntent().getStringExtra("id");
        houseTitle = getIntent().getStringExtra("title");

        enterType = getIntent().getIntExtra("etype",1);
        //发送类型为1：收到的修改，2：发送的修改
        sendType = getIntent().getIntExtra("stype",2);

        //收到的修改和发送的修改共用此界面，通过传入类型区分只看和编辑
        detailType = getIntent().getIntExtra("dtype",2);

        // initView must run before initData, because it creates mLists and mCheckListener, which
        // the load callback uses.
        initView();
        initData();
    }

    @Override
    public void initData() {
        showLoadingDialog("",false);
        getList();
    }


    private void initView(){
        initTitle();
        btnAgree.setOnClickListener(this);
        btnDisagree.setOnClickListener(this);
        // checkChange replaces both id strings with the adapter's values and relabels the agree
        // button. With 5 entries, 5 checked reads 同意修改全部 and 3 checked reads 同意修改(3)项.
        mCheckListener = new CheckMultiListener() {
            @Override
            public void checkChange(int checkCount, String agreeID,String disAgreeID) {
                logIDs = agreeID;
                nologIDs = disAgreeID;
                if(checkCount == mLists.size()){
                    btnAgree.setText("同意修改全部");
                }else{
                    btnAgree.setText("同意修改(" + checkCount + ")项");
                }
            }
        };
        mLists = new ArrayList<>();
    }


    public static void startFollowNoticeDetailActivity(Activity context, String houseId, String followID,
                                                       String houseTitle,
                                                       int enterType, int sendType, int detailType,
                                                       int requestCode){
        Intent intent = new Intent(context,FollowNoticeDetailActivity.class);
        intent.putExtra("houseid", houseId);
        intent.putExtra("id",followID);
        intent.putExtra("title", houseTitle);//标题传递，避免了再次请求和展示
        intent.putExtra("etype",enterType);
        intent.putExtra("stype",sendType);
        intent.putExtra("dtype",detailType);
        context.startActivityForResult(intent, requestCode);
    }


    private void initTitle(){
        //标题两侧留出边距
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The new params replace the layout's own and keep 45dp clear on each side, so a long
        // house title does not run under the side views of the title bar.
        layoutParams.setMargins(DisplayUtil.dip2px(mContext,45.0F), 0, DisplayUtil.dip2px(mContext,45.0F), 0);
        tvTitleName.setLayoutParams(layoutParams);
        tvTitleName.setText(houseTitle);

        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getList(){
        Map<String,String> params = new HashMap<>();
        //1：收到的修改，2：发送的修改
        params.put("idenfy",sendType+"");
        params.put("trade_type",enterType+"");
        // houseID is not sent here. An empty followsID leaves follows_id out of the request.
        if(!TextUtils.isEmpty(followsID)){
            params.put("follows_id",followsID);
        }
        doGetReqest("HouseFollows/followupdetail", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                ArrayList<ItemNoticeDetailBean> list  = new Gson().fromJson(result, new TypeToken<ArrayList<ItemNoticeDetailBean>>() {
                }.getType());

                if(!mLists.isEmpty()){
                    mLists.clear();
                }
                if(list != null && list.size()>0){
                    lvDetail.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                    mLists.addAll(list);
                    // A fresh adapter is made on each load, bound to the shared mLists and
                    // mCheckListener, and then given the mode before all entries are selected.
                    mAdapter = new ItemNoticeDetailAdapter(mContext,mLists,mCheckListener);
                    lvDetail.setAdapter(mAdapter);
                    mAdapter.setType(detailType);

                    // Every item starts selected, so logIDs covers all loaded ids and the button
                    // says "all". nologIDs starts empty.
                    mAdapter.setDefaultAllChoose();
                    // These assignments follow setDefaultAllChoose, so they hold even if that call
                    // reports through mCheckListener.
                    logIDs = getFormatIds();
                    nologIDs = "";
                    btnAgree.setText("同意修改全部");
                    if(detailType == 2){
                        llConfirm.setVisibility(View.VISIBLE);
                    }else if(detailType == 1){
                        llConfirm.setVisibility(View.GONE);
                    }
                }else{
                    lvDetail.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                    //无请求数据则隐藏确认相关按钮
                    llConfirm.setVisibility(View.GONE);
                    // An empty adapter replaces any earlier one, so rows from a previous load
                    // disappear. logIDs and nologIDs keep their old values.
                    mAdapter = new ItemNoticeDetailAdapter(mContext,new ArrayList<ItemNoticeDetailBean>(),mCheckListener);
                    lvDetail.setAdapter(mAdapter);
                }
            }
        });
    }

    /**
     * Posts the current logIDs and nologIDs together with the follow id, house id and trade type,
     * so callers must set both strings before calling.
     */
    private void doAgree(String agree){
        Map<String,String> map = new HashMap<>();
        map.put("follows_id",followsID);
        map.put("house_id",houseID);
        map.put("log_ids", logIDs);
        map.put("log_no_ids",nologIDs);
        map.put("trade_type",enterType+"");
        showWaitDialog("", true, null);
        doPostRequest("HouseFollows/dispose", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                BaseResultBean bean = new Gson().fromJson(result,BaseResultBean.class);
                CommonUtils.showToast(mContext,bean.getMsg(), Toast.LENGTH_SHORT);
                // The server message is shown for any code. Only 200 returns RESULT_OK and closes
                // the screen; other codes leave it open for another try.
                if(bean.getCode() == 200){
                    setResult(RESULT_OK);//告诉上级界面需要同步数据了
                    finish();
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btn_agree:
                // An empty selection shows a prompt and sends nothing.
                if(TextUtils.isEmpty(logIDs)){
                    CommonUtils.showToast(context, "请选择同意修改项", Toast.LENGTH_SHORT);
                    return;
                }

                doAgree("1");
                break;
            case R.id.btn_disagree:
                String title = "确认拒绝该房源所有修改申请?";
                DialogMaker.showSimpleAlertDialog(mContext, title,
                        "", AppConstant.DEFAULT_CONFIRMCANCLE, new DialogMaker.DialogCallBack() {

                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                // Position 1 is taken as confirm. Every loaded id moves to
                                // nologIDs and logIDs is emptied, which overrides any partial
                                // selection. With ids 7, 8, 9 the request sends log_no_ids "7,8,9"
                                // and an empty log_ids.
                                if (position == 1) {
                                    nologIDs=  getFormatIds();
                                    logIDs = "";
                                    doAgree("-1");
                                }
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {

                            }
                        }, true, true, null);
                break;
        }
    }

    //根据每项的ID，拿到在请求中的ID值
    private String getFormatIds(){
        // Joins all loaded ids with commas, then drops the trailing comma. Ids 7, 8, 9 build
        // "7,8,9," and return "7,8,9"; an empty list returns an empty string.
        String allAgree = "";
        for (int i = 0 ;i < mLists.size() ; i++){
            allAgree += (mLists.get(i).getId() + ",");
        }

        if(allAgree.endsWith(",")){
            allAgree = allAgree.substring(0, allAgree.length() - 1);
        }
        return allAgree;
    }


}
