/*
 * Holds per-row check state for a list of filter attributes in a map keyed by position, where row
 * 0 reads as checked until a value is stored for it. getView shows that state as title colour and
 * CheckBox, and the CheckBox listener writes user changes back, rebinds and notifies the
 * CheckChangeListener. setSelectPostion lets callers preset picks without a rebind, and hasChoosed
 * and getChooseDatas read rows 1 onward.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.listener.CheckChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 筛选属性多选列表：第 0 行为“不限”，与其它行互斥；其它行可多选。
 * 行点击交给 OnItemClickListener，行视图以 R.id.tag_first 带着 ViewHolder
 */
public class MultiChooseAttrAdapter extends BaseAdpater<AttrItemBean> {

    /**
     * 没有记录的行视为未选，第 0 行视为选中
     */
    private HashMap<Integer, Boolean> checkStates = new HashMap<Integer, Boolean>();
    private CheckChangeListener mCheckListener;
    private OnItemClickListener mOnItemClickListener;

    public MultiChooseAttrAdapter(Context c, List<AttrItemBean> datas, CheckChangeListener checkListener) {
        super(c, datas);
        this.mCheckListener = checkListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public List<AttrItemBean> getDatas() {
        return datas;
    }

    /**
     * A missing entry gives position == 0, so an empty map reads as only row 0 checked; {3:true}
     * reads as rows 0 and 3 checked.
     */
    private boolean isChecked(int position) {
        Boolean flag = checkStates.get(position);
        return flag != null ? flag : position == 0;
    }

    /**
     * 清掉所有勾选，回到“不限”
     */
    public void resetState() {
        checkStates.clear();
        notifyDataSetChanged();
    }

    /**
     * 第 0 行以外是否有选中
     */
    public boolean hasChoosed() {
        // The loop begins at 1, so a checked row 0 alone yields false.
        for (int i = 1; i < getCount(); i++) {
            if (isChecked(i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An explicit false here is what makes row 0 read as unchecked, since having no entry reads as
     * checked.
     */
    public void setFirsthChoose(boolean isChoose) {
        checkStates.put(0, isChoose);
        notifyDataSetChanged();
    }

    /**
     * 标记一行选中（不刷新，由调用方 notifyDataSetChanged）；选中其它行时取消“不限”
     */
    public void setSelectPostion(int position) {
        // Example: setSelectPostion(2) stores {2:true, 0:false}, while setSelectPostion(0) stores
        // 0 as true and leaves any other checked rows in place.
        checkStates.put(position, true);
        if (position > 0) {
            checkStates.put(0, false);
        }
    }

    /**
     * 第 0 行以外选中的项
     */
    public List<AttrItemBean> getChooseDatas() {
        // A fresh list in row order, holding only rows 1 and up whose state reads as checked.
        List<AttrItemBean> beans = new ArrayList<AttrItemBean>();
        for (int i = 1; i < getCount(); i++) {
            if (isChecked(i)) {
                beans.add(datas.get(i));
            }
        }
        return beans;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_multi_choose, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(R.id.tag_first, viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(R.id.tag_first);
        }
        AttrItemBean bean = datas.get(position);
        viewHolder.tvTitle.setText(bean.getName());
        boolean checked = isChecked(position);
        viewHolder.tvTitle.setTextColor(c.getResources().getColor(checked ? R.color.new_green_20c063 : R.color.new_gray_666666));
        // Detaching first stops the recycled CheckBox's old listener from firing on setChecked and
        // writing a stale position's state.
        viewHolder.ckMulti.setOnCheckedChangeListener(null);
        viewHolder.ckMulti.setChecked(checked);
        viewHolder.ckMulti.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking row 0 clears all stored states so every other row reverts to unchecked;
                // checking any other row stores only that row.
                if (position == 0 && isChecked) {
                    checkStates.clear();
                }
                checkStates.put(position, isChecked);
                // A full rebind is needed because the clear above can change rows other than the
                // one tapped.
                notifyDataSetChanged();
                if (mCheckListener != null) {
                    mCheckListener.checkChange(position);
                }
            }
        });
        // Row click and CheckBox listeners are set anew on every bind, so the captured position
        // follows the view's current row.
        final View itemView = convertView;
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(itemView, position);
                }
            }
        });
        return convertView;
    }

    public static class ViewHolder {
        public TextView tvTitle;
        public CheckBox ckMulti;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            ckMulti = (CheckBox) view.findViewById(R.id.ck_multi);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
