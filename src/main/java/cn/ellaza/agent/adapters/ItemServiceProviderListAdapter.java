/*
 * Fills list rows with partner-service entries taken from SeverBean objects. getView reuses a
 * row's ViewHolder when a view is passed back for recycling. It then sets a party tag and a role
 * title from the bean's type code. It shows the nickname in one of two name views, chosen by the
 * bean's uid.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.SeverBean;

import java.util.List;

/**
 * 合作服务项目
 */
public class ItemServiceProviderListAdapter extends BaseAdpater<SeverBean> {


    public ItemServiceProviderListAdapter(Context c, List<SeverBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when there is nothing to recycle. Its holder is stored as the
        // view's tag so that later calls skip the id lookups.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_serviceproviderlist_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final SeverBean bean = datas.get(position);

        // A string switch throws NullPointerException when getType returns null. Codes other than
        // "1" to "4" set nothing here, so tvType and tvTitle keep the text the recycled row last
        // showed.
        switch (bean.getType()) {
            case "1":
                viewHolder.tvType.setText("[业主方]");
                viewHolder.tvTitle.setText("合同经纪人");
                break;
            case "2":
                viewHolder.tvType.setText("[买方]");
                viewHolder.tvTitle.setText("合同服务商");
                break;
            case "3":
                viewHolder.tvType.setText("[业主方]");
                viewHolder.tvTitle.setText("谈判经纪人");
                break;
            case "4":
                viewHolder.tvType.setText("[买方]");
                viewHolder.tvTitle.setText("谈判服务商");
                break;
        }


        // Exactly one name view is visible in each row. A uid of "-99" uses tvName1, and any other
        // uid, null included, uses tvName.
        if ("-99".equals(bean.getUid())) {
            viewHolder.tvName.setVisibility(View.GONE);
            viewHolder.tvName1.setVisibility(View.VISIBLE);
            viewHolder.tvName1.setText(bean.getNickname());
        } else {
            viewHolder.tvName.setVisibility(View.VISIBLE);
            viewHolder.tvName1.setVisibility(View.GONE);
            viewHolder.tvName.setText(bean.getNickname());
        }
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_name1)
        TextView tvName1;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.relay_layout)
        RelativeLayout relayLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
