/*
 * Exercises the detail screen of a searched customer, opened before each test with the id extra
 * C601. The tests cover revealing the phone and then leaving the screen, plus the seal and
 * mark-invalid actions from its more-actions grid. Each test taps through the UI, lets the driver
 * run pending work with app.run, then checks the requests sent, the latest toast or dialog, or
 * which activity is on top. Where a reload matters, the request count is taken first so that only
 * what the final step set off is inspected.
 */
package cn.ellaza.agent.customers;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.CustomerNewDetailActivity;
import cn.ellaza.agent.activities.HouseFollowWriteActivity;
import cn.ellaza.agent.activities.ReportActivitry;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A searched customer's detail: the phone and the status actions. */
@RunWith(RobolectricTestRunner.class)
public class CustomerDetailTest {

    /**
     * Only the customers/search data is loaded here; the refused-seal test adds
     * customers/seal-refused on top of it.
     */
    @Rule
    public final AppDriver app = TestApp.launch("customers/search");
    private Activity detail;

    @Before
    public void setUp() throws Exception {
        // The id extra C601 comes back as code=C601 in every request these tests check.
        detail = app.open(intent(CustomerNewDetailActivity.class).putExtra("id", "C601"));
    }

    @Test
    public void viewPhoneShowsContactThenLeavingAsksForFollowUp() throws Exception {
        detail.findViewById(R.id.iv_customer_phone).performClick();
        app.run(null);
        app.sent("GET /api/Customer/read_other", "code=C601");
        ArrayList<View> tel = new ArrayList<>();
        // The number is searched by text across the latest dialog's whole decor view, and exactly
        // one view must carry it.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(tel, "13800000601", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, tel.size());

        // Leaving after the phone has been shown brings up a dialog, and its 写跟进 button must lead
        // to the follow-up writing screen.
        detail.onBackPressed();
        AppDriver.tapInDialog("写跟进");
        assertTrue(app.run(HouseFollowWriteActivity.class) instanceof HouseFollowWriteActivity);
    }

    @Test
    public void sealFromMoreActionsReloadsTheDetail() throws Exception {
        detail.findViewById(R.id.tv_to_used).performClick();
        GridView actions = (GridView) AppDriver.popup().findViewById(R.id.gv_cont);
        // Grid position 5 is the seal action. Only the position is passed, with no row view.
        actions.performItemClick(null, 5, 0);
        AppDriver.tapInDialog("确定");
        // n is taken after the confirm but before app.run, so the detail reload that the run lets
        // out falls inside requestsFrom(n).
        int n = app.server.requests().size();
        app.run(null);

        app.sent("GET /api/Customer/seal", "code=C601");
        assertEquals("封客成功", ShadowToast.getTextOfLatestToast());
        // Entries in requestsFrom are whole strings of the request line followed by its
        // parameters, so the match is on "GET /api/Customer/detail code=C601" exactly.
        assertTrue(app.requestsFrom(n).toString(), app.requestsFrom(n).contains("GET /api/Customer/detail code=C601"));
    }

    @Test
    public void refusedSealClosesTheWaitDialog() throws Exception {
        // Extra data is added after setUp has opened the detail, before the seal is tried, so the
        // seal answer is the refusal.
        TestApp.addData("customers/seal-refused");
        detail.findViewById(R.id.tv_to_used).performClick();
        GridView actions = (GridView) AppDriver.popup().findViewById(R.id.gv_cont);
        actions.performItemClick(null, 5, 0);
        AppDriver.tapInDialog("确定");
        app.run(null);

        app.sent("GET /api/Customer/seal", "code=C601");
        assertEquals("无权封客", ShadowToast.getTextOfLatestToast());
        // The latest dialog here is the wait dialog shown for the seal. It must be closed even
        // though the seal was refused, with the refusal text shown as a toast.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void markInvalidSendsTheReasonAndReloads() throws Exception {
        detail.findViewById(R.id.tv_to_used).performClick();
        GridView actions = (GridView) AppDriver.popup().findViewById(R.id.gv_cont);
        // Grid position 2 opens ReportActivitry, which asks getIncalidConfig for its reasons
        // before one can be chosen.
        actions.performItemClick(null, 2, 0);
        Activity report = app.run(ReportActivitry.class);
        app.sent("GET /api/Customer/getIncalidConfig");
        ListView reasons = (ListView) report.findViewById(R.id.listview);
        // The first reason, together with the typed text, is expected to post as status=3 and
        // invalid_msg.
        reasons.performItemClick(reasons.getChildAt(0), 0, 0);
        ((EditText) report.findViewById(R.id.edt_cont)).setText("已在别处买房");
        int n = app.server.requests().size();
        report.findViewById(R.id.rela_bottom).performClick();
        // Submitting closes the report, and the same detail instance must come back and reload.
        Activity top = app.run(CustomerNewDetailActivity.class);

        app.sent("POST /api/Customer/invalid", "code=C601", "status=3", "invalid_msg=已在别处买房");
        assertTrue("on " + top, top == detail);
        assertTrue(app.requestsFrom(n).toString(), app.requestsFrom(n).contains("GET /api/Customer/detail code=C601"));
    }
}
