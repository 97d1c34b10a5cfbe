package cn.ellaza.agent.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import cn.ellaza.agent.R;

/**
 * Welcome screen, opened by SplashActivity on the first start of each version. It stays up for
 * SplashActivity.START_TIME and then goes on to login.
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (isFinishing()) {
                    return;
                }
                // As SplashActivity does for a start without a login: the update check runs.
                startActivity(new Intent(mContext, LoginActivity.class).putExtra("update", 1));
                finish();
            }
        }, SplashActivity.START_TIME);
    }

    /**
     * Nothing to load.
     */
    @Override
    public void initData() {
    }
}
