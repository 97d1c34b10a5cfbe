/*
 * Shows agents from a check result as list rows, each with a name, a contact line, an optional
 * company and an avatar. When an agent's phone icon is tapped, the agent's mobile number goes to a
 * CheckAgentCallLisener. getView recycles rows through a ViewHolder kept in the view tag and fills
 * each row from the bean at its position.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.CheckResultBean;
import cn.ellaza.agent.listener.CheckAgentCallLisener;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;

import java.util.List;

public class CheckAgentShowListAdapter extends BaseAdpater<CheckResultBean.DataBean> {

    /**
     * Given at construction and used only for phone icon taps.
     */
    private CheckAgentCallLisener myCliclisener;

    public CheckAgentShowListAdapter(Context c, List<CheckResultBean.DataBean> datas, CheckAgentCallLisener lisener) {
        super(c, datas);
        this.myCliclisener = lisener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_check_agent_show_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final CheckResultBean.DataBean bean = datas.get(position);
        viewHolder.tvName.setText(AndroidUtils.getText(bean.getNickname()));
        // The contact line shows the organization; when that is null or empty it shows the mobile
        // number instead.
        if (!TextUtils.isEmpty(bean.getOrganization())) {
            viewHolder.tvCont.setText(AndroidUtils.getText(bean.getOrganization()));
        } else {
            viewHolder.tvCont.setText(AndroidUtils.getText(bean.getMobile()));

        }


        // Company visibility is set in both branches, so a recycled row from an agent who had a
        // company does not keep showing it.
        if (!TextUtils.isEmpty(bean.getCompany_name())) {
            viewHolder.tvCompany.setVisibility(View.VISIBLE);
            viewHolder.tvCompany.setText(AndroidUtils.getText(bean.getCompany_name()));
        } else {
            viewHolder.tvCompany.setVisibility(View.GONE);

        }


        SundryUtils.setImageToImageViewWithOutAddr(c, bean.getHead_link(), viewHolder.imgAgentAvatar, R.mipmap.icon_face_defualt);
        // Taps are ignored when the mobile number is empty or missing, so the listener only ever
        // receives a non-empty number.
        viewHolder.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(bean.getMobile())) {
                    myCliclisener.callTel(bean.getMobile());
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_phone)
        ImageView ivPhone;
        @Bind(R.id.img_agent_avatar)
        CircleImageView imgAgentAvatar;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_company)
        TextView tvCompany;
        @Bind(R.id.tv_cont)
        TextView tvCont;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
