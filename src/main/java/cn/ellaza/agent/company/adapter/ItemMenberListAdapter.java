/*
 * Lists MenberBean members as rows with avatar, name, org title and job title, and picks what the
 * row's check image does from a mode string given to the constructor. In the add and singleAdd
 * modes the image is a tappable checkbox that reports its position to a MenbernChoseLisener.
 * searchAdd hides both the checkbox and the divider, and any other mode shows a role label
 * instead. Status "1" shows the state icon in every mode.
 */
package cn.ellaza.agent.company.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.BaseAdpater;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.company.beans.MenberBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class ItemMenberListAdapter extends BaseAdpater<MenberBean> {

    private MenbernChoseLisener lisener;
    /**
     * Set once at construction and matched with equals, so null or an unknown value falls through
     * to the role-label branch.
     */
    private String type;

    /**
     * Caps the org title width at two fifths of the screen; a 1080-pixel screen gives 432.
     */
    private int maxW = 0;

    public ItemMenberListAdapter(Context c, List<MenberBean> datas, String type) {
        super(c, datas);
        this.type = type;
        maxW = (AppApplication.getInstance().screenW * 2 / 5);
    }

    public void setMenbernChoseLisener(MenbernChoseLisener lisener) {
        this.lisener = lisener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.c_item_menber_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MenberBean bean = datas.get(position);
        // Outside searchAdd, the final row hides its divider but keeps the divider's space; in
        // searchAdd every divider is GONE.
        if (!"searchAdd".equals(type)) {
            if (position == datas.size() - 1) {
                viewHolder.vLine.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.vLine.setVisibility(View.VISIBLE);
            }
        }else{
            viewHolder.vLine.setVisibility(View.GONE);
        }

        viewHolder.tvName.setText(AndroidUtils.getText(bean.getNickname()));
        viewHolder.tvAddr.setMaxWidth(maxW);
        viewHolder.tvAddr.setText(AndroidUtils.getText(bean.getOrg_title()));
        viewHolder.tvJob.setText(AndroidUtils.getText(bean.getJob_title()));

        // vSxx shows only when both the org title and the job title are non-empty. A member with a
        // job but no org hides it.
        if (!TextUtils.isEmpty(bean.getJob_title()) && !TextUtils.isEmpty(bean.getOrg_title())) {
            viewHolder.vSxx.setVisibility(View.VISIBLE);
        } else {
            viewHolder.vSxx.setVisibility(View.GONE);
        }
        // Glide shows icon_face_defualt when the head link is null (fallback) and when loading
        // fails (error).
        Glide.with(c).load(bean.getHead_link()).fallback(R.mipmap.icon_face_defualt).error(R.mipmap.icon_face_defualt).into(viewHolder.ivHead);
        if ("1".equals(bean.getStatus())) {
            viewHolder.ivState.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivState.setVisibility(View.GONE);
        }

        // add and singleAdd render the same way here. The adapter only forwards the tapped
        // position, so any single-choice rule belongs to the listener.
        if ("add".equals(type)) {
            viewHolder.ivCheck.setVisibility(View.VISIBLE);
            setClick(viewHolder.ivCheck, position);
            if (bean.isChecked()) {
                viewHolder.ivCheck.setImageResource(R.mipmap.ic_enterprise_department_list_choice_selected);
            } else {
                viewHolder.ivCheck.setImageResource(R.mipmap.ic_enterprise_department_list_choice_defualt);
            }

        } else if ("singleAdd".equals(type)) {
            viewHolder.ivCheck.setVisibility(View.VISIBLE);
            setClick(viewHolder.ivCheck, position);
            if (bean.isChecked()) {
                viewHolder.ivCheck.setImageResource(R.mipmap.ic_enterprise_department_list_choice_selected);
            } else {
                viewHolder.ivCheck.setImageResource(R.mipmap.ic_enterprise_department_list_choice_defualt);
            }

        } else if ("searchAdd".equals(type)) {
            viewHolder.ivCheck.setVisibility(View.GONE);

        } else {
            viewHolder.ivCheck.setVisibility(View.VISIBLE);
            // Member type "1" gets the god label image; every other type, null included, gets the
            // guys label.
            if ("1".equals(bean.getType())) {
                viewHolder.ivCheck.setImageResource(R.mipmap.ic_enterprise_circle_member_label_god);
            } else {
                viewHolder.ivCheck.setImageResource(R.mipmap.ic_enterprise_circle_member_label_guys);
            }
        }
        return convertView;
    }

    /**
     * Replaces the checkbox listener on every bind, so the callback carries the row's current
     * position. The listener must be set before a tap.
     */
    private void setClick(ImageView ivCheck, final int position) {
        ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisener.setChange(position);
            }
        });
    }

    static class ViewHolder {
        @Bind(R.id.iv_check)
        ImageView ivCheck;
        @Bind(R.id.iv_state)
        ImageView ivState;
        @Bind(R.id.rela_right)
        RelativeLayout relaRight;
        @Bind(R.id.v_sx)
        View vSx;
        @Bind(R.id.iv_head)
        CircleImageView ivHead;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_addr)
        TextView tvAddr;
        @Bind(R.id.tv_job)
        TextView tvJob;
        @Bind(R.id.v_line)
        View vLine;
        @Bind(R.id.v_sx_x)
        View vSxx;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Returns the adapter's own list, so a caller can read the bean at a reported index from it.
     */
    public List<MenberBean> getData() {
        return this.datas;
    }

    public interface MenbernChoseLisener {
        void setChange(int index);
    }
}
