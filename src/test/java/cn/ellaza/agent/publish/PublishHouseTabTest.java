/*
 * Publishes every house kind from the house tab: sale and lease of homes, offices and shops.
 * locate opens the first step (the sale home through the tab's menu, the rest directly), searches
 * an estate, walks the building, unit, floor and number lists with choose, and taps the owner
 * check. Each test then fills the next step with fill and tapGrids, and submit checks
 * brokerRelease and the detail opened from the dialog. Further tests cover decimal shop prices,
 * the video option, a refused owner check and PublisHouseMoreChooseActivity's pull-up paging.
 */
package cn.ellaza.agent.publish;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.HouseResourceDetailActivity;
import cn.ellaza.agent.activities.PublisHouseMoreChooseActivity;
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

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A new house from the house tab's "新增" (HouseListUtils picks the screen by trade and category): estate,
 * building, unit, floor and number pickers, the owner check, then the form of that kind and its submit.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishHouseTabTest {

    @Rule
    public final AppDriver app = TestApp.launch("houses/base", "publish/sale");

    /** Taps the field, then the first row of the list screen it opens; runs until back on the form. */
    private void choose(Activity form, int id) {
        // The field opens a list screen, and tapping its first row returns to the form; run waits
        // until the form's class is on top again.
        Activity list = app.tap(form, id);
        app.tapRow(list.findViewById(R.id.ptrListView), 0);
        app.run(form.getClass());
    }

    /**
     * Opens the first step (the sale house one from the tab's menu, "新增"; the others with the intent the
     * tab builds for their trade and category), picks the house and passes the owner check; returns the
     * next step.
     */
    private Activity locate(Class<? extends Activity> first, Class<? extends Activity> next) throws Exception {
        Activity form;
        // Class identity chooses the path: only the sale home is reached through the tab's menu.
        if (first == PublishHouseActivity.class) {
            // The house fragment is found by its tag on the top screen, so that screen must be a
            // FragmentActivity; if no fragment has that tag, getView throws NullPointerException.
            View tab = ((FragmentActivity) app.top()).getSupportFragmentManager().findFragmentByTag("house").getView();
            app.tap(tab.findViewById(R.id.tv_title_right));
            // Row 2 of the popup's list must open the sale form, which the instance check below
            // confirms.
            form = app.tapRow(AppDriver.popup().findViewById(R.id.listView), 2);
        } else {
            form = app.open(intent(first).putExtra("showTag", "add"));
        }
        // isInstance is used, so a subclass of the expected screen also passes.
        assertTrue("on " + form, first.isInstance(form));
        Activity search = app.tap(form, R.id.tv_buildingname);
        ((EditText) search.findViewById(R.id.et_seracheorder)).setText("东湖");
        app.run(null);
        app.tapRow(search.findViewById(R.id.ptrListView), 0);
        // Waits for the first step to come back on top after the search row tap.
        app.run(first);
        choose(form, R.id.rl_building);
        choose(form, R.id.rl_unit);
        choose(form, R.id.rl_floor);
        choose(form, R.id.rl_houseno);
        // The owner check's answer decides where run stops: next on success, or the first step
        // itself when the check is refused, as refusedOwnerCheckClosesWaitDialog relies on.
        app.tap(form, R.id.tv_check);
        return app.run(next);
    }

    /** Taps the first option of each grid. */
    private static void tapGrids(Activity form, int... ids) {
        for (int id : ids) {
            GridView gv = (GridView) form.findViewById(id);
            // Each grid gets an item click at position 0 and id 0 on a freshly built view, so the
            // form's listener sees its first option.
            gv.performItemClick(gv.getAdapter().getView(0, null, gv), 0, 0);
        }
    }

    /** Types area 98, inner area 85 and the price (and deposit, height where given) into the form. */
    private static void fill(Activity form, String price, int... more) {
        ((EditText) form.findViewById(R.id.etHouseArea)).setText("98");
        ((EditText) form.findViewById(R.id.etHouseInnerArea)).setText("85");
        ((EditText) form.findViewById(R.id.etHouseMyPrice)).setText(price);
        // Each extra field, deposit or height, is set to 5; if none is given, those fields are
        // left as they are.
        for (int id : more) {
            ((EditText) form.findViewById(id)).setText("5");
        }
    }

    /** Submits the form, checks the request and opens the new house's detail from the success dialog. */
    private void submit(Activity form, String... params) {
        app.tap(form, R.id.tv_submit);
        app.sent("POST /api/newHouse/brokerRelease", params);
        AppDriver.tapInDialog("查看房源");
        // run(null) returns whatever screen is on top after the dialog tap, and its id extra must
        // be 601.
        assertEquals("601", app.run(null).getIntent().getStringExtra("id"));
    }

    @Test
    public void newSaleHouseIsPublished() throws Exception {
        Activity next = locate(PublishHouseActivity.class, PublishHouseNextActivity.class);
        // These checks look back at requests locate already made: the estate search, the house
        // type for the chosen floor, and the owner check with its mobile.
        app.sent("GET /api/PublicAttr/selectHouses", "keyword=东湖", "type=0");
        app.sent("GET /api/PublicAttr/houseType", "id=31", "floor=41", "house_cate_type=35", "trade_type=1");
        app.sent("GET /api/newHouse/checkHouseValid", "house_owner_id=51", "mobile=13700000301", "trade_type=1");
        app.pick(next, R.id.tvHouseModel);
        app.pick(next, R.id.tvHouseMode2);
        app.pick(next, R.id.tvHouseMode4);
        // 180 is a sale price in units of 10000, and the request below expects it as 1800000.
        fill(next, "180");
        tapGrids(next, R.id.gv_houseForward, R.id.gv_houseDecorate, R.id.gv_houseType, R.id.gv_houseGetType,
                R.id.gv_houseLoan, R.id.gv_houseBuyType, R.id.gv_houseTaxType, R.id.gv_houseNowStatus, R.id.gv_houseLicence);
        // Submitted inline rather than through submit, because this test also asserts the detail
        // screen's class.
        app.tap(next, R.id.tv_submit);
        app.sent("POST /api/newHouse/brokerRelease", "houses_id=11", "floors_id=21", "units_id=31", "house_floor=41",
                "house_no=1201", "room=1", "hall=1", "toilet=1", "building_area=98", "house_total_price=1800000",
                "result_code=501", "trade_type=1");
        AppDriver.tapInDialog("查看房源");
        Activity top = app.run(HouseResourceDetailActivity.class);
        assertTrue("on " + top, top instanceof HouseResourceDetailActivity);
        assertEquals("601", top.getIntent().getStringExtra("id"));
    }

    @Test
    public void newLeaseHouseIsPublished() throws Exception {
        Activity next = locate(PublishHouseLeaseActivity.class, PublishHouseNextLeaseActivity.class);
        app.sent("GET /api/PublicAttr/houseType", "id=31", "floor=41", "house_cate_type=35", "trade_type=2");
        app.sent("GET /api/newHouse/checkHouseValid", "house_owner_id=51", "trade_type=2");
        app.pick(next, R.id.tvHouseModel);
        app.pick(next, R.id.tvHouseMode2);
        app.pick(next, R.id.tvHouseMode4);
        // The lease price 3500 is sent unchanged, and etHouseMyPriceback gets 5.
        fill(next, "3500", R.id.etHouseMyPriceback);
        tapGrids(next, R.id.gv_leasepaytype, R.id.gv_houseleasetype, R.id.gv_houseForward, R.id.gv_houseDecorate,
                R.id.gv_houseNowStatus);
        submit(next, "houses_id=11", "house_no=1201", "trade_type=2", "room=1", "building_area=98",
                "house_total_price=3500", "result_code=501");
    }

    @Test
    public void newOfficeForSaleIsPublished() throws Exception {
        Activity next = locate(PublishHouseOfficeActivity.class, PublishHouseOfficeNextActivity.class);
        app.sent("GET /api/PublicAttr/houseType", "house_cate_type=36", "trade_type=1");
        // Office sale price 300 becomes 3000000 in the request.
        fill(next, "300");
        tapGrids(next, R.id.gv_houseForward, R.id.gv_houseDecorate, R.id.gv_houseType, R.id.gv_houseGetType,
                R.id.gv_houseLoan, R.id.gv_houseBuyType, R.id.gv_houseTaxType, R.id.gv_houseNowStatus, R.id.gv_houseLicence);
        submit(next, "houses_id=11", "house_no=1201", "house_cate_type=36", "trade_type=1", "building_area=98",
                "house_total_price=3000000");
    }

    @Test
    public void newOfficeForLeaseIsPublished() throws Exception {
        Activity next = locate(PublishHouseOfficeLeaseActivity.class, PublishHouseOfficeNextLeaseActivity.class);
        app.sent("GET /api/PublicAttr/houseType", "house_cate_type=36", "trade_type=2");
        // Office lease price 9000 is sent unchanged, with the deposit field set to 5.
        fill(next, "9000", R.id.etHouseMyPriceback);
        tapGrids(next, R.id.gv_leasepaytype, R.id.gv_houseleasetype, R.id.gv_houseForward, R.id.gv_houseDecorate,
                R.id.gv_houseType, R.id.gv_houseNowStatus);
        submit(next, "houses_id=11", "house_cate_type=36", "trade_type=2", "building_area=98", "house_total_price=9000");
    }

    @Test
    public void newShopForSaleIsPublished() throws Exception {
        Activity next = locate(PublishHouseShopsActivity.class, PublishHouseShopsNextActivity.class);
        app.sent("GET /api/PublicAttr/houseType", "house_cate_type=37", "trade_type=1");
        // Shop sale also fills the height with 5; 500 becomes 5000000.
        fill(next, "500", R.id.etHouseHight);
        tapGrids(next, R.id.gv_houseDecorate, R.id.gv_houseType, R.id.gv_houseGetType, R.id.gv_houseNearstate,
                R.id.gv_houseLoan, R.id.gv_houseBuyType, R.id.gv_houseTaxType, R.id.gv_houseLimit,
                R.id.gv_houseNowStatus, R.id.gv_houseLicence);
        submit(next, "houses_id=11", "house_cate_type=37", "trade_type=1", "building_area=98", "house_total_price=5000000");
    }

    @Test
    public void newShopForLeaseIsPublished() throws Exception {
        Activity next = locate(PublishHouseShopsLeaseActivity.class, PublishHouseShopsNextLeaseActivity.class);
        app.sent("GET /api/PublicAttr/houseType", "house_cate_type=37", "trade_type=2");
        // Shop lease fills both deposit and height with 5; 12000 is sent unchanged.
        fill(next, "12000", R.id.etHouseMyPriceback, R.id.etHouseHight);
        tapGrids(next, R.id.gv_leasepaytype, R.id.gv_houseleasetype, R.id.gv_houseDecorate, R.id.gv_houseType,
                R.id.gv_houseNearstate, R.id.gv_houseNowStatus, R.id.gv_houseLimit);
        submit(next, "houses_id=11", "house_cate_type=37", "trade_type=2", "building_area=98", "house_total_price=12000");
    }

    @Test
    public void shopPriceWithDecimalsIsSentInFull() throws Exception {
        Activity next = locate(PublishHouseShopsActivity.class, PublishHouseShopsNextActivity.class);
        fill(next, "1.13", R.id.etHouseHight); // 1.13 * 10000 is 11299.99... in double
        tapGrids(next, R.id.gv_houseDecorate, R.id.gv_houseType, R.id.gv_houseGetType, R.id.gv_houseNearstate,
                R.id.gv_houseLoan, R.id.gv_houseBuyType, R.id.gv_houseTaxType, R.id.gv_houseLimit,
                R.id.gv_houseNowStatus, R.id.gv_houseLicence);
        // The request must carry 11300, so the conversion has to round to the nearest whole value
        // rather than truncate to 11299.
        submit(next, "house_cate_type=37", "trade_type=1", "house_total_price=11300");
    }

    @Test
    public void houseFilesOfferVideoRecording() throws Exception {
        Activity next = locate(PublishHouseShopsActivity.class, PublishHouseShopsNextActivity.class);
        Activity files = app.tap(next, R.id.tv_fileup);
        app.tap(files, R.id.tvUp);
        // Only the video button's visibility in the upload popup is checked; nothing is recorded.
        assertEquals(View.VISIBLE, AppDriver.popup().findViewById(R.id.btnTakeVideo).getVisibility());
    }

    @Test
    public void refusedOwnerCheckClosesWaitDialog() throws Exception {
        TestApp.addData("publish/check-refused"); // checkHouseValid answers with code 201
        // next is the first class itself, because a refused check leaves the shop form on top.
        locate(PublishHouseShopsActivity.class, PublishHouseShopsActivity.class);
        // The check still went out, carrying the shop category.
        app.sent("GET /api/newHouse/checkHouseValid", "house_owner_id=51", "house_cate_type=37");
        // The latest dialog is the wait shown during the check, and it must be closed once the
        // refused answer arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void buildingPickerLoadMoreAsksTheSameList() throws Exception {
        PublisHouseMoreChooseActivity picker = (PublisHouseMoreChooseActivity) app.open(
                intent(PublisHouseMoreChooseActivity.class).putExtra("type", 6).putExtra("id", "11"));
        // Requests are counted before the pull, so only the load-more request is inspected.
        int n = app.server.requests().size();
        picker.onPullUpToRefresh();
        app.run(null);
        // The trailing space in the prefix ends the path match, so a longer path beginning with
        // floors would fail.
        assertTrue(app.requestsFrom(n).toString(), app.requestsFrom(n).get(0).startsWith("GET /api/PublicAttr/floors "));
    }

    @Test
    public void unitPickerLoadMoreAsksTheNextPage() throws Exception {
        PublisHouseMoreChooseActivity picker = (PublisHouseMoreChooseActivity) app.open(
                intent(PublisHouseMoreChooseActivity.class).putExtra("type", 7).putExtra("id", "21"));
        picker.onPullUpToRefresh();
        app.run(null);
        // Unlike the building list, the unit list's pull-up must ask for page 2.
        app.sent("GET /api/PublicAttr/units", "id=21", "pageIndex=2");
    }
}
