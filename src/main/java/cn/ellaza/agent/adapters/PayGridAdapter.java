/*
 * Shows payment goods as grid cells, each filled with the item's title, price and info text. At
 * most one cell is highlighted: the one whose position equals choseIndex. setChose and resetChose
 * change that index and redraw the whole grid.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.PayContBean;

import java.util.List;

public class PayGridAdapter extends BaseAdpater<PayContBean.GoodsListBean> {

    /**
     * Holds only the holder of the most recently bound cell; it is reassigned on every getView
     * call.
     */
    private ViewHolder mViewHolder = null;

    /**
     * Position of the highlighted cell; -1 matches no position, so nothing is highlighted.
     */
    private int choseIndex = -1;

    public PayGridAdapter(Context context, List<PayContBean.GoodsListBean> list) {
        super(context , list);
    }

    public void resetChose(){
        choseIndex = -1;
        notifyDataSetChanged();
    }

    public void setChose(int index){
        choseIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_paygrid_list_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        }else{
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        PayContBean.GoodsListBean bean = datas.get(position);
        if(bean != null){
            mViewHolder.tvTitle.setText(bean.getTitle());
            mViewHolder.tvPrice.setText(bean.getPay_price());
            mViewHolder.tvHint.setText(bean.getInfo());
        }
        // The background is set on every bind, outside the null check, so a reused view never
        // keeps another cell's highlight.
        if(choseIndex == position){
            mViewHolder.llAll.setBackgroundResource(R.drawable.shape_red_pay_20px);
        }else{
            mViewHolder.llAll.setBackgroundResource(R.drawable.shape_gray_pay_20px);
        }
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_hint)
        TextView tvHint;
        @Bind(R.id.ll_all)
        LinearLayout llAll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
