/*
 * Builds, shows and returns styled Android dialogs: a check-result list with either house rows or
 * agent rows that can place calls, a text or phone input prompt, two-field range inputs prefilled
 * from a comma-separated value, pick lists of DefaultPickBean or CtDetailLogBean rows, and a
 * three-way house type chooser. Most methods follow the same sequence. Each inflates a layout into
 * a Dialog with the translucent no-title style and fills its views. It then appends a weighted row
 * of generated buttons whose tag is their index. Clicks and cancels go to the caller's
 * DialogCallBack together with the caller's tag object, and the window is sized and positioned
 * before show(). No state is kept between calls, because each dialog owns its own anonymous
 * listeners.
 */
package cn.ellaza.agent.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.CheckAgentShowListAdapter;
import cn.ellaza.agent.adapters.ContractNewDetailCountToastAdapter;
import cn.ellaza.agent.adapters.ContractNewDetailLogCountToastAdapter;
import cn.ellaza.agent.adapters.ContractNewDetailTypeToastAdapter;
import cn.ellaza.agent.adapters.SendHouseShowListAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.CheckResultBean;
import cn.ellaza.agent.beans.CtDetailLogBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.listener.CheckAgentCallLisener;
import cn.ellaza.agent.views.DialogMaker.DialogCallBack;
import cn.ellaza.agent.views.PhoneEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义dialog封装类
 */

public class DialogUtils {

    /**
     * 带list的通用dialog
     *
     * @param context
     * @param title
     * @param datas
     * @param btns
     * @param callBack
     * @param isCanCancelabel
     * @param isDismissAfterClickBtn
     * @param tag
     * @return
     */
    public static Dialog showSimpleListAlertDialog(final Context context, String title, List<CheckResultBean.DataBean> datas,
                                                   String[] btns, boolean isHouse, final DialogCallBack callBack, boolean isCanCancelabel, final boolean isDismissAfterClickBtn, final Object tag) {
        // The dialog is final so the click and cancel listeners created below can capture it and
        // pass it back to the callback as the dialog argument.
        final Dialog dialog = new Dialog(context, R.style.DialogNoTitleStyleTranslucentBg);
        // Inflated with a null parent, so the root view gets its window layout only when
        // setContentView attaches it to the dialog further down.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_check_show_agentlist, null);
        ListView listView = (ListView) contentView.findViewById(R.id.listview);
        TextView titleTv = (TextView) contentView.findViewById(R.id.dialog_title_tv);

        //listview
        if (datas != null) {
            // isHouse picks the row adapter: house rows go through SendHouseShowListAdapter, and
            // all other rows use the agent adapter with a call action. The overload below always
            // passes false.
            if (isHouse) {
                SendHouseShowListAdapter adapter = new SendHouseShowListAdapter(context, datas);
                listView.setAdapter(adapter);
            } else {
                // Handed to the agent adapter; whenever callTel is invoked with a number, it
                // forwards to AndroidUtils.takePhone using the context captured from this method's
                // final parameter.
                CheckAgentCallLisener checkAgentCallLisener = new CheckAgentCallLisener() {
                    @Override
                    public void callTel(String phone) {
                        AndroidUtils.takePhone(context, phone);
                    }
                };
                CheckAgentShowListAdapter adapter = new CheckAgentShowListAdapter(context, datas, checkAgentCallLisener);
                listView.setAdapter(adapter);
            }
            //动态设置listview高度
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // The list is forced to the dialog's width. This whole sizing block runs only for a
            // non-null datas, so a null list leaves the ListView with the size the layout gives it
            // and no adapter.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Height is capped at five rows. With more than five entries it becomes five times the
            // pixel value DisplayUtil.dip2px returns for 60dp, so eight entries scroll inside a
            // five-row box. With five or fewer entries, including zero, the list wraps its
            // content.
            if (datas.size() > 5) {
                params.height = DisplayUtil.dip2px(context, 60f) * 5;
            } else if (datas.size() <= 5) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            // Setting the params back on the view makes the ListView apply the new width and
            // height on its next layout pass.
            listView.setLayoutParams(params);
        }

        // One listener serves every generated button. The button's Integer tag is its index in
        // btns, so the callback's which value tells which label was pressed: for {"Cancel", "OK"},
        // pressing OK reports 1. The callback runs before any dismiss, so it still receives the
        // dialog while its views are attached.
        OnClickListener lis = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onButtonClicked(dialog, (Integer) v.getTag(), tag);
                }
                // When isDismissAfterClickBtn is false the dialog stays open after the callback
                // returns, until something calls dismiss or cancel on it.
                if (isDismissAfterClickBtn) {
                    dialog.dismiss();
                }
            }
        };

        // init button
        if (btns != null) {
            // A null or empty btns array adds no buttons and leaves btn_layout as the layout file
            // defines it.
            int len = btns.length;
            if (len > 0) {
                LinearLayout btnLayout = (LinearLayout) contentView.findViewById(R.id.btn_layout);
                // Zero width with weight 1 splits the row evenly among buttons after the fixed 1px
                // dividers take their share. Each button is 44dp tall, and the same params object
                // is reused for every button.
                LayoutParams params = new LayoutParams(0, DisplayUtil.dip2px(context, 44.f));
                params.weight = 1;

                for (int i = 0; i < len; i++) {
                    Button btn = new Button(context);

                    btn.setText(btns[i]);
                    // The index is autoboxed to Integer, which the shared listener unboxes with
                    // its (Integer) cast.
                    btn.setTag(i);
                    btn.setSingleLine(true);
                    // Single line with end ellipsis keeps a long label from wrapping and
                    // overflowing the fixed 44dp row height.
                    btn.setEllipsize(TruncateAt.END);
                    btn.setOnClickListener(lis);
                    // The size is passed in raw pixels converted from 16dp, so the user's system
                    // font scale does not enlarge button labels.
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(context, 16.f)); // 字号
                    btn.setTextColor(0xff20c063); // 文字色
                    btn.setGravity(Gravity.CENTER);

                    // The background is chosen by position: a lone button gets the single shape,
                    // and index 0 otherwise gets the left shape. With exactly two buttons, index 1
                    // fails the len > 2 test and gets the right shape. With three or more, every
                    // later index, the last one included, matches the middle branch first, so
                    // labels A, B, C get left, middle, middle.
                    if (i == 0 && 1 == len) {
                        btn.setBackgroundResource(R.drawable.frame_alert_single_btn_selector);
                    } else if (i == 0) {
                        btn.setBackgroundResource(R.drawable.frame_alert_left_btn_selector);
                    } else if (i > 0 && len > 2) {
                        btn.setBackgroundResource(R.drawable.frame_alert_mid_btn_selector);
                    } else if ((len - 1) == i) {
                        btn.setBackgroundResource(R.drawable.frame_alert_right_btn_selector);
                    }
                    btn.setPadding(10, 10, 10, 10);
                    btnLayout.addView(btn, params);
                    // A divider view is created on every pass but added only between buttons. For
                    // three labels the row holds button, line, button, line, button, and a single
                    // label gets no line.
                    View LineView = new View(context);
                    LineView.setBackgroundColor(context.getResources().getColor(R.color.new_gray_b4b4b4));
                    if (i < len - 1 && len > 1) {
                        btnLayout.addView(LineView, new LayoutParams(1, LayoutParams.MATCH_PARENT));
                    }
                }
            }
        }

        // A null or empty title keeps whatever text the layout already gives dialog_title_tv.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }

        contentView.requestLayout();

        // dialog
        dialog.setOnCancelListener(new OnCancelListener() {
            // This runs only when the dialog is cancelled, for example by the back key while it is
            // cancelable. Dialog.dismiss() from the button listener does not trigger it, so a
            // button press is never reported as a cancel.
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (callBack != null) {
                    // The cast holds because this listener is registered only on the Dialog
                    // created above.
                    callBack.onCancelDialog((Dialog) dialogInterface, tag);
                }
            }
        });

        // Touches outside never close this dialog; only the back key can cancel it, and only when
        // isCanCancelabel is true.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(isCanCancelabel);
        dialog.setContentView(contentView);

        // Window attributes are changed after setContentView and before show, so the dialog first
        // appears at its final width and position.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Width is the screen width stored on the application instance minus a fixed 100 pixels
        // that does not scale with density: on a 1080px-wide screen the dialog is 980px wide.
        windowParams.width = AppApplication.getInstance().screenW - 100;
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
        dialog.show();
        return dialog;
    }

    /**
     * 带list的通用dialog
     *
     * @param context
     * @param title
     * @param datas
     * @param btns
     * @param callBack
     * @param isCanCancelabel
     * @param isDismissAfterClickBtn
     * @param tag
     * @return
     */
    public static Dialog showSimpleListAlertDialog(final Context context, String title, List<CheckResultBean.DataBean> datas,
                                                   String[] btns, final DialogCallBack callBack, boolean isCanCancelabel, final boolean isDismissAfterClickBtn, final Object tag) {
        // Same dialog with isHouse fixed to false, so every row uses the agent adapter and its
        // phone-call action.
        return showSimpleListAlertDialog(context, title, datas, btns, false, callBack, isCanCancelabel, isDismissAfterClickBtn, tag);
    }

    /**
     * 通用弹框
     *
     * @param context
     * @param title
     * @param isMobile true为装拨打电话弹起的dialog
     * @param btns
     * @param callBack
     * @param isCanCancelabel
     * @param isDismissAfterClickBtn
     * @param tag
     * @return
     */
    public static Dialog showSimpleAlertDialog(final Context context, String title, boolean isMobile, String[] btns, final DialogCallBack callBack, boolean isCanCancelabel, final boolean isDismissAfterClickBtn, final Object tag) {
        // Shows one of two input fields, chosen by isMobile, above the generated button row. The
        // rest of the build, including cancel handling and window sizing, matches the list dialog.
        final Dialog dialog = new Dialog(context, R.style.DialogNoTitleStyleTranslucentBg);

        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_addfavsort, null);
        EditText editText = (EditText) contentView.findViewById(R.id.dialog_eidt);
        PhoneEditText phoneeditText = (PhoneEditText) contentView.findViewById(R.id.dialog_eidt_phone);
        TextView titleTv = (TextView) contentView.findViewById(R.id.dialog_title_tv);
        // The unused field is set to GONE rather than INVISIBLE, so it takes no space and the
        // visible field sits directly under the title.
        if (isMobile) {
            editText.setVisibility(View.GONE);
            phoneeditText.setVisibility(View.VISIBLE);
        } else {
            editText.setVisibility(View.VISIBLE);
            phoneeditText.setVisibility(View.GONE);
            // The plain field asks for a category name as its hint and accepts ordinary
            // single-line text.
            editText.setHint("请输入分类名称");
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            // LengthFilter stops input past 50 characters, pasted text included. setFilters
            // replaces any filters the layout declared on this field.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        }
        // Same index-tag listener as the list dialog. The dialog handed to the callback is the
        // route back to the entered text, since this method returns before anything is typed.
        OnClickListener lis = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onButtonClicked(dialog, (Integer) v.getTag(), tag);
                }
                if (isDismissAfterClickBtn) {
                    dialog.dismiss();
                }
            }
        };

        // The button row is built exactly as in showSimpleListAlertDialog: equal weighted 44dp
        // buttons, position-based backgrounds and 1px dividers between them.
        if (btns != null) {
            int len = btns.length;
            if (len > 0) {
                LinearLayout btnLayout = (LinearLayout) contentView.findViewById(R.id.btn_layout);
                LayoutParams params = new LayoutParams(0, DisplayUtil.dip2px(context, 44.f));
                params.weight = 1;

                for (int i = 0; i < len; i++) {
                    Button btn = new Button(context);

                    btn.setText(btns[i]);
                    btn.setTag(i);
                    btn.setSingleLine(true);
                    btn.setEllipsize(TruncateAt.END);
                    btn.setOnClickListener(lis);
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(context, 16.f)); // 字号
                    btn.setTextColor(0xff20c063); // 文字色
                    btn.setGravity(Gravity.CENTER);

                    if (i == 0 && 1 == len) {
                        btn.setBackgroundResource(R.drawable.frame_alert_single_btn_selector);
                    } else if (i == 0) {
                        btn.setBackgroundResource(R.drawable.frame_alert_left_btn_selector);
                    } else if (i > 0 && len > 2) {
                        btn.setBackgroundResource(R.drawable.frame_alert_mid_btn_selector);
                    } else if ((len - 1) == i) {
                        btn.setBackgroundResource(R.drawable.frame_alert_right_btn_selector);
                    }
                    btn.setPadding(10, 10, 10, 10);
                    btnLayout.addView(btn, params);
                    View LineView = new View(context);
                    LineView.setBackgroundColor(context.getResources().getColor(R.color.new_gray_b4b4b4));
                    if (i < len - 1 && len > 1) {
                        btnLayout.addView(LineView, new LayoutParams(1, LayoutParams.MATCH_PARENT));
                    }
                }
            }
        }

        // An empty title leaves the layout's default heading in place.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }

        contentView.requestLayout();

        // dialog
        dialog.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (callBack != null) {
                    callBack.onCancelDialog((Dialog) dialogInterface, tag);
                }
            }
        });

        // Outside touches do not close this prompt, so typed text stays until a button or, when
        // allowed, the back key ends the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(isCanCancelabel);
        dialog.setContentView(contentView);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Same sizing as the list dialog: screen width minus 100 pixels, centered.
        windowParams.width = AppApplication.getInstance().screenW - 100;
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
        dialog.show();

        return dialog;
    }

    /**
     * 自定义输入框弹框
     *
     * @param context
     * @param title
     * @param btns
     * @param value
     * @param callBack
     * @param isCanCancelabel
     * @param isDismissAfterClickBtn
     * @param tag
     * @return
     */
    public static Dialog showFloorCustomInputDialog(final Context context, String title, String[] btns, String value, final DialogCallBack callBack, boolean isCanCancelabel, final boolean isDismissAfterClickBtn, final Object tag) {
        // Two-field input whose fields are prefilled from value. The first field is focused so the
        // cursor starts there when the dialog opens.
        final Dialog dialog = new Dialog(context, R.style.DialogNoTitleStyleTranslucentBg);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_floor_custom_input, null);
        TextView titleTv = (TextView) contentView.findViewById(R.id.dialog_title_tv);
        EditText editText1 = (EditText) contentView.findViewById(R.id.et_input1);
        EditText editText2 = (EditText) contentView.findViewById(R.id.et_input2);
        //光标
        editText1.requestFocus();
        // value is read as "first,second" by splitting on commas. A first part below zero shows as
        // blank, a second part above 999 shows as blank, and any other part is copied as its
        // original text. For example, "3,1200" puts 3 in the first field and leaves the second
        // empty, while "-2,15" leaves the first empty and shows 15.
        if (!TextUtils.isEmpty(value)) {
            String[] result = value.split(",");
            if (!TextUtils.isEmpty(result[0])) {
                // parseInt throws NumberFormatException for a part that is not a whole number,
                // such as 2.5. The exception leaves this method before the dialog is shown.
                if (Integer.parseInt(result[0]) < 0) {
                    editText1.setText("");
                } else {
                    editText1.setText(result[0]);
                }
            }
            // The second field is filled only when the split yields exactly two parts. So "4"
            // fills the first field alone, and "1,2,3" puts 1 in the first field and nothing in
            // the second.
            if (result.length == 2) {
                if (!TextUtils.isEmpty(result[1])) {
                    if (Integer.parseInt(result[1]) > 999) {
                        editText2.setText("");
                    } else {
                        editText2.setText(result[1]);
                    }
                }
            }
        }

        // Same index-tag listener as the other dialogs; each button reports its position in btns.
        OnClickListener lis = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onButtonClicked(dialog, (Integer) v.getTag(), tag);
                }
                if (isDismissAfterClickBtn) {
                    dialog.dismiss();
                }
            }
        };

        // The generated button row follows the same weight, background and divider rules as the
        // list dialog.
        if (btns != null) {
            int len = btns.length;
            if (len > 0) {
                LinearLayout btnLayout = (LinearLayout) contentView.findViewById(R.id.btn_layout);
                LayoutParams params = new LayoutParams(0, DisplayUtil.dip2px(context, 44.f));
                params.weight = 1;

                for (int i = 0; i < len; i++) {
                    Button btn = new Button(context);

                    btn.setText(btns[i]);
                    btn.setTag(i);
                    btn.setSingleLine(true);
                    btn.setEllipsize(TruncateAt.END);
                    btn.setOnClickListener(lis);
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(context, 16.f)); // 字号
                    btn.setTextColor(0xff20c063); // 文字色
                    btn.setGravity(Gravity.CENTER);

                    if (i == 0 && 1 == len) {
                        btn.setBackgroundResource(R.drawable.frame_alert_single_btn_selector);
                    } else if (i == 0) {
                        btn.setBackgroundResource(R.drawable.frame_alert_left_btn_selector);
                    } else if (i > 0 && len > 2) {
                        btn.setBackgroundResource(R.drawable.frame_alert_mid_btn_selector);
                    } else if ((len - 1) == i) {
                        btn.setBackgroundResource(R.drawable.frame_alert_right_btn_selector);
                    }
                    btn.setPadding(10, 10, 10, 10);
                    btnLayout.addView(btn, params);
                    View LineView = new View(context);
                    LineView.setBackgroundColor(context.getResources().getColor(R.color.new_gray_b4b4b4));
                    if (i < len - 1 && len > 1) {
                        btnLayout.addView(LineView, new LayoutParams(1, LayoutParams.MATCH_PARENT));
                    }
                }
            }
        }

        // Without a title the layout's default heading remains.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }

        contentView.requestLayout();

        // dialog
        dialog.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (callBack != null) {
                    callBack.onCancelDialog((Dialog) dialogInterface, tag);
                }
            }
        });

        // Outside taps are ignored, so the entered range survives until a button or a permitted
        // back press.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(isCanCancelabel);
        dialog.setContentView(contentView);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Centered at screen width minus 100 pixels, like the other input dialogs.
        windowParams.width = AppApplication.getInstance().screenW - 100;
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
        dialog.show();
        return dialog;
    }


    /**
     * 自定义输入框弹框
     *
     * @param context
     * @param title
     * @param btns
     * @param value
     * @param callBack
     * @param isCanCancelabel
     * @param isDismissAfterClickBtn
     * @param tag
     * @return
     */
    public static Dialog showAreaCustomInputDialog(final Context context, String title, String[] btns, String value, final DialogCallBack callBack, boolean isCanCancelabel, final boolean isDismissAfterClickBtn, final Object tag) {
        // Same flow as showFloorCustomInputDialog over layout_area_custom_input. The hints for
        // start area and end area are set in code rather than by the layout.
        final Dialog dialog = new Dialog(context, R.style.DialogNoTitleStyleTranslucentBg);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_area_custom_input, null);
        TextView titleTv = (TextView) contentView.findViewById(R.id.dialog_title_tv);
        EditText editText1 = (EditText) contentView.findViewById(R.id.et_input1);
        EditText editText2 = (EditText) contentView.findViewById(R.id.et_input2);
        editText1.setHint("起始面积");
        editText2.setHint("结束面积");
        //光标
        editText1.requestFocus();
        // Prefill follows the floor dialog rules exactly, including the 999 ceiling on the second
        // value: "50,1000" shows 50 and leaves the second field empty, and "-5,80" leaves the
        // first field empty and shows 80.
        if (!TextUtils.isEmpty(value)) {
            String[] result = value.split(",");
            if (!TextUtils.isEmpty(result[0])) {
                // Only a negative start is blanked; any first value of zero or more, however
                // large, is shown as typed.
                if (Integer.parseInt(result[0]) < 0) {
                    editText1.setText("");
                } else {
                    editText1.setText(result[0]);
                }
            }
            // With a single part such as "120", only the start field is filled and the end field
            // keeps its hint.
            if (result.length == 2) {
                if (!TextUtils.isEmpty(result[1])) {
                    if (Integer.parseInt(result[1]) > 999) {
                        editText2.setText("");
                    } else {
                        editText2.setText(result[1]);
                    }
                }
            }
        }

        // Each button reports its index from btns together with the caller's tag.
        OnClickListener lis = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onButtonClicked(dialog, (Integer) v.getTag(), tag);
                }
                if (isDismissAfterClickBtn) {
                    dialog.dismiss();
                }
            }
        };

        // The generated button row follows the same rules as the list dialog.
        if (btns != null) {
            int len = btns.length;
            if (len > 0) {
                LinearLayout btnLayout = (LinearLayout) contentView.findViewById(R.id.btn_layout);
                LayoutParams params = new LayoutParams(0, DisplayUtil.dip2px(context, 44.f));
                params.weight = 1;

                for (int i = 0; i < len; i++) {
                    Button btn = new Button(context);

                    btn.setText(btns[i]);
                    btn.setTag(i);
                    btn.setSingleLine(true);
                    btn.setEllipsize(TruncateAt.END);
                    btn.setOnClickListener(lis);
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(context, 16.f)); // 字号
                    btn.setTextColor(0xff20c063); // 文字色
                    btn.setGravity(Gravity.CENTER);

                    if (i == 0 && 1 == len) {
                        btn.setBackgroundResource(R.drawable.frame_alert_single_btn_selector);
                    } else if (i == 0) {
                        btn.setBackgroundResource(R.drawable.frame_alert_left_btn_selector);
                    } else if (i > 0 && len > 2) {
                        btn.setBackgroundResource(R.drawable.frame_alert_mid_btn_selector);
                    } else if ((len - 1) == i) {
                        btn.setBackgroundResource(R.drawable.frame_alert_right_btn_selector);
                    }
                    btn.setPadding(10, 10, 10, 10);
                    btnLayout.addView(btn, params);
                    View LineView = new View(context);
                    LineView.setBackgroundColor(context.getResources().getColor(R.color.new_gray_b4b4b4));
                    if (i < len - 1 && len > 1) {
                        btnLayout.addView(LineView, new LayoutParams(1, LayoutParams.MATCH_PARENT));
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }

        contentView.requestLayout();

        // dialog
        dialog.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (callBack != null) {
                    callBack.onCancelDialog((Dialog) dialogInterface, tag);
                }
            }
        });

        // Outside taps do not close the area input.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(isCanCancelabel);
        dialog.setContentView(contentView);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Same width rule: screen width minus 100 pixels, centered.
        windowParams.width = AppApplication.getInstance().screenW - 100;
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
        dialog.show();
        return dialog;
    }

    /**
     * 可变数字选择器
     *
     * @param context
     * @param title
     * @param btns
     * @param datas
     * @param callBack
     * @param isCanCancelabel
     * @param isDismissAfterClickBtn
     * @param tag
     * @return
     */
    public static Dialog showContractCountDialog(final Context context, String title, String[] btns, ArrayList<DefaultPickBean> datas, final DialogCallBack callBack, boolean isCanCancelabel, final boolean isDismissAfterClickBtn, final Object tag) {
        // Shows a DefaultPickBean list with the generated button row beneath it. It differs from
        // the input dialogs only in content and in allowing outside taps to cancel.
        final Dialog dialog = new Dialog(context, R.style.DialogNoTitleStyleTranslucentBg);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_contract_count_toast_layout, null);
        TextView titleTv = (TextView) contentView.findViewById(R.id.dialog_title_tv);
        ListView listView = (ListView) contentView.findViewById(R.id.listView_toast);
        // A null datas is replaced by an empty list, so the adapter always receives a list and the
        // dialog then shows no rows.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        ContractNewDetailCountToastAdapter toastAdapter = new ContractNewDetailCountToastAdapter(context, datas);
        // No item click listener is set here, so only the generated buttons report to the
        // callback.
        listView.setAdapter(toastAdapter);

        // Each button reports its index from btns, as in the other dialogs.
        OnClickListener lis = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onButtonClicked(dialog, (Integer) v.getTag(), tag);
                }
                if (isDismissAfterClickBtn) {
                    dialog.dismiss();
                }
            }
        };

        // The generated button row follows the same rules as the list dialog.
        if (btns != null) {
            int len = btns.length;
            if (len > 0) {
                LinearLayout btnLayout = (LinearLayout) contentView.findViewById(R.id.btn_layout);
                LayoutParams params = new LayoutParams(0, DisplayUtil.dip2px(context, 44.f));
                params.weight = 1;

                for (int i = 0; i < len; i++) {
                    Button btn = new Button(context);

                    btn.setText(btns[i]);
                    btn.setTag(i);
                    btn.setSingleLine(true);
                    btn.setEllipsize(TruncateAt.END);
                    btn.setOnClickListener(lis);
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(context, 16.f)); // 字号
                    btn.setTextColor(0xff20c063); // 文字色
                    btn.setGravity(Gravity.CENTER);

                    if (i == 0 && 1 == len) {
                        btn.setBackgroundResource(R.drawable.frame_alert_single_btn_selector);
                    } else if (i == 0) {
                        btn.setBackgroundResource(R.drawable.frame_alert_left_btn_selector);
                    } else if (i > 0 && len > 2) {
                        btn.setBackgroundResource(R.drawable.frame_alert_mid_btn_selector);
                    } else if ((len - 1) == i) {
                        btn.setBackgroundResource(R.drawable.frame_alert_right_btn_selector);
                    }
                    btn.setPadding(10, 10, 10, 10);
                    btnLayout.addView(btn, params);
                    View LineView = new View(context);
                    LineView.setBackgroundColor(context.getResources().getColor(R.color.new_gray_b4b4b4));
                    if (i < len - 1 && len > 1) {
                        btnLayout.addView(LineView, new LayoutParams(1, LayoutParams.MATCH_PARENT));
                    }
                }
            }
        }

        // The title is set only when given; otherwise the layout text stays.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }

        contentView.requestLayout();

        // dialog
        dialog.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (callBack != null) {
                    callBack.onCancelDialog((Dialog) dialogInterface, tag);
                }
            }
        });

        // Unlike the input dialogs, touching outside cancels this one, which reaches
        // onCancelDialog. setCancelable runs afterwards, so passing false for isCanCancelabel also
        // blocks that outside-touch cancel along with the back key.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(isCanCancelabel);
        dialog.setContentView(contentView);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Centered at screen width minus 100 pixels.
        windowParams.width = AppApplication.getInstance().screenW - 100;
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
        dialog.show();
        return dialog;
    }

    /**
     * 修改合同类型dialog
     *
     * @param context
     * @param btns
     * @param datas
     * @param callBack
     * @param isCanCancelabel
     * @param isDismissAfterClickBtn
     * @param tag
     * @return
     */
    public static Dialog showContractTypeDialog(final Context context, String[] btns, ArrayList<DefaultPickBean> datas, final DialogCallBack callBack, boolean isCanCancelabel, final boolean isDismissAfterClickBtn, final Object tag) {
        // Bottom-anchored pick list with no title lookup. Here a row tap, not a button, is the
        // main choice.
        final Dialog dialog = new Dialog(context, R.style.DialogNoTitleStyleTranslucentBg);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_contract_type_toast_layout, null);
        ListView listView = (ListView) contentView.findViewById(R.id.listView_toast);
        // A null datas becomes an empty list so the adapter is never built on null.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        ContractNewDetailTypeToastAdapter toastAdapter = new ContractNewDetailTypeToastAdapter(context, datas);
        listView.setAdapter(toastAdapter);
        // Tapping a row reports the row's position in the list as the which value, so the first
        // row reports 0. It dismisses when isDismissAfterClickBtn is set, just like a button.
        listView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (callBack != null) {
                    callBack.onButtonClicked(dialog, i, tag);
                }
                if (isDismissAfterClickBtn) {
                    dialog.dismiss();
                }
            }
        });

        // Every generated button reports -1 whatever its tag, so a callback can tell a button
        // press from a row pick by the negative value. With several buttons, all of them report
        // the same -1.
        OnClickListener lis = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onButtonClicked(dialog, -1, tag);
                }
                if (isDismissAfterClickBtn) {
                    dialog.dismiss();
                }
            }
        };

        // The button row layout matches the other dialogs; only the reported index differs.
        if (btns != null) {
            int len = btns.length;
            if (len > 0) {
                LinearLayout btnLayout = (LinearLayout) contentView.findViewById(R.id.btn_layout);
                LayoutParams params = new LayoutParams(0, DisplayUtil.dip2px(context, 44.f));
                params.weight = 1;

                for (int i = 0; i < len; i++) {
                    Button btn = new Button(context);

                    btn.setText(btns[i]);
                    btn.setTag(i);
                    btn.setSingleLine(true);
                    btn.setEllipsize(TruncateAt.END);
                    btn.setOnClickListener(lis);
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(context, 16.f)); // 字号
                    btn.setTextColor(0xff20c063); // 文字色
                    btn.setGravity(Gravity.CENTER);

                    if (i == 0 && 1 == len) {
                        btn.setBackgroundResource(R.drawable.frame_alert_single_btn_selector);
                    } else if (i == 0) {
                        btn.setBackgroundResource(R.drawable.frame_alert_left_btn_selector);
                    } else if (i > 0 && len > 2) {
                        btn.setBackgroundResource(R.drawable.frame_alert_mid_btn_selector);
                    } else if ((len - 1) == i) {
                        btn.setBackgroundResource(R.drawable.frame_alert_right_btn_selector);
                    }
                    btn.setPadding(10, 10, 10, 10);
                    btnLayout.addView(btn, params);
                    View LineView = new View(context);
                    LineView.setBackgroundColor(context.getResources().getColor(R.color.new_gray_b4b4b4));
                    if (i < len - 1 && len > 1) {
                        btnLayout.addView(LineView, new LayoutParams(1, LayoutParams.MATCH_PARENT));
                    }
                }
            }
        }

        // No title is applied in this dialog; the heading comes entirely from the layout.
        contentView.requestLayout();

        // dialog
        dialog.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (callBack != null) {
                    callBack.onCancelDialog((Dialog) dialogInterface, tag);
                }
            }
        });

        // Outside taps cancel this dialog unless isCanCancelabel is false, because setCancelable
        // runs after this call.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(isCanCancelabel);
        dialog.setContentView(contentView);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // The width is the screen width minus the pixel value of 20dp, so this margin scales with
        // density, unlike the fixed 100 pixels elsewhere.
        windowParams.width = AppApplication.getInstance().screenW - DisplayUtil.dip2px(context, 20);
        // BOTTOM gravity anchors the dialog to the lower screen edge instead of the center used by
        // the other dialogs.
        windowParams.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParams);
        dialog.show();
        return dialog;
    }

    /**
     * 金额变更 变更原因dialog
     *
     * @param context
     * @param title
     * @param titleStr
     * @param btns
     * @param datas
     * @param callBack
     * @param isCanCancelabel
     * @param isDismissAfterClickBtn
     * @param tag
     * @return
     */
    public static Dialog showContractLogCountDialog(final Context context, String title, String titleStr, String[] btns, ArrayList<CtDetailLogBean> datas, final DialogCallBack callBack, boolean isCanCancelabel, final boolean isDismissAfterClickBtn, final Object tag) {
        // Shows a CtDetailLogBean list under two headings, with the generated button row and
        // outside-tap cancel.
        final Dialog dialog = new Dialog(context, R.style.DialogNoTitleStyleTranslucentBg);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_contract_log_count_toast_layout, null);
        TextView titleTv = (TextView) contentView.findViewById(R.id.dialog_title_tv);
        // A second heading view whose text is set in code below, independent of the title
        // argument.
        TextView titleTwo = (TextView) contentView.findViewById(R.id.dialog_title_two);
        ListView listView = (ListView) contentView.findViewById(R.id.listView_toast);
        // A null datas is replaced with an empty list before the adapter is built.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        // titleStr goes to the adapter rather than to a view here; the visible headings are title
        // and the fixed second heading.
        ContractNewDetailLogCountToastAdapter toastAdapter = new ContractNewDetailLogCountToastAdapter(context, datas, titleStr);
        listView.setAdapter(toastAdapter);

        // Each button reports its index from btns.
        OnClickListener lis = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onButtonClicked(dialog, (Integer) v.getTag(), tag);
                }
                if (isDismissAfterClickBtn) {
                    dialog.dismiss();
                }
            }
        };

        // The generated button row follows the same rules as the list dialog.
        if (btns != null) {
            int len = btns.length;
            if (len > 0) {
                LinearLayout btnLayout = (LinearLayout) contentView.findViewById(R.id.btn_layout);
                LayoutParams params = new LayoutParams(0, DisplayUtil.dip2px(context, 44.f));
                params.weight = 1;

                for (int i = 0; i < len; i++) {
                    Button btn = new Button(context);

                    btn.setText(btns[i]);
                    btn.setTag(i);
                    btn.setSingleLine(true);
                    btn.setEllipsize(TruncateAt.END);
                    btn.setOnClickListener(lis);
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(context, 16.f)); // 字号
                    btn.setTextColor(0xff20c063); // 文字色
                    btn.setGravity(Gravity.CENTER);

                    if (i == 0 && 1 == len) {
                        btn.setBackgroundResource(R.drawable.frame_alert_single_btn_selector);
                    } else if (i == 0) {
                        btn.setBackgroundResource(R.drawable.frame_alert_left_btn_selector);
                    } else if (i > 0 && len > 2) {
                        btn.setBackgroundResource(R.drawable.frame_alert_mid_btn_selector);
                    } else if ((len - 1) == i) {
                        btn.setBackgroundResource(R.drawable.frame_alert_right_btn_selector);
                    }
                    btn.setPadding(10, 10, 10, 10);
                    btnLayout.addView(btn, params);
                    View LineView = new View(context);
                    LineView.setBackgroundColor(context.getResources().getColor(R.color.new_gray_b4b4b4));
                    if (i < len - 1 && len > 1) {
                        btnLayout.addView(LineView, new LayoutParams(1, LayoutParams.MATCH_PARENT));
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        // The second heading is fixed text meaning latest 5 entries and is set whatever the size
        // of datas; this method itself does not cut the list down to five.
        titleTwo.setText("最新5笔");
        contentView.requestLayout();

        // dialog
        dialog.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (callBack != null) {
                    callBack.onCancelDialog((Dialog) dialogInterface, tag);
                }
            }
        });

        // Outside taps cancel unless isCanCancelabel is false, since setCancelable is applied
        // afterwards.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(isCanCancelabel);
        dialog.setContentView(contentView);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Centered at screen width minus 100 pixels.
        windowParams.width = AppApplication.getInstance().screenW - 100;
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
        dialog.show();
        return dialog;
    }


    /**
     * Shows up to three fixed buttons from layout_housetypechoose, each visible only when type
     * contains its code. The buttons report indices 0, 1 and 2 for btn_house, btn_office and
     * btn_shop, and there is no generated button row.
     */
    public static Dialog showHouseTypeChooseDialog(final Context context, String title, final DialogCallBack callBack, boolean isCanCancelabel, final boolean isDismissAfterClickBtn, final Object tag, String type) {
        final Dialog dialog = new Dialog(context, R.style.DialogNoTitleStyleTranslucentBg);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_housetypechoose, null);
        TextView titleTv = (TextView) contentView.findViewById(R.id.dialog_title_tv);
        Button btn_house = (Button) contentView.findViewById(R.id.btn_house);
        Button btn_office = (Button) contentView.findViewById(R.id.btn_office);
        Button btn_shop = (Button) contentView.findViewById(R.id.btn_shop);

        // These are substring checks, not exact matches: type "35,37" shows the first and third
        // buttons and hides the middle one. A null type throws NullPointerException here, before
        // the dialog is shown.
        if (type.contains("35")) {
            btn_house.setVisibility(View.VISIBLE);
        } else {
            btn_house.setVisibility(View.GONE);
        }
        if (type.contains("36")) {
            btn_office.setVisibility(View.VISIBLE);
        } else {
            btn_office.setVisibility(View.GONE);
        }
        if (type.contains("37")) {
            btn_shop.setVisibility(View.VISIBLE);
        } else {
            btn_shop.setVisibility(View.GONE);
        }

        // Dismissal sits inside the callBack null check, so with a null callback a tap on any of
        // the three buttons leaves the dialog open.
        btn_house.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onButtonClicked(dialog, 0, tag);
                    dialog.dismiss();
                }
            }
        });

        // Index 1 is reported for the office button even when btn_house is hidden, so indices
        // never shift with visibility.
        btn_office.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onButtonClicked(dialog, 1, tag);
                    dialog.dismiss();
                }
            }
        });

        // Index 2 is reported for the shop button whichever of the other buttons are visible.
        btn_shop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onButtonClicked(dialog, 2, tag);
                    dialog.dismiss();
                }
            }
        });

        // An empty title keeps the layout's heading.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }

        contentView.requestLayout();

        // dialog
        dialog.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (callBack != null) {
                    callBack.onCancelDialog((Dialog) dialogInterface, tag);
                }
            }
        });

        // Outside taps cancel this chooser and reach onCancelDialog, unless isCanCancelabel is
        // false, because setCancelable runs after this call.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(isCanCancelabel);
        dialog.setContentView(contentView);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Centered at screen width minus 100 pixels, like the other centered dialogs.
        windowParams.width = AppApplication.getInstance().screenW - 100;
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
        dialog.show();
        return dialog;
    }
}
