/*
 * Binds a chat message list in which each ChatMultipleItem's type picks one of four row layouts:
 * own text, own image, received text or received image. The constructor registers those layouts
 * and reads the user account once, so every sent row shows the avatar from that snapshot, while
 * received rows use a fixed drawable. convert fills a recycled holder by switching on its view
 * type. It sets the content, an optional timestamp and, for sent rows only, a loading or failure
 * indicator. Tapping an image row opens GalleryActivity with a one-element list.
 */
package cn.ellaza.agent.adapters.recycleviewadapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.GalleryActivity;
import cn.ellaza.agent.beans.ChatMultipleItem;
import cn.ellaza.agent.beans.UserAccountBean;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.JDateUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.CircleImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChatMultiAdapter extends BaseMultiItemQuickAdapter<ChatMultipleItem, BaseViewHolder> {

    private Context context;
    /**
     * Assigned only in the constructor, so an account change after the adapter is built is not
     * picked up until a new adapter is made.
     */
    private UserAccountBean userBean;

    public ChatMultiAdapter(Context context, List<ChatMultipleItem> data) {
        super(data);
        this.context = context;
        // 1: text sent, 2: image sent, 3: text received, 4: image received
        addItemType(ChatMultipleItem.SENDTEXT, R.layout.layout_im_textsend_item);
        addItemType(ChatMultipleItem.SENDIMG, R.layout.layout_im_imgsend_item);
        addItemType(ChatMultipleItem.RECIEVETEXT, R.layout.layout_im_textrecieve_item);
        addItemType(ChatMultipleItem.RECIEVEIMG, R.layout.layout_im_imgrecieve_item);
        // Sent rows call getImg() on this value without a check, so the lookup must return an
        // account before any sent row is bound.
        userBean = UserAccountUtils.getUserAccount(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMultipleItem item) {
        // The view type comes from the item's type as registered with addItemType. A type outside
        // the four cases falls through the switch, and the holder keeps whatever the previous row
        // left on it.
        switch (helper.getItemViewType()) {
            case ChatMultipleItem.SENDTEXT:
                TextView scontent = (TextView) helper.getView(R.id.mycontent);
                TextView stime = (TextView) helper.getView(R.id.mychat_time);
                CircleImageView suser = (CircleImageView) helper.getView(R.id.img_user);
                // With empty content the text view is cleared.
                if (!TextUtils.isEmpty(item.getContent())) {
                    scontent.setText(item.getContent());
                } else {
                    scontent.setText("");
                }
                Log.i("img", userBean.getImg());
                SundryUtils.setImageToImageViewWithOutAddr(context,
                        userBean.getImg(), suser,
                        R.mipmap.icon_face_defualt);
                // Both branches set visibility because holders are recycled; setting it in only
                // one branch would let a reused row keep the previous message's timestamp state.
                if (item.isShowTime()) {
                    stime.setVisibility(View.VISIBLE);
                    stime.setText(JDateUtils.getTimestampString(item.getCreate_time()));
                } else {
                    stime.setVisibility(View.GONE);
                }
                ProgressBar pbtext = (ProgressBar) helper.getView(R.id.imageView_loading_pb);
                ImageView img_failtext = (ImageView) helper.getView(R.id.img_fail);
                // The progress check runs before the error check, so the error wins. With both
                // flags true, the bar is first shown and then hidden, leaving only the failure
                // icon. With progress true and error false, the bar shows and the icon is hidden.
                if (item.isShowProgress()) {
                    img_failtext.setVisibility(View.GONE);
                    pbtext.setVisibility(View.VISIBLE);
                } else {
                    pbtext.setVisibility(View.GONE);
                }
                if (item.isShowError()) {
                    pbtext.setVisibility(View.GONE);
                    img_failtext.setVisibility(View.VISIBLE);
                } else {
                    img_failtext.setVisibility(View.GONE);
                }
                break;
            case ChatMultipleItem.SENDIMG:
                ProgressBar pb = (ProgressBar) helper.getView(R.id.imageView_loading_pb);
                ImageView img_fail = (ImageView) helper.getView(R.id.img_fail);
                ImageView simgcontent = (ImageView) helper.getView(R.id.image_message);
                TextView simgtime = (TextView) helper.getView(R.id.mychat_time);
                CircleImageView simguser = (CircleImageView) helper.getView(R.id.img_user);
                SundryUtils.setImageToImageViewWithOutAddr(context, item.getUrl(), simgcontent, R.mipmap.icon_face_defualt);

                Log.i("img", userBean.getImg());
                SundryUtils.setImageToImageViewWithOutAddr(context,
                        userBean.getImg(), simguser,
                        R.mipmap.icon_face_defualt);
                if (item.isShowTime()) {
                    simgtime.setVisibility(View.VISIBLE);
                    simgtime.setText(JDateUtils.getTimestampString(item.getCreate_time()));
                } else {
                    simgtime.setVisibility(View.GONE);
                }
                // Bounds are 40 to 160 dp, converted to pixels. With adjustViewBounds on, the view
                // keeps the picture's aspect ratio inside those limits: a 2:1 picture capped at
                // 160 dp wide ends up 80 dp high.
                simgcontent.setMinimumHeight(DisplayUtil.dip2px(context, 40));
                simgcontent.setMinimumWidth(DisplayUtil.dip2px(context, 40));
                simgcontent.setMaxHeight(DisplayUtil.dip2px(context, 160));
                simgcontent.setMaxWidth(DisplayUtil.dip2px(context, 160));
                simgcontent.setAdjustViewBounds(true);
                SundryUtils.setImageRound(context, item.getUrl(), simgcontent, R.mipmap.icon_defaultimg_small);
                // The listener is replaced on every bind, so a recycled row opens the url of the
                // message it now shows.
                simgcontent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        goImageDetail(context, item.getUrl());
                    }
                });
                if (item.isShowProgress()) {
                    img_fail.setVisibility(View.GONE);
                    pb.setVisibility(View.VISIBLE);
                } else {
                    pb.setVisibility(View.GONE);
                }
                if (item.isShowError()) {
                    pb.setVisibility(View.GONE);
                    img_fail.setVisibility(View.VISIBLE);
                } else {
                    img_fail.setVisibility(View.GONE);
                }
                break;
            case ChatMultipleItem.RECIEVETEXT:
                TextView rcontent = (TextView) helper.getView(R.id.mycontent);
                TextView rtime = (TextView) helper.getView(R.id.mychat_time);
                CircleImageView ruser = (CircleImageView) helper.getView(R.id.img_user);
                if (!TextUtils.isEmpty(item.getContent())) {
                    // Received text is parsed as HTML, so markup in the message renders as
                    // formatting, while sent text at the SENDTEXT branch is shown as plain
                    // characters.
                    rcontent.setText(Html.fromHtml(item.getContent()));
                } else {
                    rcontent.setText("");
                }
                // The received avatar is always this fixed drawable; nothing from the message
                // affects it.
                ruser.setImageResource(R.mipmap.icon_face_qxb);
                if (item.isShowTime()) {
                    rtime.setVisibility(View.VISIBLE);
                    rtime.setText(JDateUtils.getTimestampString(item.getCreate_time()));
                } else {
                    rtime.setVisibility(View.GONE);
                }
                break;
            // Received image rows have no progress or failure indicators, unlike sent image rows.
            case ChatMultipleItem.RECIEVEIMG:
                ImageView rimgcontent = (ImageView) helper.getView(R.id.image_message);
                TextView rimgtime = (TextView) helper.getView(R.id.mychat_time);
                CircleImageView rimguser = (CircleImageView) helper.getView(R.id.img_user);
                rimguser.setImageResource(R.mipmap.icon_face_qxb);
                if (item.isShowTime()) {
                    rimgtime.setVisibility(View.VISIBLE);
                    rimgtime.setText(JDateUtils.getTimestampString(item.getCreate_time()));
                } else {
                    rimgtime.setVisibility(View.GONE);
                }
                rimgcontent.setMinimumHeight(DisplayUtil.dip2px(context, 40));
                rimgcontent.setMinimumWidth(DisplayUtil.dip2px(context, 40));
                rimgcontent.setMaxHeight(DisplayUtil.dip2px(context, 160));
                rimgcontent.setMaxWidth(DisplayUtil.dip2px(context, 160));
                rimgcontent.setAdjustViewBounds(true);
                SundryUtils.setImageRound(context, item.getUrl(), rimgcontent, R.mipmap.icon_defaultimgs_middle);
                rimgcontent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        goImageDetail(context, item.getUrl());
                    }
                });
                break;
        }
    }


    /**
     * Wraps the single url in an ArrayList under the "data" extra. The intent's target is built
     * from the base adapter's mContext, while the start goes through the context argument.
     */
    private void goImageDetail(Context context, String url) {
        Intent intent = new Intent(mContext, GalleryActivity.class);
        ArrayList<String> data = new ArrayList<>();
        data.add(url);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }
}
