/*
 * Lists DefaultPickBean items, showing the id in tvHint and the title, or - when it is empty, in
 * tvBrokerageAll. A non-empty addr gives a row 14sp text and a visible vJg, and an addr of "1"
 * also shows vLine. Rows with an empty addr use 12sp and hide vLine. setData swaps the list and
 * redraws.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.DefaultPickBean;

import java.util.List;

/**
 * @功能描述：合同获取字段弹框adapter
 */
public class ContractNewDetailCountToastAdapter extends BaseAdpater<DefaultPickBean> {
    private ViewHolder mViewHolder;

    public ContractNewDetailCountToastAdapter(Context c, List<DefaultPickBean> list) {
        super(c, list);
    }
    public void setData (List<DefaultPickBean> list) {
        this.datas = list;
        notifyDataSetChanged();
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_contractnew_count_toast_listitem_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        DefaultPickBean itemBean = datas.get(position);
        // Both branches set the text size and vLine, since a recycled row could otherwise keep
        // 14sp or a visible line from an earlier item.
        if(!TextUtils.isEmpty(itemBean.getAddr())) {
            if ("1".equals(itemBean.getAddr())) {
                mViewHolder.vLine.setVisibility(View.VISIBLE);
            }else {
                mViewHolder.vLine.setVisibility(View.GONE);
            }
            mViewHolder.tvHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mViewHolder.tvBrokerageAll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }else {
            mViewHolder.vLine.setVisibility(View.GONE);
            mViewHolder.tvHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            mViewHolder.tvBrokerageAll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
        // vJg shows under the last row and under any row with a non-empty addr. With 3 items and
        // an empty addr at position 1, that row hides it, while position 2 shows it as the last
        // row.
        if(position == datas.size() - 1){
            mViewHolder.vJg.setVisibility(View.VISIBLE);
        }else {
            mViewHolder.vJg.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(itemBean.getAddr())) {
                mViewHolder.vJg.setVisibility(View.VISIBLE);
            }
        }
        // tvHint shows the item's id, while the title goes to tvBrokerageAll below.
        mViewHolder.tvHint.setText(itemBean.getId());
        if(!TextUtils.isEmpty(itemBean.getTitle())) {
            mViewHolder.tvBrokerageAll.setText(itemBean.getTitle());
        }else {
            mViewHolder.tvBrokerageAll.setText("-");
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_hint)
        TextView tvHint;
        @Bind(R.id.tv_brokerage_all)
        TextView tvBrokerageAll;
        @Bind(R.id.v_line)
        View vLine;
        @Bind(R.id.v_jg)
        View vJg;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
