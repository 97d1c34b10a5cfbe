/*
 * Hosts a BuildingManageFragment in the container view, and adds it only when the container is
 * still empty.
 */
package cn.ellaza.agent.activities;

import android.os.Bundle;

import cn.ellaza.agent.R;
import cn.ellaza.agent.fragment.BuildingManageFragment;

/**
 * 楼盘资源主页
 */
public class BuildingManageNewElseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_houserresourcenew);
        initView();
    }

    private void initView() {
        // After the activity is recreated, the fragment manager restores the earlier fragment, so
        // adding another would put two fragments in the container.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        BuildingManageFragment buildFragment = new BuildingManageFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.container,buildFragment).commit();
    }

    /**
     * Required by the base class; all content comes from the fragment.
     */
    @Override
    public void initData() {

    }
}
