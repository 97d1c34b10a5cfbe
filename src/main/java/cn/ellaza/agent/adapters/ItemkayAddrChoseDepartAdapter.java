/*
 * Fills a list of organisation rows for choosing a department, recycling row views through a
 * tagged holder. Each row shows the entry's title, shows the right-hand area unless the entry's
 * org_type is "0", and hides the divider on the last row. A tap on the right-hand area passes that
 * row's bean to the NextLisener set through setNextLisener, so the caller decides how to move to
 * the next level.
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
import cn.ellaza.agent.beans.KayAddrBean;

import java.util.List;

/**
 * 请选择部门
 *
 */
public class ItemkayAddrChoseDepartAdapter extends BaseAdpater<KayAddrBean.OrgBean> {

    /**
     * This must be set before any right-hand area is tapped, because the click handler calls it
     * without a null check.
     */
    private NextLisener lisener;

    public ItemkayAddrChoseDepartAdapter(Context c, List<KayAddrBean.OrgBean> datas) {
        super(c, datas);
    }

    public void setNextLisener(NextLisener lisener) {
        this.lisener = lisener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        // A new row is inflated and its holder is attached as the tag only the first time;
        // recycled rows get the holder back from the tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_kayaddr_chosedeoart_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final KayAddrBean.OrgBean bean = datas.get(position);

        viewHolder.tvTitle.setText(bean.getOrg_title());

        // Type "0" entries have no next level to open, so their right-hand area is hidden; any
        // other value, null included, shows it.
        if ("0".equals(bean.getOrg_type())) {
            viewHolder.llRight.setVisibility(View.GONE);
        } else {
            viewHolder.llRight.setVisibility(View.VISIBLE);
        }

        // Only the final row drops its divider; with 3 items, position 2 hides it and positions 0
        // and 1 show it.
        if (position == datas.size() - 1) {
            viewHolder.vLine.setVisibility(View.GONE);
        } else {
            viewHolder.vLine.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on every bind so that a recycled row sends its current bean,
        // not the one it showed before.
        viewHolder.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisener.clickNext(bean);
            }
        });

        return convertView;
    }


    static class ViewHolder {

        @Bind(R.id.tv_next)
        TextView tvNext;
        @Bind(R.id.ll_right)
        LinearLayout llRight;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.v_line)
        View vLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public interface NextLisener {

        void clickNext(KayAddrBean.OrgBean bean);
    }
}
