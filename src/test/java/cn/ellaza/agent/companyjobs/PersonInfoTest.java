/*
 * Robolectric tests of the member profile reached from the mine tab header, run against the
 * companyjobs/person data through the AppDriver rule. setUp clicks the header and keeps the
 * profile activity, so every test starts on that screen. Tests then click onward and check both
 * the texts shown and app.server.requests(), the request lines kept in sending order. last and
 * uploads read that list, and pickAndCrop answers the gallery pick and the crop for the two image
 * flows.
 */
package cn.ellaza.agent.companyjobs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.LoginActivity;
import cn.ellaza.agent.activities.PersonInfoActivity;
import cn.ellaza.agent.activities.PersonInfoCardsActivity;
import cn.ellaza.agent.activities.PersonInfoEditActivity;
import cn.ellaza.agent.activities.PersonalInfoChangePhoneActivity;
import cn.ellaza.agent.activities.PersonalInfoPhoneActivity;
import cn.ellaza.agent.activities.SingleEditWriteActivity;
import cn.ellaza.agent.fragment.MineCenterNewFragment;
import cn.ellaza.agent.utils.UserAccountUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Personal info, reached from the header of the "mine" tab: view it, edit the name, change the phone, upload images. */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoTest {

    @Rule
    public final AppDriver app = TestApp.launch("companyjobs/person");
    private MineCenterNewFragment mine;
    private Activity info;

    @Before
    public void setUp() {
        // The fragment is kept in a field so headerOpensProfileAndBackRefreshesHeader can read its
        // member name again after leaving the profile.
        mine = Driver.mineTab(app, "0");
        mine.getView().findViewById(R.id.ll_memberinfo).performClick();
        // The click must come first: app.run is then given the class of the screen the click
        // should open, and its result becomes the shared profile activity.
        info = app.run(PersonInfoActivity.class);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Reads the newest recorded request. On an empty list get(-1) throws
     * IndexOutOfBoundsException, so call it only after a request was made.
     */
    private String last() {
        return app.server.requests().get(app.server.requests().size() - 1);
    }

    /** Picks an image from the gallery and crops it, as the system answers; returns the crop request. */
    private Intent pickAndCrop(Activity screen) {
        // btnFetchPic is looked up in the popup the caller's click opened, so callers here click
        // iv_head or ll_add_one first.
        AppDriver.popup().findViewById(R.id.btnFetchPic).performClick();
        Driver.answer(screen, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        // The second answer carries a 40 by 20 bitmap under the data extra. Its returned intent is
        // what the head image test checks for the crop action.
        Intent crop = Driver.answer(screen, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)));
        // Runs with no target screen before returning, so the upload and the save after it are
        // recorded when callers count and read requests.
        app.run(null, 1500, 30000);
        return crop;
    }

    private long uploads() {
        return app.server.requests().stream().filter(r -> r.startsWith("POST /files/image/upload (multipart")).count();
    }

    @Test
    public void headerOpensProfileAndBackRefreshesHeader() {
        app.sent("GET /api/PersonalData/getMemberData");
        assertEquals("李明", text(info, R.id.tv_name));
        assertEquals("天河一部", text(info, R.id.tv_job_depart));
        assertEquals("十年经验", text(info, R.id.tv_introduce));

        info.findViewById(R.id.tv_title_left).performClick();
        app.run(null);
        assertEquals("李明", ((TextView) mine.getView().findViewById(R.id.tv_membername)).getText().toString());
    }

    @Test
    public void editNamePostsFieldAndReloads() {
        info.findViewById(R.id.tv_edit_info).performClick();
        Activity edit = app.run(PersonInfoEditActivity.class);
        assertEquals("李明", text(edit, R.id.tv_nickname));
        edit.findViewById(R.id.tv_nickname).performClick();
        Activity write = app.run(SingleEditWriteActivity.class);
        ((TextView) write.findViewById(R.id.edt_cont)).setText("王五");
        // Taken just before saving, so requestsFrom(before) holds only what the save caused: the
        // edit post, then the reload, in that order.
        int before = app.server.requests().size();
        write.findViewById(R.id.tv_save).performClick();
        // Identity, not just type: saving must return to the existing edit screen rather than
        // start a new one.
        assertTrue(app.run(PersonInfoEditActivity.class) == edit);

        assertEquals("[POST /api/PersonalData/editMemberData nickname=王五, GET /api/PersonalData/getMemberData]",
                app.requestsFrom(before).toString());
        edit.findViewById(R.id.tv_title_left).performClick();
        assertTrue(app.run(PersonInfoActivity.class) == info);
        // Going back to the profile makes it reload, so the member data GET is the last request.
        assertEquals("GET /api/PersonalData/getMemberData", last());
    }

    @Test
    public void changePhoneSendsCodeThenLogsOut() {
        info.findViewById(R.id.tv_title_right).performClick();
        app.tapRow(AppDriver.popup().findViewById(R.id.listView), 1);
        Activity phone = app.run(PersonalInfoPhoneActivity.class);
        assertEquals("139****0000", text(phone, R.id.tv_phone));
        phone.findViewById(R.id.tv_change).performClick();
        Activity change = app.run(PersonalInfoChangePhoneActivity.class);
        ((TextView) change.findViewById(R.id.edt_num)).setText("13800000001");
        app.tap(change, R.id.tv_code);
        ((TextView) change.findViewById(R.id.edt_code)).setText("123456");
        app.tap(change, R.id.tv_change);
        AppDriver.tapInDialog("确定");

        assertTrue(app.run(LoginActivity.class) instanceof LoginActivity);
        app.sent("POST /api/public/sendsms", "mobile=13800000001");
        app.sent("POST /api/Member/changemobile", "verify=123456");
        // Confirming the change ends the session: the login screen opens and the account is no
        // longer logged in.
        assertFalse(UserAccountUtils.isLogined(info));
    }

    @Test
    public void headImageIsCroppedUploadedAndSaved() {
        info.findViewById(R.id.iv_head).performClick();
        Intent crop = pickAndCrop(info);

        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // Exactly one upload, then the edit post stores the path the upload answered in the head
        // field.
        assertEquals(1, uploads());
        assertEquals("POST /api/PersonalData/editMemberData head=/uploads/head7.jpg", last());
    }

    @Test
    public void idCardFrontIsUploadedAndSaved() {
        info.findViewById(R.id.tv_edit_info).performClick();
        Activity edit = app.run(PersonInfoEditActivity.class);
        edit.findViewById(R.id.ll_cards_pics).performClick();
        Activity cards = app.run(PersonInfoCardsActivity.class);
        cards.findViewById(R.id.ll_add_one).performClick();
        pickAndCrop(cards);

        assertEquals(1, uploads());
        assertEquals("POST /api/PersonalData/editMemberData card_front_img=/uploads/head7.jpg", last());
        // After the save the change control for the front image is shown, and going back to the
        // same edit screen triggers a reload.
        assertEquals(View.VISIBLE, cards.findViewById(R.id.ll_one_change).getVisibility());
        cards.findViewById(R.id.tv_title_left).performClick();
        assertTrue(app.run(PersonInfoEditActivity.class) == edit);
        assertEquals("GET /api/PersonalData/getMemberData", last());
    }
}
