/*
 * Shows contract follow-up entries as a vertical timeline. Each row has an avatar, name, time,
 * content and a coloured type tag. Position decides the connector pieces: the first row gets a
 * blue dot and no top line, and the last row drops its bottom line. The mtype passed at
 * construction decides whether type tags are shown at all.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ContractNewFollowBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;

import java.util.List;

/**
 * 合同新版跟进
 */
public class ContractNewFollowListAdapter extends BaseAdpater<ContractNewFollowBean> {

    private ViewHolder mViewHolder = null;

    /**
     * Fixed per adapter; tags stay visible only when it equals "0".
     */
    private String mtype;

    public ContractNewFollowListAdapter(Context context, List<ContractNewFollowBean> list, String type) {
        super(context, list);
        mtype = type;
    }

    /**
     * Replaces the held list reference and redraws the rows.
     */
    public void setData(List<ContractNewFollowBean> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Standard view recycling: the holder is created once per inflated row and read back from
        // the tag afterwards.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_contractnew_follow_new, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        ContractNewFollowBean bean = datas.get(position);


        mViewHolder.tvName.setText(AndroidUtils.getText(bean.getUser_name()));
        // create_time must parse as a long, or the bind throws; an empty value leaves the time
        // blank.
        if (!TextUtils.isEmpty(bean.getCreate_time())){
            mViewHolder.tvTime.setText(AndroidUtils.getTimeFormat(Long.parseLong(bean.getCreate_time())));
        } else {
            mViewHolder.tvTime.setText("");
        }
        mViewHolder.tvContent.setText(AndroidUtils.getText(bean.getContent()));

        SundryUtils.setImageToImageViewWithOutAddr(c, bean.getHead_link(), mViewHolder.imgAvatar,
                R.mipmap.icon_face_defualt);


        // The first row hides the line above the dot (INVISIBLE keeps its space) and shows the
        // blue dot instead of the gray one. Both branches set all three views, so recycled rows
        // never keep another position's state.
        if (position == 0){
            mViewHolder.vTop.setVisibility(View.INVISIBLE);
            mViewHolder.imgBluedot.setVisibility(View.VISIBLE);
            mViewHolder.vGraydot.setVisibility(View.GONE);
        }else {
            mViewHolder.vTop.setVisibility(View.VISIBLE);
            mViewHolder.imgBluedot.setVisibility(View.GONE);
            mViewHolder.vGraydot.setVisibility(View.VISIBLE);
        }

        // The last row removes the line below and hides vItem. vBt is GONE in both branches.
        if (position == datas.size() - 1){
            mViewHolder.vBottom.setVisibility(View.GONE);
            mViewHolder.vItem.setVisibility(View.INVISIBLE);
            mViewHolder.vBt.setVisibility(View.GONE);

        }else {
            mViewHolder.vBottom.setVisibility(View.VISIBLE);
            mViewHolder.vItem.setVisibility(View.VISIBLE);
            mViewHolder.vBt.setVisibility(View.GONE);
        }

        // Reset to visible before styling, then hidden again at the end when mtype is not "0".
        // Text and background are still set in that case.
        mViewHolder.tvState.setVisibility(View.VISIBLE);
        String type = bean.getType();
        mViewHolder.tvState.setText(bean.getType_text());
        // Codes "1" to "4" pick blue, red, green and orange; any other value, including null, gets
        // yellow.
        if ("1".equals(type)) {
            mViewHolder.tvState.setBackgroundResource(R.drawable.shape_contract_blue_20px);
        } else if ("2".equals(type)) {
            mViewHolder.tvState.setBackgroundResource(R.drawable.shape_contract_red_20px);
        } else if ("3".equals(type)) {
            mViewHolder.tvState.setBackgroundResource(R.drawable.shape_contract_green_20px);
        } else if ("4".equals(type)) {
            mViewHolder.tvState.setBackgroundResource(R.drawable.shape_contract_orange_20px);
        } else {
            mViewHolder.tvState.setBackgroundResource(R.drawable.shape_contract_yellow_20px);
        }

        // A null mtype also hides the tag, since "0".equals(null) is false.
        if (!"0".equals(mtype)){
            mViewHolder.tvState.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.v_top)
        View vTop;
        @Bind(R.id.img_bluedot)
        ImageView imgBluedot;
        @Bind(R.id.v_graydot)
        View vGraydot;
        @Bind(R.id.v_middle)
        LinearLayout vMiddle;
        @Bind(R.id.v_bottom)
        View vBottom;
        @Bind(R.id.img_avatar)
        CircleImageView imgAvatar;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.v_item)
        View vItem;
        @Bind(R.id.v_bt)
        View vBt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
