/*
 * Lets the user walk a tree of key locations, one screen per level. Each screen requests
 * "NewHouse/keyaddress" for one organization id and lists that organization's child organizations,
 * which act as folders, followed by its members. Tapping a folder opens another instance of this
 * screen for that organization and passes on the breadcrumb title built so far. Tapping a member
 * returns RESULT_OK with the breadcrumb, the type it was given and the member's uid. Every nested
 * screen passes an OK result from its child up to its own caller and closes, so one pick unwinds
 * the whole stack.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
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
import cn.ellaza.agent.adapters.KeyChoseListAdapter;
import cn.ellaza.agent.beans.KeyChoseBean;
import cn.ellaza.agent.beans.KeyContBean;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

/**
 * 钥匙地址
 */

public class KeyAddrChoseActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.listview)
    ListView listview;

    /**
     * All four come from the launching intent. backtitle is the breadcrumb of the parent levels,
     * and type is passed down and back up unchanged.
     */
    private String b_id, title, type, backtitle;
    /**
     * The adapter holds this same list instance, so it is filled in place and the adapter is then
     * notified, never replaced.
     */
    private ArrayList<KeyContBean> mList;
    private KeyChoseListAdapter adapter;

    /**
     * Request code for nested screens of this activity; onActivityResult forwards only results
     * that carry this code.
     */
    private final static int BACK_BACK = 0X56;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyaddrchose_layout);
        ButterKnife.bind(this);
        // innitviews must run first: it reads b_id and creates mList and adapter, which
        // getDataList and its callback rely on.
        innitviews();
        initData();
    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        getDataList();
    }

    private void innitviews() {

        // On a level opened without an "id" extra this is null, and the request then goes out with
        // no organization filter.
        b_id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        backtitle = getIntent().getStringExtra("backtitle");

        tvTitle.setText(title);

        layLeft.setOnClickListener(this);
        btnLeft.setOnClickListener(this);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                KeyContBean bean = adapter.getItem(position);
                if (bean != null) {
                    // "1" marks the organization entries that getDataList builds; any other type
                    // is treated as a member and ends the selection.
                    if ("1".equals(bean.getType())) {//文件夹
                        // The child's title is the folder name, and its backtitle is the full
                        // breadcrumb built by getBackTitle, so deeper levels keep extending it.
                        startActivityForResult(new Intent(mContext, KeyAddrChoseActivity.class)
                                .putExtra("title", bean.getTitle())
                                .putExtra("backtitle", getBackTitle(bean))
                                .putExtra("type", type)
                                .putExtra("id", bean.getId()), BACK_BACK);
                    } else {
                        // The result carries "title" (the breadcrumb ending with the member's
                        // name), "type" and "uid" (the member id).
                        Intent intent = new Intent();
                        intent.putExtra("title", getBackTitle(bean));
                        intent.putExtra("type", type);
                        intent.putExtra("uid", bean.getId());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
        mList = new ArrayList<KeyContBean>();
        adapter = new KeyChoseListAdapter(mContext, mList);
        listview.setAdapter(adapter);
    }

    /**
     * 获取钥匙所在地列表
     */
    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        // TextUtils.isEmpty covers both null and "", so either case omits organization_id.
        if (!TextUtils.isEmpty(b_id))
            params.put("organization_id", b_id);
        doGetReqestReturnWithHeader("NewHouse/keyaddress", params, new UnpagedReqStringWithHeaderCallback() {
            @Override
            public void onSuccess(Context context, int statusCode,
                                  String responseString, Header[] headers) {
                // The old entries are removed first, so a repeated request replaces the list
                // instead of appending duplicates.
                if (!mList.isEmpty()) {
                    mList.clear();
                }
                // An empty body leaves the list empty, but the adapter is still notified below, so
                // the screen shows no rows.
                if (!TextUtils.isEmpty(responseString)) {
                    KeyChoseBean keyChoseBean = new Gson().fromJson(responseString, KeyChoseBean.class);
                    if (keyChoseBean.getOrganizations() != null) {
                        if (keyChoseBean.getOrganizations().size() > 0) {
                            // Organizations are added before members, so folders always sit above
                            // people; each gets type "1" and an empty url.
                            for (int i = 0; i < keyChoseBean.getOrganizations().size(); i++) {
                                KeyContBean keyContBean = new KeyContBean();
                                KeyChoseBean.OrganizationsBean organizationsBean = keyChoseBean.getOrganizations().get(i);
                                keyContBean.setId(organizationsBean.getId());
                                keyContBean.setTitle(organizationsBean.getTitle());
                                keyContBean.setType("1");
                                keyContBean.setUrl("");
                                mList.add(keyContBean);
                            }
                        }
                    }
                    if (keyChoseBean.getMembers() != null) {
                        if (keyChoseBean.getMembers().size() > 0) {
                            // Members map to type "2", with uid as id, nickname as title and
                            // head_link as url.
                            for (int i = 0; i < keyChoseBean.getMembers().size(); i++) {
                                KeyContBean keyContBean = new KeyContBean();
                                KeyChoseBean.MembersBean membersBean = keyChoseBean.getMembers().get(i);
                                keyContBean.setId(membersBean.getUid());
                                keyContBean.setTitle(membersBean.getNickname());
                                keyContBean.setType("2");
                                keyContBean.setUrl(membersBean.getHead_link());
                                mList.add(keyContBean);
                            }
                        }
                    }
                }
                // Reached on every success path, including an empty response, so stale rows are
                // never left showing.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode,
                                String responseString, Throwable throwable) {

            }
        });
    }

    /**
     * Builds the breadcrumb: with backtitle "A" and an item titled "B" it returns "A - B"; with an
     * empty or null backtitle it returns just "B".
     */
    private String getBackTitle(KeyContBean bean) {
        String myTitle = backtitle;
        if (!TextUtils.isEmpty(myTitle)) {
            myTitle += " - " + bean.getTitle();
        } else {
            myTitle = bean.getTitle();
        }
        return myTitle;
    }

    @Override
    public void onClick(View v) {
        // Both back views close without calling setResult, so the caller gets RESULT_CANCELED and
        // keeps its own screen open.
        switch (v.getId()) {
            case R.id.layLeft:
            case R.id.btnLeft:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The child's intent is passed on as it is. A cancelled child leaves this level open so
        // the user can choose again.
        if (resultCode == RESULT_OK && requestCode == BACK_BACK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
