/*
 * Covers three personal-centre house tools, each opened straight from an intent: putting a
 * taken-down shop house back up, adding a text template, and deleting all pictures of a house
 * album. Each test taps through the flow, confirms any dialog, and checks the posted parameters
 * and the toast or the screen that ends on top.
 */
package cn.ellaza.agent.housetools;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.ImgsHouseDetailActivity;
import cn.ellaza.agent.activities.ImgsHouseHistoryActivity;
import cn.ellaza.agent.activities.MyHouseShopActivity;
import cn.ellaza.agent.activities.MyHouseShopDownActivity;
import cn.ellaza.agent.activities.TemplatesInputAddActivity;
import cn.ellaza.agent.activities.TemplatesInputListsActivity;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The personal centre's house tools beyond their lists: shop houses taken down, templates, albums. */
@RunWith(RobolectricTestRunner.class)
public class MyHouseToolsTest {

    @Rule
    public final AppDriver app = TestApp.launch("housetools");

    @Test
    public void putsTakenDownShopHouseBackUp() throws Exception {
        Activity shop = app.open(intent(MyHouseShopActivity.class));
        // The title's right button leads to the list of taken-down houses, loaded with
        // unstatus_type=2.
        shop.findViewById(R.id.tv_title_right).performClick();
        Activity down = app.run(MyHouseShopDownActivity.class);
        app.sent("GET /api/Store/storeHouseLists", "unstatus_type=2");
        // The first row, house 401, is selected before saving; the confirm dialog must be accepted
        // before anything is posted.
        app.tapRow(down.findViewById(R.id.listView), 0);
        app.tap(down, R.id.tv_save);
        AppDriver.tapInDialog("确定");
        Activity top = app.run(MyHouseShopActivity.class);
        // The post carries the chosen house id and status=1, and the shop list is back on top.
        app.sent("POST /api/Store/setHouseUp", "house_ids=401", "status=1");
        assertTrue("on " + top, top instanceof MyHouseShopActivity);
        assertEquals("上架成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addsTemplate() throws Exception {
        Activity list = app.open(intent(TemplatesInputListsActivity.class));
        app.sent("GET /api/templates/plist");
        // The list must already show the existing template before a new one is added.
        assertTrue(AppDriver.texts(list.getWindow().getDecorView()).contains("学区房模板"));
        list.findViewById(R.id.tv_title_right).performClick();
        Activity add = app.run(TemplatesInputAddActivity.class);
        app.pick(add, R.id.ll_choose);
        ((EditText) add.findViewById(R.id.et_title)).setText("地铁房");
        ((EditText) add.findViewById(R.id.et_content)).setText("步行五分钟到地铁");
        app.tap(add, R.id.btn_commit);
        Activity top = app.run(TemplatesInputListsActivity.class);
        // type=1 comes from the choice made with ll_choose, not from a text field.
        app.sent("POST /api/templates/add", "type=1", "title=地铁房", "content=步行五分钟到地铁");
        assertTrue("on " + top, top instanceof TemplatesInputListsActivity);
    }

    @Test
    public void deletesAlbumPictures() throws Exception {
        Activity albums = app.open(intent(ImgsHouseHistoryActivity.class));
        // The first album row opens the album for owner 91 and house 401.
        app.tapRow(albums.findViewById(R.id.listView), 0);
        Activity album = app.run(ImgsHouseDetailActivity.class);
        app.sent("GET /api/atlas/info", "owner_id=91", "house_id=401");
        app.tap(album, R.id.tv_title_right);
        // Edit mode, then choose all, so the delete posts both picture ids comma-joined as
        // 5001,5002.
        app.tap(album, R.id.tv_edit_chooseall);
        app.tap(album, R.id.ll_del);
        AppDriver.tapInDialog("确定");
        // Lets the confirmed delete run before the request and toast are checked.
        app.run(null);
        app.sent("POST /api/atlas/picDel", "ids=5001,5002", "owner_id=91", "house_id=401");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }
}
