/*
 * Fills rows of search results and switches between two presentations by a type string. When the
 * type is "1", each row shows a person with an avatar, a bracketed member number and a company
 * line. Otherwise it shows the owner's name and phone, with those three views hidden. Rows are
 * recycled through a ViewHolder stored as the view tag, so every call must set each view's text
 * and visibility again.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.SearchAgentBean;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;

import java.util.List;

public class ItemAgentSearchAdapter extends BaseAdpater<SearchAgentBean> {

    /**
     * Selects the row presentation: only the exact value "1" picks the person layout, and null or
     * any other value picks the owner layout.
     */
    private String type;
    /**
     * One layout-params object is shared by every row's llPerson, and getView overwrites its
     * margins on each call, so both branches have to set them.
     */
    private LinearLayout.LayoutParams params;

    public ItemAgentSearchAdapter(Context c, List<SearchAgentBean> datas, String type) {
        super(c, datas);
        this.type = type;
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Only changes how rows are drawn the next time; nothing here asks the list to redraw.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_searchagent_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SearchAgentBean bean = datas.get(position);
        viewHolder.tvNumber.setText(bean.getHouse_total());
        if ("1".equals(type)) {
            viewHolder.tvTitle.setText(bean.getNickname());
            viewHolder.tvPhone.setText("电话:" + bean.getMobile());
            SundryUtils.setImageToImageViewWithOutAddr(c, bean.getHead_links(), viewHolder.ivHead, R.mipmap.icon_face_defualt);
            viewHolder.tvNum.setVisibility(View.VISIBLE);
            viewHolder.tvCompanyt.setVisibility(View.VISIBLE);
            viewHolder.ivHead.setVisibility(View.VISIBLE);
            // Gives llPerson a 10 dp left margin, converted to pixels for this device, while the
            // avatar is shown; the other branch resets the margin to zero.
            params.setMargins(DisplayUtil.dip2px(c,10),0,0,0);
            viewHolder.llPerson.setLayoutParams(params);
            // A member_no of "A12" shows as "[ A12 ]". An empty or null company name falls back to
            // the fixed text instead of a prefix followed by nothing.
            viewHolder.tvNum.setText("[ " + bean.getMember_no() + " ]");
            if (TextUtils.isEmpty(bean.getCompany_name_intro())) {
                viewHolder.tvCompanyt.setText("个体经纪人");
            } else {
                viewHolder.tvCompanyt.setText("公司:" + bean.getCompany_name_intro());
            }
        } else {
            // The owner branch hides the number, company and avatar views, because a recycled row
            // may still show them from the person branch.
            viewHolder.tvTitle.setText(bean.getOwner_name());
            viewHolder.tvPhone.setText("电话:" + bean.getOwner_tel());
            params.setMargins(0,0,0,0);
            viewHolder.llPerson.setLayoutParams(params);
            viewHolder.tvNum.setVisibility(View.GONE);
            viewHolder.tvCompanyt.setVisibility(View.GONE);
            viewHolder.ivHead.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.ll_right)
        LinearLayout llRight;
        @Bind(R.id.iv_head)
        CircleImageView ivHead;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.tv_phone)
        TextView tvPhone;
        @Bind(R.id.tv_companyt)
        TextView tvCompanyt;
        @Bind(R.id.ll_person)
        LinearLayout llPerson;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
