/*
 * Tests the follow-up screen of owner 77, opened with an entertype extra that sets which list
 * loads first: 0 gives the follow-up list and 1 the owner's edit log. Writing a follow-up must
 * post it, bring back the same activity and reload the list. After a page-2 load fails without
 * network, page 2 must be asked for again.
 */
package cn.ellaza.agent.customers;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.HouseFollowWriteActivity;
import cn.ellaza.agent.activities.RecordOwnerFollowActivity;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An owner's follow-ups (from the owner's detail): writing one. */
@RunWith(RobolectricTestRunner.class)
public class RecordOwnerFollowTest {

    @Rule
    public final AppDriver app = TestApp.launch("customers/owner");

    @Test
    public void writeOwnerFollowUpPostsItAndReloads() throws Exception {
        Activity follows = app.open(intent(RecordOwnerFollowActivity.class)
                .putExtra("owner_id", "77").putExtra("entertype", 0));
        // With entertype 0, the first request is the owner's follow-up list, page 1.
        app.sent("GET /api/HouseFollows/followuplist", "owner_id=77", "pageIndex=1");
        ListView list = ((PullLoadMoreListView) follows.findViewById(R.id.ptrListView)).getRefreshableView();
        assertEquals(1, list.getAdapter().getCount());

        follows.findViewById(R.id.ll_bottom).performClick();
        Activity write = app.run(HouseFollowWriteActivity.class);
        ((EditText) write.findViewById(R.id.edt_cont)).setText("约业主周六见");
        // n is counted before the save, and the second request after it must be the list reload.
        int n = app.server.requests().size();
        write.findViewById(R.id.tv_save).performClick();
        Activity top = app.run(RecordOwnerFollowActivity.class);

        // The post path starts with houseFollows in lower case while the list path uses
        // HouseFollows, and the check matches each as written.
        app.sent("POST /api/houseFollows/follow", "owner_id=77", "content=约业主周六见");
        assertTrue("on " + top, top == follows);
        assertTrue(app.requestsFrom(n).toString(), app.requestsFrom(n).get(1).startsWith("GET /api/HouseFollows/followuplist"));
    }

    @Test
    public void loadMoreAfterNetworkFailureAsksTheSamePage() throws Exception {
        RecordOwnerFollowActivity follows = (RecordOwnerFollowActivity) app.open(intent(RecordOwnerFollowActivity.class)
                .putExtra("owner_id", "77").putExtra("entertype", 0));
        app.offline(follows, () -> follows.onPullUpToRefresh()); // page 2 fails at once: no network
        // This pull-up runs online and must ask for pageIndex=2 again rather than going on to page
        // 3.
        follows.onPullUpToRefresh();
        app.run(null);
        app.sent("GET /api/HouseFollows/followuplist", "owner_id=77", "pageIndex=2");
    }

    @Test
    public void editTabOpenedFirstLoadsTheOwnersEditLog() throws Exception {
        // With entertype 1, the screen opens on the edit tab, and its first request is the owner's
        // edit log, page 1.
        app.open(intent(RecordOwnerFollowActivity.class).putExtra("owner_id", "77").putExtra("entertype", 1));
        app.sent("GET /api/housesOwner/owner_follow_list", "owner_id=77", "pageIndex=1");
    }
}
