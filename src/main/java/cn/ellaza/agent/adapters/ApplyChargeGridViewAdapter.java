/*
 * Renders one grid cell per ApplyPersonLiableGridBean, showing the person's avatar, nickname and
 * company name. getView reuses cells through a ViewHolder kept in the view's tag. It hands the
 * avatar link and a default face drawable id to SundryUtils. ApplyChargeAdapter builds one of
 * these adapters for each building row it binds.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ApplyPersonLiableGridBean;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;

import java.util.List;

/**
 * 功能Description: 申请成为楼盘责任人GridView
 */
public class ApplyChargeGridViewAdapter extends BaseAdpater {
    private ViewHolder mViewHolder = null;
    /**
     * Created once in the constructor from the same context and then used by every getView call
     * for the avatar.
     */
    protected SundryUtils mSundryUtils = null;

    public ApplyChargeGridViewAdapter(Context c, List<ApplyPersonLiableGridBean> datas) {
        super(c, datas);
        mSundryUtils = new SundryUtils(c);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_apply_charge_gridview, parent,false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // When the bean is null, nothing is set, so a recycled cell keeps the text and image of
        // the item it last showed.
        ApplyPersonLiableGridBean bean = (ApplyPersonLiableGridBean) datas.get(position);
        if (bean != null) {

            //头像
            mSundryUtils.setImageToImageViewWithOutAddr(bean.getHead_link(), mViewHolder.mImgUserIcon, R.mipmap.icon_face_defualt);

            //公司名称
            mViewHolder.mTvCompany.setText(bean.getCompany_name());

            //用户昵称
            mViewHolder.mTvUserName.setText(bean.getNickname());
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_user_icon)
        CircleImageView mImgUserIcon;   //头像
        @Bind(R.id.tvUserName)
        TextView mTvUserName;           //用户名
        @Bind(R.id.tvCompany)
        TextView mTvCompany;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
