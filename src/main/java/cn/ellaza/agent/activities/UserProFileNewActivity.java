/*
 * Shows one member's profile (name, phone, job and department), with call and chat actions.
 * onCreate inflates the layout, binds the views, reads an id and a parcelled member from the
 * Intent, then loads data. A non-empty id triggers a GET to NewHouse/onePersonInfo, whose JSON
 * replaces the parcelled member; otherwise the parcelled member is shown directly. setData fills
 * the text views and hides the chat row when the member is the signed-in agent. onClick handles
 * back, dialing and opening a JPush single conversation, each driven by userBean.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;
import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.KayMemberBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.CircleImageView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人主页(新)
 */
public class UserProFileNewActivity extends BaseActivity implements View.OnClickListener {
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
    @Bind(R.id.iv_head)
    CircleImageView ivHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.iv_call)
    ImageView ivCall;
    @Bind(R.id.tv_department_hint)
    TextView tvDepartmentHint;
    @Bind(R.id.tv_department)
    TextView tvDepartment;
    @Bind(R.id.tv_job_hint)
    TextView tvJobHint;
    @Bind(R.id.tv_job)
    TextView tvJob;
    @Bind(R.id.tv_chat)
    TextView tvChat;
    @Bind(R.id.ll_chart)
    LinearLayout llChart;

    /**
     * Id taken from the Intent. When non-empty it takes priority over the parcelled member and
     * forces a server fetch.
     */
    private String mId;
    /**
     * Member currently shown. It starts as the parcelled Intent extra and is overwritten by a
     * successful fetch. It stays null until one of those supplies it, which onClick guards
     * against.
     */
    private KayMemberBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile_new_layout);
        // Must follow setContentView, because binding looks views up in the inflated layout; the
        // listener setup below needs the bound views.
        ButterKnife.bind(this);
        // Runs before initData because it sets mId and userBean, which initData reads.
        innitview();
        initData();
    }

    private void innitview(){
        tvTitleLeft.setOnClickListener(this);
        ivCall.setOnClickListener(this);
        tvChat.setOnClickListener(this);
        // The second-right title view is removed from the layout, while the right one is INVISIBLE
        // and so still takes up its space.
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleName.setText("个人主页");

        // Either extra may be absent. A missing id yields null, which TextUtils.isEmpty in
        // initData treats like an empty string.
        mId = getIntent().getStringExtra("id");
        userBean = (KayMemberBean)getIntent().getParcelableExtra("data");
    }

    @Override
    public void initData() {
        if(!TextUtils.isEmpty(mId)){
            showLoadingDialog("",false);
            Map<String, String> params = new HashMap<>();
            params.put("uid", mId);
            // Only onSuccess is overridden, and the body is parsed as a single KayMemberBean. An
            // empty body, or JSON that parses to null, leaves the views unfilled.
            doGetReqest("NewHouse/onePersonInfo", params, new UnpagedReqStringCallback() {
                @Override
                public void onSuccess(Context context, int code, String result) {
                    if(!TextUtils.isEmpty(result)){
                        userBean = new Gson().fromJson(result, KayMemberBean.class);
                        if(userBean != null){
                            setData();
                        }
                    }
                }
            });
        }else{
            // With no id, the parcelled member is shown as is. If neither is present, the views
            // keep their layout defaults.
            if(userBean != null){
                setData();
            }
        }
    }

    private void setData(){
        tvName.setText(AndroidUtils.getText(userBean.getNickname()));
        tvPhone.setText(AndroidUtils.getText(userBean.getTel()));
        tvJob.setText(AndroidUtils.getText(userBean.getPosition()));
        tvDepartment.setText(AndroidUtils.getText(userBean.getOrg_title()));
        //判断是否是自己，自己则不需要展示聊天信息
        if(UserAccountUtils.getAgentId(mContext).equals(userBean.getId())){
            llChart.setVisibility(View.GONE);
        }else{
            llChart.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.iv_call:
                // Dialing is skipped when no member is loaded yet (for example before the fetch
                // returns) or when the phone is empty.
                if(userBean != null && !TextUtils.isEmpty(userBean.getTel())){
                    AndroidUtils.takePhone(mContext,userBean.getTel());
                }
                break;
            case R.id.tv_chat:
                // Without a loaded member, tapping chat does nothing.
                if(userBean != null) {
                    try {
                        // The conversation is keyed on the member's hx_id. If the SDK call throws,
                        // the catch below shows the same toast as a missing target.
                        Conversation con = Conversation.createSingleConversation(userBean.getHx_id(), null);
                        if (con.getTargetInfo() != null) {
                            // targetId sent to the chat screen is the username from the
                            // conversation's UserInfo, not the member's own id.
                            String targetId = (((UserInfo) con.getTargetInfo()).getUserName());
                            Intent intent = new Intent();
                            intent.putExtra("conv_title", userBean.getNickname());
                            intent.putExtra("targetId", targetId);
                            // Type 8 is handed to ChatMyJPActivity unchanged, together with the
                            // nickname as conversation title.
                            intent.putExtra("type", 8);
                            intent.setClass(mContext, ChatMyJPActivity.class);
                            startActivity(intent);
                        } else {
                            CommonUtils.showToast(mContext, "数据异常，请联系开发人员", Toast.LENGTH_SHORT);
                        }
                    } catch (Exception e) {
                        CommonUtils.showToast(mContext, "数据异常，请联系开发人员", Toast.LENGTH_SHORT);
                    }
                }
                break;
            default:
                break;
        }
    }
}
