/*
 * Renders each ContractNewInfoBean as one large contract-detail row and passes taps on that row
 * back to a listener. getView inflates or reuses the row and gets its ViewHolder, which the
 * ButterKnife binder fills. It then writes the sections in a fixed order: house summary, contract
 * state, price slots chosen by trade type, date and people, status badges, pending verifications,
 * sincere, commission, deposit and achievement lists, then attachment and remark text. Conditional
 * sections are shown or hidden on both branches of their tests, so a recycled row does not keep
 * the previous bean's layout. Click handlers are reattached on every bind and call
 * RemarkLisener.verify with a type code and an id, or addCount with a Chinese label.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.ContractNewHouseDetailActivity;
import cn.ellaza.agent.beans.ContractNewInfoBean;
import cn.ellaza.agent.beans.ContractNewLogBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.MyListView;

import java.util.List;

/**
 * The base class supplies the context c, the list datas and layoutInflater, all used here but not
 * declared here.
 */
public class ContractNewDetailItemAdapter extends BaseAdpater<ContractNewInfoBean> {


    /**
     * Receiver of every tap. It stays null until setRemarkLisener is called, and each handler
     * checks for null first, so taps before then do nothing.
     */
    private RemarkLisener remarkLisener;

    /**
     * Holder of the row currently being bound, reassigned at the start of every getView. Click
     * handlers capture bean rather than this field, so reusing it across rows does not mix rows
     * up.
     */
    private ViewHolder mViewHolder;

    /**
     * Field initializers run after the superclass constructor returns, so these reads of c rely on
     * the base constructor having stored the context. The three colors mark deed status "1", "2"
     * and every other value.
     */
    private int colorGreen = c.getResources().getColor(R.color.new_green_20c063);
    private int colorYellow = c.getResources().getColor(R.color.new_yellow_fbb100);
    private int colorRed = c.getResources().getColor(R.color.new_red_f74a27);

    /**
     * Passes the context and list to the base class; the color fields are resolved right after
     * this call.
     */
    public ContractNewDetailItemAdapter(Context c, List<ContractNewInfoBean> datas) {
        super(c, datas);
    }

    /**
     * Takes the caller's list by reference rather than copying it, then asks the list view to
     * redraw, which runs getView again for the visible rows.
     */
    public void setData(List<ContractNewInfoBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setRemarkLisener(RemarkLisener remarkLisener) {
        this.remarkLisener = remarkLisener;
    }

    /**
     * Fills one row from datas.get(position). The deed, maid and cancel status objects,
     * commission, deposit and achievement are all read without a guard, so they must be non-null.
     * deed_time, when non-empty, must be a decimal number.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A null convertView means no row is available for reuse. The layout is then inflated
        // without attaching it to parent, and a new holder is stored as its tag. Otherwise the tag
        // from the earlier inflation is reused, and every view below is overwritten.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_contractnew_detail_item_new_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // Final so the click handlers created below keep this row's bean even after the holder is
        // reused for another position.
        final ContractNewInfoBean bean = datas.get(position);
        mViewHolder.tvTitle.setText(AndroidUtils.getText(bean.getHouses_title()));
        mViewHolder.tvUsed.setText(AndroidUtils.getText(bean.getHouse_cate_type_text()));
        mViewHolder.tvArea.setText(AndroidUtils.getNoIntText(bean.getBuilding_area_text()));

        // Floor values get the floor unit appended, so "5" becomes "5层". An empty or null value
        // shows the placeholder "暂无" instead.
        if (!TextUtils.isEmpty(bean.getHouse_floor())) {
            mViewHolder.tvNowFloor.setText(AndroidUtils.getText(bean.getHouse_floor()+"层"));
        } else {
            mViewHolder.tvNowFloor.setText("暂无");
        }

        if (!TextUtils.isEmpty(bean.getTotal_house_floor())) {
            mViewHolder.tvAllFloor.setText(AndroidUtils.getText(bean.getTotal_house_floor()+"层"));
        } else {
            mViewHolder.tvAllFloor.setText("暂无");
        }

        mViewHolder.tvContractNo.setText(AndroidUtils.getText(bean.getDeed_no()));
        // Both the status text and the color come from the deed status object.
        mViewHolder.tvContractState.setText(AndroidUtils.getText(bean.getDeed_status().getStatus_text()));
        // Status "1" colors the text yellow and "2" green; any other value, including an empty
        // one, falls through to red.
        if ("1".equals(AndroidUtils.getText(bean.getDeed_status().getStatus()))) {
            mViewHolder.tvContractState.setTextColor(colorYellow);
        } else if ("2".equals(AndroidUtils.getText(bean.getDeed_status().getStatus()))) {
            mViewHolder.tvContractState.setTextColor(colorGreen);
        } else {
            mViewHolder.tvContractState.setTextColor(colorRed);
        }

        // setCompoundDrawables draws with the bounds already set on the drawable, so the bounds
        // are set to its minimum size first; without them the arrow would have zero size.
        Drawable wqDrawable = c.getResources().getDrawable(R.mipmap.list_btn_more);
        wqDrawable.setBounds(0, 0, wqDrawable.getMinimumWidth(), wqDrawable.getMinimumHeight());
        mViewHolder.tvContractState.setCompoundDrawables(null, null, wqDrawable, null);

        // 1-买卖, otherwise 租赁
        if (!TextUtils.isEmpty(bean.getTrade_type()) && "1".equals(bean.getTrade_type())) {
            // Sale rows show the third label pair, which lease rows hide.
            mViewHolder.llContractThree.setVisibility(View.VISIBLE);
            // The lease branch writes the rent payment text into this view, so sale rows clear it
            // to keep a recycled row from showing stale lease text.
            mViewHolder.tvContractPriceOneDw.setText("");

            // Full payment ("全款") offers only three price slots, and slot three is hidden up
            // front.
            if (!TextUtils.isEmpty(bean.getDeed_way_text()) && "全款".equals(bean.getDeed_way_text())) {
                mViewHolder.llTwoCenter.setVisibility(View.VISIBLE);
                mViewHolder.tvContractOne.setText("买卖");
                mViewHolder.tvContractOneHint.setText("交易方式");
                mViewHolder.tvContractTwo.setText(bean.getDeed_way_text());
                mViewHolder.tvContractTwoHint.setText("购买方式");
                mViewHolder.tvContractThree.setText(bean.getProcess_text());
                mViewHolder.tvContractThreeHint.setText("合同进度");

                // mMax counts how many of the three optional amounts are empty.
                int mMax = 0;
                mViewHolder.relaContractPriceThree.setVisibility(View.GONE);
                // The value view is shown again here because lease rows hide it.
                if (!TextUtils.isEmpty(bean.getDown_price())) {
                    mViewHolder.relaContractPriceOne.setVisibility(View.VISIBLE);
                    mViewHolder.tvContractPriceOne.setVisibility(View.VISIBLE);
                    mViewHolder.tvContractPriceOneHint.setText("定金金额");
                    mViewHolder.tvContractPriceOne.setText(AndroidUtils.getMoneyType(bean.getDown_price()));
                } else {
                    mViewHolder.relaContractPriceOne.setVisibility(View.GONE);
                    mMax++;
                }

                if (!TextUtils.isEmpty(bean.getTradeprice_11())) {
                    mViewHolder.relaContractPriceTwo.setVisibility(View.VISIBLE);
                    mViewHolder.tvContractPriceTwoHint.setText("首付金额");
                    mViewHolder.tvContractPriceTwo.setText(AndroidUtils.getMoneyType(bean.getTradeprice_11()));
                } else {
                    mViewHolder.relaContractPriceTwo.setVisibility(View.GONE);
                    mMax++;
                }

                if (!TextUtils.isEmpty(bean.getTradeprice_13())) {
                    mViewHolder.relaContractPriceFour.setVisibility(View.VISIBLE);
                    mViewHolder.tvContractPriceFourHint.setText("尾款金额");
                    mViewHolder.tvContractPriceFour.setText(AndroidUtils.getMoneyType(bean.getTradeprice_13()));
                } else {
                    mViewHolder.relaContractPriceFour.setVisibility(View.GONE);
                    mMax++;
                }

                // If down_price, tradeprice_11 and tradeprice_13 are all empty, mMax is 3 and the
                // whole price block disappears. If only tradeprice_11 is set, to "300000", mMax is
                // 2 and the block shows slot two alone.
                if (mMax == 3) {
                    mViewHolder.llContractPriceLayout.setVisibility(View.GONE);
                } else {
                    mViewHolder.llContractPriceLayout.setVisibility(View.VISIBLE);
                }

            } else {
                // Any other sale payment way uses all four slots, with slot three holding the
                // mortgage amount.
                mViewHolder.llTwoCenter.setVisibility(View.VISIBLE);
                mViewHolder.tvContractOne.setText("买卖");
                mViewHolder.tvContractOneHint.setText("交易方式");
                mViewHolder.tvContractTwo.setText(bean.getDeed_way_text());
                mViewHolder.tvContractTwoHint.setText("购买方式");
                mViewHolder.tvContractThree.setText(bean.getProcess_text());
                mViewHolder.tvContractThreeHint.setText("合同进度");

                mViewHolder.relaContractPriceThree.setVisibility(View.VISIBLE);
                mViewHolder.relaContractPriceFour.setVisibility(View.VISIBLE);
                // Counts the empty amounts among the four slots.
                int mMax = 0;
                if (!TextUtils.isEmpty(bean.getDown_price())) {
                    mViewHolder.relaContractPriceOne.setVisibility(View.VISIBLE);
                    mViewHolder.tvContractPriceOne.setVisibility(View.VISIBLE);
                    mViewHolder.tvContractPriceOneHint.setText("定金金额");
                    mViewHolder.tvContractPriceOne.setText(AndroidUtils.getMoneyType(bean.getDown_price()));
                } else {
                    mViewHolder.relaContractPriceOne.setVisibility(View.GONE);
                    mMax++;
                }

                if (!TextUtils.isEmpty(bean.getTradeprice_11())) {
                    mViewHolder.relaContractPriceTwo.setVisibility(View.VISIBLE);
                    mViewHolder.tvContractPriceTwoHint.setText("首付金额");
                    mViewHolder.tvContractPriceTwo.setText(AndroidUtils.getMoneyType(bean.getTradeprice_11()));
                } else {
                    mViewHolder.relaContractPriceTwo.setVisibility(View.GONE);
                    mMax++;
                }

                // Slot three takes its amount from tradeprice_12, labelled "按揭金额".
                if (!TextUtils.isEmpty(bean.getTradeprice_12())) {
                    mViewHolder.relaContractPriceThree.setVisibility(View.VISIBLE);
                    mViewHolder.tvContractPriceThreeHint.setText("按揭金额");
                    mViewHolder.tvContractPriceThree.setText(AndroidUtils.getMoneyType(bean.getTradeprice_12()));
                } else {
                    mViewHolder.relaContractPriceThree.setVisibility(View.GONE);
                    mMax++;
                }

                if (!TextUtils.isEmpty(bean.getTradeprice_13())) {
                    mViewHolder.relaContractPriceFour.setVisibility(View.VISIBLE);
                    mViewHolder.tvContractPriceFourHint.setText("尾款金额");
                    mViewHolder.tvContractPriceFour.setText(AndroidUtils.getMoneyType(bean.getTradeprice_13()));
                } else {
                    mViewHolder.relaContractPriceFour.setVisibility(View.GONE);
                    mMax++;
                }

                // All four empty gives mMax 4 and hides the block; a single filled slot keeps it
                // visible.
                if (mMax == 4) {
                    mViewHolder.llContractPriceLayout.setVisibility(View.GONE);
                } else {
                    mViewHolder.llContractPriceLayout.setVisibility(View.VISIBLE);
                }
            }

            // Sale rows label the headline price in yuan; lease rows label it per month.
            mViewHolder.tvContractPriceHint.setText("成交金额(元)");
            mViewHolder.llContractIns.setVisibility(View.VISIBLE);
            mViewHolder.tvContractTax.setText(AndroidUtils.getText(bean.getTax_text()));
            // A tax description containing "不" hides the tax amount row. Otherwise the amount from
            // getTax_price is formatted and shown.
            if (AndroidUtils.getText(bean.getTax_text()).contains("不")) {
                mViewHolder.relaContractTaxPrice.setVisibility(View.GONE);
            } else {
                mViewHolder.relaContractTaxPrice.setVisibility(View.VISIBLE);
                mViewHolder.tvContractTaxPrice.setText(AndroidUtils.getMoneyType(bean.getTax_price()));
            }

        } else {
            // 租赁
            mViewHolder.llTwoCenter.setVisibility(View.VISIBLE);
            // Lease rows relabel the first two pairs for renting and hide the third pair.
            mViewHolder.tvContractOne.setText("租赁");
            mViewHolder.tvContractOneHint.setText("交易方式");
            mViewHolder.tvContractTwo.setText(bean.getDeed_way_text());
            mViewHolder.tvContractTwoHint.setText("租赁方式");
            mViewHolder.llContractThree.setVisibility(View.GONE);

            // Slots three and four are made visible here and then set again by their own empty
            // checks below, so those checks decide the final state.
            mViewHolder.relaContractPriceThree.setVisibility(View.VISIBLE);
            mViewHolder.relaContractPriceFour.setVisibility(View.VISIBLE);
            mViewHolder.tvContractPriceHint.setText("成交金额(元/月)");

            // For leases, slot one is always shown and carries the rent payment text in its extra
            // view instead of an amount; its value view is hidden.
            mViewHolder.relaContractPriceOne.setVisibility(View.VISIBLE);
            mViewHolder.tvContractPriceOneHint.setText("租金支付");
            // The text is wrapped in a font tag and parsed with Html.fromHtml so it renders in
            // dark grey. String.format turns a null payment text into the word "null".
            String strPerson = String.format("<font color=\"#333333\">%s",bean.getTradeprice_21_text());
            mViewHolder.tvContractPriceOneDw.setText(Html.fromHtml(strPerson));
            mViewHolder.tvContractPriceOne.setVisibility(View.GONE);

            // Only slots two to four are counted, not slot one. If down_price, tradeprice_22 and
            // tradeprice_23 are all empty, mMax reaches 3 and the whole block, payment text
            // included, is hidden.
            int mMax = 0;
            if (!TextUtils.isEmpty(bean.getDown_price())) {
                mViewHolder.relaContractPriceTwo.setVisibility(View.VISIBLE);
                mViewHolder.tvContractPriceTwoHint.setText("定金金额");
                mViewHolder.tvContractPriceTwo.setText(AndroidUtils.getMoneyType(bean.getDown_price()));
            } else {
                mViewHolder.relaContractPriceTwo.setVisibility(View.GONE);
                mMax++;
            }

            if (!TextUtils.isEmpty(bean.getTradeprice_22())) {
                mViewHolder.relaContractPriceThree.setVisibility(View.VISIBLE);
                mViewHolder.tvContractPriceThreeHint.setText("租金总额");
                mViewHolder.tvContractPriceThree.setText(AndroidUtils.getMoneyType(bean.getTradeprice_22()));
            } else {
                mViewHolder.relaContractPriceThree.setVisibility(View.GONE);
                mMax++;
            }

            if (!TextUtils.isEmpty(bean.getTradeprice_23())) {
                mViewHolder.relaContractPriceFour.setVisibility(View.VISIBLE);
                mViewHolder.tvContractPriceFourHint.setText("押金金额");
                mViewHolder.tvContractPriceFour.setText(AndroidUtils.getMoneyType(bean.getTradeprice_23()));
            } else {
                mViewHolder.relaContractPriceFour.setVisibility(View.GONE);
                mMax++;
            }

            if (mMax == 3) {
                mViewHolder.llContractPriceLayout.setVisibility(View.GONE);
            } else {
                mViewHolder.llContractPriceLayout.setVisibility(View.VISIBLE);
            }
            // The tax group appears only on sale rows.
            mViewHolder.llContractIns.setVisibility(View.GONE);
        }

        // deed_time is parsed as a long before it is formatted. A non-numeric string throws
        // NumberFormatException, while an empty or null one shows "暂无".
        if (!TextUtils.isEmpty(bean.getDeed_time())) {
            mViewHolder.tvContractTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(bean.getDeed_time())));
        } else {
            mViewHolder.tvContractTime.setText("暂无");
        }

        mViewHolder.tvContractPerson.setText(AndroidUtils.getNoIntText(bean.getSigning_user_nickname()));
        mViewHolder.tvContractPrice.setText(AndroidUtils.getMoneyType(bean.getPrice()));

        // 处理状态
        if ("2".equals(AndroidUtils.getText(bean.getMaid_status().getStatus())) && "2".equals(AndroidUtils.getText(bean.getCancel_status().getStatus()))) {
            // When both maid and cancel status are "2", the maid badge goes first and the cancel
            // badge second.
            mViewHolder.ivStateOne.setVisibility(View.VISIBLE);
            mViewHolder.ivStateTwo.setVisibility(View.VISIBLE);
            mViewHolder.ivStateOne.setImageResource(R.mipmap.ic_member_contract_details_maid);
            mViewHolder.ivStateTwo.setImageResource(R.mipmap.ic_member_contract_details_cancel_theorder);
        } else if ("2".equals(AndroidUtils.getText(bean.getMaid_status().getStatus())) || "2".equals(AndroidUtils.getText(bean.getCancel_status().getStatus()))) {
            // Exactly one status is "2" here, so only the first badge is used and it takes the
            // matching image; the two inner checks cannot both pass.
            mViewHolder.ivStateOne.setVisibility(View.VISIBLE);
            mViewHolder.ivStateTwo.setVisibility(View.GONE);
            if ("2".equals(AndroidUtils.getText(bean.getMaid_status().getStatus()))) {
                mViewHolder.ivStateOne.setImageResource(R.mipmap.ic_member_contract_details_maid);
            }

            if ("2".equals(AndroidUtils.getText(bean.getCancel_status().getStatus()))) {
                mViewHolder.ivStateOne.setImageResource(R.mipmap.ic_member_contract_details_cancel_theorder);
            }
        } else {
            // Neither status is "2", so both badges are hidden.
            mViewHolder.ivStateOne.setVisibility(View.GONE);
            mViewHolder.ivStateTwo.setVisibility(View.GONE);
        }


        // Status "1" on either maid or cancel shows the pending block; inside it, each row is
        // shown only when its own status is pending.
        if ("1".equals(AndroidUtils.getText(bean.getMaid_status().getStatus())) || "1".equals(AndroidUtils.getText(bean.getCancel_status().getStatus()))) {
            mViewHolder.llVerifyLayout.setVisibility(View.VISIBLE);

            // With both statuses pending, both rows and the divider between them are shown.
            if ("1".equals(AndroidUtils.getText(bean.getMaid_status().getStatus())) && "1".equals(AndroidUtils.getText(bean.getCancel_status().getStatus()))) {
                mViewHolder.realVerifyMaid.setVisibility(View.VISIBLE);
                mViewHolder.realVerifyCancel.setVisibility(View.VISIBLE);
                mViewHolder.vLineMaid.setVisibility(View.VISIBLE);

                mViewHolder.tvVerifyCancel.setText(AndroidUtils.getText(bean.getCancel_status().getStatus_text()));
                mViewHolder.tvVerifyMaid.setText(AndroidUtils.getText(bean.getMaid_status().getStatus_text()));

            } else {
                // With only one status pending, the divider is hidden and only that status's row
                // is shown.
                mViewHolder.vLineMaid.setVisibility(View.GONE);
                if ("1".equals(AndroidUtils.getText(bean.getMaid_status().getStatus()))) {
                    mViewHolder.realVerifyMaid.setVisibility(View.VISIBLE);
                    mViewHolder.tvVerifyMaid.setText(AndroidUtils.getText(bean.getMaid_status().getStatus_text()));
                } else {
                    mViewHolder.realVerifyMaid.setVisibility(View.GONE);
                }

                if ("1".equals(AndroidUtils.getText(bean.getCancel_status().getStatus()))) {
                    mViewHolder.realVerifyCancel.setVisibility(View.VISIBLE);
                    mViewHolder.tvVerifyCancel.setText(AndroidUtils.getText(bean.getCancel_status().getStatus_text()));
                } else {
                    mViewHolder.realVerifyCancel.setVisibility(View.GONE);
                }
            }

        } else {
            mViewHolder.llVerifyLayout.setVisibility(View.GONE);
        }

        // The check button needs both a sincere object and a non-empty record id, because its
        // handler sends that id.
        if (bean.getSincere() != null && !TextUtils.isEmpty(AndroidUtils.getText(bean.getSincere().getDeed_sincere_id()))) {
            mViewHolder.tvSincereCheck.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.tvSincereCheck.setVisibility(View.GONE);
        }

        // A new ContractNewDetailCountAdapter is built on every bind, so the nested list always
        // shows this bean's entries.
        if (bean.getSincere() != null && bean.getSincere().getLists() != null && bean.getSincere().getLists().size() > 0) {
            mViewHolder.llSincereLayout.setVisibility(View.VISIBLE);
            ContractNewDetailCountAdapter sAdapter = new ContractNewDetailCountAdapter(c, bean.getSincere().getLists());
            mViewHolder.listviewSincere.setAdapter(sAdapter);
        } else {
            mViewHolder.llSincereLayout.setVisibility(View.GONE);
        }

        // Commission status "1" to "4" shows the add button; any other value hides it.
        if ("1".equals(AndroidUtils.getText(bean.getCommission().getCommission_status()))
                || "2".equals(AndroidUtils.getText(bean.getCommission().getCommission_status()))
                || "3".equals(AndroidUtils.getText(bean.getCommission().getCommission_status()))
                || "4".equals(AndroidUtils.getText(bean.getCommission().getCommission_status()))) {
            mViewHolder.tvCommissionAdd.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.tvCommissionAdd.setVisibility(View.GONE);
        }

        // With no entries, the list and the count link are hidden and the no-data text is shown.
        if (bean.getCommission().getLists() != null && bean.getCommission().getLists().size() > 0) {
            mViewHolder.listviewCommission.setVisibility(View.VISIBLE);
            mViewHolder.tvCommissionNoData.setVisibility(View.GONE);
            mViewHolder.tvCommissionCount.setVisibility(View.VISIBLE);
            ContractNewDetailCountAdapter cAdapter = new ContractNewDetailCountAdapter(c, bean.getCommission().getLists());
            mViewHolder.listviewCommission.setAdapter(cAdapter);
        } else {
            mViewHolder.listviewCommission.setVisibility(View.GONE);
            mViewHolder.tvCommissionNoData.setVisibility(View.VISIBLE);
            mViewHolder.tvCommissionCount.setVisibility(View.GONE);
        }

        // The deposit add button is offered only for status "1" to "3", one value fewer than for
        // commission.
        if ("1".equals(AndroidUtils.getText(bean.getDeposit().getCommission_status()))
                || "2".equals(AndroidUtils.getText(bean.getDeposit().getCommission_status()))
                || "3".equals(AndroidUtils.getText(bean.getDeposit().getCommission_status()))) {
            mViewHolder.tvDepositAdd.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.tvDepositAdd.setVisibility(View.GONE);
        }


        // The deposit check button needs a non-empty deed_deposit_id, which its handler reports.
        if (bean.getDeposit() != null && !TextUtils.isEmpty(AndroidUtils.getText(bean.getDeposit().getDeed_deposit_id()))) {
            mViewHolder.tvDepositCheck.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.tvDepositCheck.setVisibility(View.GONE);
        }

        // Same switch between list and no-data text as for commission.
        if (bean.getDeposit().getLists() != null && bean.getDeposit().getLists().size() > 0) {
            mViewHolder.listviewDeposit.setVisibility(View.VISIBLE);
            mViewHolder.tvDepositNoData.setVisibility(View.GONE);
            mViewHolder.tvDepositCount.setVisibility(View.VISIBLE);
            ContractNewDetailCountAdapter dAdapter = new ContractNewDetailCountAdapter(c, bean.getDeposit().getLists());
            mViewHolder.listviewDeposit.setAdapter(dAdapter);
        } else {
            mViewHolder.listviewDeposit.setVisibility(View.GONE);
            mViewHolder.tvDepositNoData.setVisibility(View.VISIBLE);
            mViewHolder.tvDepositCount.setVisibility(View.GONE);
        }


        // The achievement list receives a new adapter built from getAchievement().getAchievement()
        // on every bind, whatever the status.
        ContractNewDetailCommissionAdapter cAdapter = new ContractNewDetailCommissionAdapter(c, bean.getAchievement().getAchievement());
        mViewHolder.listviewAchievement.setAdapter(cAdapter);

        // The distribution button appears only when the achievement status is "1".
        if (bean.getAchievement() != null && "1".equals(bean.getAchievement().getAchievement_status())) {
            mViewHolder.tvAchievementDistribution.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.tvAchievementDistribution.setVisibility(View.GONE);
        }

        // The attachment section is always visible and read-only: both edit controls are hidden,
        // and the view shows the clause text, or "暂无附加条款" when it is empty.
        mViewHolder.llAttachLayout.setVisibility(View.VISIBLE);
        mViewHolder.tvAddAttach.setVisibility(View.GONE);
        mViewHolder.tvAttachChange.setVisibility(View.GONE);
        mViewHolder.tvAttach.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(bean.getAdditional_clause())) {
            mViewHolder.tvAttach.setText(AndroidUtils.getText(bean.getAdditional_clause()));
        } else {
            mViewHolder.tvAttach.setText("暂无附加条款");
        }

        // The remark container is hidden on every bind, but the text below is still written into
        // it.
        mViewHolder.llRemarkLayout.setVisibility(View.GONE);
        mViewHolder.tvAddRemark.setVisibility(View.GONE);
        mViewHolder.tvRemarkChange.setVisibility(View.GONE);
        mViewHolder.tvRemark.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(bean.getNote_information())) {
            mViewHolder.tvRemark.setText(AndroidUtils.getText(bean.getNote_information()));
        } else {
            mViewHolder.tvRemark.setText("暂无备注信息");
        }

        // Handlers are reattached on every bind, so a recycled row always acts on its current
        // bean. This one starts ContractNewHouseDetailActivity with the whole bean under the extra
        // key "data", which requires the bean to be Serializable or Parcelable.
        mViewHolder.llHosueDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                c.startActivity(new Intent(c, ContractNewHouseDetailActivity.class).putExtra("data", bean));
            }
        });

        // Tapping the deed status reports verify type "1" with the deed status target id. The
        // cancel and maid handlers below use "2" and "3" with their own target ids.
        mViewHolder.tvContractState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remarkLisener != null) {
                    remarkLisener.verify("1", bean.getDeed_status().getTarget_id());
                }
            }
        });

        mViewHolder.tvVerifyCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remarkLisener != null) {
                    remarkLisener.verify("2", bean.getCancel_status().getTarget_id());
                }
            }
        });

        mViewHolder.tvVerifyMaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remarkLisener != null) {
                    remarkLisener.verify("3", bean.getMaid_status().getTarget_id());
                }
            }
        });

        // The statistics and add controls each call addCount with a fixed label, and the label is
        // the only thing that tells the listener which control was tapped.
        mViewHolder.tvAchievementDistribution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remarkLisener != null) {
                    remarkLisener.addCount("业绩分成");
                }
            }
        });

        mViewHolder.tvSincereCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remarkLisener != null) {
                    remarkLisener.addCount("诚意金统计");
                }
            }
        });

        mViewHolder.tvCommissionCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remarkLisener != null) {
                    remarkLisener.addCount("佣金统计");
                }
            }
        });

        mViewHolder.tvDepositCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remarkLisener != null) {
                    remarkLisener.addCount("托管资金统计");
                }
            }
        });

        mViewHolder.tvCommissionAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remarkLisener != null) {
                    remarkLisener.addCount("佣金添加");
                }
            }
        });

        mViewHolder.tvDepositAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remarkLisener != null) {
                    remarkLisener.addCount("托管资金添加");
                }
            }
        });

        // The deposit and sincere check buttons report "11" and "12" with the record id that was
        // checked as non-empty when their visibility was set.
        mViewHolder.tvDepositCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remarkLisener != null) {
                    remarkLisener.verify("11", bean.getDeposit().getDeed_deposit_id());
                }
            }
        });

        mViewHolder.tvSincereCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remarkLisener != null) {
                    remarkLisener.verify("12", bean.getSincere().getDeed_sincere_id());
                }
            }
        });

        // The tapped position indexes directly into the same deposit list that was given to the
        // nested adapter, and the entry is reported as type "21" with its id.
        mViewHolder.listviewDeposit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ContractNewLogBean item = bean.getDeposit().getLists().get(position);
                if (remarkLisener != null) {
                    remarkLisener.verify("21", item.getId());
                }
            }
        });

        // Sincere entries of type "3" report "23"; every other type reports "22".
        mViewHolder.listviewSincere.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ContractNewLogBean item = bean.getSincere().getLists().get(position);
                if (remarkLisener != null) {
                    if ("3".equals(item.getType())) {
                        remarkLisener.verify("23", item.getId());
                    } else {
                        remarkLisener.verify("22", item.getId());
                    }

                }
            }
        });

        // Commission entries with price_type "3" or "4" report "25"; every other value reports
        // "24", so price_type "1" goes to "24".
        mViewHolder.listviewCommission.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ContractNewLogBean item = bean.getCommission().getLists().get(position);
                if (remarkLisener != null) {
                    if ("3".equals(item.getPrice_type()) || "4".equals(item.getPrice_type())) {
                        remarkLisener.verify("25", item.getId());
                    } else {
                        remarkLisener.verify("24", item.getId());
                    }
                }
            }
        });

        // Returns the same view whose holder was just filled, which lets ListView recycle it for
        // later positions.
        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter. Its package-private fields are written by
     * the ButterKnife binder and read by getView, and an instance is stored as each row's tag.
     */
    static
    class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_used)
        TextView tvUsed;
        @Bind(R.id.tv_area)
        TextView tvArea;
        @Bind(R.id.tv_now_floor)
        TextView tvNowFloor;
        @Bind(R.id.tv_all_floor)
        TextView tvAllFloor;
        @Bind(R.id.ll_hosue_detail)
        LinearLayout llHosueDetail;
        @Bind(R.id.tv_contract_state)
        TextView tvContractState;
        @Bind(R.id.tv_contract_no)
        TextView tvContractNo;
        @Bind(R.id.tv_contract_one)
        TextView tvContractOne;
        @Bind(R.id.tv_contract_one_hint)
        TextView tvContractOneHint;
        @Bind(R.id.tv_contract_two)
        TextView tvContractTwo;
        @Bind(R.id.tv_contract_two_hint)
        TextView tvContractTwoHint;
        @Bind(R.id.ll_two_center)
        LinearLayout llTwoCenter;
        @Bind(R.id.tv_contract_three)
        TextView tvContractThree;
        @Bind(R.id.tv_contract_three_hint)
        TextView tvContractThreeHint;
        @Bind(R.id.ll_contract_three)
        LinearLayout llContractThree;
        @Bind(R.id.tv_contract_time)
        TextView tvContractTime;
        @Bind(R.id.tv_contract_person)
        TextView tvContractPerson;
        @Bind(R.id.tv_contract_price)
        TextView tvContractPrice;
        @Bind(R.id.tv_contract_price_hint)
        TextView tvContractPriceHint;
        @Bind(R.id.iv_state_one)
        ImageView ivStateOne;
        @Bind(R.id.iv_state_two)
        ImageView ivStateTwo;
        @Bind(R.id.tv_contract_price_one_hint)
        TextView tvContractPriceOneHint;
        @Bind(R.id.tv_contract_price_one)
        TextView tvContractPriceOne;
        @Bind(R.id.tv_contract_price_one_dw)
        TextView tvContractPriceOneDw;
        @Bind(R.id.tv_contract_price_two_hint)
        TextView tvContractPriceTwoHint;
        @Bind(R.id.tv_contract_price_two)
        TextView tvContractPriceTwo;
        @Bind(R.id.tv_contract_price_three_hint)
        TextView tvContractPriceThreeHint;
        @Bind(R.id.tv_contract_price_three)
        TextView tvContractPriceThree;
        @Bind(R.id.rela_contract_price_three)
        RelativeLayout relaContractPriceThree;
        @Bind(R.id.tv_contract_price_four_hint)
        TextView tvContractPriceFourHint;
        @Bind(R.id.tv_contract_price_four)
        TextView tvContractPriceFour;
        @Bind(R.id.rela_contract_price_four)
        RelativeLayout relaContractPriceFour;
        @Bind(R.id.tv_contract_tax)
        TextView tvContractTax;
        @Bind(R.id.tv_contract_tax_price)
        TextView tvContractTaxPrice;
        @Bind(R.id.rela_contract_tax_price)
        RelativeLayout relaContractTaxPrice;
        @Bind(R.id.ll_contract_ins)
        LinearLayout llContractIns;
        @Bind(R.id.tv_verify_cancel)
        TextView tvVerifyCancel;
        @Bind(R.id.real_verify_cancel)
        RelativeLayout realVerifyCancel;
        @Bind(R.id.v_line_maid)
        View vLineMaid;
        @Bind(R.id.tv_verify_maid)
        TextView tvVerifyMaid;
        @Bind(R.id.real_verify_maid)
        RelativeLayout realVerifyMaid;
        @Bind(R.id.ll_verify_layout)
        LinearLayout llVerifyLayout;
        @Bind(R.id.tv_sincere_count)
        TextView tvSincereCount;
        @Bind(R.id.listview_sincere)
        MyListView listviewSincere;
        @Bind(R.id.ll_sincere_layout)
        LinearLayout llSincereLayout;
        @Bind(R.id.tv_commission_count)
        TextView tvCommissionCount;
        @Bind(R.id.tv_commission_add)
        TextView tvCommissionAdd;
        @Bind(R.id.listview_commission)
        MyListView listviewCommission;
        @Bind(R.id.tv_commission_no_data)
        TextView tvCommissionNoData;
        @Bind(R.id.ll_commission_layout)
        LinearLayout llCommissionLayout;
        @Bind(R.id.tv_deposit_count)
        TextView tvDepositCount;
        @Bind(R.id.tv_deposit_add)
        TextView tvDepositAdd;
        @Bind(R.id.listview_deposit)
        MyListView listviewDeposit;
        @Bind(R.id.tv_deposit_no_data)
        TextView tvDepositNoData;
        @Bind(R.id.ll_deposit_layout)
        LinearLayout llDepositLayout;
        @Bind(R.id.tv_achievement_distribution)
        TextView tvAchievementDistribution;
        @Bind(R.id.listview_achievement)
        MyListView listviewAchievement;
        @Bind(R.id.ll_achievement_layout)
        LinearLayout llAchievementLayout;
        @Bind(R.id.tv_attach_change)
        TextView tvAttachChange;
        @Bind(R.id.tv_add_attach)
        TextView tvAddAttach;
        @Bind(R.id.tv_attach)
        TextView tvAttach;
        @Bind(R.id.ll_attach_layout)
        LinearLayout llAttachLayout;
        @Bind(R.id.tv_remark_change)
        TextView tvRemarkChange;
        @Bind(R.id.tv_add_remark)
        TextView tvAddRemark;
        @Bind(R.id.tv_remark)
        TextView tvRemark;
        @Bind(R.id.ll_remark_layout)
        LinearLayout llRemarkLayout;
        @Bind(R.id.ll_title_ctdetail)
        LinearLayout llTitleCtdetail;
        @Bind(R.id.tv_sincere_check)
        TextView tvSincereCheck;
        @Bind(R.id.tv_deposit_check)
        TextView tvDepositCheck;
        @Bind(R.id.rela_contract_price_two)
        RelativeLayout relaContractPriceTwo;
        @Bind(R.id.rela_contract_price_one)
        RelativeLayout relaContractPriceOne;
        @Bind(R.id.ll_contract_price_layout)
        LinearLayout llContractPriceLayout;

        /**
         * ButterKnife.bind finds the matching binder class by name and fills every field from
         * view, failing if any id is missing from the row layout.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback through which the row passes taps back: verify carries a type code for what was
     * tapped plus a record id, and addCount carries a label for a statistics or add action.
     */
    public interface RemarkLisener {
        /**
         * Type codes sent by getView: "1" deed status, "2" cancel, "3" maid, "11" deposit check,
         * "12" sincere check, "21" deposit entry, "22" or "23" sincere entry, "24" or "25"
         * commission entry.
         */
        void verify(String type, String id);

        // 业绩分成 诚意金统计 佣金统计 托管资金统计 佣金添加 托管资金添加
        void addCount(String type);
    }
}
