/*
 * Shows another person's profile as a server-rendered page in a web view, with a bottom bar for
 * starting a chat and a top-right action for complaints or blacklisting. The launchers pack the
 * person into a UserHXBean plus boolean flags as intent extras. innitviews reads them back, picks
 * the agent or user page URL and the matching bottom bar, and installs a web client that dismisses
 * the wait dialog. The tag flag picks the layout at setup and the complaint or blacklist branch on
 * click. onClick builds two-entry participant lists for the chat screen. The blacklist and
 * complaint posts update the label or show the server message when they succeed.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ChatProcessInfo;
import cn.ellaza.agent.beans.EaseUserInfo;
import cn.ellaza.agent.beans.UserHXBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.DialogWebView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the profile page of an agent or a user in a web view, with chat, complaint and blacklist actions.
 */
public class UserProfileActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.web_comview)
    DialogWebView webComview;
    @Bind(R.id.tv_user_chat)
    TextView tvUserChat;
    @Bind(R.id.ll_userbottom)
    LinearLayout llUserbottom;
    @Bind(R.id.ll_agentbottom)
    LinearLayout llAgentbottom;

    /**
     * True when the profile is an agent's, taken from the "tag" extra (the isAgent launcher
     * argument).
     */
    private boolean tag = false;
    /**
     * When true, the agent page URL gets a trailing "/type/1" segment.
     */
    private boolean phonetag = false;
    /**
     * Read in onCreate; decides whether the chat bar for the chosen mode is shown at all.
     */
    private boolean contact = false;
    private UserHXBean userBean;
    /**
     * Sent as house_id with a complaint; filled from the "houseid" extra only in agent mode.
     */
    private String houseId = "";
    /**
     * Counts finished page loads plus blacklist replies sent with state "1"; on that path the wait
     * dialog closes when the count reaches 2, for example one page finish (1) then one reply (2).
     */
    private int httpTag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        ButterKnife.bind(this);
        contact = getIntent().getBooleanExtra("contact", false);
        innitviews();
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
     * Plain launch; roletype is turned into its decimal string, so 3 is stored as "3" in the bean.
     */
    public static void startViewUserInfoActivity(Context context, String uid, String hxid, String nickname, String headLink, int roletype, boolean isAgent, boolean isHindChat, boolean isPhone) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        UserHXBean userBean = new UserHXBean(uid, hxid, nickname, headLink, roletype + "");
        intent.putExtra("data", userBean);
        intent.putExtra("tag", isAgent);
        intent.putExtra("contact", isHindChat);
        intent.putExtra("phonetag", isPhone);
        context.startActivity(intent);
    }

    /**
     * The context is cast to Activity to get a result back, so passing any other kind of Context
     * throws ClassCastException.
     */
    public static void startViewUserInfoForResultActivity(Context context, String uid, String hxid, String nickname, String headLink, String roletype, boolean isAgent, boolean isHindChat, boolean isPhone, int requestCode) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        UserHXBean userBean = new UserHXBean(uid, hxid, nickname, headLink, roletype);
        intent.putExtra("data", userBean);
        intent.putExtra("tag", isAgent);
        intent.putExtra("contact", isHindChat);
        intent.putExtra("phonetag", isPhone);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Must run after ButterKnife.bind, since it uses the bound views, and it needs the "data"
     * extra, because userBean.getId() is dereferenced in both modes.
     */
    private void innitviews() {


        tag = getIntent().getBooleanExtra("tag", false);
        userBean = (UserHXBean) getIntent().getSerializableExtra("data");
        layLeft.setOnClickListener(this);

        tvRight.setOnClickListener(this);
        tvUserChat.setOnClickListener(this);
        llAgentbottom.setOnClickListener(this);
        WebSettings webSettings = webComview.getSettings();

        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Clearing cache and history makes each open fetch a fresh copy of the profile page.
        webComview.clearHistory();
        webComview.clearCache(true);

        if (tag) {//经纪人
            houseId = getIntent().getStringExtra("houseid");
            tvRight.setText("投诉");
            phonetag = getIntent().getBooleanExtra("phonetag", false);
            tvRight.setVisibility(View.INVISIBLE);
            llUserbottom.setVisibility(View.GONE);
            llAgentbottom.setVisibility(View.VISIBLE);
            // Both agent URLs share the base server address and the bean id; only the phone flag
            // adds the type segment.
            if (phonetag) {
                webComview.loadUrl(getResources().getString(R.string.server_addr) + "/api/agentinfo/index/id/" + userBean.getId() + "/type/1");
            } else {
                webComview.loadUrl(getResources().getString(R.string.server_addr) + "/api/agentinfo/index/id/" + userBean.getId());

            }
            // This overrides the VISIBLE set a few lines up, so the contact flag alone decides the
            // agent chat bar.
            if (contact) {
                llAgentbottom.setVisibility(View.VISIBLE);
            } else {
                llAgentbottom.setVisibility(View.GONE);
            }

            // Checked last so that viewing one's own agent profile always hides the chat bar, even
            // when contact is true.
            if (userBean.getId().equals(UserAccountUtils.getAgentId(mContext))) {
                llAgentbottom.setVisibility(View.GONE);
            }
        } else {

            llUserbottom.setVisibility(View.VISIBLE);//底部对方用户界面
            llAgentbottom.setVisibility(View.GONE);
            tvRight.setVisibility(View.INVISIBLE);
            // Shown only in user mode; the web client's onPageFinished is what closes it.
            showWaitDialog("加载...", false, null);
            webComview.loadUrl(getResources().getString(R.string.server_addr) + "/api/userinfo/index/id/" + userBean.getId());
            if (contact) {
                llUserbottom.setVisibility(View.VISIBLE);
            } else {
                llUserbottom.setVisibility(View.GONE);
            }

        }


        webComview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Each completed load bumps the counter shared with the blacklist reply.
                httpTag++;
                dismissDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String decodeURL = URLDecoder.decode(url);
                if (decodeURL.contains("tel:")) {
                    Uri uri = Uri.parse(decodeURL);
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(intent);
                    AndroidUtils.activity_In(mContext);
                }

                // Returning true stops the web view from navigating anywhere itself; only links
                // containing "tel:" have an effect, opening the dialer with that number.
                return true;
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layLeft:
                finish();
                AndroidUtils.activity_Out(UserProfileActivity.this);
                break;
            case R.id.tvRight:
                if (tag) {//经纪人
                    AndroidUtils.showEditDialog(UserProfileActivity.this, "投诉内容", "取消", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            EditText edt_message = (EditText) view.findViewById(R.id.hintDialog_edt_message);
                            String content = edt_message.getText().toString().trim();
                            // With empty text the dialog stays open and a prompt toast appears;
                            // otherwise the dialog closes before the wait dialog and the post
                            // start.
                            if (AndroidUtils.dialog != null && !TextUtils.isEmpty(content)) {
                                AndroidUtils.dialog.dismiss();
                                showWaitDialog("", false, null);
                                complaintCont(content);

                            } else {
                                CommonUtils.showToast(mContext, "请输入投诉内容", Toast.LENGTH_SHORT);
                            }
                        }
                    }, null);
                } else {
                    // State "0" leaves target_type out of the request, and the reply closes the
                    // wait dialog directly.
                    showWaitDialog("加载...", false, null);//添加黑名单
                    addBackList("0");
                }
                break;

            case R.id.tv_user_chat:
                ArrayList<EaseUserInfo> easeUserInfoList = new ArrayList<>();
                EaseUserInfo data = new EaseUserInfo();
                data.setUserID(UserAccountUtils.getUserId(mContext));
                data.setUserName(UserAccountUtils.getAgentName(mContext));
                // The current agent is entered as type "2" and the user being viewed as type "1";
                // both entries carry the chat ids used by the chat screen.
                data.setUserType("2");
                data.setUserImage(UserAccountUtils.getAgentImage(mContext));
                data.sethUserID(UserAccountUtils.getAgent_HxId(mContext));
                easeUserInfoList.add(data);
                EaseUserInfo otherdata = new EaseUserInfo();
                otherdata.setUserID(userBean.getId());
                otherdata.setUserName(userBean.getNickname());
                otherdata.setUserType("1");
                otherdata.setUserImage(userBean.getHeadLink());
                otherdata.sethUserID(userBean.gethId());
                easeUserInfoList.add(otherdata);
                ChatProcessInfo info = new ChatProcessInfo("8");
                ChatActivity.startChatActivity(mContext, userBean.gethId(), easeUserInfoList, info);
                break;

            case R.id.ll_agentbottom:
                ArrayList<EaseUserInfo> easeList = new ArrayList<>();
                EaseUserInfo edata = new EaseUserInfo();
                edata.setUserID(UserAccountUtils.getUserId(mContext));
                edata.setUserName(UserAccountUtils.getAgentName(mContext));
                edata.setUserType("2");
                edata.setUserImage(UserAccountUtils.getAgentImage(mContext));
                edata.sethUserID(UserAccountUtils.getAgent_HxId(mContext));
                easeList.add(edata);

                EaseUserInfo odata = new EaseUserInfo();
                odata.setUserID(userBean.getId());
                odata.setUserName(userBean.getNickname());
                // Same list as the user chat, except the viewed agent is entered as type "3".
                odata.setUserType("3");
                odata.setUserImage(userBean.getHeadLink());
                odata.sethUserID(userBean.gethId());
                easeList.add(odata);

                ChatProcessInfo oinfo = new ChatProcessInfo("8");
                ChatActivity.startChatActivity(mContext, userBean.gethId(), easeList, oinfo);
                break;
            default:
                break;
        }
    }


    //添加黑名单
    private void addBackList(final String state) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("target_id", userBean.getId());
        // target_type is sent only for state "1"; any other state posts just target_id.
        if ("1".equals(state)) {
            params.put("target_type", state);
        }

        postSubmit("Member/handleBlack", params, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> aData) {
                // For state "1" the dialog waits until the counter reaches 2 together with the
                // page load; any other state closes it at once.
                if ("1".equals(state)) {

                    httpTag++;
                    if (httpTag == 2) {
                        dismissDialog();
                    }

                } else {
                    dismissDialog();
                }
                // Only the first returned row is read: status "1" switches the label to the
                // remove-from-blacklist text, and anything else switches it to the add text.
                if ("1".equals(aData.get(0).get("status"))) {
                    tvRight.setText("取消黑名单");
                } else {
                    tvRight.setText("加入黑名单");
                }
            }
        });
    }

    /**
     * Files a complaint against the viewed agent for houseId with the entered text.
     */
    private void complaintCont(String content) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("broker_id", userBean.getId());
        params.put("house_id", houseId);
        params.put("content", content);

        postSubmit("Member/complain", params, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> aData) {
                // The success toast shows whatever message the server returned.
                CommonUtils.showToast(mContext, msg, Toast.LENGTH_SHORT);

            }

        });
    }
}
