/*
 * Renders each contract entry as a row with house title, layout and area, address, total price and
 * house thumbnail. It also shows a counterpart whose label, name and avatar depend on the entry's
 * identity. Counterparts are resolved by matching an id against the entry's own member list
 * through getMember. Tapping the avatar opens that member's profile. The contact button resolves
 * the buyer, agent and server members and hands them, with the entry's ids and status, to the
 * FlowActionListener given at construction.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.UserProFileNewActivity;
import cn.ellaza.agent.beans.ConstractBean;
import cn.ellaza.agent.beans.MemberBean;
import cn.ellaza.agent.listener.FlowActionListener;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;

import java.util.List;

public class ContractListAcapter extends BaseAdpater<ConstractBean> {
    /**
     * Receives the contact-button callback for every row. It is read only when a button is tapped,
     * so it must be non-null by then.
     */
    private FlowActionListener mListener;

    public ContractListAcapter(Context c, List<ConstractBean> datas, FlowActionListener flowActionListener) {
        super(c, datas);
        this.mListener = flowActionListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_contract, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Declared final so the click listeners created below can capture the bean for this
        // position.
        final ConstractBean bean = datas.get(position);
        viewHolder.tvName.setText(bean.getHouses_title());
        // Layout and area text are joined with one space. A null from either getter appears as the
        // text "null" through string concatenation.
        viewHolder.tvHouseinfo.setText(bean.getLayout() + " " + bean.getBuilding_area_text());
        viewHolder.tvAddr.setText(bean.getAddress());
        viewHolder.tvMoney.setText(AndroidUtils.getMillionDoubleVialue(bean.getHouse_total_price()));

        // The thumbnail loader gets default_bg_house as the fallback image, so a row with no
        // thumbnail still replaces the previous row's picture.
        SundryUtils.setImageToImageViewWithOutAddr(c, bean.getThumb_link(), viewHolder.imgHouse, R.drawable.default_bg_house);

        // Identity "1" shows the buyer (uid) and "2" shows the agent. Any other value, or no
        // matching member, shows an empty label and name, the default avatar and no click
        // handler.
        viewHolder.tvBuyer.setText("");
        viewHolder.tvBuyername.setText("");
        viewHolder.imgAvatar.setImageResource(R.mipmap.icon_face_defualt);
        viewHolder.imgAvatar.setOnClickListener(null);
        // isEmpty guards against both null and empty identity, so neither reaches the equals calls
        // below.
        if (!TextUtils.isEmpty(bean.getIdentity())) {
            if (bean.getIdentity().equals("1")) {
                // member is null when no member id matches. In that case the reset values above
                // stay in place.
                final MemberBean member = getMember(bean.getUid(), bean.getMember());
                if (member != null) {
                    viewHolder.tvBuyer.setText("买家：");
                    viewHolder.tvBuyername.setText(member.getNickname());
                    SundryUtils.setImageToImageViewWithOutAddr(c, member.getHead_link(), viewHolder.imgAvatar, R.mipmap.icon_face_defualt);
                    // Each bind either replaces this listener or clears it, so a recycled avatar
                    // never opens the profile of an earlier row's member.
                    viewHolder.imgAvatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            c.startActivity(new Intent(c, UserProFileNewActivity.class).putExtra("id", member.getId()));
                        }
                    });
                }
            } else if (bean.getIdentity().equals("2")) {
                final MemberBean member = getMember(bean.getAgent(), bean.getMember());
                if (member != null) {
                    viewHolder.tvBuyer.setText("代理经纪人：");
                    viewHolder.tvBuyername.setText(member.getNickname());
                    SundryUtils.setImageToImageViewWithOutAddr(c, member.getHead_link(), viewHolder.imgAvatar, R.mipmap.icon_face_defualt);
                    viewHolder.imgAvatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            c.startActivity(new Intent(c, UserProFileNewActivity.class).putExtra("id", member.getId()));
                        }
                    });
                }
            }
        }

        // A new listener is set on every bind, so the button always reports the bean currently
        // shown in this row.
        viewHolder.btnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three members are resolved when the button is tapped, not when the row is
                // bound. Any of them is null when the list lacks that id, and it is passed on as
                // null.
                MemberBean usermember = getMember(bean.getUid(), bean.getMember());   //买家
                MemberBean agentmember = getMember(bean.getAgent(), bean.getMember());//代理经纪人
                MemberBean servermember = getMember(bean.getServer_id(), bean.getMember()); //服务代理人
                // Each member is paired with a fixed role number: 1 for the buyer, 2 for the agent
                // and 3 for the server, as the comments above name them.
                mListener.doSignContract(bean.getGroupid(), bean.getId(), bean.getHouse_id(), bean.getHouses_title(), bean.getHouses_title(), usermember, 1, agentmember, 2, servermember, 3, bean.getStatus());
            }
        });

        return convertView;
    }

    /**
     * Linear search that returns the first member whose id equals the given id, or null when none
     * does. An empty list also returns null. id must not be null because equals is called on it,
     * and member must not be null because its size is read.
     */
    private MemberBean getMember(String id, List<MemberBean> member) {
        MemberBean bean = null;
        for (int i = 0; i < member.size(); i++) {
            if (id.equals(member.get(i).getId())) {
                bean = member.get(i);
                break;
            }
        }

        return bean;
    }

    /**
     * Returns the adapter's own list field, not a copy. Changes made through it appear in the rows
     * after notifyDataSetChanged.
     */
    public List<ConstractBean> getData() {
        return datas;
    }

    /**
     * Holds the row's views, which ButterKnife.bind fills in the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_houseinfo)
        TextView tvHouseinfo;
        @Bind(R.id.tv_addr)
        TextView tvAddr;
        @Bind(R.id.tv_moneytips)
        TextView tvMoneytips;
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.tv_tips)
        TextView tvTips;
        @Bind(R.id.img_avatar)
        CircleImageView imgAvatar;
        @Bind(R.id.tv_buyer)
        TextView tvBuyer;
        @Bind(R.id.tv_buyername)
        TextView tvBuyername;
        @Bind(R.id.img_house)
        ImageView imgHouse;
        @Bind(R.id.btn_contact)
        Button btnContact;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
