/*
 * Shows the buyer section of a contract detail screen. newInstance stores a list of buyer beans in
 * the arguments and onCreate reads it back. onCreateView then inflates the layout, binds llAddview
 * and calls setData, which appends one row per buyer. Each picture row is shown only when its link
 * is non-empty and hidden otherwise.
 */
package cn.ellaza.agent.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import cn.ellaza.agent.views.CustomTextView;

import java.util.ArrayList;

public class Contract4HouseFragment extends Fragment {

    /**
     * Bundle key shared by newInstance and onCreate.
     */
    public static final String MERCHANT_DETAILS_PAGE = "MERCHANT_DETAILS_PAGE";

    @Bind(R.id.ll_addview)
    LinearLayout llAddview;
    private Context context;
    private ArrayList<ContractMyDetailBean.BuyerBean> mLists;

    /**
     * The buyer list is kept in the arguments so it survives fragment recreation; the list
     * elements must be Parcelable.
     */
    public static Contract4HouseFragment newInstance(ArrayList<ContractMyDetailBean.BuyerBean> exam) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(MERCHANT_DETAILS_PAGE, exam);
        Contract4HouseFragment tripFragment = new Contract4HouseFragment();
        tripFragment.setArguments(args);
        return tripFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless the fragment was built with arguments, as newInstance
        // does. A null list stored there makes setData throw at size().
        mLists = getArguments().getParcelableArrayList(MERCHANT_DETAILS_PAGE);
        context = getActivity().getApplicationContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contract4house, container, false);
        // llAddview must be bound before setData appends rows to it.
        ButterKnife.bind(this, view);
        setData();
        return view;
    }

    /**
     * Chooses the layout per buyer with "1".equals, so a null type or any other value takes the
     * company branch. For example, a type "1" buyer with an empty marriage link and both ID links
     * set gets pic1 hidden while pic2 and pic3 are shown.
     */
    private void setData() {
        for (int i = 0; i < mLists.size(); i++) {
            View childView;
            ContractMyDetailBean.BuyerBean buyerBean = mLists.get(i);
            if ("1".equals(buyerBean.getType())) {
                // Inflating with a null parent drops the row root's XML layout params; addView
                // then applies the default LinearLayout params.
                childView = LayoutInflater.from(getActivity()).inflate(R.layout.item_contractbuyer_personal_layout, null);
                CustomTextView state =(CustomTextView) childView.findViewById(R.id.ct_status);
                CustomTextView name =(CustomTextView) childView.findViewById(R.id.ct_name);
                CustomTextView phone =(CustomTextView) childView.findViewById(R.id.ct_phone);
                CustomPicView pic1 =(CustomPicView) childView.findViewById(R.id.cp_pic1);
                CustomPicView pic2 =(CustomPicView) childView.findViewById(R.id.cp_pic2);
                CustomPicView pic3 =(CustomPicView) childView.findViewById(R.id.cp_pic3);
                state.setData(R.mipmap.ic_member_contract_details_list_label_kyr, "买方", "个人");
                name.setData(R.mipmap.ic_member_contract_details_list_label_cqrxm, "买方姓名", buyerBean.getName());
                // The phone row uses setDataWithoutLine, unlike the other text rows in this
                // fragment, which use setData.
                phone.setDataWithoutLine(R.mipmap.ic_member_contract_details_list_label_cqrdh, "买方电话", buyerBean.getPhone());
                // TextUtils.isEmpty is true for both null and "", so a missing link hides the row
                // instead of being passed to getArrStr. Visibility is set in both branches, so it
                // never rests on the layout default.
                if(!TextUtils.isEmpty(buyerBean.getMarrige_pic_link())){
                    pic1.setVisibility(View.VISIBLE);
                    pic1.setData(R.mipmap.ic_member_contract_details_list_label_yyzz, "结婚证复印件或单身证明", StringUtils.getArrStr(buyerBean.getMarrige_pic_link()), true);
                } else {
                    pic1.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(buyerBean.getIdcard_front_link())){
                    pic2.setVisibility(View.VISIBLE);
                    pic2.setData(R.mipmap.ic_member_contract_details_list_label_sfz, "身份证正面照片", StringUtils.getArrStr(buyerBean.getIdcard_front_link()));
                } else {
                    pic2.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(buyerBean.getIdcard_back_link())){
                    pic3.setVisibility(View.VISIBLE);
                    pic3.setData(R.mipmap.ic_member_contract_details_list_label_sfz, "身份证反面照片", StringUtils.getArrStr(buyerBean.getIdcard_back_link()));
                } else {
                    pic3.setVisibility(View.GONE);
                }

            } else {
                childView = LayoutInflater.from(getActivity()).inflate(R.layout.item_contractbuyer_company_layout, null);
                CustomTextView state =(CustomTextView) childView.findViewById(R.id.ct_status);
                CustomTextView name =(CustomTextView) childView.findViewById(R.id.ct_name);
                CustomTextView title =(CustomTextView) childView.findViewById(R.id.ct_title);
                CustomTextView phone =(CustomTextView) childView.findViewById(R.id.ct_phone);
                CustomPicView pic1 =(CustomPicView) childView.findViewById(R.id.cp_pic1);
                CustomPicView pic2 =(CustomPicView) childView.findViewById(R.id.cp_pic2);
                CustomPicView pic3 =(CustomPicView) childView.findViewById(R.id.cp_pic3);
                CustomPicView pic4 =(CustomPicView) childView.findViewById(R.id.cp_pic4);
                // Company rows have four independent pictures: the license, the authorization
                // letter, and the ID front and back. Each one is hidden on its own when its link
                // is empty.
                state.setData(R.mipmap.ic_member_contract_details_list_label_kyr, "买方", "公司");
                title.setData(R.mipmap.ic_member_contract_details_list_label_xsjg, "买方单位名称", buyerBean.getCompany_name());
                name.setData(R.mipmap.ic_member_contract_details_list_label_cqrxm, "经办人姓名", buyerBean.getName());
                phone.setDataWithoutLine(R.mipmap.ic_member_contract_details_list_label_cqrdh, "经办人电话", buyerBean.getPhone());
                if(!TextUtils.isEmpty(buyerBean.getCompany_license_link())){
                    pic1.setVisibility(View.VISIBLE);
                    pic1.setData(R.mipmap.ic_member_contract_details_list_label_yyzz, "营业执照原件", StringUtils.getArrStr(buyerBean.getCompany_license_link()), true);
                } else {
                    pic1.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(buyerBean.getAuthorize_certificate_link())){
                    pic2.setVisibility(View.VISIBLE);
                    pic2.setData(R.mipmap.ic_member_contract_details_list_label_jbrwts, "经办人单位委托授权书", StringUtils.getArrStr(buyerBean.getAuthorize_certificate_link()));
                } else {
                    pic2.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(buyerBean.getIdcard_front_link())){
                    pic3.setVisibility(View.VISIBLE);
                    pic3.setData(R.mipmap.ic_member_contract_details_list_label_sfz, "身份证正面照片", StringUtils.getArrStr(buyerBean.getIdcard_front_link()));
                } else {
                    pic3.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(buyerBean.getIdcard_back_link())){
                    pic4.setVisibility(View.VISIBLE);
                    pic4.setData(R.mipmap.ic_member_contract_details_list_label_sfz, "身份证反面照片", StringUtils.getArrStr(buyerBean.getIdcard_back_link()));
                } else {
                    pic4.setVisibility(View.GONE);
                }
            }
            // Rows are appended in list order; an empty list leaves the container empty.
            llAddview.addView(childView);
        }
    }


    /**
     * Unbinding sets llAddview back to null after the view is destroyed; the next onCreateView
     * inflates and fills a new container.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
