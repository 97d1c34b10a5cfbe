/*
 * Lists the other ways to earn coins, one row each with the way's title and an amount label built
 * from its score. Rows are recycled through a ViewHolder in the view tag, and both texts are reset
 * for each position.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.GetQxbBean;

import java.util.List;

/**
 * 赚栖息币页的其它途径列表：每行显示途径名称与可得的栖息币
 */
public class QxbToUseAdapter extends BaseAdpater<GetQxbBean.ListBean> {

    /**
     * Holds only the holder of the row bound last; each getView call replaces it.
     */
    private ViewHolder mViewHolder = null;

    public QxbToUseAdapter(Context context, List<GetQxbBean.ListBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_qxb_touse_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        GetQxbBean.ListBean bean = datas.get(position);
        mViewHolder.tvTitle.setText(bean.getTitle());
        // Builds the label from a plus sign, the score and the coin unit. For example, a score of
        // 20 shows as "+20" followed by the unit.
        mViewHolder.tvNum.setText("+" + bean.getScore() + " 栖息币");
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvNum;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvNum = (TextView) view.findViewById(R.id.tv_num);
        }
    }
}
