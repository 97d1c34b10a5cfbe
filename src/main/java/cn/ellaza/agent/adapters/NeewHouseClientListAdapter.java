/*
 * Fills client list rows with a company name, a contact name and phone, and a floors summary. An
 * icon on the right of the title is chosen by the client's level. Both icons are loaded once in
 * the constructor and shared by every row.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.NeewHouseClientBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

public class NeewHouseClientListAdapter extends BaseAdpater<NeewHouseClientBean> {

    private ViewHolder mViewHolder = null;
    /**
     * Icon for level "1", with drawableTwo serving level "2". Bounds are set once because
     * setCompoundDrawables draws a drawable at its own bounds rather than sizing it.
     */
    private Drawable drawableOne;
    private Drawable drawableTwo;

    public NeewHouseClientListAdapter(Context c, List<NeewHouseClientBean> datas) {
        super(c, datas);
        drawableOne = c.getResources().getDrawable(R.mipmap.ic_member_newhouse_housedetails_onedistribution);
        // Bounds span the drawable's minimum size. For example, an icon whose minimum is 40 by 40
        // gets the rect 0,0,40,40.
        drawableOne.setBounds(0, 0, drawableOne.getMinimumWidth(), drawableOne.getMinimumHeight());


        drawableTwo = c.getResources().getDrawable(R.mipmap.ic_member_newhouse_housedetails_twodistribution);
        drawableTwo.setBounds(0, 0, drawableTwo.getMinimumWidth(), drawableTwo.getMinimumHeight());
    }

    public void setData(List<NeewHouseClientBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_neew_house_client_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        final NeewHouseClientBean bean = datas.get(position);
        mViewHolder.tvTitle.setText(AndroidUtils.getText(bean.getCompany_name()));
        // Name and phone share one line, joined by two spaces.
        mViewHolder.tvNick.setText(AndroidUtils.getText(bean.getNew_house_user_name()) + "  " + AndroidUtils
                .getText(bean.getNew_house_user_tel()));
        mViewHolder.tvBuild.setText(AndroidUtils.getText(bean.getEntrust_floors_text()));
        // level is compared as a string: "2" and "1" pick their icons, and any other value, null
        // included, clears the icon. Clearing also removes an icon left behind on a reused row.
        if("2".equals(bean.getLevel())){
            mViewHolder.tvTitle.setCompoundDrawables(null,null,drawableTwo,null);
        }else if ("1".equals(bean.getLevel())){
            mViewHolder.tvTitle.setCompoundDrawables(null,null,drawableOne,null);
        }else {
            mViewHolder.tvTitle.setCompoundDrawables(null,null,null,null);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_nick)
        TextView tvNick;
        @Bind(R.id.tv_build)
        TextView tvBuild;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
