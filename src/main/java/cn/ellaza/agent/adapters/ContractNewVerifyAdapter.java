/*
 * Renders a vertical approval timeline in which each row shows one step: an avatar, a name and job
 * title, a status coloured by code, a time, a comment and the people involved. Connector lines
 * above and below each avatar are hidden at the first and last rows, so the rows join into one
 * line. Rows are recycled through ViewHolder, so every branch in getView sets both the shown and
 * hidden state of each view. Tapping a single person dials the number stored in that row's tag.
 * Tapping a member count opens a dialog that lists the members.
 */
package cn.ellaza.agent.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.CheckResultBean;
import cn.ellaza.agent.beans.ContractNewVerifyBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DialogUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.views.CircleImageView;
import cn.ellaza.agent.views.DialogMaker;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ContractNewVerifyAdapter extends BaseAdpater<ContractNewVerifyBean.ListsBean> {

    /**
     * Phone icon shown after a person's number. It is shared by all rows and sized once in the
     * constructor.
     */
    private Drawable drawable;
    private int width = 0;
    private int colorGreen;
    private int colorYellow;
    private int colorRed;
    private int colorGray;

    public ContractNewVerifyAdapter(Context c, List<ContractNewVerifyBean.ListsBean> datas) {
        super(c, datas);
        width = AppApplication.getInstance().screenW - DisplayUtil.dip2px(c, 155.0F);
        // Status colours are resolved once here, so getView does not read resources for each row.
        colorGreen = c.getResources().getColor(R.color.new_green_20c063);
        colorYellow = c.getResources().getColor(R.color.new_yellow_fbb100);
        colorRed = c.getResources().getColor(R.color.new_red_f74a27);
        colorGray = c.getResources().getColor(R.color.new_gray_666666);
        drawable = c.getResources().getDrawable(R.mipmap.ic_member_contract_details_examine_schedule_phone);
        // setCompoundDrawables draws only drawables that already have bounds. Without this line
        // the phone icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }

    public void setType(List<ContractNewVerifyBean.ListsBean> datas) {
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_contract_new_verify_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ContractNewVerifyBean.ListsBean bean = datas.get(position);
        // INVISIBLE hides the line above the first avatar but keeps its space, so all rows stay
        // aligned. For example, with three rows, row 0 hides the top line, row 2 hides both bottom
        // lines, and row 1 shows all lines.
        if (position == 0) {
            viewHolder.vTop.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.vTop.setVisibility(View.VISIBLE);
        }

        // On the last row, vBottom is removed from layout while vBottomAll only becomes invisible.
        // This ends the timeline without leaving a line below it.
        if (position == datas.size() - 1) {
            viewHolder.vBottom.setVisibility(View.GONE);
            viewHolder.vBottomAll.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.vBottom.setVisibility(View.VISIBLE);
            viewHolder.vBottomAll.setVisibility(View.VISIBLE);
        }
        // Glide shows the default face when the link is null (fallback) and when loading fails
        // (error).
        Glide.with(c).load(bean.getHead_link()).fallback(R.mipmap.icon_face_defualt).error(R.mipmap.icon_face_defualt).into(viewHolder.imgIcon);
        viewHolder.tvTitle.setText(AndroidUtils.getText(bean.getNickname_text()));
        if (!TextUtils.isEmpty(bean.getJob_title())) {
            viewHolder.tvPosition.setVisibility(View.VISIBLE);
            viewHolder.tvPosition.setText(AndroidUtils.getText(bean.getJob_title()));
        } else {
            viewHolder.tvPosition.setVisibility(View.INVISIBLE);
        }

        // A create time that is empty or "0" hides the time view. Any other value goes through
        // Long.parseLong, which throws on non-numeric text.
        if (!TextUtils.isEmpty(bean.getCreate_time()) && !"0".equals(bean.getCreate_time())) {
            viewHolder.tvTime.setVisibility(View.VISIBLE);
            viewHolder.tvTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(bean.getCreate_time())));
        } else {
            viewHolder.tvTime.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getContent())) {
            viewHolder.tvContent.setVisibility(View.VISIBLE);
            viewHolder.tvContent.setText(bean.getContent());
        } else {
            viewHolder.tvContent.setVisibility(View.GONE);
        }

        // Status codes map to colours: "-1" is yellow, "1" is green, "2" is red, and any other
        // code is gray. The text comes from status_text, and the colour comes from status.
        if (!TextUtils.isEmpty(bean.getStatus_text())) {
            viewHolder.tvState.setVisibility(View.VISIBLE);
            viewHolder.tvState.setText(bean.getStatus_text());
            if ("-1".equals(bean.getStatus())) {
                viewHolder.tvState.setTextColor(colorYellow);
            } else if ("1".equals(bean.getStatus())) {
                viewHolder.tvState.setTextColor(colorGreen);
            } else if ("2".equals(bean.getStatus())) {
                viewHolder.tvState.setTextColor(colorRed);
            } else {
                viewHolder.tvState.setTextColor(colorGray);
            }
        } else {
            viewHolder.tvState.setVisibility(View.GONE);
        }

        // When wait_type is anything other than "1", one person is shown with an optional phone
        // number. A wait_type of "1" shows either a member count or, when there are no members,
        // the comment.
        if (!"1".equals(bean.getWait_type())) {
            viewHolder.tvPerson.setVisibility(View.VISIBLE);
            viewHolder.tvMorePerson.setVisibility(View.GONE);
            viewHolder.tvNoPerson.setVisibility(View.GONE);
            String cont = bean.getNickname();
            // Example: nickname "Li" with mobile "138..." shows "Li  138..." with the phone icon.
            // The number is also stored as the view's tag for the click listener.
            if (!TextUtils.isEmpty(bean.getMobile())) {
                cont = cont + "  " + bean.getMobile();
                viewHolder.tvPerson.setTag(bean.getMobile());
                viewHolder.tvPerson.setCompoundDrawables(null, null, drawable, null);
            } else {
                // 复用的视图可能带有上一条的号码，需清除
                viewHolder.tvPerson.setTag(null);
                viewHolder.tvPerson.setCompoundDrawables(null, null, null,null);
            }
            viewHolder.tvPerson.setText(cont);
        } else {
            // A null list and an empty list both take the else branch and show tvNoPerson.
            if (bean.getWait_members() != null && bean.getWait_members().size() > 0) {
                viewHolder.tvPerson.setVisibility(View.GONE);
                viewHolder.tvMorePerson.setVisibility(View.VISIBLE);
                viewHolder.tvNoPerson.setVisibility(View.GONE);
                viewHolder.tvMorePerson.setText(bean.getWait_members().size() + "人");
            } else {
                viewHolder.tvPerson.setVisibility(View.GONE);
                viewHolder.tvMorePerson.setVisibility(View.GONE);
                viewHolder.tvNoPerson.setVisibility(View.VISIBLE);
                // This moves the comment into tvNoPerson and hides tvContent. It must run after
                // the content block above, or the comment would appear twice.
                viewHolder.tvNoPerson.setText(bean.getContent());
                viewHolder.tvContent.setVisibility(View.GONE);
            }
        }
        // The listener reads the number from the tag at click time, not from bean. An empty or
        // null tag does nothing.
        viewHolder.tvPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = (String) v.getTag();
                if (!TextUtils.isEmpty(phone)) {
                    AndroidUtils.takePhone(c, phone);
                }
            }
        });

        // A new listener is set on every getView, so a recycled view always refers to the bean of
        // the row it currently shows.
        viewHolder.tvMorePerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] btn = new String[]{"关闭"};
                String title = bean.getNickname_text() + "查看";
                List<CheckResultBean.DataBean> list = new ArrayList<>();
                // Copies each waiting member's avatar, nickname and mobile into
                // CheckResultBean.DataBean items, which are used for the dialog's list.
                for (int i = 0; i < bean.getWait_members().size(); i++) {
                    ContractNewVerifyBean.ListsBean.WaitMembersBean item = bean.getWait_members().get(i);
                    CheckResultBean.DataBean it = new CheckResultBean.DataBean();
                    it.setHead_link(item.getHead_link());
                    it.setNickname(item.getNickname());
                    it.setMobile(item.getMobile());
                    list.add(it);
                }

                // The dialog has one button, which only dismisses it. Cancelling does nothing
                // extra.
                DialogUtils.showSimpleListAlertDialog(c, title, list, btn, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }
                }, true, false, null);
            }
        });
        return convertView;
    }

    /**
     * Holds the row's views after they are bound by id in the constructor. It is stored as the row
     * view's tag so recycled rows skip the look-ups.
     */
    static class ViewHolder {

        @Bind(R.id.v_top)
        View vTop;
        @Bind(R.id.img_icon)
        CircleImageView imgIcon;
        @Bind(R.id.v_middle)
        LinearLayout vMiddle;
        @Bind(R.id.v_bottom)
        View vBottom;
        @Bind(R.id.tv_position)
        TextView tvPosition;
        @Bind(R.id.rela_right)
        RelativeLayout relaRight;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_person)
        TextView tvPerson;
        @Bind(R.id.tv_no_person)
        TextView tvNoPerson;
        @Bind(R.id.tv_more_person)
        TextView tvMorePerson;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.v_bottom_all)
        View vBottomAll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
