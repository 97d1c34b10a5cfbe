/*
 * Shows customer-match records as person rows, each with a nickname, a count of matched homes and
 * a round avatar. Rows are recycled through a tagged ViewHolder, so each getView call only looks
 * up the record at its position and rewrites all three widgets.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.CustomerMatchBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;

import java.util.List;

public class CustomerHouseMatchPersonAdapter extends BaseAdpater<CustomerMatchBean> {

    /**
     * 构造器
     *
     * @param c
     * @param datas
     */
    public CustomerHouseMatchPersonAdapter(Context c, List<CustomerMatchBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {

            convertView = layoutInflater.inflate(
                    R.layout.item_customer_house_match_person_list_layout, null);

            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        CustomerMatchBean customerMatchBean = datas.get(position);

        viewHolder.tvByername.setText(AndroidUtils.getText(customerMatchBean.getNickname()));
        // Appends the suffix "套" to the match count; a count text "3" shows as "3套".
        viewHolder.tvNumber.setText(AndroidUtils.getText(customerMatchBean.getMatch_count()) + "套");
        // Loads the avatar from the record's head link into the round image, passing
        // icon_face_defualt as the default resource.
        SundryUtils.setImageToImageViewWithOutAddr(c, customerMatchBean.getHead_link(), viewHolder.imgByeravatar, R.mipmap.icon_face_defualt);

        return convertView;
    }

    /**
     * 获取所有数据
     *
     * @return
     */
    public List<CustomerMatchBean> getData() {
        // Returns the adapter's own list rather than a copy, so changes made through it show up
        // after notifyDataSetChanged.
        return datas;
    }


    static class ViewHolder {

        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.img_byeravatar)
        CircleImageView imgByeravatar;
        @Bind(R.id.tv_byername)
        TextView tvByername;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
