/*
 * Covers the trips and attendance screen. The tests clock in within range, end and add out-work,
 * add a cause, review and apply for leave, and read a member's attendance count and footprint.
 * setUp writes a fixed position into the baidu_location preferences before opening
 * TripManageActivity, so every request carrying lat, lng or address uses those values. Two tests
 * cover paging that crosses the out-work and leave tabs, which both go through the INDEX_FG1
 * fragment and its list view. The last test drives the attendance adapter directly to check that a
 * recycled row drops the entries of the group shown before.
 */
package cn.ellaza.agent.fieldwork;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.AttendanceCountDetailActivity;
import cn.ellaza.agent.activities.AttendanceCountListActivity;
import cn.ellaza.agent.activities.FootPointDetailActivity;
import cn.ellaza.agent.activities.LeaveAddActivity;
import cn.ellaza.agent.activities.OutWorkAddActivity;
import cn.ellaza.agent.activities.OutWorkDetailActivity;
import cn.ellaza.agent.activities.OutWorkReasonChoseActivity;
import cn.ellaza.agent.activities.TripManageActivity;
import cn.ellaza.agent.activities.VerifyLeaveDetailActivity;
import cn.ellaza.agent.activities.VerifyReasonActivity;
import cn.ellaza.agent.adapters.ItemAttendCheckAdapter;
import cn.ellaza.agent.beans.ItemAttendCheckBean;
import cn.ellaza.agent.fragment.TripManageFragment;
import in.srain.cube.views.ptr.PtrFrameLayout;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Trips and attendance ("行程考勤" on the mine tab): clocking in, out-work, leave review. */
@RunWith(RobolectricTestRunner.class)
public class TripTest {

    @Rule
    public final AppDriver driver = TestApp.login("fieldwork/trips");
    /**
     * Opened afresh for each test by setUp, after the position is written.
     */
    private Activity trip;

    @Before
    public void setUp() throws Exception {
        // The device's position (the location stand-in's setting).
        RuntimeEnvironment.getApplication().getSharedPreferences("baidu_location", Context.MODE_PRIVATE).edit()
                .putString("fix", "29.6401,106.5701,示例路1号").commit();
        // Opening only after commit() means the screen reads the fix when it starts.
        trip = driver.open(TripManageActivity.class);
    }

    @Test
    public void clocksInWithinRange() throws Exception {
        driver.sent("GET /api/Attend/attendInfo");
        assertEquals("已进入考勤范围内", ((TextView) trip.findViewById(R.id.tv_location_state)).getText().toString());
        // The clock runs from the server's time (its X-End-Time header).
        String clock = ((TextView) trip.findViewById(R.id.tv_location_time)).getText().toString();
        // Only the HH:MM:SS shape is checked, since the clock keeps ticking.
        assertTrue(clock, clock.matches("\\d\\d:\\d\\d:\\d\\d"));
        trip.findViewById(R.id.tv_location_come).performClick();
        // Runs the clock-in request and its reply before anything is checked.
        driver.run(null);

        driver.sent("POST /api/Attend/checkClock", "clock_type=1", "lat=29.6401", "lng=106.5701");
        // The reply's work start time and clock-in time are shown together in one dialog text.
        assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().contains("上班时间: 09:00\n考勤时间: 08:55"));
    }

    @Test
    public void endsAnOutWork() throws Exception {
        trip.findViewById(R.id.tv_center).performClick();
        driver.run(null);
        // The centre tab loads out-work page 1 in rows of 20.
        driver.sent("GET /api/Outwork/outWorkLists", "pageIndex=1", "row=20");
        ListView lv = (ListView) trip.findViewById(R.id.ptrListView);
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        Activity detail = driver.run(null);

        assertTrue("on " + detail, detail instanceof OutWorkDetailActivity);
        driver.sent("GET /api/Outwork/outWorkDetail", "id=41");
        detail.findViewById(R.id.tv_over).performClick();
        driver.run(null);
        // Ending first calls finish_check, and only confirming its dialog posts finish.
        driver.sent("POST /api/Outwork/finish_check", "outwork_id=41");
        AppDriver.tapInDialog("确定");
        Activity top = driver.run(TripManageActivity.class);

        assertTrue("on " + top, top == trip);
        driver.sent("POST /api/Outwork/finish", "outwork_id=41");
        // The last request must be a reload of the out-work list.
        assertTrue(driver.server.requests().toString(), driver.server.requests().get(driver.server.requests().size() - 1)
                .startsWith("GET /api/Outwork/outWorkLists"));
    }

    @Test
    public void failedOutWorkRefreshAfterLeavePagingStopsTheSpinner() throws Exception {
        // The leave tab is paged to 2, and the out-work tab then refreshes with no network. Its
        // spinner must still stop, even though the paging happened on the other tab.
        driver.tap(trip, R.id.tv_right);
        trips().onPullUpToRefresh(); // the leave list's page 2
        driver.run(null);
        driver.tap(trip, R.id.tv_center);
        // Clearing the active network info makes the out-work refresh fail.
        shadowOf((ConnectivityManager) trip.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PtrFrameLayout ptr = (PtrFrameLayout) trip.findViewById(R.id.ptrLayout);
        ptr.autoRefresh(true); // the user pulls the out-work list down
        driver.run(null);
        assertFalse(ptr.isRefreshing());
    }

    @Test
    public void outWorkPageAnsweredAfterTabSwitchLeavesTheLeaveList() throws Exception {
        // Switching to leave and back to out-work, then paging and returning to leave, leaves an
        // out-work page reply landing while leave is shown. The clicked row must still be a leave,
        // so the detail asks for leave id 51.
        driver.tap(trip, R.id.tv_right);
        driver.tap(trip, R.id.tv_center);
        trips().onPullUpToRefresh(); // the out-work list's page 2, answered on the leave tab
        driver.tap(trip, R.id.tv_right);
        ListView lv = (ListView) trip.findViewById(R.id.ptrListView);
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        driver.run(null);
        driver.sent("GET /api/Attend/leaveExamineDetail", "id=51");
    }

    /**
     * Looks up the tab fragment registered as INDEX_FG1, which both the out-work and leave tabs
     * use here.
     */
    private TripManageFragment trips() {
        return (TripManageFragment) ((FragmentActivity) trip).getSupportFragmentManager().findFragmentByTag(TripManageActivity.INDEX_FG1);
    }

    @Test
    public void addsACauseToAnOutWork() throws Exception {
        Activity detail = driver.open(intent(OutWorkDetailActivity.class).putExtra("id", "41"));
        ArrayList<View> add = new ArrayList<>();
        // The add button is found by its visible text, not by an id.
        detail.getWindow().getDecorView().findViewsWithText(add, "添加", View.FIND_VIEWS_WITH_TEXT);
        add.get(0).performClick();
        Activity reasons = driver.run(null);
        assertTrue("on " + reasons, reasons instanceof OutWorkReasonChoseActivity);
        ListView lv = (ListView) reasons.findViewById(R.id.listView);
        // The dialog count before picking the cause the out-work already has.
        int dialogs = ShadowDialog.getShownDialogs().size();
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        driver.run(null);
        // Picking row 1, the cause already on out-work 41, must show no new dialog.
        assertEquals("the out-work's own cause is taken", dialogs, ShadowDialog.getShownDialogs().size());
        // Row 2 is a new cause, so a confirmation dialog is expected and then confirmed.
        lv.performItemClick(lv.getChildAt(2), 2, 2);
        driver.run(null);
        AppDriver.tapInDialog("确定");
        Activity top = driver.run(OutWorkDetailActivity.class);

        assertTrue("on " + top, top == detail);
        // The confirmed cause is posted as outwork_type=4, and the last request must be the detail
        // reloading.
        driver.sent("POST /api/Outwork/add_task", "outwork_id=41", "outwork_type=4");
        assertTrue(driver.server.requests().get(driver.server.requests().size() - 1).startsWith("GET /api/Outwork/outWorkDetail"));
    }

    @Test
    public void addsAnOutWork() throws Exception {
        trip.findViewById(R.id.tv_center).performClick();
        driver.run(null);
        trip.findViewById(R.id.tv_title_right).performClick();
        Activity add = driver.run(null);
        assertTrue("on " + add, add instanceof OutWorkAddActivity);
        ((TextView) add.findViewById(R.id.edt_time_plan)).setText("2");
        add.findViewById(R.id.tv_reason_chose).performClick();
        Activity reasons = driver.run(null);
        assertTrue("on " + reasons, reasons instanceof OutWorkReasonChoseActivity);
        ListView lv = (ListView) reasons.findViewById(R.id.listView);
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        // Row 1 is chosen and saved with the title's right button, which fills the add screen's
        // reason text.
        reasons.findViewById(R.id.tv_title_right).performClick();
        driver.run(null);
        assertEquals("拜访业主", ((TextView) add.findViewById(R.id.tv_reason_chose)).getText().toString());
        add.findViewById(R.id.tv_save).performClick();
        Activity top = driver.run(TripManageActivity.class);

        assertTrue("on " + top, top == trip);
        // The address, lat and lng come from the fix written in setUp, and the task JSON carries
        // the chosen cause.
        driver.sent("POST /api/Outwork/add", "address=示例路1号", "lat=29.6401", "lng=106.5701", "predict_time=2",
                "task=[{\"num\":\"1\",\"outwork_type\":\"3\"}]");
    }

    @Test
    public void reviewsALeave() throws Exception {
        trip.findViewById(R.id.tv_right).performClick();
        driver.run(null);
        // The right tab loads pending leave (status=1) on page 1.
        driver.sent("GET /api/Attend/leaveLists", "status=1", "pageIndex=1");
        ListView lv = (ListView) trip.findViewById(R.id.ptrListView);
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        Activity detail = driver.run(null);
        assertTrue("on " + detail, detail instanceof VerifyLeaveDetailActivity);
        driver.sent("GET /api/Attend/leaveExamineDetail", "id=51");

        // The bottom bar opens the verdict's reason screen.
        detail.findViewById(R.id.ll_bottom).performClick();
        Activity verify = driver.run(null);
        assertTrue("on " + verify, verify instanceof VerifyReasonActivity);
        verify.findViewById(R.id.tv_save).performClick();
        Activity top = driver.run(VerifyLeaveDetailActivity.class);

        assertTrue("on " + top, top == detail);
        // Saving the reason returns to the same detail and posts the verdict as status=2.
        driver.sent("POST /api/Attend/leaveExamine", "id=51", "status=2");
    }

    @Test
    public void appliesForLeave() throws Exception {
        trip.findViewById(R.id.tv_right).performClick();
        driver.run(null);
        trip.findViewById(R.id.tv_title_right).performClick();
        Activity leave = driver.run(null);
        assertTrue("on " + leave, leave instanceof LeaveAddActivity);
        // Picking both ends asks the server for the leave's length, with start_type=1 and
        // end_type=2, and the reply is shown as the time text.
        driver.pick(leave, R.id.tv_start);
        driver.pick(leave, R.id.tv_end);
        driver.sent("GET /api/Attend/leaveLong", "start_type=1", "end_type=2");
        assertEquals("0.5天", ((TextView) leave.findViewById(R.id.tv_time)).getText().toString());

        leave.findViewById(R.id.tv_reson).performClick();
        Activity reason = driver.run(null);
        ((TextView) reason.findViewById(R.id.edt_cont)).setText("家中有事");
        reason.findViewById(R.id.tv_save).performClick();
        driver.run(null);
        leave.findViewById(R.id.tv_title_right).performClick();
        Activity top = driver.run(TripManageActivity.class);

        assertTrue("on " + top, top == trip);
        // sent returns the matched request line, and the picked times are only checked for being
        // digits, since they depend on the current date.
        String post = driver.sent("POST /api/Attend/addLeave", "start_type=1", "end_type=2", "message=家中有事");
        assertTrue(post, post.matches(".* start_time=\\d+.*") && post.matches(".* end_time=\\d+.*"));
    }

    @Test
    public void showsAMembersAttendanceCount() throws Exception {
        trip.findViewById(R.id.tv_count_check).performClick();
        Activity list = driver.run(null);
        assertTrue("on " + list, list instanceof AttendanceCountListActivity);
        // The count list asks for type=2 members, while the footprint tab below asks for type=1.
        driver.sent("GET /api/Attend/membersInfo", "type=2", "pageIndex=1");
        ListView lv = (ListView) list.findViewById(R.id.ptrListView);
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        Activity detail = driver.run(null);

        assertTrue("on " + detail, detail instanceof AttendanceCountDetailActivity);
        driver.sent("GET /api/Attend/attendLists", "uid=303");
        assertEquals("李四", ((TextView) detail.findViewById(R.id.tv_title_name)).getText().toString());
        assertEquals("22天", ((TextView) detail.findViewById(R.id.tv_count_plan)).getText().toString());
        // Lateness is shown as a label and a count on two lines.
        assertEquals("迟到\n1次", ((TextView) detail.findViewById(R.id.tv_count_one)).getText().toString());
    }

    @Test
    public void showsAMembersFootprint() throws Exception {
        trip.findViewById(R.id.tab_rb_2).performClick();
        driver.run(null);
        driver.sent("GET /api/Attend/membersInfo", "type=1", "pageIndex=1");
        // The footprint tab lives in the INDEX_FG2 fragment, so its list is found through that
        // fragment's view.
        View tab = ((FragmentActivity) trip).getSupportFragmentManager().findFragmentByTag(TripManageActivity.INDEX_FG2).getView();
        ListView lv = (ListView) tab.findViewById(R.id.ptrListView);
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        Activity detail = driver.run(null);

        assertTrue("on " + detail, detail instanceof FootPointDetailActivity);
        driver.sent("GET /api/Outwork/track", "user_id=303");
        assertEquals("本日安排：正常班", ((TextView) detail.findViewById(R.id.tv_day_state)).getText().toString());
        assertEquals("当前状态：外勤中", ((TextView) detail.findViewById(R.id.tv_now_state)).getText().toString());
    }

    @Test
    public void openedAttendGroupWithoutEntriesShowsNoneOfAnotherGroup() throws Exception {
        List<ItemAttendCheckBean.AttendListBean> days = new ArrayList<>();
        // Group 0 gets one day entry and group 1 a null list, so group 1 has nothing to add.
        days.add(new ItemAttendCheckBean.AttendListBean("1500000000", "1500000000", "1", "1", ""));
        List<ItemAttendCheckBean> groups = new ArrayList<>();
        groups.add(new ItemAttendCheckBean("迟到", "1", true, 1, days));
        groups.add(new ItemAttendCheckBean("早退", "0", true, 1, null));
        ItemAttendCheckAdapter adapter = new ItemAttendCheckAdapter(trip, groups);
        // Rendering group 1 into the row made for group 0 must leave ll_addview empty, with no day
        // views carried over.
        View row = adapter.getView(1, adapter.getView(0, null, null), null); // the row recycled
        assertEquals(0, ((LinearLayout) row.findViewById(R.id.ll_addview)).getChildCount());
    }
}
