/*
 * Settings screen that sends each row to its own screen, opens the system app-details page for
 * granting permissions, and logs the user out. onCreate inflates the layout, binds the views
 * through Butter Knife, then wires every row to the single onClick switch. Binding must therefore
 * come before initTitle touches any field. Logout clears chat, preference and push state before
 * opening login. The result coming back from the permission page decides whether login is shown
 * again.
 */
package cn.ellaza.agent.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.ellaza.agent.R;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.UserAccountUtils;

public class SingleSettingActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_changepsd)
    TextView tvChangepsd;//修改密码
    @Bind(R.id.btn_out)
    Button btnOut;//退出登录
    @Bind(R.id.tv_removebuild)
    TextView tvRemovebuild;//登录单例移除帮买
    @Bind(R.id.tv_help)
    TextView tvHelp;
    @Bind(R.id.tv_suggest)
    TextView tvSuggest;//意见反馈
    @Bind(R.id.tv_about)
    TextView tvAbout;
    @Bind(R.id.tv_permission)
    TextView tvPermission;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_singlesetting);
        // Fills the @Bind fields. initView below dereferences them, so this call has to run first.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initData() {

    }

    private void initView() {
        initTitle();
    }

    /**
     * 标题栏
     */
    private void initTitle() {
        tvTitleName.setText("设置");
        tvTitleLeft.setOnClickListener(this);
        tvPermission.setOnClickListener(this);
        tvChangepsd.setOnClickListener(this);
        tvRemovebuild.setOnClickListener(this);
        tvHelp.setOnClickListener(this);
        tvSuggest.setOnClickListener(this);
        tvAbout.setOnClickListener(this);
        btnOut.setOnClickListener(this);
        // The right-hand title slots are made INVISIBLE rather than GONE, so they still take up
        // their space in the title bar.
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleSecondright.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                // Back arrow: asks the screen to close, then applies the exit transition helper to
                // it.
                this.finish();
                AndroidUtils.activity_Out(this);
                break;
            case R.id.tv_suggest:
                startActivity(new Intent(this, SettingSuggestActivity.class));
                break;
            case R.id.tv_removebuild:
                startActivity(new Intent(this, RemoveBuildActivity.class));
                AndroidUtils.activity_In(this);
                break;

            case R.id.tv_permission://开启权限
                // Builds the platform's application-details intent for this app's own package, as
                // a package:<name> uri. It waits for the result under REQUEST_REFUSH so
                // onActivityResult can react when the user returns.
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, REQUEST_REFUSH);
                break;

            case R.id.tv_changepsd:
                startActivity(new Intent(this, UpdatePassActivity.class));
                AndroidUtils.activity_In(this);
                break;
            case R.id.tv_help://帮助中心
                startActivity(new Intent(this, HelpListActivity.class));
                break;
            case R.id.tv_about:
                startActivity(new Intent(this, AboutAppActivity.class));
                break;
            case R.id.btn_out:
                //退出登录
                JMessageClient.logout();
                UserAccountUtils.reSetPerferencesHelper();
                UserAccountUtils.saveBroker(mContext, "");
                UserAccountUtils.saveUserAccount(mContext, null);
                JPushInterface.deleteAlias(mContext, 1);
                AppApplication.getInstance().closeAllActivity();
                //跳转到登录
                startActivity(new Intent(this, LoginActivity.class));
                break;
        }
    }

    /**
     * Request code shared by startActivityForResult and onActivityResult. Both must use this
     * constant for the returning result to be matched.
     */
    public static final int REQUEST_REFUSH = 0x00000100;//开启权限

    /**
     * 权限开启刷新
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Goes to login when the settings page returns RESULT_OK or RESULT_CANCELED and no account
        // is logged in. Any other result leaves this screen as it is.
        if (REQUEST_REFUSH == requestCode) {
            if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
                if (!UserAccountUtils.isLogined(mContext)) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            }

        }
    }
}
