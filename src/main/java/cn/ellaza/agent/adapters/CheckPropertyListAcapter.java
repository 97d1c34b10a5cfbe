/*
 * Shows property check records as list rows and, when a row's button is tapped, hands the record's
 * ids, title, status and three parties to a FlowActionListener. getView recycles rows through a
 * tag-held ViewHolder and fills in house details, price and a pass or fail icon chosen by status.
 * It picks the person to show from user_type by looking up an id in the record's member list with
 * getMember. The same lookup runs again at tap time for the uid, agent and server ids.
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
import cn.ellaza.agent.beans.CheckPropertyBean;
import cn.ellaza.agent.beans.MemberBean;
import cn.ellaza.agent.listener.FlowActionListener;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;

import java.util.List;

public class CheckPropertyListAcapter extends BaseAdpater<CheckPropertyBean> {

    /**
     * Given at construction; receives the record's data each time a row's button is tapped.
     */
    private FlowActionListener mListener;

    public CheckPropertyListAcapter(Context c, List<CheckPropertyBean> datas, FlowActionListener mListener) {
        super(c, datas);
        this.mListener = mListener;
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

        final CheckPropertyBean bean = datas.get(position);

        viewHolder.tvName.setText(bean.getHouses_title());
        viewHolder.tvHouseinfo.setText(bean.getLayout() + " " + bean.getBuilding_area_text());
        viewHolder.tvAddr.setText(bean.getAddress());

        viewHolder.tvMoney.setText(AndroidUtils.getMillionDoubleVialue(bean.getHouse_total_price()));

        SundryUtils.setImageToImageViewWithOutAddr(c, bean.getThumb_link(), viewHolder.imgHouse, R.drawable.default_bg_house);

        // Every row gets the same fixed button label, whatever its status.
        viewHolder.btnContact.setText("继续产权查验");


        // Status "6", "7" or "8" shows the green icon, "10" shows the red one, and any other value
        // hides it. Status must not be null here, because equals is called on it.
        if (bean.getStatus().equals("6") || bean.getStatus().equals("7") || bean.getStatus().equals("8")) {
            viewHolder.imgHegeStatus.setImageResource(R.mipmap.icon_hege_gree);
            viewHolder.imgHegeStatus.setVisibility(View.VISIBLE);
        } else if (bean.getStatus().equals("10")) {
            viewHolder.imgHegeStatus.setImageResource(R.mipmap.icon_buhege_red);
            viewHolder.imgHegeStatus.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgHegeStatus.setVisibility(View.GONE);
        }


        // For user_type "1" the shown person is the member whose id equals uid, labelled "买家：".
        // For "2" it is the member matching agent, labelled "代理经纪人：". Any other value, or no
        // matching member, leaves the label and name empty, the default avatar and no avatar listener.
        viewHolder.tvBuyer.setText("");
        viewHolder.tvBuyername.setText("");
        // Clearing the avatar image and listener first keeps a recycled row from showing the
        // previous record's person or opening that person's profile.
        viewHolder.imgAvatar.setImageResource(R.mipmap.icon_face_defualt);
        viewHolder.imgAvatar.setOnClickListener(null);
        if (!TextUtils.isEmpty(bean.getUser_type())) {
            if (bean.getUser_type().equals("1")) {
                final MemberBean member = getMember(bean.getUid(), bean.getMember());
                if (member != null) {

                    viewHolder.tvBuyer.setText("买家：");
                    viewHolder.tvBuyername.setText(member.getNickname());
                    SundryUtils.setImageToImageViewWithOutAddr(c, member.getHead_link(), viewHolder.imgAvatar, R.mipmap.icon_face_defualt);
                    viewHolder.imgAvatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // member is final, so this listener opens the profile of the member
                            // found when the row was bound, passing that member's id as the "id"
                            // extra.
                            c.startActivity(new Intent(c, UserProFileNewActivity.class).putExtra("id", member.getId()));
                        }
                    });

                }
            } else if (bean.getUser_type().equals("2")) {
                final MemberBean member = getMember(bean.getAgent(), bean.getMember());
                if (member != null) {
                    viewHolder.tvBuyer.setText("代理经纪人：");
                    viewHolder.tvBuyername.setText(member.getNickname());
                    SundryUtils.setImageToImageViewWithOutAddr(c, member.getHead_link(), viewHolder.imgAvatar, R.mipmap.icon_face_defualt);
                    viewHolder.imgAvatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            c.startActivity(new Intent(c, UserProFileNewActivity.class).putExtra("id", member.getId()));

                        }
                    });
                }
            }
        }

        // The three parties are looked up when the button is tapped, not when the row is bound,
        // and each may be null if no member has its id. uid, agent and server id must all be
        // non-null for getMember.
        viewHolder.btnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MemberBean usermember = getMember(bean.getUid(), bean.getMember());
                MemberBean agentmember = getMember(bean.getAgent(), bean.getMember());
                MemberBean servermember = getMember(bean.getServer_id(), bean.getMember());

                // The houses title is passed twice, and the codes 1, 2 and 3 go next to the user,
                // agent and server members in that order.
                mListener.doSignContract(bean.getGroupid(), bean.getProperty_id(), bean.getHouse_id(), bean.getHouses_title(),
                        bean.getHouses_title(), usermember, 1, agentmember, 2, servermember, 3, bean.getStatus());
            }
        });


        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.img_house)
        ImageView imgHouse;
        @Bind(R.id.img_hege_status)
        ImageView imgHegeStatus;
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
        @Bind(R.id.btn_contact)
        Button btnContact;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Scans the list in order and returns the first member whose id equals uid, or null when none
     * does. For ids ["5", "9"] and uid "9" it stops at index 1. uid and the list must be non-null;
     * an empty list gives null.
     */
    private MemberBean getMember(String uid, List<MemberBean> member) {
        MemberBean bean = null;
        for (int i = 0; i < member.size(); i++) {
            if (uid.equals(member.get(i).getId())) {
                bean = member.get(i);
                break;
            }
        }
        return bean;
    }

    /**
     * @return this adapters datas
     */
    public List<CheckPropertyBean> getData() {
        // This returns the adapter's own list object, not a copy.
        return datas;
    }
}
