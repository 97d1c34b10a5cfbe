/*
 * Fills a list with third-level member rows, each showing a nickname and an avatar. getView reads
 * the adapter's own list field; setDatas replaces that list and addMordata appends to it, and both
 * ask for a redraw.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.MemberExtends;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;

import java.util.List;

public class ExtendsThirdLevelAdapter extends BaseAdpater<MemberExtends> {
    private List<MemberExtends> datas;

    public ExtendsThirdLevelAdapter(Context c, List<MemberExtends> datas) {
        super(c, datas);
        this.datas = datas;
    }

    public void setDatas(List<MemberExtends> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addMordata(List<MemberExtends> beans) {
        // Adds to the current list in place, so any caller that holds the same list sees the added
        // items.
        this.datas.addAll(beans);
        notifyDataSetChanged();
    }

    public List<MemberExtends> getDatas() {
        return datas;
    }

    static class ViewHolder {
        @Bind(R.id.img_member_avatar)
        CircleImageView imgMemberAvatar;
        @Bind(R.id.tv_member_name)
        TextView tvMemberName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when none is recycled; otherwise the holder is taken back
        // from the view's tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_extends_thirdmember, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The row is bound from this adapter's own list, the one that setDatas and addMordata
        // change.
        MemberExtends bean = datas.get(position);

        // 会员昵称
        viewHolder.tvMemberName.setText(bean.getNickname());
        // 会员头像
        SundryUtils.setImageToImageViewWithOutAddr(c, bean.getHead_link(), viewHolder.imgMemberAvatar, R.mipmap.icon_face_defualt);
        return convertView;
    }

}
