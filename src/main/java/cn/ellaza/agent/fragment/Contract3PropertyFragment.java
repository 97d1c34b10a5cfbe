/*
 * Shows the property section of a contract detail screen. newInstance packs a certification bean
 * and a list of property owner beans into the arguments, onCreate reads them back, and
 * onCreateView inflates the layout, binds the views and, when the certification bean exists, calls
 * setData. setData fills the address and nature rows. For natures "1" and "2" it lets setTypeData
 * pick the document pictures and setListData append one row per owner into llAddview; for nature
 * "3" it appends a single entrusting-party row. Views are bound in onCreateView and released in
 * onDestroyView, so every filling step runs between those two.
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
import cn.ellaza.agent.beans.ContractPropertyBean;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.CustomPicView;
import cn.ellaza.agent.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class Contract3PropertyFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance and onCreate; if one side changes without the other, the
     * fields read back as null.
     */
    public static final String MERCHANT_DETAILSLIST_PAGE = "MERCHANT_DETAILSLIST_PAGE";
    public static final String MERCHANT_DETAILS_PAGE = "MERCHANT_DETAILS_PAGE";

    /**
     * These fields are package-private so the binder in the same package can assign them; they are
     * null before onCreateView binds them and after onDestroyView unbinds them.
     */
    @Bind(R.id.ct_ptype)
    CustomTextView ctPtype;
    @Bind(R.id.ct_paddr)
    CustomTextView ctPaddr;
    @Bind(R.id.cp_pmap1)
    CustomPicView cpPmap1;
    @Bind(R.id.cp_pmap2)
    CustomPicView cpPmap2;
    @Bind(R.id.ll_addview)
    LinearLayout llAddview;
    private Context context;
    private ArrayList<ContractMyDetailBean.PropertyBean> mLists;
    private ContractMyDetailBean.CertificationBean certificationBean;

    /**
     * setArguments keeps both beans in the fragment's arguments, which the framework restores when
     * it recreates the fragment, so onCreate finds them again; both must be Parcelable to go into
     * the Bundle.
     */
    public static Contract3PropertyFragment newInstance(ContractMyDetailBean.CertificationBean exam,ArrayList<ContractMyDetailBean.PropertyBean> mLists) {
        Bundle args = new Bundle();
        args.putParcelable(MERCHANT_DETAILS_PAGE, exam);
        args.putParcelableArrayList(MERCHANT_DETAILSLIST_PAGE, mLists);
        Contract3PropertyFragment tripFragment = new Contract3PropertyFragment();
        tripFragment.setArguments(args);
        return tripFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless the fragment was built with arguments, as newInstance
        // does. mLists is read as is, and setListData later needs it to be non-null.
        certificationBean = getArguments().getParcelable(MERCHANT_DETAILS_PAGE);
        mLists = getArguments().getParcelableArrayList(MERCHANT_DETAILSLIST_PAGE);
        context = getActivity().getApplicationContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself;
        // container is still passed so the root's layout params are applied.
        View view = inflater.inflate(R.layout.fragment_contract3property, container, false);
        // Binding must come before setData, which writes to the bound views.
        ButterKnife.bind(this, view);
        // With no certification bean nothing is filled, not even the owner list, and the layout
        // keeps its default state.
        if(certificationBean!=null){
            setData(certificationBean.getProperty_character());
        }
        return view;
    }

    private List<ContractPropertyBean> getPropertyData() {
        List<ContractPropertyBean> beans = new ArrayList<>();
        beans.add(new ContractPropertyBean(0));
        beans.add(new ContractPropertyBean(1));
        return beans;
    }

    /**
     * Chooses the rows by property_character, which must be non-null because a switch on a null
     * String throws NullPointerException. For "2", the nature row gets the shared-ownership label,
     * setTypeData runs if type is non-empty, and then one row is added per owner. Any value other
     * than "1", "2" or "3" fills only the address row.
     */
    private void setData(String property_character) {
        // The address row is filled before the switch, so it appears for every nature value.
        ctPaddr.setData(R.mipmap.ic_member_contract_details_list_label_cqdz, "产权地址", certificationBean.getProperty_address());
        switch (property_character) {
            // Cases "1" and "2" differ only in the text of the nature label.
            case "1":
                ctPtype.setData(R.mipmap.ic_member_contract_details_list_label_cqxz, "产权性质", "单独产权");
                // When type is empty, setTypeData is skipped and cpPmap1 and cpPmap2 keep whatever
                // state the layout gave them.
                if (!TextUtils.isEmpty(certificationBean.getType())) {
                    setTypeData(certificationBean.getType());
                }
                setListData();
                break;
            case "2":
                ctPtype.setData(R.mipmap.ic_member_contract_details_list_label_cqxz, "产权性质", "共有产权");
                if (!TextUtils.isEmpty(certificationBean.getType())) {
                    setTypeData(certificationBean.getType());
                }
                setListData();
                break;
            // This case does not call setListData, so no owner rows appear. Instead one row is
            // built from the entruster fields of certificationBean.
            case "3":
                ctPtype.setData(R.mipmap.ic_member_contract_details_list_label_cqxz, "产权性质", "委托公正");
                cpPmap1.setData(R.mipmap.ic_member_contract_details_list_label_fczfyj, "房产证原件扫描件", certificationBean.getCertificate_or_buycontract_link(), true);
                // In this branch setTypeData does not run, so the visibility of the second picture
                // is set here.
                cpPmap2.setVisibility(View.VISIBLE);
                cpPmap2.setData(R.mipmap.ic_member_contract_details_list_label_jbrwts, "委托公证书", StringUtils.getArrStr(certificationBean.getEntrust_certification_link()));
                // Inflating with a null parent drops the XML layout params of the row's root;
                // addView then gives it the default LinearLayout params.
                View childView = LayoutInflater.from(getActivity()).inflate(R.layout.item_contractbuyer_personal_layout, null);
                CustomTextView state =(CustomTextView) childView.findViewById(R.id.ct_status);
                CustomTextView name =(CustomTextView) childView.findViewById(R.id.ct_name);
                CustomTextView phone =(CustomTextView) childView.findViewById(R.id.ct_phone);
                CustomPicView pic1 =(CustomPicView) childView.findViewById(R.id.cp_pic1);
                CustomPicView pic2 =(CustomPicView) childView.findViewById(R.id.cp_pic2);
                CustomPicView pic3 =(CustomPicView) childView.findViewById(R.id.cp_pic3);
                // The personal-row layout is reused here. Its status row and third picture are
                // hidden because only a name, a phone and two ID photos are filled in.
                state.setVisibility(View.GONE);
                name.setData(R.mipmap.ic_member_contract_details_list_label_cqrxm, "委托人姓名", certificationBean.getEntruster_name());
                phone.setData(R.mipmap.ic_member_contract_details_list_label_cqrdh, "委托人电话", certificationBean.getEntruster_phone());
                pic1.setData(R.mipmap.ic_member_contract_details_list_label_sfz, "身份证正面照片", StringUtils.getArrStr(certificationBean.getIdcard_front_link()));
                pic2.setData(R.mipmap.ic_member_contract_details_list_label_sfz, "身份证反面照片", StringUtils.getArrStr(certificationBean.getIdcard_back_link()));
                pic3.setVisibility(View.GONE);
                // Each onCreateView inflates a fresh container, so rows appended here do not pile
                // up when the view is recreated.
                llAddview.addView(childView);
                break;
        }
    }

    /**
     * Picks the document pictures by type. "1" shows the certificate scan alone, "2" shows a
     * certificate copy plus the mortgage contract in cpPmap2, and "3" shows the purchase contract;
     * any other value changes nothing. Only branch "2" shows cpPmap2. The certificate link is
     * passed as is, while the other links go through StringUtils.getArrStr.
     */
    private void setTypeData(String type) {
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "1":
                    cpPmap1.setData(R.mipmap.ic_member_contract_details_list_label_fczfyj, "房产证原件扫描件", certificationBean.getCertificate_or_buycontract_link(), true);
                    cpPmap2.setVisibility(View.GONE);
                    break;
                case "2":
                    cpPmap1.setData(R.mipmap.ic_member_contract_details_list_label_fczfyj, "房产证复印件", certificationBean.getCertificate_or_buycontract_link(), true);
                    cpPmap2.setVisibility(View.VISIBLE);
                    cpPmap2.setData(R.mipmap.ic_member_contract_details_list_label_fczfyj, "抵押合同", certificationBean.getBank_contract_link());
                    break;
                case "3":
                    cpPmap1.setData(R.mipmap.ic_member_contract_details_list_label_fczfyj, "购房合同及其他", certificationBean.getCertificate_or_buycontract_link(), true);
                    cpPmap2.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Adds one row per owner, in list order. "1".equals is null-safe, so a null type, or any value
     * other than "1", takes the company layout. For example, a list [type "1", type "2"] gives a
     * personal row followed by a company row. An empty list adds nothing.
     */
    private void setListData() {
        for (int i = 0; i < mLists.size(); i++) {
            View childView;
            ContractMyDetailBean.PropertyBean propertyBean = mLists.get(i);
            if ("1".equals(propertyBean.getType())) {
                childView = LayoutInflater.from(getActivity()).inflate(R.layout.item_contractbuyer_personal_layout, null);
                CustomTextView state =(CustomTextView) childView.findViewById(R.id.ct_status);
                CustomTextView name =(CustomTextView) childView.findViewById(R.id.ct_name);
                CustomTextView phone =(CustomTextView) childView.findViewById(R.id.ct_phone);
                CustomPicView pic1 =(CustomPicView) childView.findViewById(R.id.cp_pic1);
                CustomPicView pic2 =(CustomPicView) childView.findViewById(R.id.cp_pic2);
                CustomPicView pic3 =(CustomPicView) childView.findViewById(R.id.cp_pic3);
                state.setData(R.mipmap.ic_member_contract_details_list_label_cjjjr, "产权人", "个人");
                name.setData(R.mipmap.ic_member_contract_details_list_label_cqrxm, "产权人姓名", propertyBean.getName());
                phone.setData(R.mipmap.ic_member_contract_details_list_label_cqrdh, "产权人电话", propertyBean.getPhone());
                // The personal row uses all three picture slots: marriage or single proof, then
                // the ID front and the ID back.
                pic1.setData(R.mipmap.ic_member_contract_details_list_label_jhz, "结婚证复印件或单身证明", StringUtils.getArrStr(propertyBean.getMarrige_pic_link()), true);
                pic2.setData(R.mipmap.ic_member_contract_details_list_label_sfz, "身份证正面照片", StringUtils.getArrStr(propertyBean.getIdcard_front_link()));
                pic3.setData(R.mipmap.ic_member_contract_details_list_label_sfz, "身份证反面照片", StringUtils.getArrStr(propertyBean.getIdcard_back_link()));
            } else {
                // The company layout has an extra title row and a fourth picture slot. Only three
                // documents are set for an owner, so pic4 is hidden.
                childView = LayoutInflater.from(getActivity()).inflate(R.layout.item_contractbuyer_company_layout, null);
                CustomTextView state =(CustomTextView) childView.findViewById(R.id.ct_status);
                CustomTextView name =(CustomTextView) childView.findViewById(R.id.ct_name);
                CustomTextView title =(CustomTextView) childView.findViewById(R.id.ct_title);
                CustomTextView phone =(CustomTextView) childView.findViewById(R.id.ct_phone);
                CustomPicView pic1 =(CustomPicView) childView.findViewById(R.id.cp_pic1);
                CustomPicView pic2 =(CustomPicView) childView.findViewById(R.id.cp_pic2);
                CustomPicView pic3 =(CustomPicView) childView.findViewById(R.id.cp_pic3);
                CustomPicView pic4 =(CustomPicView) childView.findViewById(R.id.cp_pic4);
                state.setData(R.mipmap.ic_member_contract_details_list_label_cjjjr, "产权人", "公司");
                title.setData(R.mipmap.ic_member_contract_details_list_label_xsjg, "产权单位名称", propertyBean.getCompany_name());
                name.setData(R.mipmap.ic_member_contract_details_list_label_cqrxm, "经办人姓名", propertyBean.getName());
                phone.setData(R.mipmap.ic_member_contract_details_list_label_cqrdh, "经办人电话", propertyBean.getPhone());
                pic1.setData(R.mipmap.ic_member_contract_details_list_label_yyzz, "营业执照原件", StringUtils.getArrStr(propertyBean.getCompany_license_link()), true);
                pic2.setData(R.mipmap.ic_member_contract_details_list_label_sfz, "身份证正面照片", StringUtils.getArrStr(propertyBean.getIdcard_front_link()));
                pic3.setData(R.mipmap.ic_member_contract_details_list_label_sfz, "身份证反面照片", StringUtils.getArrStr(propertyBean.getIdcard_back_link()));
                pic4.setVisibility(View.GONE);
            }
            llAddview.addView(childView);
        }
    }

    /**
     * Unbinding nulls the bound fields; the rows added to llAddview leave with the old view
     * hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
