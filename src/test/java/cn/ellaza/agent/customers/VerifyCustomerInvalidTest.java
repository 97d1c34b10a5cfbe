/*
 * Drives the screen that reviews requests to mark customers invalid through a launched app and its
 * recorded server, checking the requests each step makes. One test approves the only listed
 * request. It goes from the list to the detail, then the reason screen, and back to the same
 * detail, which must post the verdict. Leaving the detail must then make the list ask for its rows
 * again. The other test swaps in empty data, switches the list's filter tab, and checks that the
 * pull-to-refresh spinner stops with no data rows left.
 */
package cn.ellaza.agent.customers;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.VerifyCustomerInvalidActivity;
import cn.ellaza.agent.activities.VerifyHouseInvalidDetailActivity;
import cn.ellaza.agent.activities.VerifyReasonActivity;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;
import in.srain.cube.views.ptr.PtrFrameLayout;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Approving a request to mark a customer invalid (the personal centre's 客源失效). */
@RunWith(RobolectricTestRunner.class)
public class VerifyCustomerInvalidTest {

    @Rule
    public final AppDriver app = TestApp.launch("customers/verify");

    @Test
    public void approvePostsTheVerdictAndReloads() throws Exception {
        Activity verify = app.open(intent(VerifyCustomerInvalidActivity.class));
        // The list's first load asks for exam_status=1 on page 1, and the seeded data yields
        // exactly one row, which the next check relies on.
        app.sent("GET /api/HouseVerify/lists", "exam_status=1", "pageIndex=1");
        ListView list = ((PullLoadMoreListView) verify.findViewById(R.id.ptrListView)).getRefreshableView();
        assertEquals(1, list.getAdapter().getCount());

        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity detail = app.run(VerifyHouseInvalidDetailActivity.class);
        app.sent("GET /api/HouseVerify/details", "id=81");
        detail.findViewById(R.id.tv_verify).performClick();
        Activity reason = app.run(VerifyReasonActivity.class);
        reason.findViewById(R.id.tv_save).performClick();
        // Saving the reason closes that screen, and the run must settle on the very detail
        // instance opened earlier, not on a new one.
        Activity top = app.run(VerifyHouseInvalidDetailActivity.class);

        app.sent("POST /api/HouseVerify/exam", "id=81", "status=1");
        assertTrue("on " + top, top == detail);
        detail.findViewById(R.id.tv_title_left).performClick();
        // The request count taken here lets the final check look only at what leaving the detail
        // triggers, so the list's first load cannot satisfy it.
        int n = app.server.requests().size();
        app.run(VerifyCustomerInvalidActivity.class);
        assertTrue(app.requestsFrom(n).toString(), app.requestsFrom(n).get(0).startsWith("GET /api/HouseVerify/lists"));
    }

    @Test
    public void emptyRefreshStopsTheSpinnerAndEmptiesTheList() throws Exception {
        Activity verify = app.open(intent(VerifyCustomerInvalidActivity.class));
        TestApp.addData("customers/verify-empty"); // HouseVerify/lists now answers an empty body
        // The right tab switches the filter to exam_status=2, which forces a fresh page 1 from the
        // now-empty data.
        app.tap(verify, R.id.tv_right);
        app.sent("GET /api/HouseVerify/lists", "exam_status=2", "pageIndex=1");
        assertFalse(((PtrFrameLayout) verify.findViewById(R.id.ptrLayout)).isRefreshing());
        ListView list = ((PullLoadMoreListView) verify.findViewById(R.id.ptrListView)).getRefreshableView();
        // The adapter counts header and footer views too, so they are subtracted to leave only
        // data rows.
        assertEquals(0, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }
}
