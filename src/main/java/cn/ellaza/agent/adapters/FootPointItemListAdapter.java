/*
 * Fills each row of a list with one item, drawing the item's status, times, address and remark in
 * a recycled row. When the item has detail entries, the row builds one expandable section per
 * entry, and each expanded section holds one inflated sub-row per task. The sub-row layout is
 * chosen by the entry's outwork type. Header taps and the check button go to an optional
 * FootCheckChanger. The adapter only reports a tap with a row position and entry index, and
 * expansion follows whatever each entry's isCheck() returns on the next getView.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.recycleviewadapter.FootPointPicAdapter;
import cn.ellaza.agent.beans.FootPointItemBean;
import cn.ellaza.agent.beans.FootPointItemDetail;
import cn.ellaza.agent.beans.FootPointTaskBean;
import cn.ellaza.agent.beans.RecordEditBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class FootPointItemListAdapter extends BaseAdpater<FootPointItemBean> {
    /**
     * Holds the holder of the row currently being filled and is reassigned on every getView call,
     * so it only describes the current row during that call. The click listeners capture bean and
     * position instead of reading this field.
     */
    private ViewHolder mViewHolder = null;

    /**
     * The colour ints are resolved once in the constructor, so getView does not look them up for
     * every row.
     */
    private int colorGreen;
    private int colorOrange;
    private int colorGray;
    private int colorBlue;
    private int colorWhite;
    private int colorBg,colorGry;
    /**
     * This listener is optional. Both click handlers check it for null at tap time, so when it is
     * unset, taps do nothing.
     */
    private FootCheckChanger lisener;

    public FootPointItemListAdapter(Context context, List<FootPointItemBean> datas) {
        super(context, datas);

        // These calls use the inherited context c, so they come after the super call.
        colorGreen = c.getResources().getColor(R.color.new_green_20c063);
        colorOrange = c.getResources().getColor(R.color.new_yellow_fbb100);
        colorGray = c.getResources().getColor(R.color.new_gray_666666);
        colorBlue = c.getResources().getColor(R.color.new_blue_007cfb);
        colorWhite = c.getResources().getColor(R.color.white);
        colorBg = c.getResources().getColor(R.color.new_gray_eeeeee);
        colorGry = c.getResources().getColor(R.color.new_gray_b4b4b4);
    }

    public void setFootCheckChanger(FootCheckChanger lisener){
        // Both click handlers read this field when a tap happens, not when the row is drawn, so
        // setting or replacing the listener also affects rows already on screen.
        this.lisener = lisener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row gets a holder stored as its tag, and a recycled row gets its holder back from
        // the tag. So any convertView passed in must have come from this adapter.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_foot_point_foot_item_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        final FootPointItemBean bean = datas.get(position);

        // An item with at least one detail entry gets the expanded layout with its entry sections.
        // A null or empty list collapses the row to the header and the check button.
        if(bean.getDetail_data() != null && bean.getDetail_data().size() >0){
            mViewHolder.llContent.setVisibility(View.VISIBLE);

            // An empty or null content hides the whole remark block rather than showing an empty
            // line.
            if(!TextUtils.isEmpty(bean.getContent())){
                mViewHolder.llRemark.setVisibility(View.VISIBLE);
                mViewHolder.tvItemRemark.setText(bean.getContent());
            }else {
                mViewHolder.llRemark.setVisibility(View.GONE);
            }

            // start_time is read as a numeric string and formatted by getTimeFormat2. A value that
            // is not a whole number makes Long.parseLong throw, so only null or empty values reach
            // the "无" fallback.
            if(!TextUtils.isEmpty(bean.getStart_time())){
                mViewHolder.tvItemStartTime.setText("开始时间: " + AndroidUtils.getTimeFormat2(Long.parseLong(bean.getStart_time())));
            }else {
                mViewHolder.tvItemStartTime.setText("开始时间: 无");
            }

            mViewHolder.tvItemTime.setText("预估时间:" + bean.getPredict_time());
            mViewHolder.tvItemLocation.setText(bean.getAddress());

            // The end-time block, holding the end time, actual time and a second copy of the
            // address, appears only when the item status is exactly "1".
            if("1".equals(bean.getStatus())){
                mViewHolder.llEndTime.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(bean.getEnd_time())){
                    mViewHolder.tvItemEndTime.setText("结束时间: " + AndroidUtils.getTimeFormat2(Long.parseLong(bean.getEnd_time())));
                } else {
                    mViewHolder.tvItemEndTime.setText("结束时间: 无");
                }
                mViewHolder.tvItemFactTime.setText("实际时间:" + bean.getFact_time());
                mViewHolder.tvItemLocation1.setText(bean.getAddress());
            }else {
                mViewHolder.llEndTime.setVisibility(View.GONE);
            }

            // Expanded rows always show the top spacer and hide the check button, which the empty
            // branch below does the reverse of.
            mViewHolder.vTop.setVisibility(View.VISIBLE);
            mViewHolder.tvStateCheck.setVisibility(View.GONE);
            mViewHolder.llItemMoreLayout.setVisibility(View.VISIBLE);
            // The row may be recycled, so the section views from the previous item are removed
            // first. Otherwise sections would pile up on each redraw.
            mViewHolder.llItemMoreLayout.removeAllViews();
            View itemTask;

            for(int i = 0;i<bean.getDetail_data().size();i++){
                // Each section is inflated fresh with a null parent, so views this code does not
                // touch keep what the layout gives them. With a null parent, the layout's root
                // layout_ attributes are not applied.
                itemTask = LayoutInflater.from(c).inflate(R.layout.item_foot_point_foot_item_task_layout,null);
                View vBottom = itemTask.findViewById(R.id.v_bottom);
                RelativeLayout taskReal = (RelativeLayout) itemTask.findViewById(R.id.real_title);
                TextView taskTitle = (TextView) itemTask.findViewById(R.id.tv_title);
                ImageView taskIv = (ImageView) itemTask.findViewById(R.id.iv_check);
                LinearLayout taskLayout = (LinearLayout) itemTask.findViewById(R.id.ll_content);

                FootPointItemDetail itemBean = bean.getDetail_data().get(i);
                taskTitle.setText(itemBean.getOutwork_type_text());


                // isCheck() decides whether the section is open. When open, the header is white,
                // shows the up arrow and lists the tasks. When closed, it gets the eeeeee
                // background, shows the down arrow and hides the task area.
                if(itemBean.isCheck()){
                    taskIv.setImageResource(R.mipmap.ic_member_newhouse_entrusdetails_up);
                    taskReal.setBackgroundColor(colorWhite);
                    taskLayout.setVisibility(View.VISIBLE);
                    vBottom.setVisibility(View.VISIBLE);
                    // Task sub-rows are built only for a non-empty task list, so an open section
                    // with no tasks shows an empty task area.
                    if(itemBean.getTask_data() != null && itemBean.getTask_data().size() > 0){
                        taskLayout.removeAllViews();
                        for(int m = 0;m<itemBean.getTask_data().size();m++){
                            FootPointTaskBean nextBean = itemBean.getTask_data().get(m);

                            // The entry's outwork type picks the sub-row layout. Types "1" and "2"
                            // share one layout with badges, "0" uses a title-and-content log
                            // layout, and any other value, including null, uses the generic task
                            // layout.
                            if ("1".equals(itemBean.getOutwork_type()) || "2".equals(itemBean.getOutwork_type())) {
                                View allView = LayoutInflater.from(c).inflate(R.layout.item_foot_point_foot_item_task_item1_layout, null);

                                View vTop = allView.findViewById(R.id.v_top);
                                TextView tvTitle = (TextView) allView.findViewById(R.id.tv_title);

                                ImageView ivStateOne = (ImageView) allView.findViewById(R.id.iv_state_one);
                                ImageView ivStateTwo = (ImageView) allView.findViewById(R.id.iv_state_two);
                                TextView tvArea = (TextView) allView.findViewById(R.id.tv_area);
                                TextView tvCustomer = (TextView) allView.findViewById(R.id.tv_customer);

                                // The customer code line is shown only for outwork type "1". Type
                                // "2" uses the same layout with that line hidden.
                                if ("1".equals(itemBean.getOutwork_type())) {
                                    tvCustomer.setVisibility(View.VISIBLE);
                                    tvCustomer.setText("客源编号：" + nextBean.getCustomer_codes());
                                } else {
                                    tvCustomer.setVisibility(View.GONE);
                                }

                                tvTitle.setText(nextBean.getTitle());
                                tvArea.setText(nextBean.getRegion());
                                // house_type chooses the second badge. "36" and "37" each have
                                // their own icon, and any other value, null included, gets a third
                                // icon, since equals is called on the constant.
                                if("36".equals(nextBean.getHouse_type())){
                                    ivStateTwo.setImageResource(R.mipmap.icon_label_5);
                                }else if("37".equals(nextBean.getHouse_type())){
                                    ivStateTwo.setImageResource(R.mipmap.icon_label_2);
                                }else {
                                    ivStateTwo.setImageResource(R.mipmap.icon_label_6);
                                }

                                // trade_type "2" gets its own first badge, and every other value
                                // gets the default one.
                                if("2".equals(nextBean.getTrade_type())){
                                    ivStateOne.setImageResource(R.mipmap.icon_label_3);
                                }else {
                                    ivStateOne.setImageResource(R.mipmap.icon_label_1);
                                }

                                RelativeLayout realRemark = (RelativeLayout) allView.findViewById(R.id.real_cancel);
                                TextView stateBlue = (TextView) allView.findViewById(R.id.tv_state_blue);
                                TextView tvRemark = (TextView) allView.findViewById(R.id.tv_content);

                                LinearLayout layout = (LinearLayout) allView.findViewById(R.id.ll_finish_layout);
                                NoScrollGridView gridView = (NoScrollGridView) allView.findViewById(R.id.gridview_imgs);
                                TextView stateGreen = (TextView) allView.findViewById(R.id.tv_state_green);
                                TextView tvAddr = (TextView) allView.findViewById(R.id.tv_addr);
                                TextView tvTime = (TextView) allView.findViewById(R.id.tv_time);

                                // Task status has three outcomes. "0" shows a grey "待执行" tag with
                                // no remark. "1" shows the finished block with address, time and
                                // pictures. Any other value shows a blue "已取消" tag with the remark
                                // prefixed as a cancellation reason.
                                if("0".equals(nextBean.getStatus())){
                                    layout.setVisibility(View.GONE);
                                    realRemark.setVisibility(View.VISIBLE);
                                    tvRemark.setVisibility(View.GONE);
                                    stateBlue.setVisibility(View.VISIBLE);
                                    stateBlue.setText("待执行");
                                    stateBlue.setTextColor(colorGry);
                                    stateBlue.setBackgroundResource(R.drawable.shape_gray_trip_px8);
                                } else if("1".equals(nextBean.getStatus())){
                                    layout.setVisibility(View.VISIBLE);
                                    realRemark.setVisibility(View.VISIBLE);
                                    tvRemark.setVisibility(View.VISIBLE);
                                    stateBlue.setVisibility(View.GONE);
                                    tvRemark.setText(nextBean.getContent());

                                    stateGreen.setVisibility(View.VISIBLE);
                                    tvAddr.setText(nextBean.getAddress());
                                    // handle_time follows the same rule as the item's start time.
                                    // Empty shows "暂无", and a non-numeric value throws from
                                    // Long.parseLong.
                                    if(!TextUtils.isEmpty(nextBean.getHandle_time())){
                                        tvTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(nextBean.getHandle_time())));
                                    }else {
                                        tvTime.setText("暂无");
                                    }

                                    if(nextBean.getPics() != null && nextBean.getPics().size() >0){
                                        gridView.setVisibility(View.VISIBLE);
                                        // Each picture string becomes a PicBean with status 2,
                                        // type 1 and the string as its thumbnail link, in the
                                        // order the task lists them. For example, three links give
                                        // a grid of three items.
                                        List<RecordEditBean.PicBean> pics = new ArrayList<>();
                                        for(int k = 0;k<nextBean.getPics().size();k++){
                                            RecordEditBean.PicBean urs = new RecordEditBean.PicBean();
                                            urs.setStatus(2);
                                            urs.setType(1);
                                            urs.setThumb_link(nextBean.getPics().get(k));
                                            pics.add(urs);
                                        }
                                        // After the adapter is attached, the grid is made not
                                        // clickable and not enabled, so tapping the pictures does
                                        // nothing.
                                        FootPointPicAdapter adapter = new FootPointPicAdapter(c, pics, "");
                                        gridView.setAdapter(adapter);
                                        gridView.setVisibility(View.VISIBLE);
                                        gridView.setClickable(false);
                                        gridView.setPressed(false);
                                        gridView.setEnabled(false);
                                    }else {
                                        gridView.setVisibility(View.GONE);
                                    }
                                }else {
                                    layout.setVisibility(View.GONE);
                                    realRemark.setVisibility(View.VISIBLE);
                                    tvRemark.setVisibility(View.VISIBLE);
                                    stateBlue.setVisibility(View.VISIBLE);
                                    tvRemark.setText("取消原因：" + nextBean.getContent());
                                    stateBlue.setText("已取消");
                                    stateBlue.setTextColor(colorBlue);
                                    stateBlue.setBackgroundResource(R.drawable.shape_blue_trip_px8);
                                }

                                // The first sub-row in a section hides its top spacer so it sits
                                // directly under the header. Later sub-rows show it as a divider.
                                if(m ==0){
                                    vTop.setVisibility(View.GONE);
                                }else {
                                    vTop.setVisibility(View.VISIBLE);
                                }

                                taskLayout.addView(allView);
                            } else  if ("0".equals(itemBean.getOutwork_type())) {

                                // A log sub-row holds only a title and content, with no status
                                // handling.
                                View allView = LayoutInflater.from(c).inflate(R.layout.item_foot_point_foot_item_task_item_log_layout, null);
                                TextView tvLogTitle = (TextView) allView.findViewById(R.id.tv_log_title);
                                TextView tvLogCont = (TextView) allView.findViewById(R.id.tv_log_content);
                                View lastView = allView.findViewById(R.id.v_last_view);
                                // Only the last task in the list shows v_last_view. For example,
                                // with three tasks, only m == 2 shows it.
                                if (m == itemBean.getTask_data().size() - 1) {
                                    lastView.setVisibility(View.VISIBLE);
                                } else {
                                    lastView.setVisibility(View.GONE);
                                }

                                tvLogTitle.setText(nextBean.getTitle());
                                tvLogCont.setText(nextBean.getContent());

                                taskLayout.addView(allView);
                            }else {
                                // The generic layout shows status with separate grey, blue and
                                // green views instead of recolouring one tag.
                                View allView = LayoutInflater.from(c).inflate(R.layout.item_foot_point_foot_item_task_item_layout, null);
                                View vTop = allView.findViewById(R.id.v_top);
                                TextView tvTitle = (TextView) allView.findViewById(R.id.tv_title);
                                TextView stateGray = (TextView) allView.findViewById(R.id.tv_state_gray);
                                RelativeLayout realRemark = (RelativeLayout) allView.findViewById(R.id.real_cancel);
                                TextView stateBlue = (TextView) allView.findViewById(R.id.tv_state_blue);

                                TextView stateGreen = (TextView) allView.findViewById(R.id.tv_state_green);
                                TextView tvRemark = (TextView) allView.findViewById(R.id.tv_content);
                                NoScrollGridView gridView = (NoScrollGridView) allView.findViewById(R.id.gridview_imgs);
                                TextView tvAddr = (TextView) allView.findViewById(R.id.tv_addr);
                                TextView tvTime = (TextView) allView.findViewById(R.id.tv_time);
                                LinearLayout layout = (LinearLayout) allView.findViewById(R.id.ll_finish_layout);

                                tvTitle.setText(nextBean.getTitle());

                                // Status "0" leaves only the grey state view. "1" shows the
                                // finished block with remark, address, time and pictures.
                                if("0".equals(nextBean.getStatus())){
                                    stateGray.setVisibility(View.VISIBLE);
                                    realRemark.setVisibility(View.GONE);
                                    stateBlue.setVisibility(View.GONE);
                                    layout.setVisibility(View.GONE);
                                    stateGreen.setVisibility(View.GONE);
                                } else if("1".equals(nextBean.getStatus())){
                                    stateGray.setVisibility(View.GONE);
                                    realRemark.setVisibility(View.VISIBLE);
                                    stateBlue.setVisibility(View.GONE);
                                    layout.setVisibility(View.VISIBLE);
                                    stateGreen.setVisibility(View.VISIBLE);
                                    tvRemark.setText(nextBean.getContent());
                                    tvAddr.setText(nextBean.getAddress());
                                    if(!TextUtils.isEmpty(nextBean.getHandle_time())){
                                        tvTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(nextBean.getHandle_time())));
                                    }else {
                                        tvTime.setText("暂无");
                                    }
                                    if(nextBean.getPics() != null && nextBean.getPics().size() >0){
                                        List<RecordEditBean.PicBean> pics = new ArrayList<>();
                                        for(int k = 0;k<nextBean.getPics().size();k++){
                                            RecordEditBean.PicBean urs = new RecordEditBean.PicBean();
                                            urs.setStatus(2);
                                            urs.setType(1);
                                            urs.setThumb_link(nextBean.getPics().get(k));
                                            pics.add(urs);
                                        }
                                        FootPointPicAdapter adapter = new FootPointPicAdapter(c, pics, "");
                                        gridView.setAdapter(adapter);
                                        gridView.setVisibility(View.VISIBLE);
                                        gridView.setClickable(false);
                                        gridView.setPressed(false);
                                        gridView.setEnabled(false);
                                    }else {
                                        gridView.setVisibility(View.GONE);
                                    }
                                }else {

                                    // Any status other than "0" or "1" counts as cancelled. It
                                    // shows the blue tag and the remark with the
                                    // cancellation-reason prefix.
                                    stateGray.setVisibility(View.GONE);
                                    realRemark.setVisibility(View.VISIBLE);
                                    stateBlue.setVisibility(View.VISIBLE);
                                    layout.setVisibility(View.GONE);
                                    stateGreen.setVisibility(View.GONE);
                                    tvRemark.setText("取消原因：" + nextBean.getContent());
                                }

                                // This uses the same first-row spacer rule as the badge layout.
                                if(m ==0){
                                    vTop.setVisibility(View.GONE);
                                }else {
                                    vTop.setVisibility(View.VISIBLE);
                                }

                                taskLayout.addView(allView);
                            }
                        }
                    }
                }else {
                    taskIv.setImageResource(R.mipmap.ic_member_newhouse_entrusdetails_down);
                    taskReal.setBackgroundColor(colorBg);
                    taskLayout.setVisibility(View.GONE);
                    vBottom.setVisibility(View.GONE);
                }

                // The entry index is stored as the header's tag because the loop variable i
                // changes and cannot be captured by the listener. The handler reads it back with
                // getTag.
                taskReal.setTag(i);
                // A tap only reports the row position and entry index. To toggle a section, the
                // listener has to change that entry's check state and redraw the list, because
                // this adapter does not flip isCheck() itself.
                taskReal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(lisener != null)
                            lisener.setChange(position,(Integer)v.getTag());
                    }
                });
                // Sections are appended in the same order as detail_data, so the index in the tag
                // matches the child position.
                mViewHolder.llItemMoreLayout.addView(itemTask);
            }

        }else {
            //任务列表为空
            mViewHolder.llContent.setVisibility(View.GONE);
            // The spacer is hidden first and then shown again only for the first row. So in the
            // empty case only position 0 keeps the top gap.
            mViewHolder.vTop.setVisibility(View.GONE);
            mViewHolder.tvStateCheck.setVisibility(View.VISIBLE);
            mViewHolder.llItemMoreLayout.setVisibility(View.GONE);

            if(position == 0){
                mViewHolder.vTop.setVisibility(View.VISIBLE);
            }
        }


        // The header fields are filled for every item, whether the row is expanded or empty.
        mViewHolder.tvStateTitle.setText(bean.getTitle());
        // create_time is formatted with getTimeFormat4, a different format from the body's
        // getTimeFormat2. A non-numeric value throws here too.
        if(!TextUtils.isEmpty(bean.getCreate_time())){
            mViewHolder.tvStateTime.setText("提交: " + AndroidUtils.getTimeFormat4(Long.parseLong(bean.getCreate_time())));
        }else {
            mViewHolder.tvStateTime.setText("提交: 无");
        }
        mViewHolder.tvState.setText(bean.getStatus_text());

        // Status "1" gets a green dot and green text. Any other status gets a red dot, with grey
        // text for "2" and orange text for everything else, including null. For example, "3" gives
        // a red dot with orange text.
        if("1".equals(bean.getStatus())){
            mViewHolder.ivStatePoint.setImageResource(R.drawable.shape_green_point_24px);
            mViewHolder.tvState.setTextColor(colorGreen);
        }else {
            mViewHolder.ivStatePoint.setImageResource(R.drawable.shape_red_point_24px);

            if("2".equals(bean.getStatus())){
                mViewHolder.tvState.setTextColor(colorGray);
            }else {
                mViewHolder.tvState.setTextColor(colorOrange);
            }
        }

        // The check button sends this item's raw create_time string, so the listener identifies
        // the item by that value rather than by position.
        mViewHolder.tvStateCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lisener != null)
                    lisener.clickCheck(bean.getCreate_time());
            }
        });

        return convertView;
    }


    /**
     * Callbacks for row taps. clickCheck receives the tapped item's create_time, and setChange
     * receives the list position and the detail index of the tapped section header.
     */
    public interface FootCheckChanger{
        public void clickCheck(String createTime);
        public void setChange(int postion,int index);
    }

    /**
     * These fields are package-private so the generated binder in the same package can assign
     * them. Each field matches one lookup in that binder.
     */
    static class ViewHolder {
        @Bind(R.id.v_top)
        View vTop;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.tv_state_check)
        TextView tvStateCheck;
        @Bind(R.id.ll_right)
        LinearLayout llRight;
        @Bind(R.id.iv_state_point)
        ImageView ivStatePoint;
        @Bind(R.id.tv_state_title)
        TextView tvStateTitle;
        @Bind(R.id.tv_state_time)
        TextView tvStateTime;
        @Bind(R.id.tv_item_remark)
        TextView tvItemRemark;
        @Bind(R.id.ll_remark)
        LinearLayout llRemark;
        @Bind(R.id.tv_item_start_time)
        TextView tvItemStartTime;
        @Bind(R.id.tv_item_time)
        TextView tvItemTime;
        @Bind(R.id.tv_item_location)
        TextView tvItemLocation;
        @Bind(R.id.tv_item_end_time)
        TextView tvItemEndTime;
        @Bind(R.id.tv_item_fact_time)
        TextView tvItemFactTime;
        @Bind(R.id.tv_item_location1)
        TextView tvItemLocation1;
        @Bind(R.id.ll_end_time)
        LinearLayout llEndTime;
        @Bind(R.id.ll_content)
        LinearLayout llContent;
        @Bind(R.id.ll_item_more_layout)
        LinearLayout llItemMoreLayout;

        /**
         * Binding happens once, when a row is first inflated. Recycled rows reuse the holder from
         * the view's tag without binding again.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
