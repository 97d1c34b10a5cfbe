/*
 * Lists a house's reference average prices, taken from the HouseBean entries of the detail bean
 * passed under "data". onCreate binds the views and calls innitviews. innitviews sets the title,
 * reads the bean, copies its house list into mLists and attaches the adapter. The activity is also
 * the click listener and handles only the back view, which finishes it.
 */
package cn.ellaza.agent.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.NeewHousePriceListAdapter;
import cn.ellaza.agent.beans.NeewHouseDetailBean;

import java.util.ArrayList;

public class NeewHousePriceActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.ptrListView)
    ListView ptrListView;

    private NeewHousePriceListAdapter followListAdapter;
    private ArrayList<NeewHouseDetailBean.HouseBean> mLists;
    private NeewHouseDetailBean detailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neew_house_price_list_layout);
        ButterKnife.bind(this);
        innitviews();
    }

    private void innitviews() {
        tvTitleName.setText("参考均价");
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setVisibility(View.INVISIBLE);

        // The bean must be present, because getHouse is called on it directly.
        detailBean = getIntent().getParcelableExtra("data");

        mLists = new ArrayList<>();
        // A null house list leaves mLists empty, so the list shows no rows.
        if (detailBean.getHouse() != null) {
            mLists.addAll(detailBean.getHouse());
        }

        followListAdapter = new NeewHousePriceListAdapter(mContext, mLists);
        ptrListView.setAdapter(followListAdapter);
    }

    /**
     * Empty, because all setup happens in innitviews.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Only the left title view is registered with this listener, and any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }
}
