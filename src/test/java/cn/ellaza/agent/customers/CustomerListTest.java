/*
 * Tests the customer tab of the main screen: its first page, the level filter, deleting from a
 * customer's detail, and paging after a network failure. The openTab helper taps the tab, lets
 * pending work run and returns the view of the fragment tagged "customer"; the tests then find
 * their widgets inside that view by id. Requests are checked through app.sent against the expected
 * path and parameters.
 */
package cn.ellaza.agent.customers;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.CustomerHouseDetailActivity;
import cn.ellaza.agent.fragment.CustomerListFragment;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The customer tab: the list, its filters, and a customer's detail. */
@RunWith(RobolectricTestRunner.class)
public class CustomerListTest {

    /**
     * The customers/list data gives the tab's first page two customers, the first with id 501.
     */
    @Rule
    public final AppDriver app = TestApp.launch("customers/list");

    /** Opens the customer tab of the main screen; returns the tab's view. */
    private View openTab() throws Exception {
        Activity main = app.top();
        ((RadioGroup) main.findViewById(R.id.rg_main_tabs)).getChildAt(1).performClick();
        // Pending work runs before the fragment lookup by tag.
        app.run(null);
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("customer").getView();
    }

    @Test
    public void listShowsCustomersAndOpensDetail() throws Exception {
        View tab = openTab();

        // With no filter chosen, the first page still carries buy_type=1 and house_type=35.
        app.sent("GET /api/Customer/lists", "pageIndex=1", "buy_type=1", "house_type=35");
        ListView list = ((PullLoadMoreListView) tab.findViewById(R.id.ptrListView)).getRefreshableView();
        assertEquals(2, list.getAdapter().getCount());

        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity detail = app.run(CustomerHouseDetailActivity.class);
        assertTrue("on " + detail, detail instanceof CustomerHouseDetailActivity);
        app.sent("GET /api/Customer/detail", "id=501");
        assertEquals("13800000501", ((TextView) detail.findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void levelFilterReloadsTheList() throws Exception {
        View tab = openTab();
        tab.findViewById(R.id.ll_expand_level).performClick();
        View levels = AppDriver.popup();
        ListView rows = (ListView) levels.findViewById(R.id.listView);
        // The level row is built with getView and tapped, then confirmed. Row 1 must post as
        // level=1 and label the tab A级.
        rows.getAdapter().getView(1, null, rows).performClick();
        levels.findViewById(R.id.btn_confirm).performClick();
        app.run(null);

        app.sent("GET /api/Customer/lists", "level=1", "pageIndex=1");
        assertEquals("A级", ((TextView) tab.findViewById(R.id.tv_expandtab_level)).getText().toString());
        app.tap(tab.findViewById(R.id.tab_rb_3)); // a tab change drops the level
        // The space before "level=" keeps the check to a parameter named exactly level.
        assertFalse(app.sent("GET /api/Customer/lists", "buy_type=2").contains(" level="));
    }

    @Test
    public void deleteFromDetailRemovesTheRow() throws Exception {
        View tab = openTab();
        ListView list = ((PullLoadMoreListView) tab.findViewById(R.id.ptrListView)).getRefreshableView();
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity detail = app.run(CustomerHouseDetailActivity.class);
        // The detail's title-right button deletes the customer once the 确认 dialog is tapped.
        detail.findViewById(R.id.tv_title_right).performClick();
        AppDriver.tapInDialog("确认");
        app.run(null);

        app.sent("POST /api/Customer/del", "id=501");
        // After the del post, customer 501 is asked for through customerOne. The detail must be
        // finishing and the list down from two rows to one.
        app.sent("GET /api/Customer/customerOne", "customer_id=501");
        assertTrue(detail.isFinishing());
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void loadMoreAfterNetworkFailureAsksTheSamePage() throws Exception {
        openTab();
        Activity main = app.top();
        CustomerListFragment customers = (CustomerListFragment) ((FragmentActivity) main)
                .getSupportFragmentManager().findFragmentByTag("customer");
        app.offline(main, () -> customers.onPullUpToRefresh()); // page 2 fails at once: no network
        // The second pull-up runs online and must ask for page 2 again, not page 3: the failed
        // page is not counted as loaded.
        customers.onPullUpToRefresh();
        app.run(null);
        app.sent("GET /api/Customer/lists", "pageIndex=2", "buy_type=1");
    }
}
