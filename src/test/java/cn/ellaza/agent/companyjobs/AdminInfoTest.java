package cn.ellaza.agent.companyjobs;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.AdminInfoActivity;
import cn.ellaza.agent.activities.SingleEditWriteActivity;
import cn.ellaza.agent.activities.UpdatePassActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A company account: the header of the "mine" tab opens the administrator's info. */
@RunWith(RobolectricTestRunner.class)
public class AdminInfoTest {

    @Rule
    public final AppDriver app = TestApp.launch("companyjobs/admin");
    private Activity admin;

    @Before
    public void setUp() {
        Driver.mineTab(app, "1").getView().findViewById(R.id.ll_memberinfo).performClick();
        admin = app.run(AdminInfoActivity.class);
    }

    @Test
    public void showsAdminAndChangesBoundPhone() {
        assertEquals("ceshi_admin", ((TextView) admin.findViewById(R.id.tv_account)).getText().toString());
        assertEquals("暂无", ((TextView) admin.findViewById(R.id.tv_phone_else)).getText().toString());
        admin.findViewById(R.id.tv_phone).performClick();
        Activity write = app.run(SingleEditWriteActivity.class);
        assertEquals("13900000000", ((TextView) write.findViewById(R.id.edt_cont)).getText().toString());
        ((TextView) write.findViewById(R.id.edt_cont)).setText("13800000002");
        int before = app.server.requests().size();
        write.findViewById(R.id.tv_save).performClick();

        assertTrue(app.run(AdminInfoActivity.class) == admin);
        assertEquals("[POST /api/PersonalData/editManageData mobile=13800000002, GET /api/PersonalData/getManageData]",
                app.requestsFrom(before).toString());
    }

    @Test
    public void adminPasswordNeedsNoOldPassword() {
        admin.findViewById(R.id.tv_pass).performClick();
        Activity pass = app.run(UpdatePassActivity.class);
        assertEquals(View.GONE, pass.findViewById(R.id.ll_oldpass).getVisibility());
        ((TextView) pass.findViewById(R.id.tvnewpass)).setText("admin123");
        ((TextView) pass.findViewById(R.id.tvnewpass_com)).setText("admin123");
        pass.findViewById(R.id.btnSubmit).performClick();

        assertTrue(app.run(AdminInfoActivity.class) == admin);
        app.sent("POST /api/PersonalData/editManageData", "password=admin123", "confirm_password=admin123");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }
}
