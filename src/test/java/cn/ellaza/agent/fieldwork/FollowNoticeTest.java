/*
 * Walks through the notices of edits made to houses. It opens the list with etype and stype
 * extras, opens the first notice, agrees to its edits and comes back. It checks the list, detail
 * and dispose requests in that order, and that agreeing returns to the original list instance,
 * which then reloads.
 */
package cn.ellaza.agent.fieldwork;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.FollowNoticeActivity;
import cn.ellaza.agent.activities.FollowNoticeDetailActivity;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Notices of edits to houses ("收到的修改" in the house list's menu). */
@RunWith(RobolectricTestRunner.class)
public class FollowNoticeTest {

    @Rule
    public final AppDriver driver = TestApp.login("fieldwork/notices");

    @Test
    public void agreesToReceivedEditsAndReloads() throws Exception {
        Activity list = driver.open(intent(FollowNoticeActivity.class).putExtra("etype", 1).putExtra("stype", 1));
        driver.sent("GET /api/HouseFollows/index", "pageIndex=1", "idenfy=1", "trade_type=1");
        ListView lv = (ListView) list.findViewById(R.id.ptrListView);
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        // A null argument waits for whichever screen comes up, so its type is asserted on the next
        // line.
        Activity detail = driver.run(null);

        assertTrue("on " + detail, detail instanceof FollowNoticeDetailActivity);
        driver.sent("GET /api/HouseFollows/followupdetail", "follows_id=71", "idenfy=1", "trade_type=1");
        // The detail lists two edits, matching the two ids posted in log_ids below.
        assertEquals(2, ((ListView) detail.findViewById(R.id.lv_detail)).getAdapter().getCount());
        detail.findViewById(R.id.btn_agree).performClick();
        Activity top = driver.run(FollowNoticeActivity.class);

        assertTrue("on " + top, top == list);
        // Agreeing sends both edit ids in log_ids and leaves log_no_ids empty.
        driver.sent("POST /api/HouseFollows/dispose", "follows_id=71", "house_id=501", "log_ids=81,82", "log_no_ids=", "trade_type=1");
        // Index 3 is the fourth request: list, detail, dispose, then the reload.
        assertTrue(driver.server.requests().get(3), driver.server.requests().get(3).startsWith("GET /api/HouseFollows/index"));
    }
}
