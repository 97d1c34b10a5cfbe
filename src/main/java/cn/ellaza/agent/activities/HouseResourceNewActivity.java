/*
 * Hosts one HomeHouseListFragment in R.id.container, handing it the agent id and name from the
 * launching intent plus a trade type and house category. The last two come from the "tradetype"
 * and "housetype" extras when present, else from the defaults 1 and "35".
 */
package cn.ellaza.agent.activities;

import android.os.Bundle;

import cn.ellaza.agent.R;
import cn.ellaza.agent.fragment.HomeHouseListFragment;

public class HouseResourceNewActivity extends BaseActivity {
    /**
     * Default used when the intent has no "tradetype" extra.
     */
    private int tradeType = 1;
    private String agentId;
    private String agentName;
    /**
     * Default category used when the intent has no "housetype" extra.
     */
    private String house_cate_type = "35";

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_houserresourcenew);

        agentId = getIntent().getStringExtra("agentid");
        agentName = getIntent().getStringExtra("agentname");
        // hasExtra guards keep the field defaults when an extra is absent.
        if (getIntent().hasExtra("tradetype")) {
            tradeType = getIntent().getIntExtra("tradetype", 1);
        }
        if (getIntent().hasExtra("housetype")) {
            house_cate_type = getIntent().getStringExtra("housetype");
        }

        initView();
    }

    /**
     * Copies the four values into the fragment's arguments under the same keys the intent used,
     * then adds it to the container.
     */
    private void initView() {
        HomeHouseListFragment houseFragment = new HomeHouseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("agentid", agentId);
        bundle.putString("agentname", agentName);
        bundle.putInt("tradetype", tradeType);
        bundle.putString("housetype", house_cate_type);
        houseFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, houseFragment).commit();
    }
}
