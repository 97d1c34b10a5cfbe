/*
 * A bottom-sheet popup with two option buttons labelled from data[0] and data[1], an optional
 * delete row, and a cancel button. Each option tap made while the popup is showing reports one of
 * three state constants through SelectorCallback and dismisses; cancel only dismisses.
 * setDeleteVill shows or hides the delete row, and showAtBottom places the sheet at the bottom of
 * the parent's window.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.ellaza.agent.R;

public class SelectorView extends PopupWindow implements View.OnClickListener {
    // 视频选择器
    public static final int CHOSE_COMPANY_STATE = 0x89B3;//常规
    /**
     * The album button reports CHOSE_COMPANY_STATE, the photograph button reports this value, and
     * the delete button reports CHOSE_DELETE_STATE.
     */
    public static final int CHOSE_PERSON_STATE = 0x89B4;
    public static final int CHOSE_DELETE_STATE = 0x89B5;

    private Context mContext = null;
    // 拍摄视频
    private Button mBtnPhoto = null;
    // 本地上传
    private Button mBtnAlbum = null;
    //删除
    private Button mBtnDelete = null;
    //取消
    private Button mBtnCancel = null;

    private LinearLayout deleteLayout = null;
    //回调接口
    private SelectorCallback callback = null;
    /**
     * Needs at least two entries, since the constructor reads data[0] and data[1] and would throw
     * on a shorter array.
     */
    private String[] data;


    public SelectorView(Context context,String[] data) {
        super();
        this.mContext = context;
        this.data = data;
        initComponents(context);
    }

    // Activity回调
    public void setSelectorCallback(SelectorCallback callback) {
        this.callback = callback;
    }

    /**
     * deleteLayout is found during construction, so this works at any time after the constructor
     * returns.
     */
    public void setDeleteVill(boolean tag){
        if (tag) {
            deleteLayout.setVisibility(View.VISIBLE);
        }else {
            deleteLayout.setVisibility(View.GONE);
        }
    }

    private void initComponents(Context context) {
        this.mContext = context;

        View view = LayoutInflater.from(mContext).inflate(R.layout.frame_layout_selector, null);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);

        // An empty drawable still counts as a background, which lets outside touches dismiss the
        // sheet.
        setBackgroundDrawable(new BitmapDrawable());
        // The style resource supplies the popup's enter and exit animations.
        setAnimationStyle(R.style.PopWindow_Style);

        mBtnPhoto = (Button) view.findViewById(R.id.btn_photograph);
        mBtnPhoto.setText(data[0]);
        mBtnPhoto.setOnClickListener(this);

        mBtnAlbum = (Button) view.findViewById(R.id.btn_album);
        mBtnAlbum.setText(data[1]);
        mBtnAlbum.setOnClickListener(this);

        mBtnCancel = (Button) view.findViewById(R.id.btnCancel);
        mBtnCancel.setOnClickListener(this);

        mBtnDelete = (Button) view.findViewById(R.id.btn_delete);
        mBtnDelete.setOnClickListener(this);

        deleteLayout = (LinearLayout) view.findViewById(R.id.ll_delete);
    }

    /**
     * 显示于底部
     *
     * @param parent 触发源
     */
    public void showAtBottom(View parent) {
        // Gravity.BOTTOM with zero offsets. The parent view only supplies the window the sheet
        // attaches to.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_album:
                // The isShowing check drops a tap that arrives after dismissal, so the callback
                // fires at most once per showing. The callback must be set, since it is called
                // without a null check.
                if (isShowing()) {
                    callback.setVideoSelector(CHOSE_COMPANY_STATE);
                    dismiss();
                }
                break;

            case R.id.btn_photograph:
                if (isShowing()) {
                    callback.setVideoSelector(CHOSE_PERSON_STATE);
                    dismiss();
                }
                break;
            case R.id.btn_delete:
            if (isShowing()) {
                callback.setVideoSelector(CHOSE_DELETE_STATE);
                dismiss();
            }
            break;
            case R.id.btnCancel:
                if (isShowing()) {
                    dismiss();
                }
                break;
        }
    }


    /**
     * 回调接口 获取 依次选择
     */
    public interface SelectorCallback {
        void setVideoSelector(int state);
    }
}
