/*
 * Lets the user edit a short custom label for a saved house and returns it to the caller. onCreate
 * reads the current label from the "title" extra before initView, so initTitle can both prefill
 * the field and compare against it. The confirm button checks the text and only then returns
 * RESULT_OK, with the new value under "title". The back button finishes without setting a result.
 * A TextWatcher keeps the "n/4" counter in tvLimit in step with the field.
 */
package cn.ellaza.agent.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;

/**
 * @Description: 收藏编辑房子自定义标注
 * @Package: cn.ellaza.agent.activities
 */
public class CollectEditTagActivity extends BaseActivity {
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rela_title)
    LinearLayout relaTitle;
    @Bind(R.id.et_title)
    ClearEditTextTrue etTitle;       //自定义标注
    @Bind(R.id.tv_limit)
    TextView tvLimit;

    /**
     * The label the caller passed in. It is null if the extra was missing.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collectedittag);
        // Must follow setContentView, because the bound views only exist once the layout is
        // inflated.
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        initView();
    }

    private void initView() {
        initTitle();
    }

    private void initTitle() {
        tvTitleName.setText("自定义");
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvTitleRight.setText("确定");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = etTitle.getText().toString();
                // The checks run in order and stop at the first failure. Empty text gets the first
                // toast, "abcde" (length 5) gets the second, and text equal to the old label gets
                // the third.
                if (TextUtils.isEmpty(value)) {
                    Toast.makeText(mContext, "请填写自定义标注", Toast.LENGTH_SHORT).show();
                } else if (value.length() > 4) {
                    Toast.makeText(mContext, "请填写四个字以内的自定义标注", Toast.LENGTH_SHORT).show();
                } else if (value.equals(title)) {
                    Toast.makeText(mContext, "自定义标注未做任何修改", Toast.LENGTH_SHORT).show();
                } else {

                    Intent data = new Intent();
                    data.putExtra("title", value);
                    setResult(RESULT_OK, data);
                    finish();

                }
            }
        });

        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, "ab" shows "2/4". Six characters pass the count "6" and the "/4"
                // suffix to StringUtils.getTextWithPointColorBegin with the red colour resource,
                // and empty text shows "0/4".
                if (!TextUtils.isEmpty(s)) {
                    if (s.length() > 4) {
                        tvLimit.setText(StringUtils.getTextWithPointColorBegin(mContext, R.color.new_red_f74a27, s.toString().length() + "", "/4"));
                    } else {
                        tvLimit.setText(s.toString().length() + "/4");
                    }
                } else {
                    tvLimit.setText("0/4");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Runs after the watcher is added, so this setText triggers onTextChanged and the counter
        // shows the prefilled length from the start.
        etTitle.setText(AndroidUtils.getText(title));
        if (!TextUtils.isEmpty(title)) {
            // Moves the cursor to the end of the prefilled label.
            etTitle.setSelection(title.length());
        }
    }

    /**
     * Left empty; all setup happens in onCreate.
     */
    @Override
    public void initData() {

    }
}
