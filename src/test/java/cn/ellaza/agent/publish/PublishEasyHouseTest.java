/*
 * Exercises the simple-mode form PublishNewHouseSoEasyNextActivity, reached from the release
 * hall's lease popup or from the house list's title button, and also the list's new-building tab.
 * Each publish test stores the house options and sets the simplemode preference to "1". It then
 * picks an estate through pickEstate, types area and price, and checks the easyRelease POST and
 * the dialog that follows it.
 */
package cn.ellaza.agent.publish;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.HouseNewResourceDetailActivity;
import cn.ellaza.agent.activities.HouseResourceNewActivity;
import cn.ellaza.agent.activities.PublishNewHouseRemarkActivity;
import cn.ellaza.agent.activities.PublishNewHouseSoEasyNextActivity;
import cn.ellaza.agent.activities.ReleaseHallActivity;
import cn.ellaza.agent.utils.PerferencesHelper;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Publishing in simple mode (the login's house_input_type 1): the quick form. */
@RunWith(RobolectricTestRunner.class)
public class PublishEasyHouseTest {

    @Rule
    public final AppDriver app = TestApp.login("houses/base", "publish/easy");

    /** Searches the estate by name and takes the first found. */
    private void pickEstate(Activity form) {
        Activity search = app.tap(form, R.id.tv_flatsname);
        ((EditText) search.findViewById(R.id.et_seracheorder)).setText("西湖");
        // Runs pending work with no expected screen class, so the typed keyword's search answers
        // before the first row is tapped.
        app.run(null);
        app.tapRow(search.findViewById(R.id.ptrListView), 0);
        app.run(PublishNewHouseSoEasyNextActivity.class);
        // Checked after returning to the form: the search request must have carried the typed
        // keyword.
        app.sent("GET /api/NewHouse/newselectHouse", "keyword=西湖");
    }

    /** A lease from the release hall's "出租", with a selling point. */
    @Test
    public void leaseHouseIsPublishedInSimpleMode() throws Exception {
        HouseAttrs.store();
        // Set before the hall opens, so the lease choice below lands on the quick form that the
        // next assertion expects.
        PerferencesHelper.setInfo("simplemode", "1");
        Activity hall = app.open(intent(ReleaseHallActivity.class));
        app.tap(hall, R.id.btn_releasehall1);
        Activity form = app.tap(AppDriver.popup().findViewById(R.id.btnFetchPic));
        assertTrue("on " + form, form instanceof PublishNewHouseSoEasyNextActivity);
        // The field request is checked as soon as the form opens; coming from the lease entry, it
        // carries trade_type 2.
        app.sent("GET /api/NewHouse/houseField", "trade_type=2", "house_cate_type=35", "from=1");

        pickEstate(form);
        ((EditText) form.findViewById(R.id.edt_area)).setText("60");
        ((EditText) form.findViewById(R.id.edt_price)).setText("3500");
        Activity remark = app.tap(form, R.id.tv_point);
        assertTrue("on " + remark, remark instanceof PublishNewHouseRemarkActivity);
        ((EditText) remark.findViewById(R.id.edt_cont)).setText("南北通透");
        app.tap(remark, R.id.tv_save);
        app.run(PublishNewHouseSoEasyNextActivity.class);
        // Asserted before the tap, so a save that is still disabled fails here rather than later
        // as a missing request.
        assertTrue(form.findViewById(R.id.tv_save).isClickable());
        app.tap(form, R.id.tv_save);
        // The lease price 3500 is sent as typed, while the sale test below sends 180 as 1800000.
        app.sent("POST /api/EasyHouse/easyRelease", "trade_type=2", "houses_title=西湖小区", "dist=3",
                "business_circle=8", "building_area=60", "house_total_price=3500", "point=南北通透", "model=dwelling");

        AppDriver.tapInDialog("查看房源");
        Activity top = app.run(HouseNewResourceDetailActivity.class);
        assertTrue("on " + top, top instanceof HouseNewResourceDetailActivity);
        // The detail screen must be opened with the new house's id from the recorded answer.
        assertEquals("701", top.getIntent().getStringExtra("id"));
    }

    /** From a house list's "+" (add_house 1: sale, public listing); "继续录入" clears the form for the next. */
    @Test
    public void saleHouseIsPublishedFromHouseListInSimpleMode() throws Exception {
        HouseAttrs.store();
        PerferencesHelper.setInfo("simplemode", "1");
        Activity list = app.open(intent(HouseResourceNewActivity.class));
        Activity form = app.tap(list, R.id.tv_title_right);
        assertTrue("on " + form, form instanceof PublishNewHouseSoEasyNextActivity);
        pickEstate(form);
        ((EditText) form.findViewById(R.id.edt_area)).setText("98");
        ((EditText) form.findViewById(R.id.edt_price)).setText("180");
        app.tap(form, R.id.tv_save);
        // Sale price 180 is multiplied by 10000 to give 1800000; house_private=0 is the public
        // listing that the list's add button gives.
        app.sent("POST /api/EasyHouse/easyRelease", "trade_type=1", "houses_title=西湖小区", "building_area=98",
                "house_total_price=1800000", "house_private=0");

        // Requests are counted before the dialog, so only those after 继续录入 are inspected; the
        // first of them must reload houseField.
        int n = app.server.requests().size();
        AppDriver.tapInDialog("继续录入");
        app.run(null);
        assertTrue(app.requestsFrom(n).toString(), app.requestsFrom(n).get(0).startsWith("GET /api/NewHouse/houseField"));
        // form is still the same instance, so an empty estate name shows the form was reset in
        // place.
        assertEquals("", ((TextView) form.findViewById(R.id.tv_flatsname)).getText().toString());
    }

    /** The house list's new-building tab with a project whose house list is empty. */
    @Test
    public void houseListShowsNewBuildingWithNoHouseTypes() throws Exception {
        HouseAttrs.store();
        // Added before the list opens, so the new-building tab's request finds these answers.
        TestApp.addData("publish/list-no-types");
        Activity list = app.open(intent(HouseResourceNewActivity.class));
        // The tab is clicked on its view directly, and run(null) then lets the list request
        // finish.
        list.findViewById(R.id.tab_rb_3).performClick();
        app.run(null);
        app.sent("GET /api/newBuilding/lists");
        // The whole window's text is searched, so the project name passes wherever it is drawn,
        // even though its house list is empty.
        assertTrue(AppDriver.texts(list.getWindow().getDecorView()).toString(),
                AppDriver.texts(list.getWindow().getDecorView()).contains("湖景新苑"));
    }
}
