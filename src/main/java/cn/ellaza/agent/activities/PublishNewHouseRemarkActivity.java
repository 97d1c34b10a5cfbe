/*
 * Screen for editing one free-text section of a new-house listing, chosen by the "type" extra,
 * that hands the edited text back to the caller. The caller's "type" and "cont" extras set the
 * title, hint and starting text, and a text watcher keeps a character counter against 300 up to
 * date. A template button loads templates for the same type from the server, turns them into
 * picker rows, and shows a wheel picker through a Handler; picking a row replaces the editor text.
 * Save returns the type and text with RESULT_OK.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.HouseMbBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.InputMethodUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishNewHouseRemarkActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.edt_cont)
    EditText edtCont;
    @Bind(R.id.tv_address_chose)
    TextView tvAddressChose;
    @Bind(R.id.tv_address_mb)
    TextView tvAddressMb;
    @Bind(R.id.tv_address_hint)
    TextView tvAddressHint;
    @Bind(R.id.tv_save)
    TextView tvSave;

    /**
     * Holds the raw "type" extra; it is sent back unchanged on save and also used as the template
     * request's type parameter.
     */
    private String choseType;//1核心卖点2户型介绍3装修描述4房源备注
    private String edtStr;//进入编辑框的文字

    /**
     * Remembered across picker openings so a reopened picker starts on the last chosen template.
     */
    private String choseMbId_one;//已经选择的模板id
    /**
     * Reset to a new empty list on each template tap and filled by the request callback before the
     * Handler reads it.
     */
    private List<DefaultPickBean> mbData;//模板选择数据
    private UIWheelNewView mbPickView = null;


    /**
     * Views must be bound before innitviews and initData touch them, and innitviews must run first
     * because it reads the extras initData depends on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_newhouse_remark_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvAddressChose.setOnClickListener(this);
        tvAddressMb.setOnClickListener(this);
        // Both extras are read only here; choseType drives the title switch, the template query
        // and the save result.
        choseType = getIntent().getStringExtra("type");
        edtStr = getIntent().getStringExtra("cont");
    }

    @Override
    public void initData() {

        // A type outside "1" to "4" matches no case and leaves the layout's own title and hint in
        // place.
        switch (choseType) {
            case "1":
                tvTitleName.setText("核心卖点");
                edtCont.setHint("请输入核心卖点");
                break;
            case "2":
                tvTitleName.setText("户型介绍");
                edtCont.setHint("请输入户型介绍");
                break;
            case "3":
                tvTitleName.setText("装修描述");
                edtCont.setHint("请输入装修描述");
                break;
            case "4":
                tvTitleName.setText("房源备注");
                edtCont.setHint("请输入房源备注");
                break;
        }

        // The counter is set only for non-empty starting text; empty text leaves the counter as
        // the layout defines it until the first edit.
        if(!TextUtils.isEmpty(edtStr)){
            edtCont.setText(edtStr);
            // Puts the cursor at the end so typing continues after the existing text.
            edtCont.setSelection(edtStr.length());
            int length = edtStr.length();
            if (length <= 300) {
                tvAddressHint.setText(length + "/300");
            } else {
                String allStr = length + "/300";
                SpannableString spanText = new SpannableString(allStr);
                // Colours the count part red: for 305 characters the label "305/300" has length 7,
                // so the span covers indexes 0 to 3, which is "305", and leaves "/300" plain.
                spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_red_f74a27)), 0, allStr.length() - 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvAddressHint.setText(spanText);
            }
        }

        // The watcher is added after setText above, so filling the starting text does not pass
        // through it; from here on every change updates the counter.
        edtCont.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the same 300 threshold and red span as the starting-text branch, so both
                // paths format the counter identically.
                String nowStr = s.toString();
                int length = nowStr.length();
                if (length <= 300) {
                    tvAddressHint.setText(length + "/300");
                } else {
                    String allStr = length + "/300";
                    SpannableString spanText = new SpannableString(allStr);
                    spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_red_f74a27)), 0, allStr.length() - 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvAddressHint.setText(spanText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            // Returns the result to the caller and closes; the caller receives "type" and "cont"
            // through onActivityResult.
            case R.id.tv_save:
                Intent intent = new Intent();
                intent.putExtra("type", choseType);

                String edtnowStr = "";
                // Whitespace-only text counts as empty and is sent back as "", but any text with
                // visible characters is returned untrimmed.
                if (edtCont.getText() != null && edtCont.getText().toString().trim().length() > 0) {
                    edtnowStr = edtCont.getText().toString();
                }

                intent.putExtra("cont", edtnowStr);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_address_chose:
                // A fresh list on every tap keeps repeated taps from adding the same templates
                // twice.
                mbData = new ArrayList<DefaultPickBean>();
                getMbDataList();
                break;
            case R.id.tv_address_mb:
                // Opens the template list screen without waiting for a result; this screen does
                // not reload templates on return.
                startActivity(new Intent(mContext, TemplatesInputListsActivity.class));
                break;
        }
    }

    /**
     * Created during activity construction on the main thread, so it is tied to the main looper
     * and the picker below is built on the UI thread. Any message, whatever its what value,
     * rebuilds and shows the picker from the current mbData.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);

            // A new picker is created each time, so it always reflects the list just loaded rather
            // than an earlier one.
            mbPickView = new UIWheelNewView(mContext, mbData, tvAddressChose, false);
            mbPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                @Override
                public void fetchDataBean(DefaultPickBean bean, UIWheelNewView new_view, View view) {
                    // Choosing a template overwrites the whole editor text with the template's
                    // content, which was stored in the addr field, and moves the cursor to its
                    // end.
                    edtCont.setText(bean.getAddr());
                    edtCont.setSelection(bean.getAddr().length());
                    choseMbId_one = bean.getId();
                }

                @Override
                public void clearData() {

                }
            });

            if (!TextUtils.isEmpty(choseMbId_one)) {
                mbPickView.setDefaultChoose(choseMbId_one);
            }
            // The keyboard is hidden first so the picker anchored at the bottom is not covered by
            // it.
            InputMethodUtils.hideSoftKeyboard(getApplicationContext(),tvAddressChose);
            mbPickView.showAtBottom(tvAddressChose);
        }
    };

    /**
     * Asks templates/lists for the current type and converts each HouseMbBean into a
     * DefaultPickBean, mapping id to id, title to title and content to addr, which is where the
     * picker's callback reads the text from.
     */
    private void getMbDataList() {
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        params.put("type", choseType);

        doGetReqest("templates/lists", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String response) {
                // An empty response body leaves the list and the screen unchanged and shows no
                // picker.
                if (!TextUtils.isEmpty(response)) {
                    Type listType = new TypeToken<ArrayList<HouseMbBean>>() {}.getType();
                    ArrayList<HouseMbBean> myBeans = new Gson().fromJson(response, listType);
                    if (myBeans != null && myBeans.size() > 0) {
                        for (int i = 0; i < myBeans.size(); i++) {
                            HouseMbBean mbBean = myBeans.get(i);
                            DefaultPickBean pickBean = new DefaultPickBean();
                            pickBean.setId(mbBean.getId());
                            pickBean.setTitle(mbBean.getTitle());
                            pickBean.setAddr(mbBean.getContent());
                            mbData.add(pickBean);
                        }
                        // The picker is shown only when at least one template was parsed.
                        handler.sendEmptyMessage(1);

                    } else {
                        // With no templates, the alert's single button sends the user to the
                        // template list screen to create one.
                        String[] btn = {"确定"};
                        DialogMaker.showSimpleAlertDialog(mContext, "没有模板请新增", "", btn, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                startActivity(new Intent(mContext, TemplatesInputListsActivity.class));
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {

                            }
                        }, true, true, null);
                    }
                }
            }
        });
    }
}
