/*
 * Lists score records as rows with a score, type text and formatted time, colored green or red by
 * score type. getView takes the list, inflater and context from the base adapter and reuses a
 * holder stored in each row's tag. It rewrites every view on each call, so recycled rows carry
 * nothing over.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.MyQxbBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

public class QxbListAdapter extends BaseAdpater<MyQxbBean.ListsBean> {

    private ViewHolder mViewHolder = null;

    public QxbListAdapter(Context context, List<MyQxbBean.ListsBean> list) {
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
        MyQxbBean.ListsBean bean = datas.get(position);
        mViewHolder.tvNum.setText(bean.getScore());
        mViewHolder.tvTitle.setText(bean.getType_text());
        // create_time must be a numeric timestamp string for AndroidUtils.getTimeFormat2. A
        // non-empty, non-numeric value makes Long.parseLong throw NumberFormatException, while
        // null or empty clears the time.
        if(!TextUtils.isEmpty(bean.getCreate_time())){
            mViewHolder.tvTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(bean.getCreate_time())));
        }else{
            mViewHolder.tvTime.setText("");
        }

        // Only score_type "1" uses green; any other value, null included, uses red. The bar and
        // the number always share one color.
        if("1".equals(bean.getScore_type())){
            mViewHolder.vColor.setBackgroundColor(c.getResources().getColor(R.color.new_green_20c063));
            mViewHolder.tvNum.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
        }else{
            mViewHolder.vColor.setBackgroundColor(c.getResources().getColor(R.color.new_red_f74a27));
            mViewHolder.tvNum.setTextColor(c.getResources().getColor(R.color.new_red_f74a27));
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.v_color)
        View vColor;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_time)
        TextView tvTime;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
