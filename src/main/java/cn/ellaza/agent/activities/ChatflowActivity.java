/*
 * Runs a group chat tied to a property-deal workflow. It shows a step bar for the judge, online
 * and check stages, and a header card naming the other party. The launch helpers put the chat id,
 * the member list ("PEOPLES") and the process info ("OTHER_DATA") into the intent. initComponents
 * reads them, sorts members by user type "1", "2" or "3", derives agentType from the logged-in
 * account and adds the fragment for the starting stage. getImFlow fetches the server's flow
 * status, which drives how the step buttons look. Changing stage goes through toggle/index, which
 * either asks for a deposit payment or rebuilds the members and swaps the fragment. flowStatus,
 * chooseIndex, flowInfoId, processInfo and the three member fields are shared by the handler, the
 * receiver and the click handlers, so they must be updated together.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ChatProcessInfo;
import cn.ellaza.agent.beans.EaseUserInfo;
import cn.ellaza.agent.beans.FlowChangeBean;
import cn.ellaza.agent.beans.HouseRecommendBean;
import cn.ellaza.agent.beans.ItemJudgeBean;
import cn.ellaza.agent.beans.JudgeInfoBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.db.DBHelper;
import cn.ellaza.agent.fragment.ChatCheckPropertyFragment;
import cn.ellaza.agent.fragment.ChatJudgeFragment;
import cn.ellaza.agent.fragment.ChatOnlineFragment;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.utils.buziutils.HouseListUtils;
import cn.ellaza.agent.views.CircleImageView;
import cn.ellaza.agent.views.DialogMaker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.easeui.ui.EaseChatFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatflowActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Chat account id of the logged-in agent, read once in initComponents and handed out through
     * getUSERHXID.
     */
    private String USERHXID;

    /**
     * Set only by initComponents for the starting stage; replaceToFragment creates new fragment
     * instances and leaves these three fields as they were.
     */
    private ChatJudgeFragment chatJudgeFragment = null;
    private ChatOnlineFragment chatOnlineFragment = null;
    private ChatCheckPropertyFragment chatCheckFragment = null;

    private Intent mIntent = null;

    /**
     * Chat id from the "data" extra. It is passed to each stage fragment as "userId" and compared
     * with the "id" extra of incoming broadcasts.
     */
    private String chatId = "";
    /**
     * Chat members, each tagged by user type: "1" fills easeUserInfo, "2" fills easeAgentInfo and
     * "3" fills easeServiceInfo.
     */
    private ArrayList<EaseUserInfo> easeUserInfoList = null;
    private ChatProcessInfo processInfo = null;

    private EaseUserInfo easeUserInfo = null;
    private EaseUserInfo easeAgentInfo = null;
    private EaseUserInfo easeServiceInfo = null;

    /**
     * Id sent as "id" on each stage switch. It starts as the process info's negotiation id and is
     * replaced by the id (or, for the check stage, the property id) returned by a successful
     * switch.
     */
    private String flowInfoId;
    /**
     * Stage currently shown, sent as "type" on a switch. It stays 0 until displayPrecessIcon or
     * replaceToFragment sets it, so the first switch may report type 0.
     */
    private int chooseIndex;
    /**
     * Stage codes. They match the process ID strings "2", "3" and "4", and the flowStatus values
     * tested in displayPrecessIcon.
     */
    public static final int INDEX_BOOK = 1;
    public static final int INDEX_JUDGE = 2;
    public static final int INDEX_ONLINE = 3;
    public static final int INDEX_CHECK = 4;

    /**
     * 2 when the logged-in account is the type "2" member, 3 when it is the type "3" member, else
     * 0. The type "3" check runs last, so it wins if both ids match.
     */
    private int agentType;
    private String serviceId = "";

    /**
     * Request code used for the deposit payment screen opened from showPayDialog.
     */
    private static final int REQUEST_PAY = 99;
    /**
     * Request code for the house recommendation picker; onActivityResult acts on this code only.
     */
    private static final int REQUEST_ADVISE = 100;


    private TextView mTitleView;
    private TextView mTvAgent;

    protected RelativeLayout mTitleLayout;

    private RelativeLayout mRightLayout;

    private RelativeLayout mLeftLayout;
    private ImageView mLeftImage;
    private ImageView mRightImage;

    private Button mBtnBookTime;
    private Button mBtnJudge;
    private Button mBtnOnline;
    private Button mBtnCheck;

    private CircleImageView mImgUserPhoto;
    private TextView mServiceName;
    private TextView mTvService;


    private LinearLayout mLlDiyBar;
    private TextView mTvInvite;
    private TextView mTvTopMsgRight;
    private TextView mTvTopMsgLeft;
    private ImageView mImgClear;
    private RelativeLayout mRlTopMsg;


    /**
     * A new popup is built each time the more button is tapped; the field keeps the latest one so
     * menu actions can dismiss it.
     */
    private PopupWindow morePopupWindow = null;

    private InviteServiceReceiver mReceiver = null;
    private IntentFilter mFilter = null;

    /**
     * Workflow status from toggle/process (or set to INDEX_ONLINE after a signed contract). It
     * colours the step bar and gates the online (> 2) and check (> 3) buttons.
     */
    private int flowStatus;
    /**
     * Message code that makes the handler redraw the title, the invite card and the step bar.
     */
    private static final int FRESH_LAYOUT = 4;

    /**
     * The handler is created together with the activity, so it runs on the activity's looper.
     * executeParseGroupInfo posts through it so the view updates happen there rather than on the
     * caller's thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            // super.dispatchMessage still delivers to any callback or handleMessage before the
            // switch below redraws.
            super.dispatchMessage(msg);
            switch (msg.what){
                case FRESH_LAYOUT:
                    setShowTitle();
                    setInviteBar();
                    // easeUserInfoList is non-null here, because the only sender,
                    // executeParseGroupInfo, creates it before posting.
                    displayPrecessIcon(processInfo, ""+easeUserInfoList.size());
                    break;
            }
        }
    };
    public String getUSERHXID() {
        return USERHXID;
    }

    /**
     * The layout must be set before initComponents, because initDiyView looks up views in it. The
     * receiver registered afterwards is removed in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flowchat);
        ButterKnife.bind(this);
        initComponents();

        mReceiver = new InviteServiceReceiver();
        mFilter = new IntentFilter();
        // This action string must match the one onReceive checks; it goes through
        // LocalBroadcastManager, so only in-process senders reach it.
        mFilter.addAction("cn.ellaza.agqixibirdent.ACTION_UPDATE_SERVICE_MEMBER");
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, mFilter);
    }


    /**
     * Builds a chat member from a judge-info member; the numeric type becomes the user-type
     * string, e.g. 2 becomes "2".
     */
    public static EaseUserInfo getChatObject(JudgeInfoBean.DataBean.MemberBean member, int typeAgent){
        return new EaseUserInfo(member.getId(), member.getHx_id(), member.getNickname(), member.getHead_link(), ""+typeAgent);
    }

    /**
     * All launchers use the same extra keys ("data", "PEOPLES", "OTHER_DATA") that initComponents
     * reads back.
     */
    public static void startGroupChatForResultActivity(Activity mContext, String chatId, ArrayList<EaseUserInfo> easeUserInfoList, ChatProcessInfo processInfo, int requestCode){
        Intent intent = new Intent(mContext, ChatflowActivity.class);
        intent.putExtra("data", chatId);
        intent.putExtra("PEOPLES", easeUserInfoList);
        intent.putExtra("OTHER_DATA", processInfo);
        mContext.startActivityForResult(intent, requestCode);
    }

    public static void startGroupChatActivity(Activity mContext, String chatId, ArrayList<EaseUserInfo> easeUserInfoList, ChatProcessInfo processInfo){
        Intent intent = new Intent(mContext, ChatflowActivity.class);
        intent.putExtra("data", chatId);
        intent.putExtra("PEOPLES", easeUserInfoList);
        intent.putExtra("OTHER_DATA", processInfo);
        mContext.startActivity(intent);
    }

    /**
     * Skips null members, so the list holds at most three entries in the order user, agent,
     * service. flowType is stored in the process info as text, e.g. 3 becomes "3".
     */
    public static void startGroupChatActivity(Context context, String chatId, String houseId,
                                              String houseTitle, int flowType, String processId,
                                              String sharecircleName, String status, EaseUserInfo userInfo,
                                              EaseUserInfo agentInfo, EaseUserInfo serverInfo){
        Intent intent = new Intent(context, ChatflowActivity.class);
        intent.putExtra("data", chatId);
        ArrayList<EaseUserInfo> easeUserInfoList = new ArrayList<>();
        if(userInfo!=null){
            easeUserInfoList.add(userInfo);
        }
        if(agentInfo!=null){
            easeUserInfoList.add(agentInfo);
        }
        if(serverInfo!=null){
            easeUserInfoList.add(serverInfo);
        }
        ChatProcessInfo processInfo = new ChatProcessInfo(houseId, houseTitle, ""+flowType, processId, sharecircleName, status);
        intent.putExtra("PEOPLES", easeUserInfoList);
        intent.putExtra("OTHER_DATA", processInfo);
        context.startActivity(intent);
    }



    /**
     * Same as the non-result overload, but context must be an Activity because it is cast to call
     * startActivityForResult.
     */
    public static void startGroupChatActivityForResult(Context context, String chatId, String houseId,
                                                       String houseTitle, int flowType, String processId,
                                                       String sharecircleName, String status, EaseUserInfo userInfo,
                                                       EaseUserInfo agentInfo, EaseUserInfo serverInfo, int requestCode){
        Intent intent = new Intent(context, ChatflowActivity.class);
        intent.putExtra("data", chatId);
        ArrayList<EaseUserInfo> easeUserInfoList = new ArrayList<>();
        if(userInfo!=null){
            easeUserInfoList.add(userInfo);
        }
        if(agentInfo!=null){
            easeUserInfoList.add(agentInfo);
        }
        if(serverInfo!=null){
            easeUserInfoList.add(serverInfo);
        }
        ChatProcessInfo processInfo = new ChatProcessInfo(houseId, houseTitle, ""+flowType, processId, sharecircleName, status);
        intent.putExtra("PEOPLES", easeUserInfoList);
        intent.putExtra("OTHER_DATA", processInfo);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    public int getAgentType() {
        return agentType;
    }

    /**
     * Replaces the stage fragment in R.id.container with one for stage code 2, 3 or 4, using the
     * same arguments as initComponents, and records the code in chooseIndex. Only these three
     * codes pick a fragment.
     */
    public void replaceToFragment(int flowtype, String chatId){
        Fragment fragment = null;

        Bundle args = new Bundle();
        args.putInt("chatType", 2);
        args.putString("userId", chatId);

        if(flowtype == ChatflowActivity.INDEX_JUDGE){
            fragment = new ChatJudgeFragment();
            fragment.setArguments(args);
            chooseIndex = INDEX_JUDGE;
        }else if (flowtype == INDEX_ONLINE){
            fragment = new ChatOnlineFragment();
            fragment.setArguments(args);
            chooseIndex = INDEX_ONLINE;
        }else if (flowtype == INDEX_CHECK){
            fragment = new ChatCheckPropertyFragment();
            fragment.setArguments(args);
            chooseIndex = INDEX_CHECK;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /**
     * Reads the intent, wires the views, sorts the members into roles, works out agentType, draws
     * the header, starts the flow-status request and adds the first fragment. The steps depend on
     * each other in this order.
     */
    private void initComponents() {
        USERHXID = UserAccountUtils.getAgent_HxId(mContext);
        mIntent = getIntent();
        if(mIntent!=null){
            if(mIntent.hasExtra("data")){
                chatId = mIntent.getExtras().getString("data");
            }
            if(mIntent.hasExtra("PEOPLES")){
                easeUserInfoList = mIntent.getParcelableArrayListExtra("PEOPLES");
            }
            if(mIntent.hasExtra("OTHER_DATA")){
                processInfo = mIntent.getParcelableExtra("OTHER_DATA");
                // Seeds flowInfoId so that the first stage switch sends the negotiation id the
                // chat was opened with.
                flowInfoId = processInfo.getNegotiationID();
            }
        }

        // Views must exist before setShowTitle and setInviteBar below write to them.
        initDiyView();
        // Lowercased so it compares equal to the member ids, which the loop below also lowercases.
        String myId = UserAccountUtils.getUserAccount(mContext).getHxid().toLowerCase();
        if(easeUserInfoList!=null){
            // If two members share a type, the later one wins. Each member's id is lowercased in
            // place and then saved through DBHelper.
            for (EaseUserInfo info:easeUserInfoList) {
                if(info.getUserType().equals("1")){
                    easeUserInfo = info;
                }

                if(info.getUserType().equals("2")){
                    easeAgentInfo = info;
                }

                if(info.getUserType().equals("3")){
                    easeServiceInfo = info;
                }
                String hId = info.gethUserID().toLowerCase();
                info.sethUserID(hId);
                DBHelper.saveOrUpdate(info);
            }
        }

        // The agent and service ids are compared case-insensitively; with neither match agentType
        // stays 0, and the header and invite card stay unchanged.
        if(easeAgentInfo !=null && myId.equals(easeAgentInfo.gethUserID().toLowerCase())){
            agentType = 2;
        }

        if(easeServiceInfo!=null && myId.equals(easeServiceInfo.gethUserID().toLowerCase())){
            agentType = 3;
        }
        // First draw uses intent data only; getImFlow redraws the step bar once the server
        // answers.
        setShowTitle();
        setInviteBar();
        if(processInfo!=null){
            getImFlow(processInfo.getProcessID(), processInfo.getNegotiationID());
        }

        Bundle args = new Bundle();
        args.putInt("chatType", 2);
        args.putString("userId", chatId);

        // The starting fragment is chosen from the process ID string ("2", "3" or "4") and added
        // with add. Later switches use replace on the same container, and other IDs such as "9"
        // get no fragment here.
        if(processInfo.getProcessID().equals("2")){
            chatJudgeFragment = new ChatJudgeFragment();
            chatJudgeFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.container, chatJudgeFragment).commit();
        }else if(processInfo.getProcessID().equals("3")){
            chatOnlineFragment = new ChatOnlineFragment();
            chatOnlineFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.container, chatOnlineFragment).commit();
        }else if(processInfo.getProcessID().equals("4")){
            chatCheckFragment = new ChatCheckPropertyFragment();
            chatCheckFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.container, chatCheckFragment).commit();
        }
    }

    /**
     * BaseActivity hook; re-fetches the flow status for the current process and negotiation ids.
     */
    @Override
    public void initData() {
        getImFlow(processInfo.getProcessID(), processInfo.getNegotiationID());

    }

    /**
     * Fills the top card with the other side of the deal. The agent (2) sees the service member
     * and the service member (3) sees the user. The card is hidden when that member is absent; any
     * other agentType leaves it untouched.
     */
    private void setInviteBar() {
        if(agentType == 2){
            if(easeServiceInfo==null){
                mRlTopMsg.setVisibility(View.GONE);
            }else{
                mRlTopMsg.setVisibility(View.VISIBLE);
                mTvService.setText("买家服务商");
                SundryUtils.setImageToImageViewWithOutAddr(mContext,easeServiceInfo.getUserImage(),mImgUserPhoto,R.drawable.bg_circle);
                mServiceName.setText(easeServiceInfo.getUserName());

            }
        }else if(agentType == 3){
            if(easeUserInfo==null){
                mRlTopMsg.setVisibility(View.GONE);
                return;
            }
            mRlTopMsg.setVisibility(View.VISIBLE);
            mTvService.setText("买家");
            SundryUtils.setImageToImageViewWithOutAddr(mContext,easeUserInfo.getUserImage(),mImgUserPhoto,R.drawable.bg_circle);
            mServiceName.setText(easeUserInfo.getUserName());
        }
    }

    /**
     * Puts the counterpart's name in the title, with a role label: the agent sees the user and the
     * service member sees the agent. Nothing changes when that member is missing or agentType is
     * 0.
     */
    private void setShowTitle() {
        if(agentType == 2){
            if(easeUserInfo!=null){
                mTitleView.setText(easeUserInfo.getUserName());
                mTvAgent.setText("买家");
            }
        }else if(agentType == 3){
            if(easeAgentInfo!=null) {
                mTitleView.setText(easeAgentInfo.getUserName());
                mTvAgent.setText("代理经纪人");
            }
        }
    }

    /**
     * GET toggle/process with id = negotiation id and type = process id. optInt yields 0 when
     * "status" is missing, and 0 matches no case in displayPrecessIcon's status switch.
     */
    private void getImFlow(String processID, String negotiationID) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", negotiationID);
        map.put("type", processID);
        doGetReqest("toggle/process", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    flowStatus = json.optInt("status");
                    displayPrecessIcon(processInfo, easeUserInfoList == null ? "0" : ""+easeUserInfoList.size());
                    setInviteBar();



                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public ArrayList<EaseUserInfo> getEaseUserInfoList() {
        return easeUserInfoList;
    }

    public ChatProcessInfo getProcessInfo() {
        return processInfo;
    }

    /**
     * Styles the step bar in two passes. First flowStatus greys the stages already reached. Then
     * the process ID highlights the current stage in blue and stores it in chooseIndex. Example:
     * flowStatus 3 with process "2" turns judge grey then blue, online grey with white text, and
     * check white.
     */
    private void displayPrecessIcon(ChatProcessInfo process, String number){
        switch (flowStatus){
            case 2:
                setOnlyJudgeView();
                break;
            case 3:
                setOnlyOnLineView();
                break;
            case 4:
                setOnlyCheckView();
                break;
        }

        // A non-empty process ID must be numeric text for parseInt.
        String flowTypeString = process.getProcessID();
        if(!TextUtils.isEmpty(flowTypeString)){
            int flowType = Integer.parseInt(flowTypeString);
            switch (flowType){
                case 2:
                    chooseIndex = flowType;
                    mBtnJudge.setBackgroundResource(R.drawable.flowbg_blue);
                    mBtnJudge.setTextColor(getResources().getColor(R.color.white));
                    break;
                case 3:
                    chooseIndex = flowType;
                    mBtnOnline.setBackgroundResource(R.drawable.flowbg_blue);
                    mBtnOnline.setTextColor(getResources().getColor(R.color.white));
                    break;
                case 4:
                    chooseIndex = flowType;
                    mBtnCheck.setBackgroundResource(R.drawable.flowbg_blue);
                    mBtnCheck.setTextColor(getResources().getColor(R.color.white));
                    break;
                // Process "9" does not highlight a button; it sets the title to the estate title
                // plus the member count, e.g. 3 members gives "(3人)".
                case 9:
                    mTitleView.setText(process.getEstateTitle() + "-聊天群("+number+"人)");
                    mTvAgent.setText("");
                    break;
            }
        }
    }

    /**
     * Only judge is reached: judge grey, online and check white with grey text.
     */
    private void setOnlyJudgeView() {
        mBtnJudge.setBackgroundResource(R.drawable.flowbg_grey);
        mBtnOnline.setBackgroundResource(R.drawable.flowbg_white);
        mBtnOnline.setTextColor(getResources().getColor(R.color.gray_676767));
        mBtnCheck.setBackgroundResource(R.drawable.flowbg_white);
        mBtnCheck.setTextColor(getResources().getColor(R.color.gray_676767));
    }

    /**
     * Judge and online reached; check still white.
     */
    private void setOnlyOnLineView(){
        mBtnJudge.setBackgroundResource(R.drawable.flowbg_grey);
        mBtnOnline.setBackgroundResource(R.drawable.flowbg_grey);
        mBtnOnline.setTextColor(getResources().getColor(R.color.white));
        mBtnCheck.setBackgroundResource(R.drawable.flowbg_white);
        mBtnCheck.setTextColor(getResources().getColor(R.color.gray_676767));
    }

    /**
     * All three stages reached, all grey with white text.
     */
    private void setOnlyCheckView() {
        mBtnJudge.setBackgroundResource(R.drawable.flowbg_grey);
        mBtnOnline.setBackgroundResource(R.drawable.flowbg_grey);
        mBtnOnline.setTextColor(getResources().getColor(R.color.white));
        mBtnCheck.setBackgroundResource(R.drawable.flowbg_grey);
        mBtnCheck.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Looks up the toolbar, step bar and invite card views, and sends their clicks to onClick.
     * Everything that touches these fields depends on this having run.
     */
    private void initDiyView() {
        mLeftLayout = (RelativeLayout) findViewById(R.id.left_layout1);
        mLeftImage = (ImageView) findViewById(R.id.left_image1);
        mRightLayout = (RelativeLayout) findViewById(R.id.right_layout1);
        mRightImage = (ImageView) findViewById(R.id.right_image1);
        mTitleView = (TextView) findViewById(R.id.title1);
        mTvAgent = (TextView) findViewById(R.id.tv_agent1);
        mTitleLayout = (RelativeLayout) findViewById(R.id.diyTopBar);

        mBtnBookTime = (Button) findViewById(R.id.btnBookTime);
        mBtnJudge = (Button) findViewById(R.id.btnJudge);
        mBtnOnline = (Button) findViewById(R.id.btnOnline);
        mBtnCheck = (Button) findViewById(R.id.btn_check);
        mImgUserPhoto = (CircleImageView) findViewById(R.id.userPhoto);
        mServiceName = (TextView) findViewById(R.id.serviceName);
        mTvService = (TextView) findViewById(R.id.tvService);
        
        
        mLlDiyBar = (LinearLayout) findViewById(R.id.ll_diybar);

        mTitleLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_6));
        mRightImage.setBackgroundResource(R.drawable.icon_more);


        mLeftImage.setBackgroundResource(R.mipmap.ic_back_white);


        mTvInvite = (TextView) findViewById(R.id.tvInvite);
        mTvTopMsgRight = (TextView) findViewById(R.id.tvTopMsgRight);
        mTvTopMsgLeft = (TextView) findViewById(R.id.tvTopMsgLeft);
        mImgClear = (ImageView) findViewById(R.id.imgClear);
        mRlTopMsg = (RelativeLayout) findViewById(R.id.rlTopMsg);


        mImgUserPhoto.setOnClickListener(this);
        mBtnJudge.setOnClickListener(this);
        mBtnOnline.setOnClickListener(this);
        mBtnCheck.setOnClickListener(this);
        mRightLayout.setOnClickListener(this);
        mLeftLayout.setOnClickListener(this);
        mBtnBookTime.setOnClickListener(this);
        mTvInvite.setOnClickListener(this);
        mImgClear.setOnClickListener(this);

    }

    /**
     * The statActivity* methods open a stage editor with request code 1. onActivityResult only
     * hands that code to super.
     */
    public void statActivityCheckAddr(String id, String status){
        startActivityForResult(new Intent(mContext, CheckPropertyAddTimeAddrActivity.class).
                putExtra("id",id).putExtra("status",status),1);
    }

    public void statActivityCheckResult(String id, String status){
        startActivityForResult(new Intent(mContext, CheckPropertyResultActivity.class).
                putExtra("id",id).putExtra("status",status),1);
    }

    /**
     * Unlike the address and result screens, this upload screen receives only the id.
     */
    public void statActivityCheckupload(String id, String status){
        startActivityForResult(new Intent(mContext, PropertyCheckUpActivity.class).
                putExtra("id",id),1);
    }

    /**
     * Both arguments are unused; getJudgeResult reads the negotiation id from processInfo.
     */
    public void statActivityjudge(String negotiationID, String status){
        getJudgeResult();
    }

    public void statActivityAddr(String id, String status){
        startActivityForResult(new Intent(mContext, ContractAddTimeAddrActivity.class).
                putExtra("id",id).putExtra("status",status),1);
    }

    public void statActivityoffline(String id, String status){
        startActivityForResult(new Intent(mContext, ContractOfflineActivity.class).
                putExtra("id",id).putExtra("status",status),1);
    }

    public void statActivityoupload(String id, String status){
        startActivityForResult(new Intent(mContext, ContractUploadActivity.class).
                putExtra("id",id),1);
    }

    /**
     * Builds and shows the more menu under the right toolbar button. The advise entry is visible
     * only to the agent (agentType 2), and all items report to onClick.
     */
    private void showMorePopupWindow() {
        View contentView =
                LayoutInflater.from(mContext).inflate(R.layout.popwindow_menu_more, null);

        TextView tvMyMsg = (TextView) contentView.findViewById(R.id.tvMyMsg);
        TextView tvHouseInfo = (TextView) contentView.findViewById(R.id.tvHouseInfo);
        TextView tvReport = (TextView) contentView.findViewById(R.id.tvReport);
        TextView tvMyAdvise = (TextView) contentView.findViewById(R.id.tvHouseadvise);


        if(agentType == 2){
            tvMyAdvise.setVisibility(View.VISIBLE);
        }else {
            tvMyAdvise.setVisibility(View.GONE);
        }

        tvMyMsg.setOnClickListener(this);
        tvHouseInfo.setOnClickListener(this);
        tvReport.setOnClickListener(this);
        tvMyAdvise.setOnClickListener(this);

        morePopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        morePopupWindow.setFocusable(true);
        morePopupWindow.setOutsideTouchable(true);
        // PopupWindow needs a non-null background on older Android releases before outside touches
        // can dismiss it.
        morePopupWindow.setBackgroundDrawable(new BitmapDrawable());

        morePopupWindow.showAsDropDown(mRightLayout);
    }

    public int getFlowStatus() {
        return flowStatus;
    }

    /**
     * One handler for the toolbar, the step bar, the invite card and the popup items, chosen by
     * view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnBookTime:
                startActivity(new Intent(mContext, BookManageActivity.class));
                break;
            case R.id.btnJudge:
                jumpToJudge();
                break;
            case R.id.btnOnline:
                // Online opens only once flowStatus is 3 or more, and check only once it is 4 or
                // more. Judge is never gated.
                if(flowStatus > 2){
                    jumpToOnline();
                }
                break;
            case R.id.btn_check:
                if(flowStatus > 3){
                    jumpToCheck();
                }
                break;
            case R.id.userPhoto:
                // Opens the profile of the member setInviteBar shows: the service member for the
                // agent, the user for the service member.
                if(agentType == 2){
                    UserProfileActivity.startViewUserInfoActivity(mContext, easeServiceInfo.getUserID(), easeServiceInfo.gethUserID(), easeServiceInfo.getUserName(), easeServiceInfo.getUserImage(), 3, true, false, false);
                }else if(agentType == 3){
                    UserProfileActivity.startViewUserInfoActivity(mContext, easeUserInfo.getUserID(), easeUserInfo.gethUserID(), easeUserInfo.getUserName(), easeUserInfo.getUserImage(), 1, false, true, true);
                }
                break;
            case R.id.imgClear:
                mRlTopMsg.setVisibility(View.GONE);
                break;
            // Swaps the invite prompt for the left message and the close icon; imgClear then hides
            // the whole card.
            case R.id.tvInvite:
                mTvInvite.setVisibility(View.INVISIBLE);
                mTvTopMsgRight.setVisibility(View.GONE);
                mTvTopMsgLeft.setVisibility(View.VISIBLE);
                mImgClear.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_bottom:
                getJudgeResult();
                break;

            case R.id.left_layout1:
                mContext.finish();
                break;
            case R.id.right_layout1:
                showMorePopupWindow();
                break;
            case R.id.tvMyMsg:
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            case R.id.tvHouseInfo:
                // Without a house id the item does nothing and the popup stays open. Trade type
                // defaults to 1 and house type to "35" when the process info leaves them empty.
                // HouseListUtils picks the detail screen from these two values.
                if(!TextUtils.isEmpty(processInfo.getHouseID())){
                    if(morePopupWindow != null && morePopupWindow.isShowing()){
                        morePopupWindow.dismiss();
                    }
                    HouseListUtils utils = new HouseListUtils();
                    int tradetype = 1;
                    String houseType = "35";
                    if(!TextUtils.isEmpty(processInfo.getTradeType())){
                        tradetype = Integer.parseInt(processInfo.getTradeType());
                    }
                    if(!TextUtils.isEmpty(processInfo.getHouseType())){
                        houseType = processInfo.getHouseType();
                    }
                    Intent intent = new Intent(mContext, utils.getDetaiClass(tradetype,houseType));
                    intent.putExtra("id", processInfo.getHouseID());
                    startActivity(intent);
                }
                break;
            case R.id.tvHouseadvise:
                if(morePopupWindow != null && morePopupWindow.isShowing()){
                    morePopupWindow.dismiss();
                }
                startActivityForResult(new Intent(mContext, HouseNewRecommendActivity.class), REQUEST_ADVISE);
                break;
        }
    }

    /**
     * The jumpTo* methods skip the request when that stage is already shown, and send the current
     * chooseIndex as the "from" type.
     */
    public void jumpToOnline() {
        if(chooseIndex!= INDEX_ONLINE){
            changeToOnline(flowInfoId, chooseIndex, INDEX_ONLINE);
        }
    }

    public void jumpToJudge() {
        if(chooseIndex!= INDEX_JUDGE){
            changeToJudge(flowInfoId, chooseIndex, INDEX_JUDGE);
        }
    }

    public void jumpToCheck() {
        if(chooseIndex!= INDEX_CHECK){
            changeToCheck(flowInfoId, chooseIndex, INDEX_CHECK);
        }
    }


    /**
     * GET toggle/index with id, type (current stage) and to_type. If the reply has a pay block,
     * only the deposit dialog is shown. Otherwise the step bar is restyled, flowInfoId and
     * processInfo move to the returned id, the members are rebuilt and the fragment is swapped for
     * the returned group id.
     */
    private void changeToOnline(String negotiationID, int chooseIndex, final int indexOnline) {
        showWaitDialog("", true, null);
        HashMap<String, String> map = new HashMap<>();
        map.put("id", negotiationID);
        map.put("type", chooseIndex+"");
        map.put("to_type", indexOnline+"");
        doGetReqest("toggle/index", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                FlowChangeBean bean = new Gson().fromJson(result, FlowChangeBean.class);
                if(bean.getPay()!=null){
                    showPayDialog(bean);
                }else{
                    mBtnBookTime.setBackgroundResource(R.drawable.flowbg_grey);
                    mBtnJudge.setBackgroundResource(R.drawable.flowbg_grey);
                    mBtnOnline.setBackgroundResource(R.drawable.flowbg_blue);
                    mBtnOnline.setTextColor(getResources().getColor(R.color.white));
                    // Check stays grey only when it was already reached (flowStatus 4 or more);
                    // otherwise it reverts to white.
                    if(flowStatus > 3){
                        mBtnCheck.setBackgroundResource(R.drawable.flowbg_grey);
                        mBtnCheck.setTextColor(getResources().getColor(R.color.white));
                    }else {
                        mBtnCheck.setBackgroundResource(R.drawable.flowbg_white);
                        mBtnCheck.setTextColor(getResources().getColor(R.color.gray_676767));
                    }

                    flowInfoId = bean.getId();
                    // processInfo is updated before reSetUserList and replaceToFragment, so the
                    // new fragment sees the new process id and status through getProcessInfo.
                    processInfo.setStatus(bean.getStatus());
                    processInfo.setProcessID(INDEX_ONLINE+"");
                    processInfo.setNegotiationID(bean.getId());
                    reSetUserList(bean);
                    setInviteBar();
                    if(bean!=null){
                        replaceToFragment(indexOnline,bean.getGroupid());
                    }
                }
            }
        });
    }

    /**
     * Single-button alert; confirming opens the order screen with the pay type, process id and
     * flow order id, under REQUEST_PAY. onActivityResult does not act on REQUEST_PAY, so the
     * result only reaches super.
     */
    private void showPayDialog(FlowChangeBean bean) {
        String[] btnarr = new String[]{"确定"};
        String showMoney = "未支付交易保证金, 跳转到支付保证金页面进行支付";
        final FlowChangeBean finalbean = bean;
        DialogMaker.showCommonAlertDialog(mContext, showMoney, "", btnarr, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                dialog.dismiss();
                startActivityForResult(new Intent(mContext,OrderMineConfirmActivity.class).
                        putExtra("type",finalbean.getPay().getPay_type()).
                        putExtra("pid",finalbean.getPay().getProcess_id()).
                        putExtra("fid",finalbean.getPay().getFlows_order_id()),REQUEST_PAY);
            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {
                dialog.dismiss();
            }
        }, false, true,  null);
    }

    /**
     * Same flow as changeToOnline, but the returned property_id (not id) becomes flowInfoId and
     * the negotiation id. Every earlier stage is greyed.
     */
    private void changeToCheck(String negotiationID, int chooseIndex, final int index) {
        showWaitDialog("", true, null);
        HashMap<String, String> map = new HashMap<>();
        map.put("id", negotiationID);
        map.put("type", chooseIndex+"");
        map.put("to_type", index+"");
        doGetReqest("toggle/index", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                FlowChangeBean bean = new Gson().fromJson(result, FlowChangeBean.class);
                if(bean.getPay()!=null){
                    showPayDialog(bean);
                }else{
                    mBtnBookTime.setBackgroundResource(R.drawable.flowbg_grey);
                    mBtnJudge.setBackgroundResource(R.drawable.flowbg_grey);
                    mBtnOnline.setBackgroundResource(R.drawable.flowbg_grey);
                    mBtnOnline.setTextColor(getResources().getColor(R.color.white));
                    mBtnCheck.setBackgroundResource(R.drawable.flowbg_blue);
                    mBtnCheck.setTextColor(getResources().getColor(R.color.white));

                    flowInfoId = bean.getProperty_id();
                    processInfo.setStatus(bean.getStatus());
                    processInfo.setProcessID(INDEX_CHECK+"");
                    processInfo.setNegotiationID(bean.getProperty_id());
                    reSetUserList(bean);
                    setInviteBar();
                    if(bean!=null){
                        replaceToFragment(index,bean.getGroupid());
                    }
                }
            }
        });
    }

    /**
     * Same flow as changeToOnline, with judge shown in blue; the check button keeps its reached or
     * unreached look based on flowStatus.
     */
    private void changeToJudge(String negotiationID, int chooseIndex, final int indexJudge) {
        showWaitDialog("", true, null);
        HashMap<String, String> map = new HashMap<>();
        map.put("id", negotiationID);
        map.put("type", chooseIndex+"");
        map.put("to_type", indexJudge+"");
        doGetReqest("toggle/index", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                FlowChangeBean bean = new Gson().fromJson(result, FlowChangeBean.class);
                if(bean.getPay()!=null){
                    showPayDialog(bean);
                }else{
                    mBtnBookTime.setBackgroundResource(R.drawable.flowbg_grey);
                    mBtnJudge.setBackgroundResource(R.drawable.flowbg_blue);
                    mBtnOnline.setBackgroundResource(R.drawable.flowbg_grey);
                    mBtnOnline.setTextColor(getResources().getColor(R.color.white));
                    if(flowStatus > 3){
                        mBtnCheck.setBackgroundResource(R.drawable.flowbg_grey);
                        mBtnCheck.setTextColor(getResources().getColor(R.color.white));
                    }else {
                        mBtnCheck.setBackgroundResource(R.drawable.flowbg_white);
                        mBtnCheck.setTextColor(getResources().getColor(R.color.gray_676767));
                    }

                    flowInfoId = bean.getId();
                    Log.i("changeToJudge",bean.getStatus()+"status");
                    processInfo.setStatus(bean.getStatus());
                    processInfo.setProcessID(INDEX_JUDGE+"");
                    processInfo.setNegotiationID(bean.getId());
                    reSetUserList(bean);
                    setInviteBar();
                    replaceToFragment(indexJudge,bean.getGroupid());
                }
            }
        });
    }

    /**
     * Rebuilds the three roles from a switch reply. Each uid, agent and server_id is looked up in
     * the reply's member list. A role with no match becomes null. The service role is looked up
     * only when server_id is neither empty nor "0". The list is cleared in place, not replaced.
     * Example: uid "7", agent "9", server_id "0" with members 7 and 9 gives [user, agent], and the
     * service field becomes null.
     */
    private void reSetUserList(FlowChangeBean bean) {
        String userid = bean.getUid();
        String agentid = bean.getAgent();
        String serverid = bean.getServer_id();
        List<FlowChangeBean.MemberBean> lists = bean.getMember();
        FlowChangeBean.MemberBean userbean = getBean(userid, lists);
        FlowChangeBean.MemberBean agentbean = getBean(agentid, lists);
        FlowChangeBean.MemberBean serverBean = null;
        if(!(TextUtils.isEmpty(serverid))&&!(serverid.equals("0"))){
            serverBean = getBean(serverid,lists);
        }

        if(userbean!=null){
            easeUserInfo = getObject(userbean, 1);
        }else{
            easeUserInfo = null;
        }

        if(agentbean!=null){
            easeAgentInfo = getObject(agentbean, 2);
        }else{
            easeAgentInfo = null;
        }

        if(serverBean!=null){
            easeServiceInfo = getObject(serverBean,3);
        }else{
            easeServiceInfo = null;
        }

        if(easeUserInfoList == null){
            easeUserInfoList = new ArrayList<>();
        }else{
            easeUserInfoList.clear();
        }
        if(easeUserInfo!=null){
            easeUserInfoList.add(easeUserInfo);
        }
        if(easeAgentInfo!=null){
            easeUserInfoList.add(easeAgentInfo);
        }
        if(easeServiceInfo!=null){
            easeUserInfoList.add(easeServiceInfo);
        }
    }

    /**
     * Same conversion as getChatObject, for members of a flow-change reply.
     */
    private EaseUserInfo getObject(FlowChangeBean.MemberBean member, int type) {
        return new EaseUserInfo(member.getId(), member.getHx_id(), member.getNickname(), member.getHead_link(), ""+type);
    }

    /**
     * Returns the first member whose id equals id, or null when none does; id must not be null.
     */
    private FlowChangeBean.MemberBean getBean(String id, List<FlowChangeBean.MemberBean> lists) {
        FlowChangeBean.MemberBean bean = null;
        for (int i=0;i<lists.size();i++){
            if(id.equals(lists.get(i).getId())){
                bean = lists.get(i);
                break;
            }
        }
        return bean;
    }

    /**
     * POST contract/index. On code 200 the status jumps to INDEX_ONLINE and a switch from judge to
     * online follows, with the "from" type fixed at INDEX_JUDGE. Any other code shows the server
     * message, and an empty reply does nothing.
     */
    public void doContractSign(String processId, String houseId) {
        Map<String, String> map = new HashMap<>();
        map.put("process_id", processId);
        map.put("house_id", houseId);
        showWaitDialog("", true, null);
        doPostRequest("contract/index", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if(!TextUtils.isEmpty(result)){
                    JudgeInfoBean bean = new Gson().fromJson(result, JudgeInfoBean.class);
                    if(bean.getCode()== 200){
                        flowStatus = INDEX_ONLINE;
                        changeToOnline(processInfo.getNegotiationID(), INDEX_JUDGE, INDEX_ONLINE);
                    }else {
                        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * GET process with type "2" for the current negotiation. The first item decides the next
     * screen: with log entries, the judge view opens with the log, the status and whether the
     * current user confirmed; with no entries, or on a request error, the confirm screen opens. An
     * empty list opens nothing. The boolean returned is always false, because the answer arrives
     * later in the callback.
     */
    public boolean getJudgeResult() {
        boolean isconfirm = false;
        Map<String, String> params = new HashMap<>();
        params.put("id", processInfo.getNegotiationID());
        params.put("type", "2");
        doGetReqest("process", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                Type listType = new TypeToken<ArrayList<ItemJudgeBean>>(){}.getType();
                ArrayList<ItemJudgeBean> lists = new Gson().fromJson(result, listType);
                ItemJudgeBean bean = (lists == null || lists.isEmpty()) ? null : lists.get(0);
                if(bean!= null){
                    if(bean.getLog_info() != null && bean.getLog_info().size()>0){
                        boolean isMine = getIsMineState(bean.getLog_info());
                        Intent intent = new Intent(mContext, JudgeViewInfoActivity.class);
                        intent.putParcelableArrayListExtra("data",bean.getLog_info());
                        intent.putExtra("status",bean.getStatus());
                        intent.putExtra("mine", isMine);
                        startActivity(intent);
                    }else {
                        startActivity(new Intent(mContext, JudgeConfirmActivity.class).putExtra("linkid", processInfo.getNegotiationID()));
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                startActivity(new Intent(mContext, JudgeConfirmActivity.class).
                        putExtra("linkid",processInfo.getNegotiationID()));
            }
        });
        return isconfirm;
    }

    /**
     * True only when the current user's log entry exists and its status is "1".
     */
    private boolean getIsMineState(ArrayList<ItemJudgeBean.LogInfo> datas) {
        boolean isMine = false;
        String userid = UserAccountUtils.getUserId(mContext);
        ItemJudgeBean.LogInfo info = getMineInfo(userid, datas);
        if(info!=null && info.getStatus().equals("1")){
            isMine = true;
        }

        return isMine;
    }

    /**
     * Returns the first log entry whose uid equals userid, or null when none does.
     */
    private ItemJudgeBean.LogInfo getMineInfo(String userid, ArrayList<ItemJudgeBean.LogInfo> datas) {
        ItemJudgeBean.LogInfo info = null;
        for (int i=0;i<datas.size();i++){
            if(userid.equals(datas.get(i).getUid())){
                info = datas.get(i);
                break;
            }
        }
        return info;
    }

    /**
     * Replaces the members and the process info from JSON strings, then redraws through the
     * handler. Unlike reSetUserList, a role missing from the new list keeps its previous value.
     * Each member's id is lowercased and saved as in initComponents.
     */
    public void executeParseGroupInfo(String peopleString, String otherData) {
        Log.i("fresh",peopleString);
        if(easeUserInfoList ==null){
            easeUserInfoList = new ArrayList<>();
        }
        easeUserInfoList.clear();

        Type listType = new TypeToken<ArrayList<EaseUserInfo>>(){}.getType();

        ArrayList<EaseUserInfo> beans = new Gson().fromJson(peopleString, listType);

        easeUserInfoList.addAll(beans);
        processInfo = new Gson().fromJson(otherData, ChatProcessInfo.class);
        if(easeUserInfoList!=null){
            for (EaseUserInfo info:easeUserInfoList) {
                if(info.getUserType().equals("1")){
                    easeUserInfo = info;
                }

                if(info.getUserType().equals("2")){
                    easeAgentInfo = info;
                }

                if(info.getUserType().equals("3")){
                    easeServiceInfo = info;
                }
                String hId = info.gethUserID().toLowerCase();
                info.sethUserID(hId);
                DBHelper.saveOrUpdate(info);
            }
        }
        Message msg = new Message();
        msg.what = FRESH_LAYOUT;
        handler.sendMessage(msg);
    }

    /**
     * Updates the service member of this chat when one joins. Registered with
     * LocalBroadcastManager, so only broadcasts sent through it from this app arrive.
     */
    private class InviteServiceReceiver extends BroadcastReceiver{

        /**
         * Acts only on the update-service-member action, for this chat's id, with invite_status
         * 2307. easeServiceInfo becomes the member passed under "data". If the list exists, type
         * "3" entries found while walking it are removed and the new member is appended, then the
         * invite card is redrawn.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if("cn.ellaza.agqixibirdent.ACTION_UPDATE_SERVICE_MEMBER".equals(intent.getAction())){
                String sessionId = intent.getStringExtra("id");
                if(sessionId != null && sessionId.equals(chatId)){
                    int status = intent.getExtras().getInt("invite_status");
                    EaseUserInfo memberInfo = intent.getExtras().getParcelable("data");

                    if(2307 == status){
                        easeServiceInfo = memberInfo;
                        if(easeUserInfoList!=null){
                            for(int i=0;i < easeUserInfoList.size(); i++){
                                EaseUserInfo member = easeUserInfoList.get(i);
                                if(member.getUserType().equals("3")){
                                    easeUserInfoList.remove(member);
                                }
                            }
                            easeUserInfoList.add(easeServiceInfo);
                        }
                        setInviteBar();
                    }
                }
            }
        }
    }

    /**
     * Pairs with the registration in onCreate so the local broadcast manager drops its reference
     * to this activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mReceiver!=null){
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        }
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //发送推荐房源

        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result from the recommendation picker is handled; every other request
        // code is left to super.
        if(requestCode == REQUEST_ADVISE && resultCode == Activity.RESULT_OK){
            HouseRecommendBean bean = data.getParcelableExtra("data");
            if(bean!=null){
                new Gson().toJson(bean);

                // The recommended house is packed into a JSON message with these keys for the chat
                // fragment to send.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("agentID", bean.getAgentID());
                    jsonObject.put("houseAddress", bean.getHouseAddress());
                    jsonObject.put("houseDetail", bean.getHouseDetail());
                    jsonObject.put("houseID", bean.getHouseID());
                    jsonObject.put("houseMoney", bean.getHouseMoney());
                    jsonObject.put("houseName", bean.getHouseName());
                    jsonObject.put("houseType", bean.getHouse_cate_type());
                    jsonObject.put("tradeType", bean.getTrade_type());

                    // Only the first fragment the manager reports is tried, and the message is
                    // sent only if it is an EaseChatFragment.
                    List<Fragment> fragments = getSupportFragmentManager().getFragments();
                    if(fragments.size()>0){
                        Fragment fragment = fragments.get(0);
                        if(fragment instanceof EaseChatFragment){
                            ((EaseChatFragment)fragment).sendHouseAdviseMessage(jsonObject);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
