/*
 * Starts screens the way the chat screens start them, from the main activity of a non-company
 * account, and checks what each shows and opens. These are a broker's profile web page and the
 * company group's member list, whose rows lead to a member's profile.
 */
package cn.ellaza.agent.companyjobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import cn.ellaza.agent.AppDriver;
import cn.ellaza.agent.R;
import cn.ellaza.agent.TestApp;
import cn.ellaza.agent.activities.GroupComanyMemberActivity;
import cn.ellaza.agent.activities.UserProFileNewActivity;
import cn.ellaza.agent.activities.UserProfileActivity;
import cn.ellaza.agent.beans.GroupCompanyBean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Screens the chat opens, started as the chat screens start them: a broker's profile, the company group's members. */
@RunWith(RobolectricTestRunner.class)
public class ChatOpenedScreensTest {

    @Rule
    public final AppDriver app = TestApp.launch("companyjobs/mine");
    private Activity main;

    @Before
    public void setUp() {
        // "0" stores a non-company account, and the top activity after showing the mine tab is
        // used as the starting context.
        Driver.mineTab(app, "0");
        main = app.top();
    }

    @Test
    public void brokerProfileLoadsItsPage() {
        // Broker id 31 must end up in the url of the profile's web view below.
        UserProfileActivity.startViewUserInfoActivity(main, "31", "hx31", "王五", "", 3, true, false, false);
        Activity profile = app.run(UserProfileActivity.class);

        assertEquals("http://127.0.0.1:8077/api/agentinfo/index/id/31",
                shadowOf((WebView) profile.findViewById(R.id.web_comview)).getLastLoadedUrl());
        // With the flags passed above, the agent bottom bar stays hidden.
        assertEquals(View.GONE, profile.findViewById(R.id.ll_agentbottom).getVisibility());
    }

    @Test
    public void groupMembersListOpensMemberProfile() {
        // The members are built with Gson from JSON and passed as an ArrayList extra, which
        // putExtra takes as Serializable.
        ArrayList<GroupCompanyBean.MembersBean> members = new Gson().fromJson(
                "[{\"uid\":\"41\",\"nickname\":\"赵六\",\"organization\":\"天河一部\",\"letter\":\"Z\"}]",
                new TypeToken<ArrayList<GroupCompanyBean.MembersBean>>() { }.getType());
        main.startActivity(new Intent(main, GroupComanyMemberActivity.class).putExtra("title", "测试地产").putExtra("data", members));
        Activity group = app.run(GroupComanyMemberActivity.class);
        assertEquals("测试地产", ((TextView) group.findViewById(R.id.tv_title_name)).getText().toString());
        Driver.tapRowWith((ViewGroup) group.findViewById(R.id.rv), "赵六");

        // Tapping the row of member 41 opens the newer profile screen with 41 as its id extra.
        assertEquals("41", app.run(UserProFileNewActivity.class).getIntent().getStringExtra("id"));
    }
}
