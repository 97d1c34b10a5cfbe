/*
 * Walks one search from the customer tab. The tab's search bar opens CustomerSearchActivity,
 * typing 赵 sends a keyword list request, and the single result opens CustomerNewDetailActivity for
 * code C601, whose name and detail request are checked.
 */
package cn.ellaza.agent.customers;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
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
import cn.ellaza.agent.activities.CustomerNewDetailActivity;
import cn.ellaza.agent.activities.CustomerSearchActivity;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Searching customers from the customer tab and opening a result. */
@RunWith(RobolectricTestRunner.class)
public class CustomerSearchTest {

    @Rule
    public final AppDriver app = TestApp.launch("customers/list");

    @Test
    public void keywordListsMatchesAndOpensDetail() throws Exception {
        Activity main = app.top();
        ((RadioGroup) main.findViewById(R.id.rg_main_tabs)).getChildAt(1).performClick();
        app.run(null);
        View tab = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("customer").getView();
        // The search data is added only after the tab has loaded, so the tab's first page still
        // comes from the list data.
        TestApp.addData("customers/search");
        tab.findViewById(R.id.ll_mes_search).performClick();
        Activity search = app.run(CustomerSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_seracheorder)).setText("赵");
        // No search button is tapped: setting the text and then running pending work is what must
        // send the keyword request.
        app.run(null);

        app.sent("GET /api/Customer/lists", "search_keyword=赵", "pageIndex=1");
        ListView list = ((PullLoadMoreListView) search.findViewById(R.id.ptrListView)).getRefreshableView();
        assertEquals(1, list.getAdapter().getCount());

        // A search result opens the code-based CustomerNewDetailActivity, not the id-based detail
        // that the tab's own list opens.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity detail = app.run(CustomerNewDetailActivity.class);
        assertTrue("on " + detail, detail instanceof CustomerNewDetailActivity);
        app.sent("GET /api/Customer/detail", "code=C601");
        assertEquals("赵先生", ((TextView) detail.findViewById(R.id.tv_customer_name)).getText().toString());
    }
}
