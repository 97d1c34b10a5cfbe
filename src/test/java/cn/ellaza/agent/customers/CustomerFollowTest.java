/*
 * Covers the follow-up screens reached from the two customer details. The customer-tab detail (id
 * 501) leads to CustomerFollowupListActivity and CustomFollowAddActivity. The searched detail
 * (code C601) leads to CustomerDetailRecordFollowActivity and HouseFollowWriteActivity. Tests
 * write follow-ups and check the posted fields, that the same list activity is back on top, and
 * that the list is reloaded; others check a row with no new level, tab switching on the record
 * screen, and the height of a row's timeline line. Every list is read through the refreshable view
 * inside its PullLoadMoreListView.
 */
package cn.ellaza.agent.customers;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.CustomFollowAddActivity;
import cn.ellaza.agent.activities.CustomFollowHouseActivity;
import cn.ellaza.agent.activities.CustomerFollowupListActivity;
import cn.ellaza.agent.activities.CustomerDetailRecordFollowActivity;
import cn.ellaza.agent.activities.CustomerHouseDetailActivity;
import cn.ellaza.agent.activities.CustomerNewDetailActivity;
import cn.ellaza.agent.activities.HouseFollowWriteActivity;
import cn.ellaza.agent.beans.CustomerFollowBean;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A customer's follow-ups, from the customer tab's detail and from the searched customer's detail. */
@RunWith(RobolectricTestRunner.class)
public class CustomerFollowTest {

    /**
     * The base data is customers/list. Tests that need more call TestApp.addData before opening
     * their first screen.
     */
    @Rule
    public final AppDriver app = TestApp.launch("customers/list");

    @Test
    public void writeFollowUpPostsItAndReloadsTheList() throws Exception {
        Activity detail = app.open(intent(CustomerHouseDetailActivity.class).putExtra("id", "501"));
        detail.findViewById(R.id.tv_writefollow).performClick();
        Activity follows = app.run(CustomerFollowupListActivity.class);
        // The first page of follow-ups for customer 501, which holds one row in this data.
        app.sent("GET /api/Customer/followList", "customer_id=501", "pageIndex=1");
        ListView list = ((PullLoadMoreListView) follows.findViewById(R.id.ptrListView)).getRefreshableView();
        assertEquals(1, list.getAdapter().getCount());

        follows.findViewById(R.id.ll_bottom).performClick();
        Activity add = app.run(CustomFollowAddActivity.class);
        // Level B is expected to post as new_level=2. No type is tapped, so follow_type=1 is what
        // goes out without a choice.
        add.findViewById(R.id.tv_level_b).performClick();
        ((EditText) add.findViewById(R.id.et_custom_content)).setText("约了周六看房");
        // n is counted before the save, and the second request after it must be the follow-list
        // reload.
        int n = app.server.requests().size();
        add.findViewById(R.id.btn_save).performClick();
        Activity top = app.run(CustomerFollowupListActivity.class);

        app.sent("POST /api/Customer/savefollow", "customer_id=501", "new_level=2", "follow_type=1",
                "content=约了周六看房");
        assertTrue("on " + top, top == follows);
        assertEquals("跟进成功", ShadowToast.getTextOfLatestToast());
        assertTrue(app.requestsFrom(n).toString(), app.requestsFrom(n).get(1).startsWith("GET /api/Customer/followList"));
    }

    @Test
    public void listsFollowUpWithoutNewLevel() throws Exception {
        TestApp.addData("customers/follow-nolevel"); // the follow-up has old_level "2" and no new_level
        app.open(intent(CustomerHouseDetailActivity.class).putExtra("id", "501")).findViewById(R.id.tv_writefollow).performClick();
        Activity follows = app.run(CustomerFollowupListActivity.class);
        ListView list = ((PullLoadMoreListView) follows.findViewById(R.id.ptrListView)).getRefreshableView();
        // The row is built straight from the adapter at position 0. Its level icon must be visible
        // even though the follow-up only carries old_level.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_level_one).getVisibility());
    }

    @Test
    public void writeViewingFollowUpWithItsHouse() throws Exception {
        app.open(intent(CustomerHouseDetailActivity.class).putExtra("id", "501")).findViewById(R.id.tv_writefollow).performClick();
        app.run(CustomerFollowupListActivity.class).findViewById(R.id.ll_bottom).performClick();
        Activity add = app.run(CustomFollowAddActivity.class);
        // Choosing tv_look makes the follow-up a viewing, which posts as follow_type=2, before a
        // house is added for it.
        add.findViewById(R.id.tv_look).performClick();
        add.findViewById(R.id.tv_addhouse).performClick();
        Activity houses = app.run(CustomFollowHouseActivity.class);
        // The house chooser asks for customer 501's houses with demand_type=1.
        app.sent("GET /api/Customer/houseList", "customer_id=501", "demand_type=1");
        ListView list = ((PullLoadMoreListView) houses.findViewById(R.id.ptrListView)).getRefreshableView();
        // Tapping the first house returns to the same form, which now holds that house.
        list.performItemClick(list.getChildAt(0), 0, 0);
        app.run(CustomFollowAddActivity.class);
        ((EditText) add.findViewById(R.id.et_custom_content)).setText("带看东湖小区");
        add.findViewById(R.id.btn_save).performClick();
        app.run(CustomerFollowupListActivity.class);

        app.sent("POST /api/Customer/savefollow", "customer_id=501", "follow_type=2", "new_level=1");
        // The savefollow post is second to last in the log because the list reload follows it. Its
        // house field is a bracketed list that must name house 301 and 东湖小区3室.
        String post = app.server.requests().get(app.server.requests().size() - 2);
        assertTrue(post, post.contains("house=[") && post.contains("301") && post.contains("东湖小区3室"));
    }

    @Test
    public void coreTabAfterViewingTabAsksForFollowUps() throws Exception {
        TestApp.addData("customers/search");
        // The record screen's tabs are found by tag (view_0, view_4) inside its scroll view.
        app.open(intent(CustomerNewDetailActivity.class).putExtra("id", "C601")).findViewById(R.id.tv_follow_two).performClick();
        View tabs = app.run(CustomerDetailRecordFollowActivity.class).findViewById(R.id.scrollView);
        app.tap(tabs.findViewWithTag("view_4"));
        app.sent("GET /api/HouseSee/index", "customer_code=C601");
        // The screen opens with type=1, as the last-but-one test shows. Going back to view_0 after
        // view_4 must ask for the list again with type=0 and from page 1.
        app.tap(tabs.findViewWithTag("view_0"));

        app.sent("GET /api/CustomerFollow/lists", "customer_code=C601", "type=0", "pageIndex=1");
    }

    @Test
    public void writeFollowUpFromSearchedDetail() throws Exception {
        TestApp.addData("customers/search");
        Activity detail = app.open(intent(CustomerNewDetailActivity.class).putExtra("id", "C601"));
        detail.findViewById(R.id.tv_follow_two).performClick();
        Activity follows = app.run(CustomerDetailRecordFollowActivity.class);
        // The record screen opens on type=1 for code C601.
        app.sent("GET /api/CustomerFollow/lists", "customer_code=C601", "type=1", "pageIndex=1");
        ListView list = ((PullLoadMoreListView) follows.findViewById(R.id.ptrListView)).getRefreshableView();
        assertEquals(1, list.getAdapter().getCount());

        follows.findViewById(R.id.ll_bottom).performClick();
        Activity write = app.run(HouseFollowWriteActivity.class);
        ((EditText) write.findViewById(R.id.edt_cont)).setText("客户想看两室");
        int n = app.server.requests().size();
        write.findViewById(R.id.tv_save).performClick();
        Activity top = app.run(CustomerDetailRecordFollowActivity.class);

        // Here the content is posted as a JSON object with a msg key, not as plain text as in
        // savefollow.
        app.sent("POST /api/CustomerFollow/entry", "customer_code=C601", "type=1", "content={\"msg\":\"客户想看两室\"}");
        assertTrue("on " + top, top == follows);
        assertTrue(app.requestsFrom(n).toString(), app.requestsFrom(n).get(1).startsWith("GET /api/CustomerFollow/lists"));
    }

    @Test
    public void timelineOfThreeLineFollowUpSpansItsRow() throws Exception {
        app.open(intent(CustomerHouseDetailActivity.class).putExtra("id", "501")).findViewById(R.id.tv_writefollow).performClick();
        Activity follows = app.run(CustomerFollowupListActivity.class);
        ListView list = ((PullLoadMoreListView) follows.findViewById(R.id.ptrListView)).getRefreshableView();
        ((CustomerFollowBean) list.getAdapter().getItem(list.getHeaderViewsCount())).setContent("电话沟通\n周末看房\n带上家人");
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        TextView content = (TextView) row.findViewById(R.id.tv_content);
        // The timeline height is read from the line's layout params, while the parts it is
        // compared with are their measured heights.
        int line = row.findViewById(R.id.v_sx_two).getLayoutParams().height;
        // 2 dp, the row's bottom part and the three content lines, counted once
        assertTrue(line + " for content " + content.getMeasuredHeight(), line <= DisplayUtil.dip2px(follows, 2)
                + row.findViewById(R.id.ll_all).getMeasuredHeight() + content.getMeasuredHeight());
    }
}
