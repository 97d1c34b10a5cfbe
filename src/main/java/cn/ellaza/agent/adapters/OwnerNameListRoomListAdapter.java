/*
 * Draws each owner row as a horizontal strip of room cells, with one TextView per entry in the
 * row's info list, and handles taps on those cells. A row whose info list is null gets a single
 * placeholder box instead. Every strip has the same width, computed from maxSize (the longest info
 * list), so all rows line up in columns. A cell's colour depends on the adapter-wide mStatus mode,
 * the simple-mode flag and the room's own status. A tap goes to goCheck, goAdd, goDetail or a
 * no-permission dialog; the first two tell the CheckLimitLisener which room was picked before they
 * start an activity for result with request code 303.
 */
package cn.ellaza.agent.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.OwerPhoneCheckActivity;
import cn.ellaza.agent.activities.OwnerAddActivity;
import cn.ellaza.agent.beans.ClickBean;
import cn.ellaza.agent.beans.IntBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.views.DialogMaker;

import java.util.ArrayList;
import java.util.List;

/**
 * 业主档案及房源选择的房间
 */

public class OwnerNameListRoomListAdapter extends BaseAdpater<OwerNameListBean.OwnersBean> {


    /**
     * Row count that sets where the separator view appears (see the branch in getView); it stays 0
     * unless the setter is called.
     */
    private int downstaisCount = 0;
    /**
     * Display mode: "1" and "3" share the same colours and tap actions, "2" is a narrower mode,
     * and any other value gives no colouring and ignores taps. It is read again inside click
     * listeners, so a change takes effect for taps at once but for colours only after a redraw.
     */
    private String mStatus = "1";
    /**
     * Field initializers run after the superclass constructor has returned, so the inherited c is
     * already available for the dp-to-px conversion here.
     */
    private int marLeftWidth = DisplayUtil.dip2px(c, 10);
    private int marin10 = DisplayUtil.dip2px(c, 10);
    private ArrayList<ClickBean> clickBeen;
    private IntBean intBean;
    /**
     * Length of the longest info list, used for the width of every strip; setMaxSize can replace
     * it.
     */
    private int maxSize;
    private String showTitle,houseId;
    private CheckLimitLisener limitLisener;
    private String subTitle;
    /**
     * Read once at construction; in simple mode statuses 3 to 6 all share the green cell.
     */
    private boolean IS_SIMPLEMODE;

    public OwnerNameListRoomListAdapter(Context c, List<OwerNameListBean.OwnersBean> datas, IntBean intBean, ArrayList<ClickBean> clickBeen) {
        super(c, datas);
        this.intBean = intBean;
        this.clickBeen = clickBeen;
        // maxSize is taken only from the list given here; if the data is replaced later, the
        // caller must use setMaxSize or the strips keep the old width.
        maxSize = getMaxSize(datas);
        IS_SIMPLEMODE = AndroidUtils.isSimpleMode();
    }

    public void setCheckLimitLisener(CheckLimitLisener limitLisener){
        this.limitLisener = limitLisener;
    }
    public void setMaxSize(int max){
        this.maxSize = max;
    }
    /**
     * Returns the largest info-list size, where a null or empty info list counts as 0. Example:
     * sizes 3, null and 5 give 5; an empty data list gives 0.
     */
    private int getMaxSize(List<OwerNameListBean.OwnersBean> ds){
        int inf = 0;
        for (int i = 0; i < ds.size(); i++) {
            int num = 0;
            if(ds.get(i).getInfo() != null && ds.get(i).getInfo().size()>0){
                num = ds.get(i).getInfo().size();
            }
            if(num > inf){
                inf = num;
            }
        }
        return inf;
    }
    public int getDownstaisCount() {
        return downstaisCount;
    }
    public String getSubTitle(){
        return subTitle;
    }
    public void setSubTitle(String ssstitle){
        this.subTitle = ssstitle;
    }

    public void setDownstaisCount(int downstaisCount) {
        this.downstaisCount = downstaisCount;
    }

    /**
     * showTitle, subTitle and houseId are read only when a cell is tapped, so they must be set
     * before the user taps, not necessarily before drawing.
     */
    public void setShowTitle(String title) {
        this.showTitle = title;
    }

    public void setmStatus(String status) {
        this.mStatus = status;
    }
    public void setHouseId(String id){
        this.houseId = id;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated without a parent, so the root's layout params are not applied; the strip
            // width is set in code below anyway.
            convertView = layoutInflater.inflate(R.layout.layout_ownerlist_roomlist_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final OwerNameListBean.OwnersBean bean = datas.get(position);
        if (bean != null) {
            // No info list means no rooms: the separator is hidden and one placeholder box fills
            // the whole strip width.
            if(bean.getInfo() == null){ //没有房间
                viewHolder.tvMiddleview.setVisibility(View.GONE);


                // Strip width is maxSize cells of 70dp plus a 10dp left margin. Example: maxSize 5
                // gives 5×70+10 = 360dp, converted to px.
                int gridviewWidth = (maxSize * DisplayUtil.dip2px(c, 70)) + marLeftWidth;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, DisplayUtil.dip2px(c , 32));
                viewHolder.llRoom.setLayoutParams(params);
                // Reused row views still hold the previous row's cells, so the children are
                // cleared before new ones are added.
                if (viewHolder.llRoom.getChildCount() > 0) {
                    viewHolder.llRoom.removeAllViews();
                }
                TextView textView = new TextView(c);
                LinearLayout.LayoutParams tvparams = new LinearLayout.LayoutParams(gridviewWidth , LinearLayout.LayoutParams.MATCH_PARENT);
                textView.setBackgroundResource(R.drawable.shape_gray_xuxian);
                tvparams.setMargins(marLeftWidth,0,0,0);
                textView.setLayoutParams(tvparams);
                // The placeholder's background is drawn on a software layer instead of a hardware
                // one.
                textView.setLayerType(View.LAYER_TYPE_SOFTWARE , null);
                viewHolder.llRoom.addView(textView);
            }else{ //有房间
                // Places the separator every fifth row, counted from downstaisCount. Example with
                // downstaisCount 7: at or above row 7, (position+1)%5 must be 2 and position+1
                // must not be 7, so only position 1 shows it. Below that, (position−7)%5 must be
                // 0, which gives positions 12, 17 and so on. Position 7 is handled by the first
                // branch and shows nothing.
                if(position <= downstaisCount){
                    if((position+1)%5 == downstaisCount%5 && (position+1) != downstaisCount){
                        viewHolder.tvMiddleview.setVisibility(View.VISIBLE);
                    }else{
                        viewHolder.tvMiddleview.setVisibility(View.GONE);
                    }
                }else{
                    if((position - downstaisCount)%5 == 0){
                        viewHolder.tvMiddleview.setVisibility(View.VISIBLE);
                    }else{
                        viewHolder.tvMiddleview.setVisibility(View.GONE);
                    }
                }

                int gridviewWidth = (maxSize * DisplayUtil.dip2px(c, 70)) + marLeftWidth;
                // Unlike the placeholder row, the strip height here is MATCH_PARENT rather than a
                // fixed 32dp.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                viewHolder.llRoom.setLayoutParams(params);
                if (viewHolder.llRoom.getChildCount() > 0) {
                    viewHolder.llRoom.removeAllViews();
                }

                // Each cell is 60dp wide with a 10dp right margin, which gives a 70dp pitch that
                // matches the width formula. Only the first cell also gets the 10dp left margin.
                for (int i = 0; i < bean.getInfo().size(); i++) {
                    // Each cell's click listener captures its own subbean, so a tap acts on that
                    // room even after the row view is reused.
                    final OwerNameListBean.OwnersBean.InfoBean subbean = bean.getInfo().get(i);
                    TextView textView = new TextView(c);
                    LinearLayout.LayoutParams tvparams = new LinearLayout.LayoutParams(DisplayUtil.dip2px(c , 60), LinearLayout.LayoutParams.MATCH_PARENT);
                    if(i == 0){
                        tvparams.setMargins(marLeftWidth,0,DisplayUtil.dip2px(c,10),0);
                    }else{
                        tvparams.setMargins(0,0,DisplayUtil.dip2px(c,10),0);
                    }

                    textView.setLayoutParams(tvparams);

                    textView.setGravity(Gravity.CENTER);

                    textView.setText(subbean.getHouse_no());

                    // If a room's status is empty, no colour or background is set here, and its
                    // tap handler does nothing.
                    if (mStatus.equals("1") || mStatus.equals("3")) {
                        if(!TextUtils.isEmpty(subbean.getStatus())){
                            if(IS_SIMPLEMODE){
                                switch (subbean.getStatus()) {
                                    // Status "1" is grey only in modes 1 and 3; in mode 2 it falls
                                    // to the default unverified style.
                                    case "1":  //已建档灰色
                                        textView.setTextColor(c.getResources().getColor(R.color.white));
                                        textView.setBackgroundResource(R.mipmap.bj_yz_bgray);
                                        break;
                                    case "3":
                                    case "4":
                                    case "5":
                                    case "6":  //已认证绿色
                                        textView.setTextColor(c.getResources().getColor(R.color.white));
                                        textView.setBackgroundResource(R.mipmap.bj_yz_bhgreen);
                                        break;
                                    default:
                                        textView.setTextColor(c.getResources().getColor(R.color.new_gray_b4b4b4));
                                        textView.setBackgroundResource(R.mipmap.bj_yz_bb);
                                        break;
                                }
                            }else {
                                switch (subbean.getStatus()) {
                                    case "1":  //已建档灰色
                                        textView.setTextColor(c.getResources().getColor(R.color.white));
                                        textView.setBackgroundResource(R.mipmap.bj_yz_bgray);
                                        break;
                                    case "3":  //已认证绿色
                                        textView.setTextColor(c.getResources().getColor(R.color.white));
                                        textView.setBackgroundResource(R.mipmap.bj_yz_bhgreen);
                                        break;
                                    case "4":  //拒绝原因蓝色
                                        textView.setTextColor(c.getResources().getColor(R.color.white));
                                        textView.setBackgroundResource(R.mipmap.bj_yz_br);
                                        break;
                                    case "5": //失效红色
                                        textView.setTextColor(c.getResources().getColor(R.color.white));
                                        textView.setBackgroundResource(R.mipmap.bj_yz_bh);
                                        break;
                                    case "6":  //重新认证橙色
                                        textView.setTextColor(c.getResources().getColor(R.color.white));
                                        textView.setBackgroundResource(R.mipmap.bj_yz_bz);
                                        break;
                                    default:
                                        textView.setTextColor(c.getResources().getColor(R.color.new_gray_b4b4b4)); //未认证白色
                                        textView.setBackgroundResource(R.mipmap.bj_yz_bb);
                                        break;
                                }
                            }
                            
                        }
                        // isEnterDetail overrides whatever colour the status chose, because it
                        // runs after the switch.
                        if(subbean.isEnterDetail()){
                            textView.setTextColor(c.getResources().getColor(R.color.white));
                            textView.setBackgroundResource(R.mipmap.bg_buildings_namelist_list);
                        }
                    } else if (mStatus.equals("2")) {
                        if(!TextUtils.isEmpty(subbean.getStatus())){
                            if(IS_SIMPLEMODE){
                                switch (subbean.getStatus()) {
                                    case "3":
                                    case "4":
                                    case "5":
                                    case "6":  //已认证绿色
                                        textView.setTextColor(c.getResources().getColor(R.color.white));
                                        textView.setBackgroundResource(R.mipmap.bj_yz_bhgreen);
                                        break;
                                    default:
                                        textView.setTextColor(c.getResources().getColor(R.color.new_gray_b4b4b4));
                                        textView.setBackgroundResource(R.mipmap.bj_yz_bb);
                                        break;
                                }
                            }else {
                                switch (subbean.getStatus()) {
                                    case "3":  //已认证绿色
                                        textView.setTextColor(c.getResources().getColor(R.color.white));
                                        textView.setBackgroundResource(R.mipmap.bj_yz_bhgreen);
                                        break;
                                    case "4":  //拒绝原因蓝色
                                        textView.setTextColor(c.getResources().getColor(R.color.white));
                                        textView.setBackgroundResource(R.mipmap.bj_yz_br);
                                        break;
                                    case "5": //失效红色
                                        textView.setTextColor(c.getResources().getColor(R.color.white));
                                        textView.setBackgroundResource(R.mipmap.bj_yz_bh);
                                        break;
                                    case "6":  //重新认证橙色
                                        textView.setTextColor(c.getResources().getColor(R.color.white));
                                        textView.setBackgroundResource(R.mipmap.bj_yz_bz);
                                        break;
                                    default:
                                        textView.setTextColor(c.getResources().getColor(R.color.new_gray_b4b4b4)); //未认证白色
                                        textView.setBackgroundResource(R.mipmap.bj_yz_bb);
                                        break;
                                }
                            }
                        }
                        if(subbean.isEnterDetail()){
                            textView.setTextColor(c.getResources().getColor(R.color.white));
                            textView.setBackgroundResource(R.mipmap.bg_buildings_namelist_list);
                        }
                    }
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The action depends on mStatus as it is at tap time. Statuses 3 to 6
                            // always go to the detail path, whatever the simple-mode colouring
                            // was.
                            if(!TextUtils.isEmpty(subbean.getStatus())){
                                if(mStatus.equals("1") || mStatus.equals("3")){
                                    switch (subbean.getStatus()) {
                                        case "1":  //已建档灰色
                                            goCheck(subbean);
                                            break;
                                        case "3":  //已认证绿色
                                        case "4":  //拒绝原因蓝色
                                        case "5": //失效红色
                                        case "6":  //重新认证橙色
                                            goDetail(subbean);
                                            break;
                                        default:
                                            goAdd(subbean);
                                            break;
                                    }
                                }else if(mStatus.equals("2")){
                                    switch (subbean.getStatus()) {
                                        case "3":  //已认证绿色
                                        case "4":  //拒绝原因蓝色
                                        case "5": //失效红色
                                        case "6":  //重新认证橙色
                                            goDetail(subbean);
                                            break;
                                        default:
                                            showNoRight();
                                            break;
                                    }
                                }
                            }
                        }
                    });
                    viewHolder.llRoom.addView(textView);
                }
            }
        }
        return convertView;
    }

    /**
     * A one-button alert with an empty message; the dialog's own options are left to DialogMaker.
     */
    private void showNoRight(){
        String[] btns = {"确定"};
        DialogMaker.showSimpleAlertDialog(c, "您无权操作精耕信息", "", btns, null, true, true, null);
    }
    /**
     * Tells the listener which room is involved, then opens the add screen for result 303. The
     * cast needs c to be an Activity, or a ClassCastException is thrown. ttitle joins floor and
     * room number: floor 3 and room "302" give "3层302".
     */
    private void goAdd(OwerNameListBean.OwnersBean.InfoBean subbean){
        if(limitLisener != null){
            limitLisener.setdbCheck(subbean);
        }
        ((Activity)c).startActivityForResult(
                new Intent(c , OwnerAddActivity.class).putExtra("id" , subbean.getId()).putExtra("status" , "1")
                        .putExtra("owner_id" , subbean.getOwner_id()).putExtra("title",showTitle).putExtra("stitle",subTitle)
                        .putExtra("checkerror", intBean).putExtra("ttitle",subbean.getFloor_layer()+"层"+subbean.getHouse_no()),303
        );
    }

    /**
     * Works like goAdd, but passes the owner id as "oid" and also sends houseId as "hid"; a
     * houseId that was never set arrives as null.
     */
    private void goCheck(OwerNameListBean.OwnersBean.InfoBean subbean){
        if(limitLisener != null){
            limitLisener.setdbCheck(subbean);
        }
        ((Activity)c).startActivityForResult(
                new Intent(c , OwerPhoneCheckActivity.class).putExtra("id" , subbean.getId()).putExtra("status" , "1")
                        .putExtra("hid" , houseId).putExtra("oid",subbean.getOwner_id())
                        .putExtra("title", showTitle).putExtra("stitle",subTitle).putExtra("checkerror", intBean)
                        .putExtra("ttitle",subbean.getFloor_layer()+"层"+subbean.getHouse_no()),303
        );
    }

    /**
     * Starts nothing itself and only hands the room to setCheckLimit, so with no listener set, a
     * tap on a verified room has no effect.
     */
    private void goDetail(OwerNameListBean.OwnersBean.InfoBean subbean){
        if(limitLisener != null){
            limitLisener.setCheckLimit(subbean);
        }
    }


    /**
     * Fields are filled by the generated binder through ButterKnife.bind; they must stay
     * non-private so that binder can assign them.
     */
    static class ViewHolder {
        @Bind(R.id.ll_room)
        LinearLayout llRoom;
        @Bind(R.id.tv_middleview)
        View tvMiddleview;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Host callbacks: setdbCheck runs before the check or add screen opens, and setCheckLimit is
     * the whole detail action.
     */
    public interface CheckLimitLisener{
        void setCheckLimit(OwerNameListBean.OwnersBean.InfoBean bean);
        void setdbCheck(OwerNameListBean.OwnersBean.InfoBean bean);
    }
}
