/*
 * Lists change records of a house, each row showing who made the change, when, which column
 * changed, and its old and new values. getView recycles rows through the ViewHolder in the view
 * tag and fills them from the FollowSpecialBean at that position. When the bean carries owner
 * lists, getString turns them into multi-line text for the old and new values; otherwise the plain
 * old and new strings are shown.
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
import cn.ellaza.agent.beans.FollowSpecialBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;

import java.util.List;

/**
 * @Description 跟进记录列表
 */

public class HouseDetailChangeUpListAdapter extends BaseAdpater<FollowSpecialBean>{
    /**
     * Refers to the holder of the row most recently filled by getView.
     */
    private HouseDetailChangeUpListAdapter.ViewHolder mViewHolder = null;

    public HouseDetailChangeUpListAdapter(Context context, List<FollowSpecialBean> list){
        super(context,list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        if(convertView == null){
            convertView = layoutInflater.inflate(R.layout.item_housedetail_followup_list,parent,false);
            mViewHolder = new HouseDetailChangeUpListAdapter.ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        }else{
            mViewHolder = (HouseDetailChangeUpListAdapter.ViewHolder)convertView.getTag();
        }

        FollowSpecialBean bean = datas.get(position);

        mViewHolder.tvItemName.setText(bean.getNickname());

        SundryUtils.setImageToImageViewWithOutAddr(c, bean.getHead_link(), mViewHolder.tvItemImg, R.mipmap.icon_face_defualt);

        // If create_time is empty, the time is cleared. Otherwise it must parse as a long.
        if(!TextUtils.isEmpty(bean.getCreate_time()))
            mViewHolder.tvItemTime.setText(AndroidUtils.getTimeFormat(Long.parseLong(bean.getCreate_time())));
        else
            mViewHolder.tvItemTime.setText("");

        mViewHolder.tvItemTitle.setText(bean.getColumn_text());

            // When owner_new is present, owner_old is used only if it is present too, and
            // otherwise the old value stays empty. Without owner_new, both values come from the
            // plain old and newX fields, which may be null.
            String old = "";
            String newX = "";
            if (bean.getOwner_new() != null) {
                newX = getString(bean.getOwner_new());

                if (bean.getOwner_old() != null) {
                    old = getString(bean.getOwner_old());
                }
            } else {
                old = bean.getOld();
                newX = bean.getNewX();
            }
            // tvItemCont holds the old value and tvItemContc the new one.
            mViewHolder.tvItemCont.setText(old);
            mViewHolder.tvItemContc.setText(newX);


        return convertView;
    }

    /**
     * Writes each owner as its name and phone on two lines and separates owners by one more line
     * break, with none after the last. For example, owners (A, 1) and (B, 2) give "A\n1\nB\n2". An
     * empty list gives an empty string.
     */
    private String getString(List<FollowSpecialBean.OwnerNewBean> owner_new) {
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < owner_new.size(); i++) {
            content.append(owner_new.get(i).getOwner_name()).append("\n").append(owner_new.get(i).getOwner_tel());
            if (i < owner_new.size() - 1) {
                content.append("\n");
            }
        }

        return content.toString();
    }

    static class ViewHolder{
        @Bind(R.id.tv_item_img)
        CircleImageView tvItemImg;
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.tv_item_time)
        TextView tvItemTime;
        @Bind(R.id.tv_item_title)
        TextView tvItemTitle;
        @Bind(R.id.tv_item_cont)
        TextView tvItemCont;
        @Bind(R.id.ll_change)
        LinearLayout llChange;
        @Bind(R.id.v_change)
        View vChange;
        @Bind(R.id.tv_change)
        TextView tvChange;
        @Bind(R.id.tv_item_contc)
        TextView tvItemContc;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
