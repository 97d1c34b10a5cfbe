/*
 * Binds instant-messaging chat messages into a multi-type RecyclerView list, with one layout for
 * each of sent and received text, image, location and voice messages, plus a placeholder for type
 * 0. convert fills each row with an avatar, an optional timestamp header, the sender's name on
 * received rows, send-state markers on sent rows, and click handlers that open detail screens or
 * report to the ErrorLisener given through setErrorLisener. All voice rows share one MediaPlayer.
 * mPosition and mSetData record which row's clip is loaded and whether it is paused, so tapping
 * that row again toggles pause and resume, while tapping another row reloads through playVoice.
 * addMsgToList appends a message and recomputes which rows show a timestamp with formShowTimeList,
 * and changeMsgToList later updates that same message's send state.
 */
package cn.ellaza.agent.adapters.recycleviewadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.LocationContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Message;
import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.GalleryActivity;
import cn.ellaza.agent.activities.HouseNewResourceDetailActivity;
import cn.ellaza.agent.activities.MapPointActivity;
import cn.ellaza.agent.beans.HouseRecommendBean;
import cn.ellaza.agent.beans.UserAccountBean;
import cn.ellaza.agent.jpush.JpMessage;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.JDateUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.CircleImageView;

import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 极光IM消息Adapter
 */
public class ChatJpMessageAdapter extends BaseMultiItemQuickAdapter<JpMessage, BaseViewHolder> {


    /**
     * Kept from the constructor and used to start every detail activity and to load avatar and
     * house images.
     */
    private Context context;
    /**
     * The logged-in account, read once in the constructor; its image is the avatar on every sent
     * row, so later account changes only show up in a new adapter.
     */
    private UserAccountBean userBean;

    //时间显示限制
    private final static int TIME_SHOW_HISTHORY = 600;

    /**
     * Animation of the voice row that is currently playing; each tap stops it first, so only one
     * row animates at a time.
     */
    private AnimationDrawable mVoiceAnimation;
    /**
     * Single player shared by every voice row; it is final and never recreated, so release() ends
     * voice playback for this adapter instance.
     */
    private final MediaPlayer mp = new MediaPlayer();
    /**
     * Adapter position of the row whose clip was last loaded, or -1 before any voice tap; compared
     * with the position captured when a row was bound.
     */
    private int mPosition = -1;
    /**
     * True only after the user paused a clip, meaning the player still holds prepared data that
     * start() can resume; playVoice and the completion listener set it back to false.
     */
    private boolean mSetData = false;

    //声音消息相关
    private FileInputStream mFIS;

    /**
     * Descriptor of mFIS handed to setDataSource in playVoice; overwritten on each load.
     */
    private FileDescriptor mFD;

    /**
     * Registers one layout per item type; the library then picks each row's layout from the
     * JpMessage's type, and convert switches on the same values.
     */
    public ChatJpMessageAdapter(Context con, List<JpMessage> mData) {
        super(mData);
        context = con;
        addItemType(JpMessage.SEND_TEXT, R.layout.layout_im_textsend_item);
        addItemType(JpMessage.SEND_IMG, R.layout.layout_im_imgsend_item);
        addItemType(JpMessage.SEND_MAP, R.layout.layout_im_mapsend_item);
        addItemType(JpMessage.SEND_VOICE, R.layout.layout_im_voicesend_item);

        addItemType(JpMessage.RECIVE_TEXT, R.layout.layout_im_textrecieve_item);
        addItemType(JpMessage.RECIVE_IMG, R.layout.layout_im_imgrecieve_item);
        addItemType(JpMessage.RECIVE_MAP, R.layout.layout_im_mapreceive_item);
        addItemType(JpMessage.RECIVE_VOICE, R.layout.layout_im_voicereceive_item);
        // Type 0 gets a plain layout for messages that match no other type; convert only hides its
        // time label.
        addItemType(0, R.layout.layout_im_jpno_item);
        userBean = UserAccountUtils.getUserAccount(con);

        // The audio mode is reset to normal, and the speakerphone flag is written back with the
        // value it already reports, so its on or off state carries over unchanged.
        AudioManager audioManager = (AudioManager) con.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_NORMAL);
        if (audioManager.isSpeakerphoneOn()) {
            audioManager.setSpeakerphoneOn(true);
        } else {
            audioManager.setSpeakerphoneOn(false);
        }
        // Initial stream type only; playVoice sets STREAM_MUSIC after each reset and before each
        // prepare.
        mp.setAudioStreamType(AudioManager.STREAM_RING);

        // Returning false from onError tells MediaPlayer the error was not handled, so it goes on
        // to call the completion listener when one is set, which playVoice installs to reset the
        // row icon and the player.
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return false;
            }
        });
    }


    @Override
    protected void convert(final BaseViewHolder helper, final JpMessage item) {
        // Position at bind time, captured by the voice click handlers and compared with mPosition;
        // a rebind of the row captures the new position.
        final int position = helper.getAdapterPosition();
        switch (helper.getItemViewType()) {
            // Placeholder rows have only a time label, which is always hidden.
            case 0:
                final TextView ntime = helper.getView(R.id.mychat_time);
                ntime.setVisibility(View.GONE);
                break;
            // Sent text row: a plain bubble, or a house recommendation card when the message
            // carries a HOUSE_RECOMMEND extra.
            case JpMessage.SEND_TEXT://会话文字 self
                final TextView stime = helper.getView(R.id.mychat_time);
                final CircleImageView suser = helper.getView(R.id.img_user);
                LinearLayout llText = helper.getView(R.id.ll_text);
                TextView scontent = helper.getView(R.id.mycontent);
                LinearLayout llRecommand = helper.getView(R.id.ll_recommand);
                TextView rcTitle = helper.getView(R.id.tv_house_title);
                TextView rcBase = helper.getView(R.id.tv_house_base);
                TextView rcAddr = helper.getView(R.id.tv_house_addr);
                ImageView rcImg = helper.getView(R.id.iv_house);
                Log.i("img", userBean.getImg());
                // Sent rows use the account image, not the SDK avatar; the face drawable is the
                // placeholder.
                SundryUtils.setImageToImageViewWithOutAddr(context, userBean.getImg(), suser, R.mipmap.icon_face_defualt);

                // showTime is computed by formShowTimeList. Creation time is divided by 1000
                // before formatting, so 123456 becomes the string "123".
                if (item.isShowTime()) {
                    stime.setVisibility(View.VISIBLE);
                    stime.setText(JDateUtils.getTimestampString(item.getMsg().getCreateTime() / 1000 + ""));
                } else {
                    stime.setVisibility(View.GONE);
                }
                final ProgressBar pbtext = helper.getView(R.id.imageView_loading_pb);
                final ImageView img_failtext = helper.getView(R.id.img_fail);
                // Progress shows while the item is flagged or the SDK still reports send_going.
                // The error check runs second, so if both apply, for example a flagged item whose
                // status is send_fail, the failure icon wins and the spinner is hidden.
                if (item.isShowProgress() || item.getMsg().getStatus() == MessageStatus.send_going) {
                    img_failtext.setVisibility(View.GONE);
                    pbtext.setVisibility(View.VISIBLE);
                } else {
                    pbtext.setVisibility(View.GONE);
                }
                if (item.isShowError() || item.getMsg().getStatus() == MessageStatus.send_fail) {
                    pbtext.setVisibility(View.GONE);
                    img_failtext.setVisibility(View.VISIBLE);
                } else {
                    img_failtext.setVisibility(View.GONE);
                }
                // Rows are recycled, so both panels are reset to the text state before deciding;
                // without this, a row that last showed a card would keep it.
                llText.setVisibility(View.VISIBLE);
                llRecommand.setVisibility(View.GONE);
                // A non-empty HOUSE_RECOMMEND extra is parsed as JSON into a card. Any exception
                // while parsing or filling the card falls back to the plain text bubble.
                String jsStr = item.getMsg().getContent().getStringExtra("HOUSE_RECOMMEND");
                if (!TextUtils.isEmpty(jsStr)) {
                    llText.setVisibility(View.GONE);
                    llRecommand.setVisibility(View.VISIBLE);
                    try {
                        HouseRecommendBean recommendBean = new Gson().fromJson(jsStr, HouseRecommendBean.class);
                        rcTitle.setText(recommendBean.getHouseName());
                        rcBase.setText(recommendBean.getHouseDetail());
                        rcAddr.setText(recommendBean.getHouseAddress());
                        SundryUtils.setImageToImageViewWithOutAddr(context, recommendBean.getHouseImg(), rcImg, R.mipmap.default_bg_smallhouse);
                        // The house id is stored as the card's tag so the shared click listener
                        // below can read it at click time.
                        llRecommand.setTag(recommendBean.getHouseID());
                    } catch (Exception e) {
                        llText.setVisibility(View.VISIBLE);
                        llRecommand.setVisibility(View.GONE);
                        // Text is cast from the content, so this layout is only valid for
                        // TextContent messages; sent text is shown without HTML parsing.
                        if (!TextUtils.isEmpty(((TextContent) item.getMsg().getContent()).getText())) {
                            scontent.setText(((TextContent) item.getMsg().getContent()).getText());
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(((TextContent) item.getMsg().getContent()).getText())) {
                        scontent.setText(((TextContent) item.getMsg().getContent()).getText());
                    }
                }
                // Attached on every bind, even when the card is hidden; it opens house details
                // with whatever id is in the tag.
                llRecommand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String houseId = (String) v.getTag();
                        context.startActivity(new Intent(context, HouseNewResourceDetailActivity.class).putExtra("id", houseId));
                    }
                });
                // The failure icon reports the item to errorLisener, which must have been set
                // through setErrorLisener before any click.
                img_failtext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        errorLisener.SendError(item);
                    }
                });
                break;
            // Sent image row: the local thumbnail with the same progress and failure handling as
            // sent text.
            case JpMessage.SEND_IMG://会话图片 self
                final ProgressBar pb = helper.getView(R.id.imageView_loading_pb);
                final ImageView img_fail = helper.getView(R.id.img_fail);
                ImageView simgcontent = helper.getView(R.id.image_message);
                final TextView simgtime = helper.getView(R.id.mychat_time);
                CircleImageView simguser = helper.getView(R.id.img_user);
                Log.i("img", userBean.getImg());
                SundryUtils.setImageToImageViewWithOutAddr(context, userBean.getImg(), simguser, R.mipmap.icon_face_defualt);

                if (item.isShowTime()) {
                    simgtime.setVisibility(View.VISIBLE);
                    simgtime.setText(JDateUtils.getTimestampString(item.getMsg().getCreateTime() / 1000 + ""));
                } else {
                    simgtime.setVisibility(View.GONE);
                }
                // Bounds are given in dp and converted to pixels: minimum 40 wide by 30 high,
                // maximum 160 by 120. With adjustViewBounds the aspect ratio is kept, so a 4:3
                // image wider than 160 dp is shown at 160 by 120 dp.
                simgcontent.setMinimumHeight(DisplayUtil.dip2px(context, 30));
                simgcontent.setMinimumWidth(DisplayUtil.dip2px(context, 40));
                simgcontent.setMaxHeight(DisplayUtil.dip2px(context, 120));
                simgcontent.setMaxWidth(DisplayUtil.dip2px(context, 160));
                simgcontent.setAdjustViewBounds(true);
                // Uses the thumbnail's local path, so it shows the copy stored on the device.
                SundryUtils.setImageRound(context, ((ImageContent) item.getMsg().getContent()).getLocalThumbnailPath(), simgcontent, R.mipmap.icon_defaultimg_small);
                simgcontent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The gallery receives the same local thumbnail path, not a remote
                        // address.
                        goImageDetail(context, ((ImageContent) item.getMsg().getContent()).getLocalThumbnailPath());
                    }
                });
                // Same send-state rule as text rows: error is evaluated last and overrides
                // progress.
                if (item.isShowProgress() || item.getMsg().getStatus() == MessageStatus.send_going) {
                    img_fail.setVisibility(View.GONE);
                    pb.setVisibility(View.VISIBLE);
                } else {
                    pb.setVisibility(View.GONE);
                }
                if (item.isShowError() || item.getMsg().getStatus() == MessageStatus.send_fail) {
                    pb.setVisibility(View.GONE);
                    img_fail.setVisibility(View.VISIBLE);

                } else {
                    img_fail.setVisibility(View.GONE);
                }
                img_fail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        errorLisener.SendError(item);
                    }
                });
                break;
            // Sent location row: shows the address and opens a map screen on tap.
            case JpMessage.SEND_MAP://会话定位 self
                final TextView mtime = helper.getView(R.id.mychat_time);
                final RelativeLayout mmap = helper.getView(R.id.real_map);
                final TextView maddr = helper.getView(R.id.tv_map_mes);
                final CircleImageView muser = helper.getView(R.id.img_user);
                final ProgressBar pbmap = helper.getView(R.id.imageView_loading_pb);
                final ImageView map_fail = helper.getView(R.id.img_fail);
                SundryUtils.setImageToImageViewWithOutAddr(context, userBean.getImg(), muser, R.mipmap.icon_face_defualt);
                if (item.isShowTime()) {
                    mtime.setVisibility(View.VISIBLE);
                    mtime.setText(JDateUtils.getTimestampString(item.getMsg().getCreateTime() / 1000 + ""));
                } else {
                    mtime.setVisibility(View.GONE);
                }
                maddr.setText(((LocationContent) item.getMsg().getContent()).getAddress());

                mmap.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The intent is built with the library's mContext but started with the
                        // adapter's context; it carries the coordinates as a LatLng under "loc"
                        // and the string "3" under "type".
                        context.startActivity(new Intent(mContext, MapPointActivity.class).
                                putExtra("loc", new LatLng(((LocationContent) item.getMsg().getContent()).getLatitude().doubleValue(), ((LocationContent) item.getMsg().getContent()).getLongitude().doubleValue())).putExtra("type", "3"));
                    }
                });
                if (item.isShowProgress() || item.getMsg().getStatus() == MessageStatus.send_going) {
                    map_fail.setVisibility(View.GONE);
                    pbmap.setVisibility(View.VISIBLE);
                } else {
                    pbmap.setVisibility(View.GONE);
                }
                if (item.isShowError() || item.getMsg().getStatus() == MessageStatus.send_fail) {
                    pbmap.setVisibility(View.GONE);
                    map_fail.setVisibility(View.VISIBLE);
                } else {
                    map_fail.setVisibility(View.GONE);
                }
                map_fail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        errorLisener.SendError(item);
                    }
                });
                break;
            // Sent voice row: duration label plus a play/pause icon driven by the shared player.
            case JpMessage.SEND_VOICE://会话语音 self
                final TextView vtime = helper.getView(R.id.mychat_time);
                final TextView vtimelength = helper.getView(R.id.tv_voice_time);
                final CircleImageView vuser = helper.getView(R.id.img_user);
                final ImageView vvoice = helper.getView(R.id.iv_voice);
                final ProgressBar pbvoice = helper.getView(R.id.imageView_loading_pb);
                final ImageView voice_fail = helper.getView(R.id.img_fail);

                SundryUtils.setImageToImageViewWithOutAddr(context, userBean.getImg(), vuser, R.mipmap.icon_face_defualt);
                if (item.isShowTime()) {
                    vtime.setVisibility(View.VISIBLE);
                    vtime.setText(JDateUtils.getTimestampString(item.getMsg().getCreateTime() / 1000 + ""));
                } else {
                    vtime.setVisibility(View.GONE);
                }
                // Duration is shown with a trailing double quote, so 5 becomes 5".
                vtimelength.setText(((VoiceContent) item.getMsg().getContent()).getDuration() + "\"");
                vvoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Stops whichever row's animation is running, including another row's,
                        // before deciding what this tap does.
                        if (mVoiceAnimation != null) {
                            mVoiceAnimation.stop();
                        }

                        // Same row already playing: pause it, show the static icon, and set
                        // mSetData so the next tap on this row resumes instead of reloading.
                        if (mp.isPlaying() && mPosition == position) {
                            vvoice.setImageResource(R.drawable.ease_chatto_voice_playing);
                            mp.pause();
                            mSetData = true;
                        } else {
                            try {
                                // Same row and paused: restart the animation and resume the player
                                // from where it stopped.
                                if (mSetData && mPosition == position) {//可播放
                                    vvoice.setImageResource(R.drawable.voice_anim);
                                    mVoiceAnimation = (AnimationDrawable) vvoice.getDrawable();
                                    if (mVoiceAnimation != null) {
                                        mVoiceAnimation.start();
                                    }
                                    mp.start();
                                } else {//从头开始
                                    // Any other row, or a clip that finished, since completion
                                    // clears mSetData: remember this row and load its file from
                                    // the beginning.
                                    mPosition = position;
                                    playVoice(item.getMsg(), vvoice, true);
                                }
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (SecurityException e) {
                                e.printStackTrace();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                // Same send-state rule as the other sent rows.
                if (item.isShowProgress() || item.getMsg().getStatus() == MessageStatus.send_going) {
                    voice_fail.setVisibility(View.GONE);
                    pbvoice.setVisibility(View.VISIBLE);
                } else {
                    pbvoice.setVisibility(View.GONE);
                }
                if (item.isShowError() || item.getMsg().getStatus() == MessageStatus.send_fail) {
                    pbvoice.setVisibility(View.GONE);
                    voice_fail.setVisibility(View.VISIBLE);
                } else {
                    voice_fail.setVisibility(View.GONE);
                }
                voice_fail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        errorLisener.SendError(item);
                    }
                });
                break;
            // Received text row: like sent text, but with the sender's name and SDK avatar, and
            // with HTML parsing on the normal path.
            case JpMessage.RECIVE_TEXT://会话文字 recieve
                final TextView rtime = helper.getView(R.id.mychat_time);
                final TextView tusername = helper.getView(R.id.tv_username);
                final CircleImageView ruser = helper.getView(R.id.img_user);
                LinearLayout llText1 = helper.getView(R.id.ll_text);
                TextView scontent1 = helper.getView(R.id.mycontent);
                LinearLayout llRecommand1 = helper.getView(R.id.ll_recommand);
                TextView rcTitle1 = helper.getView(R.id.tv_house_title);
                TextView rcBase1 = helper.getView(R.id.tv_house_base);
                TextView rcAddr1 = helper.getView(R.id.tv_house_addr);
                ImageView rcImg1 = helper.getView(R.id.iv_house);

                // The avatar is fetched asynchronously from the SDK; the callback sets the bitmap
                // when one arrives or uses the default face.
                item.getMsg().getFromUser().getBigAvatarBitmap(new GetAvatarBitmapCallback() {
                    @Override
                    public void gotResult(int i, String s, Bitmap bitmap) {
                        if (null != bitmap) {
                            ruser.setImageBitmap(bitmap);
                        } else {
                            SundryUtils.setImageToImageViewWithOutAddr(context, "", ruser, R.mipmap.icon_face_defualt);
                        }
                    }
                });
                if (item.isShowTime()) {
                    rtime.setVisibility(View.VISIBLE);
                    rtime.setText(JDateUtils.getTimestampString(item.getMsg().getCreateTime() / 1000 + ""));
                } else {
                    rtime.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(((TextContent) item.getMsg().getContent()).getText())) {
                    // Received text goes through Html.fromHtml, so tags in the text are rendered
                    // rather than shown literally.
                    scontent1.setText(Html.fromHtml(((TextContent) item.getMsg().getContent()).getText()));
                }
                // Shows the nickname, or the account user name when the nickname is empty.
                String tnickStr = item.getMsg().getFromUser().getNickname();
                if (!TextUtils.isEmpty(tnickStr)) {
                    tusername.setText(tnickStr);
                } else {
                    tusername.setText(item.getMsg().getFromUser().getUserName());
                }
                llText1.setVisibility(View.VISIBLE);
                llRecommand1.setVisibility(View.GONE);
                // Same card logic as sent text; note that the fallback in the catch shows the raw
                // text without HTML parsing.
                String jsStr1 = item.getMsg().getContent().getStringExtra("HOUSE_RECOMMEND");
                if (!TextUtils.isEmpty(jsStr1)) {
                    llText1.setVisibility(View.GONE);
                    llRecommand1.setVisibility(View.VISIBLE);
                    try {
                        HouseRecommendBean recommendBean = new Gson().fromJson(jsStr1, HouseRecommendBean.class);
                        rcTitle1.setText(recommendBean.getHouseName());
                        rcBase1.setText(recommendBean.getHouseDetail());
                        rcAddr1.setText(recommendBean.getHouseAddress());
                        SundryUtils.setImageToImageViewWithOutAddr(context, recommendBean.getHouseImg(), rcImg1, R.mipmap.default_bg_smallhouse);
                        llRecommand1.setTag(recommendBean.getHouseID());
                    } catch (Exception e) {
                        llText1.setVisibility(View.VISIBLE);
                        llRecommand1.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(((TextContent) item.getMsg().getContent()).getText())) {
                            scontent1.setText(((TextContent) item.getMsg().getContent()).getText());
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(((TextContent) item.getMsg().getContent()).getText())) {
                        scontent1.setText(Html.fromHtml(((TextContent) item.getMsg().getContent()).getText()));
                    }
                }
                llRecommand1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String houseId = (String) v.getTag();
                        context.startActivity(new Intent(context, HouseNewResourceDetailActivity.class).putExtra("id", houseId));
                    }
                });
                // Tapping the sender's avatar reports the item through HeadClick.
                ruser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        errorLisener.HeadClick(item);
                    }
                });
                break;
            // Received image row: sender name and avatar, with a larger placeholder image than the
            // sent layout uses.
            case JpMessage.RECIVE_IMG://会话图片 recieve
                final ImageView rimgcontent = helper.getView(R.id.image_message);
                final TextView iusername = helper.getView(R.id.tv_username);
                final TextView rimgtime = helper.getView(R.id.mychat_time);
                final CircleImageView rimguser = helper.getView(R.id.img_user);
                item.getMsg().getFromUser().getBigAvatarBitmap(new GetAvatarBitmapCallback() {
                    @Override
                    public void gotResult(int i, String s, Bitmap bitmap) {
                        if (null != bitmap) {
                            rimguser.setImageBitmap(bitmap);
                        } else {
                            SundryUtils.setImageToImageViewWithOutAddr(context, "", rimguser, R.mipmap.icon_face_defualt);
                        }
                    }
                });
                if (item.isShowTime()) {
                    rimgtime.setVisibility(View.VISIBLE);
                    rimgtime.setText(JDateUtils.getTimestampString(item.getMsg().getCreateTime() / 1000 + ""));
                } else {
                    rimgtime.setVisibility(View.GONE);
                }
                String inickStr = item.getMsg().getFromUser().getNickname();
                if (!TextUtils.isEmpty(inickStr)) {
                    iusername.setText(inickStr);
                } else {
                    iusername.setText(item.getMsg().getFromUser().getUserName());
                }
                // Same dp bounds as sent images: 40 by 30 minimum and 160 by 120 maximum, with the
                // aspect ratio kept.
                rimgcontent.setMinimumHeight(DisplayUtil.dip2px(context, 30));
                rimgcontent.setMinimumWidth(DisplayUtil.dip2px(context, 40));
                rimgcontent.setMaxHeight(DisplayUtil.dip2px(context, 120));
                rimgcontent.setMaxWidth(DisplayUtil.dip2px(context, 160));
                rimgcontent.setAdjustViewBounds(true);
                SundryUtils.setImageRound(context, ((ImageContent) item.getMsg().getContent()).getLocalThumbnailPath(), rimgcontent, R.mipmap.icon_defaultimgs_middle);
                rimgcontent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        goImageDetail(context, ((ImageContent) item.getMsg().getContent()).getLocalThumbnailPath());
                    }
                });
                rimguser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        errorLisener.HeadClick(item);
                    }
                });
                break;
            // Received location row: sender name, address and a tap that opens the map screen.
            case JpMessage.RECIVE_MAP://会话定位 recieve
                final TextView mrtime = helper.getView(R.id.mychat_time);
                final TextView musername = helper.getView(R.id.tv_username);
                final RelativeLayout mrmap = helper.getView(R.id.real_map);
                final TextView mraddr = helper.getView(R.id.tv_map_mes);
                final CircleImageView mruser = helper.getView(R.id.img_user);
                item.getMsg().getFromUser().getBigAvatarBitmap(new GetAvatarBitmapCallback() {
                    @Override
                    public void gotResult(int i, String s, Bitmap bitmap) {
                        if (null != bitmap) {
                            mruser.setImageBitmap(bitmap);
                        } else {
                            SundryUtils.setImageToImageViewWithOutAddr(context, "", mruser, R.mipmap.icon_face_defualt);
                        }
                    }
                });
                if (item.isShowTime()) {
                    mrtime.setVisibility(View.VISIBLE);
                    mrtime.setText(JDateUtils.getTimestampString(item.getMsg().getCreateTime() / 1000 + ""));
                } else {
                    mrtime.setVisibility(View.GONE);
                }
                String mnickStr = item.getMsg().getFromUser().getNickname();
                if (!TextUtils.isEmpty(mnickStr)) {
                    musername.setText(mnickStr);
                } else {
                    musername.setText(item.getMsg().getFromUser().getUserName());
                }
                mraddr.setText(((LocationContent) item.getMsg().getContent()).getAddress());
                mrmap.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same map intent as sent locations, with coordinates under "loc" and "3"
                        // under "type".
                        context.startActivity(new Intent(mContext, MapPointActivity.class).
                                putExtra("loc", new LatLng(((LocationContent) item.getMsg().getContent()).getLatitude().doubleValue(), ((LocationContent) item.getMsg().getContent()).getLongitude().doubleValue())).putExtra("type", "3"));
                    }
                });
                mruser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        errorLisener.HeadClick(item);
                    }
                });
                break;
            // Received voice row: same pause, resume and reload logic as sent voice, using the
            // receive-side drawables.
            case JpMessage.RECIVE_VOICE://会话语音 recieve
                final TextView vrtime = helper.getView(R.id.mychat_time);
                final TextView vusername = helper.getView(R.id.tv_username);
                final CircleImageView vruser = helper.getView(R.id.img_user);
                final TextView vrtimelength = helper.getView(R.id.tv_voice_time);
                final ImageView vrvoice = helper.getView(R.id.iv_voice);

                item.getMsg().getFromUser().getBigAvatarBitmap(new GetAvatarBitmapCallback() {
                    @Override
                    public void gotResult(int i, String s, Bitmap bitmap) {
                        if (null != bitmap) {
                            vruser.setImageBitmap(bitmap);
                        } else {
                            SundryUtils.setImageToImageViewWithOutAddr(context, "", vruser, R.mipmap.icon_face_defualt);
                        }
                    }
                });
                if (item.isShowTime()) {
                    vrtime.setVisibility(View.VISIBLE);
                    vrtime.setText(JDateUtils.getTimestampString(item.getMsg().getCreateTime() / 1000 + ""));
                } else {
                    vrtime.setVisibility(View.GONE);
                }
                String vnickStr = item.getMsg().getFromUser().getNickname();
                if (!TextUtils.isEmpty(vnickStr)) {
                    vusername.setText(vnickStr);
                } else {
                    vusername.setText(item.getMsg().getFromUser().getUserName());
                }
                vrtimelength.setText(((VoiceContent) item.getMsg().getContent()).getDuration() + "\"");
                vrvoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mVoiceAnimation != null) {
                            mVoiceAnimation.stop();
                        }
                        // Pausing the playing row shows the static receive icon and marks the clip
                        // as resumable.
                        if (mp.isPlaying() && mPosition == position) {
                            vrvoice.setImageResource(R.drawable.ease_chatfrom_voice_playing);
                            mp.pause();
                            mSetData = true;
                        } else {
                            try {
                                // Resume the paused clip of this same row with the receive
                                // animation.
                                if (mSetData && mPosition == position) {//可播放
                                    vrvoice.setImageResource(R.drawable.voice_receive_anim);
                                    mVoiceAnimation = (AnimationDrawable) vrvoice.getDrawable();
                                    mVoiceAnimation.start();
                                    mp.start();
                                } else {//从头播放
                                    mPosition = position;
                                    // isSender false makes playVoice pick the receive animation.
                                    playVoice(item.getMsg(), vrvoice, false);
                                }
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (SecurityException e) {
                                e.printStackTrace();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                vruser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        errorLisener.HeadClick(item);
                    }
                });
                break;
        }
    }


    /**
     * 播放音频
     *
     * @param msg
     * @param vvoice
     * @param isSender true 本人信息，false对方信息
     */
    public void playVoice(final Message msg, final ImageView vvoice, final boolean isSender) {
        // Clears the previous animation so that a completion or prepare callback from an earlier
        // clip cannot drive a stale row's drawable.
        if (mVoiceAnimation != null) {
            mVoiceAnimation.stop();
            mVoiceAnimation = null;
        }

        // The drawable is chosen by isSender here, but the completion listener chooses the static
        // icon by the message's direction.
        if (isSender) {
            vvoice.setImageResource(R.drawable.voice_anim);
        } else {
            vvoice.setImageResource(R.drawable.voice_receive_anim);
        }
        // The animation-list drawable just set is taken as the animation to start once the clip is
        // prepared.
        mVoiceAnimation = (AnimationDrawable) vvoice.getDrawable();
        try {
            // reset returns the player to idle so a new data source can be set, discarding any
            // paused clip; mSetData is cleared because the new clip is not paused.
            mp.reset();
            mSetData = false;
            VoiceContent vc = (VoiceContent) msg.getContent();

            // Reads the voice file from its local path; if the file is missing or unreadable, the
            // exception goes to the catch, which starts a download.
            mFIS = new FileInputStream(vc.getLocalPath());
            mFD = mFIS.getFD();
            mp.setDataSource(mFD);
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepare is synchronous. Playback and the row animation start only from the prepared
            // listener below; this method never calls start itself.
            mp.prepare();
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    mVoiceAnimation.start();
                    mp.start();
                }
            });
            // On completion the animation stops, the static icon returns, and the player is reset;
            // with mSetData false, the next tap on this row goes through playVoice again.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mVoiceAnimation.stop();
                    mSetData = false;
                    if (msg.getDirect() == MessageDirect.send) {
                        vvoice.setImageResource(R.drawable.ease_chatto_voice_playing);
                    } else {
                        vvoice.setImageResource(R.drawable.ease_chatfrom_voice_playing);
                    }
                    mp.reset();
                }
            });

        } catch (Exception e) {
            // On any failure the user is shown a file error, and the SDK is asked to download the
            // voice file. The download callback is empty, so playback is not retried
            // automatically; a later tap loads the downloaded file.
            Toast.makeText(mContext, "文件异常", Toast.LENGTH_SHORT).show();
            VoiceContent vc = (VoiceContent) msg.getContent();
            vc.downloadVoiceFile(msg, new DownloadCompletionCallback() {
                @Override
                public void onComplete(int responseCode, String s, File file) {
                }
            });
        } finally {
            // setDataSource(FileDescriptor) does not need the descriptor to stay open after it
            // returns, so the stream is closed on both the success and failure paths.
            try {
                if (null != mFIS) {
                    mFIS.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null when the list is empty, otherwise the newest message, since new messages are
     * appended at the end.
     */
    public Message getLastMsg() {
        return mData.size() > 0 ? mData.get(mData.size() - 1).getMsg() : null;
    }

    /**
     * Stops any voice message and frees the player. The owning screen calls this when it is
     * destroyed; the adapter plays nothing afterwards.
     */
    public void release() {
        mp.release();
    }


    /**
     * Wraps a Message for the list. success true adds it settled; false adds it with the progress
     * spinner showing, for a send still in flight. Both start with no error and no time, and the
     * time flag is recomputed right after.
     */
    public void addMsgToList(Message msg, boolean success) {
        JpMessage jpMessage = new JpMessage();
        jpMessage.setMsg(msg);
        if (success) {
            jpMessage.setShowError(false);
            jpMessage.setShowProgress(false);
            jpMessage.setShowTime(false);
        } else {
            jpMessage.setShowError(false);
            jpMessage.setShowProgress(true);
            jpMessage.setShowTime(false);
        }
        // Appending before formShowTimeList matters, because it measures gaps from the last
        // element; the full refresh is needed because earlier rows' time flags can change too.
        mData.add(jpMessage);
        formShowTimeList(mData);
        notifyDataSetChanged();
    }

    /**
     * Finds the item by object identity, so the caller must pass the same Message instance given
     * to addMsgToList. success false shows the failure icon; either way the spinner is cleared.
     * The list is refreshed even when nothing matched.
     */
    public void changeMsgToList(Message msg, boolean success) {
        if (mData != null && mData.size() > 0) {
            for (int i = 0; i < mData.size(); i++) {
                if (msg == mData.get(i).getMsg()) {
                    mData.get(i).setShowError(!success);
                    mData.get(i).setShowProgress(false);
                }
            }
        }
        notifyDataSetChanged();
    }


    /**
     * 处理是否显示时间的格式
     *
     * @param data
     */
    private void formShowTimeList(List<JpMessage> data) {

        // Times are compared in seconds (creation time divided by 1000), and the list must not be
        // empty. The last item shows a time only if it is more than 600 seconds after the one
        // before it.
        long maxtime = data.get(data.size() - 1).getMsg().getCreateTime() / 1000;
        if (data.size() - 2 >= 0) {
            long tmptime = data.get(data.size() - 2).getMsg().getCreateTime() / 1000;
            if ((maxtime - tmptime) > TIME_SHOW_HISTHORY) {
                data.get(data.size() - 1).setShowTime(true);
            } else {
                data.get(data.size() - 1).setShowTime(false);
            }
            Log.i("maxtime", maxtime + "");
            // Walks backwards from the second-to-last item down to index 1, keeping maxtime as an
            // anchor. An item more than 600 s older than the anchor becomes the new anchor and
            // marks the item after it; nearer items are cleared. Example with seconds [0, 100,
            // 1000]: the last item is shown (900 > 600), index 1 moves the anchor to 100 and marks
            // index 2, and index 1 itself is left as it was.
            for (int i = data.size() - 2; i > 0; i--) {
                if (!TextUtils.isEmpty(data.get(i).getMsg().getCreateTime() + "")) {
                    long time = data.get(i).getMsg().getCreateTime() / 1000;
                    if ((maxtime - time) > TIME_SHOW_HISTHORY) {
                        maxtime = time;
                        data.get(i + 1).setShowTime(true);
                    } else {
                        data.get(i).setShowTime(false);
                    }
                }
            }
            // The oldest message always shows its time.
            data.get(0).setShowTime(true);
        } else {
            // A single message shows its time.
            data.get(data.size() - 1).setShowTime(true);
        }
    }

    //    单张图片详情
    private void goImageDetail(Context context, String url) {
        // The gallery gets a one-element list holding the given path under "data"; the intent is
        // built with the library's mContext but started with the passed context.
        Intent intent = new Intent(mContext, GalleryActivity.class);
        ArrayList<String> data = new ArrayList<String>();
        data.add(url);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }


    /**
     * Null until setErrorLisener is called; every failure-icon and avatar click calls it without a
     * null check.
     */
    private ErrorLisener errorLisener;

    public void setErrorLisener(ErrorLisener lisener) {
        errorLisener = lisener;
    }

    /**
     * Callbacks from rows: SendError from a sent row's failure icon, and HeadClick from a received
     * row's avatar.
     */
    public interface ErrorLisener {
        void SendError(JpMessage message);

        void HeadClick(JpMessage message);
    }
}
