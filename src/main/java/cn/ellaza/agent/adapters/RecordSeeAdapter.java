/*
 * Fills a timeline of follow-up records, one row per RecordSeeBean, and passes row taps on to a
 * listener. getView reuses rows through a tagged ViewHolder and draws the dots and connectors from
 * the row's position. It then picks a layout from type: "带看" and "勘房" show address, remark, a
 * customer or house label and photo URLs. Any other type shows content, a delete or view button, a
 * review status tag and photo beans, and narrows the name so name, tag and time fit in allWidth.
 * setType swaps data and type together and redraws.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.MapPointActivity;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.RecordEditBean;
import cn.ellaza.agent.beans.RecordSeeBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.NoUnderlineSpan;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;
import cn.ellaza.agent.views.NoScrollGridView;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields c, datas and layoutInflater used below come from BaseAdpater.
 */
public class RecordSeeAdapter extends BaseAdpater<RecordSeeBean> {

    /**
     * Optional: each handler that calls it checks for null first, so while it is unset those taps
     * do nothing.
     */
    private CustomerLisener lisener;

    /**
     * Compared only with "带看" and "勘房"; any other value, null included, selects the
     * content-and-status layout.
     */
    private String type;
    /**
     * When true, the "带看" label shows house_address and a tap passes house_id. When false, it
     * shows customer_codes and a tap passes customer_id only for status "1".
     */
    private boolean isCustomer = false;

    /**
     * A new list is built for each row with pic_link URLs, so reassigning this field leaves the
     * lists already given to earlier grids unchanged.
     */
    private List<RecordEditBean.PicBean> pics;
    // 一条状态栏或姓名 全部可利用宽度
    private int allWidth;
    private NoUnderlineSpan mNoUnderlineSpan;

    public RecordSeeAdapter(Context c, List<RecordSeeBean> datas, String type) {
        super(c, datas);
        this.datas = datas;
        this.type = type;
        // Computed once from screenW. getView compares the summed name, status and time widths
        // against it.
        allWidth = AppApplication.getInstance().screenW - DisplayUtil.dip2px(c, 105);
        mNoUnderlineSpan = new NoUnderlineSpan();
    }

    /**
     * List and type are replaced together before notifyDataSetChanged, so the redraw never pairs
     * old rows with the new type.
     */
    public void setType(String type, List<RecordSeeBean> datas) {
        this.datas = datas;
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Triggers no redraw. Rows bound afterwards use the new value, and the click handlers read the
     * field when tapped.
     */
    public void setCustomer(boolean customer) {
        isCustomer = customer;
    }

    public void setCustomerLisener(CustomerLisener lisener) {
        this.lisener = lisener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when there is no view to recycle. The holder is stored as the
        // tag, so recycled views skip the id lookups.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_housesee_new, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Final so the listeners created below capture this row's bean. They are set again on
        // every call, so a recycled view never keeps an earlier row's bean.
        final RecordSeeBean bean = datas.get(position);

        SundryUtils.setImageToImageViewWithOutAddr(c, bean.getHead_link(), viewHolder.imgAvatar, R.mipmap.icon_face_defualt);
        viewHolder.tvName.setText(AndroidUtils.getText(bean.getNickname()));
        // Pixel width of the name drawn with the name view's paint. Only the width check in the
        // content layout reads it.
        float nameWidth = viewHolder.tvName.getPaint().measureText(AndroidUtils.getText(bean.getNickname()));

        // Starts as the width of the placeholder "暂无", which stays in place when create_time is
        // empty.
        float timeWidth = viewHolder.tvCreatTime.getPaint().measureText("暂无");
        if (!TextUtils.isEmpty(bean.getCreate_time())){
            // create_time is parsed as a long, so non-numeric text throws NumberFormatException
            // here. The formatted string is measured so timeWidth matches the shown text.
            viewHolder.tvCreatTime.setText(AndroidUtils.getTimeFormat(Long.parseLong(bean.getCreate_time())));
            timeWidth = viewHolder.tvCreatTime.getPaint().measureText(AndroidUtils.getTimeFormat(Long.parseLong(bean.getCreate_time())));
        }else {
            viewHolder.tvCreatTime.setText("暂无");
        }

        // First row: the top connector is INVISIBLE, so it keeps its space, and the blue dot takes
        // the gray dot's place.
        if (position == 0){
            viewHolder.vTop.setVisibility(View.INVISIBLE);
            viewHolder.imgBluedot.setVisibility(View.VISIBLE);
            viewHolder.vGraydot.setVisibility(View.GONE);
        }else {
            viewHolder.vTop.setVisibility(View.VISIBLE);
            viewHolder.imgBluedot.setVisibility(View.GONE);
            viewHolder.vGraydot.setVisibility(View.VISIBLE);
        }

        // Last row: the bottom connector and separator hide and vBottomAll shows. With a single
        // row, this case and the first-row case both apply.
        if (position == datas.size()-1){
            viewHolder.vBottom.setVisibility(View.GONE);
            viewHolder.vItemLine.setVisibility(View.GONE);
            viewHolder.vBottomAll.setVisibility(View.VISIBLE);
        }else {
            viewHolder.vBottom.setVisibility(View.VISIBLE);
            viewHolder.vItemLine.setVisibility(View.VISIBLE);
            viewHolder.vBottomAll.setVisibility(View.GONE);
        }

        // Reset on every call because the view may be recycled. Only the status branch below shows
        // it again.
        viewHolder.tvStatus.setVisibility(View.GONE);

        LinearLayout.LayoutParams params;
        // These two types use the special layout, never show the status tag and keep the name at
        // wrap_content.
        if ("带看".equals(type) || "勘房".equals(type)){
            viewHolder.llMoreLayout.setVisibility(View.GONE);
            viewHolder.llSpecialLayout.setVisibility(View.VISIBLE);

            // "勘房" rows never show the customer label. "带看" rows show it only when customer_id is
            // non-empty.
            if ("勘房".equals(type)){
                viewHolder.tvSeeCustomer.setVisibility(View.GONE);
            }else {
                if (!TextUtils.isEmpty(bean.getCustomer_id())){
                    viewHolder.tvSeeCustomer.setVisibility(View.VISIBLE);
                    // Customer mode shows house_address in yellow with a floor icon. Otherwise it
                    // shows customer_codes in blue with a numbering icon.
                    if (isCustomer) {
                        viewHolder.tvSeeCustomer.setText(AndroidUtils.getText(bean.getHouse_address()));//楼盘
                        viewHolder.tvSeeCustomer.setTextColor(c.getResources().getColor(R.color.new_yellow_fbb100));
                        viewHolder.tvSeeCustomer.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_customer_followup_list_label_floor,0,0,0);
                    }
                    else {
                        viewHolder.tvSeeCustomer.setText(AndroidUtils.getText(bean.getCustomer_codes()));//编号
                        viewHolder.tvSeeCustomer.setTextColor(c.getResources().getColor(R.color.new_blue_007cfb));
                        viewHolder.tvSeeCustomer.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_house_followup_msg_numbering,0,0,0);
                    }
                }else {
                    viewHolder.tvSeeCustomer.setVisibility(View.GONE);
                }
            }
            viewHolder.tvSeeAddr.setText(AndroidUtils.getText(bean.getAddress()));

            // Hidden for a null or empty remark, so a recycled row's remark does not stay visible.
            if (!TextUtils.isEmpty(bean.getRemark())){
                viewHolder.tvSeeRemark.setVisibility(View.VISIBLE);
                viewHolder.tvSeeRemark.setText(AndroidUtils.getText(bean.getRemark()));
            }else {
                viewHolder.tvSeeRemark.setVisibility(View.GONE);
            }

            if (bean.getPic_link() != null && bean.getPic_link().size() > 0) { // 不为空
                viewHolder.llPic.setVisibility(View.VISIBLE);
                // Each URL becomes a new PicBean with fixed status 2 and type 1 and the URL as its
                // thumb link. The grid therefore takes the same bean type as the getPic path
                // below.
                pics = new ArrayList<>();
                for (String url :bean.getPic_link()) {
                    RecordEditBean.PicBean urs = new RecordEditBean.PicBean();
                    urs.setStatus(2);
                    urs.setType(1);
                    urs.setThumb_link(url);
                    pics.add(urs);
                }
                // Mode "2" goes with these URL-built beans, and mode "1" goes with the bean's own
                // pic list further down.
                RecordEditImgsAdapter adapter = new RecordEditImgsAdapter(c, pics, "2");
                viewHolder.gridviewImgs.setAdapter(adapter);
                viewHolder.gridviewImgs.setVisibility(View.VISIBLE);
                // The grid is made non-clickable, unpressed and disabled, so it takes no press or
                // click state of its own.
                viewHolder.gridviewImgs.setClickable(false);
                viewHolder.gridviewImgs.setPressed(false);
                viewHolder.gridviewImgs.setEnabled(false);
            } else { // 没有图片信息，隐藏
                viewHolder.gridviewImgs.setVisibility(View.GONE);
                viewHolder.llPic.setVisibility(View.GONE);
            }
            // A new wrap_content params object on each call undoes any narrowed name width left by
            // a recycled row.
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }else{
            // Pictures are hidden first here. They show again only when follow_type is neither "1"
            // nor "3".
            viewHolder.llMoreLayout.setVisibility(View.VISIBLE);
            viewHolder.llSpecialLayout.setVisibility(View.GONE);

            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Clears the strike-through flag on this view that a recycled "-1" row may have left.
            viewHolder.tvMoreContent.getPaint().setFlags(viewHolder.tvMoreContent.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.tvMoreContent.setText(AndroidUtils.getText(bean.getContent()));
            viewHolder.gridviewImgs.setVisibility(View.GONE);
            viewHolder.llPic.setVisibility(View.GONE);
            // follow_type "1": red "删除" button, no status tag and no pictures. A tap goes to
            // setDeleteFollow.
            if ("1".equals(bean.getFollow_type())){
                viewHolder.tvMoreState.setText("删除");
                viewHolder.tvMoreState.setBackgroundResource(R.drawable.shape_red_circle_px8);
                viewHolder.tvMoreState.setVisibility(View.VISIBLE);

            }else if ("3".equals(bean.getFollow_type())){
                // follow_type "3": neither the status tag nor the button is shown.
                viewHolder.tvStatus.setVisibility(View.GONE);
                viewHolder.tvMoreState.setVisibility(View.GONE);
            }else {
                // Any other follow_type with a non-empty status gets the green "查看" button. An
                // empty status hides both button and tag, but pictures can still show.
                if (!TextUtils.isEmpty(bean.getStatus())){

                    viewHolder.tvMoreState.setText("查看");
                    viewHolder.tvMoreState.setBackgroundResource(R.drawable.shape_green_20px);
                    viewHolder.tvMoreState.setVisibility(View.VISIBLE);
                    // The tag width is always measured from "已驳回", whichever label is shown. A
                    // status outside "-1", "0", "1" and "2" keeps this width even though the tag
                    // stays hidden.
                    float statusWidth = viewHolder.tvStatus.getPaint().measureText("已驳回");
                    // Status "-1" adds strike-through to the content's paint and shows a red "已驳回"
                    // tag.
                    if (bean.getStatus().equals("-1")){
                        viewHolder.tvMoreContent.getPaint().setFlags(viewHolder.tvMoreContent.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                        viewHolder.tvMoreContent.setText(AndroidUtils.getText(bean.getContent()));

                        viewHolder.tvStatus.setVisibility(View.VISIBLE);
                        viewHolder.tvStatus.setText("已驳回");
                        viewHolder.tvStatus.setBackgroundResource(R.drawable.shape_transparent_stroke4red);
                        viewHolder.tvStatus.setTextColor(c.getResources().getColor(R.color.new_red_f74a27));

                    }else if (bean.getStatus().equals("0")){
                        viewHolder.tvStatus.setVisibility(View.VISIBLE);
                        viewHolder.tvStatus.setText("待审核");
                        viewHolder.tvStatus.setBackgroundResource(R.drawable.shape_transparent_stroke4gray);
                        viewHolder.tvStatus.setTextColor(c.getResources().getColor(R.color.new_gray_b4b4b4));

                    }else if (bean.getStatus().equals("1")){
                        // Status "1" hides both tag and button, and zeroes statusWidth so the name
                        // may use that space.
                        viewHolder.tvStatus.setText("");
                        viewHolder.tvStatus.setVisibility(View.GONE);
                        viewHolder.tvMoreState.setVisibility(View.GONE);
                        statusWidth = 0;

                    }else if (bean.getStatus().equals("2")){
                        viewHolder.tvStatus.setVisibility(View.VISIBLE);
                        viewHolder.tvStatus.setText("已通过");
                        viewHolder.tvStatus.setBackgroundResource(R.drawable.shape_transparent_stroke4green);
                        viewHolder.tvStatus.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
                    }

                    // 计算以上：大于可用宽度，赋值布局参数
                    if (nameWidth + statusWidth + timeWidth > allWidth) {// 姓名+状态+时间宽度 >可用宽度
                        // Example: allWidth 765, name 500, status 120, time 200. The sum is 820,
                        // which is more than 765, so the name gets 765 − 120 − 200 = 445 px.
                        params = new LinearLayout.LayoutParams((int) (allWidth - statusWidth - timeWidth),ViewGroup.LayoutParams.WRAP_CONTENT);
                    }

                }else {
                    viewHolder.tvStatus.setVisibility(View.GONE);
                    viewHolder.tvMoreState.setVisibility(View.GONE);
                }

                // These pictures come as beans from getPic and show whether or not status was
                // empty.
                if (bean.getPic() != null && bean.getPic().size() > 0) { // 不为空
                    viewHolder.llPic.setVisibility(View.VISIBLE);
                    RecordEditImgsAdapter adapter = new RecordEditImgsAdapter(c, bean.getPic(), "1");
                    viewHolder.gridviewImgs.setAdapter(adapter);
                    viewHolder.gridviewImgs.setVisibility(View.VISIBLE);
                    viewHolder.gridviewImgs.setClickable(false);
                    viewHolder.gridviewImgs.setPressed(false);
                    viewHolder.gridviewImgs.setEnabled(false);
                } else { // 没有图片信息，隐藏
                    viewHolder.gridviewImgs.setVisibility(View.GONE);
                    viewHolder.llPic.setVisibility(View.GONE);
                }
            }
        }
        // Applied on every path: wrap_content, unless the width check above narrowed it.
        viewHolder.tvName.setLayoutParams(params);


        // follow_type "1" requests a delete with id and delete_status, and "2" requests
        // verification with follows_id. Other types ignore the tap.
        viewHolder.tvMoreState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(bean.getFollow_type())){
                    if (lisener != null){
                        lisener.setDeleteFollow(bean.getId(),bean.getDelete_status());
                    }
                }else if ("2".equals(bean.getFollow_type())){
                    if (lisener != null){
                        lisener.setVerifySee(bean.getFollows_id());
                    }
                }
            }
        });

        viewHolder.tvSeeAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both coordinates are needed, so an empty one makes the tap do nothing and
                // non-numeric text makes parseDouble throw.
                if (!TextUtils.isEmpty(bean.getLat()) && !TextUtils.isEmpty(bean.getLng())){
                    // The "type" extra is "2" for "勘房" and "1" otherwise, read from the field at
                    // tap time.
                    String typeStr = "1";
                    if ("勘房".equals(type)) {
                        typeStr = "2";
                    }
                    c.startActivity(new Intent(c, MapPointActivity.class).putExtra("loc",new LatLng(Double.parseDouble(bean.getLat()),Double.parseDouble(bean.getLng()))).putExtra("type",typeStr));
                }
            }
        });
        // Customer mode passes house_id. Otherwise customer_id is passed only when status is "1",
        // and other statuses ignore the tap.
        viewHolder.tvSeeCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisener != null){
                    if (isCustomer){
                        lisener.setCustomerClick(bean.getHouse_id());
                    }else {
                        if ("1".equals(bean.getStatus())){
                            lisener.setCustomerClick(bean.getCustomer_id());
                        }
                    }

                }
            }
        });

        return convertView;
    }

    /**
     * Field types must match the views in item_housesee_new, because the binder casts each found
     * view to them.
     */
    static class ViewHolder {
        @Bind(R.id.v_top)
        View vTop;
        @Bind(R.id.img_bluedot)
        ImageView imgBluedot;
        @Bind(R.id.v_graydot)
        View vGraydot;
        @Bind(R.id.v_middle)
        LinearLayout vMiddle;
        @Bind(R.id.v_bottom)
        View vBottom;
        @Bind(R.id.img_avatar)
        CircleImageView imgAvatar;
        @Bind(R.id.tv_creat_time)
        TextView tvCreatTime;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_name_state)
        TextView tvStatus;
        @Bind(R.id.tv_see_remark)
        TextView tvSeeRemark;
        @Bind(R.id.tv_see_addr)
        TextView tvSeeAddr;
        @Bind(R.id.tv_see_customer)
        TextView tvSeeCustomer;
        @Bind(R.id.gridview_imgs)
        NoScrollGridView gridviewImgs;
        @Bind(R.id.ll_pic)
        LinearLayout llPic;
        @Bind(R.id.ll_special_layout)
        LinearLayout llSpecialLayout;
        @Bind(R.id.tv_more_state)
        TextView tvMoreState;
        @Bind(R.id.tv_more_content)
        TextView tvMoreContent;
        @Bind(R.id.ll_more_layout)
        LinearLayout llMoreLayout;
        @Bind(R.id.v_item_line)
        View vItemLine;
        @Bind(R.id.v_bottom_all)
        View vBottomAll;
        /**
         * Looks up all twenty ids once for each inflated row.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the host to act on row taps; the adapter only passes it ids.
     */
    public interface CustomerLisener{
        void setVerifySee(String followsId);
        void setDeleteFollow(String id, String deleteStatus);
        void setCustomerClick(String id);
    }
}
