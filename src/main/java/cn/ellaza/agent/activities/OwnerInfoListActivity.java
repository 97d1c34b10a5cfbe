/*
 * Shows the owners and the contacts of one property in two lists, taken from a HouseDetailBean
 * passed in the starting intent under "data". onCreate inflates the layout, binds the views and
 * calls initComponents. When there is no bean, or both of its lists are empty, initComponents
 * shows the mask text; otherwise it fills the two lists through their adapters. If the caller also
 * passes isRecord as true, addCount reports the viewing to the HousesOwner/record endpoint and
 * hands the server's reply back as the activity result. The title-bar left view closes the screen.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ContactsInfoAdapter;
import cn.ellaza.agent.adapters.OwnerInfoAdapter;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.HouseDetailContactsBean;
import cn.ellaza.agent.beans.HouseDetailOwner;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.NoScrollListView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物业业主信息列表
 */
public class OwnerInfoListActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView mTvTitleName;
    @Bind(R.id.lvOwnerInfo)
    NoScrollListView mLvOwnerInfo;
    @Bind(R.id.lvContactsInfo)
    NoScrollListView mLvContactsInfo;
    @Bind(R.id.tvMask)
    TextView mTvMask;
    @Bind(R.id.layActionOwner)
    LinearLayout mLayActionOwner;
    @Bind(R.id.tvContacts)
    TextView mTvContacts;

    private ContactsInfoAdapter contactsInfoAdapter;
    private OwnerInfoAdapter ownerInfoAdapter;
    private List<HouseDetailContactsBean> contactsList;
    private List<HouseDetailOwner> ownerList;
    /**
     * Property id copied from the bean, sent by addCount as target_id. It stays empty unless the
     * lists are shown.
     */
    private String hosueId = "";
    /**
     * Set from the isRecord intent extra; when true, the viewing is recorded on the server once
     * the lists are filled.
     */
    private boolean isRecord = false;
    private HouseDetailBean houseBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_info_list);
        ButterKnife.bind(this);
        initComponents();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initComponents() {
        mTvTitleLeft.setOnClickListener(this);
        mTvTitleName.setText(R.string.house_resource_owner_info);

        // Starts as an empty list and is replaced by the bean's owner list only when there is
        // something to show.
        ownerList = new ArrayList<>();

        // Both extras are read on every creation. A missing isRecord extra counts as false, and a
        // missing data extra leaves houseBean null, which leads to the mask.
        houseBean = getIntent().getParcelableExtra("data");
        isRecord = getIntent().getBooleanExtra("isRecord", false);
        if (houseBean != null) {
            // The mask replaces the action area only when both lists are empty. If just one list
            // is empty, both adapters are still set; for example, 0 owners and 2 contacts shows an
            // empty owner list and 2 contact rows.
            if (houseBean.getOwners().size() <= 0 && houseBean.getContacts().size() <= 0) {
                mLayActionOwner.setVisibility(View.GONE);
                mTvMask.setVisibility(View.VISIBLE);
            } else {
                mLayActionOwner.setVisibility(View.VISIBLE);
                mTvMask.setVisibility(View.GONE);
                ownerList = houseBean.getOwners();

                ownerInfoAdapter = new OwnerInfoAdapter(context, ownerList);
                mLvOwnerInfo.setAdapter(ownerInfoAdapter);
                contactsList = houseBean.getContacts();
                contactsInfoAdapter = new ContactsInfoAdapter(context, contactsList);
                mLvContactsInfo.setAdapter(contactsInfoAdapter);
                hosueId = houseBean.getId();
                // Recording happens only on this branch, so an empty or absent bean is never
                // reported.
                if (isRecord) {
                    addCount();
                }

            }
        } else {
            mLayActionOwner.setVisibility(View.GONE);
            mTvMask.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                AndroidUtils.activity_Out(this);
                break;
        }
    }

    private void addCount() {
        showLoadingDialog("", false);
        Map<String, String> map = new HashMap<>();
        // The request carries the property id and a fixed type of "1"; for a bean whose id is
        // "A1", the query holds target_id=A1 and type=1.
        map.put("target_id", hosueId);
        map.put("type", "1");
        doGetReqest("HousesOwner/record", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context mContext, int code, String data) {
                // An empty reply leaves the result unset. Otherwise the reply is parsed with Gson,
                // and its data value is returned as the "state" extra with RESULT_OK, which the
                // caller receives when this activity finishes.
                if (!TextUtils.isEmpty(data)) {
                    ResultBean result = new Gson().fromJson(data, ResultBean.class);
                    Intent intent = new Intent();
                    intent.putExtra("state", result.getData());
                    setResult(RESULT_OK, intent);
                }
            }
        });
    }
}
