/*
 * Runs a one-to-one or group chat screen on the JMessage client. It reads the chat kind and target
 * from the launching intent, opens the matching conversation, and wraps the stored messages for
 * the list adapter. It sends text, voice, image, location and recommendation messages. Each new
 * message goes through the same steps: build it for single or group chat, tag it with a fromID
 * extra, send it with read receipts, register a completion callback that marks it sent or failed,
 * then append it to the list and scroll to the end. onResume enters the conversation and onPause
 * exits it. A receiver registered during setup records list-update broadcasts, so that leaving the
 * screen can report RESULT_OK.
 */
package cn.ellaza.agent.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;
import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.recycleviewadapter.ChatJpMessageAdapter;
import cn.ellaza.agent.beans.GroupCompanyBean;
import cn.ellaza.agent.beans.HouseRecommendBean;
import cn.ellaza.agent.beans.KayMemberBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.jpush.AudioRecoderUtils;
import cn.ellaza.agent.jpush.JpMessage;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.UIFilePickerView;

import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

/**
 * The activity is its own click listener for the title, input and more-panel buttons. It is also
 * the adapter's error listener, which routes resend prompts and avatar taps back here.
 */
public class ChatMyJPActivity extends BaseActivity implements View.OnClickListener, ChatJpMessageAdapter.ErrorLisener {
    // 空间------------------------------------------
    @Bind(R.id.rl_root)
    RelativeLayout rl_root;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.btn_set_mode_voice)
    Button btnSetModeVoice;
    @Bind(R.id.btn_set_mode_keyboard)
    Button btnSetModeKeyboard;
    /**
     * This is a LinearLayout, not a button. Its touch listener in initTitle drives recording.
     */
    @Bind(R.id.btn_press_to_speak)
    LinearLayout btnPressToSpeak;
    @Bind(R.id.et_sendmessage)
    EditText etSendmessage;
    @Bind(R.id.iv_face_normal)
    ImageView ivFaceNormal;
    @Bind(R.id.iv_face_checked)
    ImageView ivFaceChecked;
    @Bind(R.id.rl_face)
    RelativeLayout rlFace;
    @Bind(R.id.edittext_layout)
    RelativeLayout edittextLayout;
    @Bind(R.id.btn_more)
    Button btnMore;
    @Bind(R.id.btn_send)
    Button btnSend;
    @Bind(R.id.rl_bottom)
    LinearLayout rlBottom;
    @Bind(R.id.tv_take_pic)
    TextView tvTakePic;
    @Bind(R.id.tv_chose_img)
    TextView tvChoseImg;
    @Bind(R.id.tv_chose_map)
    TextView tvChoseMap;
    /**
     * This is the more panel holding the camera, gallery and map entries. btn_more toggles it, and
     * the back key and both mode switches hide it.
     */
    @Bind(R.id.real_more_view)
    RelativeLayout realMoreView;
    @Bind(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @Bind(R.id.tv_voice_hint)
    TextView tvVoiceHint;
    @Bind(R.id.recycleview_chat)
    RecyclerView recycleviewChat;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.mic_image)
    ImageView micImage;
    @Bind(R.id.recording_hint)
    TextView recordingHint;
    /**
     * This overlay is visible only while the press-to-speak area is held down.
     */
    @Bind(R.id.real_voice)
    RelativeLayout realVoice;
    // fields-----------------------------------------
    private int type = 8;// 单聊8，其他为群聊
    /**
     * targetId and appKey address a single chat and are not set in group mode. title is shown in
     * the header and is passed on to the member screen.
     */
    private String targetId, appKey, title;
    /**
     * A value of 0 means the intent supplied no group id; in that case initData creates no
     * conversation.
     */
    private long groupId;
    /**
     * This is filled only by the company-group request and is handed to the member screen.
     */
    private ArrayList<GroupCompanyBean.MembersBean> members;
    /**
     * This is the request code for the map picker. The camera uses the literal 1 and the photo
     * picker uses its library's code, so all of these must stay distinct.
     */
    private static final int REQUEST_MAP = 556;
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;
    /**
     * Set in initData or after the company-group request. The send paths use it to store message
     * extras, and onEvent uses it to reset the unread count.
     */
    private Conversation conversation;
    private ArrayList<JpMessage> mLists;
    private ChatJpMessageAdapter mAdapter;
    /**
     * Holds the last permission-rationale dialog so that onStop can dismiss it.
     */
    private AlertDialog mAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_jpush_chat_layout);
        // Binding must come before innitview, because innitview attaches listeners to the bound
        // views.
        ButterKnife.bind(this);
        innitview();
        // initData runs after innitview has given the list its layout manager, because it installs
        // the adapter and scrolls to the last row.
        initData();
    }

    private void innitview() {
        initTitle();
        initPtr();
        initRecyleView();
        // The receiver only sets isRefush. It is registered here and unregistered in onDestroy, so
        // it lives as long as the screen does.
        mReceiver = new UpdateListReceiver();
        mFilter = new IntentFilter();
        mFilter.addAction("cn.ellaza.agent.ACTION_UPDATE_MESSAGE_LIST");
        registerReceiver(mReceiver, mFilter);
    }

    @Override
    public void SendError(final JpMessage jpMsg) {
        String[] btnarr_fe = {"取消", "确定"};
        DialogMaker.showCommonAlertDialog(mContext, "重新发送该消息？", "", btnarr_fe, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                if (position == 1) {
                    jpMsg.getMsg().setOnSendCompleteCallback(new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            // i is the result code. Only 0 passes true to changeMsgToList; any
                            // other code marks the row as failed.
                            mAdapter.changeMsgToList(jpMsg.getMsg(), i == 0);
                            recycleviewChat.scrollToPosition(mAdapter.getItemCount() - 1);
                        }
                    });
                    MessageSendingOptions options = new MessageSendingOptions();
                    options.setNeedReadReceipt(true);//是否需要对方用户发送消息已读回执
                    JMessageClient.sendMessage(jpMsg.getMsg(), options);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {
                // Dismissing the dialog does nothing, so the message stays in its failed state.
                return;
            }
        }, true, true, null);
    }

    @Override
    public void HeadClick(JpMessage jpMsg) {
        if (jpMsg == null || TextUtils.isEmpty(jpMsg.getMsg().getFromUser().getUserName())) {
        } else {
            //点击他人的头像
            Map<String, String> params = new HashMap<>();
            params.put("hx_id", jpMsg.getMsg().getFromUser().getUserName());
            doGetReqest("NewHouse/onePersonInfo", params, new UnpagedReqStringCallback() {
                @Override
                public void onSuccess(Context context, int code, String result) {
                    if (!TextUtils.isEmpty(result)) {
                        KayMemberBean userBean = new Gson().fromJson(result, KayMemberBean.class);
                        startActivity(new Intent(mContext, UserProFileNewActivity.class).putExtra("data", userBean));
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a setup that never reached registration; unregistering a receiver
        // that was never registered throws.
        if (mReceiver != null)
            unregisterReceiver(mReceiver);
        // Release is skipped when no adapter was installed, as happens in group mode without a
        // group id.
        if (mAdapter != null)
            mAdapter.release();
    }

    /**
     * Wires every click handler to onClick, creates the audio recorder, and installs the text,
     * touch and recorder listeners. It must run before any recording can start, because the
     * recorder is created here.
     */
    private void initTitle() {
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        btnSetModeVoice.setOnClickListener(this);
        btnSetModeKeyboard.setOnClickListener(this);
        tvTakePic.setOnClickListener(this);
        tvChoseImg.setOnClickListener(this);
        tvChoseMap.setOnClickListener(this);
        btnMore.setOnClickListener(this);
        btnSend.setOnClickListener(this);
        mAudioRecoderUtils = new AudioRecoderUtils();
        //编辑框
        etSendmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A non-empty box swaps the more button for the send button, so send can only be
                // reached while there is text. Clearing the box after sending swaps them back.
                if (!TextUtils.isEmpty(charSequence)) {
                    btnMore.setVisibility(View.GONE);
                    btnSend.setVisibility(View.VISIBLE);
                } else {
                    btnMore.setVisibility(View.VISIBLE);
                    btnSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //触摸语音发送事件处理
        btnPressToSpeak.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // On down, recording starts and the start time is noted. On up, the recording is
                // kept only if it was held for more than 1500 ms; otherwise it is discarded.
                // Cancel always discards it and hides the overlay.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        realVoice.setVisibility(View.VISIBLE);
                        tvVoiceHint.setText("松开保存");
                        mAudioRecoderUtils.startRecord();
                        startS = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        realVoice.setVisibility(View.GONE);
                        tvVoiceHint.setText("按住说话");
                        mAudioRecoderUtils.cancelRecord();
                        break;
                    case MotionEvent.ACTION_UP:
                        endS = System.currentTimeMillis();
                        Log.e("录音结束", "up-->" + (endS - startS));
                        realVoice.setVisibility(View.GONE);
                        tvVoiceHint.setText("按住说话");
                        // For example, down at 10 000 and up at 11 200 gives 1200, which is not
                        // over 1500, so the recording is cancelled and a too-short toast is shown.
                        // Up at 12 000 gives 2000, so stopRecord keeps the file.
                        boolean time = (endS) - startS > 1500;
                        if (time) {
                            mAudioRecoderUtils.stopRecord();
                        } else {
                            mAudioRecoderUtils.cancelRecord();
                            CommonUtils.showToast(mContext, "录音时间太短", Toast.LENGTH_SHORT);
                        }
                        break;
                }
                // Returning true claims the whole gesture, so this view keeps receiving the move
                // and up events that follow the down.
                return true;//返回true啊
            }
        });
        // The recorder reports the level and elapsed time while recording. onStop receives the
        // saved file path, from which the voice message is built.
        mAudioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {
                Log.e("录音分贝", "-->" + db + "   " + time);
                // Maps the level to one of the fourteen frames. Below 56 uses frame 0, and 98 or
                // more uses frame 13. In between, the index is (db − 50) / 4 with integer
                // division: for example, 70 gives 20 / 4 = 5 and 97 gives 47 / 4 = 11.
                if (db < 56) {
                    micImage.setImageResource(drws[0]);
                } else if (db >= 98) {
                    micImage.setImageResource(drws[13]);
                } else {
                    int index = (int) (db - 50) / 4;
                    micImage.setImageResource(drws[index]);
                }
                // Elapsed time arrives in milliseconds. Only whole seconds are kept here, and they
                // become the voice message's duration; for example, 3400 ms gives 3.
                viceTime = time / 1000;
            }

            @Override
            public void onStop(String filePath) {
                Log.e("录音结束", "-->" + filePath);
                try {
                    Message msg;
                    String fromId;
                    if (type == 8) {
                        msg = JMessageClient.createSingleVoiceMessage(targetId, appKey, new File(filePath), (int) viceTime);
                        fromId = UserAccountUtils.getAgent_HxId(mContext);
                    } else {
                        msg = JMessageClient.createGroupVoiceMessage(groupId, new File(filePath), (int) viceTime);
                        fromId = groupId + "";
                    }
                    final Map<String, String> map = new HashMap<String, String>();
                    map.put("fromID", fromId);
                    msg.getContent().setExtras(map);
                    MessageSendingOptions options = new MessageSendingOptions();
                    options.setNeedReadReceipt(true);//是否需要对方用户发送消息已读回执
                    options.setNotificationText("语音消息");
                    conversation.updateMessageExtras(msg, map);
                    JMessageClient.sendMessage(msg, options);
                    final Message finalMsg = msg;
                    msg.setOnSendCompleteCallback(new BasicCallback() {//消息发送结果的回调
                        @Override
                        public void gotResult(int i, String s) {
                            Log.e("录音发送", "--->" + i + "    " + s);
                            mAdapter.changeMsgToList(finalMsg, i == 0);
                            recycleviewChat.scrollToPosition(mAdapter.getItemCount() - 1);
                        }
                    });
                    // Outgoing messages are added with false, while incoming ones in onEvent are
                    // added with true. The completion callback later updates this row through
                    // changeMsgToList.
                    mAdapter.addMsgToList(msg, false);
                    recycleviewChat.scrollToPosition(mAdapter.getItemCount() - 1);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initData() {
        Intent i = getIntent();
        type = i.getIntExtra("type", 8);
        title = i.getStringExtra("conv_title");
        tvTitleName.setText(title);
        if (type == 8) {//单聊
            targetId = i.getStringExtra("targetId");
            appKey = getResources().getString(R.string.jp_appkey);
            conversation = Conversation.createSingleConversation(targetId, appKey);
            tvTitleRight.setVisibility(View.INVISIBLE);
            if (TextUtils.isEmpty(title)) {
                if (conversation != null) {
                    title = conversation.getTitle();
                    if (!TextUtils.isEmpty(title)) tvTitleName.setText(title);
                }
            }
        } else {//群聊
            groupId = i.getLongExtra("groupId", 0);
            if (groupId != 0) {
                conversation = Conversation.createGroupConversation(groupId);
            }
            Drawable drawabletop = getResources().getDrawable(R.mipmap.ic_chat_tabble_member);
            tvTitleRight.setVisibility(View.INVISIBLE);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // from its minimum size first.
            drawabletop.setBounds(0, 0, drawabletop.getMinimumWidth(), drawabletop.getMinimumHeight());
            tvTitleRight.setCompoundDrawables(null, null, drawabletop, null);
            if (TextUtils.isEmpty(title)) {
                if (conversation != null) {
                    title = conversation.getTitle();
                    if (!TextUtils.isEmpty(title)) tvTitleName.setText(title);
                }
            }
        }
        if (conversation != null) {
            List<Message> data;
            // Both a null history and an empty one yield an empty list, so the adapter always
            // receives a non-null list.
            if (conversation.getAllMessage() != null && conversation.getAllMessage().size() > 0) {
                data = conversation.getAllMessage();
            } else {
                data = new ArrayList<>();
            }
            mLists = fromDataToMyData(data);
            mAdapter = new ChatJpMessageAdapter(mContext, mLists);
            mAdapter.setErrorLisener(this);
            recycleviewChat.setAdapter(mAdapter);
            controlKeyboardLayout(rl_root, null);
            recycleviewChat.scrollToPosition(mAdapter.getItemCount() - 1);
        }
        // Hides any soft keyboard that opened as the screen started.
        AndroidUtils.hideKeyboard(tvTitleName);
    }

    /**
     * Wraps each SDK message in a row object with its error, progress and time flags cleared,
     * keeping the original order. Time headers are computed only when there are more than two
     * messages; with one or two, no row shows a time.
     */
    private ArrayList<JpMessage> fromDataToMyData(List<Message> data) {
        ArrayList<JpMessage> list = new ArrayList<JpMessage>();
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                JpMessage msg = new JpMessage();
                msg.setMsg(data.get(i));
                msg.setShowError(false);
                msg.setShowProgress(false);
                msg.setShowTime(false);
                list.add(msg);
            }
        }
        if (list.size() > 2) {
            formShowTimeList(list);
        }
        return list;
    }

    //////////////时间间隔不足不显示时间
    private static final int TIME_SHOW_HISTHORY = 10 * 60;//10分钟
    //组装显示
    private void formShowTimeList(List<JpMessage> data) {
        // Walks backward from the newest message. maxtime holds the time of the most recent row
        // that starts a time block. The newest row shows a time if it is more than 600 s after the
        // row before it. For each row down to index 1, a row within 600 s of maxtime hides its
        // time. A larger gap makes the row after it show a time and moves maxtime to this row's
        // time. Index 0 is then set to show a time.
        long maxtime = data.get(data.size() - 1).getMsg().getCreateTime() / 1000;
        if ((data.size() - 2) >= 0) {
            long tmptime = data.get(data.size() - 2).getMsg().getCreateTime() / 1000;
            if ((maxtime - tmptime) > TIME_SHOW_HISTHORY) {
                data.get(data.size() - 1).setShowTime(true);
            } else {
                data.get(data.size() - 1).setShowTime(false);
            }
            Log.i("maxtime", maxtime + "");
            // For example, with times of 0, 100, 1000 and 1100 s: row 3 hides (a 100 s gap), and
            // row 2 is first hidden. At row 1, 1100 − 100 = 1000 > 600, so row 2 shows a time and
            // maxtime becomes 100. Row 0 shows a time, so rows 0 and 2 show times.
            for (int i = data.size() - 2; i > 0; i--) {
                if (!TextUtils.isEmpty(data.get(i).getMsg().getCreateTime() + "")) {
                    long timeLong = data.get(i).getMsg().getCreateTime() / 1000;
                    if ((maxtime - timeLong) <= TIME_SHOW_HISTHORY) {
                        //不超过规定时间，不显示时间
                        data.get(i).setShowTime(false);
                    } else {
                        maxtime = timeLong;
                        data.get(i + 1).setShowTime(true);
                    }
                }
            }
            data.get(0).setShowTime(true);
        } else {
            data.get(data.size() - 1).setShowTime(true);
        }
    }

    private void getNextPageData() {
        // Only ends the pull-to-refresh animation so the header closes.
        ptrLayout.refreshComplete();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaves the conversation entered in onResume, so the two calls bracket the time the
        // screen is in the foreground.
        JMessageClient.exitConversation();
    }

    @Override
    public void onBackPressed() {
        // The first back press closes the more panel. Only a later one leaves, reporting RESULT_OK
        // if the list-update broadcast has arrived.
        if (realMoreView.getVisibility() == View.VISIBLE) {
            realMoreView.setVisibility(View.GONE);
        } else {
            if (isRefush) setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onResume() {
        // Re-enters the conversation each time the screen resumes, reading targetId and groupId
        // from the intent again rather than from the fields. A missing target, or a group id of 0,
        // enters nothing.
        String targetId = getIntent().getStringExtra("targetId");
        if (type != 8) {
            long groupId = getIntent().getLongExtra("groupId", 0);
            if (groupId != 0L) {
                JMessageClient.enterGroupConversation(groupId);
            }
        } else {
            if (targetId != null) {
                String appKey = getResources().getString(R.string.jp_appkey);
                JMessageClient.enterSingleConversation(targetId, appKey);
            }
        }
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                // The left title button leaves the screen like the back key, returning RESULT_OK
                // only after an update broadcast has arrived.
                if (isRefush) setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_title_right:
                // Only types 9 and 10 act here; for a single chat (type 8) the button does
                // nothing. The chosen recommendation comes back in onActivityResult under
                // REQUEST_RECOMMEND.
                if (type == 9) {//推荐房源
                    startActivityForResult(new Intent(mContext, HouseNewRecommendActivity.class), REQUEST_RECOMMEND);
                } else if (type == 10) {
                    //群聊 群信息
                    startActivity(new Intent(mContext, GroupComanyMemberActivity.class).putExtra("title", title).putExtra("data", members));
                }
                break;
            // Sends the text in the box. The send button is visible only while the box is
            // non-empty.
            case R.id.btn_send:
                Message msg;
                String fromId;
                String content = etSendmessage.getText().toString();
                if (type == 8) {
                    msg = JMessageClient.createSingleTextMessage(targetId, appKey, content);
                    fromId = UserAccountUtils.getAgent_HxId(mContext);
                } else {
                    msg = JMessageClient.createGroupTextMessage(groupId, content);
                    fromId = groupId + "";
                }
                final Map<String, String> map = new HashMap<String, String>();
                map.put("fromID", fromId);
                // A message without content is dropped before any extras, sending or list change
                // happen.
                if (msg.getContent() == null) return;
                msg.getContent().setExtras(map);
                MessageSendingOptions options = new MessageSendingOptions();
                options.setNeedReadReceipt(true);//是否需要对方用户发送消息已读回执
                options.setNotificationAtPrefix("文字消息");
                conversation.updateMessageExtras(msg, map);
                JMessageClient.sendMessage(msg, options);
                final Message finalMsg = msg;
                msg.setOnSendCompleteCallback(new BasicCallback() {//消息发送结果的回调
                    @Override
                    public void gotResult(int i, String s) {
                        Log.e("消息发送", "--->" + i + "    " + s);
                        mAdapter.changeMsgToList(finalMsg, i == 0);
                        recycleviewChat.scrollToPosition(mAdapter.getItemCount() - 1);
                    }
                });
                // Clearing the box also makes the text watcher swap the send button back to more.
                etSendmessage.setText("");
                mAdapter.addMsgToList(msg, false);
                recycleviewChat.scrollToPosition(mAdapter.getItemCount() - 1);
                break;
            case R.id.btn_set_mode_voice:
                // Voice mode shows the press-to-speak area and hides the text box and the
                // keyboard. Keyboard mode reverses this but does not reopen the keyboard. Both
                // modes close the more panel.
                btnSetModeVoice.setVisibility(View.GONE);
                btnSetModeKeyboard.setVisibility(View.VISIBLE);
                btnPressToSpeak.setVisibility(View.VISIBLE);
                edittextLayout.setVisibility(View.GONE);
                AndroidUtils.hideKeyboard(view);//收起键盘
                //隐藏更多,
                if (realMoreView.getVisibility() == View.VISIBLE)
                    realMoreView.setVisibility(View.GONE);
                break;
            case R.id.btn_set_mode_keyboard:
                btnSetModeVoice.setVisibility(View.VISIBLE);
                btnSetModeKeyboard.setVisibility(View.GONE);
                btnPressToSpeak.setVisibility(View.GONE);
                edittextLayout.setVisibility(View.VISIBLE);
                //隐藏更多,
                if (realMoreView.getVisibility() == View.VISIBLE)
                    realMoreView.setVisibility(View.GONE);
                break;
            case R.id.btn_more:
                if (realMoreView.getVisibility() == View.VISIBLE) {
                    realMoreView.setVisibility(View.GONE);
                } else {
                    realMoreView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_take_pic:
                onTakePicture();
                break;
            case R.id.tv_chose_img:
                // READ_EXTERNAL_STORAGE exists only from API 16, so older devices skip the check.
                // Without the grant, the permission is requested and the picker does not open on
                // this tap.
                if (Build.VERSION.SDK_INT < 16 || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // Allows one photo and no camera tile. The chosen path comes back under
                    // PhotoPicker.REQUEST_CODE.
                    PhotoPicker.builder().setPhotoCount(1).setShowCamera(false).setSelected(new ArrayList<String>()).start(this);
                } else {
                    requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, "请打开读取内存的权限", REQUEST_STORAGE_READ_ACCESS_PERMISSION);
                }
                break;
            case R.id.tv_chose_map:
                Intent intent = new Intent(this, ChoseMapPointActivity.class);
                // The picked address, coordinates and scale come back in onActivityResult under
                // REQUEST_MAP.
                startActivityForResult(intent, REQUEST_MAP);
                break;
        }
    }

    /**
     * Uses the same send steps as text, with a single or group image message built from the file
     * at path. If the file cannot be opened, the exception is printed and nothing is sent or
     * shown.
     */
    private void sendImage(String path) {
        try {
            Message msg;
            String fromId;
            if (type == 8) {
                msg = JMessageClient.createSingleImageMessage(targetId, appKey, new File(path));
                fromId = UserAccountUtils.getAgent_HxId(mContext);
            } else {
                msg = JMessageClient.createGroupImageMessage(groupId, new File(path));
                fromId = groupId + "";
            }
            final Map<String, String> map = new HashMap<String, String>();
            map.put("fromID", fromId);
            msg.getContent().setExtras(map);
            MessageSendingOptions options = new MessageSendingOptions();
            options.setNeedReadReceipt(true);//是否需要对方用户发送消息已读回执
            options.setNotificationText("图片消息");
            conversation.updateMessageExtras(msg, map);
            JMessageClient.sendMessage(msg, options);
            final Message finalMsg = msg;
            msg.setOnSendCompleteCallback(new BasicCallback() {//消息发送结果的回调
                @Override
                public void gotResult(int i, String s) {
                    Log.e("图片发送", "--->" + i + "    " + s);
                    mAdapter.changeMsgToList(finalMsg, i == 0);
                    recycleviewChat.scrollToPosition(mAdapter.getItemCount() - 1);
                }
            });
            mAdapter.addMsgToList(msg, false);
            recycleviewChat.scrollToPosition(mAdapter.getItemCount() - 1);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * lat and lng arrive as strings and are parsed here. A null or malformed value makes
     * parseDouble throw, and this method does not catch it. The address and scale are passed
     * through unchanged.
     */
    private void sendMapPoint(String addr, int scale, String lat, String lng) {
        Message msg;
        String fromId;
        if (type == 8) {
            msg = JMessageClient.createSingleLocationMessage(targetId, appKey, Double.parseDouble(lat), Double.parseDouble(lng), scale, addr);
            fromId = UserAccountUtils.getAgent_HxId(mContext);
        } else {
            msg = JMessageClient.createGroupLocationMessage(groupId, Double.parseDouble(lat), Double.parseDouble(lng), scale, addr);
            fromId = groupId + "";
        }
        final Map<String, String> map = new HashMap<String, String>();
        map.put("fromID", fromId);
        msg.getContent().setExtras(map);
        MessageSendingOptions options = new MessageSendingOptions();
        options.setNeedReadReceipt(true);//是否需要对方用户发送消息已读回执
        options.setNotificationTitle("位置消息");
        conversation.updateMessageExtras(msg, map);
        JMessageClient.sendMessage(msg, options);
        final Message finalMsg = msg;
        msg.setOnSendCompleteCallback(new BasicCallback() {//消息发送结果的回调
            @Override
            public void gotResult(int i, String s) {
                Log.e("位置发送", "--->" + i + "    " + s);
                mAdapter.changeMsgToList(finalMsg, i == 0);
                recycleviewChat.scrollToPosition(mAdapter.getItemCount() - 1);
            }
        });
        mAdapter.addMsgToList(msg, false);
        recycleviewChat.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    public static final int REQUEST_RECOMMEND = 545;
    /**
     * This is the target file of the last camera request, which onActivityResult reads back. It is
     * set only when external storage is mounted.
     */
    private File mCameraFile = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PhotoPicker.REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> paths = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    // Only the first path is used, matching the picker's limit of one photo.
                    String path = paths.get(0);
                    sendImage(path);
                }
                break;
            // This is the camera result. The photo is in mCameraFile, not in data, so data is not
            // read here.
            case 1://相机
                if (resultCode == RESULT_OK) {
                    if (mCameraFile != null && mCameraFile.exists()) {
                        String picPath = mCameraFile.getAbsolutePath();
                        // The EXIF rotation and the 600 by 600 limits are passed to
                        // compressBitmap. The compressed file, not the original, is what gets
                        // sent.
                        int degree = AndroidUtils.getExifOrientation(picPath);
                        UIFilePickerView pickerView = new UIFilePickerView(mContext, "");
                        File compressBitmap = pickerView.compressBitmap(picPath, 600, 600, degree);
                        String path = compressBitmap.getAbsolutePath();
                        sendImage(path);
                    }
                }
                break;
            case REQUEST_RECOMMEND://推荐房源
                // A recommendation is sent as a text message with a fixed label as its body. The
                // bean is serialized to JSON under HOUSE_RECOMMEND in the extras, next to fromID.
                if (resultCode == RESULT_OK && data != null && data.hasExtra("data")) {
                    HouseRecommendBean recommendBean = data.getParcelableExtra("data");
                    Message msg;
                    String content = "房源推荐";
                    String fromId;
                    if (type == 8) {
                        msg = JMessageClient.createSingleTextMessage(targetId, appKey, content);
                        fromId = UserAccountUtils.getAgent_HxId(mContext);
                    } else {
                        msg = JMessageClient.createGroupTextMessage(groupId, content);
                        fromId = groupId + "";
                    }
                    final Map<String, String> map = new HashMap<String, String>();
                    map.put("fromID", fromId);
                    map.put("HOUSE_RECOMMEND", new Gson().toJson(recommendBean));
                    if (msg.getContent() == null) return;
                    msg.getContent().setExtras(map);
                    MessageSendingOptions options = new MessageSendingOptions();
                    options.setNeedReadReceipt(true);//是否需要对方用户发送消息已读回执
                    options.setNotificationAtPrefix("房源推荐");
                    conversation.updateMessageExtras(msg, map);
                    JMessageClient.sendMessage(msg, options);
                    final Message finalMsg = msg;
                    msg.setOnSendCompleteCallback(new BasicCallback() {//消息发送结果的回调
                        @Override
                        public void gotResult(int i, String s) {
                            Log.e("房源推荐发送", "--->" + i + "    " + s);
                            mAdapter.changeMsgToList(finalMsg, i == 0);
                            recycleviewChat.scrollToPosition(mAdapter.getItemCount() - 1);
                        }
                    });
                    mAdapter.addMsgToList(msg, false);
                    recycleviewChat.scrollToPosition(mAdapter.getItemCount() - 1);
                }
                break;
            case REQUEST_MAP:
                if (resultCode == RESULT_OK && data != null) {
                    String addr = data.getStringExtra("address");
                    String lat = data.getStringExtra("lat");
                    String lng = data.getStringExtra("lng");
                    // The scale falls back to 15 when the picker returns none.
                    int scale = data.getIntExtra("scale", 15);
                    sendMapPoint(addr, scale, lat, lng);
                }
                break;
        }
    }

    /**
     * Runs the base handling first, as this screen is the only event receiver while it is on top.
     * Handles only text, image, location and voice messages. The unread count is reset for every
     * such event. The message is added only if it belongs to this chat: matched by user name and
     * app key for single chat, or by group id otherwise. A message whose id equals the last row's
     * id is not added again, only redrawn.
     */
    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        final Message message = event.getMessage();
        if (message.getContentType() == ContentType.text || message.getContentType() == ContentType.image || message.getContentType() == ContentType.location || message.getContentType() == ContentType.voice) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    conversation.setUnReadMessageCnt(0);
                    if (message.getTargetType() == ConversationType.single) {
                        // For single-chat events the target info is cast to UserInfo; for group
                        // events it is cast to GroupInfo.
                        UserInfo info = (UserInfo) message.getTargetInfo();
                        String hxid = info.getUserName();
                        String appId = info.getAppKey();
                        if (hxid.equals(targetId) && appId.equals(appKey)) {
                            Message lastMsg = mAdapter.getLastMsg();
                            if (lastMsg != null && (message.getId() == lastMsg.getId())) {
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mAdapter.addMsgToList(message, true);
                            }
                        }
                    } else {
                        long gid = ((GroupInfo) message.getTargetInfo()).getGroupID();
                        if (gid == groupId) {
                            Message lastMsg = mAdapter.getLastMsg();
                            if (lastMsg != null && (message.getId() == lastMsg.getId())) {
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mAdapter.addMsgToList(message, true);
                            }
                        }
                    }
                    // Scrolls to the end after every handled event, even when the message belongs
                    // to another chat.
                    recycleviewChat.scrollToPosition(mAdapter.getItemCount() - 1);
                }
            });
        }
    }

    /**
     * A pull-down starts only when the list is at its top, and horizontal drags do not start one.
     * Each pull ends at once through getNextPageData.
     */
    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getNextPageData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recycleviewChat, header);
            }
        });
    }

    /**
     * Shows a loading dialog, then requests the company group. getDataList's onSuccess dismisses
     * the dialog both when parsing succeeds and when it throws.
     */
    private void getCompanyData() {
        showLoadingDialog("", false);
        getDataList();
    }

    /**
     * Loads the company group and switches the screen to it. The group id, members and title come
     * from the reply, and the conversation, rows and adapter are rebuilt as in initData. Any
     * exception while parsing or setting up shows a server-error dialog whose button closes the
     * screen. A null bean changes nothing.
     */
    private void getDataList() {
        doGetReqest("Company/group", null, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                try {
                    GroupCompanyBean bean = new Gson().fromJson(result, GroupCompanyBean.class);
                    if (bean != null) {
                        // The group id arrives as a string; a non-numeric value throws and leads
                        // to the error dialog.
                        groupId = Long.parseLong(bean.getGroupid());
                        members = bean.getMembers();
                        title = bean.getCompany_name();
                        tvTitleName.setText(title);
                        conversation = Conversation.createGroupConversation(groupId);
                        List<Message> data;
                        if (conversation != null && conversation.getAllMessage() != null && conversation.getAllMessage().size() > 0) {
                            data = conversation.getAllMessage();
                        } else {
                            data = new ArrayList<>();
                        }
                        mLists = fromDataToMyData(data);
                        mAdapter = new ChatJpMessageAdapter(mContext, mLists);
                        mAdapter.setErrorLisener(ChatMyJPActivity.this);
                        recycleviewChat.setAdapter(mAdapter);
                        controlKeyboardLayout(rl_root, null);
                        recycleviewChat.scrollToPosition(mAdapter.getItemCount() - 1);
                    }
                    dismissDialog();
                } catch (Exception e) {
                    dismissDialog();
                    String[] btnarr_fe = {"确定"};
                    DialogMaker.showCommonAlertDialog(mContext, "服务器异常", "", btnarr_fe, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                            finish();
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {
                            return;
                        }
                    }, true, true, null);
                }
            }
        });
    }

    private void initRecyleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short history pinned to the bottom, next to the input.
        layoutManager.setStackFromEnd(true);
        recycleviewChat.setLayoutManager(layoutManager);
    }

    /////////////////////////////////////////////////////////扩展键盘开始分割几行
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch down outside the focused text box, the keyboard is hidden first. The event
        // is always passed on, so the tapped view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds. A null or non-text focus never hides the keyboard. A touch exactly on the border
     * counts as outside, because the comparisons are strict.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        boolean shouldHide = false;
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击在输入框内，不隐藏键盘
                shouldHide = false;
            } else {
                shouldHide = true;
            }
        }
        return shouldHide;
    }

    private void hideSoftInput(IBinder token) {
        // A null token, such as from a view not attached to a window, skips the call.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);

        }
    }

    /**
     * Makes the list scroll to the end once per keyboard opening instead of on every layout pass
     * while the keyboard stays open.
     */
    private boolean isToLastPosition;

    /**
     * Treats the keyboard as open when the visible frame's bottom is more than 100 dp above the
     * root's bottom. For example, at density 3 the gap must exceed 300 px; any smaller gap counts
     * as closed.
     */
    private boolean isKeyboardShown(View rootView) {
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > softKeyboardHeight * dm.density;
    }

    /**
     * The listener goes on the whole window's root view. It reads mAdapter when the keyboard
     * opens, so the adapter must already be set; both callers set it before calling this.
     */
    private void controlKeyboardLayout(View root, final View needToScrollView) {
        //顶层布局
        root.getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isKeyboardShown(recycleviewChat.getRootView())) {
                    if (!isToLastPosition) {
                        recycleviewChat.scrollToPosition(mAdapter.getItemCount() - 1);
                        isToLastPosition = true;
                    }
                } else {
                    isToLastPosition = false;
                }
            }
        });
    }

    /**
     * startS and endS bracket a press, in milliseconds. viceTime holds the last reported duration,
     * in seconds, for the voice message.
     */
    private long startS, endS, viceTime;
    private AudioRecoderUtils mAudioRecoderUtils;
    /**
     * These are fourteen microphone frames, indices 0 to 13, chosen by level in onUpdate.
     */
    private int[] drws = {R.drawable.ease_record_animate_01, R.drawable.ease_record_animate_02, R.drawable.ease_record_animate_03,
            R.drawable.ease_record_animate_04, R.drawable.ease_record_animate_05, R.drawable.ease_record_animate_06, R.drawable.ease_record_animate_07,
            R.drawable.ease_record_animate_08, R.drawable.ease_record_animate_09, R.drawable.ease_record_animate_10, R.drawable.ease_record_animate_11,
            R.drawable.ease_record_animate_12, R.drawable.ease_record_animate_13, R.drawable.ease_record_animate_14};

    /**
     * 照相获取图片
     */
    public static final String TAKE_PICTURE_DIR = "camera";

    /**
     * Checks the same storage permission as the gallery before opening the camera. The photo comes
     * back under request code 1 and is read from mCameraFile.
     */
    public void onTakePicture() {
        if (Build.VERSION.SDK_INT < 16 || ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = buildTakePicIntent();
            if (intent != null) {
                startActivityForResult(intent, 1);
            }
        } else {
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, "请打开读取内存的权限", REQUEST_STORAGE_READ_ACCESS_PERMISSION);
        }
    }

    /**
     * Returns null, after showing a toast, when external storage is not mounted. Otherwise it
     * names a new file after the current millisecond in the app's external camera directory and
     * asks the camera app to write to it.
     */
    public Intent buildTakePicIntent() {
        Intent intent = null;
        if (!hasSdcard()) {
            CommonUtils.showToast(mContext, R.string.sdcard_unavaiable_msg, Toast.LENGTH_SHORT);
        } else {
            // 拍照保存的绝对路径
            mCameraFile = new File(mContext.getExternalFilesDir(TAKE_PICTURE_DIR), String.format("%s.jpg",
                    System.currentTimeMillis()));
            // The directory must exist before the camera app writes the file.
            mCameraFile.getParentFile().mkdirs();

            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(
                    MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraFile));
        }
        return intent;
    }

    private boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Dismisses a rationale dialog that is still showing, so it does not outlive the visible
        // screen.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    protected void requestPermission(final String permission, String rationale,
                                     final int requestCode) {

        // When the system says a rationale should be shown, the request waits for the dialog's
        // confirm button, and cancel does nothing. Otherwise the permission is requested at once.
        // The result comes back under requestCode.
        if (ActivityCompat.shouldShowRequestPermissionRationale(mContext,
                permission)) {
            showAlertDialog("获取权限", rationale, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions(mContext, new String[]{permission},
                            requestCode);
                }
            }, "确定", null, "取消");

        } else {
            ActivityCompat.requestPermissions(mContext, new String[]{permission},
                    requestCode);
        }
    }

    /**
     * Builds and shows a two-button dialog and stores it in mAlertDialog, replacing any earlier
     * reference, so onStop can close it. A null listener leaves its button only dismissing the
     * dialog.
     */
    protected void showAlertDialog(@Nullable String title, @Nullable String message,
                                   @Nullable DialogInterface.OnClickListener onPositiveButtonClickListener,
                                   @NonNull String positiveText,
                                   @Nullable DialogInterface.OnClickListener onNegativeButtonClickListener,
                                   @NonNull String negativeText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, onPositiveButtonClickListener);
        builder.setNegativeButton(negativeText, onNegativeButtonClickListener);
        mAlertDialog = builder.show();
    }

    private UpdateListReceiver mReceiver = null;
    private IntentFilter mFilter = null;
    /**
     * Starts false and only ever becomes true. It is read when leaving the screen to decide
     * whether to report RESULT_OK.
     */
    private boolean isRefush = false;

    /**
     * Registered with a filter for the single update action. When that action arrives, it marks
     * that leaving the screen should report RESULT_OK.
     */
    private class UpdateListReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("cn.ellaza.agent.ACTION_UPDATE_MESSAGE_LIST".equals(intent.getAction())) {
                isRefush = true;
            }
        }
    }

}
