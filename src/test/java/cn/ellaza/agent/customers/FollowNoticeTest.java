/*
 * Agrees to one received change request. The notice list, opened with etype and stype both 1,
 * loads its page, and its single row opens the request's detail. Tapping agree there must post a
 * dispose request, show 处理成功 and bring back the same list, which then reloads. The final check
 * pins that exactly these two requests follow the tap, in that order.
 */
package cn.ellaza.agent.customers;

import android.app.Activity;
import android.widget.ListView;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.FollowNoticeActivity;
import cn.ellaza.agent.activities.FollowNoticeDetailActivity;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Received change requests (the house tab menu's 收到的修改): agreeing to one. */
@RunWith(RobolectricTestRunner.class)
public class FollowNoticeTest {

    @Rule
    public final AppDriver app = TestApp.launch("customers/notice");

    @Test
    public void agreeToReceivedChangePostsItAndReloads() throws Exception {
        Activity notices = app.open(intent(FollowNoticeActivity.class)
                .putExtra("etype", 1).putExtra("stype", 1));
        // Both extras are 1, and the list request must carry idenfy=1 and trade_type=1.
        app.sent("GET /api/HouseFollows/index", "idenfy=1", "trade_type=1", "pageIndex=1");
        ListView list = ((PullLoadMoreListView) notices.findViewById(R.id.ptrListView)).getRefreshableView();
        assertEquals(1, list.getAdapter().getCount());

        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity detail = app.run(FollowNoticeDetailActivity.class);
        // The detail is loaded for follows_id 41, the id that the dispose post repeats.
        app.sent("GET /api/HouseFollows/followupdetail", "follows_id=41", "idenfy=1");
        int n = app.server.requests().size(); // before the tap: the post goes out on another thread
        detail.findViewById(R.id.btn_agree).performClick();
        Activity top = app.run(FollowNoticeActivity.class);
        app.run(null); // the reload may follow the dialog's close

        // house_id 301 and log_ids 411 must come along with the follow id in the dispose post.
        app.sent("POST /api/HouseFollows/dispose", "follows_id=41", "house_id=301", "log_ids=411", "trade_type=1");
        assertEquals("处理成功", ShadowToast.getTextOfLatestToast());
        assertTrue("on " + top, top == notices);
        List<String> after = app.requestsFrom(n);
        // A size of exactly 2 means nothing besides the dispose post and the list reload may go
        // out after the tap.
        assertTrue(after.toString(), after.size() == 2 && after.get(0).startsWith("POST /api/HouseFollows/dispose")
                && after.get(1).startsWith("GET /api/HouseFollows/index"));
    }
}
