/*
 * Shows a list of choices, each row with a title, a state icon picked from the bean's check
 * string, and a divider view that the last row hides. setType swaps in a new list and asks the
 * list to redraw.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.OutWorkChoseBean;

import java.util.List;

public class OutWorkChoseListAdapter extends BaseAdpater<OutWorkChoseBean> {


    /**
     * Shared by all getView calls and reassigned on each one, so it points at the holder of the
     * row currently being filled.
     */
    private ViewHolder mViewHolder = null;

    public OutWorkChoseListAdapter(Context context, List<OutWorkChoseBean> datas) {
        super(context, datas);
    }

    public void setType(List<OutWorkChoseBean> list) {
        // Replaces the inherited datas list; without notifyDataSetChanged the list would keep
        // showing rows from the old data.
        this.datas = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_out_work_chose_item_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        OutWorkChoseBean outWorkChoseBean = datas.get(position);
        // The last row's divider becomes INVISIBLE, which keeps its space. The else branch is
        // needed because a recycled view that was once the last row would otherwise stay hidden.
        if (position == datas.size() - 1){
            mViewHolder.vOne.setVisibility(View.INVISIBLE);
        } else {
            mViewHolder.vOne.setVisibility(View.VISIBLE);
        }
        //处理标题
        mViewHolder.tvTitle.setText(outWorkChoseBean.getTitle());
        //处理状态
        if ("0".equals(outWorkChoseBean.getCheck())) {//未选中
            mViewHolder.ivState.setImageResource(R.mipmap.ic_underline_fieldservice_list_select_unselected);
        } else if ("1".equals(outWorkChoseBean.getCheck())) {//已选中
            mViewHolder.ivState.setImageResource(R.mipmap.ic_underline_fieldservice_list_select_selected);
        } else {//disable
            // Any check value other than "0" or "1", null included, shows the not-selectable icon;
            // the equals calls put the literal first, so they never throw on null.
            mViewHolder.ivState.setImageResource(R.mipmap.ic_underline_fieldservice_list_select_notselectable);
        }

        return convertView;
    }


    static class ViewHolder {

        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.iv_state)
        ImageView ivState;
        @Bind(R.id.v_one)
        View vOne;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
