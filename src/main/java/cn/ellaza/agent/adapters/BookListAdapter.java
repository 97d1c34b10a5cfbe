/*
 * Draws each appointment row from an ItemBookListBean and routes every tap to the OnActionListner
 * passed in. For each row it checks whether the signed-in user made the booking, finds the other
 * party in the row's member list, and fills the house and person fields. It then sets the status
 * text and up to two action buttons from the status and that check. Buttons and listeners are
 * reset on every bind because row views are reused.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.BookManageActivity;
import cn.ellaza.agent.beans.ItemBookListBean;
import cn.ellaza.agent.beans.UserHXBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.CircleImageView;

import java.util.List;

/**
 * 预约列表：房源、对方、预约时间与状态；按状态和是否本人发起给出操作，点击交给 mListener
 */
public class BookListAdapter extends BaseAdpater<ItemBookListBean> {

    /**
     * 预约状态，与筛选条件中的取值一致
     */
    private static final String STATUS_WAIT = "0";      //待同意
    private static final String STATUS_AGREE = "1";     //已同意
    private static final String STATUS_REFUSE = "-1";   //已拒绝
    private static final String STATUS_CANCEL = "-2";   //已取消

    /**
     * Receives every action from the rows; each click handler calls it without a null check.
     */
    private BookManageActivity.OnActionListner mListener;

    public BookListAdapter(Context c, List<ItemBookListBean> datas, BookManageActivity.OnActionListner mListener) {
        super(c, datas);
        this.mListener = mListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The holder is stored as the view's tag, so the subview lookups run only once per
        // inflated row.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_book_list_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ItemBookListBean bean = datas.get(position);
        // 本人发起的预约，对方为接受人；否则对方为发起人
        final boolean isMine = bean.getUid() != null && bean.getUid().equals(UserAccountUtils.getUserId(c));
        final ItemBookListBean.MemberBean other = getMember(isMine ? bean.getTo_uid() : bean.getUid(), bean.getMember());

        SundryUtils.setImageToImageViewWithOutAddr(c, bean.getThumb_link(), viewHolder.ivHouse, R.drawable.default_bg_house);
        viewHolder.tvTitle.setText(AndroidUtils.getText(bean.getTitle()));
        viewHolder.tvAddress.setText(AndroidUtils.getText(bean.getHouses_address()));
        viewHolder.tvPrice.setText(AndroidUtils.getText(bean.getHouse_price_text()));
        // start_time is parsed as a long; when it is empty the text is cleared, so a reused row
        // shows no earlier time.
        if (!TextUtils.isEmpty(bean.getStart_time())) {
            viewHolder.tvTime.setText("预约时间：" + AndroidUtils.getTimeFormat2(Long.parseLong(bean.getStart_time())));
        } else {
            viewHolder.tvTime.setText("");
        }
        // Without a matching member the name and avatar are reset, so a reused row does not keep
        // another person's details.
        if (other != null) {
            viewHolder.tvName.setText(AndroidUtils.getText(other.getNickname()));
            SundryUtils.setImageToImageViewWithOutAddr(c, other.getHead_link(), viewHolder.imgAvatar, R.mipmap.icon_face_defualt);
        } else {
            viewHolder.tvName.setText("");
            viewHolder.imgAvatar.setImageResource(R.mipmap.icon_face_defualt);
        }

        // The listeners are rebuilt on each bind so they capture this row's bean rather than the
        // one the view showed before.
        viewHolder.llHouseinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.doViewHouseInfo(bean.getHouse_id());
            }
        });
        viewHolder.llUserinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a row with no matching member does nothing.
                if (other != null) {
                    // 本人发起时对方为房源经纪人（2），否则为预约的代理人（1）
                    UserHXBean userBean = new UserHXBean(other.getId(), other.getHx_id(), other.getNickname(), other.getHead_link(), isMine ? "2" : "1");
                    mListener.doViewByerInfo(userBean, bean.getHouse_id());
                }
            }
        });

        String status = bean.getStatus();
        // Both buttons start hidden and without listeners on each bind; each branch below enables
        // only what it needs, so a reused row never keeps actions from an earlier status.
        viewHolder.btnLeft.setVisibility(View.GONE);
        viewHolder.btnRight.setVisibility(View.GONE);
        viewHolder.btnLeft.setOnClickListener(null);
        viewHolder.btnRight.setOnClickListener(null);
        // The status and isMine choose the actions. "0" gives cancel when mine, or refuse and
        // agree when not. "1" gives 判款 for both sides. "-1" or "-2" gives rebook only when mine.
        // Any other value shows no button and blank status text.
        if (STATUS_WAIT.equals(status)) {
            viewHolder.tvStatus.setText("待同意");
            if (isMine) {
                viewHolder.btnRight.setVisibility(View.VISIBLE);
                viewHolder.btnRight.setText("取消预约");
                viewHolder.btnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.cancle(bean.getId());
                    }
                });
            } else {
                viewHolder.btnLeft.setVisibility(View.VISIBLE);
                viewHolder.btnLeft.setText("拒绝");
                viewHolder.btnLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.doRefuse(bean.getId());
                    }
                });
                viewHolder.btnRight.setVisibility(View.VISIBLE);
                viewHolder.btnRight.setText("同意");
                viewHolder.btnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.doAgree(bean.getId());
                    }
                });
            }
        } else if (STATUS_AGREE.equals(status)) {
            viewHolder.tvStatus.setText("已同意");
            viewHolder.btnRight.setVisibility(View.VISIBLE);
            viewHolder.btnRight.setText("判款");
            viewHolder.btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no matching member, the judge call gets empty strings for the other
                    // party's name and id.
                    mListener.doJudge(bean.getHouse_id(), bean.getId(),
                            other != null ? other.getNickname() : "", other != null ? other.getId() : "", bean.getTitle());
                }
            });
        } else if (STATUS_REFUSE.equals(status) || STATUS_CANCEL.equals(status)) {
            viewHolder.tvStatus.setText(STATUS_REFUSE.equals(status) ? "已拒绝" : "已取消");
            if (isMine) {
                viewHolder.btnRight.setVisibility(View.VISIBLE);
                viewHolder.btnRight.setText("重新预约");
                viewHolder.btnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rebooking passes the earlier recipient and start time along with the
                        // booking id.
                        mListener.doRebook(bean.getId(), bean.getTo_uid(), bean.getStart_time());
                    }
                });
            }
        } else {
            viewHolder.tvStatus.setText("");
        }
        return convertView;
    }

    /**
     * 按 id 找成员，找不到为 null
     */
    private ItemBookListBean.MemberBean getMember(String id, List<ItemBookListBean.MemberBean> members) {
        // Scans the members in order and returns the first whose id is equal, so duplicates
        // resolve to the earliest one.
        if (id != null && members != null) {
            for (ItemBookListBean.MemberBean member : members) {
                if (id.equals(member.getId())) {
                    return member;
                }
            }
        }
        return null;
    }

    /**
     * Keeps the row's subviews, found once when the row is inflated and reused on every later
     * bind.
     */
    static class ViewHolder {
        LinearLayout llHouseinfo;
        ImageView ivHouse;
        TextView tvTitle;
        TextView tvAddress;
        TextView tvPrice;
        TextView tvStatus;
        LinearLayout llUserinfo;
        CircleImageView imgAvatar;
        TextView tvName;
        TextView tvTime;
        TextView btnLeft;
        TextView btnRight;

        ViewHolder(View view) {
            llHouseinfo = (LinearLayout) view.findViewById(R.id.ll_houseinfo);
            ivHouse = (ImageView) view.findViewById(R.id.iv_house);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvAddress = (TextView) view.findViewById(R.id.tv_address);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            tvStatus = (TextView) view.findViewById(R.id.tv_status);
            llUserinfo = (LinearLayout) view.findViewById(R.id.ll_userinfo);
            imgAvatar = (CircleImageView) view.findViewById(R.id.img_avatar);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            btnLeft = (TextView) view.findViewById(R.id.btn_left);
            btnRight = (TextView) view.findViewById(R.id.btn_right);
        }
    }
}
