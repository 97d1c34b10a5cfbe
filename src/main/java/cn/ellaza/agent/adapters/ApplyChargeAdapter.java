/*
 * Builds the rows of a list in which each row shows one building, its total household count, its
 * current responsible persons and a checkbox for applying. getView fills a row from the
 * ApplyFloorsBean at that position and nests an ApplyChargeGridViewAdapter to show the persons.
 * Two Boolean lists from the caller hold per-position state: stateList says whether a row is
 * expanded and checkList whether it is ticked. Clicks flip these entries, and a checkbox click
 * also reports the new state and the building id through OnApplyLiableCheckListener. Both lists
 * are indexed by the same positions as the data list.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ApplyFloorsBean;
import cn.ellaza.agent.views.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能Description:申请成为楼盘责任人
 */
public class ApplyChargeAdapter extends BaseAdpater {
    /**
     * Reassigned on every getView call, so it only refers to the row currently being filled.
     */
    private ViewHolder mViewHolder = null;
    /**
     * A new grid adapter is built for each row that is bound; this field keeps only the most
     * recent one.
     */
    private ApplyChargeGridViewAdapter mAdapter = null;

    private OnApplyLiableCheckListener onApplyLiableCheckListener = null;

    /**
     * The caller's list is stored by reference, so the toggles made in the click handlers below
     * are visible to the caller.
     */
    private ArrayList<Boolean> stateList;
    private ArrayList<Boolean> checkList;

    public ApplyChargeAdapter(Context c, List<ApplyFloorsBean> datas, ArrayList<Boolean> stateList, ArrayList<Boolean> checkList) {
        super(c, datas);
        this.stateList = stateList;
        this.checkList = checkList;
    }

    public void setOnApplyLiableCheckListener(OnApplyLiableCheckListener onApplyLiableCheckListener) {
        this.onApplyLiableCheckListener = onApplyLiableCheckListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The holder is stored as the view's tag so that recycled rows reuse it instead of looking
        // up the views again.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_apply_person_liable, parent,false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        final ApplyFloorsBean bean = (ApplyFloorsBean) datas.get(position);
        if (bean != null) {
            //楼盘
            mViewHolder.mTvBan.setText(bean.getTitle());

            // The resource string is a format pattern that takes the count as its argument, and
            // Html.fromHtml turns any markup in the result into styled text.
            mViewHolder.mTvHousehold.setText(Html.fromHtml(String.format(getResult(R.string.total_household_amount), bean.getPerson_count())));

            //当前责任人
            mViewHolder.mTvPersonCharge.setText(Html.fromHtml(String.format(getResult(R.string.already_exists_person_in_charge), bean.getDirectors_count())));

            //GridView
            mAdapter = new ApplyChargeGridViewAdapter(c,bean.getDirectors());
            mViewHolder.mGridView.setAdapter(mAdapter);

            //是否显示checkbox
            if(bean.getStatus().equals("0")){
                mViewHolder.mCbCheck.setClickable(true);
                mViewHolder.mCbCheck.setBackgroundResource(R.drawable.checkbox_bg_selector2);
            }else {
                mViewHolder.mCbCheck.setClickable(false);
                mViewHolder.mCbCheck.setBackgroundResource(R.drawable.checkbox_false);
            }

            //展开或者伸缩
            if (stateList.get(position)) {
                if(Integer.valueOf(bean.getDirectors_count())>0){
                    mViewHolder.mGridView.setVisibility(View.VISIBLE);
                    mViewHolder.mViewLine.setVisibility(View.VISIBLE);
                } else {
                    mViewHolder.mGridView.setVisibility(View.GONE);
                    mViewHolder.mViewLine.setVisibility(View.GONE);
                }
            } else {
                mViewHolder.mGridView.setVisibility(View.GONE);
                mViewHolder.mViewLine.setVisibility(View.GONE);
            }

            // The checked state is always restored from checkList, because a recycled view still
            // carries the previous row's check.
            mViewHolder.mCbCheck.setChecked(checkList.get(position));


            //line点击
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stateList.set(position, !stateList.get(position));
                    notifyDataSetChanged();
                }
            });

            //checkbox点击
            mViewHolder.mCbCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is flipped before it is read. For example, an unticked row that is
                    // tapped becomes true and reports onItemCheck("1", id); tapping it again
                    // reports "0".
                    checkList.set(position, !checkList.get(position));
                    //选中的时候传入楼盘ID和状态
                    if (checkList.get(position)){
                        onApplyLiableCheckListener.onItemCheck("1", bean.getId());
                    }else {
                        onApplyLiableCheckListener.onItemCheck("0", bean.getId());
                    }
                }
            });
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tvBan)
        TextView mTvBan;            //楼盘名称
        @Bind(R.id.tvHousehold)
        TextView mTvHousehold;      //总户数
        @Bind(R.id.tvPersonCharge)
        TextView mTvPersonCharge;   //当前责任人
        @Bind(R.id.cbCheck)
        CheckBox mCbCheck;          //checkBox
        @Bind(R.id.gridView)
        NoScrollGridView mGridView;   //GridView显示责任人
        @Bind(R.id.viewLine)
        View mViewLine;             //底部分割线

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //声明接口，暴露checkBox
    public interface OnApplyLiableCheckListener{
        /**
         * state is "1" when the row has just become ticked and "0" when it has just become
         * unticked; id is the building's id.
         */
        void onItemCheck(String state, String id);
    }
}
