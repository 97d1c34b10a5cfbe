/*
 * Drives the favourites group detail screen against a fake server. Opening it for group 51 must
 * fetch the group's first page of houses and show both the group title and a house. A long press
 * on the first house, then 确定 in the dialog, must post a cancel for that house in that group, show
 * a toast, and make the list fetch its houses again.
 */
package cn.ellaza.agent.newhomes;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.FavDetailListActivity;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A favourites group (as the group list opens it): its houses, and one taken out of it. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @Rule
    public final AppDriver app = TestApp.login("newhomes/favourites");

    @Test
    public void listsGroupHousesAndRemovesOne() {
        Activity list = app.open(intent(FavDetailListActivity.class).putExtra("id", "51").putExtra("title", "重点房源"));
        app.sent("GET /api/Collection/house_get", "id=51", "pageIndex=1");
        List<String> texts = AppDriver.texts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("重点房源") && texts.contains("东湖花园"));

        ListView rows = (ListView) list.findViewById(R.id.listView);
        // Header views take list positions, so the first house is at position p rather than 0.
        int p = rows.getHeaderViewsCount();
        rows.getOnItemLongClickListener().onItemLongClick(rows, rows.getChildAt(p), p, 0);
        AppDriver.tapInDialog("确定");
        // n marks how many requests came before the cancel, so the last check only sees what the
        // cancel set off.
        int n = app.server.requests().size();
        app.run(null);
        app.sent("POST /api/collection/cancle", "c_id=51", "house_id=301");
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        // The last request after the cancel must be a new house_get, so the list reloads after a
        // house is removed.
        assertTrue(app.requestsFrom(n).toString(), app.requestsFrom(n).get(app.requestsFrom(n).size() - 1).startsWith("GET /api/Collection/house_get"));
    }
}
