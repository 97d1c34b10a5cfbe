/*
 * Renders each HouseResouceListBean as a list row, in one of two layouts chosen by layoutType.
 * getView reuses a tagged ViewHolder and shows either the full container or the short container.
 * It fills text from the bean, and in the full layout it sets the visibility of tags, badges and
 * action buttons from the parsed identity value and several status strings. Click handlers on the
 * action buttons pass the row's bean to the HouseActionLisener. setLayoutType switches the layout
 * for every row and asks the list to redraw.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.HouseResouceListBean;
import cn.ellaza.agent.listener.HouseActionLisener;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.StringUtils;

import java.util.List;

/**
 * The list data, the layoutInflater and the context c come from BaseAdpater. getView reads all
 * three.
 */
public class ItemRentHouseAdapter extends BaseAdpater<HouseResouceListBean> {


    /**
     * Identity values 8 and 9 share one branch. That branch hides the close image, action row,
     * expiry text and quality button, and it shows floor text in place of the age and orientation
     * line.
     */
    private static final int TYPE_COMPANY_OUTCIRCILE = 8;
    private static final int TYPE_OUTCIRCILE = 9;


    /**
     * Set only by the three-argument constructor. It receives the follow, quality, fail-notice and
     * turn-fail clicks for a row.
     */
    private HouseActionLisener listner;
    /**
     * The value 1 selects the full row layout, and any other value selects the short layout. The
     * adapter starts with the full layout.
     */
    private int layoutType = 1;

    public ItemRentHouseAdapter(Context c, List<HouseResouceListBean> datas) {
        super(c, datas);
    }

    /**
     * Use this constructor when the row buttons must report clicks, since their handlers call
     * listner.
     */
    public ItemRentHouseAdapter(Context c, List<HouseResouceListBean> datas, HouseActionLisener listner) {
        super(c, datas);
        this.listner = listner;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to reuse. The holder is stored as the tag so
        // that later calls can skip the view lookups.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_renthouse, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Final so that the click listeners below capture this row's bean.
        final HouseResouceListBean bean = datas.get(position);
        // The full layout shows llAllview and hides llShorview. The else branch does the opposite.
        if (layoutType == 1) {
            viewHolder.llAllview.setVisibility(View.VISIBLE);
            viewHolder.llShorview.setVisibility(View.GONE);
            viewHolder.tvSourceno.setText("编号：" + bean.getHouse_codes());
            // create_time is parsed as a long and turned into relative text by
            // AndroidUtils.getTimeAgo. Empty input clears the text, so that a reused row does not
            // keep an old time.
            if (!TextUtils.isEmpty(bean.getCreate_time()))
                viewHolder.tvSourcetime.setText(AndroidUtils.getTimeAgo(Long.parseLong(bean.getCreate_time())));
            else
                viewHolder.tvSourcetime.setText("");
            viewHolder.tvName.setText(bean.getHouses_title());
            // With no street the area line reads "dist / circle". With a street it reads "dist /
            // circle / street".
            if (TextUtils.isEmpty(bean.getStreet_text()))
                viewHolder.tvSourcearea.setText(bean.getDist_text() + " / " + bean.getBusiness_circle_text());
            else
                viewHolder.tvSourcearea.setText(bean.getDist_text() + " / " + bean.getBusiness_circle_text() + " / " +
                        bean.getStreet_text());
            // Joins the door model, building area text and interior area text with " | "
            // separators.
            viewHolder.tvSoucedesc.setText(bean.getDoor_model() + " | 建面" + bean.getBuilding_area_text() + " | 套内" +
                    bean.getArea_text());
            if (!TextUtils.isEmpty(bean.getPrice())) {
                viewHolder.tvMoney.setText(bean.getPrice());
            } else {
                viewHolder.tvMoney.setText("");
            }
            // These defaults are applied before the switch so that a recycled row starts from a
            // known state. The switch cases then turn on only what each identity needs.
            viewHolder.tvTurnfail.setVisibility(View.GONE);
            viewHolder.imgKeyaddr.setVisibility(View.GONE);
            viewHolder.tvPickcount.setVisibility(View.GONE);
            viewHolder.tvDodown.setVisibility(View.GONE);
            viewHolder.tvDoenter.setVisibility(View.GONE);
            viewHolder.tvDoGoodqulity.setVisibility(View.VISIBLE);
            // identity must be a numeric string, because Integer.parseInt throws
            // NumberFormatException on null or non-numeric text. A value matching no case, such as
            // 3, keeps only the defaults set above.
            int flowtype = Integer.parseInt(bean.getIdentity());
            switch (flowtype) {
                case 0:
                case 1:
                case 2:
                    // Among identities 0 to 2, only 1 can show the follow button, and only when
                    // follow_num parses above zero. For example, "3" shows it, and "0" or an empty
                    // value hides it.
                    if (flowtype == 1) {
                        if (!TextUtils.isEmpty(bean.getFollow_num()) && Integer.parseInt(bean.getFollow_num()) > 0)
                            viewHolder.tvDoenter.setVisibility(View.VISIBLE);
                        else
                            viewHolder.tvDoenter.setVisibility(View.GONE);
                    } else {
                        viewHolder.tvDodown.setVisibility(View.GONE);
                        viewHolder.tvDoenter.setVisibility(View.GONE);
                    }
                    viewHolder.tvTurnfail.setVisibility(View.GONE);
                    // No else branch is needed here, because the key image was already hidden
                    // above.
                    if (bean.getIs_keyaddress() == 1)
                        viewHolder.imgKeyaddr.setVisibility(View.VISIBLE);
                    // When status is "0", the close image replaces the action row.
                    if (bean.getStatus().equals("0")) { //关闭
                        viewHolder.imgClosehouse.setVisibility(View.VISIBLE);
                        viewHolder.rlAction.setVisibility(View.GONE);
                    } else {
                        viewHolder.imgClosehouse.setVisibility(View.GONE);
                        viewHolder.rlAction.setVisibility(View.VISIBLE);
                    }
                    viewHolder.tvPickcount.setVisibility(View.VISIBLE);
                    viewHolder.tvPickcount.setText(bean.getPic_count() + "张");
                    // An empty end_time hides the expiry text. Otherwise the day count is parsed:
                    // "12" is above 10 and is drawn green, while "10" or less is drawn red.
                    if (!TextUtils.isEmpty(bean.getEnd_time())) {
                        viewHolder.tvBetweenfail.setVisibility(View.VISIBLE);
                        if (Integer.parseInt(bean.getEnd_time()) > 10) {
                            viewHolder.tvBetweenfail.setText(StringUtils.setSpanColorfontMiddle(c, R.color.new_green_20c063, "离失效还有",
                                    bean.getEnd_time(), "天"));
                        } else {
                            viewHolder.tvBetweenfail.setText(StringUtils.setSpanColorfontMiddle(c, R.color.new_red_f74a27, "离失效还有"
                                    , bean.getEnd_time(), "天"));
                        }
                    } else {
                        viewHolder.tvBetweenfail.setVisibility(View.GONE);
                    }
                    break;
                // Identity 4 hides the close image, expiry text, action row and quality button. It
                // keeps the other defaults.
                case 4:
                    viewHolder.imgClosehouse.setVisibility(View.GONE);
                    viewHolder.tvBetweenfail.setVisibility(View.GONE);
                    viewHolder.rlAction.setVisibility(View.GONE);
                    viewHolder.tvDoGoodqulity.setVisibility(View.GONE);
                    break;
                // Identities 5, 6 and 7 keep the action row visible but hide the quality button.
                // The turn-fail button is hidden only when invalid_type is exactly "4". An empty
                // invalid_type shows it.
                case 5:
                    viewHolder.tvDoGoodqulity.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(bean.getInvalid_type()) && bean.getInvalid_type().equals("4")) {
                        viewHolder.tvTurnfail.setVisibility(View.GONE);
                    } else {
                        viewHolder.tvTurnfail.setVisibility(View.VISIBLE);
                    }
                    viewHolder.tvBetweenfail.setVisibility(View.GONE);
                    viewHolder.rlAction.setVisibility(View.VISIBLE);
                    viewHolder.imgClosehouse.setVisibility(View.GONE);
                    viewHolder.tvDodown.setVisibility(View.GONE);
                    viewHolder.tvDoenter.setVisibility(View.GONE);
                    viewHolder.imgHighqulity.setVisibility(View.GONE);
                    break;
                // Same as 7, with the expiry text built from the public-expiry prefix and the same
                // green/red threshold of 10 days.
                case 6:
                    if (!TextUtils.isEmpty(bean.getInvalid_type()) && bean.getInvalid_type().equals("4")) {
                        viewHolder.tvTurnfail.setVisibility(View.GONE);
                    } else {
                        viewHolder.tvTurnfail.setVisibility(View.VISIBLE);
                    }
                    viewHolder.tvDoGoodqulity.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(bean.getEnd_time())) {
                        viewHolder.tvBetweenfail.setVisibility(View.VISIBLE);
                        if (Integer.parseInt(bean.getEnd_time()) > 10) {
                            viewHolder.tvBetweenfail.setText(StringUtils.setSpanColorfontMiddle(c, R.color.new_green_20c063, "离公共失效还有",
                                    bean.getEnd_time(), "天"));
                        } else {
                            viewHolder.tvBetweenfail.setText
                                    (StringUtils.setSpanColorfontMiddle(c, R.color.new_red_f74a27, "离公共失效还有",
                                            bean.getEnd_time(), "天"));
                        }
                    } else {
                        viewHolder.tvBetweenfail.setVisibility(View.GONE);
                    }
                    viewHolder.rlAction.setVisibility(View.VISIBLE);
                    viewHolder.imgClosehouse.setVisibility(View.GONE);
                    viewHolder.tvDodown.setVisibility(View.GONE);
                    viewHolder.tvDoenter.setVisibility(View.GONE);
                    viewHolder.imgHighqulity.setVisibility(View.GONE);
                    break;
                case 7:
                    viewHolder.tvDoGoodqulity.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(bean.getInvalid_type()) && bean.getInvalid_type().equals("4")) {
                        viewHolder.tvTurnfail.setVisibility(View.GONE);
                    } else {
                        viewHolder.tvTurnfail.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(bean.getEnd_time())) {
                        viewHolder.tvBetweenfail.setVisibility(View.VISIBLE);
                        if (Integer.parseInt(bean.getEnd_time()) > 10) {
                            viewHolder.tvBetweenfail.setText(StringUtils.setSpanColorfontMiddle(c, R.color.new_green_20c063, "离公共失效还有",
                                    bean.getEnd_time(), "天"));
                        } else {
                            viewHolder.tvBetweenfail.setText
                                    (StringUtils.setSpanColorfontMiddle(c, R.color.new_red_f74a27, "离公共失效还有",
                                            bean.getEnd_time(), "天"));
                        }
                    } else {
                        viewHolder.tvBetweenfail.setVisibility(View.GONE);
                    }
                    viewHolder.rlAction.setVisibility(View.VISIBLE);
                    viewHolder.imgClosehouse.setVisibility(View.GONE);
                    viewHolder.tvDodown.setVisibility(View.GONE);
                    viewHolder.tvDoenter.setVisibility(View.GONE);
                    viewHolder.imgHighqulity.setVisibility(View.GONE);
                    break;
                // Both outer identity values fall through to one branch.
                case TYPE_COMPANY_OUTCIRCILE://公司外圈
                case TYPE_OUTCIRCILE://外圈
                    viewHolder.imgClosehouse.setVisibility(View.GONE);
                    viewHolder.rlAction.setVisibility(View.GONE);
                    viewHolder.tvBetweenfail.setVisibility(View.GONE);
                    viewHolder.tvDoGoodqulity.setVisibility(View.GONE);
                    break;

            }
            // For identities other than 8 and 9, the line reads base text, then age, then
            // orientation, then decoration. An age of "0" prints " 1年内 | ", while "5" prints " 5年
            // | ". An empty age drops that part. Identities 8 and 9 show the floor text instead.
            if (flowtype != TYPE_COMPANY_OUTCIRCILE && flowtype != TYPE_OUTCIRCILE) {
                if (!TextUtils.isEmpty(bean.getHouses_age())) {
                    if (bean.getHouses_age().equals("0"))
                        viewHolder.tvSourcebest.setText(bean.getHouse_base_text() + " 1年内 | " + getTowardText(bean.getTowards_text()) + bean.getDecorate_status_text
                                ());
                    else
                        viewHolder.tvSourcebest.setText(bean.getHouse_base_text() + " " + bean.getHouses_age() + "年 | " + getTowardText(bean.getTowards_text()) + bean
                                .getDecorate_status_text());
                } else {
                    viewHolder.tvSourcebest.setText(bean.getHouse_base_text() + " " + getTowardText(bean.getTowards_text()) + bean.getDecorate_status_text());
                }
            } else {
                viewHolder.tvSourcebest.setText(AndroidUtils.getText(bean.getHouse_floor()));
            }

            // This runs after the switch, so it overrides the hiding of imgHighqulity in cases 5
            // to 7. A quality_status of 0 hides the badge, and any other value shows it.
            if (bean.getQuality_status() == 0)
                viewHolder.imgHighqulity.setVisibility(View.GONE);
            else
                viewHolder.imgHighqulity.setVisibility(View.VISIBLE);
            // The quality button gets a blue background when quality_status is 0 and a gray one
            // otherwise.
            if (bean.getQuality_status() == 0)
                viewHolder.tvDoGoodqulity.setBackgroundResource(R.drawable.text_bluesolid_shape);
            else
                viewHolder.tvDoGoodqulity.setBackgroundResource(R.drawable.text_gray_solid);
            // Listeners are attached again on every bind, because a reused row must report the
            // bean now at this position.
            viewHolder.tvDoGoodqulity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listner.doGoodQulity(bean);
                }
            });
            /**
             * 签约或者签约
             */
            if (!TextUtils.isEmpty(bean.getEntrust_status()) && !bean.getEntrust_status().equals("0"))
                viewHolder.imgConstract.setVisibility(View.VISIBLE);
            else
                viewHolder.imgConstract.setVisibility(View.GONE);
            /**
             * 是否核销
             */
            if (!TextUtils.isEmpty(bean.getCode_status()) && !bean.getCode_status().equals("0"))
                viewHolder.imgCode.setVisibility(View.VISIBLE);
            else
                viewHolder.imgCode.setVisibility(View.GONE);

            // Reports a follow action for this row's bean.
            viewHolder.tvDoenter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listner.doFollow(bean);
                }
            });
            // Reacts only when cell_log has entries and the first one has status "0". It passes
            // that entry's verify, remark and type text.
            viewHolder.tvDodown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.getCell_log() != null && bean.getCell_log().size() > 0) {
                        if (bean.getCell_log().get(0).getStatus().equals("0"))
                            listner.doFailNotification(bean.getCell_log().get(0).getVerify(), bean.getCell_log().get(0).getRemark(), bean.getCell_log().get(0).getType_text());
                    }
                }
            });
            // Reports a turn-fail action for this row's bean.
            viewHolder.tvTurnfail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listner.doTurnFail(bean);
                }
            });
        } else {
            // In the short layout, the name and price are shown. An empty price clears the price
            // text, which avoids stale values.
            viewHolder.llShorview.setVisibility(View.VISIBLE);
            viewHolder.llAllview.setVisibility(View.GONE);
            viewHolder.tvShortname.setText(bean.getHouses_title());
            if (!TextUtils.isEmpty(bean.getPrice())) {
                viewHolder.tvShortmoney.setText(bean.getPrice());
            } else {
                viewHolder.tvShortmoney.setText("");
            }
            // For example, door model "A", area "80" and building area "95" give "A 80/95平米". The
            // branch below then adds either the base text or the floor text.
            String detail = bean.getDoor_model() + " " + bean.getArea() + "/" + bean.getBuilding_area() + "平米";
            int flowtype = Integer.parseInt(bean.getIdentity());
            // For non-outer identities, the key, quality and closed tags are shown first and then
            // decided again by the checks that follow, so only those checks decide what is
            // visible.
            if (flowtype != TYPE_COMPANY_OUTCIRCILE && flowtype != TYPE_OUTCIRCILE) {
                detail += " " + bean.getHouse_base_text();
                viewHolder.tvShortkey.setVisibility(View.VISIBLE);
                viewHolder.tvShortqulity.setVisibility(View.VISIBLE);
                viewHolder.tvShorthousefail.setVisibility(View.VISIBLE);
                if (bean.getIs_keyaddress() == 1)
                    viewHolder.tvShortkey.setVisibility(View.VISIBLE);
                else
                    viewHolder.tvShortkey.setVisibility(View.GONE);
                if (bean.getQuality_status() == 0)
                    viewHolder.tvShortqulity.setVisibility(View.GONE);
                else
                    viewHolder.tvShortqulity.setVisibility(View.VISIBLE);
                // An empty or "0" pic_count hides the images tag.
                if (!TextUtils.isEmpty(bean.getPic_count()) && !bean.getPic_count().equals("0"))
                    viewHolder.tvShortimgs.setVisibility(View.VISIBLE);
                else
                    viewHolder.tvShortimgs.setVisibility(View.GONE);
                if (bean.getStatus().equals("0")) { //关闭
                    viewHolder.tvShorthousefail.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvShorthousefail.setVisibility(View.GONE);
                }
            } else {
                // Outer identities hide all four tags and add the floor to the detail line.
                viewHolder.tvShortkey.setVisibility(View.GONE);
                viewHolder.tvShortqulity.setVisibility(View.GONE);
                viewHolder.tvShortimgs.setVisibility(View.GONE);
                viewHolder.tvShorthousefail.setVisibility(View.GONE);
                detail += " " + bean.getHouse_floor();
            }
            // The house-type text is whatever StringUtils.getFirstString returns for the
            // decoration text.
            viewHolder.tvShorthousetype.setText(StringUtils.getFirstString(bean.getDecorate_status_text()));
            viewHolder.tvShortdetail.setText(detail);
        }
        return convertView;
    }

    /**
     * Gives the orientation followed by " | ", so that it joins the next part of the line. For
     * example, "X" gives "X | ", and empty or null text gives "", which leaves no stray separator.
     */
    private String getTowardText(String towards_text) {
        if (TextUtils.isEmpty(towards_text)) {
            return "";
        } else {
            return towards_text + " | ";
        }
    }

    /**
     * notifyDataSetChanged makes the list call getView again, so rows already on screen switch
     * layout too.
     */
    public void setLayoutType(int type) {
        this.layoutType = type;

        notifyDataSetChanged();
    }


    static class ViewHolder {
        @Bind(R.id.tv_sourceno)
        TextView tvSourceno;
        @Bind(R.id.tv_sourcetime)
        TextView tvSourcetime;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.img_keyaddr)
        ImageView imgKeyaddr;
        @Bind(R.id.img_highqulity)
        ImageView imgHighqulity;
        @Bind(R.id.img_constract)
        ImageView imgConstract;
        @Bind(R.id.img_code)
        ImageView imgCode;
        @Bind(R.id.img_closehouse)
        ImageView imgClosehouse;
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.tv_tips)
        TextView tvTips;
        @Bind(R.id.tv_sourcearea)
        TextView tvSourcearea;
        @Bind(R.id.tv_pickcount)
        TextView tvPickcount;
        @Bind(R.id.tv_soucedesc)
        TextView tvSoucedesc;
        @Bind(R.id.tv_sourcebest)
        TextView tvSourcebest;
        @Bind(R.id.tv_doenter)
        TextView tvDoenter;
        @Bind(R.id.tv_dodown)
        TextView tvDodown;
        @Bind(R.id.tv_do_goodqulity)
        TextView tvDoGoodqulity;
        @Bind(R.id.rl_action)
        LinearLayout rlAction;
        @Bind(R.id.tv_betweenfail)
        TextView tvBetweenfail;
        @Bind(R.id.tv_turnfail)
        TextView tvTurnfail;
        @Bind(R.id.ll_allview)
        LinearLayout llAllview;

        @Bind(R.id.tv_shortname)
        TextView tvShortname;
        @Bind(R.id.tv_shortkey)
        TextView tvShortkey;
        @Bind(R.id.tv_shortqulity)
        TextView tvShortqulity;
        @Bind(R.id.tv_shortimgs)
        TextView tvShortimgs;
        @Bind(R.id.tv_shorthousetype)
        TextView tvShorthousetype;
        @Bind(R.id.tv_shorthousefail)
        TextView tvShorthousefail;
        @Bind(R.id.tv_shortmoney)
        TextView tvShortmoney;
        @Bind(R.id.tv_shorttips)
        TextView tvShorttips;
        @Bind(R.id.tv_shortdetail)
        TextView tvShortdetail;
        @Bind(R.id.ll_shorview)
        LinearLayout llShorview;

        /**
         * Binding happens once per inflated row. Recycled rows reuse the holder taken from the
         * view tag.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
