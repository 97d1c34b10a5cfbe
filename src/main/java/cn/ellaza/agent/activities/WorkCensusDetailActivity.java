/*
 * Shows three counts for one category (sale, lease or customer), chosen by the intent's "type"
 * extra. innitviews reads the extras, and then initData sets the title. If a parcelable "data" was
 * passed in, initData shows it at once; otherwise it shows a loading dialog and fetches
 * user/workcensus. The response is parsed with Gson, and the sub-object matching the type is
 * handed to setDataView, which fills the three text views. A failure while parsing or displaying
 * shows an error dialog whose button closes the screen.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.WorkCensusBean;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.utils.AndroidUtils;

import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * 查看统计
 */
public class WorkCensusDetailActivity extends BaseActivity {


    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.btnRight)
    Button btnRight;
    @Bind(R.id.layRight)
    LinearLayout layRight;
    @Bind(R.id.tv_readed)
    TextView tvReaded;
    @Bind(R.id.tv_readelse)
    TextView tvReadelse;
    @Bind(R.id.tv_allread)
    TextView tvAllread;
    @Bind(R.id.tvMask)
    TextView tvMask;

    /**
     * "1"/"11" select sale, "2"/"22" lease and "3"/"33" customer. Any other value leaves the title
     * unset, and a fetched response then displays nothing.
     */
    private String type;
    /**
     * Kept in a field so the dialog's own button listener can dismiss it.
     */
    private Dialog errDialog;
    private WorkCensusBean censusBean;
    private WorkCensusBean.SaleSeeBean saleSeeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workcensusdetail_layout);
        ButterKnife.bind(this);
        // innitviews must run first, because initData reads the type and saleSeeBean it sets.
        innitviews();
        initData();
    }


    private void innitviews() {
        btnLeft.setImageResource(R.mipmap.icon_back);
        type = getIntent().getStringExtra("type");
        saleSeeBean = getIntent().getParcelableExtra("data");

        layLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             finish();
            }
        });

    }

    @Override
    public void initData() {

        if ("1".equals(type) || "11".equals(type)){
            tvTitle.setText("出售房源查看统计");
        }else if("2".equals(type) || "22".equals(type)){
            tvTitle.setText("出租房源查看统计");
        }else if ("3".equals(type) || "33".equals(type)){
            tvTitle.setText("客源信息查看统计");
        }
        // A bean passed in by the caller skips the network request entirely.
        if (saleSeeBean != null){
            setDataView(saleSeeBean);
        }else {
            showLoadingDialog("", false);
            getData();
        }


    }

    /**
     * Each count is written only when it is non-null; a null count leaves the text view as the
     * layout set it. The empty-string concatenation turns the value into a String before
     * AndroidUtils.getText.
     */
    private void setDataView(WorkCensusBean.SaleSeeBean saleSeeBean) {
        if (saleSeeBean.getSee_count() != null) {
            tvReaded.setText(AndroidUtils.getText(""+saleSeeBean.getSee_count()));
        }

        if (saleSeeBean.getLeave_count() != null) {
            tvReadelse.setText(AndroidUtils.getText(""+saleSeeBean.getLeave_count()));
        }

        if (saleSeeBean.getLimit_count() != null) {
            tvAllread.setText(AndroidUtils.getText(""+saleSeeBean.getLimit_count()));
        }

    }

    private void getData() {

        doGetReqestReturnWithHeader("user/workcensus", null, new UnpagedReqStringWithHeaderCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responce, Header[] headers) {
                // An empty response body leaves all views unchanged.
                if (!TextUtils.isEmpty(responce)){
                    try {
                        // Any exception in this block lands in the catch. That includes malformed
                        // JSON, a null bean parsed from a JSON null body, and a null sub-object,
                        // which throws inside setDataView.
                        censusBean = new Gson().fromJson(responce, WorkCensusBean.class);

                        if ("1".equals(type) || "11".equals(type)){
                            WorkCensusBean.SaleSeeBean seeBean = censusBean.getSale_see();
                            setDataView(seeBean);
                        }else if("2".equals(type) || "22".equals(type)){
                            WorkCensusBean.SaleSeeBean seeBean = censusBean.getLease_see();
                            setDataView(seeBean);
                        }else if ("3".equals(type) || "33".equals(type)){
                            WorkCensusBean.SaleSeeBean seeBean = censusBean.getCustomer_see();
                            setDataView(seeBean);
                        }

                    } catch (Exception e) {
                        // The dialog's button both dismisses it and finishes the activity, so bad
                        // data always ends the screen.
                        errDialog = AndroidUtils.showToastDialog(context, "数据异常", "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                errDialog.dismiss();
                                finish();
                            }
                        });
                        // The guard avoids calling show on a dialog that is already visible.
                        if (!errDialog.isShowing()) {
                            errDialog.show();
                        }
                    }
                }

            }
        });
    }

}
