/*
 * Lets the user choose a city and returns it to the caller as a CityBean under the "data" extra
 * with RESULT_OK. The city list is fetched from "publicAttr/cityList" into a list that a
 * CityListAdapter shows, and a failure layout replaces the list when nothing comes back. A row at
 * the top shows the city passed in as the "city" extra. Tapping that row picks it, provided its
 * name can be matched to a loaded city. The list and adapter are created in initView, which must
 * run before initData so the request callback has them to fill.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.CityListAdapter;
import cn.ellaza.agent.beans.CityBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.CommonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择
 */
public class CityChooseActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.tv_title_left)
    TextView           tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView           tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView           tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView           tvTitleRight;
    @Bind(R.id.lv_choosecity)
    ListView           lvChoosecity;
    @Bind(R.id.tvMask)
    TextView           tvMask;
    @Bind(R.id.tvMask2)
    TextView           tvMask2;
    @Bind(R.id.ll_loadfail)
    LinearLayout       llLoadfail;
    @Bind(R.id.tv_cityname)
    TextView           tvCityname;
    @Bind(R.id.ll_nowcity)
    LinearLayout       llNowcity;
    /**
     * Shared with the adapter; it is cleared and refilled in place so that notifyDataSetChanged
     * shows the new contents.
     */
    private List<CityBean> datas;
    private CityListAdapter adapter;
    private String          nowCity;//当前城市

    @Override
    public void onButtonClicked(Dialog dialog, int positon, Object object) {
        // A "refresh" object, for example from the load-failure dialog, reloads the city list.
        if(object != null && object instanceof String){
            if(object.equals("refresh")){
                initData();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_citychoose);
        ButterKnife.bind(this);
        nowCity = getIntent().getStringExtra("city");
        initView();
        initData();
    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        doGetReqest("publicAttr/cityList", null, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {//获取城市列表
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<CityBean>>() {
                }.getType(); // 数组
                List<CityBean> lists = gson.fromJson(responseString, type);
                // Old entries are removed first so a reload does not append duplicates.
                if (datas.size() > 0) {
                    datas.clear();
                }
                // A null or empty result hides the list and shows the failure layout; otherwise
                // the reverse.
                if (null == lists || lists.isEmpty()) {
                    lvChoosecity.setVisibility(View.GONE);
                    llLoadfail.setVisibility(View.VISIBLE);
                } else {
                    lvChoosecity.setVisibility(View.VISIBLE);
                    llLoadfail.setVisibility(View.GONE);
                    datas.addAll(lists);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initView() {
        initTitle();
        lvChoosecity.setOnItemClickListener(this);
        if (TextUtils.isEmpty(nowCity)) {
            tvCityname.setText("获取失败");
        } else {
            tvCityname.setText(nowCity);
        }
        llNowcity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no current city the row does nothing; with a name that matches no loaded
                // city, including before the list arrives, the user is told the city is not
                // supported.
                if (!TextUtils.isEmpty(nowCity)) {
                    String id = getCityid(nowCity, datas);
                    if (!TextUtils.isEmpty(id)) {
                        Intent intent = new Intent();
                        intent.putExtra("data", new CityBean(id, nowCity));
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        CommonUtils.showToast(mContext, "暂不支持该城市", Toast.LENGTH_SHORT);
                    }
                }

            }
        });
        datas = new ArrayList<CityBean>();
        adapter = new CityListAdapter(mContext, datas);
        lvChoosecity.setAdapter(adapter);
    }

    /**
     * Returns the id of the first city whose title contains nowCity or is contained in it, so
     * "Hangzhou City" matches a listed "Hangzhou"; returns "" when none match or the list is
     * empty.
     */
    private String getCityid(String nowCity, List<CityBean> datas) {
        for (int i = 0; i < datas.size(); i++) {
            String city = datas.get(i).getTitle();
            if (city.contains(nowCity) || nowCity.contains(city)) {
                return datas.get(i).getId();
            }
        }
        return "";
    }

    private void initTitle() {
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleName.setText("选择城市");
        tvTitleRight.setVisibility(View.GONE);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's data is the same list as datas, so the row position indexes the loaded
        // cities directly.
        CityBean bean = (CityBean) adapter.getDatas().get(position);
        if (bean != null) {
            Intent intent = new Intent();
            intent.putExtra("data",bean);
            setResult(RESULT_OK,intent);
            finish();
        }
    }
}
