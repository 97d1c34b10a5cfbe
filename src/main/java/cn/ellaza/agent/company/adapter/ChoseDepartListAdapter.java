/*
 * Renders DepartBean entries as rows with a title and a next-level button, reusing recycled rows
 * through a ViewHolder kept in the view tag. A row hides its next button when the bean marks
 * itself last, and the final row hides its divider. Taps on the title or the next button go to a
 * MySelfClickLisener with the row position.
 */
package cn.ellaza.agent.company.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.BaseAdpater;
import cn.ellaza.agent.company.beans.DepartBean;

import java.util.List;

public class ChoseDepartListAdapter extends BaseAdpater<DepartBean> {
    /**
     * Points at the holder of the row bound most recently; getView reassigns it on every call, so
     * it carries nothing from one row to the next.
     */
    private ViewHolder mViewHolder = null;
    private MySelfClickLisener lisener;

    public ChoseDepartListAdapter(Context c, List<DepartBean> datas) {
        super(c, datas);
    }

    public void setMySelfClickLisener(MySelfClickLisener lisener) {
        this.lisener = lisener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.c_item_depart_chose_list, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        DepartBean bean = datas.get(position);
        mViewHolder.tvTitle.setText(bean.getTitle());
        // The constant goes first, so a null is_last counts as not last and the next button stays
        // visible.
        if("1".equals(bean.getIs_last())){
            mViewHolder.tvNext.setVisibility(View.INVISIBLE);
        }else{
            mViewHolder.tvNext.setVisibility(View.VISIBLE);
        }
        // Only the final position loses its divider: with five rows, index 4 hides vLine and
        // indexes 0 to 3 show it.
        if(position==datas.size()-1){
            mViewHolder.vLine.setVisibility(View.GONE);
        }else{
            mViewHolder.vLine.setVisibility(View.VISIBLE);
        }

        // Both listeners are replaced on every bind, so a recycled row reports its current
        // position rather than the position it was built for. The listener must be set before the
        // first tap.
        mViewHolder.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisener.setNextClick(position);
            }
        });
        mViewHolder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisener.setResultClick(position);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_next)
        TextView tvNext;
        @Bind(R.id.v_line)
        View vLine;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    public interface MySelfClickLisener {
        /**
         * 选中的部门
         *
         * @param index
         */
        void setResultClick(int index);

        /**
         * 点击了下一级
         * @param index
         */
        void setNextClick(int index);
    }


}
