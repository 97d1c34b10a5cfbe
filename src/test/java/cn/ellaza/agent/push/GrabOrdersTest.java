/*
 * Walks from the release hall to the grab-order list and one order's detail, then checks the
 * feedback that marks the order invalid and the chat link of an order. Requests are compared as
 * the driver's "METHOD path key=value" strings, counted from before each action.
 */
package cn.ellaza.agent.push;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.ChatActivity;
import cn.ellaza.agent.activities.GrabHouseDetailActivity;
import cn.ellaza.agent.activities.GrabSingleActivity;
import cn.ellaza.agent.activities.ReleaseHallActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From the release hall: the grab orders, one opened, and reported as no longer valid. */
@RunWith(RobolectricTestRunner.class)
public class GrabOrdersTest {

    @Rule
    public final AppDriver app = TestApp.login("push/grab");

    @Test
    public void grabOrderListOpensOneAndReportsItInvalid() throws Exception {
        Activity hall = app.open(ReleaseHallActivity.class);
        // tap returns the activity the click leads to, here the grab-order list.
        Activity list = app.tap(hall, R.id.btn_releasehall2);
        assertTrue("on " + list, list instanceof GrabSingleActivity);
        app.sent("GET /api/single/agenthouselist", "pageIndex=1");
        ListView lv = (ListView) list.findViewById(R.id.ptrListView);
        assertTrue(AppDriver.texts(lv).toString(), AppDriver.texts(lv).contains("阳光花园"));

        // Opens the first row; its detail is fetched by POST with id 21.
        Activity detail = app.tapRow(lv, 0);
        assertTrue("on " + detail, detail instanceof GrabHouseDetailActivity);
        app.sent("POST /api/single/agenthousedetails", "id=21");
        assertEquals("13800000000", ((TextView) detail.findViewById(R.id.tv_phone)).getText().toString());

        int before = app.server.requests().size();
        app.tap(detail, R.id.btnRight);
        // Confirms the report in the dialog the button shows.
        AppDriver.tapInDialog("确定");
        // Lets the app settle after the confirm; the same list instance must be back on top, not a
        // new one.
        Activity back = app.run(null);
        app.sent("POST /api/single/feedback", "form_id=77", "id=21");
        assertEquals("已反馈为失效", ShadowToast.getTextOfLatestToast());
        assertTrue("on " + back, back == list);
        // Index 1 after the feedback POST must be a list reload, so the list the agent returns to
        // is refreshed.
        assertTrue(app.requestsFrom(before).toString(), app.requestsFrom(before).get(1).startsWith("GET /api/single/agenthouselist"));
    }

    @Test
    public void grabOrderOpensChatWithItsOwner() throws Exception {
        TestApp.addData("push-grab-chat"); // the detail names the owner's chat id
        Activity list = app.tap(app.open(ReleaseHallActivity.class), R.id.btn_releasehall2);
        Activity detail = app.tapRow(list.findViewById(R.id.ptrListView), 0);
        // The talk link on the detail screen, not the list, starts the chat.
        Activity chat = app.tap(detail, R.id.tv_talk);
        assertTrue("on " + chat, chat instanceof ChatActivity);
        assertEquals("m501", chat.getIntent().getStringExtra("data"));
    }
}
