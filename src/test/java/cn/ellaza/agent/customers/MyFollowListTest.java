/*
 * Opens my follow-ups and expects the first page to be asked for with row=20 and to show one row.
 * It then picks the second way in the filter screen's grid and expects the list to be asked for
 * again from page 1 with type=2.
 */
package cn.ellaza.agent.customers;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.GridView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.FilterFollowMineActivity;
import cn.ellaza.agent.activities.MyFollowListActivity;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;

/** My follow-ups (the personal centre's 我的跟进). */
@RunWith(RobolectricTestRunner.class)
public class MyFollowListTest {

    @Rule
    public final AppDriver app = TestApp.launch("customers/mine");

    @Test
    public void listsMyFollowUpsAndFiltersThem() throws Exception {
        Activity mine = app.open(intent(MyFollowListActivity.class));
        app.sent("GET /api/HouseFollows/myfollowuplist", "pageIndex=1", "row=20");
        // The count is read from the adapter of the StickyListHeadersListView itself, not from a
        // PullLoadMoreListView.
        assertEquals(1, ((StickyListHeadersListView) mine.findViewById(R.id.ptrListView)).getAdapter().getCount());

        // In this screen, tv_search_cancel is the button that opens the filter screen.
        mine.findViewById(R.id.tv_search_cancel).performClick();
        Activity filter = app.run(FilterFollowMineActivity.class);
        GridView ways = (GridView) filter.findViewById(R.id.gridview_dealway);
        ((CheckBox) ways.getChildAt(1).findViewById(R.id.ck_griditem)).performClick();
        filter.findViewById(R.id.btn_confirm).performClick();
        app.run(MyFollowListActivity.class);

        app.sent("GET /api/HouseFollows/myfollowuplist", "pageIndex=1", "type=2");
    }
}
