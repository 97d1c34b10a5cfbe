/*
 * Lists a house's picture groups, showing only groups that hold at least one picture. onCreate
 * binds the views and then calls innitviews, which sets up the title bar and reads the detail bean
 * from the "data" extra. initData then filters the bean's groups into mLists for the adapter. The
 * order matters: initData reads newDetailBean, which innitviews sets, so calling them the other
 * way round would always give an empty list.
 */
package cn.ellaza.agent.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.NeewHousePicListAdapter;
import cn.ellaza.agent.beans.NeewHouseDetailBean;

import java.util.ArrayList;

/**
 * 房源相册
 */
public class NeewHousePicListActivity extends BaseActivity {
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.listview)
    ListView listview;

    private NeewHouseDetailBean newDetailBean;
    private ArrayList<NeewHouseDetailBean.PicBean> mLists;
    private NeewHousePicListAdapter mAdapter;

    /**
     * Copies only groups with a non-null, non-empty pics list. A missing bean or an empty group
     * list still installs the adapter, with no rows.
     */
    @Override
    public void initData() {
        mLists = new ArrayList<>();
        if (newDetailBean != null && newDetailBean.getPic() != null && newDetailBean.getPic().size() > 0) {
            for (int i=0; i <newDetailBean.getPic().size();i++) {
                NeewHouseDetailBean.PicBean item = newDetailBean.getPic().get(i);
                if (item.getPics() != null && item.getPics().size() > 0) {
                    mLists.add(item);
                }
            }
        }
        mAdapter = new NeewHousePicListAdapter(mContext, mLists);
        listview.setAdapter(mAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neew_house_pic_list_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    /**
     * 初始化控件
     */
    private void innitviews() {
        tvTitleName.setText("楼盘相册");
        tvTitleSecondright.setVisibility(View.GONE);
        // The right-hand title view is made INVISIBLE, so it still takes up its space, unlike the
        // second-right view, which is GONE.
        tvTitleRight.setVisibility(View.INVISIBLE);

        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Must run before initData, which reads this field.
        newDetailBean = getIntent().getParcelableExtra("data");
    }

}
