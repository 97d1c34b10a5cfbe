/*
 * Robolectric tests of two screens opened from the mine tab header: the work statistics with its
 * detail view, and the credit points with the list of ways to earn them. setUp keeps the tab. Each
 * test clicks a header control, takes the screen from app.run, and checks the request sent and the
 * numbers shown from the companyjobs/work data.
 */
package cn.ellaza.agent.companyjobs;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.GetQxbActivity;
import cn.ellaza.agent.activities.MyQxbActivity;
import cn.ellaza.agent.activities.WorkCensusActivity;
import cn.ellaza.agent.activities.WorkCensusDetailActivity;
import cn.ellaza.agent.fragment.MineCenterNewFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From the "mine" tab header: the work statistics and the credit points (栖息币). */
@RunWith(RobolectricTestRunner.class)
public class WorkAndPointsTest {

    @Rule
    public final AppDriver app = TestApp.launch("companyjobs/work");
    private MineCenterNewFragment mine;

    @Before
    public void setUp() {
        mine = Driver.mineTab(app, "0");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void workCensusShowsCountsLeaseAndViewDetail() {
        mine.getView().findViewById(R.id.tv_membercalc).performClick();
        Activity census = app.run(WorkCensusActivity.class);
        app.sent("GET /api/user/workcensus");
        // The house count shows 3/10 with the week/task hint until iv_count_house is clicked, then
        // 4 with the today hint.
        assertEquals("3/10", text(census, R.id.tv_house_num));
        assertEquals("本周/任务", text(census, R.id.tv_house_hint));
        assertEquals("13", text(census, R.id.tv_sale_else));
        census.findViewById(R.id.iv_count_house).performClick();
        assertEquals("4", text(census, R.id.tv_house_num));
        assertEquals("今日", text(census, R.id.tv_house_hint));

        // rela_sale opens the sale view statistics, whose read and total counts come from the same
        // data set.
        census.findViewById(R.id.rela_sale).performClick();
        Activity detail = app.run(WorkCensusDetailActivity.class);
        assertEquals("出售房源查看统计", text(detail, R.id.tvTitle));
        assertEquals("7", text(detail, R.id.tv_readed));
        assertEquals("20", text(detail, R.id.tv_allread));
    }

    @Test
    public void pointsShowBalanceSignInAndWaysToEarn() {
        mine.getView().findViewById(R.id.img_qixibi).performClick();
        Activity points = app.run(MyQxbActivity.class);
        app.sent("GET /api/user/sign", "pageIndex=1", "row=20");
        assertEquals("120", text(points, R.id.tv_num_gold));
        // tv_num is looked up inside ll_anim only, and that container must be visible.
        assertEquals("3", ((TextView) points.findViewById(R.id.ll_anim).findViewById(R.id.tv_num)).getText().toString());
        assertEquals(View.VISIBLE, points.findViewById(R.id.ll_anim).getVisibility());
        assertTrue(AppDriver.texts(points.findViewById(R.id.ptrListView)).toString().contains("每日签到"));

        points.findViewById(R.id.tv_getqxb).performClick();
        Activity earn = app.run(GetQxbActivity.class);
        // The earn screen loads the score rules. Its hint shows +10 栖息币 and its list includes
        // publishing a listing.
        app.sent("GET /api/user/getScore");
        assertEquals("+10 栖息币", text(earn, R.id.tv_report_hint));
        assertTrue(AppDriver.texts(earn.findViewById(R.id.listview)).toString().contains("发布房源"));
    }

    @Test
    public void pointsWithoutBalanceStillListEntries() throws Exception {
        // Added before the points screen opens so its first load gets it; the sign-in entry must
        // still be listed.
        TestApp.addData("companyjobs/work-nodata"); // user/sign answers lists but no data object
        mine.getView().findViewById(R.id.img_qixibi).performClick();
        Activity points = app.run(MyQxbActivity.class);
        app.sent("GET /api/user/sign", "pageIndex=1");
        assertTrue(AppDriver.texts(points.findViewById(R.id.ptrListView)).toString().contains("每日签到"));
    }
}
