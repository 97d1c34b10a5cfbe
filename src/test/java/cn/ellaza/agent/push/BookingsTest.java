/*
 * Feeds the app a JPush notification-opened broadcast with a booking payload and checks which
 * screen opens and what it asks the server for. The AppDriver rule runs the app to its next
 * activity, taps views and records each request as a space-separated "METHOD path key=value"
 * string. Taking the request count before an action and reading from that count isolates what the
 * action sent.
 */
package cn.ellaza.agent.push;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.BookManageActivity;
import cn.ellaza.agent.activities.MainAppActivity;
import cn.ellaza.agent.activities.MessageActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A booking push opens the booking list, where the agent agrees to a buyer's booking. */
@RunWith(RobolectricTestRunner.class)
public class BookingsTest {

    @Rule
    public final AppDriver app = TestApp.login("push/bookings");

    @Test
    public void bookingPushOpensListAndAgentAgrees() throws Exception {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"102\",\"msgtype\":\"2\",\"action\":\"31\"}"));
        // Null leaves the expected class open, so the type is checked on the next line instead.
        Activity list = app.run(null);
        assertTrue("on " + list, list instanceof BookManageActivity);
        app.sent("GET /api/convention", "pageIndex=1", "model=dwelling");

        ListView lv = (ListView) list.findViewById(R.id.ptrListView);
        // getChildAt counts header views too, so skipping them reaches the first booking row.
        View row = lv.getChildAt(lv.getHeaderViewsCount());
        List<String> texts = AppDriver.texts(row);
        assertTrue(texts.toString(), texts.contains("阳光花园 3室2厅") && texts.contains("李四") && texts.contains("待同意"));
        int before = app.server.requests().size();
        app.tap(row.findViewById(R.id.btn_right));

        // Agreeing sends id 31, the value the push gave as its action, with status 1.
        app.sent("POST /api/convention/action", "id=31", "status=1");
        assertEquals("已同意预约", ShadowToast.getTextOfLatestToast());
        // Index 0 is the agree POST, so index 1 must be the list reload; the trailing space in the
        // prefix keeps "GET /api/convention/action" from matching.
        assertTrue(app.requestsFrom(before).toString(), app.requestsFrom(before).get(1).startsWith("GET /api/convention "));
    }

    @Test
    public void bookingPushOpenedOnMainScreenOpensMessageCentre() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The device id is set before launch, so any read of it during start-up finds one.
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        app.launch();
        app.run(MainAppActivity.class);
        // The running task as the activity manager reports it: the main screen on top.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(context, MainAppActivity.class);
        // The activity manager shadow reports only this task, so a check of the top activity sees
        // MainAppActivity.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        context.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"102\",\"msgtype\":\"2\",\"action\":\"31\"}"));
        // With the main screen on top, the same booking push leads to the message centre instead
        // of the booking list of the first test.
        Activity top = app.run(null);
        assertTrue("on " + top, top instanceof MessageActivity);
        app.sent("GET /api/Message/messageList");
    }

    @Test
    public void pendingStatusFilterIsSent() throws Exception {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"102\",\"msgtype\":\"2\",\"action\":\"31\"}"));
        Activity list = app.run(BookManageActivity.class);
        app.tap(list, R.id.ll_expand_more);
        View more = AppDriver.popup();
        GridView status = (GridView) more.findViewById(R.id.gridview_filter2);
        // Position 2 is the third status in the grid, which the test expects to be sent as
        // status=0.
        status.getAdapter().getView(2, null, status).findViewById(R.id.ck_griditem).performClick(); // 待同意
        app.tap(more.findViewById(R.id.btn_confirm));
        app.sent("GET /api/convention", "status=0");
    }
}
