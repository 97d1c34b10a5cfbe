/*
 * Tests adding buildings and units against server data made of the start folder with the buildings
 * folder laid over it, plus a stored login. Each test drills down the estate list by tapping the
 * first row's right-hand button. It then opens an add screen through the title bar's menu, fills
 * the form and taps OK. Finally it checks the POST body, the screen it returns to, and that the
 * list reloads right after the save.
 */
package cn.ellaza.agent.buildings;

import android.app.Activity;
import android.widget.CheckBox;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.AddBansActivity;
import cn.ellaza.agent.activities.AddMoreBansActivity;
import cn.ellaza.agent.activities.AddUnitActivity;
import cn.ellaza.agent.activities.BanListActivity;
import cn.ellaza.agent.activities.BuildingManageNewElseActivity;
import cn.ellaza.agent.activities.HouseUnitListActivity;

import static org.junit.Assert.assertTrue;

/** From an estate's building list the agent adds a building or several at once, and from a building's unit list a unit. */
@RunWith(RobolectricTestRunner.class)
public class AddBuildingAndUnitTest {

    /**
     * The initializer runs for each test instance, so every test gets a fresh login and a new
     * temporary data folder. As a rule, the driver stops its server after the test.
     */
    @Rule
    public final AppDriver app = TestApp.login("buildings");

    /**
     * Builds the first data row from the adapter at position getHeaderViewsCount(), which skips
     * the pull-to-refresh headers. It then taps that row's ll_itemright button.
     */
    private Activity tapRowButton(Activity screen) {
        ListView lv = (ListView) screen.findViewById(R.id.ptrListView);
        return app.tap(lv.getAdapter().getView(lv.getHeaderViewsCount(), null, lv).findViewById(R.id.ll_itemright));
    }

    /** Taps the title bar's "more" and the menu entry at position. */
    private Activity menu(Activity screen, int position) {
        // This tap opens the popup menu that AppDriver.popup() then returns.
        app.tap(screen, R.id.tv_title_right);
        ListView items = (ListView) AppDriver.popup().findViewById(R.id.listView);
        // Clicks the item with both the position and the id set to position. In these tests, entry
        // 1 adds one building or unit and entry 2 adds buildings in batch.
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        // Lets the app settle and returns the screen now on top, which is the add screen the menu
        // entry opened.
        return app.run(null);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void addBuildingToEstate() throws Exception {
        Activity bans = tapRowButton(app.open(BuildingManageNewElseActivity.class));
        Activity add = menu(bans, 1);
        assertTrue("on " + add, add instanceof AddBansActivity);
        type(add, R.id.et_addbans_name, "2栋");
        ((CheckBox) add.findViewById(R.id.ck_house)).setChecked(true);
        app.pick(add, R.id.tv_addbans_managertype);
        type(add, R.id.et_addbans_num, "18");
        type(add, R.id.et_addbans_totalnum, "2");

        // Counting the requests first lets requestsFrom(before) list only the save onward: index 0
        // is the POST and index 1 the reload.
        int before = app.server.requests().size();
        Activity back = app.tap(add, R.id.btn_ok);
        // Each JSON field traces to the form: title 2栋, total 18 from et_addbans_num, total_limit
        // 2 from et_addbans_totalnum, and house_type 1, from the checked house box. houses_id 11
        // is the first estate's id.
        app.sent("POST /api/housesExamine/floors", "houses_id=11", "floors=[{\"house_type\":\"1,\",\"house_category\":\"5\","
                + "\"title\":\"2栋\",\"total\":\"18\",\"total_limit\":\"2\"}]");
        assertTrue("on " + back, back instanceof BanListActivity);
        assertTrue(app.requestsFrom(before).toString(), app.requestsFrom(before).get(1).startsWith("GET /api/HousesFloors/index"));
    }

    @Test
    public void addBuildingsInBatch() throws Exception {
        Activity bans = tapRowButton(app.open(BuildingManageNewElseActivity.class));
        Activity add = menu(bans, 2);
        assertTrue("on " + add, add instanceof AddMoreBansActivity);
        type(add, R.id.et_addbans_num, "2");
        // Sends the count of 2 for the server to check, then the rows to fill appear in
        // ll_addbans_layout.
        app.tap(add, R.id.btn_add);
        app.sent("POST /api/housesFloors/checkFloorstotal", "houses_id=11", "count=2");
        LinearLayout rows = (LinearLayout) add.findViewById(R.id.ll_addbans_layout);
        // Names the rows by index plus 3, so they become 3栋 and 4栋. The checked shop box yields
        // house_type 3 in the POST.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            ((EditText) row.findViewById(R.id.tv_itemban_name)).setText((i + 3) + "栋");
            ((EditText) row.findViewById(R.id.tv_itemban_number)).setText("10");
            ((EditText) row.findViewById(R.id.tv_itemban_unitnum)).setText("1");
            ((CheckBox) row.findViewById(R.id.ck_shop)).setChecked(true);
        }

        Activity back = app.tap(add, R.id.btn_ok);
        app.sent("POST /api/housesExamine/floors", "houses_id=11",
                "floors=[{\"title\":\"3栋\",\"total\":\"10\",\"house_type\":\"3\",\"total_limit\":\"1\"},"
                        + "{\"title\":\"4栋\",\"total\":\"10\",\"house_type\":\"3\",\"total_limit\":\"1\"}]");
        assertTrue("on " + back, back instanceof BanListActivity);
    }

    @Test
    public void addUnitToBuilding() throws Exception {
        // Two taps: the estate row opens its building list, and the building row opens that
        // building's unit list.
        Activity units = tapRowButton(tapRowButton(app.open(BuildingManageNewElseActivity.class)));
        assertTrue("on " + units, units instanceof HouseUnitListActivity);
        Activity add = menu(units, 1);
        assertTrue("on " + add, add instanceof AddUnitActivity);
        type(add, R.id.edt_title, "2单元");
        type(add, R.id.edt_allnum, "6");
        type(add, R.id.edt_liftnum, "1");
        ((EditText) add.findViewById(R.id.ll_uplayout).findViewWithTag("0edtnum")).setText("2");

        int before = app.server.requests().size();
        Activity back = app.tap(add, R.id.btn_ok);
        // The single layer spans start 1 to end 6, matching total 6. building_id 21 is the first
        // building of estate 11.
        app.sent("POST /api/units/addunit", "building_id=21", "units_name=2单元", "total=6", "ladder=1", "has_negative=0",
                "layer=[{\"end\":\"6\",\"start\":\"1\",\"family\":\"2\",\"type\":\"0\"}]");
        assertTrue("on " + back, back instanceof HouseUnitListActivity);
        assertTrue(app.requestsFrom(before).toString(), app.requestsFrom(before).get(1).startsWith("GET /api/HousesUnits"));
    }
}
