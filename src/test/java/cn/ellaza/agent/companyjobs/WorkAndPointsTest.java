package cn.ellaza.agent.companyjobs;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.GetQxbActivity;
import cn.ellaza.agent.activities.MyQxbActivity;
import cn.ellaza.agent.activities.WorkCensusActivity;
import cn.ellaza.agent.activities.WorkCensusDetailActivity;
import cn.ellaza.agent.fragment.MineCenterNewFragment;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From the "mine" tab header: the work statistics and the credit points (栖息币). */
@RunWith(RobolectricTestRunner.class)
public class WorkAndPointsTest {

    private StubServer server;
    private Driver d;
    private MineCenterNewFragment mine;

    @Before
    public void setUp() throws Exception {
        d = Driver.on("work");
        server = d.server;
        d.login("0");
        mine = d.mineTab();
    }

    @After
    public void tearDown() {
        d.stop();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void workCensusShowsCountsLeaseAndViewDetail() throws Exception {
        mine.getView().findViewById(R.id.tv_membercalc).performClick();
        Activity census = d.run(WorkCensusActivity.class);
        assertTrue(server.requests().toString(), server.requests().contains("GET /api/user/workcensus"));
        assertEquals("3/10", text(census, R.id.tv_house_num));
        assertEquals("本周/任务", text(census, R.id.tv_house_hint));
        assertEquals("13", text(census, R.id.tv_sale_else));
        census.findViewById(R.id.iv_count_house).performClick();
        assertEquals("4", text(census, R.id.tv_house_num));
        assertEquals("今日", text(census, R.id.tv_house_hint));

        census.findViewById(R.id.rela_sale).performClick();
        Activity detail = d.run(WorkCensusDetailActivity.class);
        assertEquals("出售房源查看统计", text(detail, R.id.tvTitle));
        assertEquals("7", text(detail, R.id.tv_readed));
        assertEquals("20", text(detail, R.id.tv_allread));
    }

    @Test
    public void pointsShowBalanceSignInAndWaysToEarn() throws Exception {
        mine.getView().findViewById(R.id.img_qixibi).performClick();
        Activity points = d.run(MyQxbActivity.class);
        assertTrue(server.requests().toString(), server.requests().contains("GET /api/user/sign pageIndex=1 row=20")
                || server.requests().contains("GET /api/user/sign row=20 pageIndex=1"));
        assertEquals("120", text(points, R.id.tv_num_gold));
        assertEquals("3", ((TextView) points.findViewById(R.id.ll_anim).findViewById(R.id.tv_num)).getText().toString());
        assertEquals(View.VISIBLE, points.findViewById(R.id.ll_anim).getVisibility());
        assertTrue(Driver.texts(points.findViewById(R.id.ptrListView)).toString().contains("每日签到"));

        points.findViewById(R.id.tv_getqxb).performClick();
        Activity earn = d.run(GetQxbActivity.class);
        assertTrue(server.requests().contains("GET /api/user/getScore"));
        assertEquals("+10 栖息币", text(earn, R.id.tv_report_hint));
        assertTrue(Driver.texts(earn.findViewById(R.id.listview)).toString().contains("发布房源"));
    }
}
