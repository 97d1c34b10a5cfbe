/*
 * Binds a single column of text rows for a filter drop-down and tracks one selected row. The
 * selected row gets the green text colour and the selected background, while the other rows get
 * the grey colour and the normal background. A tap selects that row, redraws the list and then
 * calls the listener, and resetState clears the selection.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ItemAreaBean;

import java.util.List;

/**
 * 筛选下拉的单列文字列表：点击一行即记为选中行并回调。
 * selectedBgId / normalBgId 为选中行与普通行的背景（0 表示不设）
 */
public class TextAdapter extends BaseAdpater<ItemAreaBean> {

    /**
     * Index of the selected row; -1 means no row is selected.
     */
    private int selectedPos = -1;
    private int selectedBgId;
    private int normalBgId;
    /**
     * Size in sp, applied on every bind, so a change takes effect at the next redraw.
     */
    private float textSize = 14.0f;
    private OnItemClickListener mOnItemClickListener;

    public TextAdapter(Context c, List<ItemAreaBean> datas, int selectedBgId, int normalBgId) {
        super(c, datas);
        this.selectedBgId = selectedBgId;
        this.normalBgId = normalBgId;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    /**
     * Changes the selection without redrawing, so the new highlight appears only the next time the
     * list is drawn.
     */
    public void setSelectedPositionNoNotify(int position) {
        selectedPos = position;
    }

    public void resetState() {
        selectedPos = -1;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_text_choose, parent, false);
        }
        textView = (TextView) convertView.findViewById(R.id.tv_title);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        ItemAreaBean bean = datas.get(position);
        textView.setText(bean == null ? "" : bean.getTitle());
        if (position == selectedPos) {
            textView.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
            if (selectedBgId != 0) {
                convertView.setBackgroundResource(selectedBgId);
            }
        } else {
            textView.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
            // When either background is set, normal rows get normalBgId even if it is 0, and a 0
            // id clears the background, so a recycled row that was selected loses its selected
            // background. When both ids are 0, the row background is never touched.
            if (normalBgId != 0 || selectedBgId != 0) {
                convertView.setBackgroundResource(normalBgId);
            }
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored and the list redrawn before the callback runs, so the
                // listener sees the new selection already in place.
                selectedPos = position;
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        return convertView;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
