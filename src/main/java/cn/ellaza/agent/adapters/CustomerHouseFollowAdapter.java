/*
 * Shows a customer's follow-up records as a timeline list. Each row shows the follow-up type,
 * time, content, level change and the houses the follow-up involved. getView binds a row from
 * CustomerFollowBean: the first house goes in a top block, and any further houses are inflated
 * into llAddview. The row is then measured so the lower timeline segment vSxTwo can be stretched
 * to the row's height. The expand arrow reports its row position through MyClicker, and the bean's
 * Is_villable value decides whether the extra houses are shown.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.CustomerFollowBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DisplayUtil;

import java.util.List;

/**
 * 房源跟进adapter
 */
public class CustomerHouseFollowAdapter extends BaseAdpater<CustomerFollowBean> {
    /**
     * Context and list go to BaseAdpater, which supplies the c, datas and layoutInflater fields
     * used in getView.
     */
    public CustomerHouseFollowAdapter(Context c, List<CustomerFollowBean> datas) {
        super(c, datas);
    }

    /**
     * Builds or reuses a row view, with the ViewHolder kept in the view's tag. Every visibility
     * that can vary is set explicitly on each call, because a recycled row still holds the
     * previous record's state.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_customer_house_follow_layout,
                    null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CustomerFollowBean bean = datas.get(position);
        // moreTvSize sums the line counts of all house titles, and titleHight keeps the line
        // height last read. Both stay 0 when the record has no houses, so they then add nothing to
        // the line height.
        int moreTvSize = 0;
        int titleHight = 0;
        // The first row has no line above its dot, so vSxOne is hidden. When the list has only one
        // entry, the lower segment is hidden too, and no segment is drawn.
        if (position == 0) {
            viewHolder.vSxOne.setVisibility(View.INVISIBLE);
            if (datas.size() == 1) {
                viewHolder.vSxTwo.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.vSxTwo.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.vSxOne.setVisibility(View.VISIBLE);
            viewHolder.vSxTwo.setVisibility(View.VISIBLE);
        }

        // Hidden by default and shown again only when the record has at least one house, so a
        // recycled row does not keep an earlier house block.
        viewHolder.relaTophouse.setVisibility(View.GONE);
        //跟进方式
        if ("2".equals(bean.getFollow_type())) {
            viewHolder.tvType.setText("带看跟进");
        } else {
            viewHolder.tvType.setText("电话跟进");
        }

        //跟进时间
        if (!TextUtils.isEmpty(bean.getCreate_time())) {
            // create_time is parsed as a number of type long before formatting, so a non-numeric
            // value throws NumberFormatException.
            viewHolder.tvTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(bean.getCreate_time())));
        } else {
            viewHolder.tvTime.setText("未返回时间");
        }

        //跟进内容
        viewHolder.tvContent.setText(AndroidUtils.getText(bean.getContent()));

        // A null or empty house list takes the else branch, which hides the marker and the
        // extra-house container.
        if (bean.getHouse() != null && bean.getHouse().size() > 0) {
            viewHolder.relaTophouse.setVisibility(View.VISIBLE);
            viewHolder.vIshave.setVisibility(View.VISIBLE);
            viewHolder.ivHaveMore.setVisibility(View.INVISIBLE);
            viewHolder.llAddview.setVisibility(View.GONE);

            // Only the first house fills the fixed top block. Houses from index 1 on are added
            // below it.
            CustomerFollowBean.HouseBean houseBean = bean.getHouse().get(0);
            viewHolder.tvTitle.setText(houseBean.getHouse_detail());

            if ("36".equals(houseBean.getHouse_type())) {
                viewHolder.ivStateType1.setImageResource(R.mipmap.ic_customer_follow_list_label_office);
            } else if ("37".equals(houseBean.getHouse_type())) {
                viewHolder.ivStateType1.setImageResource(R.mipmap.ic_customer_follow_list_label_shop);
            } else {
                viewHolder.ivStateType1.setImageResource(R.mipmap.ic_customer_follow_list_label_house);
            }

            if ("2".equals(houseBean.getTrade_type())) {
                viewHolder.ivStateType2.setImageResource(R.mipmap.ic_customer_follow_list_label_rent);
            } else {
                viewHolder.ivStateType2.setImageResource(R.mipmap.ic_customer_follow_list_label_sale);
            }

            // measure(0, 0) passes UNSPECIFIED specs, so the title is measured without a width
            // limit before its line count and line height are read.
            viewHolder.tvTitle.measure(0, 0);
            int titltLineCount = viewHolder.tvTitle.getLineCount();
            if (titltLineCount > 0) {
                moreTvSize = moreTvSize + titltLineCount;
                titleHight = viewHolder.tvTitle.getLineHeight();
                Log.e("number one", "--->" + titltLineCount + "  " + titleHight);
            }

            // With two or more houses, the arrow becomes visible in its collapsed form, and the
            // extra houses are built.
            if (bean.getHouse().size() > 1) {
                viewHolder.ivHaveMore.setVisibility(View.VISIBLE);
                viewHolder.ivHaveMore.setImageResource(R.mipmap.icon_tab_pulldown_defualt);

                // A value of "2" marks the row as expanded: the container is shown and the arrow
                // switches to its selected image. Any other value leaves llAddview GONE, but the
                // extra items are still built and their lines still count toward moreTvSize.
                if ("2".equals(bean.getIs_villable())) {
                    viewHolder.llAddview.setVisibility(View.VISIBLE);
                    viewHolder.ivHaveMore.setImageResource(R.mipmap.icon_tab_pulldown_selected);
                }

                // Clears items added on an earlier bind of this recycled row, so the houses do not
                // pile up.
                viewHolder.llAddview.removeAllViews();
                // Starts at 1 because index 0 is already shown in the top block. House type and
                // trade type map to icons in the same way as for the first house.
                for (int i = 1; i < bean.getHouse().size(); i++) {
                    View item = LayoutInflater.from(c).inflate(R.layout.item_customer_house_follow_item_layout, null);
                    TextView title = (TextView) item.findViewById(R.id.tv_title);
                    ImageView state1 = (ImageView) item.findViewById(R.id.iv_state_type1);
                    ImageView state2 = (ImageView) item.findViewById(R.id.iv_state_type2);

                    title.setText(bean.getHouse().get(i).getHouse_detail());
                    if ("36".equals(bean.getHouse().get(i).getHouse_type())) {
                        state1.setImageResource(R.mipmap.ic_customer_follow_list_label_office);
                    } else if ("37".equals(bean.getHouse().get(i).getHouse_type())) {
                        state1.setImageResource(R.mipmap.ic_customer_follow_list_label_shop);
                    } else {
                        state1.setImageResource(R.mipmap.ic_customer_follow_list_label_house);
                    }

                    if ("2".equals(bean.getHouse().get(i).getTrade_type())) {
                        state2.setImageResource(R.mipmap.ic_customer_follow_list_label_rent);
                    } else {
                        state2.setImageResource(R.mipmap.ic_customer_follow_list_label_sale);
                    }

                    title.measure(0, 0);
                    int nextLineCount = title.getLineCount();
                    if (nextLineCount > 0) {
                        moreTvSize = moreTvSize + nextLineCount;
                        // titleHight is one line's height, while moreTvSize sums the line counts of
                        // all titles.
                        titleHight = title.getLineHeight();
                        Log.e("number " + i, "--->" + nextLineCount + "  " + titleHight + "  size=" + moreTvSize);
                    }
                    viewHolder.llAddview.addView(item);
                }
            }
        } else {
            viewHolder.vIshave.setVisibility(View.GONE);
            viewHolder.llAddview.setVisibility(View.GONE);
        }

        //等级
        if (AndroidUtils.getText(bean.getNew_level()).equals(AndroidUtils.getText(bean.getOld_level()))) {
            // Old and new levels that are equal, with null counted as the empty text of getText,
            // show one level icon, with the arrow and second icon hidden.
            viewHolder.ivLevelOne.setVisibility(View.VISIBLE);
            viewHolder.ivLevelTo.setVisibility(View.INVISIBLE);
            viewHolder.ivLevelTwo.setVisibility(View.INVISIBLE);
            setLevelImg(viewHolder.ivLevelOne, bean.getNew_level());
        } else {
            viewHolder.ivLevelOne.setVisibility(View.VISIBLE);
            viewHolder.ivLevelTo.setVisibility(View.VISIBLE);
            viewHolder.ivLevelTwo.setVisibility(View.VISIBLE);

            // Both levels must be non-empty before parsing. Otherwise only the new level is shown,
            // and an empty one maps to the D icon in setLevelImg.
            if (!TextUtils.isEmpty(bean.getOld_level()) && !TextUtils.isEmpty(bean.getNew_level())) {
                int newLevel = Integer.parseInt(bean.getNew_level());
                int oldLevel = Integer.parseInt(bean.getOld_level());

                // In setLevelImg, "1" is A and "4" is D, so a larger number is a lower grade. For
                // example, old "1" and new "3" show the down arrow between A and C. Equal numbers
                // never reach this branch.
                if (newLevel > oldLevel) {
                    viewHolder.ivLevelTo.setImageResource(R.mipmap.ic_customer_follow_list_level_down);
                } else {
                    viewHolder.ivLevelTo.setImageResource(R.mipmap.ic_customer_follow_list_level_up);
                }
                setLevelImg(viewHolder.ivLevelOne, bean.getOld_level());
                setLevelImg(viewHolder.ivLevelTwo, bean.getNew_level());
            } else {
                viewHolder.ivLevelOne.setVisibility(View.VISIBLE);
                viewHolder.ivLevelTo.setVisibility(View.INVISIBLE);
                viewHolder.ivLevelTwo.setVisibility(View.INVISIBLE);
                setLevelImg(viewHolder.ivLevelOne, bean.getNew_level());
            }
        }

        // Measured without limits, like the titles, to read how many lines the content takes.
        viewHolder.tvContent.measure(0, 0);
        int count = viewHolder.tvContent.getLineCount();

        // Unconstrained measurement of the whole row container gives the base height for the
        // timeline segment.
        viewHolder.llAll.measure(0, 0);
        int hight = viewHolder.llAll.getMeasuredHeight();

        //竖线高度随内容与房源行数撑开
        if (count > 0) {
            // The segment is 1 dp wide. Its height is 2 dp plus the row height, plus the content
            // lines, plus the title lines. For example, hight 200 px, 2 content lines of 40 px and
            // 3 title lines with titleHight 36 px give 2 dp + 200 + 80 + 108 px. The else branch
            // drops the content term when no line count is reported.
            int lHight = viewHolder.tvContent.getLineHeight() * count;
            viewHolder.vSxTwo.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dip2px(c, 1), DisplayUtil.dip2px(c, 2) + hight + lHight
                    + moreTvSize * titleHight));
        } else {
            viewHolder.vSxTwo.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dip2px(c, 1), DisplayUtil.dip2px(c, 2) + hight
                    + moreTvSize * titleHight));
        }

        // The position is stored in the tag rather than captured, and a fresh listener replaces
        // the old one on each bind. setMyClicker must have been called before the arrow is tapped.
        viewHolder.ivHaveMore.setTag(position);
        viewHolder.ivHaveMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myClicker.setChange((int) v.getTag());
            }
        });

        return convertView;
    }

    /**
     * Maps "1" to "4" to the A to D icons, and maps an empty value to D. Any other value has no
     * case, so the view keeps the image it already had.
     */
    private void setLevelImg(ImageView ivLevelOne, String new_level) {
        if (TextUtils.isEmpty(new_level)) {
            ivLevelOne.setImageResource(R.mipmap.ic_customer_home_list_label_level_d);
        } else {
            switch (new_level) {
                case "1":
                    ivLevelOne.setImageResource(R.mipmap.ic_customer_home_list_label_level_a);
                    break;
                case "2":
                    ivLevelOne.setImageResource(R.mipmap.ic_customer_home_list_label_level_b);
                    break;
                case "3":
                    ivLevelOne.setImageResource(R.mipmap.ic_customer_home_list_label_level_c);
                    break;
                case "4":
                    ivLevelOne.setImageResource(R.mipmap.ic_customer_home_list_label_level_d);
                    break;
            }
        }
    }

    static class ViewHolder {
        @Bind(R.id.v_sx_one)
        View vSxOne;
        @Bind(R.id.v_sx_two)
        View vSxTwo;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.v_ishave)
        View vIshave;
        @Bind(R.id.iv_have_more)
        ImageView ivHaveMore;
        @Bind(R.id.iv_state_type1)
        ImageView ivStateType1;
        @Bind(R.id.iv_state_type2)
        ImageView ivStateType2;
        @Bind(R.id.ll_state)
        LinearLayout llState;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.rela_tophouse)
        RelativeLayout relaTophouse;
        @Bind(R.id.ll_addview)
        LinearLayout llAddview;
        @Bind(R.id.iv_level_one)
        ImageView ivLevelOne;
        @Bind(R.id.iv_level_to)
        ImageView ivLevelTo;
        @Bind(R.id.iv_level_two)
        ImageView ivLevelTwo;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.ll_all)
        LinearLayout llAll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receiver for expand-arrow taps. It stays null until setMyClicker is called.
     */
    private MyClicker myClicker;

    public void setMyClicker(MyClicker myClicker) {
        this.myClicker = myClicker;
    }

    /**
     * 更多房源展开点击
     */
    public interface MyClicker {
        void setChange(int position);
    }

}
