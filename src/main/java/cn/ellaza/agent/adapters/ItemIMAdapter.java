package cn.ellaza.agent.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.TimeFormat;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.views.CircleImageView;
import cn.ellaza.agent.views.groupimageview.NineGridImageView;

import java.util.List;

/**
 * IM聊天列表
 */

public class ItemIMAdapter extends BaseAdpater<Conversation> {

    /**
     * Both fields are overwritten on every getView call, so they only hold the target of the row
     * bound most recently.
     */
    private UserInfo mUserInfo;
    private GroupInfo mGroupInfo;

    public ItemIMAdapter(Context context, List<Conversation> list) {
        super(context, list);

    }


    /**
     * Builds one conversation row. The row is filled only when the conversation has a latest
     * message. Otherwise only the message colour is set before the view is returned.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The holder is final because the avatar callbacks below capture it.
        final ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_imlist, null);
            viewHolder.title = (TextView) convertView.findViewById(R.id.tv_itemim_name);
            viewHolder.msg = (TextView) convertView.findViewById(R.id.tv_itemim_msg);
            viewHolder.time = (TextView) convertView.findViewById(R.id.tv_itemim_time);
            viewHolder.unReadNum = (TextView) convertView.findViewById(R.id.tv_itemim_unreadnum);
            viewHolder.img = (CircleImageView) convertView.findViewById(R.id.img_itemim_icon);
            viewHolder.rlLayout = (RelativeLayout) convertView.findViewById(R.id.rl_layout);
            viewHolder.groudIcon = (NineGridImageView) convertView.findViewById(R.id.groudIcon);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // position must be within datas.
        final Conversation convItem = datas.get(position);
        Message lastMsg = convItem.getLatestMessage();
        // The colour is reset on every bind because a recycled row may carry whatever colour it
        // had before.
        viewHolder.msg.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
        if (lastMsg != null) {
            TimeFormat timeFormat = new TimeFormat(c, lastMsg.getCreateTime());
            viewHolder.time.setText(timeFormat.getTime());
            // Badge size follows the digit count, and every size is 22dp high. A count of 1–9 uses
            // a 22dp round dot. A count of 10–99 uses a 27dp pill. Anything above 99 reads "99+"
            // on a 32dp pill.
            int num = convItem.getUnReadMsgCnt();
            if (num > 0) {
                viewHolder.unReadNum.setVisibility(View.VISIBLE);
                // Using LinearLayout params assumes the badge sits directly inside a LinearLayout.
                LinearLayout.LayoutParams params;
                if (num > 99) {

                    viewHolder.unReadNum.setText("99+");
                    viewHolder.unReadNum.setBackgroundResource(R.drawable.shape_halfcircle_red);
                    params = new LinearLayout.LayoutParams(DisplayUtil.dip2px(c, 32f), DisplayUtil.dip2px(c, 22f));

                } else {
                    viewHolder.unReadNum.setText("" + convItem.getUnReadMsgCnt());
                    if (num < 10) {
                        viewHolder.unReadNum.setBackgroundResource(R.drawable.shape_red_dot);
                        params = new LinearLayout.LayoutParams(DisplayUtil.dip2px(c, 22f), DisplayUtil.dip2px(c, 22f));
                    } else {
                        viewHolder.unReadNum.setBackgroundResource(R.drawable.shape_halfcircle_red);
                        params = new LinearLayout.LayoutParams(DisplayUtil.dip2px(c, 27f), DisplayUtil.dip2px(c, 22f));
                    }
                }


                params.setMargins(0, DisplayUtil.dip2px(c, 5f), 0, 0);
                viewHolder.unReadNum.setLayoutParams(params);


            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not
                // shift.
                viewHolder.unReadNum.setVisibility(View.INVISIBLE);
            }


            String contentStr;

            // Maps the last message's content type to preview text. Any type not listed falls to
            // default and is cast to TextContent, so it must carry text content.
            switch (lastMsg.getContentType()) {
                case image:
                    contentStr = c.getString(R.string.type_picture);
                    break;
                case voice:
                    contentStr = c.getString(R.string.type_voice);
                    break;
                case location:
                    contentStr = c.getString(R.string.type_location);
                    break;
                case video:
                    contentStr = c.getString(R.string.type_video);
                    break;
                case file:
                    // A file message with a non-empty "video" extra is shown as a small video, and
                    // any other file message is shown as a plain file.
                    String video = lastMsg.getContent().getStringExtra("video");
                    if (!TextUtils.isEmpty(video)) {
                        contentStr = c.getString(R.string.type_smallvideo);
                    } else {
                        contentStr = c.getString(R.string.type_file);
                    }
                    break;
                case eventNotification:
                    contentStr = c.getString(R.string.group_notification);
                    break;
                case custom:
                    // The boxed value may be null when the key is absent. The null check treats
                    // that as false.
                    Boolean isBlackListHint = ((CustomContent) lastMsg.getContent()).getBooleanValue("blackList");
                    if (isBlackListHint != null && isBlackListHint) {
                        contentStr = c.getString(R.string.jmui_server_803008);
                    } else {
                        contentStr = c.getString(R.string.type_custom);
                    }
                    break;
                case prompt:
                    contentStr = ((PromptContent) lastMsg.getContent()).getPromptText();
                    break;
                default:
                    contentStr = ((TextContent) lastMsg.getContent()).getText();
                    break;
            }

            viewHolder.msg.setText(contentStr);

            //设置图标
            if (convItem.getType().equals(ConversationType.single)) {
                viewHolder.title.setText(convItem.getTitle());
                mUserInfo = (UserInfo) convItem.getTargetInfo();
                if (mUserInfo != null) {

                    // The avatar arrives through a callback. Status 0 sets the bitmap, and any
                    // other status falls back to the default face.
                    mUserInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                        @Override
                        public void gotResult(int i, String s, Bitmap bitmap) {
                            if (i == 0) {
                                viewHolder.img.setImageBitmap(bitmap);
                            } else {
                                viewHolder.img.setImageResource(R.mipmap.icon_face_defualt);
                            }
                        }
                    });

                } else {
                    viewHolder.img.setImageResource(R.mipmap.icon_face_defualt);
                }
            } else {
                mGroupInfo = (GroupInfo) convItem.getTargetInfo();
                // When group info is null the icon is left as it is.
                if (mGroupInfo != null) {

                    mGroupInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                        @Override
                        public void gotResult(int i, String s, Bitmap bitmap) {
                            if (i == 0) {
                                viewHolder.img.setImageBitmap(bitmap);
                            } else {
                                viewHolder.img.setImageResource(R.mipmap.icon_face_defualt);
                            }
                        }
                    });

                }
                viewHolder.title.setText(convItem.getTitle());
            }
        }

        return convertView;

    }

    private static class ViewHolder {
        private CircleImageView img;
        private TextView title;
        private TextView msg;
        private TextView time;
        private TextView unReadNum;
        private RelativeLayout rlLayout;
        private NineGridImageView groudIcon;
    }

}
