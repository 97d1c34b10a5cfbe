/*
 * Shows up to three member avatars of a circle inside a grid. getCount caps the count at three and
 * returns zero for a null list, so getView is only asked for positions 0 to 2. Each row reuses its
 * tagged holder and loads the member's head_link image, with a default face resource.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ShareCirclePersonBean;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;

import java.util.List;

public class ShareCirclePersonAdapter extends BaseAdpater<ShareCirclePersonBean> {
    private ViewHolder mViewHolder = null;

    public ShareCirclePersonAdapter(Context context, List<ShareCirclePersonBean> list) {
        super(context, list);
    }

    @Override
    public int getCount() {
        // Examples: 5 members give 3, 2 members give 2, and a null list gives 0, so get never goes
        // past the cap.
        int num = 0;

        if (datas != null){
            if (datas.size() > 3) {
                num = 3;
            } else {
                num = datas.size();
            }
        }

        return num;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_share_circle_person, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        ShareCirclePersonBean bean = datas.get(position);

        // When the bean is null, the image is not touched, so a recycled cell keeps the avatar it
        // showed before.
        if (bean != null){
            SundryUtils.setImageToImageViewWithOutAddr(c, bean.getHead_link(), mViewHolder.mImgUserIcon , R.mipmap.icon_face_defualt);
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_user_icon)
        CircleImageView mImgUserIcon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
