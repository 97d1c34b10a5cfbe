package cn.ellaza.agent.companyjobs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.LoginActivity;
import cn.ellaza.agent.activities.PersonInfoActivity;
import cn.ellaza.agent.activities.PersonInfoCardsActivity;
import cn.ellaza.agent.activities.PersonInfoEditActivity;
import cn.ellaza.agent.activities.PersonalInfoChangePhoneActivity;
import cn.ellaza.agent.activities.PersonalInfoPhoneActivity;
import cn.ellaza.agent.activities.SingleEditWriteActivity;
import cn.ellaza.agent.fragment.MineCenterNewFragment;
import cn.ellaza.agent.utils.UserAccountUtils;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Personal info, reached from the header of the "mine" tab: view it, edit the name, change the phone. */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoTest {

    private StubServer server;
    private Driver d;
    private MineCenterNewFragment mine;
    private Activity info;

    @Before
    public void setUp() throws Exception {
        // The stand-in can't read a multipart body: the image upload is answered by the driver.
        d = Driver.on("person", "/files/image/upload", 200, "{\"code\":200,\"msg\":\"\",\"data\":\"/uploads/head7.jpg\"}");
        server = d.server;
        d.login("0");
        mine = d.mineTab();
        mine.getView().findViewById(R.id.ll_memberinfo).performClick();
        info = d.run(PersonInfoActivity.class);
    }

    @After
    public void tearDown() {
        d.stop();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void headerOpensProfileAndBackRefreshesHeader() throws Exception {
        assertTrue(server.requests().toString(), server.requests().contains("GET /api/PersonalData/getMemberData"));
        assertEquals("李明", text(info, R.id.tv_name));
        assertEquals("天河一部", text(info, R.id.tv_job_depart));
        assertEquals("十年经验", text(info, R.id.tv_introduce));

        info.findViewById(R.id.tv_title_left).performClick();
        d.run(null);
        assertEquals("李明", ((TextView) mine.getView().findViewById(R.id.tv_membername)).getText().toString());
    }

    @Test
    public void editNamePostsFieldAndReloads() throws Exception {
        info.findViewById(R.id.tv_edit_info).performClick();
        Activity edit = d.run(PersonInfoEditActivity.class);
        assertEquals("李明", text(edit, R.id.tv_nickname));
        edit.findViewById(R.id.tv_nickname).performClick();
        Activity write = d.run(SingleEditWriteActivity.class);
        ((TextView) write.findViewById(R.id.edt_cont)).setText("王五");
        int before = server.requests().size();
        write.findViewById(R.id.tv_save).performClick();
        assertTrue(d.run(PersonInfoEditActivity.class) == edit);

        List<String> sent = server.requests().subList(before, server.requests().size());
        assertEquals("[POST /api/PersonalData/editMemberData nickname=王五, GET /api/PersonalData/getMemberData]", sent.toString());
        edit.findViewById(R.id.tv_title_left).performClick();
        assertTrue(d.run(PersonInfoActivity.class) == info);
        assertEquals("GET /api/PersonalData/getMemberData", server.requests().get(server.requests().size() - 1));
    }

    @Test
    public void changePhoneSendsCodeThenLogsOut() throws Exception {
        info.findViewById(R.id.tv_title_right).performClick();
        d.tapRow(Driver.popup().findViewById(R.id.listView), 1);
        Activity phone = d.run(PersonalInfoPhoneActivity.class);
        assertEquals("139****0000", text(phone, R.id.tv_phone));
        phone.findViewById(R.id.tv_change).performClick();
        Activity change = d.run(PersonalInfoChangePhoneActivity.class);
        ((TextView) change.findViewById(R.id.edt_num)).setText("13800000001");
        change.findViewById(R.id.tv_code).performClick();
        d.run(null);
        ((TextView) change.findViewById(R.id.edt_code)).setText("123456");
        change.findViewById(R.id.tv_change).performClick();
        d.run(null);
        Driver.tapDialogButton("确定");

        assertTrue(d.run(LoginActivity.class) instanceof LoginActivity);
        String sent = server.requests().toString();
        assertTrue(sent, sent.contains("POST /api/public/sendsms mobile=13800000001"));
        assertTrue(sent, sent.contains("POST /api/Member/changemobile") && sent.contains("verify=123456"));
        assertFalse(UserAccountUtils.isLogined(d.app));
    }

    @Test
    public void headImageIsCroppedUploadedAndSaved() throws Exception {
        info.findViewById(R.id.iv_head).performClick();
        Driver.popup().findViewById(R.id.btnFetchPic).performClick();
        Driver.answer(info, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        Intent crop = Driver.answer(info, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)));
        d.run(null, 1500, 30000);

        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals("[POST /files/image/upload]", d.frontLog.toString());
        assertEquals("POST /api/PersonalData/editMemberData head=/uploads/head7.jpg", server.requests().get(server.requests().size() - 1));
    }

    @Test
    public void idCardFrontIsUploadedAndSaved() throws Exception {
        info.findViewById(R.id.tv_edit_info).performClick();
        Activity edit = d.run(PersonInfoEditActivity.class);
        edit.findViewById(R.id.ll_cards_pics).performClick();
        Activity cards = d.run(PersonInfoCardsActivity.class);
        cards.findViewById(R.id.ll_add_one).performClick();
        Driver.popup().findViewById(R.id.btnFetchPic).performClick();
        Driver.answer(cards, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/2")));
        Driver.answer(cards, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        d.run(null, 1500, 30000);

        assertEquals("[POST /files/image/upload]", d.frontLog.toString());
        assertEquals("POST /api/PersonalData/editMemberData card_front_img=/uploads/head7.jpg", server.requests().get(server.requests().size() - 1));
        assertEquals(View.VISIBLE, cards.findViewById(R.id.ll_one_change).getVisibility());
        cards.findViewById(R.id.tv_title_left).performClick();
        assertTrue(d.run(PersonInfoEditActivity.class) == edit);
        assertEquals("GET /api/PersonalData/getMemberData", server.requests().get(server.requests().size() - 1));
    }
}
