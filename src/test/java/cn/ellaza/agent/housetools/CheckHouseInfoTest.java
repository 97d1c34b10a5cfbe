/*
 * Tests the check screens a publish screen opens for a house the server already knows, against the
 * housetools data. Each test builds the opening intent with check(), as
 * PublishBaseActivity.setCheck does, for house 401 and a new owner. The sale screen is confirmed
 * through a dialog, the office lease screen directly; the edit path goes on to
 * PublishHouseNextActivity, where the tests pick a key address, check decimal areas for five
 * screen kinds, and open pictures and a chosen video from the upload screen. The video test fakes
 * the picker's result and a phone with no video player.
 */
package cn.ellaza.agent.housetools;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.CheckHouseResourceInfoActivity;
import cn.ellaza.agent.activities.CheckHouseResourceInfoLeaseActivity;
import cn.ellaza.agent.activities.CheckHouseResourceInfoOfficeActivity;
import cn.ellaza.agent.activities.CheckHouseResourceInfoOfficeLeaseActivity;
import cn.ellaza.agent.activities.CheckHouseResourceInfoShopsActivity;
import cn.ellaza.agent.activities.CheckHouseResourceInfoShopsLeaseActivity;
import cn.ellaza.agent.activities.KeyAddrChoseActivity;
import cn.ellaza.agent.activities.KeyAddrChoseTypeActivity;
import cn.ellaza.agent.activities.PhotoVideoPageActivity;
import cn.ellaza.agent.activities.PublishHouseNextActivity;
import cn.ellaza.agent.activities.UploadHouseFilesActivity;
import cn.ellaza.agent.beans.HouseDetailOwner;
import me.iwf.photopicker.PhotoPicker;
import vn.tungdx.mediapicker.MediaItem;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The check a publish screen opens when the server knows the house (505/506): the agent sees the
 * house on file with the new owner added, confirms it, or edits it (key address, pictures).
 */
@RunWith(RobolectricTestRunner.class)
public class CheckHouseInfoTest {

    /**
     * Each test launches with the housetools data.
     */
    @Rule
    public final AppDriver app = TestApp.launch("housetools");

    /** The intent PublishBaseActivity.setCheck builds. */
    private Intent check(Class<? extends Activity> cls) {
        // The owner object carries the new owner's name and phone; the same phone goes in the
        // "phone" extra, and result_code travels as the string "505".
        HouseDetailOwner owner = new HouseDetailOwner();
        owner.setOwner_name("陈新业主");
        owner.setOwner_tel("13900000401");
        return intent(cls).putExtra("id", "401").putExtra("phone", "13900000401").putExtra("house_owner_id", "51")
                .putExtra("data", owner).putExtra("result_code", "505");
    }

    @Test
    public void confirmsKnownSaleHouse() throws Exception {
        Activity check = app.open(check(CheckHouseResourceInfoActivity.class).putExtra("showTag", "add"));
        app.sent("GET /api/house/detail", "id=401");
        List<String> texts = AppDriver.texts(check.findViewById(R.id.lvOwnerInfo));
        // The owner list must show both the new owner's phone and the one on file, 13700000401.
        assertTrue(texts.toString(), texts.contains("13900000401") && texts.contains("13700000401"));
        app.tap(check, R.id.tvConfirm);
        // The confirm sends the owner id, the phone as mobile, trade_type=1 and house_cate_type=35
        // for the sale screen, the house id and the result code.
        app.sent("POST /api/house/confirm", "house_owner_id=51", "mobile=13900000401", "trade_type=1",
                "house_cate_type=35", "house_id=401", "result_code=505");
        // Choosing 查看房源 in the dialog must finish the check screen with id 401 in its result.
        AppDriver.tapInDialog("查看房源");
        app.run(null);
        assertTrue(check.isFinishing());
        assertEquals("401", shadowOf(check).getResultIntent().getStringExtra("id"));
    }

    @Test
    public void confirmsKnownOfficeLeaseHouse() throws Exception {
        Activity check = app.open(check(CheckHouseResourceInfoOfficeLeaseActivity.class));
        app.tap(check, R.id.tvConfirm);
        // The office lease screen sends trade_type=2 and house_cate_type=36, then finishes with a
        // toast, with no dialog tap in between.
        app.sent("POST /api/house/confirm", "trade_type=2", "house_cate_type=36", "house_id=401", "result_code=505");
        assertTrue(check.isFinishing());
        assertEquals("房源已确认", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editsKnownHouseWithKeyAddress() throws Exception {
        Activity check = app.open(check(CheckHouseResourceInfoActivity.class));
        Activity next = app.tap(check, R.id.tvEdit);
        assertTrue("on " + next, next instanceof PublishHouseNextActivity);
        Activity type = app.tap(next, R.id.btn_keyadd);
        assertTrue("on " + type, type instanceof KeyAddrChoseTypeActivity);
        // The owner key type leads to a list of stores loaded from keyaddress.
        Activity shops = app.tap(type, R.id.rela_owner);
        app.sent("GET /api/NewHouse/keyaddress");
        Activity shop = app.tapRow(shops.findViewById(R.id.listview), 0);
        // A store row opens a second key address screen, a new instance, whose list is loaded with
        // organization_id=21.
        assertTrue("on " + shop, shop instanceof KeyAddrChoseActivity && shop != shops);
        app.sent("GET /api/NewHouse/keyaddress", "organization_id=21");
        app.tapRow(shop.findViewById(R.id.listview), 1);
        Activity top = app.run(PublishHouseNextActivity.class);
        // Picking row 1 must return to the same form instance, showing the key type and "store -
        // keeper" as its address.
        assertTrue("on " + top, top == next);
        assertEquals("业主托放", ((TextView) next.findViewById(R.id.tv_key_addtype)).getText().toString());
        assertEquals("东区店 - 李钥匙", ((TextView) next.findViewById(R.id.tv_key_addaddr)).getText().toString());
    }

    /** The edit forms of the other kinds show the areas on file (100.05, not 1005). */
    @Test
    public void editFormsKeepDecimalAreas() throws Exception {
        // The sale screen is left out; each of the five kinds must show 100.05 and 85.05 in its
        // two area fields. The class name is the message, and both fields sit in one string, so
        // one assertion names the failing screen.
        for (Class<? extends Activity> cls : Arrays.asList(CheckHouseResourceInfoLeaseActivity.class,
                CheckHouseResourceInfoOfficeActivity.class, CheckHouseResourceInfoOfficeLeaseActivity.class,
                CheckHouseResourceInfoShopsActivity.class, CheckHouseResourceInfoShopsLeaseActivity.class)) {
            Activity next = app.tap(app.open(check(cls)), R.id.tvEdit);
            assertEquals(cls.getSimpleName(), "100.05 85.05", ((TextView) next.findViewById(R.id.etHouseArea)).getText()
                    + " " + ((TextView) next.findViewById(R.id.etHouseInnerArea)).getText());
        }
    }

    @Test
    public void viewsKnownHousePicture() throws Exception {
        Activity next = app.tap(app.open(check(CheckHouseResourceInfoActivity.class)), R.id.tvEdit);
        Activity files = app.tap(next, R.id.tv_fileup);
        assertTrue("on " + files, files instanceof UploadHouseFilesActivity);
        RecyclerView grid = laidOutGrid(files);
        Activity page = app.tap(grid.getChildAt(0));
        assertTrue("on " + page, page instanceof PhotoVideoPageActivity);
        // The house on file has one picture, so its page shows 1/1.
        assertEquals("1/1", ((TextView) page.findViewById(R.id.tv_title_name)).getText().toString());
    }

    /** The upload screen's grid of pictures, laid out so that its tiles can be tapped. */
    private static RecyclerView laidOutGrid(Activity files) {
        RecyclerView grid = (RecyclerView) files.findViewById(R.id.recycler_view);
        // Measured at 1080 wide exactly and at most 1920 high, then laid out at its measured
        // height; a RecyclerView has no child views before layout, so getChildAt(0) would be null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        return grid;
    }

    /** A video chosen from the phone beside the house's picture, tapped on the picture pages and on its tile where no app plays video. */
    @Test
    public void tellsThatNoAppPlaysChosenVideo() throws Exception {
        // An empty file on external storage gives the video a real path, and read permission is
        // granted before the upload screen runs.
        File video = new File(Environment.getExternalStorageDirectory(), "DCIM/room.mp4");
        video.getParentFile().mkdirs();
        video.createNewFile();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity next = app.tap(app.open(check(CheckHouseResourceInfoActivity.class)), R.id.tvEdit);
        Activity files = app.tap(next, R.id.tv_fileup);
        app.tap(files, R.id.tvUp);
        Activity picker = app.tap(AppDriver.popup().findViewById(R.id.btnFetchPic));
        // The picker answers with no photos and one video item, holding a content URI and the
        // file's path; finish delivers that result to the upload screen.
        picker.setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>())
                .putParcelableArrayListExtra("VIDEO", new ArrayList<>(Collections.singletonList(new MediaItem(MediaItem.VIDEO,
                        Uri.parse("content://media/external/video/media/1"), video.getPath())))));
        picker.finish();
        app.run(UploadHouseFilesActivity.class);
        // Laid out again so the grid has a tile for the new video.
        RecyclerView grid = laidOutGrid(files);
        Activity page = app.tap(grid.getChildAt(0));
        assertTrue("on " + page, page instanceof PhotoVideoPageActivity);
        ViewPager pager = (ViewPager) page.findViewById(R.id.photoPagerFragment); // the fragment's view takes its tag's id
        // Page 2 of 2 is the video, after the house's picture.
        pager.setCurrentItem(1);
        app.run(null);
        assertEquals("2/2", ((TextView) page.findViewById(R.id.tv_title_name)).getText().toString());
        View cover = null;
        // The video's page is the pager child with two views, its cover and the play mark; the
        // last match is kept.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (((ViewGroup) pager.getChildAt(i)).getChildCount() == 2) {
                cover = pager.getChildAt(i); // the video's page: its cover and the play mark
            }
        }
        // Starting an activity that nothing resolves now throws, as on a phone with no video
        // player.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // nothing installed plays video
        app.tap(cover);
        assertEquals("没有可以播放视频的应用", ShadowToast.getTextOfLatestToast());
        // Cleared so the next assertion cannot pass on the toast from the cover tap.
        ShadowToast.reset();
        app.tap(grid.getChildAt(1)); // the video's own tile on the upload screen
        assertEquals("没有可以播放视频的应用", ShadowToast.getTextOfLatestToast());
    }
}
