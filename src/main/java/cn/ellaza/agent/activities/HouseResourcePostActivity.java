/*
 * Shows the house_resource_post screen, where the user picks one of two options or goes back from
 * the title bar. onCreate inflates the layout, binds the four TextView fields and then makes this
 * activity the click listener for three of them. onClick routes by view id: the back control
 * closes the screen, and each option starts its own next screen.
 */
package cn.ellaza.agent.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.utils.AndroidUtils;

/**
 * 房源发布类型选择
 */
public class HouseResourcePostActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView mTvTitleName;
    @Bind(R.id.tvGrab)
    TextView mTvGrab;
    @Bind(R.id.tvOther)
    TextView mTvOther;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_post_house_resource);
        // Binding must come after setContentView so the ids resolve, and before initComponents,
        // which dereferences the bound fields.
        ButterKnife.bind(this);
        initComponents();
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
        mTvTitleName.setText(R.string.house_resource_post);
        mTvTitleLeft.setOnClickListener(this);
        mTvGrab.setOnClickListener(this);
        mTvOther.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                // finish() only marks the activity to close, so the call to activity_Out after it
                // still runs.
                AndroidUtils.activity_Out(this);
                break;
            case R.id.tvGrab:
                intent = new Intent(this, JudgeConfirmActivity.class);
                startActivity(intent);
                break;
            case R.id.tvOther:
                intent = new Intent(mContext, PublishHouseActivity.class);
                startActivity(intent);
                // Only this branch calls activity_In after starting the new screen; the tvGrab
                // branch starts JudgeConfirmActivity without it.
                AndroidUtils.activity_In(this);
                break;
            default:
                break;
        }
    }
}
