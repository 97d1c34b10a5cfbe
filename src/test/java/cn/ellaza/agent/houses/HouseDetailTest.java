/*
 * Drives the sale house detail screen for house 301, which setUp opens with the "id" extra,
 * against the houses/base data the rule launches with. Each test follows one path from that
 * screen: the owner list behind tvMore, the follow-up list and its write form behind tvCommonly,
 * the follow-up paging after a failed load-more, the key QR scan through the title menu, and the
 * album pager. Tests that need other answers call TestApp.addData and then open a fresh detail, so
 * the data must be added before the open that loads it. Request checks count from a mark n taken
 * before the action, so requests made while opening the screen are left out.
 */
package cn.ellaza.agent.houses;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.CaptureActivity;
import cn.ellaza.agent.activities.GalleryActivity;
import cn.ellaza.agent.activities.HouseDetailFollowUpListActivity;
import cn.ellaza.agent.activities.HouseFollowWriteActivity;
import cn.ellaza.agent.activities.HouseResourceDetailActivity;
import cn.ellaza.agent.activities.OwnerInfoListActivity;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A sale house's detail, opened as the list opens it: its owners, its follow-ups and its key's QR code. */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailTest {

    /**
     * Each test gets a freshly launched app with the houses/base data, and with it the server log
     * and the navigation helpers the tests use.
     */
    @Rule
    public final AppDriver app = TestApp.launch("houses/base");
    /**
     * Opened anew by setUp for every test; tests that add data open their own detail, because this
     * one has already loaded the base answers.
     */
    private Activity detail;

    @Before
    public void setUp() throws Exception {
        detail = app.open(intent(HouseResourceDetailActivity.class).putExtra("id", "301"));
    }

    @Test
    public void showsOwnerInfo() throws Exception {
        detail.findViewById(R.id.tvMore).performClick();
        // The base data has one owner for house 301, so the list must hold exactly one row,
        // showing 13700000301.
        Activity owners = app.run(OwnerInfoListActivity.class);
        assertTrue("on " + owners, owners instanceof OwnerInfoListActivity);
        ListView list = (ListView) owners.findViewById(R.id.lvOwnerInfo);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("13700000301", ((TextView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.tvHouseOwnerPhone)).getText().toString());
    }

    @Test
    public void ownerWithoutPhoneOpensNoDialog() throws Exception {
        // Added before the detail below opens, so that detail's owner list is built from the owner
        // without a phone.
        TestApp.addData("houses/owner-notel"); // the owner has no owner_tel
        Activity house = app.open(intent(HouseResourceDetailActivity.class).putExtra("id", "301"));
        house.findViewById(R.id.tvMore).performClick();
        Activity owners = app.run(OwnerInfoListActivity.class);
        ListView list = (ListView) owners.findViewById(R.id.lvOwnerInfo);
        // The latest dialog is kept before the click and compared by identity afterwards, so the
        // test passes only if the click shows no new dialog, even when an older one exists.
        Dialog before = ShadowDialog.getLatestDialog();
        list.getAdapter().getView(0, null, list).findViewById(R.id.tvHouseOwnerPhone).performClick();
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    @Test
    public void writesFollowUp() throws Exception {
        detail.findViewById(R.id.tvCommonly).performClick();
        Activity follows = app.run(HouseDetailFollowUpListActivity.class);
        // The follow-up list must pass on the detail's id as house_id=301.
        app.sent("GET /api/HouseFollows/followuplist", "house_id=301");

        follows.findViewById(R.id.ll_bottom).performClick();
        Activity write = app.run(HouseFollowWriteActivity.class);
        ((EditText) write.findViewById(R.id.edt_cont)).setText("业主同意降价");
        // The mark is taken after typing, so requestsFrom(n) holds only the save's POST and what
        // follows it.
        int n = app.server.requests().size();
        write.findViewById(R.id.tv_save).performClick();
        Activity top = app.run(HouseDetailFollowUpListActivity.class);
        assertTrue("on " + top, top instanceof HouseDetailFollowUpListActivity);
        // The whole request line must match, text included: the POST path is spelled houseFollows
        // while the list's GET uses HouseFollows.
        assertTrue(app.requestsFrom(n).toString(), app.requestsFrom(n).contains("POST /api/houseFollows/follow house_id=301 content=业主同意降价"));
        assertEquals("跟进成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reloadsFollowUpPageAfterFailedLoadMore() throws Exception {
        detail.findViewById(R.id.tvCommonly).performClick();
        HouseDetailFollowUpListActivity follows = (HouseDetailFollowUpListActivity) app.run(HouseDetailFollowUpListActivity.class);
        // The first pull-up gets the error page; base data is then restored so the second pull-up
        // can succeed.
        TestApp.addData("houses/followups-error"); // the server's error page
        follows.onPullUpToRefresh();
        app.run(null);
        TestApp.addData("houses/base");
        follows.onPullUpToRefresh();
        app.run(null);
        String last = app.sent("GET /api/HouseFollows/followuplist", "house_id=301");
        // The request must ask for page 2 again: the failed load must not move the page counter.
        // The appended space lets " pageIndex=2 " match even as the last parameter, and the
        // leading space keeps names like xpageIndex out; pageIndex=20 is kept out by the trailing
        // one.
        assertTrue(last, (last + " ").contains(" pageIndex=2 "));
    }

    @Test
    public void scansKeyCode() throws Exception {
        int n = app.server.requests().size();
        // A code carrying key_id=9 and house_id=301 must leave the app back on the detail, send
        // the scan with both values, then reload the detail and show a success toast.
        scan("https://k.example.cn/key?key_id=9&house_id=301");
        assertTrue("on " + app.top(), app.top() instanceof HouseResourceDetailActivity);
        app.sent("GET /api/newHouse/scan", "key_id=9", "house_id=301");
        assertTrue(app.requestsFrom(n).toString(), app.requestsFrom(n).toString().contains("GET /api/HouseBroker/detail id=301"));
        assertEquals("钥匙登记成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusesCodeWithoutQuery() throws Exception {
        int n = app.server.requests().size();
        // A code with no query must keep the capture screen on top, send nothing, and show a
        // dialog asking for a key code.
        scan("https://k.example.cn/key");
        assertTrue("on " + app.top(), app.top() instanceof CaptureActivity);
        assertEquals(0, app.requestsFrom(n).size());
        assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().contains("请扫描钥匙相关二维码"));
    }

    @Test
    public void albumPageWithoutTypeOpensGallery() throws Exception {
        TestApp.addData("houses/albums");
        Activity house = app.open(intent(HouseResourceDetailActivity.class).putExtra("id", "301"));
        ViewPager pager = (ViewPager) house.findViewById(R.id.viewPager);
        // The second page is built through the adapter itself; in houses/albums it has no type,
        // and tapping its image must still open GalleryActivity.
        View page = (View) pager.getAdapter().instantiateItem(pager, 1);
        Activity top = app.tap(page.findViewById(R.id.ivImg));
        assertTrue("on " + top, top instanceof GalleryActivity);
    }

    /** Opens 扫一扫 from the menu and picks there a picture of a QR code of text, as the system's picker answers. */
    private void scan(String text) throws Exception {
        // The detail's title menu opens a popup whose row 1 opens the capture screen.
        detail.findViewById(R.id.tv_title_right).performClick();
        Activity capture = app.tapRow(AppDriver.popup().findViewById(R.id.listView), 1);
        capture.findViewById(R.id.tv_title_right).performClick();
        // Encodes text into a 240 by 240 module matrix and copies it pixel by pixel, dark modules
        // as black and the rest white.
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                bitmap.setPixel(x, y, qr.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File png = new File(capture.getCacheDir(), "qr.png");
        FileOutputStream out = new FileOutputStream(png);
        // PNG is lossless, so the quality argument of 100 changes nothing in the file.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The answer is matched to the intent the capture screen started for result, and carries
        // RESULT_OK with the picture's file URI.
        shadowOf(capture).receiveResult(shadowOf(capture).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Runs on with no class expected; callers check app.top() themselves.
        app.run(null);
    }
}
