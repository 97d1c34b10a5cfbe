/*
 * Shared helpers for the house listing screens. They provide named codes for trade types, house
 * categories and follow-up directions, a launcher for the follow-up record screen, and lookups
 * that map a trade type and house category to the detail, first publish-step or second
 * publish-step Activity class. Two more methods position a PopupWindow. The three class lookups
 * are instance methods, so callers need an instance, while the other helpers are static. All three
 * lookups follow one rule: office '36' and shop '37' get their own screens, and any other category
 * falls through to the residential ones.
 */
package cn.ellaza.agent.utils.buziutils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import cn.ellaza.agent.activities.HouseDetailRecordFollowActivity;
import cn.ellaza.agent.activities.HouseResourceDetailActivity;
import cn.ellaza.agent.activities.HouseResourceDetailLeaseActivity;
import cn.ellaza.agent.activities.HouseResourceDetailOfficeActivity;
import cn.ellaza.agent.activities.HouseResourceDetailOfficeLeaseActivity;
import cn.ellaza.agent.activities.HouseResourceDetailShopsActivity;
import cn.ellaza.agent.activities.HouseResourceDetailShopsLeaseActivity;
import cn.ellaza.agent.activities.PublishHouseActivity;
import cn.ellaza.agent.activities.PublishHouseLeaseActivity;
import cn.ellaza.agent.activities.PublishHouseNextActivity;
import cn.ellaza.agent.activities.PublishHouseNextLeaseActivity;
import cn.ellaza.agent.activities.PublishHouseOfficeActivity;
import cn.ellaza.agent.activities.PublishHouseOfficeLeaseActivity;
import cn.ellaza.agent.activities.PublishHouseOfficeNextActivity;
import cn.ellaza.agent.activities.PublishHouseOfficeNextLeaseActivity;
import cn.ellaza.agent.activities.PublishHouseShopsActivity;
import cn.ellaza.agent.activities.PublishHouseShopsLeaseActivity;
import cn.ellaza.agent.activities.PublishHouseShopsNextActivity;
import cn.ellaza.agent.activities.PublishHouseShopsNextLeaseActivity;
import cn.ellaza.agent.beans.HouseDetailBean;

/**
 *房源列表业务统一处理
 */
public class HouseListUtils {

    public static final String LIST_CHOOSE_8 = "8";
    public static final String LIST_CHOOSE_9 = "9";

    public static final int BUILDING_PERSON = 1;//个人
    public static final int BUILDING_COMPANY = 3;//公盘
    public static final int BUILDING_COMPANY_SIMPLE = 5;//从别人手中获取到的公盘

    public static final String HTYPE_ALL = "44";//所有
    public static final String HTYPE_HOUSE = "35";//住宅
    public static final String HTYPE_OFFICE = "36";//写字楼
    public static final String HTYPE_SHOP = "37";//商业
    public static final String HTYPE_APT = "38";//公寓
    public static final String DEFAULT_CHOOSED_TYPE = "61";//默认新房、二手房、出租查询

    public static final int TYPE_SALE = 1;//二手房
    public static final int TYPE_RENT = 2;//出租
    public static final int TYPE_NEEW = 3;//新房

    public static final int TYPE_DETAIL = 1;//楼盘详情
    public static final int TYPE_EDIT = 2;//楼盘编辑

    public static final int FOLLOW_RECIEVE = 1;//接收到别人的跟进
    public static final int FOLLOW_SEND = 2;//传送给别人的跟进

    /**
     * 开启跟进界面
     *
     * @param mContext
     * @param mBean
     * @param trade_type
     * @param house_cate_type
     * @param enter_type
     * @param requestcode
     */
    public static void startRecordActivity(Activity mContext, HouseDetailBean mBean, int trade_type, String house_cate_type, int enter_type, int requestcode) {
        // Passes the bean and three codes under the extra keys 'data', 'tradetype', 'houseType'
        // and 'entertype', and the opened screen must read the same keys. The result arrives in
        // mContext's onActivityResult with requestcode, so callers should use a code that their
        // other launches do not use.
        Intent intentfollow = new Intent(mContext, HouseDetailRecordFollowActivity.class);
        intentfollow.putExtra("data", mBean);
        intentfollow.putExtra("tradetype", trade_type);
        intentfollow.putExtra("houseType", house_cate_type);
        intentfollow.putExtra("entertype", enter_type);
        mContext.startActivityForResult(intentfollow, requestcode);
    }


    /**
     * 房源详情界面：按交易类型(1出售、2出租)和房屋类别(36写字楼、37商业，其余住宅)选取
     */
    public Class<?> getDetaiClass(int trade_type, String house_cate_type) {
        // Only TYPE_RENT (2) picks a lease screen; TYPE_SALE, TYPE_NEEW or any other value picks
        // the sale one. A null or unlisted category such as '38' fails both equals checks and gets
        // the residential classes. Example: (2, '36') gives
        // HouseResourceDetailOfficeLeaseActivity, and (1, '35') gives HouseResourceDetailActivity.
        if (HTYPE_OFFICE.equals(house_cate_type)) {
            return trade_type == TYPE_RENT ? HouseResourceDetailOfficeLeaseActivity.class : HouseResourceDetailOfficeActivity.class;
        } else if (HTYPE_SHOP.equals(house_cate_type)) {
            return trade_type == TYPE_RENT ? HouseResourceDetailShopsLeaseActivity.class : HouseResourceDetailShopsActivity.class;
        }
        return trade_type == TYPE_RENT ? HouseResourceDetailLeaseActivity.class : HouseResourceDetailActivity.class;
    }

    /**
     * 录入房源第二步界面，选取同上
     */
    public Class<?> getPublishNextClass(int trade_type, String house_cate_type) {
        // Example: (1, '37') gives PublishHouseShopsNextActivity, and (2, null) gives
        // PublishHouseNextLeaseActivity.
        if (HTYPE_OFFICE.equals(house_cate_type)) {
            return trade_type == TYPE_RENT ? PublishHouseOfficeNextLeaseActivity.class : PublishHouseOfficeNextActivity.class;
        } else if (HTYPE_SHOP.equals(house_cate_type)) {
            return trade_type == TYPE_RENT ? PublishHouseShopsNextLeaseActivity.class : PublishHouseShopsNextActivity.class;
        }
        return trade_type == TYPE_RENT ? PublishHouseNextLeaseActivity.class : PublishHouseNextActivity.class;
    }

    /**
     * 录入房源第一步界面，选取同上
     */
    public Class<?> getPublishAddClass(int trade_type, String house_cate_type) {
        // Example: (2, '37') gives PublishHouseShopsLeaseActivity, and (3, '36') gives
        // PublishHouseOfficeActivity, since only 2 counts as rent.
        if (HTYPE_OFFICE.equals(house_cate_type)) {
            return trade_type == TYPE_RENT ? PublishHouseOfficeLeaseActivity.class : PublishHouseOfficeActivity.class;
        } else if (HTYPE_SHOP.equals(house_cate_type)) {
            return trade_type == TYPE_RENT ? PublishHouseShopsLeaseActivity.class : PublishHouseShopsActivity.class;
        }
        return trade_type == TYPE_RENT ? PublishHouseLeaseActivity.class : PublishHouseActivity.class;
    }


    /**
     * 在view所在屏幕位置下移2像素处显示弹出框
     */
    public static void showPopWindow(PopupWindow popupWindow, View parent, View view) {
        int[] location = new int[2];
        // getLocationOnScreen fills location with the view's top-left corner in screen pixels.
        // With Gravity.NO_GRAVITY, showAtLocation treats x and y as offsets from the screen's
        // top-left, so the popup's corner sits 2 px below the view's top edge, not below its
        // bottom.
        view.getLocationOnScreen(location);
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] + 2);
    }


    /**
     * 处理popWindow 高度占满适配：
     * API 24及以上将高度设为锚点view下方剩余的屏幕高度
     */
    public static void showPopWindow(PopupWindow popupWindow, View showview, int x, int y) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            showview.getGlobalVisibleRect(rect);
            // Example: a heightPixels of 1920 and a visible bottom of 400 give 1520, which is set
            // as 1518 after subtracting 2. Below API 24 the popup keeps whatever height it already
            // had.
            int height = showview.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            popupWindow.setHeight(height - 2);
            popupWindow.showAsDropDown(showview, x, y);
        } else {
            popupWindow.showAsDropDown(showview, x, y);
        }
    }



}
