/*
 * Opens a chat screen that hosts a ChatFragment. The static starters put the chat id under "data",
 * a list of EaseUserInfo under "PEOPLES" and a ChatProcessInfo under "OTHER_DATA", then start this
 * activity, either plainly or for a result. onCreate calls initComponents, which reads those
 * extras back, picks a chat type from the chat id and passes everything to the fragment as
 * arguments under the same keys plus "userId". The fragment is added to R.id.container only if
 * that container is still empty.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ChatProcessInfo;
import cn.ellaza.agent.beans.EaseUserInfo;
import cn.ellaza.agent.fragment.ChatFragment;
import cn.ellaza.agent.utils.UserAccountUtils;

import java.util.ArrayList;

public class ChatActivity extends BaseActivity {
    private ChatFragment chatFragment = null;

    private Intent mIntent = null;

    /**
     * Defaults to "" so the contains checks in initComponents work when no "data" extra is
     * present.
     */
    private String chatId ="";

    /**
     * These two stay null if their extras are absent, and are then passed to the fragment as null.
     */
    private ArrayList<EaseUserInfo> easeUserInfoList = null;
    private ChatProcessInfo processInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_chat);
        initComponents();
    }

    /**
     * Builds a two-entry list with the caller first (their image taken from the stored account)
     * and the other party second, then opens the chat using otherhxid as the chat id; roles become
     * strings, so a role of 2 becomes "2".
     */
    public static void startSingleContact(Context context, String myid,int myRoleType, String otherid,
                                          String otherhxid,String othername,String image,int otherRoleType) {
        ArrayList<EaseUserInfo> infos = new ArrayList();
        String myimg = UserAccountUtils.getUserAccount(context).getImg();
        infos.add(new EaseUserInfo(myid,myimg,""+myRoleType));
        infos.add(new EaseUserInfo(otherid,otherhxid,othername,image,""+otherRoleType));
        ChatProcessInfo processInfo = new ChatProcessInfo("8");
        startChatActivity(context, otherhxid, infos,processInfo);
    }

    /**
     * 其他页面进入到聊天页面
     * @param context
     * @param myid
     * @param myRoleType
     * @param otherid 对应的id
     * @param chatId
     * @param othername
     * @param image
     * @param otherRoleType
     */
    public static void startSingleContactForResult(Context context, String myid,int myRoleType, String otherid,
                                          String chatId,String othername,String image,int otherRoleType,int requestcode) {
        ArrayList<EaseUserInfo> infos = new ArrayList();
        String myimg = UserAccountUtils.getUserAccount(context).getImg();
        infos.add(new EaseUserInfo(myid,myimg,""+myRoleType));
        infos.add(new EaseUserInfo(otherid,chatId,othername,image,""+otherRoleType));
        ChatProcessInfo processInfo = new ChatProcessInfo("8");
        startChatActivityForResult((Activity) context, chatId, infos,processInfo,requestcode);
    }

    /**
     * 以群聊形式查看聊天记录
     * @param context
     * @param chatId
     * @param houseid
     * @param houserTittle
     * @param flowType
     * @param processid
     * @param myinfo
     * @param agentinfo
     * @param collecterinfo
     */
    public static void startGroupChatActivity(Context context,String chatId,String houseid, String houserTittle,
                                              int flowType,String processid,EaseUserInfo myinfo, EaseUserInfo agentinfo, EaseUserInfo collecterinfo) {
        // Each null participant is skipped, so the list has zero to three entries, in the order
        // self, agent, collector.
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("data", chatId);
        ArrayList<EaseUserInfo> alluser = new ArrayList<>();
        if(myinfo!=null){
            alluser.add(myinfo);
        }
        if(agentinfo!=null){
            alluser.add(agentinfo);
        }
        if(collecterinfo!=null){
            alluser.add(collecterinfo);
        }
        // flowType is turned into a string, so 3 becomes "3"; houserTittle is passed in two
        // argument positions.
        ChatProcessInfo processinfo = new ChatProcessInfo(houseid,houserTittle,flowType+"",processid,houserTittle);
        intent.putExtra("PEOPLES", alluser);
        intent.putExtra("OTHER_DATA", processinfo);
        context.startActivity(intent);
    }

    /**
     * userid becomes the chat id that initComponents reads from "data" and uses to choose the chat
     * type.
     */
    public static void startChatActivity(Context context,String userid,ArrayList<EaseUserInfo> peoples,ChatProcessInfo otherDatas){
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("data", userid);
        intent.putExtra("PEOPLES", peoples);
        intent.putExtra("OTHER_DATA",otherDatas);
        context.startActivity(intent);
    }

    public static void startChatActivityForResult(Activity actvity,String userid,ArrayList<EaseUserInfo> peoples,ChatProcessInfo otherDatas,int requestCode){
        Intent intent = new Intent(actvity, ChatActivity.class);
        intent.putExtra("data", userid);
        intent.putExtra("PEOPLES", peoples);
        intent.putExtra("OTHER_DATA",otherDatas);
        actvity.startActivityForResult(intent,requestCode);
    }

    private void initComponents(){
        mIntent = getIntent();
        if(mIntent!=null){
            // Each extra is read only when present, so a missing one leaves its field at its
            // default.
            if(mIntent.hasExtra("data")){
                chatId = mIntent.getExtras().getString("data");
            }
            if(mIntent.hasExtra("PEOPLES")){
                easeUserInfoList =  mIntent.getParcelableArrayListExtra("PEOPLES");
            }
            if(mIntent.hasExtra("OTHER_DATA")){
                processInfo =  mIntent.getParcelableExtra("OTHER_DATA");
            }
        }

        chatFragment = new ChatFragment();
        Bundle args = new Bundle();
        // ids containing "M"/"m" open a single chat, all others a group chat
        if(chatId.contains("M") || chatId.contains("m") ){
            // For example "m123" gives chatType 1, while "456" gives 2.
            args.putInt("chatType", 1);
        }else{
            args.putInt("chatType", 2);
        }
        args.putParcelableArrayList("PEOPLES",easeUserInfoList);
        args.putParcelable("OTHER_DATA", processInfo);
        args.putString("userId", chatId);
        chatFragment.setArguments(args);
        // After the activity is recreated, the fragment manager has already restored the earlier
        // fragment, so this new fragment and its arguments are not used.
        if(getSupportFragmentManager().findFragmentById(R.id.container) == null){
            getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
        }
    }


    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
