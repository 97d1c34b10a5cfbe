/*
 * Fills contract-list rows with the bean's name and a title chosen by the screen's actType. For
 * two of the three known codes, the title also depends on whether the bean's type is "1".
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ContractListItemBean;

import java.util.List;

public class ItemContractListAdapter extends BaseAdpater<ContractListItemBean> {
    /**
     * Set once in the constructor and read on every getView call; nothing here changes it
     * afterwards.
     */
    private int actType = 0;

    public ItemContractListAdapter(Context c, List<ContractListItemBean> datas, int type) {
        super(c, datas);
        actType = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_contractlist_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ContractListItemBean bean = datas.get(position);
        viewHolder.tvName.setText(bean.getName());
        // For 13 and 14, type "1" picks the first text, and any other value, null included, picks
        // the second. An actType outside 12 to 14 leaves tvTitle untouched, so it keeps the
        // layout's text or a recycled row's old title.
        switch (actType) {
            case 12://选择合同
                viewHolder.tvTitle.setText("合同");
                break;
            case 13://选择产权
                if ("1".equals(bean.getType())) {
                    viewHolder.tvTitle.setText("产权个人");
                } else {
                    viewHolder.tvTitle.setText("产权单位");
                }
                break;
            case 14://选择买方
                if ("1".equals(bean.getType())) {
                    viewHolder.tvTitle.setText("买方个人");
                } else {
                    viewHolder.tvTitle.setText("买方单位");
                }
                break;
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
