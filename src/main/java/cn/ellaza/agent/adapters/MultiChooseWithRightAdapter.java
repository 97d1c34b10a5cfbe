/*
 * Multi-select list of CityBean rows that shows a tick and green text on rows whose id matches a
 * bean in chooseDatas. The caller supplies that list with setChooseData and reads it back with
 * getChooseDatas. Row clicks go straight to the OnItemClickListener, and the adapter never adds to
 * or removes from chooseDatas itself.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.CityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘多选列表，右侧打勾表示已选。已选项由调用方以 setChooseData 给出，按 id 对比
 */
public class MultiChooseWithRightAdapter extends BaseAdpater<CityBean> {

    /**
     * Starts empty so lookups work before setChooseData is called.
     */
    private ArrayList<CityBean> chooseDatas = new ArrayList<CityBean>();
    private OnItemClickListener mOnItemClickListener;

    public MultiChooseWithRightAdapter(Context c, List<CityBean> datas) {
        super(c, datas);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setChooseData(ArrayList<CityBean> chooseDatas) {
        // Keeps the caller's list itself, so later edits to it show after the next notify; null
        // becomes an empty list so lookups never meet null.
        this.chooseDatas = chooseDatas != null ? chooseDatas : new ArrayList<CityBean>();
        notifyDataSetChanged();
    }

    public ArrayList<CityBean> getChooseDatas() {
        return chooseDatas;
    }

    public boolean getSeclectionState(int position) {
        // Linear scan over chooseDatas for each row, matching ids with equals; a null bean or a
        // null id reads as unselected. For example, chooseDatas ids {"11","15"} mark the row whose
        // id is "15".
        CityBean bean = datas.get(position);
        if (bean == null) {
            return false;
        }
        for (int i = 0; i < chooseDatas.size(); i++) {
            if (bean.getId() != null && bean.getId().equals(chooseDatas.get(i).getId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_area_default_two, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvTitle.setText(datas.get(position).getTitle());
        // Both branches set tick visibility and colour, so a recycled row drops the state of the
        // row it showed before.
        if (getSeclectionState(position)) {
            viewHolder.imgRight.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
        } else {
            viewHolder.imgRight.setVisibility(View.GONE);
            viewHolder.tvTitle.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
        }
        // The click listener is rebuilt on each bind, so the captured position follows the
        // recycled view's current row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        ImageView imgRight;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            imgRight = (ImageView) view.findViewById(R.id.img_right);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
