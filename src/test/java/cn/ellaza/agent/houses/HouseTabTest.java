/*
 * Tests the house tab of the main screen that the rule's launch leaves on top, whose
 * pull-to-refresh list loads from GET /api/house. Tests act on that screen and compare whole
 * request lines in the server log, so the parameter order and spacing in those strings matter.
 * They cover the first sale listing and opening a house, the sale and rent buttons, the office
 * rent type with a grade filter, search by estate and by house code, the more-filter popup, and
 * refetching house attributes when their cached copy is empty.
 */
package cn.ellaza.agent.houses;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.HouseResourceDetailActivity;
import cn.ellaza.agent.activities.HouseResourceDetailOfficeLeaseActivity;
import cn.ellaza.agent.activities.MainAppActivity;
import cn.ellaza.agent.activities.SearchHouseResourceActivity;
import cn.ellaza.agent.utils.PerferencesHelper;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The house tab: its list, the sale/rent and category choice, search, and a house's detail. */
@RunWith(RobolectricTestRunner.class)
public class HouseTabTest {

    @Rule
    public final AppDriver app = TestApp.launch("houses/base");
    /**
     * Field initializers run in textual order, so app is already launched when this reads its top
     * activity; declaring main first would fail.
     */
    private final Activity main = app.top();

    /**
     * Unwraps the pull-to-refresh wrapper on every call, so the row lookups always use the current
     * inner ListView.
     */
    private ListView list() {
        return ((PullToRefreshListView) main.findViewById(R.id.ptrListView)).getRefreshableView();
    }

    /** Clicks the row of the index'th house (the list has a header row). */
    private void open(int index) {
        // Position 0 is the header, so house index 0 is position 1; getChildAt uses the same
        // number, which holds only while the list is not scrolled.
        list().performItemClick(list().getChildAt(index + 1), index + 1, 0);
    }

    @Test
    public void listsSaleHousesAndOpensDetail() throws Exception {
        // The first load must ask for trade_type=1 and page 1 of 20 rows.
        assertTrue(app.server.requests().toString(), app.server.requests()
                .contains("GET /api/house house_cate_type=35 pageIndex=1 trade_type=1 sort=0 row=20 type=0"));
        // Header and footer rows are subtracted from the adapter count, leaving the two houses of
        // the base data.
        assertEquals(2, list().getAdapter().getCount() - list().getHeaderViewsCount() - list().getFooterViewsCount());

        int n = app.server.requests().size();
        open(0);
        Activity detail = app.run(HouseResourceDetailActivity.class);
        assertTrue("on " + detail, detail instanceof HouseResourceDetailActivity);
        assertTrue(app.requestsFrom(n).toString(), app.requestsFrom(n).contains("GET /api/HouseBroker/detail id=301"));
        assertEquals("CS301", ((TextView) detail.findViewById(R.id.tvHouseNum)).getText().toString());
    }

    @Test
    public void saleAndRentButtonsLoadTheirListings() throws Exception {
        int n = app.server.requests().size();
        // Rent reloads from page 1 with trade_type=2 and every other parameter the same; sale then
        // switches back to trade_type=1.
        app.tap(main, R.id.rb_rent);
        assertTrue(app.requestsFrom(n).toString(), app.requestsFrom(n)
                .contains("GET /api/house house_cate_type=35 pageIndex=1 trade_type=2 sort=0 row=20 type=0"));
        n = app.server.requests().size();
        app.tap(main, R.id.rb_sale);
        assertTrue(app.requestsFrom(n).toString(), app.requestsFrom(n)
                .contains("GET /api/house house_cate_type=35 pageIndex=1 trade_type=1 sort=0 row=20 type=0"));
    }

    @Test
    public void houseWithoutBuildingIsNotOpened() throws Exception {
        // The second house has no building: opening it must leave the main screen on top with a
        // dialog showing 楼栋不存在.
        open(1);
        Activity top = app.run(null);
        assertTrue("on " + top, top instanceof MainAppActivity);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        List<String> texts = AppDriver.dialogTexts();
        assertTrue(texts.toString(), texts.contains("楼栋不存在"));
    }

    @Test
    public void rentOfficeListOpensOfficeLeaseDetail() throws Exception {
        main.findViewById(R.id.ll_renttype).performClick();
        // The mark comes after opening the type dialog and before picking office, so the checked
        // request is the reload with house_cate_type=36 and trade_type=2.
        int n = app.server.requests().size();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_office).performClick();
        app.run(null);
        assertTrue(app.requestsFrom(n).toString(), app.requestsFrom(n)
                .contains("GET /api/house house_cate_type=36 pageIndex=1 trade_type=2 sort=0 row=20 type=0"));
        app.tap(main, R.id.ll_expand_more);
        View more = AppDriver.popup();
        GridView grade = (GridView) more.findViewById(R.id.gridview_officegradetype);
        // Checking the first grade and confirming adds office_grade=1 to the rent listing.
        grade.getAdapter().getView(0, null, grade).findViewById(R.id.ck_griditem).performClick();
        app.tap(more.findViewById(R.id.btn_confirm));
        app.sent("GET /api/house", "trade_type=2", "office_grade=1");

        // With the list now showing office rents, the first house opens the office lease detail
        // instead of the sale detail.
        open(0);
        Activity detail = app.run(HouseResourceDetailOfficeLeaseActivity.class);
        assertTrue("on " + detail, detail instanceof HouseResourceDetailOfficeLeaseActivity);
        assertTrue(app.server.requests().toString(), app.server.requests().contains("GET /api/HouseBroker/detail id=301"));
    }

    @Test
    public void searchByEstateReloadsListWithIt() throws Exception {
        main.findViewById(R.id.ll_mes_search).performClick();
        Activity search = app.run(SearchHouseResourceActivity.class);
        int n = app.server.requests().size();
        ((EditText) search.findViewById(R.id.et_seracheorder)).setText("东湖");
        // Typing alone runs the suggestion search; the first request after the mark must be
        // search_list_new with keyword=东湖 and list_type=0.
        app.run(null);
        assertTrue(app.requestsFrom(n).toString(), app.requestsFrom(n).get(0).startsWith("GET /api/houses/search_list_new")
                && app.requestsFrom(n).get(0).contains("keyword=东湖") && app.requestsFrom(n).get(0).contains("list_type=0"));

        // The screen's own search button (each estate row has one under the same id).
        android.view.ViewGroup bar = (android.view.ViewGroup) search.findViewById(R.id.et_seracheorder).getParent();
        // Only the siblings of the input are searched, so a tv_search inside an estate row is
        // never clicked.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).getId() == R.id.tv_search) {
                bar.getChildAt(i).performClick();
            }
        }
        // The mark follows the click, and the first request after it must be the tab's reload
        // filtered by houses_title=东湖, with the keyword shown on the tab.
        n = app.server.requests().size();
        assertTrue(app.run(MainAppActivity.class) instanceof MainAppActivity);
        // The trailing space after /api/house keeps /api/houses/... paths from matching.
        assertTrue(app.requestsFrom(n).toString(), app.requestsFrom(n).get(0).startsWith("GET /api/house ")
                && app.requestsFrom(n).get(0).contains("houses_title=东湖"));
        assertEquals("东湖", ((TextView) main.findViewById(R.id.tv_keyword)).getText().toString());
    }

    @Test
    public void searchByHouseCodeReloadsListWithIt() throws Exception {
        TestApp.addData("houses/codes");
        main.findViewById(R.id.ll_mes_search).performClick();
        Activity search = app.run(SearchHouseResourceActivity.class);
        app.tap(search, R.id.tv_choose);
        // Picking a row from the results must reload the tab with house_codes=CS301.
        app.tapRow(AppDriver.popup().findViewById(R.id.listView), 3); // 房源编号
        ((EditText) search.findViewById(R.id.et_seracheorder)).setText("CS301");
        app.run(null);
        app.tapRow(search.findViewById(R.id.ptrListView), 0);
        app.sent("GET /api/house", "house_codes=CS301");
    }

    @Test
    public void moreFilterReloadsListWithStructureAndSource() throws Exception {
        app.tap(main, R.id.ll_expand_more);
        View more = AppDriver.popup();
        // The first box of the structure and source grids adds building_structure=1 and source=1.
        for (int grid : new int[]{R.id.gridview_floorstyle, R.id.gridview_source}) {
            GridView g = (GridView) more.findViewById(grid);
            g.getAdapter().getView(0, null, g).findViewById(R.id.ck_griditem).performClick();
        }
        // Each custom range is entered as 3 and 90 in its input popup, so area and floor are each
        // sent as "3-90".
        for (int field : new int[]{R.id.tv_custom_inputeare, R.id.tv_custom_input}) { // custom area, floor
            app.tap(more.findViewById(field));
            View input = AppDriver.popup();
            ((EditText) input.findViewById(R.id.et_input1)).setText("3");
            ((EditText) input.findViewById(R.id.et_input2)).setText("90");
            app.tap(input.findViewById(R.id.btn_confirm));
        }
        int n = app.server.requests().size();
        app.tap(more.findViewById(R.id.btn_confirm));
        // app.sent's returned request must be among those after the mark, so it came from the
        // popup's confirm and not from an earlier load.
        assertTrue(app.requestsFrom(n).contains(app.sent("GET /api/house", "building_structure=1", "source=1",
                "building_area=3-90", "house_floor_s=3-90")));
    }

    @Test
    public void withoutCachedAttributesFetchesThemAndListsHouses() throws Exception {
        // An empty cached attribute string makes the reopened main screen fetch houseAttrData
        // before its list still shows the two houses.
        PerferencesHelper.setInfo("ellaza_houseAttrData_string", "");
        int n = app.server.requests().size();
        Activity again = app.open(MainAppActivity.class);
        assertTrue(app.requestsFrom(n).toString(), app.requestsFrom(n).contains("GET /api/PublicAttr/houseAttrData"));
        ListView rows = ((PullToRefreshListView) again.findViewById(R.id.ptrListView)).getRefreshableView();
        assertEquals(2, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
    }
}
