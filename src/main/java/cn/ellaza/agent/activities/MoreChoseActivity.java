/*
 * Shows a list of options in which several can be ticked, and returns the ticked ids and their
 * joined titles to the calling screen. The options arrive as the parcelable list extra "data" and
 * any earlier selection as the string array "chose". Both are read in innitviews, which must run
 * before initData builds the adapter from them. Each tap on a row rebuilds choseData and hands it
 * to the adapter, and the confirm button packs that array into the result intent. An option with
 * id "-1" titled 不限 or 全部 acts as a catch-all that excludes the specific ids.
 */
package cn.ellaza.agent.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.MoreChoseAdapter;
import cn.ellaza.agent.beans.DefaultPickBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选界面
 */

public class MoreChoseActivity extends BaseActivity {
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    private MoreChoseAdapter mAdapter;
    /**
     * Options from the "data" extra; a tapped row's position indexes straight into this list.
     */
    private ArrayList<DefaultPickBean> list;
    /**
     * Ids currently chosen. The array is replaced on each tap, never edited in place, and is null
     * when the caller sent no "chose" extra.
     */
    private String[] choseData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_morechose_layout);
        ButterKnife.bind(this);

        // Order matters: innitviews fills list and choseData, which initData then hands to the
        // adapter.
        innitviews();
        initData();
    }


    private void innitviews() {
        tvTitleName.setText("多选");
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setText("确定");
        tvTitleRight.setVisibility(View.VISIBLE);

        //返回
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //确定
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The raw id array is returned alongside the display text, so the caller can pass
                // it back as "chose" next time.
                intent.putExtra("chose", choseData);
                String title = "";
                if (choseData != null && choseData.length > 0) {
                    // Titles are collected in list order, not selection order. With options 2→A
                    // and 5→B and choseData {"5","2"}, title becomes "、A、B".
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < choseData.length; j++) {
                            if (choseData[j].equals(list.get(i).getId())) {
                                title += "、" + list.get(i).getTitle();
                            }
                        }
                    }
                    // Drops the leading separator, turning "、A、B" into "A、B". If no chosen id
                    // matched an option, the title stays empty.
                    if (!TextUtils.isEmpty(title) && title.length() > 1) {
                        title = title.substring(1, title.length());
                    } else {
                        title = "";
                    }
                }
                intent.putExtra("title", title);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        list = getIntent().getParcelableArrayListExtra("data");
        choseData = getIntent().getStringArrayExtra("chose");
    }

    @Override
    public void initData() {
        mAdapter = new MoreChoseAdapter(mContext, list);
        mAdapter.setChose(choseData);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String mId = list.get(position).getId();
                List<String> lists = new ArrayList<String>();

                // Tapping the catch-all toggles it. If "-1" was already chosen the selection
                // becomes empty; otherwise it becomes just {"-1"}, dropping every specific id.
                if ("-1".equals(mId) && ("不限".equals(list.get(position).getTitle()) || "全部".equals(list.get(position).getTitle()))) {
                    if (choseData != null && choseData.length > 0) {
                        int index = -1;
                        for (int m = 0; m < choseData.length; m++) {
                            if (choseData[m].equals(mId)) {
                                index = m;
                            }
                        }
                        if (index == -1) {
                            lists.add("-1");
                        }
                    } else {
                        lists.add("-1");
                    }
                } else {
                    boolean choseTag = false;
                    if (choseData != null && choseData.length > 0) {
                        int index = -1;
                        for (int m = 0; m < choseData.length; m++) {
                            // Copies the current choice minus "-1", so picking a specific option
                            // clears the catch-all: {"-1"} plus a tap on "4" gives {"4"}.
                            if (!"-1".equals(choseData[m])) {
                                lists.add(choseData[m]);
                            }
                            if (choseData[m].equals(mId)) {
                                index = m;
                                choseTag = true;
                            }
                        }
                        // An id that was already chosen counts as a deselect, and the entry at the
                        // matched index is dropped; a new id is appended at the end.
                        if (choseTag) {
                            lists.remove(index);
                        } else {
                            lists.add(mId);
                        }
                    } else {
                        lists.add(mId);
                    }
                    // An empty choice falls back to the catch-all: {"3"} with a tap on "3" gives
                    // {} and then {"-1"}.
                    if (lists.size() == 0) {
                        lists.add("-1");
                    }
                }
                choseData = lists.toArray(new String[lists.size()]);
                // Passes the new array to the adapter, as initData did with the initial one.
                mAdapter.setChose(choseData);
            }
        });
    }
}
