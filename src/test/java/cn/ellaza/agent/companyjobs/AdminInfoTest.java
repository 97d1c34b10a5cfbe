/*
 * Checks a company administrator's screens reached from the mine tab header, plus company screens
 * opened from there. These cover editing the bound phone, setting a password, a failing
 * pull-to-refresh, adding and editing staff, and installing a downloaded update. setUp stores a
 * company account through Driver.mineTab, taps the header and keeps the opened AdminInfoActivity,
 * which several tests expect back on top after a save. Tests that need extra server answers add
 * data files before opening the screen that asks for them.
 */
package cn.ellaza.agent.companyjobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Scanner;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.AdminInfoActivity;
import cn.ellaza.agent.activities.SingleEditWriteActivity;
import cn.ellaza.agent.activities.UpdatePassActivity;
import cn.ellaza.agent.company.activity.CompanyMainActivity;
import cn.ellaza.agent.company.activity.StaffDetailActivity;
import in.srain.cube.views.ptr.PtrFrameLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** A company account: the header of the "mine" tab opens the administrator's info. */
@RunWith(RobolectricTestRunner.class)
public class AdminInfoTest {

    /**
     * Launches with the companyjobs/admin data, while the account itself is stored by
     * Driver.mineTab in setUp.
     */
    @Rule
    public final AppDriver app = TestApp.launch("companyjobs/admin");
    private Activity admin;

    @Before
    public void setUp() {
        // Passing "1" as isCompany stores a company account, whose header leads to the
        // administrator's info.
        Driver.mineTab(app, "1").getView().findViewById(R.id.ll_memberinfo).performClick();
        admin = app.run(AdminInfoActivity.class);
    }

    @Test
    public void showsAdminAndChangesBoundPhone() {
        assertEquals("ceshi_admin", ((TextView) admin.findViewById(R.id.tv_account)).getText().toString());
        // The second phone field shows the placeholder text when the account has none.
        assertEquals("暂无", ((TextView) admin.findViewById(R.id.tv_phone_else)).getText().toString());
        admin.findViewById(R.id.tv_phone).performClick();
        Activity write = app.run(SingleEditWriteActivity.class);
        // The editor starts from the bound phone that Driver.mineTab stored.
        assertEquals("13900000000", ((TextView) write.findViewById(R.id.edt_cont)).getText().toString());
        ((TextView) write.findViewById(R.id.edt_cont)).setText("13800000002");
        int before = app.server.requests().size();
        write.findViewById(R.id.tv_save).performClick();

        assertTrue(app.run(AdminInfoActivity.class) == admin);
        // After saving, exactly two requests are expected in this order: the edit with the new
        // mobile, then a reload of the admin data.
        assertEquals("[POST /api/PersonalData/editManageData mobile=13800000002, GET /api/PersonalData/getManageData]",
                app.requestsFrom(before).toString());
    }

    @Test
    public void adminPasswordNeedsNoOldPassword() {
        admin.findViewById(R.id.tv_pass).performClick();
        Activity pass = app.run(UpdatePassActivity.class);
        // The old-password row is hidden for an administrator, so the form is filled with the new
        // password typed twice.
        assertEquals(View.GONE, pass.findViewById(R.id.ll_oldpass).getVisibility());
        ((TextView) pass.findViewById(R.id.tvnewpass)).setText("admin123");
        ((TextView) pass.findViewById(R.id.tvnewpass_com)).setText("admin123");
        pass.findViewById(R.id.btnSubmit).performClick();

        assertTrue(app.run(AdminInfoActivity.class) == admin);
        app.sent("POST /api/PersonalData/editManageData", "password=admin123", "confirm_password=admin123");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void circlesPullDownThatFailsStopsSpinning() {
        Activity circles = app.tap(app.open(new Intent(admin, CompanyMainActivity.class)), R.id.rela_circle);
        PtrFrameLayout ptr = (PtrFrameLayout) circles.findViewById(R.id.ptrLayout);
        ptr.autoRefresh(true); // Group/index has no answer: 404
        app.run(null);
        // The refresh must stop after the failed request; otherwise the spinner would stay.
        assertFalse(ptr.isRefreshing());
    }

    /** A store (type 3) with its service department, then another department; sex is checked last. */
    @Test
    public void newStaffSavesWithoutServiceOfStoreLeft() {
        Activity list = app.tap(app.open(new Intent(admin, CompanyMainActivity.class)), R.id.ll_staff_list);
        list.findViewById(R.id.tv_title_right).performClick();
        // Row 0 of the popup is the choice that opens the add-staff form.
        Activity add = app.tapRow(AppDriver.popup().findViewById(R.id.listView), 0);
        // Each pair names a chooser and the row to pick in it: a department, then a service
        // department, then another department. With that last pick, the post must carry no
        // service_id.
        for (int[] pick : new int[][] {{R.id.tv_choose_department, 0}, {R.id.tv_choose_department_service, 1}, {R.id.tv_choose_department, 1}}) {
            ListView depts = (ListView) app.tap(add, pick[0]).findViewById(R.id.listview);
            app.tap(depts.getAdapter().getView(pick[1], null, depts).findViewById(R.id.tv_title));
        }
        app.pick(add, R.id.tv_choose_position);
        // Each field gets "1380000000" followed by the last digit of its resource id, e.g. an id
        // ending in 7 gives 13800000007.
        for (int id : new int[] {R.id.et_add_name, R.id.et_add_no, R.id.et_add_phone, R.id.et_add_pwd, R.id.edit_idno}) {
            ((TextView) add.findViewById(id)).setText("1380000000" + id % 10);
        }
        // Sex is set last, after the department picks, and the save button must then be clickable.
        add.findViewById(R.id.rb_men).performClick();
        assertTrue(add.findViewById(R.id.btn_save).isClickable());
        app.tap(add, R.id.btn_save);
        // The post must hold organization 32 and sex 1 but no service_id.
        assertFalse(app.sent("POST /api/Agent/edit", "organization_id=32", "sex=1").contains("service_id"));
    }

    /** A staff member's details saved without typing a new password send none, so the old one stays. */
    @Test
    public void staffSavedWithoutNewPasswordSendsNone() throws Exception {
        TestApp.addData("companyjobs/staff-detail"); // Agent/info of staff 301
        Activity staff = app.open(new Intent(admin, StaffDetailActivity.class).putExtra("id", "301").putExtra("name", "张三"));
        ((TextView) staff.findViewById(R.id.et_add_name)).setText("张三丰");
        app.tap(staff, R.id.btn_edit);
        // Only the name was changed before saving, so the post must carry no password field.
        assertFalse(app.sent("POST /api/Agent/edit", "id=301", "nickname=张三丰").contains("password"));
    }

    /** The update the company screen downloads is the package handed to the installer. */
    @Test
    public void downloadedUpdateIsHandedToInstaller() throws Exception {
        TestApp.addData("companyjobs/update"); // app answers a newer version, files/agent is its package
        app.open(new Intent(admin, CompanyMainActivity.class));
        // Accepting the update dialog is what starts the download.
        AppDriver.tapInDialog("确定");
        Intent install = null;
        // Polls at most 100 times, 50 ms apart (about five seconds), idling the main looper each
        // round so the install intent can be started once the download ends.
        for (int i = 0; i < 100 && (install = shadowOf(admin.getApplication()).peekNextStartedActivity()) == null; i++) {
            Thread.sleep(50);
            shadowMainLooper().idle();
        }

        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // Reading through the content resolver checks that the intent's uri gives the downloaded
        // package's content.
        InputStream in = admin.getContentResolver().openInputStream(install.getData());
        assertEquals("agent 2.0", new Scanner(in, "UTF-8").nextLine());
        in.close();
    }
}
