/*
 * Shows the member's feedback exchange as a chat list and sends new text or picture feedback. The
 * list is loaded from center/responses_list with a local welcome item appended, and pull-down
 * prepends older entries requested with the oldest item's create_time. A text send adds a local
 * item through SEND_OK and posts it to center/responses; a picture send adds a local item, uploads
 * the file, and on UPLOADIMG_OK posts the returned URL as type 2. SendMessageHandler runs on the
 * main thread and applies every send-state change to mLists, which the activity, handler and
 * adapter all use. formShowTimeList and isNeedShowTime decide which items carry a time label,
 * using gaps of more than ten minutes.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.recycleviewadapter.ChatMultiAdapter;
import cn.ellaza.agent.beans.BaseResult;
import cn.ellaza.agent.beans.ChatMultipleItem;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.PerferencesHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yalantis.ucrop.util.FileUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能模块：意见信息
 */

public class SettingSuggestActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Values of Message.what handled by SendMessageHandler; each case there describes what the
     * message does.
     */
    private static final int REFRESH = 90;
    private static final int SEND_OK = 91;
    private static final int RECERIVE_OK = 92;

    private static final int PULL_TO_REFRESH_DOWN = 93;


    /**
     * Request code for the image picker started in chooseImage and matched in onActivityResult.
     */
    private static final int REQUEST_IMGS = 99;
    private static final int UPLOADIMG_OK = 100;
    private static final int SEND_TEXT_OK = 85;
    private static final int SEND_IMG_OK = 86;
    private static final int SEND_ERROR = 101;
    /**
     * Ten minutes in seconds; create_time values are compared as seconds, the same unit as
     * System.currentTimeMillis() / 1000 used for local items.
     */
    private static final int TIME_SHOW_HISTHORY = 10 * 60;
    /**
     * Welcome text shown as the newest item after the first load; it is built locally and never
     * posted to the server.
     */
    private static final String DEFAULT_LANGUAGE = "欢迎您为我们提出宝贵的意见和建议，您留下的任何信息都将用来改善我们大家的栖息鸟。客服（微信号：example_service；QQ号：10000000；手机号：13000000000）";


    @Bind(R.id.recycleview_chat)
    RecyclerView recycleviewChat;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.iv_choose)
    ImageView ivChoose;
    @Bind(R.id.et_msg)
    EditText etMsg;
    @Bind(R.id.btn_send)
    Button btnSend;
    @Bind(R.id.ll_bottom_container)
    LinearLayout llBottomContainer;
    @Bind(R.id.rl_content)
    RelativeLayout rl_content;
    @Bind(R.id.rl_root)
    RelativeLayout rl_root;

    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.layRight)
    LinearLayout layRight;
    /**
     * Set after the list is scrolled to the end while the keyboard is up, and cleared when the
     * keyboard hides, so each keyboard showing triggers at most one scroll.
     */
    private boolean isToLastPosition;

    /**
     * Ordered oldest to newest: older pages are inserted at index 0 and sent items are appended at
     * the end.
     */
    private List<ChatMultipleItem> mLists;
    private ChatMultiAdapter mAdapter;
    /**
     * Holds the most recently created text item; the send paths pass their own item into callbacks
     * and messages.
     */
    private ChatMultipleItem sendTextBean;
    private ChatMultipleItem sendImgBean;

    /**
     * Created in initView on the main thread, so handleMessage runs there even when worker threads
     * and network callbacks post to it.
     */
    private SendMessageHandler sendMessageHandler;
    /**
     * Kept from the last picker result and only checked for existence before sending.
     */
    private File mCurrentPhotoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settingsuggest);
        // Must run before initView, which reads the bound view fields.
        ButterKnife.bind(this);//加载butterknife
        initView();
        initData();
    }

    private void initView() {
        initTitle();
        initPtr();
        initRecyleView();
        btnSend.setOnClickListener(this);
        ivChoose.setOnClickListener(this);
        // The list is created before the adapter that is given it, and before any network callback
        // can add to it.
        mLists = new ArrayList<>();
        sendMessageHandler = new SendMessageHandler(this);
        mAdapter = new ChatMultiAdapter(mContext, mLists);
        recycleviewChat.setAdapter(mAdapter);
        // Installs the keyboard listener on the window's root view; the second argument is passed
        // as null.
        controlKeyboardLayout(rl_root, null);
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK to the caller, matching the title bar back button, so both ways out
        // report the same result.
        setResult(RESULT_OK);
        finish();
    }

    private void initRecyleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short conversation anchored to the bottom, as in a chat.
        layoutManager.setStackFromEnd(true);
        recycleviewChat.setLayoutManager(layoutManager);
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        btnLeft.setImageResource(R.mipmap.icon_back);
        // INVISIBLE rather than GONE keeps the right slot's space in the title bar layout.
        layRight.setVisibility(View.INVISIBLE);
        tvTitle.setText(getResources().getString(R.string.txt_member_suggest));
        layLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }


    @Override
    public void initData() {
        showLoadingDialog("", false);
        getSuggestList();
    }

    /**
     * 获取服务多消息类表
     */
    private void getSuggestList() {
        // A null parameter map asks for the latest entries; getNextPageData passes a time to ask
        // for older ones.
        doGetReqest("center/responses_list", null, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                Type listType = new TypeToken<ArrayList<ChatMultipleItem>>() {
                }.getType();
                List<ChatMultipleItem> data = new Gson().fromJson(result, listType);
                // Seconds since the epoch as a string, the format formShowTimeList and
                // isNeedShowTime parse with Long.parseLong.
                String time = System.currentTimeMillis() / 1000 + "";
                // A null parse result is replaced by an empty list, and the welcome item is
                // appended on both branches, so the list handed to formShowTimeList always has at
                // least one item.
                if (data != null) {
                    data.add(new ChatMultipleItem(2, 1, DEFAULT_LANGUAGE, "", time, false, true));
                } else {
                    data = new ArrayList<>();
                    data.add(new ChatMultipleItem(2, 1, DEFAULT_LANGUAGE, "", time, false, true));
                }
                mLists.addAll(data);
                formShowTimeList(mLists);
                mAdapter.notifyDataSetChanged();
                // Jumps straight to the newest item, the welcome text.
                recycleviewChat.scrollToPosition(mLists.size() - 1);
            }
        });
    }

    /**
     * Walks from newest to oldest, grouping items whose times lie within ten minutes of the
     * group's anchor time and putting the label on the oldest item of each group. Example with
     * times 1000, 1100, 2000, 2050: the last item is 50 s after item 2, so it is cleared; item 2
     * is 50 s before the anchor 2050, so it is cleared; item 1 is 950 s before 2050, so item 2 is
     * labelled and the anchor becomes 1100; item 0 is then labelled unconditionally.
     */
    private void formShowTimeList(List<ChatMultipleItem> data) {
        //时间是否需要显示
        long maxtime = Long.parseLong(data.get(data.size() - 1).getCreate_time());
        // With a single item the else branch labels it, since there is nothing to compare it with.
        if (data.size() - 2 >= 0) {
            long tmptime = Long.parseLong(data.get(data.size() - 2).getCreate_time());
            if ((maxtime - tmptime) > TIME_SHOW_HISTHORY) {
                data.get(data.size() - 1).setShowTime(true);
            } else {
                data.get(data.size() - 1).setShowTime(false);
            }
            Log.i("maxtime", maxtime + "");
            // Stops before index 0, which is handled after the loop.
            for (int i = data.size() - 2; i > 0; i--) {
                //创建时间不为空
                if (!TextUtils.isEmpty(data.get(i).getCreate_time())) {
                    long time = Long.parseLong(data.get(i).getCreate_time());//获取当前的创建时间
                    if ((maxtime - time) <= TIME_SHOW_HISTHORY) {
                        data.get(i).setShowTime(false);
                    } else {
                        // A gap larger than ten minutes makes item i+1 start a group, and item i's
                        // time becomes the new anchor for older items.
                        data.get(i + 1).setShowTime(true);
                        maxtime = time;
                    }
                }
            }
            // The oldest item always gets a label.
            data.get(0).setShowTime(true);
        } else {
            data.get(data.size() - 1).setShowTime(true);
        }
    }

    /**
     * 提交意见消息
     *
     * @param type
     * @param content
     * @param sendBean
     */
    private void postSuggest(int type, String content, final ChatMultipleItem sendBean) {
        // type is 1 for text from sendTextMsg and 2 for an uploaded image URL from UPLOADIMG_OK.
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        map.put("type", "" + type);
        doPostRequest("center/responses", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                Type beanType = new TypeToken<BaseResult<ChatMultipleItem>>() {
                }.getType();
                BaseResult<ChatMultipleItem> bean = new Gson().fromJson(result, beanType);
                // The label for the server's item is decided against the list before it is
                // appended, so it is compared with the newest labelled item already shown.
                boolean isshowtime = isNeedShowTime(mLists, bean.getData().getCreate_time());
                bean.getData().setShowTime(isshowtime);
                // The server's copy is appended; the local item passed as sendBean stays in the
                // list and is updated later through SEND_TEXT_OK.
                mLists.add(bean.getData());
                PerferencesHelper.setInfo("unReadNumber",
                        true);
                // SEND_TEXT_OK is queued one second later to end the local item's progress state
                // and refresh the list; image sends reach here too and use the same message.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        Message message = new Message();
                        message.what = SEND_TEXT_OK;
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("bean", sendBean);
                        message.setData(bundle);
                        sendMessageHandler.sendMessage(message);
                    }
                }, 1000);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                Message message = new Message();
                message.what = SEND_ERROR;
                Bundle bundle = new Bundle();
                bundle.putParcelable("bean", sendBean);
                // An empty server response falls back to a fixed failure text so the toast is
                // never blank.
                if (TextUtils.isEmpty(responseString)) {
                    bundle.putString("result", "发送失败");
                } else {
                    bundle.putString("result", responseString);
                }
                message.setData(bundle);
                sendMessageHandler.sendMessage(message);
            }
        });
    }


    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Horizontal drags do not start the pull-to-refresh gesture.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getNextPageData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when the chat list cannot scroll further up, so normal
                // scrolling is not taken over.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recycleviewChat, header);
            }
        });
    }


    /**
     * 获取下一页的数据
     */
    private void getNextPageData() {
        // The time stays empty when no items are loaded.
        String time = "";
        // Index 0 is the oldest loaded item, so its create_time is sent with the request for the
        // next older page.
        if (mAdapter.getData() != null && !mAdapter.getData().isEmpty() && mAdapter.getData().get(0) != null) {
            time = mAdapter.getData().get(0).getCreate_time();
        }
        Map<String, String> map = new HashMap<>();
        map.put("time", time);
        doGetReqest("center/responses_list", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // The refresh header is released first on both the success and error paths.
                ptrLayout.refreshComplete();
                Type listType = new TypeToken<ArrayList<ChatMultipleItem>>() {
                }.getType();
                List<ChatMultipleItem> data = new Gson().fromJson(result, listType);
                if (data == null) {
                    data = new ArrayList<>();
                }
                int size = data.size();
                // Older entries go in front so the list stays ordered oldest to newest.
                mLists.addAll(0, data);
                // formShowTimeList reads the last element, so it runs only on a non-empty list.
                if (!mLists.isEmpty()) {
                    formShowTimeList(mLists);
                }
                mAdapter.notifyDataSetChanged();
                RecyclerView.LayoutManager layoutManager = recycleviewChat.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int lastItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    // Shifts the view by the number of inserted items so roughly the same messages
                    // stay on screen; example: 5 new items with last visible position 3 scrolls to
                    // position 7.
                    recycleviewChat.scrollToPosition(size - 1 + lastItemPosition);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                ptrLayout.refreshComplete();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                sendTextMsg();
                break;
            case R.id.iv_choose:
                chooseImage();
                break;
        }
    }

    private void chooseImage() {
        // Picking requires mounted external storage; otherwise only a toast is shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent();
            /* 开启Pictures画面Type设定为image */
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                // Before KitKat the generic content picker is used; later versions use the
                // document picker limited to openable items.
                intent.setAction(Intent.ACTION_GET_CONTENT);
            } else {
                intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.putExtra("crop", "true");
                intent.putExtra("scale", "true");
                intent.putExtra("scaleUpIfNeeded", true);
            }
            intent.setType("image/*");
            // The chosen image comes back in onActivityResult under REQUEST_IMGS.
            startActivityForResult(intent, REQUEST_IMGS);
        } else {
            CommonUtils.showToast(mContext, "没有SD卡", Toast.LENGTH_SHORT);
        }
    }

    private void sendTextMsg() {
        final String content = etMsg.getText().toString();
        // Only a zero-length message is ignored; whitespace-only text is still sent.
        if (!TextUtils.isEmpty(content)) {
            // The item is made here, so postSuggest below gets this message's item.
            String time = System.currentTimeMillis() / 1000 + "";
            // The label is decided against the newest labelled item before this item is added.
            boolean isShowTime = isNeedShowTime(mLists, time);
            sendTextBean = new ChatMultipleItem(1, 1, content, "", time, false, isShowTime);
            final ChatMultipleItem textBean = sendTextBean;
            // The local item is added to the list by SEND_OK on the main thread, while postSuggest
            // starts the request right away on this thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    sendMessageHandler.obtainMessage(SEND_OK, textBean).sendToTarget();
                }
            }).start();
            postSuggest(1, content, sendTextBean);
        }
    }

    /**
     * 是否需要显示时间
     *
     * @param mLists
     * @param time
     * @return
     */
    private boolean isNeedShowTime(List<ChatMultipleItem> mLists, String time) {
        // Scans from the newest item back to the most recent one with a label and compares against
        // its time; example: labelled item at 1000, new time 1500, gap 500 is not over 600, so no
        // label.
        for (int i = mLists.size() - 1; i >= 0; i--) {
            if (mLists.get(i).isShowTime()) {
                long deadlinetime = Long.parseLong(mLists.get(i).getCreate_time());
                long sendtime = Long.parseLong(time);
                return (sendtime - deadlinetime) > TIME_SHOW_HISTHORY;
            }
        }
        // An empty list, or one with no labelled item, always gets a label.
        return true;
    }

    /**
     * 结束发送状态，取消加载并设置是否显示错误
     *
     * @param mLists
     * @param item
     * @param isshowerror
     */
    private void setShowSucess(List<ChatMultipleItem> mLists, ChatMultipleItem item, boolean isshowerror) {
        // Matches with equals against the item read back from the message bundle and updates every
        // match, clearing progress and setting the error flag.
        for (int i = 0; i < mLists.size(); i++) {
            if (mLists.get(i).equals(item)) {
                mLists.get(i).setShowProgress(false);
                mLists.get(i).setShowError(isshowerror);
            }
        }
    }

    private void sendImage(final String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Time and label are computed on the worker thread before the placeholder item is
                // created.
                String time = System.currentTimeMillis() / 1000 + "";
                boolean isShowTime = isNeedShowTime(mLists, time);
                sendImgBean = new ChatMultipleItem(1,
                        2, "", path, time, true, isShowTime);
                sendMessageHandler.obtainMessage(SEND_OK, sendImgBean).sendToTarget();

                // Upload starts only after SEND_OK is queued for the local placeholder item, which
                // SEND_OK adds to the list on the main thread.
                uploadPic(new File(path), sendImgBean);
            }
        }).start();

    }


    /**
     * 上传图片接口
     *
     * @param file
     * @param sendImgBean
     */
    private void uploadPic(File file, final ChatMultipleItem sendImgBean) {
        uploadPictureWithDialog("/files/image/upload", "1", "", file, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                // An empty result list posts no message, so the local item keeps its current
                // state.
                if (!result.isEmpty()) {
                    // Success needs both the callback code and the "code" entry of the first
                    // result map to be 200.
                    if (code == 200) {
                        Map<String, String> map = result.get(0);
                        String hashString = map.get("data");//上传成功的远程图片地址
                        String resultsting = map.get("msg");//返回的提示信息
                        Log.i("data", hashString + "");
                        if (map.get("code").equals("200")) {
                            Message message = new Message();
                            message.what = UPLOADIMG_OK;
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("bean", sendImgBean);
                            bundle.putString("url", hashString);
                            // Carries the item and the remote URL to UPLOADIMG_OK, which posts the
                            // URL as a type 2 message.
                            message.setData(bundle);
                            sendMessageHandler.sendMessage(message);
                        } else {
                            Message message = new Message();
                            message.what = SEND_ERROR;
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("bean", sendImgBean);
                            bundle.putString("result", resultsting);
                            message.setData(bundle);
                            sendMessageHandler.sendMessage(message);
                        }
                    } else {
                        // A non-200 callback code reports a fixed upload failure text instead of
                        // the server message.
                        Message message = new Message();
                        message.what = SEND_ERROR;
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("bean", sendImgBean);
                        bundle.putString("result", "图片上传失败");
                        message.setData(bundle);
                        sendMessageHandler.sendMessage(message);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                Message message = new Message();
                message.what = SEND_ERROR;
                Bundle bundle = new Bundle();
                bundle.putParcelable("bean", sendImgBean);
                bundle.putString("result", "图片上传失败");
                message.setData(bundle);
                sendMessageHandler.sendMessage(message);
            }
        }, false);
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_IMGS:
                if (resultCode == RESULT_OK) {
                    // With RESULT_OK the returned intent's data is the chosen image's Uri.
                    Uri uri = data.getData();
                    //根据Uri获取绝对路径
                    String path = FileUtils.getPath(getApplicationContext(), uri);
                    // A null path is replaced by an empty string because new File(null) throws.
                    mCurrentPhotoFile = new File(path == null ? "" : path);
                    // Only an existing file is sent; otherwise a not-found toast is shown.
                    if (mCurrentPhotoFile.exists()) {
                        sendImage(path);
                    } else {
                        CommonUtils.showToast(mContext, "该文件不存在!", Toast.LENGTH_SHORT);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Non-static inner handler whose activity is reached through a weak reference; all send-state
     * changes to the list and adapter are applied here on the main thread.
     */
    class SendMessageHandler extends Handler {
        WeakReference<SettingSuggestActivity> mActivity;

        SendMessageHandler(SettingSuggestActivity activity) {
            mActivity = new WeakReference<SettingSuggestActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // When the activity has been collected the message is dropped.
            SettingSuggestActivity theActivity = mActivity.get();
            if (theActivity != null) {
                switch (msg.what) {
                    case REFRESH:
                        theActivity.mAdapter.notifyDataSetChanged();
                        // Clamps to 0 so an empty adapter does not give position -1.
                        int position = theActivity.mAdapter.getItemCount() - 1 >= 0 ? theActivity.mAdapter.getItemCount() - 1 : 0;
                        theActivity.recycleviewChat.smoothScrollToPosition(position);
                        break;
                    case SEND_OK:
                        // obj is the local item from sendTextMsg or sendImage; the input box is
                        // cleared for image sends as well.
                        theActivity.mLists.add((ChatMultipleItem) msg.obj);
                        theActivity.etMsg.setText("");
                        theActivity.mAdapter.notifyDataSetChanged();
                        theActivity.recycleviewChat.smoothScrollToPosition(theActivity.mAdapter.getItemCount() - 1);
                        break;
                    case SEND_TEXT_OK:
                        Bundle okbundle = msg.getData();
                        if (okbundle != null) {
                            ChatMultipleItem item = okbundle.getParcelable("bean");
                            // Ends progress without an error for the local item carried in the
                            // bundle.
                            setShowSucess(mLists, item, false);
                        }
                        theActivity.etMsg.setText("");
                        theActivity.mAdapter.notifyDataSetChanged();
                        theActivity.recycleviewChat.smoothScrollToPosition(theActivity.mAdapter.getItemCount() - 1);
                        break;
                    case RECERIVE_OK:
                        theActivity.mAdapter.notifyItemInserted(mLists.size() - 1);
                        theActivity.recycleviewChat.smoothScrollToPosition(theActivity.mAdapter.getItemCount() - 1);
                        break;
                    case PULL_TO_REFRESH_DOWN:
                        theActivity.ptrLayout.refreshComplete();
                        theActivity.mAdapter.notifyDataSetChanged();
                        break;
                    // Second step of an image send: the uploaded URL is posted as feedback,
                    // tracked by the same local item.
                    case UPLOADIMG_OK:
                        Bundle bundle = msg.getData();
                        if (bundle != null) {
                            String imgurl = bundle.getString("url");
                            final ChatMultipleItem sendimgBean = bundle.getParcelable("bean");
                            postSuggest(2, imgurl, sendimgBean);
                        }
                        break;
                    case SEND_ERROR: {
                        Bundle errorbundle = msg.getData();
                        if (errorbundle != null) {
                            ChatMultipleItem item = errorbundle.getParcelable("bean");
                            // Flags the local item as failed and shows the text carried in the
                            // bundle.
                            setShowSucess(mLists, item, true);
                            String result = errorbundle.getString("result");
                            CommonUtils.showToast(mContext, result, Toast.LENGTH_SHORT);
                        }
                        // Refreshes the list even when no bundle was attached.
                        theActivity.mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Checked only on ACTION_DOWN, so a gesture hides the keyboard at most once, at its
            // start.
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                // Hides the keyboard for a touch outside the focused text box; the event itself is
                // still delivered below.
                hideSoftInput(v.getWindowToken());
            }
        }
        // Always passes the event on, so the touched view still receives it.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // Both the box position and the event coordinates are relative to the window, so they
            // can be compared directly.
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            // The comparisons are strict, so a touch exactly on the box's edge counts as outside
            // and hides the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false;
    }

    /**
     * //隐藏键盘
     *
     * @param token
     */
    private void hideSoftInput(IBinder token) {
        // A null window token means nothing to hide.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    private boolean isKeyboardShown(View rootView) {
        // Threshold in dp, scaled to pixels below by the screen density.
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        // The height between the root view's bottom and the visible frame's bottom is what the
        // keyboard covers.
        int heightDiff = rootView.getBottom() - r.bottom;
        // Example: at density 3 the keyboard counts as shown once more than 300 pixels are
        // covered.
        return heightDiff > softKeyboardHeight * dm.density;
    }

    private void controlKeyboardLayout(View root, final View scrollToView) {
//监听键盘的显示和隐藏
        root.getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isKeyboardShown(recycleviewChat.getRootView())) {
                    // 如果处于显示键盘状态
                    if (!isToLastPosition) {
                        // 定位到列表最后一项
                        recycleviewChat.scrollToPosition(recycleviewChat.getAdapter().getItemCount() - 1);
                        isToLastPosition = true;
                    }
                } else {
                    // 当 键盘隐藏 的时候，重置 定位标志
                    isToLastPosition = false;
                }
            }
        });
    }


}
