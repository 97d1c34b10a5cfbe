package cn.ellaza.agent.companyjobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.ChoseRegisterTypeActivity;
import cn.ellaza.agent.activities.ComRegisterActivity;
import cn.ellaza.agent.activities.CreateResumeActivity;
import cn.ellaza.agent.activities.ForgetPassActivity;
import cn.ellaza.agent.activities.LoginActivity;
import cn.ellaza.agent.activities.PickListActivity;
import cn.ellaza.agent.activities.PickListActivity2;
import cn.ellaza.agent.activities.RegistActivity;
import java.io.File;
import java.io.FileOutputStream;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the login screen: an agent or a company employee registers; a forgotten password is reset. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private StubServer server;
    private Driver d;
    private Activity login;

    @Before
    public void setUp() throws Exception {
        // The stand-in can't read a multipart body: the image upload is answered by the driver.
        d = Driver.on("register", "/files/image/upload", 200, "{\"code\":200,\"msg\":\"\",\"data\":\"/uploads/id9.jpg\"}");
        server = d.server;
        login = d.launchToLogin();
    }

    @After
    public void tearDown() {
        d.stop();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void companyEmployeeRegistersAndReturnsToLogin() throws Exception {
        login.findViewById(R.id.btnRegist).performClick();
        Activity chose = d.run(ChoseRegisterTypeActivity.class);
        assertTrue(server.requests().toString(), server.requests().contains("GET /api/PublicAttr/houseAttrData"));
        chose.findViewById(R.id.ll_chosetype_comperson).performClick();
        Activity reg = d.run(ComRegisterActivity.class);
        type(reg, R.id.et_companycode, "CQ001");
        type(reg, R.id.et_resume_name, "王五");
        reg.findViewById(R.id.tv_resume_sex).performClick();
        Driver.popup().findViewById(R.id.btnOk).performClick();
        assertEquals("男", ((TextView) reg.findViewById(R.id.tv_resume_sex)).getText().toString());
        type(reg, R.id.et_phone, "13800000003");
        reg.findViewById(R.id.btn_getcode).performClick();
        d.run(null);
        type(reg, R.id.et_validatecode, "123456");
        type(reg, R.id.et_pwd, "secret123");
        type(reg, R.id.et_pwd_else, "secret123");
        reg.findViewById(R.id.btn_regist).performClick();

        assertTrue(d.run(LoginActivity.class) == login);
        String sent = server.requests().toString();
        assertTrue(sent, sent.contains("POST /api/public/sendsms mobile=13800000003"));
        String post = server.requests().get(server.requests().size() - 1);
        assertTrue(post, post.startsWith("POST /api/public/register") && post.contains("company_ident=CQ001")
                && post.contains("nickname=王五") && post.contains("sex=1") && post.contains("smscode=123456")
                && post.contains("member_type=2"));
    }

    private void pick(Activity reg, int field, Class<?> picker, String row) throws Exception {
        reg.findViewById(field).performClick();
        Activity list = (Activity) d.run(picker);
        d.run(null, 1500, 30000);
        Driver.tapRowWith((ViewGroup) list.findViewById(R.id.ptrListView), row);
        d.run(RegistActivity.class);
        assertEquals(row, ((TextView) reg.findViewById(field)).getText().toString());
    }

    @Test
    public void agentRegistersWithResumeAndIdCard() throws Exception {
        File photo = new File(d.app.getCacheDir(), "id.jpg");
        FileOutputStream out = new FileOutputStream(photo);
        Bitmap.createBitmap(80, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        login.findViewById(R.id.btnRegist).performClick();
        d.run(ChoseRegisterTypeActivity.class).findViewById(R.id.ll_chosetype_person).performClick();
        Activity reg = d.run(RegistActivity.class);
        pick(reg, R.id.tv_city, PickListActivity2.class, "示例市");
        pick(reg, R.id.tv_area, PickListActivity2.class, "东区");
        pick(reg, R.id.tv_areaid, PickListActivity.class, "东门");

        reg.findViewById(R.id.tv_person_cont).performClick();
        Activity resume = d.run(CreateResumeActivity.class);
        type(resume, R.id.et_resume_name, "王五");
        resume.findViewById(R.id.tv_resume_sex).performClick();
        Driver.popup().findViewById(R.id.btnOk).performClick();
        shadowOf(d.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        for (int side : new int[]{R.id.iv_cardimg_font, R.id.iv_cardimg_back}) {
            resume.findViewById(side).performClick();
            Driver.popup().findViewById(R.id.btn_album).performClick();
            Driver.answer(resume, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        }
        resume.findViewById(R.id.btn_regist).performClick();
        d.run(RegistActivity.class);
        type(reg, R.id.et_phone, "13800000004");
        type(reg, R.id.et_validatecode, "112233");
        type(reg, R.id.et_pwd, "secret123");
        reg.findViewById(R.id.btn_regist).performClick();

        assertTrue(d.run(LoginActivity.class) == login);
        assertEquals("[POST /files/image/upload, POST /files/image/upload]", d.frontLog.toString());
        String post = server.requests().get(server.requests().size() - 1);
        assertTrue(post, post.startsWith("POST /api/public/register") && post.contains("city=1") && post.contains("dist=11")
                && post.contains("business_circle=111") && post.contains("nickname=王五") && post.contains("sex=1")
                && post.contains("card_front_img=/uploads/id9.jpg") && post.contains("mobile=13800000004"));
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        login.findViewById(R.id.btnSearchPass).performClick();
        Activity forget = d.run(ForgetPassActivity.class);
        type(forget, R.id.etMobile, "13900000000");
        forget.findViewById(R.id.fetchCode).performClick();
        d.run(null);
        type(forget, R.id.etValidcode, "654321");
        type(forget, R.id.etPass, "newpass9");
        forget.findViewById(R.id.btnSubmit).performClick();

        assertTrue(d.run(LoginActivity.class) == login);
        String sent = server.requests().toString();
        assertTrue(sent, sent.contains("POST /api/public/sendsms") && sent.contains("type=save"));
        String post = server.requests().get(server.requests().size() - 1);
        assertTrue(post, post.startsWith("POST /api/public/savePass") && post.contains("mobile=13900000000")
                && post.contains("smscode=654321") && post.contains("password=newpass9"));
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
    }
}
