/*
 * Drives the full publish path. It goes from the release hall popup to PublishNewActivity, then
 * through an estate search, a four-level cascade picker and the owner check. On
 * PublishNewHouseNextActivity it adds owners and attaches a PNG written to the cache directory,
 * returned as if from the photo picker, and finishes with brokerRelease. Two smaller tests open
 * the later screens directly with hand-built intents. GraphicsMode NATIVE makes Robolectric run
 * real bitmap encoding and decoding.
 */
package cn.ellaza.agent.publish;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.HouseNewResourceDetailActivity;
import cn.ellaza.agent.activities.PublishNewActivity;
import cn.ellaza.agent.activities.PublishNewHouseNextActivity;
import cn.ellaza.agent.activities.PublishNewHouseOwnerActivity;
import cn.ellaza.agent.activities.ReleaseHallActivity;
import cn.ellaza.agent.activities.UploadHouseFilesActivity;
import cn.ellaza.agent.beans.DefaultPickBean;
import me.iwf.photopicker.PhotoPicker;

import static cn.ellaza.agent.AppDriver.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A sale house through the full form, from the release hall's "出售": the cascade pickers, owner check, owners, a
 * photo picked from the gallery (decoded and compressed), submit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishFullHouseTest {

    @Rule
    public final AppDriver app = TestApp.login("houses/base", "publish/sale", "publish/full");

    @Test
    public void saleHouseIsPublishedWithFullForm() throws Exception {
        HouseAttrs.store();
        Activity hall = app.open(intent(ReleaseHallActivity.class));
        app.tap(hall, R.id.btn_releasehall1);
        Activity form = app.tap(AppDriver.popup().findViewById(R.id.btnTakePic));
        assertTrue("on " + form, form instanceof PublishNewActivity);

        Activity search = app.tap(form, R.id.tv_housetitle);
        ((EditText) search.findViewById(R.id.et_seracheorder)).setText("东湖");
        app.run(null);
        app.tapRow(search.findViewById(R.id.ptrListView), 0);
        app.run(PublishNewActivity.class);
        Activity chooser = app.tap(form, R.id.tv_banname);
        // Four taps go down the cascade: each first-row tap opens the next level's list, and the
        // last one must land back on the form, which is checked by identity below.
        for (int level = 0; level < 4; level++) {
            chooser = app.tapRow(chooser.findViewById(R.id.listView), 0);
        }
        assertTrue("on " + chooser, chooser == form);
        // The cascade ends in a houseType request carrying the ids of the chosen levels.
        app.sent("GET /api/PublicAttr/houseType", "id=31", "floor=41", "house_cate_type=35", "trade_type=1");
        ((EditText) form.findViewById(R.id.edt_phone)).setText("13700000301");
        app.tap(form, R.id.btn_save);
        // The phone typed above goes into the owner check together with house_owner_id.
        app.sent("GET /api/newHouse/checkHouseValid", "house_owner_id=51", "mobile=13700000301");

        Activity next = app.run(PublishNewHouseNextActivity.class);
        app.sent("GET /api/NewHouse/houseField", "trade_type=1", "house_cate_type=35");
        Activity owners = app.tap(next, R.id.tv_owner);
        assertTrue("on " + owners, owners instanceof PublishNewHouseOwnerActivity);
        app.tap(owners, R.id.tv_addall);
        ((EditText) owners.findViewById(R.id.et_add_ownername)).setText("王业主");
        ((EditText) owners.findViewById(R.id.et_add_ownerphone)).setText("13700000301");
        app.tap(owners, R.id.tv_title_right);
        app.run(PublishNewHouseNextActivity.class);
        ((EditText) next.findViewById(R.id.edt_area)).setText("98");
        ((EditText) next.findViewById(R.id.edt_price)).setText("180");
        // An 80 by 50 ARGB_8888 bitmap is written as PNG; PNG is lossless, so quality 100 has no
        // effect. This gives the upload screen a real file to decode and compress.
        File photo = new File(next.getCacheDir(), "room.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(80, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The storage permission is granted up front, so reading the picked file path needs no
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity files = app.tap(next, R.id.ll_pics);
        app.tap(files, R.id.tvUp);
        Activity picker = app.tap(AppDriver.popup().findViewById(R.id.btnFetchPic));
        // The picker itself is never driven: its result is set by hand under PhotoPicker's
        // selected-photos key, and finish delivers it to the files screen.
        picker.setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS,
                new ArrayList<>(Collections.singletonList(photo.getPath()))));
        picker.finish();
        // Running until the files screen is on top lets it handle the result and upload the image
        // before the right button is tapped.
        app.run(UploadHouseFilesActivity.class);
        app.tap(files, R.id.btnRight);
        app.run(PublishNewHouseNextActivity.class);
        app.tap(next, R.id.tv_save);
        // pic carries the hash from the recorded upload answer, and owner_list carries the owner
        // typed above with owner type 1.
        app.sent("POST /api/newHouse/brokerRelease", "houses_id=11", "floors_id=21", "units_id=31", "house_no=1201",
                "building_area=98", "house_total_price=1800000", "result_code=501", "pic=[{\"hash\":\"/uploads/p1.jpg\"}]",
                "owner_list=[{\"owner_name\":\"王业主\",\"owner_tel\":\"13700000301\",\"owner_type\":\"1\",\"owner_type_text\":\"选项一\"}]");

        AppDriver.tapInDialog("查看房源");
        Activity top = app.run(HouseNewResourceDetailActivity.class);
        assertEquals("601", top.getIntent().getStringExtra("id"));
    }

    @Test
    public void sellingPointLeftEmptyThenWrittenEnablesSave() throws Exception {
        HouseAttrs.store();
        TestApp.addData("publish/need-point"); // houseField requires building_area and point
        // Opened with the extras the first step would pass; trade_type goes in as an int while the
        // category is a String.
        Activity next = app.open(intent(PublishNewHouseNextActivity.class).putExtra("tag", "0")
                .putExtra("house_cate_type", "35").putExtra("trade_type", 1));
        Activity editor = app.tap(next, R.id.tv_point);
        app.tap(editor, R.id.tv_save); // back with no text
        app.run(PublishNewHouseNextActivity.class);
        ((EditText) next.findViewById(R.id.edt_area)).setText("98");
        // Area is typed between the two editor visits, so both required fields are filled only
        // once the point is written.
        editor = app.tap(next, R.id.tv_point);
        ((EditText) editor.findViewById(R.id.edt_cont)).setText("南北通透");
        app.tap(editor, R.id.tv_save);
        app.run(PublishNewHouseNextActivity.class);
        // Clickable here shows that the empty first save left no lasting disabled state.
        assertTrue(next.findViewById(R.id.tv_save).isClickable());
    }

    @Test
    public void ownerRelationWithNoChoicesCanBeConfirmed() throws Exception {
        // An empty relation list is passed, so the relation picker below has nothing to offer.
        Activity owners = app.open(intent(PublishNewHouseOwnerActivity.class)
                .putParcelableArrayListExtra("relation", new ArrayList<DefaultPickBean>()));
        app.tap(owners, R.id.tv_addall);
        app.pick(owners, R.id.tv_relation);
        // Compared by identity: picking with no options must leave the owner screen on top and
        // open nothing else.
        assertTrue("on " + app.top(), app.top() == owners);
    }
}
