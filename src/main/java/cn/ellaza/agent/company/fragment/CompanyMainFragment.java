/*
 * Shows the company settings screen: the logged-in company's name and logo, entries that open the
 * staff, staff review, department, position and shared circle screens, and a back control that
 * ends the session. onCreateView inflates the layout and binds the annotated views with
 * ButterKnife. Only then does it call initData, which makes this fragment the click listener and
 * fills the header from the stored account. onClick dispatches on the clicked view's id, and
 * onDestroyView unbinds the views.
 */
package cn.ellaza.agent.company.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.LoginActivity;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.UserAccountBean;
import cn.ellaza.agent.company.activity.CircleSetActivity;
import cn.ellaza.agent.company.activity.DepartmentSettingActivity;
import cn.ellaza.agent.company.activity.PositionListActivity;
import cn.ellaza.agent.company.activity.StaffCertifyListActivity;
import cn.ellaza.agent.company.activity.StaffListActivity;
import cn.ellaza.agent.fragment.BaseFragment;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.CircleImageView;

import com.bumptech.glide.Glide;

public class CompanyMainFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.iv_head)
    CircleImageView ivHead;
    @Bind(R.id.tv_company)
    TextView tvCompany;
    /** 员工列表 */
    @Bind(R.id.ll_staff_list)
    LinearLayout llStaffList;
    /** 员工待审核 */
    @Bind(R.id.ll_staff_examine)
    LinearLayout llStaffExamine;
    /** 部门设置 */
    @Bind(R.id.rela_department)
    RelativeLayout relaDepartment;
    /** 职位设置 */
    @Bind(R.id.rela_position)
    RelativeLayout relaPosition;
    /** 共享圈子设置 */
    @Bind(R.id.rela_circle)
    RelativeLayout relaCircle;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.c_fragment_seting_layout,container,false);
        // Binding must happen before initData, which dereferences the bound fields; calling
        // initData earlier would hit null views.
        ButterKnife.bind(this,view);
        initData();
        return view;
    }

    public void initData() {
        tvBack.setOnClickListener(this);
        llStaffList.setOnClickListener(this);
        llStaffExamine.setOnClickListener(this);
        relaDepartment.setOnClickListener(this);
        relaPosition.setOnClickListener(this);
        relaCircle.setOnClickListener(this);
        // Expects a non-null account from UserAccountUtils, since its company name and image are
        // read straight away.
        UserAccountBean bean = UserAccountUtils.getUserAccount(mContext);
        tvCompany.setText(AndroidUtils.getText(bean.getCompanyname()));
        // Glide shows the default company icon both when the image URL is null (fallback) and when
        // loading fails (error).
        Glide.with(mContext).load(bean.getImg()).fallback(R.mipmap.icon_company_defualt).error(R.mipmap.icon_company_defualt).into(ivHead);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // Logout sequence: overwrite the stored broker with an empty string and the stored
                // account with null, call AppApplication.closeAllActivity, then open LoginActivity
                // from this fragment's activity.
                UserAccountUtils.saveBroker(mContext, "");
                UserAccountUtils.saveUserAccount(mContext, null);
                AppApplication.getInstance().closeAllActivity();
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.ll_staff_list:
                startActivity(new Intent(getActivity(), StaffListActivity.class));
                break;
            case R.id.ll_staff_examine:
                startActivity(new Intent(getActivity(), StaffCertifyListActivity.class));
                break;
            case R.id.rela_department:
                startActivity(new Intent(getActivity(), DepartmentSettingActivity.class));
                break;
            case R.id.rela_position:
                startActivity(new Intent(getActivity(), PositionListActivity.class));
                break;
            case R.id.rela_circle:
                startActivity(new Intent(getActivity(), CircleSetActivity.class));
                break;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references so they do not outlive the destroyed view. The
        // fragment itself may be reused and bound again in onCreateView.
        ButterKnife.unbind(this);
    }


}
