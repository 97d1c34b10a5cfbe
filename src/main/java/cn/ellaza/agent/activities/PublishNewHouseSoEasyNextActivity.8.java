package cn.ellaza.agent.activities;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.UIWheelPickerViewAdapter;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.FiveValue;
import cn.ellaza.agent.beans.SendHouseBean;
import cn.ellaza.agent.beans.TwoValueAreaBean;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.ClearRightEditTextTrue;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.picker.WheelTextView;
import cn.ellaza.agent.views.picker.WheelView;
import java.util.ArrayList;
import java.util.List;

/**
 * 极速发房编辑页面
 */
public class PublishNewHouseSoEasyNextActivity extends BaseActivity implements View.OnClickListener, Runnable, ClearEditTextTrue.OnDeleteChangeLisener, ClearRightEditTextTrue.OnDeleteChangeLisener {

    private List<SendHouseBean> edtLists;
    private int choseIndex;

    @Bind(R.id.ll_house_style)
    FrameLayout llHouseStyle;
    @Bind(R.id.tv_style)
    ClearRightEditTextTrue tvStyle;
    //5个数据
    @Bind(R.id.wvOne)
    WheelView wvOne;
    @Bind(R.id.wvTwo)
    WheelView wvTwo;
    @Bind(R.id.wvThree)
    WheelView wvThree;
    @Bind(R.id.wvFour)
    WheelView wvFour;
    @Bind(R.id.wvFive)
    WheelView wvFive;

    @Bind(R.id.ll_pickOne)
    FrameLayout llPickOne;
    @Bind(R.id.mWheelView)
    WheelView mWheelView;

    @Bind(R.id.ll_pickTwo)
    FrameLayout llPickTwo;
    @Bind(R.id.wvLeft)
    WheelView wvLeft;
    @Bind(R.id.wvRight)
    WheelView wvRight;

    @Bind(R.id.ll_pickTwo_source)
    FrameLayout llPickTwoSource;
    @Bind(R.id.wvLeft_source)
    WheelView wvLeftSource;
    @Bind(R.id.wvRight_source)
    WheelView wvRightSource;

    private ArrayList<DefaultPickBean> roomsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> hallsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> toiletsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> kitchensourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> verandasourceData = new ArrayList<>();

    @Bind(R.id.ll_edtcont)
    FrameLayout llEdtcont;
    @Bind(R.id.js_point)
    TextView jsPoint;
    @Bind(R.id.js_reduce)
    TextView jsReduce;

    @Bind(R.id.tv_region)
    ClearRightEditTextTrue tvRegion;
    @Bind(R.id.tv_region_noedt)
    TextView tvRegionNoedt;//急速发房使用

    private String distId = "";
    private String businessId = "";
    private ArrayList<DefaultPickBean> areaList = null;
    /**
     * Backing list of rightAdapter; it is only cleared and refilled.
     */
    private ArrayList<DefaultPickBean> childrenItem = new ArrayList<>();
    /**
     * Child lists per district, keyed by the district's position in areaList.
     */
    private SparseArray<ArrayList<DefaultPickBean>> areaChildrenList = null;

    private UIWheelPickerViewAdapter leftAdapter = null;
    private UIWheelPickerViewAdapter rightAdapter = null;

    private ArrayList<DefaultPickBean> areaSourceList = null;
    /**
     * Same role as childrenItem, for the source wheels.
     */
    private ArrayList<DefaultPickBean> childrenSourceItem = new ArrayList<>();
    private SparseArray<ArrayList<DefaultPickBean>> areaChildrenSourceList = null;
    private UIWheelPickerViewAdapter leftSourceAdapter = null;
    private UIWheelPickerViewAdapter rightSourceAdapter = null;

    /**
     * Static and reassigned by reWrite on every key, so it holds the limit of the field edited
     * last.
     */
    private static int MAX_EIGHT = 8;

    private boolean quick_house = false;
    private String business_title = "";

    private String sendId = "";

    public void showMsg(View view) {
    }

    private void showCheckToast(String msg) {
        String[] btnarr_fe;
        if (!TextUtils.isEmpty(sendId)) {
            // With a sendId the dialog offers cancel or viewing the listing; without one it offers
            // a single confirm button.
            btnarr_fe = new String[]{"取消", "查看房源"};
        } else {
            btnarr_fe = new String[]{"确定"};
        }
        DialogMaker.showCommonAlertDialog(mContext, msg, "",
                btnarr_fe, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        // Only button position 1 posts message 669, which is "查看房源" when sendId is
                        // set. Other buttons and cancel do nothing here.
                        if (position == 1) {
                            handler.sendEmptyMessage(669);
                        }
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {
                    }
                }, true, true, null);

    }

    /**
     * Applies one key from the custom keypad to the focused field in edtLists. "-1" deletes the
     * char before the cursor; any other key is inserted at the cursor. Nothing happens when no
     * field in edtLists has focus.
     */
    private void reWrite(String reStr) {
        choseIndex = getFocusEditText(edtLists);
        if (choseIndex >= 0 && choseIndex < edtLists.size()) {
            EditText editold = edtLists.get(choseIndex).getEditText();

            // The length limit depends on the focused field and must be set before any filtering
            // below: 2 for current floor, total floors and house number, 6 for floor height, 8
            // otherwise.
            if (editold.getId() == R.id.edt_nowfloor || editold.getId() == R.id.edt_houseno
                    || editold.getId() == R.id.edt_allfloor) {
                MAX_EIGHT = 2;
            } else if (editold.getId() == R.id.edt_floorhigh) {
                MAX_EIGHT = 6;
            } else {
                MAX_EIGHT = 8;
            }

            String mStr = editold.getText().toString().trim();
            //"."不能重复也不能在首位，"-"只能在首位
            if ((".".equals(reStr) && (mStr.contains(".") || TextUtils.isEmpty(mStr)))
                    || ("-".equals(reStr) && !TextUtils.isEmpty(mStr))) {
                return;
            }

            // Backspace. With the cursor at the end the last char goes. With the cursor inside,
            // the char before it goes ("123" with cursor 1 gives "23", cursor 0). With the cursor
            // at 0 the text stays as is.
            if (reStr.equals("-1")) {
                if (!TextUtils.isEmpty(mStr) && mStr.length() > 0) {
                    int index = getEditTextCursorIndex(editold);
                    String nStr = "";
                    if (index == mStr.length()) {
                        nStr = mStr.substring(0, mStr.length() - 1);
                    } else if (index > 0) {
                        nStr = mStr.substring(0, index - 1) + mStr.substring(index, mStr.length());
                    } else {
                        nStr = mStr;
                    }
                    editold.setText(getEditFilterString(nStr, MAX_EIGHT, false));
                    if (index > 0) {
                        editold.setSelection(index - 1);
                    }
                }
            } else {
                int index = getEditTextCursorIndex(editold);
                String nStr = "";
                boolean edtTag = false;
                if (!TextUtils.isEmpty(mStr) && mStr.length() > 0) {
                    // A full field keeps its text; edtTag then tells the cursor code below not to
                    // advance.
                    if (mStr.length() < MAX_EIGHT) {
                        if (index == mStr.length()) {
                            nStr = mStr + reStr;

                        } else if (index == 0) {
                            // At the start of a non-empty field, '.' and '0' are refused. The
                            // exception is '0' in the house number field, which is also filtered
                            // with tag true so its leading zero survives.
                            if (!reStr.equals(".") && !reStr.equals("0")) {
                                nStr = reStr + mStr;
                            } else if (reStr.equals("0") && editold.getId() == R.id.edt_houseno) {
                                nStr = reStr + mStr;
                            } else {
                                nStr = mStr;
                                edtTag = true;
                            }

                        } else {
                            nStr = mStr.substring(0, index) + reStr + mStr.substring(index, mStr.length());
                        }
                    } else {
                        nStr = mStr;
                        edtTag = true;
                    }
                } else {
                    // An empty field takes the key as is, since '.' and '-' were already screened
                    // above.
                    nStr = reStr;
                }
                String eStr;
                if (editold.getId() == R.id.edt_houseno) {
                    eStr = getEditFilterString(nStr, MAX_EIGHT, true);
                } else {
                    eStr = getEditFilterString(nStr, MAX_EIGHT, false);
                }

                editold.setText(eStr);
                // Cursor placement. It stays put when the key was refused, and also when filtering
                // left the text shorter than index + 1 (field "0", cursor 1, key "5" gives "05",
                // stripped to "5", so the cursor stays at 1). Otherwise it moves one past the
                // inserted char, and it is capped at MAX_EIGHT.
                if (!TextUtils.isEmpty(eStr)) {
                    if (index >= 0) {
                        if (index < MAX_EIGHT) {
                            if (edtTag) {
                                editold.setSelection(index);
                            } else if (eStr.length() < index + 1) {
                                editold.setSelection(index);
                            } else {
                                editold.setSelection(index + 1);

                            }
                        } else {
                            editold.setSelection(MAX_EIGHT);

                        }
                    }

                } else {
                    editold.setSelection(0);
                }
            }
        }
    }

    private int getEditTextCursorIndex(EditText mEditText) {
        return mEditText.getSelectionStart();
    }

    /**
     * Normalizes keypad text in three steps, in this order: drops one leading '0' unless tag is
     * set or a '.' follows it, cuts the text to maxEight chars, then keeps at most two digits
     * after '.'. Example with maxEight 8: "012.345" becomes "12.345", then "12.34". Only one zero
     * is stripped, so "007" becomes "07".
     */
    private static String getEditFilterString(String nStr, int maxEight, boolean tag) {
        if (!TextUtils.isEmpty(nStr)) {
            //首位0去除
            if (nStr.length() > 1 && !tag && nStr.charAt(0) == '0' && nStr.charAt(1) != '.') {
                nStr = nStr.substring(1, nStr.length());
            }
            //最大长度
            int len = nStr.length();
            if (len > maxEight) {
                nStr = nStr.substring(0, maxEight);
            }
            //刷新长度
            len = nStr.length();
            System.out.println(nStr);
            //.后两位
            if (nStr.contains(".")) {
                int index = nStr.indexOf(".");
                if (len - index > 2) {
                    nStr = nStr.substring(0, index + 1 + 2);
                }
            }
        }
        return nStr;
    }

    private void setNowData(final SendHouseBean mHouseBean) {
        EditText edit = mHouseBean.getEditText();
        // Focus plus cursor at the end, so keypad input lands on this field and appends.
        edit.requestFocus();
        String edtStr = edit.getText().toString();
        if (!TextUtils.isEmpty(edtStr) && edtStr.length() > 0) {
            edit.setSelection(edtStr.length());
        }
        // The type decides which input panel shows. "3" and "6" use the keypad, with the '.' key
        // or the '-' key. "2" uses one wheel, "4" the district and business wheels, "5" the source
        // wheels, and "1" the five layout wheels. Other types leave the panels as they were.
        switch (mHouseBean.getType()) {
            //数字
            case "3":
                llHouseStyle.setVisibility(View.GONE);
                llPickOne.setVisibility(View.GONE);
                llPickTwo.setVisibility(View.GONE);
                llPickTwoSource.setVisibility(View.GONE);
                llEdtcont.setVisibility(View.VISIBLE);

                jsPoint.setVisibility(View.VISIBLE);
                jsReduce.setVisibility(View.GONE);
                break;
            //默认单
            case "2":
                llHouseStyle.setVisibility(View.GONE);
                llPickOne.setVisibility(View.VISIBLE);
                llPickTwo.setVisibility(View.GONE);
                llPickTwoSource.setVisibility(View.GONE);
                llEdtcont.setVisibility(View.GONE);

                mWheelView.setScrollCycle(false);
                UIWheelPickerViewAdapter mPickAdapter = new UIWheelPickerViewAdapter(mContext, mHouseBean.getDatas());
                mWheelView.setAdapter(mPickAdapter);
                mWheelView.setOnItemSelectedListener(new OneOnItemSelevtedListener(mHouseBean));
                // With no saved value the wheel starts at the first item.
                if (!TextUtils.isEmpty(mHouseBean.getValue())) {
                    int postion = getPostion(mHouseBean.getValue(), mHouseBean.getDatas());
                    if (mWheelView != null) {
                        mWheelView.setSelection(postion, true);
                        mPickAdapter.notifyDataSetChanged();
                    }
                } else {
                    mWheelView.setSelection(0, true);
                }
                ((WheelTextView)mWheelView.getSelectedView()).setTextSize(16);
                mWheelView.setUnselectedAlpha(0.5f);
                setNeedCountNumber(mHouseBean.getEditText(), true);
                break;

            case "4":
                llHouseStyle.setVisibility(View.GONE);
                llPickOne.setVisibility(View.GONE);
                llPickTwo.setVisibility(View.VISIBLE);
                llPickTwoSource.setVisibility(View.GONE);
                llEdtcont.setVisibility(View.GONE);

                // Adapters are built only once. areaList and areaChildrenList must be loaded
                // before the first type "4" field is shown, and areaChildrenList needs an entry at
                // key 0.
                if (rightAdapter == null) {
                    wvLeft.setScrollCycle(false);
                    wvRight.setScrollCycle(false);
                    leftAdapter = new UIWheelPickerViewAdapter(mContext, areaList);
                    childrenItem.addAll(areaChildrenList.get(0));
                    rightAdapter = new UIWheelPickerViewAdapter(mContext, childrenItem);
                    wvLeft.setAdapter(leftAdapter);
                    wvRight.setAdapter(rightAdapter);
                }
                setAreaViewData(mHouseBean);
                break;
            case "5":
                llHouseStyle.setVisibility(View.GONE);
                llPickOne.setVisibility(View.GONE);
                llPickTwo.setVisibility(View.GONE);
                llPickTwoSource.setVisibility(View.VISIBLE);
                llEdtcont.setVisibility(View.GONE);
                // Same one-time setup for the source wheels; areaSourceList and
                // areaChildrenSourceList must be loaded first.
                if (rightSourceAdapter == null) {
                    wvLeftSource.setScrollCycle(false);
                    wvRightSource.setScrollCycle(false);
                    leftSourceAdapter = new UIWheelPickerViewAdapter(mContext, areaSourceList);
                    childrenSourceItem.addAll(areaChildrenSourceList.get(0));
                    rightSourceAdapter = new UIWheelPickerViewAdapter(mContext, childrenSourceItem);
                    wvLeftSource.setAdapter(leftSourceAdapter);
                    wvRightSource.setAdapter(rightSourceAdapter);
                }
                setSourceViewData(mHouseBean);
                break;
            case "6":
                llHouseStyle.setVisibility(View.GONE);
                llPickOne.setVisibility(View.GONE);
                llPickTwo.setVisibility(View.GONE);
                llPickTwoSource.setVisibility(View.GONE);
                llEdtcont.setVisibility(View.VISIBLE);

                jsPoint.setVisibility(View.GONE);
                jsReduce.setVisibility(View.VISIBLE);
                break;
            //户型
            case "1":
                llHouseStyle.setVisibility(View.VISIBLE);
                llPickOne.setVisibility(View.GONE);
                llPickTwo.setVisibility(View.GONE);
                llPickTwoSource.setVisibility(View.GONE);
                llEdtcont.setVisibility(View.GONE);

                wvOne.setScrollCycle(false);
                wvTwo.setScrollCycle(false);
                wvThree.setScrollCycle(false);
                wvFour.setScrollCycle(false);
                wvFive.setScrollCycle(false);

                UIWheelPickerViewAdapter oneAdapter = new UIWheelPickerViewAdapter(mContext, mHouseBean.getFiveData().getRoom());
                UIWheelPickerViewAdapter twoAdapter = new UIWheelPickerViewAdapter(mContext, mHouseBean.getFiveData().getHall());
                UIWheelPickerViewAdapter threeAdapter = new UIWheelPickerViewAdapter(mContext, mHouseBean.getFiveData().getToilet());
                UIWheelPickerViewAdapter fourAdapter = new UIWheelPickerViewAdapter(mContext, mHouseBean.getFiveData().getKitchen());
                UIWheelPickerViewAdapter fiveAdapter = new UIWheelPickerViewAdapter(mContext, mHouseBean.getFiveData().getVeranda());
                wvOne.setAdapter(oneAdapter);
                wvTwo.setAdapter(twoAdapter);
                wvThree.setAdapter(threeAdapter);
                wvFour.setAdapter(fourAdapter);
                wvFive.setAdapter(fiveAdapter);

                wvOne.setOnItemSelectedListener(new FiveOnItemSelectedLisenter(mHouseBean));
                wvTwo.setOnItemSelectedListener(new FiveOnItemSelectedLisenter(mHouseBean));
                wvThree.setOnItemSelectedListener(new FiveOnItemSelectedLisenter(mHouseBean));
                wvFour.setOnItemSelectedListener(new FiveOnItemSelectedLisenter(mHouseBean));
                wvFive.setOnItemSelectedListener(new FiveOnItemSelectedLisenter(mHouseBean));
                if (mHouseBean.getFiveValue() != null) {
                    FiveValue fiveValue = mHouseBean.getFiveValue();
                    // Positions are looked up in the activity's room, hall, toilet, kitchen and
                    // veranda lists while the wheels show the bean's getFiveData lists, so both
                    // must list items in the same order.
                    int onePosotion = getPostion(fiveValue.getRoom(), roomsourceData);
                    int twoPosotion = getPostion(fiveValue.getHall(), hallsourceData);
                    int threePosotion = getPostion(fiveValue.getToilet(), toiletsourceData);
                    int fourPosotion = getPostion(fiveValue.getKitchen(), kitchensourceData);
                    int fivePosotion = getPostion(fiveValue.getVeranda(), verandasourceData);
                    wvOne.setSelection(onePosotion, true);
                    wvTwo.setSelection(twoPosotion, true);
                    wvThree.setSelection(threePosotion, true);
                    wvFour.setSelection(fourPosotion, true);
                    wvFive.setSelection(fivePosotion, true);
                    oneAdapter.notifyDataSetChanged();
                    twoAdapter.notifyDataSetChanged();
                    threeAdapter.notifyDataSetChanged();
                    fourAdapter.notifyDataSetChanged();
                    fiveAdapter.notifyDataSetChanged();
                } else {
                    wvOne.setSelection(0, true);
                    wvTwo.setSelection(0, true);
                    wvThree.setSelection(0, true);
                    wvFour.setSelection(0, true);
                    wvFive.setSelection(0, true);
                }
                ((WheelTextView)wvOne.getSelectedView()).setTextSize(16);
                ((WheelTextView)wvTwo.getSelectedView()).setTextSize(16);
                ((WheelTextView)wvThree.getSelectedView()).setTextSize(16);
                ((WheelTextView)wvFour.getSelectedView()).setTextSize(16);
                ((WheelTextView)wvFive.getSelectedView()).setTextSize(16);
                wvOne.setUnselectedAlpha(0.5f);
                wvTwo.setUnselectedAlpha(0.5f);
                wvThree.setUnselectedAlpha(0.5f);
                wvFour.setUnselectedAlpha(0.5f);
                wvFive.setUnselectedAlpha(0.5f);

                setNeedCountNumber(tvStyle, true);
                break;
            default:
                break;
        }
    }

    private void setAreaViewData(final SendHouseBean mHouseBean) {
        if (mHouseBean.getTwoValue() != null) {
            TwoValueAreaBean twoValue = mHouseBean.getTwoValue();
            int onePosotion = getPostion(twoValue.getDist(), areaList);
            // areaChildrenList is keyed by the district's position in areaList, not by its id.
            int twoPosotion = getPostion(twoValue.getBusiness(), areaChildrenList.get(onePosotion));
            // childrenItem is the list rightAdapter was built on, so it is refilled in place
            // rather than replaced.
            childrenItem.clear();
            childrenItem.addAll(areaChildrenList.get(onePosotion));
            leftAdapter.setNewData(areaList);
            rightAdapter.setNewData(childrenItem);
            rightAdapter.notifyDataSetChanged();
            wvRight.setSelection(twoPosotion, true);
            wvLeft.setSelection(onePosotion, true);
            distId = areaList.get(onePosotion).getId();
            String styleStr = areaList.get(onePosotion).getTitle();
            if (areaChildrenList.get(onePosotion) != null && areaChildrenList.get(onePosotion).size() > 0) {
                businessId = areaChildrenList.get(onePosotion).get(twoPosotion).getId();
                String busStr = areaChildrenList.get(onePosotion).get(twoPosotion).getTitle();
                business_title = busStr;
                if (!TextUtils.isEmpty(busStr)) {
                    // The display text is "district•business", or just the district when there is
                    // no business title.
                    styleStr += ("•" + busStr);
                }
            }
            tvRegion.setText(styleStr);
            tvRegionNoedt.setText(styleStr);
        } else {
            wvLeft.setSelection(0, true);
            childrenItem.clear();
            childrenItem.addAll(areaChildrenList.get(0));
            rightAdapter.notifyDataSetChanged();
            wvRight.setSelection(0, true);
            distId = areaList.get(0).getId();
            String styleStr = areaList.get(0).getTitle();
            if (areaChildrenList.get(0) != null && areaChildrenList.get(0).size() > 0) {
                businessId = areaChildrenList.get(0).get(0).getId();
                String busStr = areaChildrenList.get(0).get(0).getTitle();
                business_title = busStr;
                if (!TextUtils.isEmpty(busStr)) {
                    styleStr += ("•" + busStr);
                }
            } else {
                // A district without businesses clears the business id and title.
                businessId = "";
                business_title = "";
            }
            tvRegion.setText(styleStr);
            tvRegionNoedt.setText(styleStr);
        }
        wvLeft.setOnItemSelectedListener(new TwoOnItemSelectedLisenter(mHouseBean));
        wvRight.setOnItemSelectedListener(new TwoOnItemSelectedLisenter(mHouseBean));
        // In quick publish the region shows in the non-editable TextView, so that view is the one
        // counted.
        if (quick_house) {
            setNeedCountNumber(tvRegionNoedt, true);
        } else {
            setNeedCountNumber(tvRegion, true);
        }
    }

    /**
     * Resets the is_add tag to "" on every field. Does nothing when edtLists is null or empty.
     */
    private void setAllEdtClear() {
        if (edtLists != null && edtLists.size() > 0) {
            for (SendHouseBean sendBean : edtLists) {
                sendBean.getEditText().setTag(R.string.is_add, "");
            }
        }
    }

}
