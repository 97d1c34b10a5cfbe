/*
 * Shows a shop's house listings, one HomeHouseListBean per row, with an optional selection mode.
 * The constructor fixes the isUp flag, a sized key drawable and eWidth, which is the pixel width
 * left for the address line. getView fills the texts and the thumbnail, toggles the key and
 * quality icons, and narrows the address view when those icons would not fit beside it. Taps on
 * the check icon go, by position, to the CheckLisener registered through setCheckLisener.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.HomeHouseBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.SundryUtils;

import java.util.List;

/**
 * 店铺房源列表适配器
 */
public class ItemShopHouseListAdapter extends BaseAdpater<HomeHouseBean.HomeHouseListBean> {


    /**
     * Read once from AndroidUtils.isSimpleMode when the adapter is built.
     */
    private boolean IS_SIMPLEMODE;
    private String house_cate_type = "35";
    /**
     * When true, each row shows a check icon that reflects the bean's is_check flag. When false,
     * the icon is hidden.
     */
    private boolean isUp = false;

    private Drawable kayDrawable;
    private int eWidth = 0;
    private CheckLisener checkLisener;


    public ItemShopHouseListAdapter(Context c, List<HomeHouseBean.HomeHouseListBean> datas, boolean isUp) {
        super(c, datas);
        this.isUp = isUp;
        IS_SIMPLEMODE = AndroidUtils.isSimpleMode();
        // The drawable is given bounds equal to its minimum width and height.
        kayDrawable = c.getResources().getDrawable(R.mipmap.ic_house_home_list_label_key_defualt);
        kayDrawable.setBounds(0, 0, kayDrawable.getMinimumWidth(), kayDrawable.getMinimumHeight());
        // Screen width minus 140 dp, in pixels. For example, on a 1080 px screen where dip2px
        // gives 420 for 140 dp, this leaves 660 px.
        eWidth = AppApplication.getInstance().screenW - DisplayUtil.dip2px(c, 140);
    }


    public int getType() {
        return android.R.attr.type;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_shop_houselist_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        HomeHouseBean.HomeHouseListBean bean = datas.get(position);

        // Both branches set the icon's visibility, so a recycled row never keeps the check state
        // of the bean it showed before.
        if (isUp) {
            viewHolder.ivCheck.setVisibility(View.VISIBLE);
            if (bean.is_check()) {
                viewHolder.ivCheck.setImageResource(R.mipmap.ic_member_myshop_grounding_list_choose_selected);
            } else {
                viewHolder.ivCheck.setImageResource(R.mipmap.ic_member_myshop_grounding_list_choose_noselected);
            }
        } else {
            viewHolder.ivCheck.setVisibility(View.GONE);
        }

        SundryUtils.setImageToImageViewWithOutAddr(c, bean.getThumb_link(), viewHolder.ivImg, R.mipmap.default_bg_smallhouse);
        viewHolder.tvPrice.setText(AndroidUtils.getText(bean.getPrice_text()));
        viewHolder.tvTitle.setText(AndroidUtils.getText(bean.getHouses_title()));
        viewHolder.tvAddr.setText(AndroidUtils.getText(bean.getRegion_text()));
        viewHolder.tvDetail.setText(AndroidUtils.getText(bean.getDetail_text()));
        viewHolder.tvBase.setText(AndroidUtils.getText(bean.getBase_text()));

        // The raw region text is measured here, not the getText result; a missing one counts as zero width.
        Paint paint = viewHolder.tvAddr.getPaint();
        float addrWidth = TextUtils.isEmpty(bean.getRegion_text()) ? 0 : paint.measureText(bean.getRegion_text());
        int picWidth = 0;

        // Each icon that is shown adds 22 dp to picWidth, the space the address must leave free.
        // "1" is the only value that shows the icon.
        if (!TextUtils.isEmpty(bean.getIs_keyaddress()) && "1".equals(bean.getIs_keyaddress())) {
            viewHolder.ivKey.setVisibility(View.VISIBLE);
            picWidth += DisplayUtil.dip2px(c, 22);
        } else {
            viewHolder.ivKey.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getQuality_status()) && "1".equals(bean.getQuality_status())) {
            viewHolder.ivQuality.setVisibility(View.VISIBLE);
            picWidth += DisplayUtil.dip2px(c, 22);
        } else {
            viewHolder.ivQuality.setVisibility(View.GONE);
        }

        // The address is narrowed only when it would crowd the icons. With eWidth 660, addrWidth
        // 600 and both icons at 66 px each, 660 − 600 = 60 is less than 132, so tvAddr gets a
        // fixed width of 660 − 132 = 528 px. Otherwise it wraps its content.
        if (eWidth - addrWidth < picWidth) {
            viewHolder.tvAddr.setLayoutParams(new LinearLayout.LayoutParams(eWidth - picWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            viewHolder.tvAddr.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        // A new listener is set on every call so that it carries this call's position. A reused
        // row therefore reports the item it shows now, not the one it was built for.
        viewHolder.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkLisener != null) {
                    checkLisener.setCheck(position);
                }
            }
        });
        return convertView;
    }

    public void setCheckLisener(CheckLisener checkLisener) {
        this.checkLisener = checkLisener;
    }

    public void setHouseCatThpe(String type) {
        this.house_cate_type = type;
    }


    static class ViewHolder {
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.iv_quality)
        ImageView ivQuality;
        @Bind(R.id.iv_key)
        ImageView ivKey;
        @Bind(R.id.iv_check)
        ImageView ivCheck;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_addr)
        TextView tvAddr;
        @Bind(R.id.tv_detail)
        TextView tvDetail;
        @Bind(R.id.tv_base)
        TextView tvBase;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    public interface CheckLisener {
        public void setCheck(int position);
    }

}
