/*
 * Drives the deal-contract screens through AppDriver: the list, a contract's detail, adding a
 * contract, keyword search and the filter popups. Each test opens a screen and acts on its views
 * by id. It then checks the request the screen sent with app.sent, and the text the screen shows.
 * A tap that opens a new screen returns it from app.tap or app.tapRow, while the earlier screen
 * stays usable; addsContract relies on this after the house search. JUnit builds a fresh instance,
 * and so a fresh rule, for each test, so the tests share no state.
 */
package cn.ellaza.agent.contracts;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.ContractNewAddActivity;
import cn.ellaza.agent.activities.ContractNewDetailActivity;
import cn.ellaza.agent.activities.ContractNewHouseSearchActivity;
import cn.ellaza.agent.activities.ContractNewManagerSearchActivity;
import cn.ellaza.agent.activities.ContractNewListActivity;

import static cn.ellaza.agent.AppDriver.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 成交合同: the deal-contract list and a contract's detail. */
@RunWith(RobolectricTestRunner.class)
public class ContractListTest {

    /**
     * The ids expected below, such as 31, 1605 and 202, must match the "contracts" data set named
     * here.
     */
    @Rule
    public final AppDriver app = TestApp.login("contracts");

    @Test
    public void listsContractsAndOpensDetail() throws Exception {
        Activity list = app.open(ContractNewListActivity.class);

        // Opening the list alone must send page 1 of the default tab, deed_type=1, before any tap.
        app.sent("GET /api/Deed/deed_list", "deed_type=1", "pageIndex=1");
        ListView lv = (ListView) list.findViewById(R.id.ptrListView);
        // With footers the ListView adapter counts footer rows as well, so they are subtracted.
        // For example, 1 data row plus 1 loading footer gives a count of 2, which this treats as 1
        // contract.
        assertEquals(1, lv.getAdapter().getCount() - lv.getFooterViewsCount());
        // Row 0 is clicked through the view the adapter builds for it, at position 0 with id 0, so
        // the list's item listener runs as on a touch.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        // The click does not return the new screen, so it is taken from app.run and its type is
        // checked on the next line.
        Activity detail = app.run(null);

        assertTrue("on " + detail, detail instanceof ContractNewDetailActivity);
        // Row 0 of the list stands for contract 31, and the detail must request it by that id.
        app.sent("GET /api/Deed/info", "id=31");
        assertEquals("买卖合同", ((TextView) detail.findViewById(R.id.tv_title_name)).getText().toString());
        // isShown also needs every parent to be visible, so a verify button inside a hidden
        // section fails here.
        assertTrue(((TextView) detail.findViewById(R.id.tv_verify)).isShown());
    }

    @Test
    public void addsContract() throws Exception {
        Activity add = app.tap(app.open(ContractNewListActivity.class), R.id.tv_title_right);
        assertTrue("on " + add, add instanceof ContractNewAddActivity);
        // Exactly one mustField request is allowed, so the add screen must fetch it once on
        // opening: a repeat or a skipped fetch both fail.
        assertEquals(1, app.server.requests().stream().filter(r -> r.startsWith("GET /api/Deed/mustField")).count());

        Activity search = app.tap(add, R.id.tv_house);
        assertTrue("on " + search, search instanceof ContractNewHouseSearchActivity);
        app.tapRow(search.findViewById(R.id.ptrListView), 0);
        // Picking row 0 in the house search must fill the address back on the add screen, which is
        // still open.
        assertEquals("东门小区1栋101", ((TextView) add.findViewById(R.id.tv_addr)).getText().toString());
        ((TextView) add.findViewById(R.id.edt_cnum)).setText("HT100");
        ((TextView) add.findViewById(R.id.edt_price)).setText("1200000");
        ((TextView) add.findViewById(R.id.edt_sale_taxation)).setText("3000");
        app.pick(add, R.id.tv_time);
        // Both person fields open a member list and take row 0, and the POST expects user 202 in
        // each.
        app.tapRow(app.tap(add, R.id.tv_sign_person_sale).findViewById(R.id.ptrListView), 0);
        app.tapRow(app.tap(add, R.id.tv_sale_person_sale).findViewById(R.id.ptrListView), 0);
        // The first customer block inside ll_allview_customer is the one filled in.
        ViewGroup customer = (ViewGroup) ((ViewGroup) add.findViewById(R.id.ll_allview_customer)).getChildAt(0);
        ((TextView) customer.findViewById(R.id.edt_name)).setText("李四");
        app.tap(add, R.id.tv_save);

        // The request text is kept so that the next assertion can search its body.
        String post = app.sent("POST /api/Deed/editDeed", "house_id=1605", "deed_no=HT100", "price=1200000",
                "signing_user_id=202", "deal_user_id=202", "trade_type=1", "tax_price=3000");
        // The customers travel as JSON inside the request. The mobile is never typed, so it must
        // come from the loaded data next to the typed name.
        assertTrue(post, post.contains("\"mobile\":\"13800000001\"") && post.contains("\"title\":\"李四\""));
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(add).getResultCode());
    }

    @Test
    public void searchesContracts() throws Exception {
        Activity list = app.open(ContractNewListActivity.class);
        Activity search = app.tap(list, R.id.ll_mes_search);
        assertTrue("on " + search, search instanceof ContractNewManagerSearchActivity);
        ((TextView) search.findViewById(R.id.et_seracheorder)).setText("东门");
        app.run(null);
        app.sent("GET /api/Deed/deed_search", "keyword=东门", "search_type=4", "deed_type=1");
        app.tapRow(search.findViewById(R.id.ptrListView), 0);

        app.sent("GET /api/Deed/deed_list", "deed_id=31", "pageIndex=1");
        assertEquals("东门小区1栋101", ((TextView) list.findViewById(R.id.tv_keyword)).getText().toString());
    }

    @Test
    public void filtersContractsByReview() throws Exception {
        Activity list = app.open(ContractNewListActivity.class);
        app.tap(list, R.id.ll_expand_verify);
        // Row 1 of the review popup must map to deed_status=1 and relabel the filter as 项一.
        app.tapRow(popup().findViewById(R.id.listView), 1);

        app.sent("GET /api/Deed/deed_list", "deed_status=1", "pageIndex=1", "deed_type=1");
        assertEquals("项一", ((TextView) list.findViewById(R.id.tv_expand_verify)).getText().toString());

        app.tap(list, R.id.ll_expand_more); // 更多: 项二 of 购买方式; the 租赁 tab drops it
        GridView way = (GridView) popup().findViewById(R.id.gridview_type);
        // Item 1 of the grid, the second one, is checked. The request after confirming must then
        // carry deed_way=2.
        way.getAdapter().getView(1, null, way).findViewById(R.id.ck_griditem).performClick();
        app.tap(popup().findViewById(R.id.btn_confirm));
        app.sent("GET /api/Deed/deed_list", "deed_way=2", "deed_type=1");
        app.tap(list, R.id.tab_rb_2);
        // The leading space in " deed_way=" matches the key as its own parameter. After the tab
        // switch, only deed_type=2 may be sent, with no deed_way.
        assertFalse(app.sent("GET /api/Deed/deed_list", "deed_type=2").contains(" deed_way="));
    }
}
