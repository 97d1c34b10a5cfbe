/*
 * Shows a contract's deal terms as a column of six labelled rows, filled from a
 * ContractMyDetailBean.DetailBean. The bean travels as a parcelable argument: newInstance stores
 * it, onCreate reads it back, and onCreateView inflates the layout, binds the rows and lets
 * setData choose labels, icons and values by the bean's buy type. The rows are positional slots,
 * so what each one shows depends on the case and not on its field name. onDestroyView unbinds,
 * which clears the row references.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ContractMyDetailBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.CustomTextView;

public class Contract5DealDetailFragment extends Fragment {
    public static final String MERCHANT_DETAILS_PAGE = "MERCHANT_DETAILS_PAGE";
    private ContractMyDetailBean.DetailBean detailBean;
    private Context context;
    @Bind(R.id.ct_buttype)
    CustomTextView ctButtype;
    @Bind(R.id.ct_mortgageprice)
    CustomTextView ctMortgageprice;
    @Bind(R.id.ct_firstprice)
    CustomTextView ctFirstprice;
    @Bind(R.id.ct_frontprice)
    CustomTextView ctFrontprice;
    @Bind(R.id.ct_elsetprice)
    CustomTextView ctElsetprice;
    @Bind(R.id.ct_paytype)
    CustomTextView ctPaytype;

    /**
     * Texts for the earnest-money payment row: index 1 is used when the fixing pay type is "2",
     * and index 0 for any other value.
     */
    private String[] pay_type=new String[]{"线下支付", "本平台托管系统"};

    /**
     * Build the fragment here so that onCreate finds the bean under MERCHANT_DETAILS_PAGE. The
     * argument bundle is also kept when the system recreates the fragment.
     */
    public static Contract5DealDetailFragment newInstance(ContractMyDetailBean.DetailBean detailBean) {
        Bundle args = new Bundle();
        args.putParcelable(MERCHANT_DETAILS_PAGE, detailBean);
        Contract5DealDetailFragment tripFragment = new Contract5DealDetailFragment();
        tripFragment.setArguments(args);
        return tripFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, which reads detailBean, so the bean is in place before the
        // rows are filled.
        detailBean = getArguments().getParcelable(MERCHANT_DETAILS_PAGE);
        context = getActivity().getApplicationContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contract5dealdetail, container, false);
        ButterKnife.bind(this, view);
        // Must follow ButterKnife.bind, because setData writes into the bound row fields.
        setData(detailBean.getBuy_type());
        return view;
    }

    /**
     * Maps buy type codes to row contents. "1" is full payment: down payment, earnest money and
     * final payment, with the last two rows hidden. "2" is mortgage: mortgage amount, down
     * payment, earnest money, final payment and an optional earnest-payment row. "3" and "4" are
     * whole and shared rental: rent pay mode, total rent, earnest money, security deposit and
     * earnest payment. Any other code matches no case and leaves the inflated rows untouched. The
     * last visible row in each case is filled through setDataWithoutLine instead of setData.
     */
    private void setData(String type) {
        switch (type) {
            case "1":
                ctButtype.setData(R.mipmap.ic_member_contract_details_list_label_gmfs, "购买方式", "全额");
                ctMortgageprice.setData(R.mipmap.ic_member_contract_details_list_label_sfje, "首付金额", AndroidUtils.getText(detailBean.getPre_pay_text()));
                ctFirstprice.setData(R.mipmap.ic_member_contract_details_list_label_djje, "定金金额", "", AndroidUtils.getText(detailBean.getFixing_pay_text()), false);
                ctFrontprice.setDataWithoutLine(R.mipmap.ic_member_contract_details_list_label_cjfs, "尾款", AndroidUtils.getText(detailBean.getFinal_money_text()));
                // Full payment uses only four rows, so the fifth and sixth are hidden.
                ctElsetprice.setVisibility(View.GONE);
                ctPaytype.setVisibility(View.GONE);
                break;
            case "2":
                ctButtype.setData(R.mipmap.ic_member_contract_details_list_label_gmfs, "购买方式", "按揭");
                ctMortgageprice.setData(R.mipmap.ic_member_contract_details_list_label_anjie, "按揭金额", AndroidUtils.getText(detailBean.getMortgage_text()));
                ctFirstprice.setData(R.mipmap.ic_member_contract_details_list_label_sfje, "首付金额", "", AndroidUtils.getText(detailBean.getPre_pay_text()), false);
                ctFrontprice.setData(R.mipmap.ic_member_contract_details_list_label_djje, "定金金额", AndroidUtils.getText(detailBean.getFixing_pay_text()));
                ctElsetprice.setDataWithoutLine(R.mipmap.ic_member_contract_details_list_label_cjfs, "尾款", AndroidUtils.getText(detailBean.getFinal_money_text()));
                // The earnest-payment row appears only when the bean carries a fixing pay type;
                // "2" selects the platform escrow text, and any other value selects offline
                // payment.
                if (!TextUtils.isEmpty(detailBean.getFixing_pay_type())) {
                ctPaytype.setVisibility(View.VISIBLE);
                ctPaytype.setDataWithoutLine(R.mipmap.ic_member_contract_details_list_label_djzf, "定金支付", "2".equals(detailBean.getFixing_pay_type())?pay_type[1]:pay_type[0]);
                }else {
                    ctPaytype.setVisibility(View.GONE);
                }
                // Made visible explicitly rather than relying on the row's state in the layout.
                ctElsetprice.setVisibility(View.VISIBLE);
                break;
            case "3":
                ctButtype.setData(R.mipmap.ic_member_contract_details_list_label_gmfs, "租赁方式", "整租");
                ctElsetprice.setVisibility(View.VISIBLE);
                ctPaytype.setVisibility(View.VISIBLE);
                // Turns the numeric rent pay mode into display text; for example "2" gives
                // quarterly, and an unknown code falls back to monthly.
                String pay_mode = getMyStr(detailBean.getRent_pay_mode());
                ctMortgageprice.setData(R.mipmap.ic_member_contract_details_list_label_zjzffs, "租金支付方式", pay_mode);
                ctFirstprice.setData(R.mipmap.ic_member_contract_details_list_label_sfje, "租金总金额", "", AndroidUtils.getText(detailBean.getRent_money_text()), false);
                ctFrontprice.setData(R.mipmap.ic_member_contract_details_list_label_djje, "定金金额", AndroidUtils.getText(detailBean.getFixing_pay_text()));
                ctElsetprice.setData(R.mipmap.ic_member_contract_details_list_label_yjje, "押金金额", AndroidUtils.getText(detailBean.getDeposit_money_text()));
                // Unlike the mortgage case, this row is always shown; an empty or missing fixing
                // pay type is not "2", so it reads as offline payment.
                ctPaytype.setDataWithoutLine(R.mipmap.ic_member_contract_details_list_label_djzf, "定金支付", "2".equals(detailBean.getFixing_pay_type())?pay_type[1]:pay_type[0]);
                break;
                case "4":
                ctButtype.setData(R.mipmap.ic_member_contract_details_list_label_gmfs, "租赁方式", "合租");
                ctElsetprice.setVisibility(View.VISIBLE);
                ctPaytype.setVisibility(View.VISIBLE);
                String rentPayMode = getMyStr(detailBean.getRent_pay_mode());
                ctMortgageprice.setData(R.mipmap.ic_member_contract_details_list_label_zjzffs, "租金支付方式", rentPayMode);
                ctFirstprice.setData(R.mipmap.ic_member_contract_details_list_label_sfje, "租金总金额", "", AndroidUtils.getText(detailBean.getRent_money_text()), false);
                ctFrontprice.setData(R.mipmap.ic_member_contract_details_list_label_djje, "定金金额", AndroidUtils.getText(detailBean.getFixing_pay_text()));
                ctElsetprice.setData(R.mipmap.ic_member_contract_details_list_label_yjje, "押金金额", AndroidUtils.getText(detailBean.getDeposit_money_text()));
                ctPaytype.setDataWithoutLine(R.mipmap.ic_member_contract_details_list_label_djzf, "定金支付", "2".equals(detailBean.getFixing_pay_type())?pay_type[1]:pay_type[0]);
                break;
        }
    }

    /**
     * Starts from the monthly text, so any code outside "1" to "4" still yields monthly; case "1"
     * assigns the same value explicitly.
     */
    private String getMyStr(String rent_pay_mode) {
        String rent_mode = "按月交租金";
        switch (rent_pay_mode) {
            case "1":
                rent_mode = "按月交租金";
                break;
            case "2":
                rent_mode = "按季交租金";
                break;
            case "3":
                rent_mode = "按半年交租金";
                break;
            case "4":
                rent_mode = "按年交租金";
                break;

        }
        return rent_mode;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the row fields, so setData must not run again until onCreateView binds a new view.
        ButterKnife.unbind(this);
    }
}
