/*
 * Drives four kinds of house detail screen, each opened with house id 401, into the screens their
 * buttons lead to, and checks the requests sent and the texts shown there. detail() is the shared
 * first step for the four detail tests; share() drives the multi-picture screen in share mode and
 * picks pictures by grid position. Three tests point that screen at a picture the local server
 * lacks and check that the wait dialog closes and that failure toasts appear in both share and
 * save modes. The rule relaunches the app with the housetools data for every test.
 */
package cn.ellaza.agent.housetools;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.DowloadImgMultiChooseActivity;
import cn.ellaza.agent.activities.GalleryActivity;
import cn.ellaza.agent.activities.HouseDetailChangeUpListActivity;
import cn.ellaza.agent.activities.HouseDetailKeyBorrowListActivity;
import cn.ellaza.agent.activities.HouseResourceDetailLeaseActivity;
import cn.ellaza.agent.activities.HouseResourceDetailOfficeActivity;
import cn.ellaza.agent.activities.HouseResourceDetailShopsActivity;
import cn.ellaza.agent.activities.HouseResourceDetailShopsLeaseActivity;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** Lease, office and shop house details, opened as the house list opens them, and the pages they lead to. */
@RunWith(RobolectricTestRunner.class)
public class HouseKindDetailTest {

    /**
     * JUnit makes a new test instance per method, so each test gets a fresh driver and starts from
     * the same housetools data.
     */
    @Rule
    public final AppDriver app = TestApp.launch("housetools");

    /**
     * Every detail kind is opened with only the id extra, as the house list does; the name check
     * makes a test fail here if the detail did not load, not later on a child screen.
     */
    private Activity detail(Class<? extends Activity> cls) {
        Activity detail = app.open(intent(cls).putExtra("id", "401"));
        app.sent("GET /api/HouseBroker/detail", "id=401");
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).contains("西湖公寓"));
        return detail;
    }

    @Test
    public void leaseDetailListsKeyBorrows() throws Exception {
        Activity detail = detail(HouseResourceDetailLeaseActivity.class);
        detail.findViewById(R.id.tv_borrowlist).performClick();
        // The instanceof check puts the activity that actually came up into the failure message.
        Activity borrows = app.run(HouseDetailKeyBorrowListActivity.class);
        assertTrue("on " + borrows, borrows instanceof HouseDetailKeyBorrowListActivity);
        // The intent carried only the house id, so the key id K401 must come from the loaded
        // detail.
        app.sent("GET /api/HouseBroker/keyLogs", "key_id=K401");
        List<String> texts = AppDriver.texts(borrows.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("借取人:李借取") && texts.contains("未归还"));
    }

    @Test
    public void shopDetailListsChanges() throws Exception {
        Activity detail = detail(HouseResourceDetailShopsActivity.class);
        detail.findViewById(R.id.tvSpecial).performClick();
        Activity changes = app.run(HouseDetailChangeUpListActivity.class);
        assertTrue("on " + changes, changes instanceof HouseDetailChangeUpListActivity);
        // trade_type=1 is not in the intent either; the shop detail adds it to the change log
        // request.
        app.sent("GET /api/HouseFollows/loglist", "house_id=401", "trade_type=1");
        List<String> texts = AppDriver.texts(changes.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("租金") && texts.contains("4500"));
    }

    @Test
    public void officeDetailShowsContractPictures() throws Exception {
        Activity detail = detail(HouseResourceDetailOfficeActivity.class);
        detail.findViewById(R.id.tv_seecontract).performClick();
        Activity gallery = app.run(GalleryActivity.class);
        assertTrue("on " + gallery, gallery instanceof GalleryActivity);
        // The counter reads "1/2": the gallery starts on the first of the contract's two pictures.
        assertEquals("1/2", ((TextView) gallery.findViewById(R.id.picont_num)).getText().toString());
    }

    @Test
    public void shopLeaseDetailCollectsHouse() throws Exception {
        Activity detail = detail(HouseResourceDetailShopsLeaseActivity.class);
        app.tap(detail, R.id.tv_title_right);
        ListView menu = (ListView) AppDriver.popup().findViewById(R.id.listView);
        // The last row of the title popup menu is used; the collection requests that follow show
        // it starts collecting.
        app.tapRow(menu, menu.getAdapter().getCount() - 1);
        app.sent("GET /api/collection", "house_id=401");
        // The newest dialog lists the user's collection folders; its first row is posted as
        // c_id=3.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        app.tapRow(dialog.findViewById(R.id.listView), 0);
        app.tap(dialog.findViewById(R.id.btn_ok));
        app.sent("POST /api/collection/collect", "house_id=401", "c_id=3");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the share screen as a house's share popup does for ten pictures (WeChat installed), shares the chosen. */
    private Activity share(String picture, int... chosen) {
        // Robolectric's package manager has no such package by default, so it is registered before
        // the share screen opens.
        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weixin);
        ArrayList<String> urls = new ArrayList<>();
        // The ten URLs differ only by the query n=1..10, so each grid cell has its own URL on the
        // local test server.
        for (int i = 1; i <= 10; i++) {
            urls.add("http://127.0.0.1:8077/" + picture + "?n=" + i);
        }
        // type "2" opens share mode; the last test uses "1" for save mode.
        Activity share = app.open(intent(DowloadImgMultiChooseActivity.class).putExtra("url", urls).putExtra("type", "2"));
        GridView grid = (GridView) share.findViewById(R.id.gridview_multi);
        for (int position : chosen) {
            // Positions are zero-based, so share("pic.jpg", 1, 4) picks the second and fifth
            // pictures by clicking each cell's image area.
            grid.getAdapter().getView(position, null, grid).findViewById(R.id.rl_img).performClick();
        }
        share.findViewById(R.id.ll_save).performClick();
        return share;
    }

    @Test
    public void sharesOnlyTheChosenPictures() throws Exception {
        // Adds the extra data set this test needs before the share screen is opened.
        TestApp.addData("housetools-share-pics");
        share("pic.jpg", 1, 4);
        Intent sent = null;
        // At most 300 rounds of 100 ms looper time and 20 ms real sleep give the downloads about
        // six seconds of wall time; the loop stops at the first started activity.
        for (int i = 0; i < 300 && sent == null; i++) { // the pictures download off the main thread
            shadowMainLooper().idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // On failure the message lists every request the server received, showing which downloads
        // ran.
        assertNotNull(app.server.requests().toString(), sent);
        // Two streams match the two chosen positions, not all ten URLs.
        assertEquals(2, sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void failedPictureDownloadClosesShareWait() throws Exception {
        share("missing.jpg", 1); // the server has no such picture
        app.run(null, 1500, 30000);
        // The wait dialog shown while downloading must be dismissed even when the download fails.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedPictureDownloadSaysShareFailed() throws Exception {
        share("missing.jpg", 1); // the server has no such picture
        app.run(null, 1500, 30000);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedPictureDownloadIsNotReportedSaved() throws Exception {
        ArrayList<String> urls = new ArrayList<>();
        urls.add("http://127.0.0.1:8077/missing.jpg"); // the server has no such picture
        // Storage is marked mounted, so a failure here comes from the missing picture and not from
        // storage state.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity save = app.open(intent(DowloadImgMultiChooseActivity.class).putExtra("url", urls).putExtra("type", "1"));
        save.findViewById(R.id.ll_save).performClick(); // save mode starts with every picture chosen
        app.run(null, 1500, 30000);
        // The save path must report failure, not success, when its one picture cannot be fetched.
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }
}
