/*
 * Drives the negotiation push: it opens the negotiation list, the agent opens the buyer's result
 * from a row's log and agrees, and the list reloads. A second test checks that an update broadcast
 * sent after a second page was loaded asks for page 1 again and nothing else. Requests are the
 * driver's "METHOD path key=value" strings, read from a count taken before each action.
 */
package cn.ellaza.agent.push;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.JudgeManageActivity;
import cn.ellaza.agent.activities.JudgeViewInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A negotiation push opens the negotiations; the agent views the buyer's result and agrees to it. */
@RunWith(RobolectricTestRunner.class)
public class NegotiationsTest {

    @Rule
    public final AppDriver app = TestApp.login("push/negotiations");

    @Test
    public void negotiationPushOpensListAndAgentAgreesToResult() throws Exception {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"105\",\"msgtype\":\"2\",\"action\":\"41\"}"));
        Activity list = app.run(null);
        assertTrue("on " + list, list instanceof JudgeManageActivity);
        app.sent("GET /api/process", "pageIndex=1", "model=dwelling");

        ListView lv = (ListView) list.findViewById(R.id.ptrListView);
        // Skips header views to reach the first negotiation row.
        View row = lv.getChildAt(lv.getHeaderViewsCount());
        List<String> texts = AppDriver.texts(row);
        assertTrue(texts.toString(), texts.contains("阳光花园 3室2厅") && texts.contains("李四确认了谈判结果"));
        // Each row holds its own nested list of log entries; the first entry carries the view
        // button.
        ListView log = (ListView) row.findViewById(R.id.list);
        Activity view = app.tap(log.getChildAt(0).findViewById(R.id.btn_viewjudge));
        assertTrue("on " + view, view instanceof JudgeViewInfoActivity);
        // The agree bar must be shown for this result before the agent can tap it.
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_bottom_agree).getVisibility());

        int before = app.server.requests().size();
        Activity back = app.tap(view, R.id.tv_agree);
        // link_id carries 41, the push's action value, alongside a separate id of 71 and status 1.
        app.sent("PUT /api/processLog", "link_id=41", "id=71", "status=1");
        assertEquals("已同意谈判结果", ShadowToast.getTextOfLatestToast());
        assertTrue("on " + back, back == list);
        // Request 1 after the PUT reloads the list; the space after /api/process rules out
        // /api/processLog.
        assertTrue(app.requestsFrom(before).toString(), app.requestsFrom(before).get(1).startsWith("GET /api/process "));
    }

    /** After a second page was loaded, an update reloads the list from its first page. */
    @Test
    public void updateAfterLoadingMoreReloadsFirstPage() throws Exception {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"105\",\"msgtype\":\"2\",\"action\":\"41\"}"));
        Activity list = app.run(null);
        assertTrue("on " + list, list instanceof JudgeManageActivity);
        ((JudgeManageActivity) list).onPullUpToRefresh();
        app.run(null);
        app.sent("GET /api/process", "pageIndex=2");

        int before = app.server.requests().size();
        // The update broadcast named for the booking list also reloads this negotiation list.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.ellaza.agent.ACTION_UPDATE_BOOKMANAGE_AGENT"));
        app.run(null);
        List<String> sent = app.requestsFrom(before);
        // Exactly one request, with pageIndex=1 among its space-separated parts, so the page is
        // reset to 1 rather than kept at 2.
        assertTrue(sent.toString(), sent.size() == 1 && sent.get(0).startsWith("GET /api/process ")
                && Arrays.asList(sent.get(0).split(" ")).contains("pageIndex=1"));
    }
}
