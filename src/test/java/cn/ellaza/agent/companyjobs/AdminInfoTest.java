package cn.ellaza.agent.companyjobs;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.AdminInfoActivity;
import cn.ellaza.agent.activities.SingleEditWriteActivity;
import cn.ellaza.agent.activities.UpdatePassActivity;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A company account: the header of the "mine" tab opens the administrator's info. */
@RunWith(RobolectricTestRunner.class)
public class AdminInfoTest {

    private StubServer server;
    private Driver d;
    private Activity admin;

    @Before
    public void setUp() throws Exception {
        d = Driver.on("admin");
        server = d.server;
        d.login("1");
        d.mineTab().getView().findViewById(R.id.ll_memberinfo).performClick();
        admin = d.run(AdminInfoActivity.class);
    }

    @After
    public void tearDown() {
        d.stop();
    }

    @Test
    public void showsAdminAndChangesBoundPhone() throws Exception {
        assertEquals("ceshi_admin", ((TextView) admin.findViewById(R.id.tv_account)).getText().toString());
        assertEquals("暂无", ((TextView) admin.findViewById(R.id.tv_phone_else)).getText().toString());
        admin.findViewById(R.id.tv_phone).performClick();
        Activity write = d.run(SingleEditWriteActivity.class);
        assertEquals("13900000000", ((TextView) write.findViewById(R.id.edt_cont)).getText().toString());
        ((TextView) write.findViewById(R.id.edt_cont)).setText("13800000002");
        int before = server.requests().size();
        write.findViewById(R.id.tv_save).performClick();

        assertTrue(d.run(AdminInfoActivity.class) == admin);
        assertEquals("[POST /api/PersonalData/editManageData mobile=13800000002, GET /api/PersonalData/getManageData]",
                server.requests().subList(before, server.requests().size()).toString());
    }

    @Test
    public void adminPasswordNeedsNoOldPassword() throws Exception {
        admin.findViewById(R.id.tv_pass).performClick();
        Activity pass = d.run(UpdatePassActivity.class);
        assertEquals(View.GONE, pass.findViewById(R.id.ll_oldpass).getVisibility());
        ((TextView) pass.findViewById(R.id.tvnewpass)).setText("admin123");
        ((TextView) pass.findViewById(R.id.tvnewpass_com)).setText("admin123");
        pass.findViewById(R.id.btnSubmit).performClick();

        assertTrue(d.run(AdminInfoActivity.class) == admin);
        String sent = server.requests().get(server.requests().size() - 1);
        assertTrue(sent, sent.startsWith("POST /api/PersonalData/editManageData") && sent.contains("password=admin123")
                && sent.contains("confirm_password=admin123"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }
}
