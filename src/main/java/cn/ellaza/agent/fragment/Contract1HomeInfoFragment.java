/*
 * Shows a contract detail screen built entirely from one ContractMyDetailBean passed in through
 * the fragment arguments. newInstance stores the bean as a Parcelable and onCreate reads it back.
 * onCreateView inflates the layout, binds the annotated fields through ButterKnife, then fills
 * them in initView. initView sets each summary row, hiding rows with empty values via getNotNull,
 * and hands the bean's lists and single people to the set helpers. Each helper either hides its
 * section or fills it, inflating one item view per list entry. Bound fields are valid only between
 * ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView, so the helpers that
 * touch views must run inside that window.
 */
package cn.ellaza.agent.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ContractMyDetailBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;
import cn.ellaza.agent.views.CustomTextView;

import java.util.ArrayList;

public class Contract1HomeInfoFragment extends Fragment {
    /**
     * Argument key shared by newInstance and onCreate; if the two sides used different keys, the
     * bean read back would be null.
     */
    public static final String MERCHANT_DETAILS_PAGE = "MERCHANT_DETAILS_PAGE";
    /**
     * Assigned in onCreate from the application context rather than the activity itself, so
     * holding it does not keep the activity alive.
     */
    private Context context;
    /**
     * Labels that getRole returns for got_object values "1" and "2" respectively, shown as badges
     * on commission rows.
     */
    private static final String ROEL_BUYER = "买家";
    private static final String ROEL_SALE = "卖家";
    /**
     * Indexed by initView: index 0 when pay_mode is exactly "1", index 1 for every other value,
     * including an empty or missing one.
     */
    private static final String[] PAYMODEL = new String[]{"线上成交", "线下录入"};
    @Bind(R.id.ct_dealtype)
    CustomTextView ctDealtype;
    @Bind(R.id.ct_wuye)
    CustomTextView ctWuye;
    @Bind(R.id.ct_creattime)
    CustomTextView ctCreattime;
    @Bind(R.id.tv_org1)
    TextView tvOrg1;
    @Bind(R.id.rl_org1)
    RelativeLayout rlOrg1;
    @Bind(R.id.tv_org2)
    TextView tvOrg2;
    @Bind(R.id.rl_org2)
    RelativeLayout rlOrg2;
    @Bind(R.id.tv_org3)
    TextView tvOrg3;
    @Bind(R.id.rl_or3)
    RelativeLayout rlOr3;
    @Bind(R.id.tv_org4)
    TextView tvOrg4;
    @Bind(R.id.rl_org4)
    RelativeLayout rlOrg4;
    @Bind(R.id.tv_org5)
    TextView tvOrg5;
    @Bind(R.id.rl_org5)
    RelativeLayout rlOrg5;
    @Bind(R.id.ll_orgnization)
    LinearLayout llOrgnization;
    @Bind(R.id.ct_orgnal_price)
    CustomTextView ctOrgnalPrice;
    @Bind(R.id.ct_judgeprice)
    CustomTextView ctJudgeprice;
    @Bind(R.id.ct_dealprice)
    CustomTextView ctDealprice;
    @Bind(R.id.ct_shareprice)
    CustomTextView ctShareprice;
    @Bind(R.id.tv_sharetime)
    TextView tvSharetime;
    @Bind(R.id.tv_share_totalmoney)
    TextView tvShareTotalmoney;
    @Bind(R.id.ct_agent)
    CustomTextView ctAgent;
    @Bind(R.id.ct_qianyue)
    CustomTextView ctQianyue;

    @Bind(R.id.ct_key)
    CustomTextView ctKey;
    @Bind(R.id.img_key)
    CircleImageView imgKey;
    @Bind(R.id.tv_key_name)
    TextView tvKeyName;
    @Bind(R.id.ct_houseowner)
    CustomTextView ctHouseowner;
    @Bind(R.id.img_houseowner)
    CircleImageView imgHouseowner;
    @Bind(R.id.tv_houseoner_name)
    TextView tvHouseonerName;

    @Bind(R.id.ct_keyuan)
    CustomTextView ctKeyuan;
    @Bind(R.id.img_keyuan)
    CircleImageView imgKeyuan;
    @Bind(R.id.tv_keyuan_name)
    TextView tvKeyuanName;
    @Bind(R.id.ct_bak)
    CustomTextView ctBak;

    @Bind(R.id.ct_imgs)
    CustomTextView ctImgs;
    @Bind(R.id.img_imgs)
    CircleImageView imgImgs;
    @Bind(R.id.tv_img_name)
    TextView tvImgName;
    @Bind(R.id.tv_bakcontent)
    TextView tvBakcontent;
    @Bind(R.id.tv_nocont)
    TextView tvNocont;
    @Bind(R.id.ll_key)
    LinearLayout llKey;
    @Bind(R.id.ll_houseowner)
    LinearLayout llHouseowner;
    @Bind(R.id.ll_keyyuan)
    LinearLayout llKeyyuan;
    @Bind(R.id.ll_imgs)
    LinearLayout llImgs;
    @Bind(R.id.ll_yongjin)
    LinearLayout llYongjin;
    /**
     * Assigned only in onCreate from the arguments and read by initView; initView assumes it is
     * non-null.
     */
    private ContractMyDetailBean contractBean;

    RecyclerView mRecyclerView;
    @Bind(R.id.ll_yongjin_view)
    LinearLayout llYongjinView;
    @Bind(R.id.rl_yongjintotal)
    RelativeLayout rlYongjintotal;
    @Bind(R.id.tv_key_number)
    TextView tvKeyNumber;
    @Bind(R.id.tv_houseoner_number)
    TextView tvHouseonerNumber;
    @Bind(R.id.tv_keyuan_number)
    TextView tvKeyuanNumber;
    @Bind(R.id.tv_img_number)
    TextView tvImgNumber;
    @Bind(R.id.ll_ctagent)
    LinearLayout llCtagent;
    @Bind(R.id.ll_ctqianyue)
    LinearLayout llCtqianyue;
    @Bind(R.id.ll_ctagent_all)
    LinearLayout llCtagentAll;
    @Bind(R.id.ll_ctqianyue_all)
    LinearLayout llCtqianyueAll;
    @Bind(R.id.v_org1)
    View vOrg1;
    @Bind(R.id.v_org2)
    View vOrg2;
    @Bind(R.id.v_org3)
    View vOrg3;
    @Bind(R.id.v_org4)
    View vOrg4;

    /**
     * Stores the bean in the arguments bundle, which the platform keeps when it recreates the
     * fragment. onCreate reads those arguments unconditionally, so instances must be created
     * through this method rather than the plain constructor.
     */
    public static Contract1HomeInfoFragment newInstance(ContractMyDetailBean detailBean) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(MERCHANT_DETAILS_PAGE, detailBean);
        Contract1HomeInfoFragment tripFragment = new Contract1HomeInfoFragment();
        tripFragment.setArguments(arguments);
        return tripFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the Parcelable stored by newInstance under the same key.
        contractBean = getArguments().getParcelable(MERCHANT_DETAILS_PAGE);
        context = getActivity().getApplicationContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_contract1home, container, false);
        // Binding must come before initView, which reads the bound fields straight away.
        ButterKnife.bind(this, view);

        // initView appends item views without clearing the containers first. That works because
        // each call here follows a fresh inflate, so every container starts empty.
        initView();
        initData();

        return view;
    }

    private void initView() {
        // getNotHull hides ctDealtype when pay_mode is empty and returns "", which then falls to
        // PAYMODEL[1]; the label is still written into the hidden row below. Example: pay_mode "1"
        // shows PAYMODEL[0], while "2" shows PAYMODEL[1].
        String dealtypeStr = getNotNull(contractBean.getPay_mode(), ctDealtype);
        String sDealtype;
        if (dealtypeStr.equals("1")) {
            sDealtype = PAYMODEL[0];
        } else {
            sDealtype = PAYMODEL[1];
        }
        String sWuye = getNotNull(contractBean.getProperty_class_text(), ctWuye);
        // contract_time must be a numeric string when non-empty, because it is parsed with
        // Long.parseLong below. Any other text throws NumberFormatException during onCreateView.
        String sCreattime = getNotNull(contractBean.getContract_time(), ctCreattime);
        String sOrgnalPrice = getNotNull(contractBean.getQuota_original_text(), ctOrgnalPrice);
        String sJudgeprice = getNotNull(contractBean.getQuota_nigotiation_confirmed_text(), ctJudgeprice);
        String sDealprice = getNotNull(contractBean.getQuota_final_reached_text(), ctDealprice);
        String sShareprice = getNotNull(contractBean.getCommission_total_text(), ctShareprice);
        ctDealtype.setData(R.mipmap.ic_member_contract_details_list_label_cjfs, "成交方式", sDealtype);
        ctWuye.setData(R.mipmap.ic_member_contract_details_list_label_wyfl, "物业分类", sWuye);
        // The isEmpty check keeps "" away from parseLong; a non-empty timestamp is formatted by
        // AndroidUtils.getTimeFormat1.
        ctCreattime.setData(R.mipmap.ic_member_contract_details_list_label_qdsj, "签订时间", TextUtils.isEmpty(sCreattime) ? "" : AndroidUtils.getTimeFormat1(Long.parseLong(sCreattime)));
        ctOrgnalPrice.setData(R.mipmap.ic_member_contract_details_list_label_yjg, "原价格", sOrgnalPrice);
        ctJudgeprice.setData(R.mipmap.ic_member_contract_details_list_label_tpqrj, "谈判确认价", sJudgeprice);
        ctDealprice.setData(R.mipmap.ic_member_contract_details_list_label_htcjj, "合同成交价", sDealprice);
        // The commission total row uses setDataWithoutLine, unlike the rows set above it.
        ctShareprice.setDataWithoutLine(R.mipmap.ic_member_contract_details_list_label_yjze, "佣金总额", sShareprice);
        // From here the four-argument setData overload is used. These rows get fixed header text
        // and no value from the bean. ctAgent and ctQianyue have their visibility decided later by
        // setAgent and setQianyue.
        ctAgent.setData(R.mipmap.ic_member_contract_details_list_label_cjjjr, "成交经纪人", "收佣比例", true);
        ctQianyue.setData(R.mipmap.ic_member_contract_details_list_label_qyg, "签约官", "收佣金额", true);
        ctKey.setData(R.mipmap.ic_member_contract_details_list_label_ysr, "钥匙人", "收佣比例", true);
        ctHouseowner.setData(R.mipmap.ic_member_contract_details_list_label_fyr, "房源人", "收佣比例", true);
        ctKeyuan.setData(R.mipmap.ic_member_contract_details_list_label_kyr, "客源人", "收佣比例", true);
        ctImgs.setData(R.mipmap.ic_member_contract_details_list_label_tpqrj, "图片人", "收佣比例", true);
        ctBak.setData(R.mipmap.ic_member_contract_details_list_label_bzxx, "备注信息", "", true);

        // Each helper touches only its own views and reads only its own part of the bean, so the
        // order of these calls does not matter.
        setOgnization(contractBean.getStructure());
        setYongJin(contractBean.getCommission());
        // The row's visibility depends on commission_total_text, while the text shown comes from
        // commission_all.
        if (TextUtils.isEmpty(contractBean.getCommission_total_text())) {
            rlYongjintotal.setVisibility(View.GONE);
        } else {
            rlYongjintotal.setVisibility(View.VISIBLE);
            tvShareTotalmoney.setText(contractBean.getCommission_all());
        }
        // setAgent and setQianyue take lists and inflate one row per entry. The four calls after
        // them each take at most one person and only show, hide and fill fixed views.
        setAgent(contractBean.getBrokers());
        setQianyue(contractBean.getOfficers());
        setKeyClent(contractBean.getKeys());//钥匙人
        setFangYuanClent(contractBean.getMasters());//房源人
        setKeyuanClent(contractBean.getGuests());//客源人
        setPicClent(contractBean.getPhotos());//图片人
        // The remark text and the tvNocont placeholder are mutually exclusive: exactly one of them
        // ends up visible.
        if (TextUtils.isEmpty(contractBean.getRemark())) {
            tvBakcontent.setVisibility(View.GONE);
            tvNocont.setVisibility(View.VISIBLE);

        } else {
            tvBakcontent.setVisibility(View.VISIBLE);
            tvNocont.setVisibility(View.GONE);
            tvBakcontent.setText(contractBean.getRemark());
        }
    }

    /**
     * Adds one row per broker to llCtagent, or hides both the ctAgent header and llCtagentAll when
     * the list is null or empty.
     */
    private void setAgent(ArrayList<ContractMyDetailBean.BrokersBean> brokers) {
        if (brokers != null && brokers.size() > 0) {
            ctAgent.setVisibility(View.VISIBLE);
            llCtagentAll.setVisibility(View.VISIBLE);
            for (int i = 0; i < brokers.size(); i++) {
                // Each broker gets a fresh row from item_contract_personinfo_layout. The four IDs
                // looked up below must exist in that layout, otherwise findViewById returns null
                // and the calls on them throw.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_contract_personinfo_layout, null);
                CircleImageView head = (CircleImageView) view.findViewById(R.id.img_agent);
                TextView name = (TextView) view.findViewById(R.id.tv_agent_name);
                TextView role = (TextView) view.findViewById(R.id.tv_share_money_role);
                TextView number = (TextView) view.findViewById(R.id.tv_agent_number);
                View vHx = view.findViewById(R.id.v_hx);//虚线
                ContractMyDetailBean.BrokersBean bean = brokers.get(i);
                SundryUtils.setImageToImageViewWithOutAddr(getActivity(), bean.getHead_link(), head, R.mipmap.icon_face_defualt);
                name.setText(bean.getNickname());
                number.setText(bean.getRatio_text());

                // The role badge shows only for user_type "1" or "2", each with its own label and
                // background shape. An empty value or any other value hides it. Example: "2" shows
                // the second label on the yellow shape.
                if (TextUtils.isEmpty(bean.getUser_type())) {
                    role.setVisibility(View.GONE);
                } else {
                    role.setVisibility(View.VISIBLE);
                    if ("1".equals(bean.getUser_type())) {
                        role.setText("代理人");
                        role.setBackgroundResource(R.drawable.shape_purple_circle4);
                    } else if ("2".equals(bean.getUser_type())) {
                        role.setText("服务商");
                        role.setBackgroundResource(R.drawable.shape_yellow_circle4);
                    } else {
                        role.setVisibility(View.GONE);
                    }
                }



                // The dashed separator is hidden on the last row only, so it divides rows but
                // nothing trails the list. With a single broker, that sole row has no separator.
                if (i == brokers.size() - 1) {
                    vHx.setVisibility(View.GONE);
                }

                // Rows are appended in list order after any children already in llCtagent.
                llCtagent.addView(view);
            }

        } else {
            ctAgent.setVisibility(View.GONE);
            llCtagentAll.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as setAgent, applied to the officer list. It uses item_contract_personinfo_layout1
     * as the row layout, and the figure comes from officer_price instead of ratio_text.
     */
    private void setQianyue(ArrayList<ContractMyDetailBean.OfficersBean> offers) {
        if (offers != null && offers.size() > 0) {
            ctQianyue.setVisibility(View.VISIBLE);
            llCtqianyueAll.setVisibility(View.VISIBLE);
            for (int i = 0; i < offers.size(); i++) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_contract_personinfo_layout1, null);
                CircleImageView head = (CircleImageView) view.findViewById(R.id.img_agent);
                TextView name = (TextView) view.findViewById(R.id.tv_agent_name);
                TextView role = (TextView) view.findViewById(R.id.tv_share_money_role);
                TextView number = (TextView) view.findViewById(R.id.tv_agent_number);
                View vHx = view.findViewById(R.id.v_hx);//虚线
                ContractMyDetailBean.OfficersBean bean = offers.get(i);
                SundryUtils.setImageToImageViewWithOutAddr(getActivity(), bean.getHead_link(), head, R.mipmap.icon_face_defualt);
                name.setText(bean.getNickname());
                number.setText(bean.getOfficer_price());
                if (TextUtils.isEmpty(bean.getUser_type())) {
                    role.setVisibility(View.GONE);
                } else {
                    role.setVisibility(View.VISIBLE);
                    if ("1".equals(bean.getUser_type())) {
                        role.setText("代理人");
                        role.setBackgroundResource(R.drawable.shape_purple_circle4);
                    } else if ("2".equals(bean.getUser_type())) {
                        role.setText("服务商");
                        role.setBackgroundResource(R.drawable.shape_yellow_circle4);
                    } else {
                        role.setVisibility(View.GONE);
                    }
                }


                // Same last-row rule as in setAgent.
                if (i == offers.size() - 1) {
                    vHx.setVisibility(View.GONE);
                }

                llCtqianyue.addView(view);
            }
        } else {
            ctQianyue.setVisibility(View.GONE);
            llCtqianyueAll.setVisibility(View.GONE);
        }


    }

    /**
     * Despite the parameter name, this receives the bean's commission list. It adds one row per
     * entry to llYongjin and switches the outer llYongjinView, which is hidden for a null or empty
     * list.
     */
    private void setYongJin(ArrayList<ContractMyDetailBean.CommissionBean> structure) {
        if (structure == null || structure.isEmpty()) {
            llYongjinView.setVisibility(View.GONE);
        } else {
            llYongjinView.setVisibility(View.VISIBLE);
            for (int i = 0; i < structure.size(); i++) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_yongjin_moneytime, null);
                TextView tvtime = (TextView) view.findViewById(R.id.tv_share_addtime1);
                TextView tmoney = (TextView) view.findViewById(R.id.tv_share_money1);
                TextView tvrole = (TextView) view.findViewById(R.id.tv_share_money_role);
                String time = "";
                // got_time, like contract_time, must be numeric when present. An empty value
                // leaves the time cell blank instead of being parsed, and non-empty values use
                // getTimeFormat2, not getTimeFormat1.
                if (!TextUtils.isEmpty(structure.get(i).getGot_time())) {
                    time = AndroidUtils.getTimeFormat2(Long.parseLong(structure.get(i).getGot_time()));
                }
                tvtime.setText(time);
                tmoney.setText(structure.get(i).getCommission_got_text());

                // got_object decides both the badge label via getRole and its background: "1" gets
                // the green shape and "2" the blue one. Any other non-empty value hides the badge,
                // so getRole's "" result is never shown.
                String type = structure.get(i).getGot_object();
                if (TextUtils.isEmpty(type)) {
                    tvrole.setVisibility(View.GONE);
                } else {
                    tvrole.setVisibility(View.VISIBLE);
                    tvrole.setText(getRole(type));
                    if ("1".equals(type)) {
                        tvrole.setBackgroundResource(R.drawable.shape_gree_circle4);

                    } else if ("2".equals(type)) {
                        tvrole.setBackgroundResource(R.drawable.shape_blue_circle4);
                    } else {
                        tvrole.setVisibility(View.GONE);
                    }
                }

                llYongjin.addView(view);
            }
        }
    }

    /**
     * Maps "1" to ROEL_BUYER, "2" to ROEL_SALE and anything else to "". role must be non-null
     * because equals is called on it; setYongJin ensures this with its isEmpty check.
     */
    private String getRole(String role) {
        return (role.equals("1")) ? ROEL_BUYER : (role.equals("2")) ? ROEL_SALE : "";

    }

    /**
     * Shows up to five names from the structure list in fixed rows. The list size chooses how many
     * rows to reveal, and the separator under the last shown row is hidden. Example: three entries
     * show rlOrg1, rlOrg2 and rlOr3, set tvOrg1 to tvOrg3 and hide vOrg3. Five entries hide no
     * separator, since there is no vOrg5. More than five reach default, which leaves llOrgnization
     * visible with every row hidden.
     */
    private void setOgnization(ArrayList<ContractMyDetailBean.StructureBean> structure) {
        // The reset comes first so that only the rows chosen by the switch below end up visible.
        setOrgAllGone();
        if (structure != null && structure.size() > 0) {
            llOrgnization.setVisibility(View.VISIBLE);
            switch (structure.size()) {
                case 1:
                    rlOrg1.setVisibility(View.VISIBLE);
                    vOrg1.setVisibility(View.GONE);
                    tvOrg1.setText(structure.get(0).getName());
                    break;
                case 2:
                    rlOrg1.setVisibility(View.VISIBLE);
                    rlOrg2.setVisibility(View.VISIBLE);
                    vOrg2.setVisibility(View.GONE);
                    tvOrg1.setText(structure.get(0).getName());
                    tvOrg2.setText(structure.get(1).getName());

                    break;
                case 3:
                    rlOrg1.setVisibility(View.VISIBLE);
                    rlOrg2.setVisibility(View.VISIBLE);
                    rlOr3.setVisibility(View.VISIBLE);
                    vOrg3.setVisibility(View.GONE);
                    tvOrg1.setText(structure.get(0).getName());
                    tvOrg2.setText(structure.get(1).getName());
                    tvOrg3.setText(structure.get(2).getName());


                    break;
                case 4:
                    rlOrg1.setVisibility(View.VISIBLE);
                    rlOrg2.setVisibility(View.VISIBLE);
                    rlOr3.setVisibility(View.VISIBLE);
                    rlOrg4.setVisibility(View.VISIBLE);
                    vOrg4.setVisibility(View.GONE);
                    tvOrg1.setText(structure.get(0).getName());
                    tvOrg2.setText(structure.get(1).getName());
                    tvOrg3.setText(structure.get(2).getName());
                    tvOrg4.setText(structure.get(3).getName());
                    break;
                case 5:
                    rlOrg1.setVisibility(View.VISIBLE);
                    rlOrg2.setVisibility(View.VISIBLE);
                    rlOr3.setVisibility(View.VISIBLE);
                    rlOrg4.setVisibility(View.VISIBLE);
                    rlOrg5.setVisibility(View.VISIBLE);
                    tvOrg1.setText(structure.get(0).getName());
                    tvOrg2.setText(structure.get(1).getName());
                    tvOrg3.setText(structure.get(2).getName());
                    tvOrg4.setText(structure.get(3).getName());
                    tvOrg5.setText(structure.get(4).getName());
                    break;
                default:

                    break;
            }
        } else {
            llOrgnization.setVisibility(View.GONE);

        }
    }

    /**
     * Hides the five fixed rows only; llOrgnization and the vOrg separators keep whatever
     * visibility the layout or earlier calls gave them.
     */
    private void setOrgAllGone() {
        rlOrg1.setVisibility(View.GONE);
        rlOrg2.setVisibility(View.GONE);
        rlOr3.setVisibility(View.GONE);
        rlOrg4.setVisibility(View.GONE);
        rlOrg5.setVisibility(View.GONE);
    }

    /**
     * A null bean hides the whole llKeyyuan block; otherwise the name, ratio_text and avatar are
     * filled in. setFangYuanClent, setPicClent and setKeyClent follow the same pattern for their
     * own blocks.
     */
    private void setKeyuanClent(ContractMyDetailBean.BrokersBean bean) {
        if (bean == null) {
            llKeyyuan.setVisibility(View.GONE);
        } else {
            llKeyyuan.setVisibility(View.VISIBLE);

            tvKeyuanName.setText(bean.getNickname());
            tvKeyuanNumber.setText(bean.getRatio_text());
            SundryUtils.setImageToImageViewWithOutAddr(getActivity(), bean.getHead_link(), imgKeyuan, R.mipmap.icon_face_defualt);

        }

    }

    private void setFangYuanClent(ContractMyDetailBean.BrokersBean bean) {
        if (bean == null) {
            llHouseowner.setVisibility(View.GONE);
        } else {
            llHouseowner.setVisibility(View.VISIBLE);
            tvHouseonerName.setText(bean.getNickname());
            tvHouseonerNumber.setText(bean.getRatio_text());
            SundryUtils.setImageToImageViewWithOutAddr(getActivity(), bean.getHead_link(), imgHouseowner, R.mipmap.icon_face_defualt);
        }
    }

    private void setPicClent(ContractMyDetailBean.BrokersBean bean) {
        if (bean == null) {
            llImgs.setVisibility(View.GONE);
        } else {
            llImgs.setVisibility(View.VISIBLE);
            tvImgName.setText(bean.getNickname());
            tvImgNumber.setText(bean.getRatio_text());
            SundryUtils.setImageToImageViewWithOutAddr(getActivity(), bean.getHead_link(), imgImgs, R.mipmap.icon_face_defualt);

        }
    }

    /**
     * This method also takes a BrokersBean, so the same ratio_text field supplies the figure shown
     * in tvKeyNumber.
     */
    private void setKeyClent(ContractMyDetailBean.BrokersBean bean) {
        if (bean == null) {
            llKey.setVisibility(View.GONE);
        } else {
            llKey.setVisibility(View.VISIBLE);
            tvKeyName.setText(bean.getNickname());
            tvKeyNumber.setText(bean.getRatio_text());
            SundryUtils.setImageToImageViewWithOutAddr(getActivity(), bean.getHead_link(), imgKey, R.mipmap.icon_face_defualt);

        }

    }

    // Hides the row when the value is empty and returns "" instead of null
    private String getNotNull(String contract_type, CustomTextView ctShareprice) {
        // The parameter named ctShareprice shadows the field of that name and is whichever row the
        // caller passes, such as ctWuye for property_class_text. TextUtils.isEmpty treats null and
        // "" alike, so callers never get null back.
        if (TextUtils.isEmpty(contract_type)) {
            ctShareprice.setVisibility(View.GONE);
            contract_type = "";
        } else {
            ctShareprice.setVisibility(View.VISIBLE);
        }
        return contract_type;
    }


    private void initData() {

    }


    /**
     * Clears the bound fields through the ViewBinder's unbind. contractBean and context survive,
     * so the next onCreateView can rebuild the screen from the same bean.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
