/*
 * Lists partner companies for the key location choice. onCreate binds the list and then initData
 * fetches BASE_COMPANY rows into mList, which the PickListAdapter draws. Tapping a row ends the
 * screen with the chosen company, while the back buttons finish without setting a result.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.PickListAdapter;
import cn.ellaza.agent.common.ApiConstant;
import cn.ellaza.agent.common.UnpagedReqCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 钥匙所在地：其他公司合作。选中的公司以 type "3"、title（公司名）、uid（公司 id）回传
 */
public class KeyAddrChoseCompantActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place and never
     * replaced.
     */
    private List<Map<String, String>> mList = new ArrayList<Map<String, String>>();
    private PickListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyaddrchose_layout);
        innitviews();
        initData();
    }

    private void innitviews() {
        ImageButton btnLeft = (ImageButton) findViewById(R.id.btnLeft);
        LinearLayout layLeft = (LinearLayout) findViewById(R.id.layLeft);
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        ListView listview = (ListView) findViewById(R.id.listview);

        tvTitle.setText("其他公司合作");
        layLeft.setOnClickListener(this);
        btnLeft.setOnClickListener(this);

        adapter = new PickListAdapter(mContext, mList, "company");
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map<String, String> map = mList.get(position);
                // A null or empty row is ignored, so no result without a name and id is sent back.
                if (map != null && !map.isEmpty()) {
                    Intent intent = new Intent();
                    intent.putExtra("title", map.get("company_name"));
                    intent.putExtra("type", "3");
                    intent.putExtra("uid", map.get("id"));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        // The loading dialog is non-cancellable; both request callbacks dismiss it.
        showLoadingDialog("", false);
        getSingleInfo(ApiConstant.BASE_COMPANY, null, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> data) {
                dismissDialog();
                // Cleared even when data is null, so a reply without rows empties the list.
                mList.clear();
                if (data != null) {
                    mList.addAll(data);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On failure the earlier rows stay on screen and no message is shown.
                dismissDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layLeft:
            case R.id.btnLeft:
                finish();
                break;
            default:
                break;
        }
    }
}
