/*
 * Tests the list of houses matched to customer 601's demand, opened as a demand row opens it. One
 * test loads matches with match_type=0, then picks the non-shared company source through the
 * filter, which reloads with match_type=8 from page one and shows that source's label. The other
 * checks that an empty answer shows the mask view.
 */
package cn.ellaza.agent.newhomes;

import android.app.Activity;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.CustomerMatchListActivity;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Houses matched to a customer's demand (as a customer's demand row opens it), by source. */
@RunWith(RobolectricTestRunner.class)
public class CustomerMatchTest {

    @Rule
    public final AppDriver app = TestApp.login("newhomes/match");

    @Test
    public void listsMatchedHousesBySource() {
        // demand_type and cid come from the intent and are sent back as demand_type and
        // customer_id.
        Activity match = app.open(intent(CustomerMatchListActivity.class).putExtra("demand_type", "1").putExtra("cid", "601"));
        app.sent("GET /api/Customer/detailMath", "customer_id=601", "demand_type=1", "match_type=0", "pageIndex=1");
        List<String> texts = AppDriver.texts(match.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("东湖花园"));

        // Opening the source filter and choosing the no-company option reloads from pageIndex=1
        // with match_type=8.
        app.tap(match, R.id.layout_chose_but);
        app.tap(match, R.id.tv_chose_nocompany);
        app.sent("GET /api/Customer/detailMath", "customer_id=601", "match_type=8", "pageIndex=1");
        assertTrue(AppDriver.texts(match.getWindow().getDecorView()).contains("公司非共享"));
    }

    @Test
    public void emptyAnswerShowsTheMask() throws Exception {
        TestApp.addData("newhomes/match-empty"); // detailMath answers an empty body, without a total
        Activity match = app.open(intent(CustomerMatchListActivity.class).putExtra("demand_type", "1").putExtra("cid", "601"));
        app.sent("GET /api/Customer/detailMath", "customer_id=601", "match_type=0", "pageIndex=1");
        // The mask must be visible when the answer has neither rows nor a total.
        assertEquals(View.VISIBLE, match.findViewById(R.id.tvMask).getVisibility());
    }
}
