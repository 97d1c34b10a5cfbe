/*
 * Covers the house recommendation list opened from a chat. The list loads Recommend/gethouse from
 * page 1. Picking a house and confirming sends Recommend/setchat for it, then finishes with the
 * house as a parcelable result. A separate flow sets a trade type on the filter screen and checks
 * the list's next request.
 */
package cn.ellaza.agent.newhomes;

import android.app.Activity;
import android.content.Intent;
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
import cn.ellaza.agent.activities.FilterRecommendHouseActivity;
import cn.ellaza.agent.activities.HouseNewRecommendActivity;
import cn.ellaza.agent.beans.HouseRecommendBean;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recommending a house in a chat: the chat's recommend button opens the list, filtered, one is sent. */
@RunWith(RobolectricTestRunner.class)
public class RecommendHouseTest {

    @Rule
    public final AppDriver app = TestApp.login("newhomes/recommend");

    @Test
    public void sendsRecommendedHouse() {
        Activity list = app.open(intent(HouseNewRecommendActivity.class));
        app.sent("GET /api/Recommend/gethouse", "pageIndex=1");
        List<String> texts = AppDriver.texts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("东湖花园"));

        ListView rows = (ListView) list.findViewById(R.id.ptrListView);
        // Header views take positions, so p is the first house.
        int p = rows.getHeaderViewsCount();
        rows.performItemClick(rows.getChildAt(p), p, 0);
        // The pick asks for confirmation first; setchat is checked only after 确定 and pending work
        // have run.
        AppDriver.tapInDialog("确定");
        app.run(null);

        app.sent("GET /api/Recommend/setchat", "house_id=301");
        assertTrue(list.isFinishing());
        Intent result = shadowOf(list).getResultIntent();
        // The result carries the whole HouseRecommendBean, whose id and name come from the picked
        // row.
        HouseRecommendBean sent = result.getParcelableExtra("data");
        assertEquals("301", sent.getHouseID());
        assertEquals("东湖花园", sent.getHouseName());
    }

    @Test
    public void filtersByTradeType() {
        Activity list = app.open(intent(HouseNewRecommendActivity.class));
        Activity filter = app.tap(list, R.id.tv_title_right);
        assertTrue("on " + filter, filter instanceof FilterRecommendHouseActivity);
        // app.pick chooses an option for tv_type; the check that follows shows it now reads 出售.
        app.pick(filter, R.id.tv_type);
        assertEquals("出售", ((TextView) filter.findViewById(R.id.tv_type)).getText().toString());
        // n counts the requests made before confirming, so requestsFrom(n).get(0) is the first
        // request the filtered list makes.
        int n = app.server.requests().size();
        filter.findViewById(R.id.btn_confirm).performClick();
        app.run(HouseNewRecommendActivity.class);

        // The spaces around trade_type=1 tie the match to a whole parameter, so a value such as
        // trade_type=10 would not pass.
        assertTrue(app.requestsFrom(n).toString(), app.requestsFrom(n).get(0).startsWith("GET /api/Recommend/gethouse")
                && app.requestsFrom(n).get(0).contains(" trade_type=1 "));
    }
}
