/*
 * Shows a read-only detail page for a housing project whose data arrives as a Parcelable under the
 * "data" intent extra. onCreate inflates the layout, binds the annotated view fields through
 * ButterKnife, sets up the title bar and resolves two colors, then fills each field from the bean.
 * Most values follow one pattern: a non-empty value is shown, often in the highlight color and
 * with its unit view visible. An empty value instead shows a placeholder in gray with the unit
 * view hidden. The order of the calls in onCreate matters, because each later step reads views and
 * colors prepared by the earlier ones.
 */
package cn.ellaza.agent.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.NeewHouseDetailBean;
import cn.ellaza.agent.utils.AndroidUtils;

public class NeewHouseFlatsDetaiActivity extends BaseActivity {

    /**
     * Fields are package-visible rather than private so the generated ViewBinder can assign them.
     * They are null before ButterKnife.bind and again after unbinding.
     */
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_developer_name)
    TextView tvDeveloperName;
    @Bind(R.id.tv_salse_addr)
    TextView tvSalseAddr;
    @Bind(R.id.tv_property_company)
    TextView tvPropertyCompany;
    @Bind(R.id.tv_pay_time)
    TextView tvPayTime;
    @Bind(R.id.tv_property)
    TextView tvProperty;
    @Bind(R.id.tv_decorate)
    TextView tvDecorate;
    @Bind(R.id.tv_have_room)
    TextView tvHaveRoom;
    @Bind(R.id.tv_greening)
    TextView tvGreening;
    @Bind(R.id.tv_capacity)
    TextView tvCapacity;
    @Bind(R.id.tv_land_area)
    TextView tvLandArea;
    @Bind(R.id.tv_building_area)
    TextView tvBuildingArea;
    @Bind(R.id.tv_park)
    TextView tvPark;
    @Bind(R.id.tv_households)
    TextView tvHouseholds;
    @Bind(R.id.tv_license)
    TextView tvLicense;
    @Bind(R.id.ll_license)
    LinearLayout llLicense;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.ll_remark)
    LinearLayout llRemark;
    @Bind(R.id.tv_land_dw)
    TextView tvLandDw;
    @Bind(R.id.tv_build_dw)
    TextView tvBuildDw;
    @Bind(R.id.tv_park_dw)
    TextView tvParkDw;
    @Bind(R.id.tv_hold_dw)
    TextView tvHoldDw;

    /**
     * Holds the bean read in initData; it is null when the intent carries no "data" extra.
     */
    private NeewHouseDetailBean detailBean;

    /**
     * Both colors stay 0, which as an ARGB int is fully transparent, until innitviews resolves
     * them. initData must therefore run after innitviews.
     */
    private int colorRed ;
    private int colorGray ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before bind, since the binder searches this activity's view
        // hierarchy for each id.
        setContentView(R.layout.activity_neew_house_flats_detail_layout);
        ButterKnife.bind(this);
        // innitviews dereferences the bound fields and sets colorRed and colorGray, which initData
        // then reads.
        innitviews();
        initData();
    }

    private void innitviews() {
        tvTitleName.setText("楼盘信息");
        // INVISIBLE rather than GONE keeps the right slot's space in the title bar layout.
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing returns to whichever screen started this one; no result is set.
                NeewHouseFlatsDetaiActivity.this.finish();
            }
        });

        // This is the highlight color applied to every present value below, while colorGray marks
        // the placeholders.
        colorRed = (getResources().getColor(R.color.new_yellow_fbb100));
        colorGray = (getResources().getColor(R.color.new_gray_333333));
    }

    @Override
    public void initData() {
        // getParcelableExtra returns null when the extra is missing. In that case the whole block
        // below is skipped and the views keep the text from the layout.
        detailBean = getIntent().getParcelableExtra("data");

        if (detailBean != null) {
            tvDeveloperName.setText(AndroidUtils.getText(detailBean.getDeveloper_name()));
            tvSalseAddr.setText(AndroidUtils.getText(detailBean.getSale_address()));
            // TextUtils.isEmpty treats both null and "" as empty. So each branch below handles a
            // missing field and a blank field alike and shows a placeholder.
            if(!TextUtils.isEmpty(detailBean.getProperty_company())){
                tvPropertyCompany.setText(detailBean.getProperty_company());
            }else{
                tvPropertyCompany.setText("-");
            }

            if(!TextUtils.isEmpty(detailBean.getPay_time())){
                // pay_time is parsed as a long before it is formatted. A non-empty value that is
                // not a plain integer throws NumberFormatException from parseLong and ends
                // initData at this point.
                tvPayTime.setText(AndroidUtils.getTimeFormat1(Long.parseLong(detailBean.getPay_time())));
            }else{
                tvPayTime.setText("暂无");
            }

            // Presence is decided by the property field, but the shown text comes from
            // getProperty_text. So a set property with empty text is passed to
            // AndroidUtils.getText rather than being replaced by "-". Decorate below follows the
            // same split.
            if(!TextUtils.isEmpty(detailBean.getProperty())){
                tvProperty.setText(AndroidUtils.getText(detailBean.getProperty_text()));
            }else{
                tvProperty.setText("-");
            }

            if(!TextUtils.isEmpty(detailBean.getDecorate())){
                tvDecorate.setText(AndroidUtils.getText(detailBean.getDecorate_text()));
            }else{
                tvDecorate.setText("-");
            }

            if (!TextUtils.isEmpty(detailBean.getHave_room())) {
                tvHaveRoom.setTextColor(colorRed);
                // A "%" sign is appended to the value, so a have_room of "35" shows as "35%".
                // Greening below does the same.
                tvHaveRoom.setText(AndroidUtils.getText(detailBean.getHave_room()) + "%");
            } else {
                tvHaveRoom.setText("-");
                tvHaveRoom.setTextColor(colorGray);
            }

            if (!TextUtils.isEmpty(detailBean.getGreening())) {
                tvGreening.setTextColor(colorRed);
                tvGreening.setText(AndroidUtils.getText(detailBean.getGreening()) + "%");
            } else {
                tvGreening.setText("-");
                tvGreening.setTextColor(colorGray);
            }

            if (!TextUtils.isEmpty(detailBean.getCapacity())) {
                tvCapacity.setTextColor(colorRed);
                tvCapacity.setText(AndroidUtils.getText(detailBean.getCapacity()));
            } else {
                tvCapacity.setText("-");
                tvCapacity.setTextColor(colorGray);
            }

            // The unit view tvLandDw is shown only beside a real value, so the "-" placeholder
            // never has a unit after it.
            if(!TextUtils.isEmpty(detailBean.getLand_area())){
                tvLandDw.setVisibility(View.VISIBLE);
                tvLandArea.setTextColor(colorRed);
                // Land and building areas go through AndroidUtils.getMoneyType, unlike the other
                // numeric fields, which go through getText.
                tvLandArea.setText(AndroidUtils.getMoneyType(detailBean.getLand_area()));
            } else {
                tvLandArea.setText("-");
                tvLandDw.setVisibility(View.GONE);
                tvLandArea.setTextColor(colorGray);
            }

            if(!TextUtils.isEmpty(detailBean.getBuilding_area())){
                tvBuildDw.setVisibility(View.VISIBLE);
                tvBuildingArea.setTextColor(colorRed);
                tvBuildingArea.setText(AndroidUtils.getMoneyType(detailBean.getBuilding_area()));
            } else {
                tvBuildingArea.setText("-");
                tvBuildDw.setVisibility(View.GONE);
                tvBuildingArea.setTextColor(colorGray);
            }

            if (!TextUtils.isEmpty(detailBean.getPark())) {
                tvParkDw.setVisibility(View.VISIBLE);
                tvPark.setTextColor(colorRed);
                tvPark.setText(AndroidUtils.getText(detailBean.getPark()));
            } else {
                tvPark.setText("-");
                tvParkDw.setVisibility(View.GONE);
                tvPark.setTextColor(colorGray);
            }

            if (!TextUtils.isEmpty(detailBean.getHouseholds())) {
                tvHoldDw.setVisibility(View.VISIBLE);
                tvHouseholds.setTextColor(colorRed);
                tvHouseholds.setText(AndroidUtils.getText(detailBean.getHouseholds()));
            } else {
                // The same rule as above with the statements in a different order. The order has
                // no effect here, since each statement touches a different property.
                tvHouseholds.setText("-");
                tvHouseholds.setTextColor(colorGray);
                tvHoldDw.setVisibility(View.GONE);
            }

            // License and description text are set as they are, without a color change, so they
            // keep whatever color the layout gives them.
            if(!TextUtils.isEmpty(detailBean.getLicense())){
                tvLicense.setText(detailBean.getLicense());
            }else{
                tvLicense.setText("暂无许可信息");
            }

            if(!TextUtils.isEmpty(detailBean.getContent())){
                tvRemark.setText(detailBean.getContent());
            }else{
                tvRemark.setText("暂无楼盘描述信息");
            }

        }

    }
}
