/*
 * Shows a full-screen popup with two numeric fields for entering a range of area (mj), price (jg)
 * or floor (lc). It returns the range to the caller as a comma-joined query value plus a display
 * string with units. setChoseType must run before confirming: it stores the range kind and trade
 * type, clears both fields, and sets hints, the unit label and length limits. setDefaultInput can
 * then prefill the fields. On confirm, the button handler checks the pair, formats the display
 * text through showNormalTips, passes both strings to the InputLisener, clears the fields and
 * closes.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.ellaza.agent.R;
import cn.ellaza.agent.utils.CommonUtils;

public class CustomerInputPopupWindow extends PopupWindow {

    private Context mContext;
    private View allView;
    private RelativeLayout relativeLayout;
    private EditText editText1;
    private EditText editText2;
    private Button button;
    private TextView dwTextView;
    private InputLisener inputLisener;
    /**
     * Stays null until setChoseType is called, and every switch on it needs a non-null value.
     */
    private String choseType;   //mj:面积   jg:价格  lc：楼层
    /**
     * Read by the price branches: 1 or 3 select 万 and any other value 元. getTradetype returns the
     * last value set.
     */
    private int tradetype = 1;   //租售类型

    public CustomerInputPopupWindow(Context mContext){
        this.mContext = mContext;
        initView();
    }

    /**
     * Splits a stored range on '-'. For example, "50-120" fills 50 and 120, and "-120" fills only
     * the second field. "50-" gives one element because split drops trailing empty strings, so
     * only the first field is set. Call this after setChoseType, which clears both fields.
     */
    public void setDefaultInput(String mj, String area){
        if(!TextUtils.isEmpty(area)){
            String [] square = area.split("-");
            if(square.length > 0 && !TextUtils.isEmpty(square[0])) {
                editText1.setText(square[0]);
            }
            if(square.length > 1 && !TextUtils.isEmpty(square[1])) {
                editText2.setText(square[1]);
            }
        }
    }

    public void setInputLisener(InputLisener inputLisener){
        this.inputLisener = inputLisener;
    }

    public int getTradetype(){
        return tradetype;
    }

    private void initView(){
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_custom_input_comom, null);
        relativeLayout = (RelativeLayout) contentView.findViewById(R.id.rela_top);
        editText1 = (EditText) contentView.findViewById(R.id.et_input1);
        editText2 = (EditText) contentView.findViewById(R.id.et_input2);
        button = (Button) contentView.findViewById(R.id.btn_confirm);
        dwTextView = (TextView) contentView.findViewById(R.id.tv_dw);
        allView = contentView.findViewById(R.id.v_all);

        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());

        editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Strips a leading zero when the text is longer than one character and moves the
                // cursor to the end. setText fires this watcher again, so "007" becomes "07" and
                // then "7", while a lone "0" is kept.
                if(charSequence.length() > 1 && charSequence.charAt(0) == '0' ){
                    editText1.setText(charSequence.toString().substring(1, charSequence.length()));
                    editText1.setSelection(editText1.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if(charSequence.length() > 1 && charSequence.charAt(0) == '0' ){
                    // Same leading-zero rule as the first field.
                    editText2.setText(charSequence.toString().substring(1, charSequence.length()));
                    editText2.setSelection(editText2.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed text is used, so spaces alone count as empty.
                String submitWord1 = editText1.getEditableText().toString().trim();
                String submitWord2 = editText2.getEditableText().toString().trim();
                String customer_area;
                String area_str;
                // With both fields filled, the values are compared as ints; the length filters cap
                // them at five digits, so they fit. A max below the min shows a limit toast and
                // keeps the popup open with its input, while equal values pass.
                if(!TextUtils.isEmpty(submitWord1)){
                    if(!TextUtils.isEmpty(submitWord2)){
                        //最小最大都有
                        if(Integer.parseInt(submitWord2) < Integer.parseInt(submitWord1)){
                            showLimitTips(choseType);
                            return;
                        } else {
                            // For example, mj with 50 and 120 gives "50,120" as the query value
                            // and "50-120㎡" as the display text.
                            customer_area = submitWord1 + "," + submitWord2;
                            String showcontent = submitWord1 + "-" + submitWord2;
                            area_str = showNormalTips(choseType, showcontent, "㎡", "万", "元", "层");
                        }
                    } else {
                        //只输入最小
                        customer_area = submitWord1 + "," + "99999";
                        // A missing max becomes 99999, the largest five-digit value the filters
                        // allow. For example, jg with min 50 and tradetype 2 gives "50,99999" and
                        // "50元以上".
                        area_str = showNormalTips(choseType, submitWord1,"㎡以上", "万以上", "元以上", "层以上");
                    }
                } else {
                    if(!TextUtils.isEmpty(submitWord2)){
                        //只输入最大
                        customer_area = "0," + submitWord2;
                        // A missing min becomes 0. For example, lc with max 8 gives "0,8" and
                        // "8层以下".
                        area_str = showNormalTips(choseType, submitWord2,"㎡以下", "万以下", "元以下", "层以下");
                    } else {
                        // With neither field filled, a prompt toast appears and the popup stays
                        // open.
                        showNoDataTips(choseType);
                        return;
                    }
                }

                // inputLisener must be set before confirming. The fields are cleared only after a
                // range passes the checks, so a rejected range keeps the user's numbers.
                inputLisener.setInputData(choseType, customer_area, area_str);
                editText1.setText("");
                editText2.setText("");
                dismiss();
            }
        });

        // Tapping the backdrop closes the popup without calling the listener and without clearing
        // the fields.
        allView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * A choseType other than the three cases shows no toast.
     */
    private void showNoDataTips(String choseType) {
        switch (choseType){
            case "mj":
                CommonUtils.showToast(mContext, "请输入面积区间", Toast.LENGTH_SHORT);
                break;
            case "jg":
                CommonUtils.showToast(mContext, "请输入价格区间", Toast.LENGTH_SHORT);
                break;
            case "lc":
                CommonUtils.showToast(mContext, "请输入楼层区间", Toast.LENGTH_SHORT);
                break;
        }
    }

    /**
     * Appends the unit that matches choseType; an unknown type returns an empty string.
     */
    private String showNormalTips(String choseType, String showcontent, String unitSquare, String unitWan, String unitYuan, String unitFloor) {
        String area_str = "";
        switch (choseType){
            case "mj":
                area_str = showcontent + unitSquare;
                break;
            case "jg":
                // Price text uses 万 when tradetype is 1 or 3, and 元 for every other value.
                if(1 == tradetype || 3 == tradetype){
                    area_str = showcontent + unitWan;
                } else {
                    area_str = showcontent + unitYuan;
                }
                break;
            case "lc":
                area_str = showcontent + unitFloor;
                break;
        }
        return area_str;
    }

    /**
     * Toast for a max below the min; the text depends on choseType, and an unknown type shows
     * nothing.
     */
    private void showLimitTips(String choseType) {
        switch (choseType){
            case "mj":
                CommonUtils.showToast(mContext, "最大面积必须大于最小面积", Toast.LENGTH_SHORT);
                break;
            case "jg":
                CommonUtils.showToast(mContext, "最高价格必须大于最低价格", Toast.LENGTH_SHORT);
                break;
            case "lc":
                CommonUtils.showToast(mContext, "结束层必须大于起始层", Toast.LENGTH_SHORT);
                break;
        }
    }

    /**
     * Every call clears both fields and sets the hints and unit label for the chosen kind.
     * setFilters replaces any earlier filters, allowing five characters for mj and jg and three
     * for lc.
     */
    public void setChoseType(String type, int tradtype){
        this.choseType = type;
        this.tradetype = tradtype;
        switch (choseType){
            case "mj":
                dwTextView.setText("㎡");
                editText1.setText("");
                editText1.setHint("最小面积");
                editText2.setText("");
                editText2.setHint("最大面积");

                editText1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                editText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});

                break;
            case "jg":
                // Uses the same 万/元 rule as showNormalTips, so the unit beside the fields matches
                // the unit in the returned display text.
                if(1 == tradetype || 3 == tradetype){
                    dwTextView.setText("万");
                } else {
                    dwTextView.setText("元");
                }
                editText1.setText("");
                editText1.setHint("最低价格");
                editText2.setText("");
                editText2.setHint("最高价格");

                editText1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                editText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                break;
            case "lc":
                dwTextView.setText("层");
                editText1.setText("");
                editText1.setHint("起始层");
                editText2.setText("");
                editText2.setHint("结束层");

                editText1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                editText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                break;
        }
    }

    /**
     * type is the choseType, area is the "min,max" query value, and areaStr is the text with
     * units.
     */
    public interface InputLisener {

        void setInputData(String type, String area, String areaStr);
    }
}
