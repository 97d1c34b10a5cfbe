/*
 * Tests browsing against the buildings data with a stored login. The first test walks from the
 * estate list down through buildings and units to the room grid, then opens room 101's owner,
 * checking each request's ids and the texts shown. The ids chain as estate 11, building 21, unit
 * 31, room 41 and owner 51. The second test swaps the server's files for an error answer during
 * one load more, puts them back, and checks that the next load asks again for the same page.
 */
package cn.ellaza.agent.buildings;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.BanListActivity;
import cn.ellaza.agent.activities.BuildingManageNewElseActivity;
import cn.ellaza.agent.activities.HouseUnitListActivity;
import cn.ellaza.agent.activities.OwnerInfoDetailActivity;
import cn.ellaza.agent.activities.OwnerNameListActivity;

import static org.junit.Assert.assertTrue;

/** The agent browses an estate down to its buildings, units, rooms and an owner. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Rule
    public final AppDriver app = TestApp.login("buildings");

    /** Taps the button at the right of the list's row (the adapter's ll_itemright). */
    private Activity tapRowButton(Activity screen, int position) {
        ListView lv = (ListView) screen.findViewById(R.id.ptrListView);
        // Adds the header count so that position 0 means the first data row, not the
        // pull-to-refresh header.
        int p = position + lv.getHeaderViewsCount();
        return app.tap(lv.getAdapter().getView(p, null, lv).findViewById(R.id.ll_itemright));
    }

    @Test
    public void estateToBuildingToUnitToOwner() throws Exception {
        Activity estates = app.open(BuildingManageNewElseActivity.class);
        // The default tab asks for type=3, starting at page 1 with 20 rows.
        app.sent("GET /api/houses", "type=3", "pageIndex=1", "row=20");
        assertTrue(AppDriver.texts(estates.findViewById(R.id.ptrListView)).contains("阳光花园"));

        Activity bans = tapRowButton(estates, 0);
        assertTrue("on " + bans, bans instanceof BanListActivity);
        app.sent("GET /api/HousesFloors/index", "houses_id=11", "pageIndex=1");
        assertTrue(AppDriver.texts(bans.findViewById(R.id.ptrListView)).contains("1栋"));

        Activity units = tapRowButton(bans, 0);
        assertTrue("on " + units, units instanceof HouseUnitListActivity);
        app.sent("GET /api/HousesUnits", "floors_id=21", "houses_id=11", "pageIndex=1");
        assertTrue(AppDriver.texts(units.findViewById(R.id.ptrListView)).contains("1单元"));

        Activity rooms = tapRowButton(units, 0);
        assertTrue("on " + rooms, rooms instanceof OwnerNameListActivity);
        app.sent("GET /api/HousesOwner/lists", "houses_id=11", "floors_id=21", "units_id=31", "type=1");
        // Child 0 of lv_roomlist is floor 1, and its ll_room holds one view per room.
        LinearLayout floor1 = (LinearLayout) ((ListView) rooms.findViewById(R.id.lv_roomlist)).getChildAt(0).findViewById(R.id.ll_room);
        assertTrue(AppDriver.texts(floor1).contains("101"));

        Activity owner = app.tap(floor1.getChildAt(0));
        assertTrue("on " + owner, owner instanceof OwnerInfoDetailActivity);
        app.sent("GET /api/HousesOwner/ownerDetails", "owner_id=51", "houses_house_no_id=41", "units_id=31");
    }

    @Test
    public void reloadsBuildingPageAfterFailedLoadMore() throws Exception {
        BanListActivity bans = (BanListActivity) tapRowButton(app.open(BuildingManageNewElseActivity.class), 0);
        // Copies the error files over the folder the running server answers from, so the next load
        // more gets the error page.
        TestApp.addData("buildings/floors-error"); // the server's error page
        bans.onPullUpToRefresh();
        app.run(null);
        // Copying the buildings folder again restores the normal floors answer before the retry.
        TestApp.addData("buildings");
        bans.onPullUpToRefresh();
        app.run(null);
        String last = app.sent("GET /api/HousesFloors/index", "houses_id=11");
        // The appended space lets the match work when pageIndex=2 is the last parameter. The
        // leading space keeps values like pageIndex=12 from matching.
        assertTrue(last, (last + " ").contains(" pageIndex=2 "));
    }
}
