/*
 * Fills each row of a list of record-edit entries with the author's avatar and name, a relative
 * time, text content, a grid of attached media and a review-status badge. getView reuses the
 * ViewHolder kept in the row's tag, which is why most widgets are set in both branches of each
 * check: a recycled row would otherwise keep the previous entry's values. setData swaps the list
 * and triggers a redraw. Tapping the avatar opens the author's profile screen.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.UserProFileNewActivity;
import cn.ellaza.agent.beans.RecordEditBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;
import cn.ellaza.agent.views.NoScrollGridView;

import java.util.List;

public class RecordEditAdapter extends BaseAdpater<RecordEditBean> {

    public RecordEditAdapter(Context c, List<RecordEditBean> datas) {
        super(c, datas);
    }

    /**
     * Stores the caller's list reference as the backing data. notifyDataSetChanged makes the list
     * call getView again for the new entries.
     */
    public void setData(List<RecordEditBean> mResultData) {
        this.datas = mResultData;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder mViewHolder;
        if (convertView == null) {
            // Inflated without a parent, so the root layout params from the row XML are not
            // applied.
            convertView = layoutInflater.inflate(R.layout.item_recordedit, null);
            mViewHolder = new ViewHolder(convertView);
            // The holder is kept as the tag so a recycled convertView brings its already-bound
            // widgets back without another lookup.
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        final RecordEditBean bean = datas.get(position);
        SundryUtils.setImageToImageViewWithOutAddr(c, bean.getHead_link(), mViewHolder.imgAvatar, R.mipmap.icon_face_defualt);
        mViewHolder.tvName.setText(AndroidUtils.getText(bean.getNickname()));
        // create_time must be a numeric string: Long.parseLong throws NumberFormatException on
        // anything else. An empty value clears the time text instead.
        if (!TextUtils.isEmpty(bean.getCreate_time())) {
            mViewHolder.tvTime.setText(AndroidUtils.getTimeAgo(Long.parseLong(bean.getCreate_time())));
        } else {
            mViewHolder.tvTime.setText("");
        }
        if (!TextUtils.isEmpty(bean.getContent())) {
            mViewHolder.tvContent.setText(bean.getContent());
        } else {
            mViewHolder.tvContent.setText("");
        }
        // A new RecordEditImgsAdapter is built on every bind. Type "1" makes that adapter show the
        // edit-status marker on its cells. The grid itself is made unclickable and disabled, while
        // taps still reach each cell's own listener.
        if (null != bean.getPic() && bean.getPic().size() > 0) {
            RecordEditImgsAdapter mImgsAdapter = new RecordEditImgsAdapter(c, bean.getPic(), "1");
            mViewHolder.gridviewImgs.setAdapter(mImgsAdapter);
            mViewHolder.gridviewImgs.setVisibility(View.VISIBLE);
            mViewHolder.gridviewImgs.setClickable(false);
            mViewHolder.gridviewImgs.setPressed(false);
            mViewHolder.gridviewImgs.setEnabled(false);
        } else {
            mViewHolder.gridviewImgs.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind so it captures this row's bean. An entry with an
        // empty uid does nothing on tap.
        mViewHolder.imgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bean.getUid())) {
                    c.startActivity(new Intent(c, UserProFileNewActivity.class).putExtra("id", bean.getUid()));
                }
            }
        });
        // Only the last row swaps the divider for the spacer. For example, with 5 entries,
        // position 4 shows the spacer and positions 0 to 3 show the divider.
        if (position == datas.size() - 1) {
            mViewHolder.vLine.setVisibility(View.GONE);
            mViewHolder.vSpaceview.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.vSpaceview.setVisibility(View.GONE);
            mViewHolder.vLine.setVisibility(View.VISIBLE);
        }
        // Each status string maps to a badge with its own text, drawable and color: "-1" is grey,
        // "0" is red and "2" is green. "1" or an empty status hides the badge.
        if (!TextUtils.isEmpty(bean.getStatus())) {
            if (bean.getStatus().equals("-1")) {
                mViewHolder.tvStatus.setVisibility(View.VISIBLE);
                mViewHolder.tvStatus.setText("已驳回");
                mViewHolder.tvStatus.setBackgroundResource(R.drawable.shape_transparent_stroke4gray);
                mViewHolder.tvStatus.setTextColor(c.getResources().getColor(R.color.new_gray_b4b4b4));
            } else if (bean.getStatus().equals("0")) {
                mViewHolder.tvStatus.setVisibility(View.VISIBLE);
                mViewHolder.tvStatus.setText("待审核");
                mViewHolder.tvStatus.setBackgroundResource(R.drawable.shape_transparent_stroke4red);
                mViewHolder.tvStatus.setTextColor(c.getResources().getColor(R.color.new_red_f74a27));
            } else if (bean.getStatus().equals("1")) {
                mViewHolder.tvStatus.setText("");
                mViewHolder.tvStatus.setVisibility(View.GONE);
            } else if (bean.getStatus().equals("2")) {
                mViewHolder.tvStatus.setVisibility(View.VISIBLE);
                mViewHolder.tvStatus.setText("已审核");
                mViewHolder.tvStatus.setBackgroundResource(R.drawable.shape_transparent_stroke4green);
                mViewHolder.tvStatus.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
            }
        } else {
            mViewHolder.tvStatus.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Fields are package-private so the binder class in this package can assign them.
     * ButterKnife.bind fills them from the row view.
     */
    static class ViewHolder {
        @Bind(R.id.img_avatar)
        CircleImageView imgAvatar;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.gridview_imgs)
        NoScrollGridView gridviewImgs;
        @Bind(R.id.v_line)
        View vLine;
        @Bind(R.id.v_spaceview)
        View vSpaceview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
