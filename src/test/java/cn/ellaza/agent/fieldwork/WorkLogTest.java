/*
 * Checks the work log: the list's first request and its rows, opening a log's detail, and writing
 * a log that reloads the list. Requests are read back from the recorded server in order, so their
 * indexes and the last entry identify the call each check means.
 */
package cn.ellaza.agent.fieldwork;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.AttendanceAddActivity;
import cn.ellaza.agent.activities.AttendanceDetailActivity;
import cn.ellaza.agent.activities.AttendanceListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The work log ("工作日志" on the mine tab): the list, a log's detail, writing a log. */
@RunWith(RobolectricTestRunner.class)
public class WorkLogTest {

    @Rule
    public final AppDriver driver = TestApp.login("fieldwork/worklog");

    @Test
    public void listsLogsAndOpensOnesDetail() throws Exception {
        Activity list = driver.open(AttendanceListActivity.class);
        // The row and pageIndex parameters may come in either order, so both orders are accepted.
        assertTrue(driver.server.requests().get(0), driver.server.requests().get(0)
                .matches("GET /api/WorkLog/lists (row=\\d+ pageIndex=1|pageIndex=1 row=\\d+)"));
        ListView lv = (ListView) list.findViewById(R.id.ptrListView);
        // Footer views are subtracted, leaving the two seeded logs.
        assertEquals(2, lv.getAdapter().getCount() - lv.getFooterViewsCount());

        // Position 1 is the second log, whose id 32 the detail request must carry.
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        Activity detail = driver.run(null);
        assertTrue("on " + detail, detail instanceof AttendanceDetailActivity);
        assertEquals("GET /api/WorkLog/details id=32", last());
        List<String> texts = AppDriver.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("拜访了两位业主") && texts.contains("已点评") && texts.contains("继续跟进"));
    }

    @Test
    public void writesLogAndReloadsList() throws Exception {
        Activity list = driver.open(AttendanceListActivity.class);
        list.findViewById(R.id.tv_title_right).performClick();
        Activity add = driver.run(null);
        assertTrue("on " + add, add instanceof AttendanceAddActivity);
        ((TextView) add.findViewById(R.id.edt_cont)).setText("今天带看三套");
        add.findViewById(R.id.tv_save).performClick();
        Activity top = driver.run(AttendanceListActivity.class);

        assertTrue("on " + top, top == list);
        List<String> requests = driver.server.requests();
        // Index 0 is the list's first load, so the post must be at index 1 and the reload at index
        // 2.
        assertEquals("POST /api/WorkLog/addWork content=今天带看三套", requests.get(1));
        assertTrue(requests.toString(), requests.get(2).startsWith("GET /api/WorkLog/lists"));
    }

    /**
     * Returns the most recently recorded request, and throws if none has been recorded.
     */
    private String last() {
        List<String> r = driver.server.requests();
        return r.get(r.size() - 1);
    }
}
