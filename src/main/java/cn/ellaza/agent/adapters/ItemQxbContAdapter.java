/*
 * Binds QxbBean records to item_qxb_list rows showing the score, the type text and a formatted
 * creation time, with the colour strip and score colour chosen by score_type.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.QxbBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

/**
 * 栖息币明细列表：分值、类型、时间；score_type 为 "1"（收入）绿色，其余（支出）红色
 */
public class ItemQxbContAdapter extends BaseAdpater<QxbBean> {

    /**
     * Scratch holder that is overwritten on every getView call; it only means something inside the
     * call that set it.
     */
    private ViewHolder mViewHolder = null;

    public ItemQxbContAdapter(Context context, List<QxbBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_qxb_list, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        QxbBean bean = datas.get(position);
        mViewHolder.tvNum.setText(bean.getScore());
        mViewHolder.tvTitle.setText(bean.getType_text());
        // A non-empty create_time must hold a whole number, otherwise Long.parseLong throws
        // NumberFormatException; the empty branch clears any time text a recycled row still shows.
        if (!TextUtils.isEmpty(bean.getCreate_time())) {
            mViewHolder.tvTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(bean.getCreate_time())));
        } else {
            mViewHolder.tvTime.setText("");
        }

        // Comparing from the literal keeps a null score_type from throwing, so null takes the red
        // branch like any other non-"1" value.
        if ("1".equals(bean.getScore_type())) {
            mViewHolder.vColor.setBackgroundColor(c.getResources().getColor(R.color.new_green_20c063));
            mViewHolder.tvNum.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
        } else {
            mViewHolder.vColor.setBackgroundColor(c.getResources().getColor(R.color.new_red_f74a27));
            mViewHolder.tvNum.setTextColor(c.getResources().getColor(R.color.new_red_f74a27));
        }
        return convertView;
    }

    static class ViewHolder {
        View vColor;
        TextView tvNum;
        TextView tvTitle;
        TextView tvTime;

        ViewHolder(View view) {
            vColor = view.findViewById(R.id.v_color);
            tvNum = (TextView) view.findViewById(R.id.tv_num);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}
