/*
 * Runs the company registration from a first start. Launch reaches the login screen, and the flow
 * goes through register type, the company form, the city and area pickers, and the SMS code to
 * submit. It ends back on the same login screen, with Company/register carrying every field. The
 * two other tests use other answer sets: one checks that a wrapped area answer is listed once, the
 * other that an SMS answer without data leaves the form open. The pickers' lists load after their
 * pull-to-refresh starts, so each is run on further before a row is tapped.
 */
package cn.ellaza.agent.orders;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.AppCompanySettedActivity;
import cn.ellaza.agent.activities.ChoseRegisterTypeActivity;
import cn.ellaza.agent.activities.LoginActivity;
import cn.ellaza.agent.activities.PickAllListActivity;
import cn.ellaza.agent.activities.PickListActivity2;
import cn.ellaza.agent.utils.UserAccountUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the login screen a company registers: names, tax number, city and area, account and phone. */
@RunWith(RobolectricTestRunner.class)
public class CompanyRegisterTest {

    @Rule
    public final AppDriver app = TestApp.login("orders/company");

    /**
     * Sets a field's text directly, as if typed; setText sends no key events.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void companyRegistersAndReturnsToLogin() {
        // A first start, no login stored: the splash keeps the area lists the pickers show.
        Application a = RuntimeEnvironment.getApplication();
        UserAccountUtils.saveBroker(a, "");
        shadowOf((TelephonyManager) a.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000008");
        app.launch();
        Activity login = app.run(LoginActivity.class);
        Activity chose = app.tap(login, R.id.btnRegist);
        assertTrue("on " + chose, chose instanceof ChoseRegisterTypeActivity);
        Activity reg = app.tap(chose, R.id.ll_chosetype_company);
        assertTrue("on " + reg, reg instanceof AppCompanySettedActivity);
        // With camera permission denied, choosing 拍照 in the licence picture popup must request
        // CAMERA as the first permission of the last request.
        shadowOf(a).denyPermissions(Manifest.permission.CAMERA); // denied at login: 拍照 asks for it
        reg.findViewById(R.id.iv_appcomset_license_pic).performClick();
        app.tap(AppDriver.popup().findViewById(R.id.btn_photograph));
        assertEquals(Manifest.permission.CAMERA, shadowOf(reg).getLastRequestedPermission().requestedPermissions[0]);
        type(reg, R.id.et_appcomset_name, "示例地产有限公司");
        type(reg, R.id.et_appsimple_name, "示例地产");
        type(reg, R.id.et_appcomset_legal, "91500000MA5U");

        reg.findViewById(R.id.tv_city).performClick();
        Activity cities = app.run(PickListActivity2.class);
        app.run(null, 1500, 30000); // the list loads after the pull-to-refresh starts
        app.tapRow(cities.findViewById(R.id.ptrListView), 0);
        app.run(AppCompanySettedActivity.class);
        // The first city row is 示例市; its id goes into the post as the JSON array city=["1"].
        assertEquals("示例市", ((TextView) reg.findViewById(R.id.tv_city)).getText().toString());
        reg.findViewById(R.id.tv_area).performClick();
        Activity areas = app.run(PickAllListActivity.class);
        app.run(null, 1500, 30000);
        // Row 1 is picked because row 0 is the 不限 entry, as the wrapped-answer test shows.
        // btnRight then confirms the pick.
        app.tapRow(areas.findViewById(R.id.ptrListView), 1);
        app.tap(areas, R.id.btnRight);
        // The picked area's id goes as dist, nested one array per city: [["11"]].
        assertEquals("东区", ((TextView) reg.findViewById(R.id.tv_area)).getText().toString());

        type(reg, R.id.et_appcomset_account, "shili01");
        type(reg, R.id.et_appcomset_phone, "13800000005");
        // The code is requested for the phone already typed, and sendsms carries that number.
        app.tap(reg, R.id.btn_getcode);
        app.sent("POST /api/public/sendsms", "mobile=13800000005");
        type(reg, R.id.et_appcomset_vercode, "123456");
        type(reg, R.id.et_appcomset_pass, "secret123");
        type(reg, R.id.et_appcomset_pass_else, "secret123");
        type(reg, R.id.et_appcomset_phone_more, "13800000006");
        // The main phone field is sent as mobile with its smscode, and the extra field as
        // spare_mobile; the repeated password only fills the form and is not among the checked
        // fields.
        reg.findViewById(R.id.btn_regist).performClick();

        // Registering must return to the login opened at launch, not to a new one.
        assertTrue(app.run(LoginActivity.class) == login);
        app.sent("POST /api/Company/register", "company_name=示例地产有限公司", "company_name_intro=示例地产",
                "tax_number=91500000MA5U", "city=[\"1\"]", "dist=[[\"11\"]]", "username=shili01", "mobile=13800000005",
                "smscode=123456", "spare_mobile=13800000006");
    }

    @Test
    public void areaPickerListsWrappedAnswerOnce() throws Exception {
        TestApp.addData("orders/company-wrapped"); // {"code":200,"msg":"","data":[东区]}
        Application a = RuntimeEnvironment.getApplication();
        UserAccountUtils.saveBroker(a, "");
        shadowOf((TelephonyManager) a.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000008");
        app.launch();
        Activity reg = app.tap(app.tap(app.run(LoginActivity.class), R.id.btnRegist), R.id.ll_chosetype_company);
        reg.findViewById(R.id.tv_city).performClick();
        app.run(null, 1500, 30000);
        app.tapRow(app.run(PickListActivity2.class).findViewById(R.id.ptrListView), 0);
        app.run(AppCompanySettedActivity.class);
        reg.findViewById(R.id.tv_area).performClick();
        Activity areas = app.run(PickAllListActivity.class);
        app.run(null, 1500, 30000);
        // The area list shows 不限 plus each area once, even though this answer wraps the list in
        // code, msg and data.
        assertEquals("[不限, 东区]", AppDriver.texts(areas.findViewById(R.id.ptrListView)).toString());
    }

    @Test
    public void codeSentWithoutDataKeepsTheForm() throws Exception {
        TestApp.addData("orders/company-sms-nodata"); // sendsms answers code 200 with no data
        Activity reg = app.open(AppCompanySettedActivity.class);
        type(reg, R.id.et_appcomset_phone, "13800000005");
        app.tap(reg, R.id.btn_getcode);

        app.sent("POST /api/public/sendsms", "mobile=13800000005");
        // After an SMS answer without data, the form must stay on top and not be finishing.
        assertTrue(app.top() == reg && !reg.isFinishing());
    }
}
