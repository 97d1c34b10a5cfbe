/*
 * Feeds a list of count records, one row per CtDetailLogBean. Each row shows "第N次", a caption
 * shared by every row, a formatted start time, a price text and a status text coloured by its
 * status code. Rows are recycled through a ViewHolder stored in the row's tag, and the last row
 * drops its divider.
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
import cn.ellaza.agent.beans.CtDetailLogBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

/**
 * @description: 次数记录列表
 */

public class ContractNewDetailLogCountToastAdapter extends BaseAdpater<CtDetailLogBean> {

    private ViewHolder mViewHolder;

    /**
     * Caption passed in at construction and placed unchanged in the second hint of every row.
     */
    private String typeStr;

    private int colorGreen;
    private int colorYellow;
    private int colorRed;

    public ContractNewDetailLogCountToastAdapter(Context context, List<CtDetailLogBean> datas, String typeStr) {
        super(context, datas);
        this.typeStr = typeStr;
        // Colours are resolved once here instead of on every bind.
        colorGreen = c.getResources().getColor(R.color.new_green_20c063);
        colorYellow = c.getResources().getColor(R.color.new_yellow_fbb100);
        colorRed = c.getResources().getColor(R.color.new_red_f74a27);
    }

    public void setData(List<CtDetailLogBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_contractnew_log_count_toast_listitem_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        CtDetailLogBean bean = datas.get(position);

        // Only the row at index datas.size() - 1 hides its divider; for example, with 3 records
        // rows 0 and 1 keep it and row 2 does not. It is set on each bind because rows are
        // recycled.
        if (position == datas.size() - 1) {
            mViewHolder.vLine.setVisibility(View.GONE);
        } else {
            mViewHolder.vLine.setVisibility(View.VISIBLE);
        }

        mViewHolder.tvHintOne.setText("第" + bean.getCount() + "次");
        mViewHolder.tvHintTwo.setText(typeStr);
        // A non-empty start_time must be a numeric string, because Long.parseLong throws
        // NumberFormatException otherwise; an empty or null value shows "暂无".
        if (!TextUtils.isEmpty(bean.getStart_time())) {
            mViewHolder.tvHintTime.setText(AndroidUtils.getTimeFormat1(Long.parseLong(bean.getStart_time())));
        } else {
            mViewHolder.tvHintTime.setText("暂无");
        }

        mViewHolder.tvCont.setText(bean.getPrice_text());
        mViewHolder.tvState.setText(bean.getStatus_text());

        // Status "1" is yellow, "2" green, and any other value falls to red; the colour is set on
        // every bind so a recycled row never keeps an old one.
        if ("1".equals(AndroidUtils.getText(bean.getStatus()))) {
            mViewHolder.tvState.setTextColor(colorYellow);
        } else if ("2".equals(AndroidUtils.getText(bean.getStatus()))) {
            mViewHolder.tvState.setTextColor(colorGreen);
        } else {
            mViewHolder.tvState.setTextColor(colorRed);
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_hint_one)
        TextView tvHintOne;
        @Bind(R.id.tv_hint_two)
        TextView tvHintTwo;
        @Bind(R.id.tv_hint_time)
        TextView tvHintTime;
        @Bind(R.id.tv_cont)
        TextView tvCont;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.v_line)
        View vLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
