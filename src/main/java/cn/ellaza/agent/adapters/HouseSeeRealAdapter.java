/*
 * Fills list rows from HouseSeeRealBean records: house title, other title, address, formatted
 * creation time, optional remark, an image grid and, in one mode, a customer block. The mode
 * string comes from setType, which also swaps the data and refreshes. Only mode "1" shows
 * customers, and the same string is passed on to MapPointActivity. Tapping the address opens that
 * map at the bean's coordinates. Tapping the customer area hands the customer id to the
 * CustomerLisener from setCustomerLisener, which must be set before such a tap.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.MapPointActivity;
import cn.ellaza.agent.beans.HouseSeeRealBean;
import cn.ellaza.agent.beans.RecordEditBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.NoScrollGridView;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class HouseSeeRealAdapter extends BaseAdpater<HouseSeeRealBean> {
    /**
     * Rebuilt as a new list for every row that has images, so each grid adapter keeps its own
     * list; the field only holds the last one built.
     */
    private List<RecordEditBean.PicBean> pics;
    /**
     * Null until setType is called, and while null the customer block is hidden on every row.
     */
    private String type;
    private CustomerLisener lisener;

    /**
     * Replaces data and mode together before a single refresh, so rows redraw with the new pair.
     */
    public void setType(String type, List<HouseSeeRealBean> datas) {
        this.datas = datas;
        this.type = type;
        notifyDataSetChanged();
    }

    public interface CustomerLisener {
        public void setCustomerClick(String id);
    }

    public void setCustomerLisener(CustomerLisener lisener) {
        this.lisener = lisener;
    }

    public HouseSeeRealAdapter(Context c, List<HouseSeeRealBean> datas) {
        super(c, datas);
        this.datas = datas;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_housesee_real_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final HouseSeeRealBean bean = datas.get(position);

        viewHolder.tvHouseTitle.setText(AndroidUtils.getText(bean.getHouses_title()));
        viewHolder.tvHouseCont.setText(AndroidUtils.getText(bean.getOther_title()));
        viewHolder.tvAddr.setText(AndroidUtils.getText(bean.getAddress()));

        // create_time must be a whole number that fits a long, because it is parsed before
        // formatting. An empty or null value shows a fixed placeholder instead.
        if (!TextUtils.isEmpty(bean.getCreate_time())) {
            viewHolder.tvTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(bean.getCreate_time())));
        } else {
            viewHolder.tvTime.setText("暂无");
        }

        if (!TextUtils.isEmpty(bean.getRemark())) {
            viewHolder.tvCont.setVisibility(View.VISIBLE);
            viewHolder.tvCont.setText(AndroidUtils.getText(bean.getRemark()));
        } else {
            viewHolder.tvCont.setVisibility(View.GONE);
        }

        // Each URL becomes a PicBean with status 2, type 1 and the URL as thumbnail, and the grid
        // gets a RecordEditImgsAdapter in mode "2". The grid is then made unclickable, unpressed
        // and disabled.
        if (bean.getPic_data() != null && bean.getPic_data().size() > 0) {
            viewHolder.llImgs.setVisibility(View.VISIBLE);
            pics = new ArrayList<>();
            for (String url : bean.getPic_data()) {
                RecordEditBean.PicBean urs = new RecordEditBean.PicBean();
                urs.setStatus(2);
                urs.setType(1);
                urs.setThumb_link(url);
                pics.add(urs);
            }
            RecordEditImgsAdapter adapter = new RecordEditImgsAdapter(c, pics, "2");
            viewHolder.gridviewImgs.setAdapter(adapter);

            viewHolder.gridviewImgs.setVisibility(View.VISIBLE);
            viewHolder.gridviewImgs.setClickable(false);
            viewHolder.gridviewImgs.setPressed(false);
            viewHolder.gridviewImgs.setEnabled(false);
        } else {
            // Both the grid and its container are hidden, so a recycled row drops the images of
            // its previous record.
            viewHolder.gridviewImgs.setVisibility(View.GONE);
            viewHolder.llImgs.setVisibility(View.GONE);
        }

        // Example: type "1" with a phone but no customer id shows the name and phone, hides the
        // icon, and a tap on the customer area then does nothing. Without a phone, or with any
        // other type, the block is hidden.
        if ("1".equals(type)) {
            if (!TextUtils.isEmpty(bean.getCustomer_tel())) {
                viewHolder.llCustom.setVisibility(View.VISIBLE);

                viewHolder.tvCustomName.setText(AndroidUtils.getText(bean.getCustomer_name()));
                viewHolder.tvCustomPhone.setText(AndroidUtils.getText(bean.getCustomer_tel()));
                if (!TextUtils.isEmpty(bean.getCustomer_id())) {
                    viewHolder.ivCustom.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivCustom.setVisibility(View.GONE);
                }
            } else {
                viewHolder.llCustom.setVisibility(View.GONE);
            }
        } else {
            viewHolder.llCustom.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind and capture this row's bean. A tap does nothing
        // unless both latitude and longitude are non-empty, and each must parse as a double.
        viewHolder.tvAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bean.getLat()) && !TextUtils.isEmpty(bean.getLng())) {
                    c.startActivity(new Intent(c, MapPointActivity.class).putExtra("loc", new
                            LatLng(Double.parseDouble(bean.getLat()), Double.parseDouble(bean.getLng()))).putExtra
                            ("type", type));
                }
            }
        });

        viewHolder.realCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bean.getCustomer_id())) {
                    lisener.setCustomerClick(bean.getCustomer_id());
                }
            }
        });

        return convertView;
    }

    /**
     * Bound by the generated binder through ButterKnife.bind in the constructor; fields stay
     * package-private for that binder.
     */
    static class ViewHolder {
        @Bind(R.id.tv_house_title)
        TextView tvHouseTitle;
        @Bind(R.id.tv_house_cont)
        TextView tvHouseCont;
        @Bind(R.id.tv_cont)
        TextView tvCont;
        @Bind(R.id.gridview_imgs)
        NoScrollGridView gridviewImgs;
        @Bind(R.id.ll_imgs)
        LinearLayout llImgs;
        @Bind(R.id.tv_custom_name)
        TextView tvCustomName;
        @Bind(R.id.tv_custom_phone)
        TextView tvCustomPhone;
        @Bind(R.id.real_custom)
        RelativeLayout realCustom;
        @Bind(R.id.ll_custom)
        LinearLayout llCustom;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_addr)
        TextView tvAddr;
        @Bind(R.id.iv_custom)
        ImageView ivCustom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
