/*
 * Fills rows of a key-choice list from KeyContBean items: each row shows the title, one of two
 * circular icons and a state image, all chosen by the item's type. getView reuses a recycled row
 * through the holder stored in its tag, so views are looked up once per inflated row.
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
import cn.ellaza.agent.beans.KeyContBean;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;

import java.util.List;

/**
 * 钥匙选择列表
 */
public class KeyChoseListAdapter extends BaseAdpater<KeyContBean> {

    /**
     * Holder of the row being filled; it is reassigned on every getView call, so it only has
     * meaning inside that call.
     */
    private ViewHolder mViewHolder = null;

    public KeyChoseListAdapter(Context c, List<KeyContBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_keychose_list, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }


        final KeyContBean bean = datas.get(position);
        mViewHolder.tvName.setText(bean.getTitle());

        // Type "1" hides the loaded avatar and shows the second icon with the return image. Any
        // other value, null included, loads the item's url into the first icon with the default
        // face as fallback. Both branches set both visibilities because a recycled row may still
        // carry the other state.
        if ("1".equals(bean.getType())) {
            mViewHolder.imgUserIcon.setVisibility(View.GONE);
            mViewHolder.imgUserIcon1.setVisibility(View.VISIBLE);

            mViewHolder.ivState.setImageResource(R.drawable.icon_return);

        } else {
            mViewHolder.imgUserIcon1.setVisibility(View.GONE);
            mViewHolder.imgUserIcon.setVisibility(View.VISIBLE);

            SundryUtils.setImageToImageViewWithOutAddr(c, bean.getUrl(), mViewHolder.imgUserIcon, R.mipmap.icon_face_defualt);

            mViewHolder.ivState.setImageResource(R.drawable.icon_keychose_person);
        }


        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_user_icon)
        CircleImageView imgUserIcon;
        @Bind(R.id.img_user_icon1)
        CircleImageView imgUserIcon1;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.iv_state)
        ImageView ivState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
