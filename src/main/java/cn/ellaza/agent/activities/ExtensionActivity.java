/*
 * Promotion landing screen: it sets the title, registers itself as click listener on four views
 * and routes each click by view id. The back title finishes the screen, and the add button, the
 * "my extension" text and the rules row open InviteFriendActivity, MyExtendsActivity and
 * ExtensionRolActivity. Each launch or finish is followed by an AndroidUtils transition call.
 * initData loads nothing here.
 */
package cn.ellaza.agent.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.DialogWebView;

public class ExtensionActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_myextension)
    TextView tvMyextension;
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    @Bind(R.id.ll_move_rol)
    LinearLayout llMoveRol;
    @Bind(R.id.ll_center)
    LinearLayout llCenter;
    @Bind(R.id.wbview)
    DialogWebView wbview;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.btn_add)
    Button btnAdd;

    private boolean animTag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extension_layout);
        ButterKnife.bind(this);
        innitviews();
    }

    /**
     * Each view registered here must have a matching case in onClick; a registered view without a
     * case does nothing when clicked.
     */
    private void innitviews() {
        tvTitleName.setText("推广有奖");
        tvTitleLeft.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        tvMyextension.setOnClickListener(this);
        llMoveRol.setOnClickListener(this);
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

    /**
     * activity_Out is called right after finish and activity_In right after each startActivity;
     * click ids without a case are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                AndroidUtils.activity_Out(mContext);
                break;
            case R.id.btn_add:
                startActivity(new Intent(this, InviteFriendActivity.class));
                AndroidUtils.activity_In(this);
                break;
            case R.id.tv_myextension:
                startActivity(new Intent(this, MyExtendsActivity.class));
                AndroidUtils.activity_In(this);
                break;
            case R.id.ll_move_rol:
                startActivity(new Intent(this, ExtensionRolActivity.class));
                AndroidUtils.activity_In(this);
                break;
        }
    }

}
