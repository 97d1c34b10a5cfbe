/*
 * Shows a list of contract add/edit records, one row per bean: avatar, user name, formatted time,
 * a coloured type tag, content and detail text, an optional link to a verification record, and a
 * divider. Rows reuse inflated views through a tagged ViewHolder. The name width is capped using a
 * width budget computed once in the constructor, minus the measured time text. Context, inflater
 * and data list come from the BaseAdpater superclass.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.ContractNewVerifyDetailActivity;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.ContratcNewEditBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;

import java.util.List;

/**
 * 合同新增修改记录
 */
public class ContractNewEditListAdapter extends BaseAdpater<ContratcNewEditBean> {

    /**
     * Holder of the row being bound. It is reassigned on every getView call, so it is only
     * meaningful inside that call.
     */
    private ViewHolder mViewHolder = null;
    /**
     * Pixel budget shared by the name and time on one line: the screenW value from the application
     * instance minus 130dp. It is computed once, so it does not follow later screen-size changes.
     */
    private int cWidth = 0;

    public ContractNewEditListAdapter(Context context, List<ContratcNewEditBean> list) {
        super(context, list);

        cWidth = AppApplication.getInstance().screenW - DisplayUtil.dip2px(c, 130);

    }

    /**
     * Swaps in a new list and redraws the rows. The list is held by reference, not copied.
     */
    public void setData(List<ContratcNewEditBean> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflates and binds a holder only for a fresh row; recycled rows reuse the holder stored
        // in the view tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_contractnew_edit_new_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        final ContratcNewEditBean bean = datas.get(position);

        // 头像
        SundryUtils.setImageToImageViewWithOutAddr(c, bean.getHead_link(), mViewHolder.imgHead,
                R.mipmap.icon_face_defualt);

        mViewHolder.tvName.setText(AndroidUtils.getText(bean.getUser_name()));

        float timeWidth = 0f;

        // create_time must be a numeric string, or Long.parseLong throws NumberFormatException.
        // When it is empty, the time is blanked and timeWidth stays 0.
        if (!TextUtils.isEmpty(bean.getCreate_time())) {
            String time = AndroidUtils.getTimeFormat2(
                    Long.parseLong(bean.getCreate_time()));
            mViewHolder.tvTime.setText(time);
            Paint paint = mViewHolder.tvTime.getPaint();
            // Pixel width of the formatted time in tvTime's paint, used to shrink the space left
            // for the name.
            timeWidth = paint.measureText(time);

        } else {
            mViewHolder.tvTime.setText("");
        }

        // Remaining width for the name, for example a cWidth of 800 and a timeWidth of 200.5 give
        // size 599 after truncation.
        int size = (int) (cWidth-timeWidth);


        float contSize = mViewHolder.tvName.getPaint().measureText(AndroidUtils.getText(bean.getUser_name()));
        // A name wider than the remaining space gets a fixed width so the time stays visible.
        // Otherwise it wraps its content. Params are set in both branches because a recycled row
        // may still carry a fixed width from an earlier item.
        if (contSize > size){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT);
            mViewHolder.tvName.setLayoutParams(layoutParams);
        }else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mViewHolder.tvName.setLayoutParams(layoutParams);
        }

        // Content is bolded in a font tag, followed by two non-breaking spaces and the detail.
        // Html.fromHtml renders the markup, so HTML in either field is also interpreted.
        String contentHtml = "<font color='#3333333'><b>"
                + AndroidUtils.getText(bean.getContent()) + "</b></font>&nbsp;&nbsp;" +
                AndroidUtils.getText(bean.getDetail());
        mViewHolder.tvChangeCont.setText(Html.fromHtml(contentHtml));
        mViewHolder.tvState.setText(bean.getType_text());

        // The type code picks the tag background. Any other value, including null, falls through
        // to yellow.
        if ("10".equals(bean.getType())) {
            mViewHolder.tvState.setBackgroundResource(R.drawable.shape_contract_violet_20px);
        } else if ("3".equals(bean.getType())) {
            mViewHolder.tvState.setBackgroundResource(R.drawable.shape_contract_blue_20px);
        } else if ("4".equals(bean.getType())) {
            mViewHolder.tvState.setBackgroundResource(R.drawable.shape_contract_red_20px);
        } else if ("5".equals(bean.getType())) {
            mViewHolder.tvState.setBackgroundResource(R.drawable.shape_contract_green_20px);
        } else if ("6".equals(bean.getType())) {
            mViewHolder.tvState.setBackgroundResource(R.drawable.shape_contract_orange_20px);
        } else {
            mViewHolder.tvState.setBackgroundResource(R.drawable.shape_contract_yellow_20px);
        }

        // The record link shows only when type_id is non-empty; the click listener below is
        // attached either way.
        if (!TextUtils.isEmpty(bean.getType_id())) {
            mViewHolder.tvCheckRecord.setVisibility(View.VISIBLE);//审核记录
        } else {
            mViewHolder.tvCheckRecord.setVisibility(View.GONE);//审核记录
        }


        // The divider is hidden under the last row only.
        if (position == datas.size() - 1) {
            mViewHolder.vLine.setVisibility(View.GONE);
        } else {
            mViewHolder.vLine.setVisibility(View.VISIBLE);
        }

        // A new listener replaces the old one on each bind. It captures this row's final bean and
        // opens the detail activity with type_id as the "exam_id" extra.
        mViewHolder.tvCheckRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                c.startActivity(new Intent(c, ContractNewVerifyDetailActivity.class)
                        .putExtra("exam_id", bean.getType_id()));
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_head)
        CircleImageView imgHead;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.tv_check_record)
        TextView tvCheckRecord;
        @Bind(R.id.tv_change_type)
        TextView tvChangeType;
        @Bind(R.id.tv_change_cont)
        TextView tvChangeCont;
        @Bind(R.id.v_line)
        View vLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
