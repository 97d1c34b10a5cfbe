/*
 * Searches key contacts by nickname as the user types and lists the matches. Every text change
 * stores the keyword and sends a new request to NewHouse/key_person. A sequence counter lets only
 * the reply to the latest request update the list, so late replies cannot show stale matches. When
 * isChose is set, a tapped match is returned whole under "data"; otherwise its profile is opened.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.KayMemberSeachAdapter;
import cn.ellaza.agent.beans.KayMemberBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.views.ClearEditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 钥匙成员联系人搜索
 */
public class KayMemberSearchActivity extends BaseActivity {


    @Bind(R.id.et_seracheorder)
    ClearEditText etSeracheorder;
    @Bind(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @Bind(R.id.ptrListView)
    ListView ptrListView;
    @Bind(R.id.ll_hint)
    LinearLayout llHint;
    @Bind(R.id.tv_hint)
    TextView tvHint;

    /**
     * Null until the first text change; getRequestParams treats null and empty alike.
     */
    private String keyword;
    /**
     * Number of the newest request; each getDataList call increments it.
     */
    private int mReqSeq;
    private KayMemberSeachAdapter mAdapter;
    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than replaced.
     */
    private List<KayMemberBean> lists;

    private boolean isChose = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kay_member_search_layout);
        ButterKnife.bind(this);
        innitview();
        initData();
    }

    private void innitview() {
        tvSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports RESULT_OK without an intent. The list screen treats the missing
                // "data" extra as no selection.
                setResult(RESULT_OK);
                finish();
            }
        });

        // The same flag the list screen passes in; the default of false means taps open profiles.
        isChose = getIntent().getBooleanExtra("isChose", false);

        lists = new ArrayList<>();
        mAdapter = new KayMemberSeachAdapter(mContext, lists);
        ptrListView.setAdapter(mAdapter);
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                KayMemberBean bean = mAdapter.getItem(position);
                if (bean != null) {
                    if (isChose) {
                        Intent intent = new Intent();
                        // The whole bean goes back as a parcelable extra, and the list screen
                        // extracts its id and nickname.
                        intent.putExtra("data", bean);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        startActivity(new Intent(mContext, UserProFileNewActivity.class).putExtra("id", bean.getId()));
                    }

                }
            }
        });
        etSeracheorder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit, including clearing the field, so emptying the text reloads
                // the unfiltered list.
                keyword = s.toString();
                getDataList();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        // The first request carries no keyword, so the full list shows before the user types
        // anything.
        getDataList();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(keyword)) {
            params.put("nickname", keyword);
        }
        return params;
    }

    /**
     * 获取钥匙人联系人列表
     */
    private void getDataList() {
        Map<String, String> params = getRequestParams();
        // Example: typing "a" then "ab" sends requests with seq 1 and 2. If the reply to request 1
        // arrives after request 2 was sent, 1 != 2 and that reply is dropped.
        final int seq = ++mReqSeq;
        doGetReqest("NewHouse/key_person", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (seq != mReqSeq) {
                    return;
                }
                Type listType = new TypeToken<ArrayList<KayMemberBean>>() {
                }.getType();
                // A null parse result is handled below the same way as an empty list.
                ArrayList<KayMemberBean> beans = (ArrayList<KayMemberBean>) new Gson().fromJson(result, listType);
                if (lists.size() > 0) {
                    lists.clear();
                }
                // With no matches, the list is hidden and the "no related contacts" hint is
                // centred. With matches, the list is shown under a left-aligned "you might be
                // looking for" header.
                if (beans == null || beans.isEmpty()) {
                    ptrListView.setVisibility(View.GONE);
                    llHint.setGravity(Gravity.CENTER);
                    tvHint.setText("无相关联系人");
                } else {
                    ptrListView.setVisibility(View.VISIBLE);
                    llHint.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    tvHint.setText("你可能想找");
                    lists.addAll(beans);
                }

                // With a keyword, the refresh goes through setChoase with that keyword; without
                // one, the adapter is notified directly.
                if (!TextUtils.isEmpty(keyword)) {
                    mAdapter.setChoase(keyword);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }



}
