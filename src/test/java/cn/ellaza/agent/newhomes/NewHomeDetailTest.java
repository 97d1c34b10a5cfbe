/*
 * Covers the new-home project detail for project 901 and each screen its links open, using the
 * 'newhomes/project' answers. Each flow starts from openDetail, which opens the detail, checks
 * that newBuilding/detail was requested, and keeps the activity in the detail field. Two tests
 * load an empty detail answer: they check that the loading dialog closes and that the map tab then
 * stays on the detail. The rest walk buildings, clients, follow-ups, prices, flat info, map and
 * pictures. The last builds a picture bean by hand to check how the picture counter counts within
 * a group.
 */
package cn.ellaza.agent.newhomes;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.MoreChoseActivity;
import cn.ellaza.agent.activities.NeewHouseBuildingActivity;
import cn.ellaza.agent.activities.NeewHouseBuildingDetailActivity;
import cn.ellaza.agent.activities.NeewHouseClientActivity;
import cn.ellaza.agent.activities.NeewHouseClientDetailActivity;
import cn.ellaza.agent.activities.NeewHouseDetailActivity;
import cn.ellaza.agent.activities.NeewHouseFlatsDetaiActivity;
import cn.ellaza.agent.activities.NeewHouseFollowActivity;
import cn.ellaza.agent.activities.NeewHouseFollowEditActivity;
import cn.ellaza.agent.activities.NeewHouseMapActivity;
import cn.ellaza.agent.activities.NeewHousePicDetailActivity;
import cn.ellaza.agent.activities.NeewHousePicListActivity;
import cn.ellaza.agent.activities.NeewHousePriceActivity;
import cn.ellaza.agent.beans.NeewHouseDetailBean;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A new-home project's detail (as the home list opens it) and the screens its links open. */
@RunWith(RobolectricTestRunner.class)
public class NewHomeDetailTest {

    @Rule
    public final AppDriver app = TestApp.login("newhomes/project");

    /**
     * Set by openDetail; tests that ignore openDetail's return value use this field to tap the
     * detail.
     */
    private Activity detail;

    private Activity openDetail() {
        detail = app.open(intent(NeewHouseDetailActivity.class).putExtra("new_house_id", "901"));
        app.sent("GET /api/newBuilding/detail", "id=901");
        return detail;
    }

    private static List<String> texts(Activity a) {
        return AppDriver.texts(a.getWindow().getDecorView());
    }

    /**
     * The view taken is the header count plus one, the second data row, while the position passed
     * is 1.
     */
    private static void tapSecondRow(Activity list) {
        ListView rows = (ListView) list.findViewById(R.id.ptrListView);
        rows.performItemClick(rows.getChildAt(rows.getHeaderViewsCount() + 1), 1, 0);
    }

    @Test
    public void emptyDetailAnswerClosesLoadingDialog() throws Exception {
        TestApp.addData("newhomes/project-empty"); // newBuilding/detail answers an empty body
        openDetail();
        // An empty detail body must not leave the loading dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void mapTabBeforeDetailLoadsDoesNothing() throws Exception {
        TestApp.addData("newhomes/project-empty"); // no detail, so no map to search around
        openDetail();
        // app.tap returns the detail itself, which means the map tab opened no new screen while
        // there was no detail.
        assertTrue(app.tap(detail, R.id.tv_map_dt) == detail);
    }

    @Test
    public void listsBuildingsAndOpensOne() {
        Activity list = app.tap(openDetail(), R.id.tv_build_all);
        assertTrue("on " + list, list instanceof NeewHouseBuildingActivity);
        app.sent("GET /api/NewHouseFloors/lists", "new_house_id=901");
        assertTrue(texts(list).toString(), texts(list).contains("2栋"));

        // The second building row leads to floors_id 72, which the info request must carry.
        tapSecondRow(list);
        Activity building = app.run(NeewHouseBuildingDetailActivity.class);
        app.sent("GET /api/NewHouseFloors/info", "floors_id=72");
        assertTrue(texts(building).toString(), texts(building).contains("24层") && texts(building).contains("A户型"));
    }

    @Test
    public void listsClientsAndOpensOne() {
        Activity list = app.tap(openDetail(), R.id.tv_client_all);
        assertTrue("on " + list, list instanceof NeewHouseClientActivity);
        app.sent("GET /api/NewHouseInfo/entrustLists", "new_house_id=901");
        ListView rows = (ListView) list.findViewById(R.id.ptrListView);
        // In this client list the first child is the first client, with no header offset.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Activity client = app.run(NeewHouseClientDetailActivity.class);
        // Tapping the client must request entrustDetail with both that client's entrust_id, 81,
        // and the project id.
        app.sent("GET /api/NewHouseInfo/entrustDetail", "entrust_id=81", "new_house_id=901");
        assertTrue(texts(client).toString(), texts(client).contains("王驻场") && texts(client).contains("每套5000元"));
    }

    @Test
    public void writesFollowUp() {
        Activity follows = app.tap(openDetail(), R.id.tv_follow);
        assertTrue("on " + follows, follows instanceof NeewHouseFollowActivity);
        app.sent("GET /api/newBuilding/follows_list", "new_house_id=901", "pageIndex=1");
        assertTrue(texts(follows).toString(), texts(follows).contains("带客户看了样板间"));

        // On the follow list, tv_follow opens the editor, which loads the project's valid clients
        // from entrustValidLists.
        Activity edit = app.tap(follows, R.id.tv_follow);
        assertTrue("on " + edit, edit instanceof NeewHouseFollowEditActivity);
        app.sent("GET /api/NewHouseInfo/entrustValidLists", "new_house_id=901");
        Activity chose = app.tap(edit, R.id.tv_client);
        assertTrue("on " + chose, chose instanceof MoreChoseActivity);
        ListView list = (ListView) chose.findViewById(R.id.listView);
        // The second client row is picked and the title-right button confirms; the choice returns
        // to the editor as entrust 81.
        list.performItemClick(list.getChildAt(1), 1, 0);
        chose.findViewById(R.id.tv_title_right).performClick();
        app.run(NeewHouseFollowEditActivity.class);
        ((EditText) edit.findViewById(R.id.edt_cont)).setText("客户想看2栋");
        edit.findViewById(R.id.tv_save).performClick();
        // Saving posts addFollows with the typed content, the picked client and the project. It
        // finishes the editor and returns to the same follow list.
        Activity top = app.run(NeewHouseFollowActivity.class);
        String post = app.sent("POST /api/newBuilding/addFollows", "content=客户想看2栋", "entrust_id=81", "new_house_id=901");
        assertTrue("on " + top, top == follows && edit.isFinishing());
        // app.sent returns the matched request, so its index marks where to look for the follow
        // list reloading; the last later request must be follows_list.
        List<String> after = app.requestsFrom(app.server.requests().indexOf(post));
        assertTrue(after.toString(), after.get(after.size() - 1).startsWith("GET /api/newBuilding/follows_list"));
    }

    @Test
    public void showsPricesFlatInfoMapAndPictures() {
        openDetail();
        // Prices, flat info and map show data already in the loaded detail. Each is left with its
        // title-left back button before the next link is tapped from the detail.
        Activity prices = app.tap(detail, R.id.ll_price);
        assertTrue("on " + prices, prices instanceof NeewHousePriceActivity);
        assertTrue(texts(prices).toString(), texts(prices).contains("12000元/㎡"));
        app.tap(prices, R.id.tv_title_left);

        Activity flats = app.tap(detail, R.id.tv_flats_all);
        assertTrue("on " + flats, flats instanceof NeewHouseFlatsDetaiActivity);
        assertTrue(texts(flats).toString(), texts(flats).contains("东湖置业"));
        app.tap(flats, R.id.tv_title_left);

        Activity map = app.tap(detail, R.id.v_map);
        assertTrue("on " + map, map instanceof NeewHouseMapActivity);
        assertTrue(texts(map).toString(), texts(map).contains("周边配套"));
        app.tap(map, R.id.tv_title_left);

        ViewPager pager = (ViewPager) detail.findViewById(R.id.viewPager);
        // The image on the first pager page opens the picture viewer, and its tv_all opens the
        // album, whose groups are labelled by picture type.
        Activity pics = app.tap(pager.getChildAt(0).findViewById(R.id.ivImg));
        assertTrue("on " + pics, pics instanceof NeewHousePicDetailActivity);
        Activity album = app.tap(pics, R.id.tv_all);
        assertTrue("on " + album, album instanceof NeewHousePicListActivity);
        assertTrue(texts(album).toString(), texts(album).stream().anyMatch(t -> t.contains("效果图")));
    }

    @Test
    public void albumOpenedInSecondGroupCountsWithinIt() {
        // As the album list opens the first picture of its second group (index 2 of all pictures).
        NeewHouseDetailBean bean = new Gson().fromJson("{\"pic\": [{\"type_text\": \"效果图\", \"pics\": [{}, {}]},"
                + " {\"type_text\": \"实景图\", \"pics\": [{}, {}, {}]}]}", NeewHouseDetailBean.class);
        // Index 2 counts across all groups. Group one holds 2 pictures (indexes 0 and 1), so index
        // 2 is the first of the 3 pictures in the second group. The counter shows 1/3, not 3/5.
        Activity pics = app.open(intent(NeewHousePicDetailActivity.class).putExtra("data", bean).putExtra("index", 2));
        assertEquals("1/3", ((TextView) pics.findViewById(R.id.tv_number)).getText().toString());
    }
}
