/*
 * Shows the help centre: a list of help topics loaded from the server, each of which opens its
 * detail page in a web screen. onCreate binds the views, and innitviews sets the title, the back
 * handlers and an adapter over an empty list. initData shows a loading dialog and requests
 * "helpCenter/lists". The JSON reply is parsed into HelpItemBean entries and appended to the list
 * the adapter reads. Tapping a row passes that entry's title and detail URL on to WebComActivity.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ItemHelpListAdapter;
import cn.ellaza.agent.beans.HelpItemBean;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.utils.AndroidUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * 帮助页面
 */
public class HelpListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {


    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.lv_list)
    ListView lvListView;
    @Bind(R.id.layRight)
    LinearLayout layRight;


    private ItemHelpListAdapter adapter;
    /**
     * This same list object is shared with the adapter. Rows are appended to it in place, so the
     * adapter always sees the current contents.
     */
    private List<HelpItemBean> lists;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helplist_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void initData() {
        // The dialog is shown before the request starts, and the list fills only when the reply
        // arrives.
        showLoadingDialog("", false);
        getDataList();
    }


    private void innitviews() {
        btnLeft.setImageResource(R.mipmap.icon_back);
        tvTitle.setText("帮助中心");
        btnLeft.setOnClickListener(this);
        layLeft.setOnClickListener(this);
        // The title view shares this listener, but onClick has no case for its id, so taps on it
        // do nothing.
        tvTitle.setOnClickListener(this);
        lists = new ArrayList<>();
        adapter = new ItemHelpListAdapter(this, lists);
        lvListView.setAdapter(adapter);
        lvListView.setOnItemClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The left layout and its button both fall through to the same close path.
            case R.id.layLeft:
            case R.id.btnLeft:
                finish();
                AndroidUtils.activity_Out(this);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes lists directly; this holds because the adapter was built on this
        // same list.
        HelpItemBean des = lists.get(position);
        // Passes type "1", the topic title and its detail URL to WebComActivity as extras.
        startActivity(new Intent(this, WebComActivity.class).putExtra("type", "1").putExtra("title", des.getTitle()).putExtra("data", des.getDetailsurl()));
        AndroidUtils.activity_In(this);
    }

    private void getDataList() {
        doGetReqestReturnWithHeader("helpCenter/lists", null, new UnpagedReqStringWithHeaderCallback() {
            @Override
            public void onSuccess(Context context, int code, String result, Header[] headers) {

                // An empty body adds nothing and leaves the list as it was.
                if (!TextUtils.isEmpty(result)) {
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds HelpItemBean objects rather than plain maps.
                    Type listType = new TypeToken<ArrayList<HelpItemBean>>() {
                    }.getType();
                    ArrayList<HelpItemBean> das = new Gson().fromJson(result, listType);
                    // Gson can return null, for example for a literal null body; in that case
                    // nothing is added.
                    if (das != null) {
                        // Entries are appended, not replaced, so calling getDataList a second time
                        // would repeat the rows.
                        lists.addAll(das);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    /**
     * Returns the app's versionCode as text, so 12 becomes "12". If the package lookup throws, it
     * returns the initial empty value.
     */
    public String getVersionCode(Context ctx) {
        PackageManager manager = ctx.getPackageManager();
        String versionCode = "";
        try {
            PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
            versionCode = info.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
