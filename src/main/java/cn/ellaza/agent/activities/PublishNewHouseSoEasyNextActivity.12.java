package cn.ellaza.agent.activities;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.UIWheelPickerViewAdapter;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.SendHouseBean;
import cn.ellaza.agent.beans.TwoValueAreaBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.ClearRightEditTextTrue;
import cn.ellaza.agent.views.picker.TosAdapterView;
import cn.ellaza.agent.views.picker.WheelTextView;
import cn.ellaza.agent.views.picker.WheelView;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PublishNewHouseSoEasyNextActivity extends BaseActivity implements View.OnClickListener, Runnable, ClearEditTextTrue.OnDeleteChangeLisener, ClearRightEditTextTrue.OnDeleteChangeLisener {


    @Bind(R.id.edt_area)
    ClearEditTextTrue edtArea;
    @Bind(R.id.edt_inarea)
    ClearEditTextTrue edtInarea;
    @Bind(R.id.edt_price)
    ClearEditTextTrue edtPrice;
    @Bind(R.id.edt_unit)
    ClearEditTextTrue edtUnit;
    @Bind(R.id.tv_area_hint)
    TextView tvAreaHint;
    @Bind(R.id.tv_inarea_hint)
    TextView tvInareaHint;
    /**
     * Only the value 1 enables the per-square-metre hints in areaSetCont.
     */
    private int trade_type = 1;

    @Bind(R.id.rela_bottom)
    RelativeLayout relaBottom;

    /**
     * Index into edtLists of the field last touched or focused. It is set by the touch listener
     * and by okSpecial.
     */
    private int choseIndex;
    /**
     * 已填写的必填 edittext 的个数
     */
    private int isNeedCount = 0;
    @Bind(R.id.tv_region)
    ClearRightEditTextTrue tvRegion;
    @Bind(R.id.tv_region_noedt)
    TextView tvRegionNoedt;

    @Bind(R.id.tv_source)
    ClearRightEditTextTrue tvSource;


    /**
     * 右边布局控件
     */
    @Bind(R.id.wvRight)
    WheelView wvRight;

    /**
     * 左边布局控件
     */
    @Bind(R.id.wvLeft)
    WheelView wvLeft;

    private UIWheelPickerViewAdapter rightAdapter;

    /**
     * 来源区域选择器
     */
    private UIWheelPickerViewAdapter rightSourceAdapter;
    @Bind(R.id.wvLeft_source)
    WheelView wvLeftSource;
    @Bind(R.id.wvRight_source)
    WheelView wvRightSource;

    /**
     * Stays "" until a region is picked in the wheel.
     */
    private String distId = "";
    /**
     * 所有的区域列表
     */
    private ArrayList<DefaultPickBean> areaList = null;
    private ArrayList<DefaultPickBean> childrenItem = new ArrayList<>();
    /**
     * Second-level lists keyed by the left wheel's position.
     */
    private SparseArray<ArrayList<DefaultPickBean>> areaChildrenList = null;


    private String businessId = "";
    /**
     * 商圈的名称
     */
    private String business_title = "";

    private List<SendHouseBean> edtLists;

    /**
     * Checks the price, building area and inside area as they are typed, then updates the
     * per-square-metre hints.
     */
    private void areaSetCont() {
        //判断 价格和面积 输入正确没有
        String salempr = edtPrice.getText().toString().trim();
        String jzarea = edtArea.getText().toString().trim();
        String tnarea = edtInarea.getText().toString().trim();

        // A leading "." empties the field and stops here. The setText fires the text watchers
        // again, so the other fields are checked on that pass.
        if (!TextUtils.isEmpty(salempr) && salempr.startsWith(".")) {
            edtPrice.setText("");
            edtPrice.setSelection(0);
            return;
        }

        if (!TextUtils.isEmpty(jzarea) && jzarea.startsWith(".")) {
            edtArea.setText("");
            edtArea.setSelection(0);
            return;
        }

        if (!TextUtils.isEmpty(tnarea) && tnarea.startsWith(".")) {
            edtInarea.setText("");
            edtInarea.setSelection(0);
            return;
        }

        String salprice = "";
        String buildarea = "";
        String insidearea = "";
        if (!TextUtils.isEmpty(salempr)) {
            if (salempr.contains(".")) {
                char[] charArray = salempr.toCharArray();

                int cont = 0;
                for (int i = 0; i < charArray.length; i++) {
                    if (".".equals(String.valueOf(charArray[i]))) {
                        cont++;
                    }
                }

                // A second "." is taken to be the character just typed, so the last character is
                // removed.
                if (cont > 1) {
                    salprice = salempr.substring(0, salempr.length() - 1);
                    edtPrice.setText(salprice);
                    int maxSize = salprice.length();
                    // The cursor is placed at most at position 8, even when the text is longer.
                    if (maxSize > 8) {
                        maxSize = 8;
                    }

                    edtPrice.setSelection(maxSize);
                } else {
                    salprice = salempr;
                }
            } else {
                salprice = salempr;
            }

        } else {
            // With no price, neither per-metre hint can be worked out, so both are cleared.
            tvAreaHint.setText("");
            tvInareaHint.setText("");
            tvAreaHint.setVisibility(View.GONE);
            tvInareaHint.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(jzarea)) {
            if (jzarea.contains(".")) {
                char[] chararr = jzarea.toCharArray();

                int contnum = 0;
                for (int i = 0; i < chararr.length; i++) {
                    if (".".equals(String.valueOf(chararr[i]))) {
                        contnum++;
                    }
                }
                if (contnum > 1) {
                    buildarea = jzarea.substring(0, jzarea.length() - 1);
                    edtArea.setText(buildarea);
                    edtArea.setSelection(buildarea.length());
                } else {
                    buildarea = jzarea;
                }
            } else {
                buildarea = jzarea;
            }
        } else {
            tvAreaHint.setText("");
            tvAreaHint.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tnarea)) {
            if (tnarea.contains(".")) {
                char[] charar = tnarea.toCharArray();

                int contn = 0;
                for (int i = 0; i < charar.length; i++) {
                    if (".".equals(String.valueOf(charar[i]))) {
                        contn++;
                    }
                }

                if (contn > 1) {
                    insidearea = tnarea.substring(0, tnarea.length() - 1);
                    edtInarea.setText(insidearea);
                    edtInarea.setSelection(insidearea.length());
                } else {
                    insidearea = tnarea;
                }

            } else {
                insidearea = tnarea;
            }
        } else {
            tvInareaHint.setText("");
            tvInareaHint.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(salprice)) {
            Double price = Double.parseDouble(salprice);
            // Unit-price hints are shown only when trade_type is 1. Otherwise they are hidden.
            if (!TextUtils.isEmpty(buildarea) && trade_type == 1) {
                Double mjmarea = Double.parseDouble(buildarea);
                // An area of zero or below hides the hint instead of dividing by it.
                if (mjmarea > 0) {
                    tvAreaHint.setVisibility(View.VISIBLE);
                    // The price is multiplied by 10000 before dividing, and the result is cut to
                    // an int for the 元/平米 hint. For example, price 150 and area 89.5 give 1500000
                    // / 89.5 = 16759.78, shown as 16759.
                    int i = (int) (price * 10000 / mjmarea);
                    tvAreaHint.setText((int) (price * 10000 / mjmarea) + "元/平米");
                } else {
                    tvAreaHint.setText("");
                    tvAreaHint.setVisibility(View.GONE);
                }
            } else {
                tvAreaHint.setText("");
                tvAreaHint.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(insidearea) && trade_type == 1) {
                Double mtlarea = Double.parseDouble(insidearea);
                if (mtlarea > 0) {
                    tvInareaHint.setVisibility(View.VISIBLE);
                    int i = (int) (price * 10000 / mtlarea);
                    tvInareaHint.setText((int) (price * 10000 / mtlarea) + "元/平米");
                } else {
                    tvInareaHint.setText("");
                    tvInareaHint.setVisibility(View.GONE);
                }
            } else {
                tvInareaHint.setText("");
                tvInareaHint.setVisibility(View.GONE);
            }

        }

    }


    private ArrayList<DefaultPickBean> childrenSourceItem = new ArrayList<>();
    private SparseArray<ArrayList<DefaultPickBean>> areaChildrenSourceList = null;
    private ArrayList<DefaultPickBean> areaSourceList = null;

    private String sourceId;
    private String sourceNexId;

    /**
     * One instance listens to both source wheels. Only a change on the left wheel refills the
     * right one, which then goes back to its first item.
     */
    private class TwoSourceOnItemSelectedLisenter implements TosAdapterView.OnItemSelectedListener {
        private SendHouseBean mHouseBean;

        public TwoSourceOnItemSelectedLisenter(SendHouseBean mHouseBean) {
            this.mHouseBean = mHouseBean;
        }

        @Override
        public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
            if (parent.getId() == R.id.wvLeft_source) {
                // The children are looked up by wheel position, so areaChildrenSourceList must use
                // the keys 0..size-1 with no gaps. A position past the end leaves the right
                // wheel's list empty.
                if (position < areaChildrenSourceList.size()) {
                    childrenSourceItem.clear();
                    childrenSourceItem.addAll((Collection) areaChildrenSourceList.get(position));
                    rightSourceAdapter.setNewData((ArrayList) areaChildrenSourceList.get(position));
                    wvRightSource.setSelection(0, true);
                } else {
                    childrenSourceItem.clear();
                    childrenSourceItem.addAll(new ArrayList<DefaultPickBean>());
                }
            }
            WheelTextView wv = (WheelTextView) view;
            wv.setTextSize(16);
            //position是当前选中的条目，向上一条和下一条都设置为14号字体，达到放大的效果；
            //wv是当前选中的textView，默认中间选中的条目为wv；
            int index = Integer.parseInt(view.getTag().toString());
            int count = parent.getChildCount();
            if (index < count - 1) {
                ((WheelTextView) parent.getChildAt(index + 1)).setTextSize(14);
            }
            if (index > 0) {
                ((WheelTextView) parent.getChildAt(index - 1)).setTextSize(14);
            }

            DefaultPickBean oneBean;
            // If the left wheel reports one past the end of areaSourceList, the last item is used
            // instead.
            if (areaSourceList.size() > wvLeftSource.getSelectedItemPosition()) {
                oneBean = areaSourceList.get(wvLeftSource.getSelectedItemPosition());

            } else {
                oneBean = areaSourceList.get(wvLeftSource.getSelectedItemPosition() - 1);
            }

            DefaultPickBean twoBean;

            // With no second-level item, an empty bean is used, so sourceNexId becomes "" and only
            // the first title is shown.
            if (childrenSourceItem != null && childrenSourceItem.size() > 0 && wvRightSource.getSelectedItemPosition() < childrenSourceItem.size()) {
                twoBean = childrenSourceItem.get(wvRightSource.getSelectedItemPosition());
            } else {
                twoBean = new DefaultPickBean("", "");
            }

            sourceId = oneBean.getId();
            sourceNexId = twoBean.getId();

            String styleStr = oneBean.getTitle() + getNoZeroStr(twoBean.getTitle());
            tvSource.setText(styleStr);
            tvSource.setSelection(styleStr.length());

            // The bean passed at construction receives both ids on every selection, whichever
            // wheel moved.
            mHouseBean.setTwoValue(new TwoValueAreaBean(sourceId, sourceNexId));
        }

        @Override
        public void onNothingSelected(TosAdapterView<?> parent) {

        }
    }


    private class TwoOnItemSelectedLisenter implements TosAdapterView.OnItemSelectedListener {
        private SendHouseBean mHouseBean;

        public TwoOnItemSelectedLisenter(SendHouseBean mHouseBean) {
            this.mHouseBean = mHouseBean;
        }

        @Override
        public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
            if (parent.getId() == R.id.wvLeft) {
                if (position < areaChildrenList.size()) {
                    childrenItem.clear();
                    childrenItem.addAll((Collection) areaChildrenList.get(position));
                    rightAdapter.setNewData((ArrayList) areaChildrenList.get(position));
                    wvRight.setSelection(0, true);
                } else {
                    childrenItem.clear();
                    childrenItem.addAll(new ArrayList<DefaultPickBean>());
                }
            }
            WheelTextView wv = (WheelTextView) view;
            wv.setTextSize(16);
            //position是当前选中的条目，向上一条和下一条都设置为14号字体，达到放大的效果；
            //wv是当前选中的textView，默认中间选中的条目为wv；
            int index = Integer.parseInt(view.getTag().toString());
            int count = parent.getChildCount();
            if (index < count - 1) {
                ((WheelTextView) parent.getChildAt(index + 1)).setTextSize(14);
            }
            if (index > 0) {
                ((WheelTextView) parent.getChildAt(index - 1)).setTextSize(14);
            }

            // Unlike the source picker, there is no fallback here: the left position must be
            // inside areaList.
            DefaultPickBean oneBean = areaList.get(wvLeft.getSelectedItemPosition());

            DefaultPickBean twoBean;

            if (childrenItem != null && childrenItem.size() > 0 && wvRight.getSelectedItemPosition() < childrenItem.size()) {
                twoBean = childrenItem.get(wvRight.getSelectedItemPosition());
            } else {
                twoBean = new DefaultPickBean("", "");
            }

            distId = oneBean.getId();
            businessId = twoBean.getId();

            // Only the second-level title is kept. It is "" when the district has no business
            // areas.
            business_title = twoBean.getTitle();

            String styleStr = oneBean.getTitle() + getNoZeroStr(twoBean.getTitle());
            tvRegion.setText(styleStr);
            tvRegionNoedt.setText(styleStr);
            tvRegion.setSelection(styleStr.length());

            // tvRegion and tvRegionNoedt show the same text. The bean stores the district and
            // business ids together.
            mHouseBean.setTwoValue(new TwoValueAreaBean(distId, businessId));
        }

        @Override
        public void onNothingSelected(TosAdapterView<?> parent) {

        }
    }

    /**
     * 通过反射让获取焦点的输入框弹出软键盘
     */
    private void okSpecial() {

        // Acts only when the focused field's bean has type "1". It undoes what touchSpecial did to
        // that field's keyboard.
        choseIndex = getFocusEditText(edtLists);
        SendHouseBean mHouseBean = edtLists.get(choseIndex);

        if ("1".equals(mHouseBean.getType())) {
            EditText editText = mHouseBean.getEditText();
            // On SDK 10 and lower, the text input type is restored in place of the TYPE_NULL that
            // touchSpecial sets.
            if (Build.VERSION.SDK_INT <= 10) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                this.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                try {
                    Class<EditText> cls = EditText.class;
                    Method setSoftInputShownOnFocus;
                    // getMethod finds only public methods. Where it fails, the exception is caught
                    // and the explicit showSoftInput call below still runs.
                    setSoftInputShownOnFocus = cls.getMethod(
                            "setShowSoftInputOnFocus", boolean.class);
                    setSoftInputShownOnFocus.setAccessible(true);
                    setSoftInputShownOnFocus.invoke(editText, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            final InputMethodManager inputManager = (InputMethodManager) editText
                    .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Needed because the window mode was just set to hide the keyboard.
            inputManager.showSoftInput(editText, 0);

        }

    }

    /**
     * For type "1" fields, stops focus from raising the soft keyboard: on SDK 10 and lower through
     * TYPE_NULL, on newer versions through reflection. The window mode is also set to keep the
     * keyboard hidden.
     */
    private void touchSpecial(SendHouseBean mHouseBean) {

        if ("1".equals(mHouseBean.getType())) {
            EditText editText = mHouseBean.getEditText();
            if (Build.VERSION.SDK_INT <= 10) {
                editText.setInputType(InputType.TYPE_NULL);
            } else {
                this.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                try {
                    Class<EditText> cls = EditText.class;
                    Method setSoftInputShownOnFocus;
                    setSoftInputShownOnFocus = cls.getMethod(
                            "setShowSoftInputOnFocus", boolean.class);
                    setSoftInputShownOnFocus.setAccessible(true);
                    setSoftInputShownOnFocus.invoke(editText, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        }
    }


    /**
     * Keeps isNeedCount in step for a required field in both directions, then refreshes the save
     * button.
     */
    private class MySpecialChanger implements TextWatcher {

        private EditText edtText;

        public MySpecialChanger(ClearEditTextTrue edtUnit) {
            this.edtText = edtUnit;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Only fields tagged is_need "true" count towards isNeedCount. The is_add tag records
            // whether this field is already counted, so the count moves only when the text goes
            // from empty to non-empty or back. Repeated edits therefore never count a field twice.
            if ("true".equals(edtText.getTag(R.string.is_need))) {
                String edtStr = s.toString();
                //标记为true，证明原来有字符串
                if ("true".equals(edtText.getTag(R.string.is_add))) {
                    if (TextUtils.isEmpty(edtStr)) {
                        //此时减少1
                        isNeedCount--;
                        edtText.setTag(R.string.is_add, "");
                    }
                } else {
                    if (!TextUtils.isEmpty(edtStr)) {
                        isNeedCount++;
                        edtText.setTag(R.string.is_add, "true");
                    }

                }

                doSaveButtonState();
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }


    /**
     * Updates the required count for area fields, then reformats the input and recalculates the
     * unit-price hints.
     */
    private class MyOnTextChangeLisener implements TextWatcher {

        private ClearEditTextTrue nowEdit;

        public MyOnTextChangeLisener(ClearEditTextTrue edtArea) {
            this.nowEdit = edtArea;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

            if ("true".equals(nowEdit.getTag(R.string.is_need))) {

                String mStr = s.toString();

                //之前没有值且现在有值，则计数加一
                if (!"true".equals(nowEdit.getTag(R.string.is_add))) {
                    if (!TextUtils.isEmpty(mStr)) {

                        isNeedCount++;
                        nowEdit.setTag(R.string.is_add, "true");
                    }
                }

                doSaveButtonState();
            }

            Log.e("onTextChanged", "-->" + isNeedCount + "    " + s.toString());

            // These run on every change, for required and optional fields alike. areaSetCont may
            // call setText, which fires this watcher again with the corrected text.
            houseNoSet(nowEdit, s);
            areaSetCont();

        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }

    /**
     * Counts touch events on an input field so that a tap, or a drag that ends in a release, opens
     * the bottom panel for that field.
     */
    private class MyOnTouchLisener implements View.OnTouchListener {
        // 0表示并没有滑动
        int tag = 0;

        @Override
        public boolean onTouch(View edt, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    tag++;
                    break;

                case MotionEvent.ACTION_UP:
                    tag++;
                    break;
                case MotionEvent.ACTION_MOVE:
                    tag = -101;
                    break;
                default:
                    break;
            }

            // A plain tap runs DOWN then UP and brings the counter to 2. A drag sets it to -101 on
            // every MOVE, so the UP that follows brings it to -100. Both values open the bottom
            // panel for the touched field and reset the counter to 0.
            if (tag == 2 || tag == -100) {
                // 没有滑动， 恢复为0
                tag = 0;

                if (relaBottom.getVisibility() != View.VISIBLE) {
                    relaBottom.setVisibility(View.VISIBLE);
                }

                AndroidUtils.hideKeyboard(edt);

                choseIndex = getFocusEditTextView(edtLists, (EditText) edt);
                // The touched view may not be in edtLists. In that case nothing more is done.
                if (choseIndex < 0 || choseIndex >= edtLists.size()) {
                    return false;
                }
                SendHouseBean mHouseBean = edtLists.get(choseIndex);
                setNowData(mHouseBean);

            } else if (tag == -1) {
                tag = 0;
            }
            // Always returns false, so the EditText still receives and handles the touch itself.
            return false;
        }

    }

}
