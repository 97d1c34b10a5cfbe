/*
 * Tests the two approval lists of the personal centre against the houses/base data: invalid
 * reports and house changes. approveFirst opens a list's first row, checks the detail's title,
 * taps verify and saves the reason screen with its default choice; the tests then check the
 * detail's GET and the exam POST in the server log. Two more tests cover an empty detail answer
 * and an applicant search whose answer is not a list.
 */
package cn.ellaza.agent.houses;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.VerifyHouseChangeActivity;
import cn.ellaza.agent.activities.VerifyHouseChangeDetailActivity;
import cn.ellaza.agent.activities.VerifyHouseInvalidActivity;
import cn.ellaza.agent.activities.VerifyHouseInvalidDetailActivity;
import cn.ellaza.agent.activities.VerifyHouseSearchActivity;
import cn.ellaza.agent.activities.VerifyReasonActivity;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Approving a house's invalid report and a house's change, from the personal centre's tiles. */
@RunWith(RobolectricTestRunner.class)
public class VerifyHouseTest {

    @Rule
    public final AppDriver app = TestApp.launch("houses/base");

    /** Opens the list's first row, then the detail's verify button, and saves the default "通过". */
    private void approveFirst(Activity list, Class<?> detailClass) throws Exception {
        ListView rows = (ListView) list.findViewById(R.id.ptrListView);
        // The first data row sits right after the headers, so its position and its child index are
        // both the header count.
        rows.performItemClick(rows.getChildAt(rows.getHeaderViewsCount()), rows.getHeaderViewsCount(), 0);
        Activity detail = app.run(detailClass);
        assertTrue("on " + detail, detailClass.isInstance(detail));
        // Both detail screens must show the same house title from the base data.
        assertEquals("东湖花园 3栋1201", ((TextView) detail.findViewById(R.id.tv_house_title)).getText().toString());
        detail.findViewById(R.id.tv_verify).performClick();
        Activity reason = app.run(VerifyReasonActivity.class);
        // Saved without changing anything, so the exam request carries the screen's default
        // result.
        reason.findViewById(R.id.tv_save).performClick();
        app.run(null);
    }

    @Test
    public void approvesInvalidReport() throws Exception {
        Activity list = app.open(intent(VerifyHouseInvalidActivity.class));
        app.sent("GET /api/HouseVerify/lists");
        approveFirst(list, VerifyHouseInvalidDetailActivity.class);
        // The invalid report opens with id=61 and is approved with status=1.
        assertTrue(app.server.requests().toString(), app.server.requests().contains("GET /api/HouseVerify/details id=61"));
        assertTrue(app.server.requests().toString(), app.server.requests().contains("POST /api/HouseVerify/exam id=61 status=1"));
    }

    @Test
    public void approvesChange() throws Exception {
        Activity list = app.open(intent(VerifyHouseChangeActivity.class));
        app.sent("GET /api/ChangeVerify/lists");
        approveFirst(list, VerifyHouseChangeDetailActivity.class);
        assertTrue(app.server.requests().toString(), app.server.requests().contains("GET /api/ChangeVerify/details id=62"));
        // The change opens with id=62, and the same default save sends status=2.
        assertTrue(app.server.requests().toString(), app.server.requests().contains("POST /api/ChangeVerify/exam id=62 status=2"));
    }

    @Test
    public void emptyChangeDetailClosesLoadingDialog() throws Exception {
        // With an empty body for the details, the loading dialog must still be closed.
        TestApp.addData("houses/change-empty"); // ChangeVerify/details answers an empty body
        app.open(intent(VerifyHouseChangeDetailActivity.class).putExtra("id", "62"));
        app.sent("GET /api/ChangeVerify/details", "id=62");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void applicantSearchSurvivesAReplyThatIsNoList() throws Exception {
        TestApp.addData("houses/applicant-bad"); // HouseVerify/uidSearch answers an object
        Activity search = app.open(intent(VerifyHouseSearchActivity.class).putExtra("act", "invalid").putExtra("status", "1"));
        app.tap(search, R.id.tv_choose);
        // Row 1 of the search type popup switches the search to 申请人, so typing queries uidSearch
        // with title=李.
        app.tapRow(AppDriver.popup().findViewById(R.id.listView), 1); // 申请人
        ((EditText) search.findViewById(R.id.et_seracheorder)).setText("李");
        Activity top = app.run(null);
        app.sent("GET /api/HouseVerify/uidSearch", "title=李");
        // The object answer must leave the search screen on top with its mask shown.
        assertTrue("on " + top, top == search);
        assertEquals(View.VISIBLE, search.findViewById(R.id.tvMask).getVisibility());
    }
}
