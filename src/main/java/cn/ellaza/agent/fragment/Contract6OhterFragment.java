/*
 * Shows a contract's attachment pictures, or an empty state when there are none, from a
 * ContractMyDetailBean.OtherBean passed as a parcelable argument. newInstance stores the bean,
 * onCreate reads it back, and onCreateView binds the views and calls setData. setData switches
 * between the data container and the no-data layout and sets the scroll view background to match.
 */
package cn.ellaza.agent.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ContractMyDetailBean;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.CustomPicView;

public class Contract6OhterFragment extends Fragment {
    public static final String MERCHANT_DETAILS_PAGE = "MERCHANT_DETAILS_PAGE";
    private ContractMyDetailBean.OtherBean otherBean;
    private Context context;
    @Bind(R.id.ll_nodata)
    LinearLayout llNodata;
    @Bind(R.id.cp_housepic)
    CustomPicView cpHousepic;
    @Bind(R.id.cp_other)
    CustomPicView cpOther;
    @Bind(R.id.nscroll)
    NestedScrollView nscroll;
    @Bind(R.id.ll_data)
    LinearLayout llData;

    public static Contract6OhterFragment newInstance(ContractMyDetailBean.OtherBean otherBean) {
        Bundle args = new Bundle();
        args.putParcelable(MERCHANT_DETAILS_PAGE, otherBean);
        Contract6OhterFragment tripFragment = new Contract6OhterFragment();
        tripFragment.setArguments(args);
        return tripFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        otherBean = getArguments().getParcelable(MERCHANT_DETAILS_PAGE);
        context = getActivity().getApplicationContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contract6other, container, false);
        ButterKnife.bind(this, view);
        setData();
        return view;
    }

    private void setData() {
        if (otherBean != null) {
            // && binds tighter than ||, so data is shown when the picture list is non-empty or the
            // entrust link is non-empty. For example, an empty list with an empty link falls
            // through to setNoData, while an empty list with a link shows only the first section.
            if (otherBean.getPics_link() != null && otherBean.getPics_link().size() != 0 || !TextUtils.isEmpty(otherBean.getBuyer_entrust_link())) {
                llNodata.setVisibility(View.GONE);
                llData.setVisibility(View.VISIBLE);
                // Gray behind the picture sections; setNoData switches the background back to
                // white.
                nscroll.setBackgroundColor(getResources().getColor(R.color.new_gray_f6f6f6));
                if (!TextUtils.isEmpty(otherBean.getBuyer_entrust_link())) {
                    cpHousepic.setVisibility(View.VISIBLE);
                    cpHousepic.setData(R.mipmap.ic_member_contract_details_list_label_fczfyj, "房产证原件扫描件", StringUtils.getArrStr(otherBean.getBuyer_entrust_link()),true);
                }else {
                    cpHousepic.setVisibility(View.GONE);
                }
                // Each section is hidden on its own test, so one can be visible while the other is
                // gone.
                if (otherBean.getPics_link() != null && otherBean.getPics_link().size() > 0) {
                    cpOther.setVisibility(View.VISIBLE);
                    cpOther.setData(R.mipmap.ic_member_contract_details_list_label_qita, "其他", otherBean.getPics_link());
                }else {
                    cpOther.setVisibility(View.GONE);
                }
            } else {
                setNoData();
            }
        } else {
            setNoData();
        }
    }

    /**
     * Reached both for a null bean and for a bean with neither pictures nor a link.
     */
    private void setNoData() {
        llNodata.setVisibility(View.VISIBLE);
        llData.setVisibility(View.GONE);
        nscroll.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; setData depends on them, so it runs only after the bind in
        // onCreateView.
        ButterKnife.unbind(this);
    }
}
