/*
 * Shows circle members in a swipe-menu RecyclerView, with an optional header view at position 0.
 * Once a header is set, the item count is the list size plus one, and getRealPosition shifts
 * layout positions down by one to index the list. setData fills a member row with nickname, crown
 * badge, avatar and three listing counts for either sale or lease. Tapping the change area flips
 * that member's tradetype and redraws the list. Tapping the avatar opens the member's profile, and
 * tapping a count opens HouseResourceNewActivity filtered by member, trade type and housetype
 * code.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.HouseResourceNewActivity;
import cn.ellaza.agent.activities.UserProFileNewActivity;
import cn.ellaza.agent.beans.GroupShareCircleBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class ShareCircleSwipAdapter extends SwipeMenuAdapter<ShareCircleSwipAdapter.DefaultViewHolder> {
    private List<GroupShareCircleBean.MemberBean> lists;
    private Context contex;

    /**
     * Row types returned by getItemViewType and passed back to onCreateContentView and
     * onCompatCreateViewHolder. Only TYPE_HEADER changes which view a holder wraps.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_NORMAL_NOMENU = 3;
    private View mHeaderView; // 头部View

    /**
     * notifyItemInserted(0) announces a new first row, which matches getItemCount growing by one
     * once mHeaderView is non-null.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }


    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public int getItemViewType(int position) {

        // Position 1 is tested before the header check, so it is TYPE_NORMAL_NOMENU with or
        // without a header. With a header, positions 0, 1 and 2 give HEADER, NOMENU and NORMAL.
        // Without a header, they give NORMAL, NOMENU and NORMAL.
        if (position == 1) {
            return TYPE_NORMAL_NOMENU;
        }

        if (mHeaderView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0) {
            return TYPE_HEADER;
        }

        return TYPE_NORMAL;
    }

    public ShareCircleSwipAdapter(Context context, List<GroupShareCircleBean.MemberBean> lists) {
        this.lists = lists;
        this.contex = context;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sharecircle_member, parent, false);
        return view;
    }

    @Override
    public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // The header holder wraps mHeaderView itself, and the content view inflated for it goes
        // unused. The DefaultViewHolder constructor recognises that view and looks up none of its
        // children.
        return mHeaderView != null && viewType == TYPE_HEADER ? new DefaultViewHolder(contex, mHeaderView) : new DefaultViewHolder(contex, realContentView);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, final int position) {
        // The header has no bean and its holder fields are null, so it must return before the list
        // is indexed or setData is called.
        if (getItemViewType(position) == TYPE_HEADER) return;
        // The index comes from the holder's layout position, not from the position argument. With
        // a header, layout position 3 maps to list index 2.
        final int pos = getRealPosition(holder);

        if (holder instanceof DefaultViewHolder) {
            final DefaultViewHolder myHolder = (DefaultViewHolder) holder;
            GroupShareCircleBean.MemberBean bean = lists.get(pos);


            myHolder.setData(bean, pos);

        }

    }

    /**
     * Without a header the layout position is the list index. With one, every row sits one place
     * lower, so 1 is subtracted.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        // The header adds one row, for example 4 members plus a header gives 5. The list must be
        // non-null here.
        return mHeaderView == null ? lists.size() : lists.size() + 1;
    }

    public List<GroupShareCircleBean.MemberBean> getDatas() {
        return lists;
    }

    /**
     * An inner class, so its listeners can reach the adapter's lists, mHeaderView and
     * notifyDataSetChanged.
     */
    class DefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CircleImageView imgAvatar;
        TextView tvItemName;
        TextView tvhouseCount;
        TextView tvofficeCount;
        TextView tvshopCount;
        ImageView imgHuangguan;
        ImageView imgchange;
        LinearLayout llChange;
        private Context context;

        public DefaultViewHolder(Context contex, View itemView) {
            super(itemView);
            // Holders for the header view keep all fields, including context, null. They are only
            // safe because onBindViewHolder returns early for TYPE_HEADER.
            if (itemView != mHeaderView) {
                context = contex;
                itemView.setOnClickListener(this);
                imgAvatar = (CircleImageView) itemView.findViewById(R.id.img_itemcircle_avatar);
                tvItemName = (TextView) itemView.findViewById(R.id.item_itemcircle_name);
                tvhouseCount = (TextView) itemView.findViewById(R.id.tv_house_count);

                tvofficeCount = (TextView) itemView.findViewById(R.id.tv_office_count);
                tvshopCount = (TextView) itemView.findViewById(R.id.tv_shop_count);

                imgHuangguan = (ImageView) itemView.findViewById(R.id.img_huangguan);
                imgchange = (ImageView) itemView.findViewById(R.id.img_change);

                llChange = (LinearLayout) itemView.findViewById(R.id.ll_change);
            }
        }

        @Override
        public void onClick(View v) {

        }

        /**
         * position is the list index from getRealPosition, and the change listener uses it to
         * reach the same bean in lists.
         */
        public void setData(final GroupShareCircleBean.MemberBean bean, final int position) {
            tvItemName.setText(bean.getNickname());
            // Tradetype 0 shows sale counts from getHouse with the sale icons. Any other value
            // shows lease counts from getLease with the lease icons. Each count is turned into a
            // string, passed through AndroidUtils.getText and followed by the 套 unit.
            if (bean.getTradetype() == 0) {
                tvhouseCount.setText(String.format("%s套", AndroidUtils.getText(bean.getHouse().getDwelling_count() + "")));
                tvofficeCount.setText(String.format("%s套", AndroidUtils.getText(bean.getHouse().getOffice_count() + "")));
                tvshopCount.setText(String.format("%s套", AndroidUtils.getText(bean.getHouse().getShops_count() + "")));

                // Icons go in the top slot of setCompoundDrawablesWithIntrinsicBounds (left, top,
                // right, bottom), so each icon sits above its count.
                tvhouseCount.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_memeber_circle_list_sale_1, 0, 0);
                tvofficeCount.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_memeber_circle_list_sale_2, 0, 0);
                tvshopCount.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_memeber_circle_list_sale_3, 0, 0);
                imgchange.setImageResource(R.mipmap.ic_memeber_circle_list_change_sale);
            } else {
                tvhouseCount.setText(String.format("%s套", AndroidUtils.getText(bean.getLease().getDwelling_count() + "")));
                tvofficeCount.setText(String.format("%s套", AndroidUtils.getText(bean.getLease().getOffice_count() + "")));
                tvshopCount.setText(String.format("%s套", AndroidUtils.getText(bean.getLease().getShops_count() + "")));

                tvhouseCount.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_memeber_circle_list_lease_1, 0, 0);
                tvofficeCount.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_memeber_circle_list_lease_2, 0, 0);
                tvshopCount.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_memeber_circle_list_lease_3, 0, 0);
                imgchange.setImageResource(R.mipmap.ic_memeber_circle_list_change_lease);
            }


            // An empty head_link sets the default face directly, so a recycled avatar cannot keep
            // another member's image.
            if (!TextUtils.isEmpty(bean.getHead_link())) {
                SundryUtils.setImageToImageViewWithOutAddr(context, bean.getHead_link(), imgAvatar, R.mipmap.icon_face_defualt);
            } else {
                imgAvatar.setImageResource(R.mipmap.icon_face_defualt);
            }

            // Type 1 shows the crown. GONE otherwise removes its space.
            if (bean.getType() == 1) {
                imgHuangguan.setVisibility(View.VISIBLE);
            } else {
                imgHuangguan.setVisibility(View.GONE);
            }

            imgAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //经纪人id
                    context.startActivity(new Intent(context, UserProFileNewActivity.class).putExtra("id", bean.getBroker_id()));

                }
            });

            // Toggles the member's tradetype: 0 becomes 1, and any other value becomes 0.
            // notifyDataSetChanged then rebinds every row, so this row's counts and icons switch
            // between sale and lease.
            llChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean.getTradetype() == 0) {
                        lists.get(position).setTradetype(1);
                        notifyDataSetChanged();
                    } else {
                        lists.get(position).setTradetype(0);
                        notifyDataSetChanged();
                    }
                }
            });

            tvhouseCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //住宅
                    //经纪人id

                    if (bean != null) {

                        // The list's tradetype 0 maps to extra value 1, and any other value maps
                        // to 2. The housetype code is the only extra that differs between the
                        // three count views: 35, 36 and 37.
                        Intent intent = new Intent(context, HouseResourceNewActivity.class);
                        intent.putExtra("agentid", bean.getBroker_id());
                        intent.putExtra("agentname", bean.getNickname());
                        intent.putExtra("type", true);
                        if (bean.getTradetype() == 0) {
                            intent.putExtra("tradetype", 1);
                        } else {
                            intent.putExtra("tradetype", 2);
                        }
                        intent.putExtra("housetype","35");
                        // Started through the adapter's contex field. The avatar listener uses the
                        // holder's context, and both hold the same constructor argument.
                        contex.startActivity(intent);
                    }

                }
            });

            tvofficeCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //写字楼
                    //经纪人id

                    if (bean != null) {

                        Intent intent = new Intent(context, HouseResourceNewActivity.class);

                        intent.putExtra("agentid", bean.getBroker_id());
                        intent.putExtra("agentname", bean.getNickname());
                        intent.putExtra("type", true);

                        if (bean.getTradetype() == 0) {
                            intent.putExtra("tradetype", 1);
                        } else {
                            intent.putExtra("tradetype", 2);
                        }

                        intent.putExtra("housetype","36");

                        contex.startActivity(intent);

                    }

                }
            });

            tvshopCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //商铺
                    //经纪人id

                    if (bean != null) {

                        Intent intent = new Intent(context, HouseResourceNewActivity.class);
                        intent.putExtra("agentid", bean.getBroker_id());
                        intent.putExtra("agentname", bean.getNickname());
                        intent.putExtra("type", true);
                        if (bean.getTradetype() == 0) {
                            intent.putExtra("tradetype", 1);
                        } else {
                            intent.putExtra("tradetype", 2);
                        }
                        intent.putExtra("housetype","37");
                        contex.startActivity(intent);
                    }


                }
            });

        }

    }
}
