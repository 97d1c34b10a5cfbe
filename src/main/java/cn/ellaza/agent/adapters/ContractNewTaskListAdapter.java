/*
 * Renders a list of contract task steps, one CtTaskItemBean per row, and forwards taps on a row's
 * more label and phone text to a TaskLisener. getView reuses inflated rows through a
 * ButterKnife-bound ViewHolder and then paints each row in stages. First come connector visibility
 * by position and the colour scheme and status label from progress_status and status. Then come
 * the step icon from type and status, the top connector colour from progress_up, and the titles
 * and detail rows chosen by type from the bean's value fields. The colours and drawables are
 * loaded once per adapter and shared by all rows; callers set the listener with setTaskLisener and
 * swap lists with setData.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.CtTaskItemBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

/**
 * 描述：新合同列表界面
 */
public class ContractNewTaskListAdapter extends BaseAdpater<CtTaskItemBean> {

    /**
     * Holds the holder of the row bound most recently, and getView overwrites it on every call.
     * That is why the click listeners read tags from the clicked view rather than this field.
     */
    private ViewHolder mViewHolder;

    /**
     * 黄色
     */
    private int corRed = c.getResources().getColor(R.color.new_yellow_fbb100);
    /**
     * 灰色
     */
    private int corGray = c.getResources().getColor(R.color.new_gray_666666);
    /**
     * 绿色
     */
    private int corGreen = c.getResources().getColor(R.color.new_green_20c063);
    /**
     * 灰色线
     */
    private int corLine = c.getResources().getColor(R.color.new_gray_b4b4b4);
    /**
     * 蓝色
     **/
    private int corBlue = c.getResources().getColor(R.color.new_blue_007cfb);

    /**
     * Arrow icons drawn to the right of tvMore, one per colour state. The constructor gives each
     * one explicit bounds, because setCompoundDrawables draws with a drawable's own bounds, and a
     * drawable with empty bounds would not show.
     */
    private Drawable redDraw;
    private Drawable grayDraw;
    private Drawable greenDraw;
    private Drawable blueDraw;

    /**
     * Round badge backgrounds for tvStatus that match the four colour states. setBackground sizes
     * a background to its view, so no bounds are set on these.
     */
    private Drawable redShap;
    private Drawable grayShape;
    private Drawable greenShape;
    private Drawable blueShape;

    /**
     * 回调监听器
     **/
    private TaskLisener lisener;

    /**
     * The colour fields above are already filled when this body runs, because instance
     * initializers run right after super(context, datas) returns. Both they and the drawables
     * below read c, so the superclass constructor must have set it.
     */
    public ContractNewTaskListAdapter(Context context, List<CtTaskItemBean> datas) {
        super(context, datas);
        redDraw = c.getResources().getDrawable(R.mipmap.ic_member_warrant_management_more2);
        redDraw.setBounds(0, 0, redDraw.getMinimumWidth(), redDraw.getMinimumHeight());
        grayDraw = c.getResources().getDrawable(R.mipmap.ic_member_warrant_management_more1);
        grayDraw.setBounds(0, 0, grayDraw.getMinimumWidth(), grayDraw.getMinimumHeight());
        greenDraw = c.getResources().getDrawable(R.mipmap.ic_member_warrant_management_more);
        greenDraw.setBounds(0, 0, greenDraw.getMinimumWidth(), greenDraw.getMinimumHeight());
        blueDraw = c.getResources().getDrawable(R.mipmap.ic_member_warrant_management_more3);
        blueDraw.setBounds(0, 0, blueDraw.getMinimumWidth(), blueDraw.getMinimumHeight());

        redShap = c.getResources().getDrawable(R.drawable.shape_circle_yellow_20px);
        grayShape = c.getResources().getDrawable(R.drawable.shape_circle_gray_20px);
        greenShape = c.getResources().getDrawable(R.drawable.shape_circle_green_20px);
        blueShape = c.getResources().getDrawable(R.drawable.shape_circle_blue_20px);
    }

    /**
     * Replaces the list reference outright, then notifyDataSetChanged makes the list rebuild its
     * visible rows from the new data.
     */
    public void setData(List<CtTaskItemBean> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    /**
     * Null is accepted. Both click handlers check for a listener before calling it, so taps are
     * then ignored.
     */
    public void setTaskLisener(TaskLisener lisener) {
        this.lisener = lisener;
    }

    /**
     * Binds one row. A recycled convertView keeps every property from its last use, so each
     * property must be set on every path. Anything a path leaves unset shows the earlier row's
     * value.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated with attachToRoot false, because the list attaches it itself. Its
        // holder is stored as the tag so that a recycled row skips the id lookups.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_contractnew_task_new_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // The position must be inside datas. datas.get throws for an index that is out of range.
        CtTaskItemBean bean = datas.get(position);
        // The first row hides its upper connector with INVISIBLE rather than GONE, so the
        // connector still takes up its space in the row's layout.
        if (position == 0) {
            mViewHolder.vTop.setVisibility(View.INVISIBLE);
        } else {
            mViewHolder.vTop.setVisibility(View.VISIBLE);
        }

        // Only the last row swaps vBottom for vBottomLast. In a list with one item, this case and
        // the first-row case both apply to the same row.
        if (position == datas.size() - 1) {
            mViewHolder.vBottomLast.setVisibility(View.VISIBLE);
            mViewHolder.vBottom.setVisibility(View.INVISIBLE);
        } else {
            mViewHolder.vBottomLast.setVisibility(View.GONE);
            mViewHolder.vBottom.setVisibility(View.VISIBLE);
        }

        // The type travels with the view as a tag. For type "3" the tag is "tv_3", and the click
        // handler strips the prefix back to "3".
        mViewHolder.tvMore.setTag("tv_" + bean.getType());

        // progress_status picks the colour scheme. "1" uses green or blue depending on status, "0"
        // uses corRed, and any other value, including null, falls through to the grey scheme.
        if ("1".equals(bean.getProgress_status())) {
            //已执行
            if ("3".equals(bean.getStatus())) {
                // Within progress_status "1", only status "3" gets the green 已完成 look with
                // llAllLayout shown. Every other status, including "1" and "2", gets the blue 已取消
                // look and hides llAllLayout, while the icon chain below still tells all four
                // statuses apart.
                mViewHolder.vBottom.setBackgroundColor(corGreen);
                mViewHolder.tvTitle.setTextColor(corGreen);
                mViewHolder.tvStatus.setText("已完成");
                mViewHolder.tvStatus.setBackground(greenShape);
                mViewHolder.tvStatus.setTextColor(corGreen);
                mViewHolder.tvMore.setTextColor(corGreen);
                mViewHolder.tvMore.setCompoundDrawables(null, null, greenDraw, null);
                mViewHolder.llAllLayout.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.vBottom.setBackgroundColor(corBlue);
                mViewHolder.tvTitle.setTextColor(corBlue);
                mViewHolder.tvStatus.setText("已取消");
                mViewHolder.tvStatus.setBackground(blueShape);
                mViewHolder.tvStatus.setTextColor(corBlue);
                mViewHolder.tvMore.setTextColor(corBlue);
                mViewHolder.tvMore.setCompoundDrawables(null, null, blueDraw, null);
                mViewHolder.llAllLayout.setVisibility(View.GONE);
            }

            // The icon is chosen by type and status, with four variants per type. Any status other
            // than "1" to "3" gets the cancel icon, and a type outside "1" to "7" sets no image,
            // so a recycled row keeps its previous icon.
            if ("1".equals(bean.getType())) {
                //网签
                if ("1".equals(bean.getStatus())) {
                    //待提交
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_net_sign_unexecuted);
                } else if ("2".equals(bean.getStatus())) {
                    //执行中
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_net_sign_ing);
                } else if ("3".equals(bean.getStatus())) {
                    //已完成
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_net_sign_completed);
                } else {
                    //已取消
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_net_sign_cancel);
                }
            } else if ("2".equals(bean.getType())) {
                //银行面签
                if ("1".equals(bean.getStatus())) {
                    //待提交
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_bank_face_sign_unexecuted);
                } else if ("2".equals(bean.getStatus())) {
                    //执行中
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_bank_face_sign_ing);
                } else if ("3".equals(bean.getStatus())) {
                    //已完成
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_bank_face_sign_completed);
                } else {
                    //已取消
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_bank_face_sign_cancel);
                }
            } else if ("3".equals(bean.getType())) {
                //银行审批
                if ("1".equals(bean.getStatus())) {
                    //待提交
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_bank_examine_unexecuted);
                } else if ("2".equals(bean.getStatus())) {
                    //执行中
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_bank_examine_ing);
                } else if ("3".equals(bean.getStatus())) {
                    //已完成
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_bank_examine_completed);
                } else {
                    //已取消
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_bank_examine_cancel);
                }
            } else if ("4".equals(bean.getType())) {
                //过户
                if ("1".equals(bean.getStatus())) {
                    //待提交
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_transfer_unexecuted);
                } else if ("2".equals(bean.getStatus())) {
                    //执行中
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_transfer_ing);
                } else if ("3".equals(bean.getStatus())) {
                    //已完成
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_transfer_completed);
                } else {
                    //已取消
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_transfer_cancel);
                }
            } else if ("5".equals(bean.getType())) {
                //抵押登记
                if ("1".equals(bean.getStatus())) {
                    //待提交
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_mortgage_unexecuted);
                } else if ("2".equals(bean.getStatus())) {
                    //执行中
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_mortgage_ing);
                } else if ("3".equals(bean.getStatus())) {
                    //已完成
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_mortgage_completed);
                } else {
                    //已取消
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_mortgage_cancel);
                }
            } else if ("6".equals(bean.getType())) {
                //交房
                if ("1".equals(bean.getStatus())) {
                    //待提交
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_give_house_unexecuted);
                } else if ("2".equals(bean.getStatus())) {
                    //执行中
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_give_house_ing);
                } else if ("3".equals(bean.getStatus())) {
                    //已完成
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_give_house_completed);
                } else {
                    //已取消
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_give_house_cancel);
                }
            } else if ("7".equals(bean.getType())) {
                //放款
                if ("1".equals(bean.getStatus())) {
                    //待提交
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_give_money_unexecuted);
                } else if ("2".equals(bean.getStatus())) {
                    //执行中
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_give_money_ing);
                } else if ("3".equals(bean.getStatus())) {
                    //已完成
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_give_money_completed);
                } else {
                    //已取消
                    mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_give_money_cancel);
                }
            }

        } else if ("0".equals(bean.getProgress_status())) {
            //执行中
            mViewHolder.vBottom.setBackgroundColor(corRed);
            // This scheme uses corRed, which holds the new_yellow_fbb100 colour, for the title,
            // badge text and arrow, with the redShap badge and redDraw arrow.
            mViewHolder.tvTitle.setTextColor(corRed);
            mViewHolder.tvStatus.setText("执行中");
            mViewHolder.tvStatus.setBackground(redShap);
            mViewHolder.tvStatus.setTextColor(corRed);
            mViewHolder.tvMore.setTextColor(corRed);
            mViewHolder.tvMore.setCompoundDrawables(null, null, redDraw, null);
            mViewHolder.llAllLayout.setVisibility(View.VISIBLE);
            // Status "1" shows 待执行 and hides llAllLayout, and status "2" shows 执行中 and shows it.
            // Other statuses keep the label and the visible llAllLayout set above.
            if ("1".equals(bean.getStatus())) {
                //待提交
                mViewHolder.tvStatus.setText("待执行");
                // llAllLayout was made visible just above; status "1" hides it again. For example,
                // status "1" ends with the 待执行 label and no detail block.
                mViewHolder.llAllLayout.setVisibility(View.GONE);
            } else if ("2".equals(bean.getStatus())) {
                //执行中
                mViewHolder.tvStatus.setText("执行中");
                mViewHolder.llAllLayout.setVisibility(View.VISIBLE);
            }
            // Every type in this branch gets its in-progress icon whatever the status. Unknown
            // types again leave the image untouched.
            if ("1".equals(bean.getType())) {
                //网签
                mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_net_sign_ing);
            } else if ("2".equals(bean.getType())) {
                //银行面签
                mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_bank_face_sign_ing);
            } else if ("3".equals(bean.getType())) {
                //银行审批
                mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_bank_examine_ing);
            } else if ("4".equals(bean.getType())) {
                //过户
                mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_transfer_ing);
            } else if ("5".equals(bean.getType())) {
                //抵押登记
                mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_mortgage_ing);
            } else if ("6".equals(bean.getType())) {
                //交房
                mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_give_house_ing);
            } else if ("7".equals(bean.getType())) {
                //放款
                mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_give_money_ing);
            }
        } else {
            //未执行
            mViewHolder.vBottom.setBackgroundColor(corLine);
            // The grey scheme uses the lighter corLine for the bottom connector and corGray for
            // the texts, with the grey badge and arrow.
            mViewHolder.tvTitle.setTextColor(corGray);
            mViewHolder.tvStatus.setText("待执行");
            mViewHolder.tvStatus.setBackground(grayShape);
            mViewHolder.tvStatus.setTextColor(corGray);
            mViewHolder.tvMore.setTextColor(corGray);
            mViewHolder.tvMore.setCompoundDrawables(null, null, grayDraw, null);
            mViewHolder.llAllLayout.setVisibility(View.VISIBLE);

            // Unlike the "0" branch, this chain relabels every status. "1" and any unlisted status
            // hide llAllLayout, while "2" and "3" keep it visible; for example, status "4" shows
            // 已取消 with no detail block.
            if ("1".equals(bean.getStatus())) {
                //待提交
                mViewHolder.tvStatus.setText("待执行");
                mViewHolder.llAllLayout.setVisibility(View.GONE);
            } else if ("2".equals(bean.getStatus())) {
                //执行中
                mViewHolder.tvStatus.setText("执行中");
            } else if ("3".equals(bean.getStatus())) {
                //已完成
                mViewHolder.tvStatus.setText("已完成");
            } else {
                //已取消
                mViewHolder.tvStatus.setText("已取消");
                // Hides the detail block again for the catch-all status, after it was shown at the
                // start of this branch.
                mViewHolder.llAllLayout.setVisibility(View.GONE);
            }

            // Icons in this branch are always the not-yet-executed variant, whatever the status.
            if ("1".equals(bean.getType())) {
                //网签
                mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_net_sign_unexecuted);
            } else if ("2".equals(bean.getType())) {
                //银行面签
                mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_bank_face_sign_unexecuted);
            } else if ("3".equals(bean.getType())) {
                //银行审批
                mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_bank_examine_unexecuted);
            } else if ("4".equals(bean.getType())) {
                //过户
                mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_transfer_unexecuted);
            } else if ("5".equals(bean.getType())) {
                //抵押登记
                mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_mortgage_unexecuted);
            } else if ("6".equals(bean.getType())) {
                //交房
                mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_give_house_unexecuted);
            } else if ("7".equals(bean.getType())) {
                //放款
                mViewHolder.vImg.setImageResource(R.mipmap.ic_member_contract_details_schedule_give_money_unexecuted);
            }

        }


        // Colours the upper connector from the progress_up fields with the same mapping vBottom
        // uses. progress_up "1" gives green when progress_up_status is "3" and blue otherwise, "0"
        // gives corRed, and anything else gives corLine. For example, "1" with status "2" paints
        // it blue.
        if ("1".equals(bean.getProgress_up())) {
            //已执行
            if ("3".equals(bean.getProgress_up_status())) {
                mViewHolder.vTop.setBackgroundColor(corGreen);
            } else {
                mViewHolder.vTop.setBackgroundColor(corBlue);
            }
        } else if ("0".equals(bean.getProgress_up())) {
            //执行中
            mViewHolder.vTop.setBackgroundColor(corRed);
        } else {
            //未执行
            mViewHolder.vTop.setBackgroundColor(corLine);
        }

        // Type decides the title, the executor line, the hint texts and which optional rows show.
        // A type outside "1" to "7" changes none of them, so the recycled row's text and row
        // visibility stay in place.
        if ("1".equals(bean.getType())) {
            //合同类型-网签
            mViewHolder.tvTitle.setText("网签");

            // The executor is shown only when value_1 exists and has both a user name and a
            // mobile. Otherwise the placeholder appears and the phone text is cleared, which later
            // leaves the phone tag empty so taps on it do nothing.
            if (bean.getValue_1() == null || TextUtils.isEmpty(bean.getValue_1().getUser_name())
                    || TextUtils.isEmpty(bean.getValue_1().getMobile())) {
                mViewHolder.tvNickname.setText("暂未分配执行人");
                mViewHolder.tvPhone.setText("");
            } else {
                mViewHolder.tvNickname.setText(bean.getValue_1().getUser_name());
                mViewHolder.tvPhone.setText(bean.getValue_1().getMobile());
            }

            mViewHolder.tvHintOne.setText("网签编号");
            mViewHolder.tvValueOne.setText(AndroidUtils.getNoIntText(bean.getValue_2()));

            mViewHolder.tvHintTwo.setText("网签时间");
            mViewHolder.tvValueTwo.setVisibility(View.VISIBLE);
            mViewHolder.llPriceTwo.setVisibility(View.GONE);
            // A blank value_3 or "0" means no time is set. Any other value must be a numeric
            // timestamp, because Long.parseLong throws NumberFormatException otherwise. For
            // example, "0" shows 暂无, and a string of digits is formatted by getTimeFormat1.
            if (TextUtils.isEmpty(bean.getValue_3()) || "0".equals(bean.getValue_3())) {
                mViewHolder.tvValueTwo.setText("暂无");
            } else {
                mViewHolder.tvValueTwo.setText(AndroidUtils.getTimeFormat1(
                        Long.parseLong(bean.getValue_3())));
            }

            mViewHolder.tvHintThree.setText("网签金额");
            mViewHolder.tvValueThree.setVisibility(View.GONE);
            mViewHolder.llPriceThree.setVisibility(View.VISIBLE);
            // A non-empty value_4 shows llPriceThree, with the text passed through getMoneyType
            // and then getNoIntText. An empty one hides it and shows 暂无 in the plain tvValueThree
            // instead.
            if (!TextUtils.isEmpty(bean.getValue_4())) {
                mViewHolder.tvValueThree.setVisibility(View.GONE);
                mViewHolder.llPriceThree.setVisibility(View.VISIBLE);
                mViewHolder.tvPriceThree.setText(AndroidUtils.getNoIntText(AndroidUtils.getMoneyType(bean.getValue_4())));
            } else {
                mViewHolder.tvValueThree.setVisibility(View.VISIBLE);
                mViewHolder.llPriceThree.setVisibility(View.GONE);
                mViewHolder.tvValueThree.setText("暂无");
            }

            // Type 1 shows rows two and three and hides row four.
            mViewHolder.realTwo.setVisibility(View.VISIBLE);
            mViewHolder.realThree.setVisibility(View.VISIBLE);
            mViewHolder.realFour.setVisibility(View.GONE);
        } else if ("2".equals(bean.getType())) {
            //面签类型-银行面签
            mViewHolder.tvTitle.setText("银行面签");

            if (bean.getValue_1() == null || TextUtils.isEmpty(bean.getValue_1().getUser_name())
                    || TextUtils.isEmpty(bean.getValue_1().getMobile())) {
                mViewHolder.tvNickname.setText("暂未分配执行人");
                mViewHolder.tvPhone.setText("");
            } else {
                mViewHolder.tvNickname.setText(bean.getValue_1().getUser_name());
                mViewHolder.tvPhone.setText(bean.getValue_1().getMobile());
            }

            // For type 2, value_2 and value_3 are plain texts and the time moves to value_4. The
            // same value field therefore carries a different meaning in each type.
            mViewHolder.tvHintOne.setText("业务类型");
            mViewHolder.tvValueOne.setText(AndroidUtils.getNoIntText(bean.getValue_2()));

            mViewHolder.tvHintTwo.setText("借款人");
            mViewHolder.tvValueTwo.setVisibility(View.VISIBLE);
            mViewHolder.llPriceTwo.setVisibility(View.GONE);
            mViewHolder.tvValueTwo.setText(AndroidUtils.getNoIntText(bean.getValue_3()));

            mViewHolder.tvHintThree.setText("面签时间");
            mViewHolder.tvValueThree.setVisibility(View.VISIBLE);
            mViewHolder.llPriceThree.setVisibility(View.GONE);
            if (TextUtils.isEmpty(bean.getValue_4()) || "0".equals(bean.getValue_4())) {
                mViewHolder.tvValueThree.setText("暂无");
            } else {
                mViewHolder.tvValueThree.setText(AndroidUtils.getTimeFormat1(
                        Long.parseLong(bean.getValue_4())));
            }

            mViewHolder.tvHintFour.setText("面签确认金额");
            // Row four holds the amount from value_5. It uses the same switch between price layout
            // and placeholder as the other amounts.
            mViewHolder.tvValueFour.setVisibility(View.GONE);
            mViewHolder.llPriceFour.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getValue_5())) {
                mViewHolder.tvValueFour.setVisibility(View.GONE);
                mViewHolder.llPriceFour.setVisibility(View.VISIBLE);
                mViewHolder.tvPriceFour.setText(AndroidUtils.getNoIntText(AndroidUtils.getMoneyType(bean.getValue_5())));
            } else {
                mViewHolder.tvValueFour.setVisibility(View.VISIBLE);
                mViewHolder.llPriceFour.setVisibility(View.GONE);
                mViewHolder.tvValueFour.setText("暂无");
            }

            // Types 2 and 4 are the only ones that show all three optional rows.
            mViewHolder.realTwo.setVisibility(View.VISIBLE);
            mViewHolder.realThree.setVisibility(View.VISIBLE);
            mViewHolder.realFour.setVisibility(View.VISIBLE);
        } else if ("3".equals(bean.getType())) {
            //合同类型-银行审批
            mViewHolder.tvTitle.setText("银行审批");
            if (bean.getValue_1() == null || TextUtils.isEmpty(bean.getValue_1().getUser_name())
                    || TextUtils.isEmpty(bean.getValue_1().getMobile())) {
                mViewHolder.tvNickname.setText("暂未分配执行人");
                mViewHolder.tvPhone.setText("");
            } else {
                mViewHolder.tvNickname.setText(bean.getValue_1().getUser_name());
                mViewHolder.tvPhone.setText(bean.getValue_1().getMobile());
            }

            // For type 3 the time is value_2 in row one, under the same rule that blank or "0"
            // means none.
            mViewHolder.tvHintOne.setText("审批时间");
            if (TextUtils.isEmpty(bean.getValue_2()) || "0".equals(bean.getValue_2())) {
                mViewHolder.tvValueOne.setText("暂无");
            } else {
                mViewHolder.tvValueOne.setText(AndroidUtils.getTimeFormat1(
                        Long.parseLong(bean.getValue_2())));
            }

            mViewHolder.tvHintTwo.setText("实际审批金额");
            // Row two switches from plain text to the price layout because for this type it holds
            // the amount in value_3.
            mViewHolder.tvValueTwo.setVisibility(View.GONE);
            mViewHolder.llPriceTwo.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getValue_3())) {
                mViewHolder.tvValueTwo.setVisibility(View.GONE);
                mViewHolder.llPriceTwo.setVisibility(View.VISIBLE);
                mViewHolder.tvPriceTwo.setText(AndroidUtils.getNoIntText(AndroidUtils.getMoneyType(bean.getValue_3())));
            } else {
                mViewHolder.tvValueTwo.setVisibility(View.VISIBLE);
                mViewHolder.llPriceTwo.setVisibility(View.GONE);
                mViewHolder.tvValueTwo.setText("暂无");
            }

            // Type 3 uses only row two of the optional rows.
            mViewHolder.realTwo.setVisibility(View.VISIBLE);
            mViewHolder.realThree.setVisibility(View.GONE);
            mViewHolder.realFour.setVisibility(View.GONE);
        } else if ("4".equals(bean.getType())) {
            //交易类型-过户
            mViewHolder.tvTitle.setText("过户");

            if (bean.getValue_1() == null || TextUtils.isEmpty(bean.getValue_1().getUser_name())
                    || TextUtils.isEmpty(bean.getValue_1().getMobile())) {
                mViewHolder.tvNickname.setText("暂未分配执行人");
                mViewHolder.tvPhone.setText("");
            } else {
                mViewHolder.tvNickname.setText(bean.getValue_1().getUser_name());
                mViewHolder.tvPhone.setText(bean.getValue_1().getMobile());
            }

            // For type 4, value_2 and value_3 are plain texts, the time is value_4 and the amount
            // is value_5, the same layout as type 2.
            mViewHolder.tvHintOne.setText("购买方式");
            mViewHolder.tvValueOne.setText(AndroidUtils.getNoIntText(bean.getValue_2()));

            mViewHolder.tvHintTwo.setText("房屋用途");
            mViewHolder.tvValueTwo.setVisibility(View.VISIBLE);
            mViewHolder.llPriceTwo.setVisibility(View.GONE);
            mViewHolder.tvValueTwo.setText(AndroidUtils.getNoIntText(bean.getValue_3()));

            mViewHolder.tvHintThree.setText("过户时间");
            mViewHolder.tvValueThree.setVisibility(View.VISIBLE);
            mViewHolder.llPriceThree.setVisibility(View.GONE);
            if (TextUtils.isEmpty(bean.getValue_4()) || "0".equals(bean.getValue_4())) {
                mViewHolder.tvValueThree.setText("暂无");
            } else {
                mViewHolder.tvValueThree.setText(AndroidUtils.getTimeFormat1(
                        Long.parseLong(bean.getValue_4())));
            }

            mViewHolder.tvHintFour.setText("过户金额");
            // No default visibility is set before this check, but both branches set both views, so
            // the outcome matches the other amount blocks.
            if (!TextUtils.isEmpty(bean.getValue_5())) {
                mViewHolder.tvValueFour.setVisibility(View.GONE);
                mViewHolder.llPriceFour.setVisibility(View.VISIBLE);
                mViewHolder.tvPriceFour.setText(AndroidUtils.getNoIntText(AndroidUtils.getMoneyType(bean.getValue_5())));
            } else {
                mViewHolder.tvValueFour.setVisibility(View.VISIBLE);
                mViewHolder.llPriceFour.setVisibility(View.GONE);
                mViewHolder.tvValueFour.setText("暂无");
            }

            mViewHolder.realTwo.setVisibility(View.VISIBLE);
            mViewHolder.realThree.setVisibility(View.VISIBLE);
            mViewHolder.realFour.setVisibility(View.VISIBLE);
        } else if ("5".equals(bean.getType())) {
            //合同类型-抵押登记
            mViewHolder.tvTitle.setText("抵押登记");
            if (bean.getValue_1() == null || TextUtils.isEmpty(bean.getValue_1().getUser_name())
                    || TextUtils.isEmpty(bean.getValue_1().getMobile())) {
                mViewHolder.tvNickname.setText("暂未分配执行人");
                mViewHolder.tvPhone.setText("");
            } else {
                mViewHolder.tvNickname.setText(bean.getValue_1().getUser_name());
                mViewHolder.tvPhone.setText(bean.getValue_1().getMobile());
            }

            // Types 5, 6 and 7 show only a time in row one, parsed from value_2 under the same
            // rule that blank or "0" means none.
            mViewHolder.tvHintOne.setText("抵押时间");
            if (TextUtils.isEmpty(bean.getValue_2()) || "0".equals(bean.getValue_2())) {
                mViewHolder.tvValueOne.setText("暂无");
            } else {
                mViewHolder.tvValueOne.setText(AndroidUtils.getTimeFormat1(
                        Long.parseLong(bean.getValue_2())));
            }

            // These types hide every optional row, so only the title, status, executor and row one
            // remain.
            mViewHolder.realTwo.setVisibility(View.GONE);
            mViewHolder.realThree.setVisibility(View.GONE);
            mViewHolder.realFour.setVisibility(View.GONE);
        } else if ("6".equals(bean.getType())) {
            //合同类型-交房
            mViewHolder.tvTitle.setText("交房");
            if (bean.getValue_1() == null || TextUtils.isEmpty(bean.getValue_1().getUser_name())
                    || TextUtils.isEmpty(bean.getValue_1().getMobile())) {
                mViewHolder.tvNickname.setText("暂未分配执行人");
                mViewHolder.tvPhone.setText("");
            } else {
                mViewHolder.tvNickname.setText(bean.getValue_1().getUser_name());
                mViewHolder.tvPhone.setText(bean.getValue_1().getMobile());
            }

            mViewHolder.tvHintOne.setText("交房时间");
            if (TextUtils.isEmpty(bean.getValue_2()) || "0".equals(bean.getValue_2())) {
                mViewHolder.tvValueOne.setText("暂无");
            } else {
                mViewHolder.tvValueOne.setText(AndroidUtils.getTimeFormat1(
                        Long.parseLong(bean.getValue_2())));
            }

            mViewHolder.realTwo.setVisibility(View.GONE);
            mViewHolder.realThree.setVisibility(View.GONE);
            mViewHolder.realFour.setVisibility(View.GONE);
        } else if ("7".equals(bean.getType())) {
            //合同类型-放款
            mViewHolder.tvTitle.setText("放款");
            if (bean.getValue_1() == null || TextUtils.isEmpty(bean.getValue_1().getUser_name())
                    || TextUtils.isEmpty(bean.getValue_1().getMobile())) {
                mViewHolder.tvNickname.setText("暂未分配执行人");
                mViewHolder.tvPhone.setText("");
            } else {
                mViewHolder.tvNickname.setText(bean.getValue_1().getUser_name());
                mViewHolder.tvPhone.setText(bean.getValue_1().getMobile());
            }

            mViewHolder.tvHintOne.setText("放款时间");
            if (TextUtils.isEmpty(bean.getValue_2()) || "0".equals(bean.getValue_2())) {
                mViewHolder.tvValueOne.setText("暂无");
            } else {
                mViewHolder.tvValueOne.setText(AndroidUtils.getTimeFormat1(
                        Long.parseLong(bean.getValue_2())));
            }

            mViewHolder.realTwo.setVisibility(View.GONE);
            mViewHolder.realThree.setVisibility(View.GONE);
            mViewHolder.realFour.setVisibility(View.GONE);
        }

        // Each bind installs a new listener that replaces the previous one. It reads the type from
        // the clicked view's tag, because by the time of the tap mViewHolder may belong to another
        // row.
        mViewHolder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // replace removes every "tv_" occurrence, so the tag "tv_5" yields "5" and a null
                // type yields "null". The second argument is always "1" here.
                String type = view.getTag().toString().replace("tv_", "");
                if (lisener != null) {
                    lisener.taskClick(type, "1");
                }
            }
        });

        // The phone text is copied into the tag after the type branches have set it, so the tag
        // matches what the row shows. When no executor is assigned, the tag is empty.
        mViewHolder.tvPhone.setTag(mViewHolder.tvPhone.getText().toString());
        mViewHolder.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getTag() == null) {
                    return;
                }
                if (lisener != null) {
                    String phone = view.getTag().toString();
                    // Only phone text longer than three characters reaches taskPhone. An empty tag
                    // or a value such as "123" is ignored, while any value of four or more
                    // characters is passed on.
                    if (!TextUtils.isEmpty(phone) && phone.length() > 3) {
                        lisener.taskPhone(phone);
                    }
                }
            }
        });

        // The returned row is the same instance that was inflated or recycled, now carrying this
        // position's holder state.
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.v_top)
        View vTop;
        @Bind(R.id.v_img)
        ImageView vImg;
        @Bind(R.id.v_middle)
        LinearLayout vMiddle;
        @Bind(R.id.v_bottom)
        View vBottom;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.tv_more)
        TextView tvMore;
        @Bind(R.id.tv_nickname)
        TextView tvNickname;
        @Bind(R.id.tv_phone)
        TextView tvPhone;
        @Bind(R.id.tv_hint_one)
        TextView tvHintOne;
        @Bind(R.id.tv_value_one)
        TextView tvValueOne;
        @Bind(R.id.tv_hint_two)
        TextView tvHintTwo;
        @Bind(R.id.tv_value_two)
        TextView tvValueTwo;
        @Bind(R.id.tv_price_two)
        TextView tvPriceTwo;
        @Bind(R.id.ll_price_two)
        LinearLayout llPriceTwo;
        @Bind(R.id.real_two)
        RelativeLayout realTwo;
        @Bind(R.id.tv_hint_three)
        TextView tvHintThree;
        @Bind(R.id.tv_value_three)
        TextView tvValueThree;
        @Bind(R.id.tv_price_three)
        TextView tvPriceThree;
        @Bind(R.id.ll_price_three)
        LinearLayout llPriceThree;
        @Bind(R.id.real_three)
        RelativeLayout realThree;
        @Bind(R.id.tv_hint_four)
        TextView tvHintFour;
        @Bind(R.id.tv_value_four)
        TextView tvValueFour;
        @Bind(R.id.tv_price_four)
        TextView tvPriceFour;
        @Bind(R.id.ll_price_four)
        LinearLayout llPriceFour;
        @Bind(R.id.real_four)
        RelativeLayout realFour;
        @Bind(R.id.v_bottom_last)
        View vBottomLast;

        /**
         * The detail block that getView shows for running or completed steps and hides for pending
         * or cancelled ones.
         */
        @Bind(R.id.ll_all_layout)
        LinearLayout llAllLayout;
        /**
         * The view passed in must be the inflated item layout, since every bound id is required to
         * be present in it.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Row tap callbacks. taskClick receives the bean's type string with "1" as showAll, and
     * taskPhone receives the phone text exactly as it is displayed.
     */
    public interface TaskLisener {
        /**
         * 点击显示全部时
         */
        void taskClick(String type, String showAll);

        /**
         * 点击电话时调用
         */
        void taskPhone(String phone);
    }

}
