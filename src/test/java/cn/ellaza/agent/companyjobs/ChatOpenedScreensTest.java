package cn.ellaza.agent.companyjobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.GroupComanyMemberActivity;
import cn.ellaza.agent.activities.UserProFileNewActivity;
import cn.ellaza.agent.activities.UserProfileActivity;
import cn.ellaza.agent.beans.GroupCompanyBean;
import server.StubServer;

import static org.junit.Assert.assertEquals;

/** Screens the chat opens, started as the chat screens start them: a broker's profile, the company group's members. */
@RunWith(RobolectricTestRunner.class)
public class ChatOpenedScreensTest {

    private StubServer server;
    private Driver d;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        d = Driver.on("mine");
        server = d.server;
        d.login("0");
        d.mineTab();
        main = d.top();
    }

    @After
    public void tearDown() {
        d.stop();
    }

    @Test
    public void brokerProfileLoadsItsPage() throws Exception {
        UserProfileActivity.startViewUserInfoActivity(main, "31", "hx31", "王五", "", 3, true, false, false);
        Activity profile = d.run(UserProfileActivity.class);

        assertEquals("http://127.0.0.1:8077/api/agentinfo/index/id/31", Driver.loadedUrl(profile.findViewById(R.id.web_comview)));
        assertEquals(View.GONE, profile.findViewById(R.id.ll_agentbottom).getVisibility());
    }

    @Test
    public void groupMembersListOpensMemberProfile() throws Exception {
        ArrayList<GroupCompanyBean.MembersBean> members = new Gson().fromJson(
                "[{\"uid\":\"41\",\"nickname\":\"赵六\",\"organization\":\"天河一部\",\"letter\":\"Z\"}]",
                new TypeToken<ArrayList<GroupCompanyBean.MembersBean>>() { }.getType());
        main.startActivity(new Intent(main, GroupComanyMemberActivity.class).putExtra("title", "测试地产").putExtra("data", members));
        Activity group = d.run(GroupComanyMemberActivity.class);
        assertEquals("测试地产", ((TextView) group.findViewById(R.id.tv_title_name)).getText().toString());
        Driver.tapRowWith((ViewGroup) group.findViewById(R.id.rv), "赵六");

        assertEquals("41", ((Activity) d.run(UserProFileNewActivity.class)).getIntent().getStringExtra("id"));
    }
}
