/*
 * Robolectric tests that start the app from prepared device state and walk from the login screen
 * through three flows: company employee registration, agent registration with a resume and two ID
 * card images, and password reset. setUp prepares the device before app.launch and keeps the login
 * activity. Each test ends by checking that the same login instance is shown again and by matching
 * the recorded requests through app.sent. type fills text fields, and pick chooses a row from an
 * area picker.
 */
package cn.ellaza.agent.companyjobs;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.ChoseRegisterTypeActivity;
import cn.ellaza.agent.activities.ComRegisterActivity;
import cn.ellaza.agent.activities.CreateResumeActivity;
import cn.ellaza.agent.activities.ForgetPassActivity;
import cn.ellaza.agent.activities.LoginActivity;
import cn.ellaza.agent.activities.PickListActivity;
import cn.ellaza.agent.activities.PickListActivity2;
import cn.ellaza.agent.activities.RegistActivity;
import cn.ellaza.agent.utils.UserAccountUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the login screen: an agent or a company employee registers; a forgotten password is reset. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Rule
    public final AppDriver app = TestApp.login("companyjobs/register");
    private Activity login;

    @Before
    public void setUp() {
        // A first start, no login stored: the splash keeps the area lists the pickers show.
        Application a = RuntimeEnvironment.getApplication();
        UserAccountUtils.saveBroker(a, "");
        // Both values are set before app.launch so the first start sees them; the device id goes
        // to the shadowed TelephonyManager.
        shadowOf((TelephonyManager) a.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000007");
        app.launch();
        login = app.run(LoginActivity.class);
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void companyEmployeeRegistersAndReturnsToLogin() {
        login.findViewById(R.id.btnRegist).performClick();
        Activity chose = app.run(ChoseRegisterTypeActivity.class);
        // The register type screen asks for the house attribute data as soon as it opens.
        app.sent("GET /api/PublicAttr/houseAttrData");
        chose.findViewById(R.id.ll_chosetype_comperson).performClick();
        Activity reg = app.run(ComRegisterActivity.class);
        type(reg, R.id.et_companycode, "CQ001");
        type(reg, R.id.et_resume_name, "王五");
        reg.findViewById(R.id.tv_resume_sex).performClick();
        // Accepting the sex popup without choosing shows 男, which the register request sends as
        // sex=1.
        AppDriver.popup().findViewById(R.id.btnOk).performClick();
        assertEquals("男", ((TextView) reg.findViewById(R.id.tv_resume_sex)).getText().toString());
        type(reg, R.id.et_phone, "13800000003");
        app.tap(reg, R.id.btn_getcode);
        type(reg, R.id.et_validatecode, "123456");
        type(reg, R.id.et_pwd, "secret123");
        type(reg, R.id.et_pwd_else, "secret123");
        reg.findViewById(R.id.btn_regist).performClick();

        // Identity check: registration must finish back on the login activity kept in setUp, not a
        // new one.
        assertTrue(app.run(LoginActivity.class) == login);
        app.sent("POST /api/public/sendsms", "mobile=13800000003");
        // member_type=2 is what the ComRegisterActivity flow sends, alongside the company code,
        // name, sex and SMS code typed above.
        app.sent("POST /api/public/register", "company_ident=CQ001", "nickname=王五", "sex=1", "smscode=123456", "member_type=2");
    }

    /**
     * Opens a picker from a field of the registration form, takes its first row, and checks that
     * the form field then shows text row. The wait with no target comes before row 0 is tapped so
     * the picker's list has loaded.
     */
    private void pick(Activity reg, int field, Class<?> picker, String row) {
        reg.findViewById(field).performClick();
        Activity list = app.run(picker);
        app.run(null, 1500, 30000);
        app.tapRow(list.findViewById(R.id.ptrListView), 0);
        app.run(RegistActivity.class);
        assertEquals(row, ((TextView) reg.findViewById(field)).getText().toString());
    }

    @Test
    public void agentRegistersWithResumeAndIdCard() throws Exception {
        // A real 80 by 50 JPEG in the cache directory, answered below as the album pick for both
        // card sides through a file URI.
        File photo = new File(login.getCacheDir(), "id.jpg");
        FileOutputStream out = new FileOutputStream(photo);
        Bitmap.createBitmap(80, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        login.findViewById(R.id.btnRegist).performClick();
        app.run(ChoseRegisterTypeActivity.class).findViewById(R.id.ll_chosetype_person).performClick();
        Activity reg = app.run(RegistActivity.class);
        // The three picks end up in the register request as city=1, dist=11 and
        // business_circle=111.
        pick(reg, R.id.tv_city, PickListActivity2.class, "示例市");
        pick(reg, R.id.tv_area, PickListActivity2.class, "东区");
        pick(reg, R.id.tv_areaid, PickListActivity.class, "东门");

        reg.findViewById(R.id.tv_person_cont).performClick();
        Activity resume = app.run(CreateResumeActivity.class);
        type(resume, R.id.et_resume_name, "王五");
        resume.findViewById(R.id.tv_resume_sex).performClick();
        AppDriver.popup().findViewById(R.id.btnOk).performClick();
        // With camera permission denied, tapping the photograph button must ask for CAMERA,
        // checked as the first requested permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA); // denied at login
        resume.findViewById(R.id.iv_cardimg_font).performClick();
        app.tap(AppDriver.popup().findViewById(R.id.btn_photograph));
        assertEquals(Manifest.permission.CAMERA, shadowOf(resume).getLastRequestedPermission().requestedPermissions[0]);
        // Granted before the album answers below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Each side goes through the same popup and album answer, so two uploads are expected in
        // the end.
        for (int side : new int[]{R.id.iv_cardimg_font, R.id.iv_cardimg_back}) {
            resume.findViewById(side).performClick();
            AppDriver.popup().findViewById(R.id.btn_album).performClick();
            Driver.answer(resume, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        }
        resume.findViewById(R.id.btn_regist).performClick();
        app.run(RegistActivity.class);
        type(reg, R.id.et_phone, "13800000004");
        type(reg, R.id.et_validatecode, "112233");
        type(reg, R.id.et_pwd, "secret123");
        reg.findViewById(R.id.btn_regist).performClick();

        assertTrue(app.run(LoginActivity.class) == login);
        // One upload per card side. The register request then carries the front image path the
        // upload answered.
        assertEquals(2, app.server.requests().stream().filter(r -> r.startsWith("POST /files/image/upload (multipart")).count());
        app.sent("POST /api/public/register", "city=1", "dist=11", "business_circle=111", "nickname=王五", "sex=1",
                "card_front_img=/uploads/id9.jpg", "mobile=13800000004");
    }

    @Test
    public void forgottenPasswordIsReset() {
        login.findViewById(R.id.btnSearchPass).performClick();
        Activity forget = app.run(ForgetPassActivity.class);
        type(forget, R.id.etMobile, "13900000000");
        app.tap(forget, R.id.fetchCode);
        type(forget, R.id.etValidcode, "654321");
        type(forget, R.id.etPass, "newpass9");
        forget.findViewById(R.id.btnSubmit).performClick();

        assertTrue(app.run(LoginActivity.class) == login);
        // The reset ends with the success toast and the login screen kept in setUp.
        app.sent("POST /api/public/sendsms", "type=save");
        app.sent("POST /api/public/savePass", "mobile=13900000000", "smscode=654321", "password=newpass9");
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
    }
}
