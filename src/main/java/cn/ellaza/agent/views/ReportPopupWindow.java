/*
 * A full-screen report dialog with a grid of reasons loaded from stored attribute data, a
 * free-text box, and OK and cancel buttons. On OK, ok() gathers the ids of reasons whose adapter
 * map has state "1" into a comma-separated string and reads the trimmed text. If both are empty, a
 * toast is shown; otherwise both listener callbacks receive the values and the popup closes.
 * Cancel and the background view only close it, and the id from the second constructor is passed
 * to onOkClick2.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ReportGridAdapter;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 举报弹框
 */
public class ReportPopupWindow extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private Button mBtnCancel;
    private Button mBtnOk;
    private EditText edtReportCont;

    private TextView mTvBg;
    private View contentView;

    private GridView gridView;
    private ReportGridAdapter reportAdapter;

    /**
     * ok() rebuilds both values on every OK tap, so picks from an earlier tap do not carry over.
     */
    private String reportReason = "";//下拉框Id,举报缘由
    private String reportCont = "";//自己填写的内容
    /**
     * Stays empty when the one-argument constructor is used, and is then passed empty to
     * onOkClick2.
     */
    private String id = "";


    /**
     * Must be set before an OK tap with some content, because onClick calls it without a null
     * check.
     */
    private OnOKClickListener onOKClickListener;


    public ReportPopupWindow(Context context) {
        this.mContext = context;
        initView();
    }

    public ReportPopupWindow(Context context,String id) {
        this.mContext = context;
        this.id=id;
        initView();
    }


    public void setOnOKClickListener(OnOKClickListener listener) {
        onOKClickListener = listener;
    }


    private void initView() {
        contentView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_oldhouseinfo_report, null);

        mBtnCancel = (Button) contentView.findViewById(R.id.btn_cancel);
        mBtnOk = (Button) contentView.findViewById(R.id.btn_ok);
        edtReportCont = (EditText) contentView.findViewById(R.id.edt_houseinfo_report);
        mTvBg = (TextView) contentView.findViewById(R.id.tv_bg);
        gridView = (GridView) contentView.findViewById(R.id.gv_report);

        // Reasons come from the first entry's "house_report" JSON array in the stored
        // "ellaza_houseAttrData" info. Each element becomes a map with "name" and "id". If a
        // JSON error occurs, the entries parsed so far are kept.
        List<Map<String, String>> result = AndroidUtils.getInfo(mContext,"ellaza_houseAttrData");
        List<Map<String, String>> lists = new ArrayList<>();
        try {
            // Only JSONException is caught. An empty result list makes get(0) throw out of the
            // constructor.
            JSONArray array = new JSONArray(result.get(0).get("house_report"));
            if(array.length() > 0){
                for (int i = 0 ; i < array.length() ; i++){
                    JSONObject obg = array.getJSONObject(i);
                    Map<String,String> map = new HashMap<>();
                    // optString gives an empty string for a missing key, so every map has both
                    // keys.
                    map.put("name",obg.optString("name"));
                    map.put("id",obg.optString("id"));
                    lists.add(map);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter holds these maps. The "state" key that ok() reads is not set here, so it
        // comes from the adapter.
        reportAdapter = new ReportGridAdapter(mContext,lists);
        gridView.setAdapter(reportAdapter);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        ColorDrawable dw = new ColorDrawable(0x1a000000);
        this.setBackgroundDrawable(dw);
        setFocusable(true);
        setOutsideTouchable(true);

        mTvBg.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                ok();
                if (reportReason == null && reportCont == null) {
                    CommonUtils.showToast(mContext, "举报内容不能为空!", Toast.LENGTH_SHORT);
                } else {
                    // For example, no reason ticked and blank text shows the toast, while one
                    // ticked reason with empty text goes through.
                    if ("".equals(reportReason)&&"".equals(reportCont)) {
                        CommonUtils.showToast(mContext, "举报内容不能为空!", Toast.LENGTH_SHORT);
                    } else {
                        // Both callbacks fire in this order, then the popup closes.
                        onOKClickListener.onOkClick(reportReason, reportCont);
                        onOKClickListener.onOkClick2(id, reportReason, reportCont);
                        dismiss();
                    }
                }
                break;

            case R.id.tv_bg:
            case R.id.btn_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void ok() {
        List<Map<String, String>> list = reportAdapter.getDatas();
        // Reset first so the loop's appended ids start from nothing.
        reportReason = "";
        for (int i = 0; i < list.size(); i++) {
            if ("1".equals(list.get(i).get("state"))) {
                reportReason += list.get(i).get("id")+",";
            }
        }
        // Drops the trailing comma. Ids 2 and 5 give "2,5," and then "2,5"; a single id 3 gives
        // "3," and then "3"; an empty string stays empty.
        if (reportReason != null && reportReason.length() > 1) {
            reportReason = reportReason.substring(0,reportReason.length() - 1);
        }
        // Trimming means text of only spaces counts as empty in the check in onClick.
        reportCont = edtReportCont.getEditableText().toString().trim();
    }

    public interface OnOKClickListener {
        void onOkClick(String reason, String content);

        void onOkClick2(String id, String reason, String content);
    }


}
