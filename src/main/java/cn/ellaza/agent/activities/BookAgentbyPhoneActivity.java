/*
 * Adds a broker to a group by looking the broker up by phone number. The group id arrives in the
 * launching intent's "id" extra. Once the phone field holds exactly 11 characters, the number is
 * posted to share/searchMember; a match fills the name, area line and avatar, stores the broker id
 * and name, and enables the confirm button through isOnclick. Tapping confirm posts brokerId and
 * groupId to share/addMember. Code 200 opens a dialog whose button finishes with RESULT_OK; any
 * other code toasts the server message.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AgentInviteInfo;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.DialogMaker;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class BookAgentbyPhoneActivity extends BaseActivity {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.img_inviteavatar)
    ImageView imgInviteavatar;
    @Bind(R.id.tv_inviteagentname)
    TextView tvInviteagentname;
    @Bind(R.id.tv_inviteagentaddr)
    TextView tvInviteagentaddr;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_confirminvite)
    TextView tvConfirminvite;

    /**
     * Read from the intent's "id" extra in onCreate. It is null if the extra is absent, and it is
     * sent unchanged as groupId.
     */
    private String groupId;

    /**
     * These hold the result of the last successful search. A failed search leaves them as they are
     * but turns isOnclick off, so the old id cannot be sent.
     */
    private String agentId;
    private String agentName;

    /**
     * Gates the invite. It is true only after a search that returned a broker id, and false again
     * after any search that did not.
     */
    boolean isOnclick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitebyphone);
        ButterKnife.bind(this);
        groupId = getIntent().getStringExtra("id");
        initView();
    }

    private void initView() {
        initTitle();

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // 输入完整的11位手机号后查询经纪人
                if (s.length() == 11) {
                    // A search fires every time an edit leaves exactly 11 characters; for example,
                    // deleting a 12th character searches again. Lengths other than 11 do not reset
                    // the card or isOnclick, so a stale match stays enabled.
                    doSeachAgent(s.toString());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        tvConfirminvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before a successful search does nothing and shows no message.
                if (isOnclick) {
                    // doInvite posts the agentId field, which is the same value passed here.
                    doInvite(agentId);
                }
            }
        });
    }

    /**
     * A non-empty response counts as found when it parses to a bean carrying a broker id. No
     * result code is checked. An empty body, a null bean or a bean without a broker id resets
     * the card to "not found" and disables the invite.
     */
    private void doSeachAgent(String phone) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("mobile", phone);
        showWaitDialog("", true, null);
        doPostRequest("share/searchMember", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int resultCode, String result) {
                if (!TextUtils.isEmpty(result)) {
                    AgentInviteInfo bean = new Gson().fromJson(result, AgentInviteInfo.class);
                    if (bean != null && !TextUtils.isEmpty(bean.getBroker_id())) {
                        agentId = bean.getBroker_id();
                        agentName = bean.getNickname();
                        tvInviteagentname.setText(bean.getNickname());
                        // Plain concatenation is used, so district "A" and business "B" give "A
                        // B", and a null part prints as "null".
                        tvInviteagentaddr.setText(bean.getDist_name() + " " + bean.getBusiness_name());
                        tvConfirminvite.setBackgroundResource(R.drawable.text_bluesolid_shape);
                        if (!TextUtils.isEmpty(bean.getHead_link())) {
                            // A non-empty head_link is loaded through SundryUtils with
                            // icon_face_defualt passed along. An empty link shows the local invite
                            // avatar instead.
                            SundryUtils.setImageToImageViewWithOutAddr(BookAgentbyPhoneActivity.this.mContext, bean.getHead_link(),
                                    imgInviteavatar, R.mipmap.icon_face_defualt);
                        } else {
                            imgInviteavatar.setImageDrawable(getResources().getDrawable(R.mipmap.icon_inviteagent_avatar));
                        }
                        isOnclick = true;
                    } else {
                        tvInviteagentname.setText("没有找到对应的经纪人");
                        tvInviteagentaddr.setText("");
                        imgInviteavatar.setImageResource(R.mipmap.icon_inviteagent_avatar);
                        tvConfirminvite.setBackgroundResource(R.color.new_gray_b4b4b4);
                        isOnclick = false;
                    }
                } else {
                    tvInviteagentname.setText("没有找到对应的经纪人");
                    tvInviteagentaddr.setText("");
                    imgInviteavatar.setImageResource(R.mipmap.icon_inviteagent_avatar);
                    tvConfirminvite.setBackgroundResource(R.color.new_gray_b4b4b4);
                    isOnclick = false;
                }
            }
        });

    }

    private void initTitle() {
        tvTitleName.setText("增加成员");
        tvTitleLeft.setVisibility(View.VISIBLE);
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without setting a result, unlike a completed invite.
                finish();
            }
        });
        etPhone.setHint("请输入您想邀请的经纪人的手机号码");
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

    private void doInvite(String id) {
        Map<String, String> map = new HashMap<String, String>();
        // groupId may be null if the intent carried no "id" extra.
        map.put("brokerId", agentId);
        map.put("groupId", groupId);
        showWaitDialog("", true, null);
        doPostRequest("share/addMember", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int resultCode, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    // Only code 200 counts as the invitation being sent. An empty response shows
                    // nothing.
                    if (bean.getCode() == 200) {
                        String title = "邀请已发出";
                        // For example, agentName "X" gives the message 等待“X”确认.
                        String msg = "等待“" + agentName + "”确认";
                        String btns[] = {"确定"};
                        DialogMaker.showNewAlertInDialog(BookAgentbyPhoneActivity.this.mContext, title, msg, btns, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int clickIndex, Object tag) {
                                // The dialog has a single button, and tapping it dismisses the
                                // dialog, returns RESULT_OK and closes the screen.
                                dialog.dismiss();
                                setResult(RESULT_OK);
                                finish();

                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {

                            }
                        }, false, true, null, R.mipmap.icon_warn);
                    } else {
                        CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
                    }
                }
            }
        });

    }
}
