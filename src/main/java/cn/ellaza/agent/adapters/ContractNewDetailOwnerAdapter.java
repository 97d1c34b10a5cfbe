/*
 * Builds each contract row from two person lists, inflating one child view per owner and one per
 * customer into the row's two containers. A section whose list is null or empty is hidden. Each
 * phone number is shown masked or plain according to is_see, with the raw number kept in the phone
 * view's tag. Four adapter-wide lists collect the mask icons and phone views of children whose
 * is_see is "1", and tapping such a child reveals every registered number of its group through
 * setOwnerOrCustomerVill. getView removes a recycled row's old children from those lists before
 * rebuilding the row.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ContractNewOwnerInfoBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 业主、客户信息列表
 */

public class ContractNewDetailOwnerAdapter extends BaseAdpater<ContractNewOwnerInfoBean> {

    /**
     * Holder of the row being bound, reassigned at the top of every getView.
     */
    private ViewHolder mViewHolder;

    public ContractNewDetailOwnerAdapter(Context context, List<ContractNewOwnerInfoBean> datas) {
        super(context, datas);
    }

    public void setData(List<ContractNewOwnerInfoBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_contractnew_detail_item_owner_new_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        ContractNewOwnerInfoBean bean = datas.get(position);

        // a recycled row still holds the children added on its previous bind
        unregisterChildren(mViewHolder.llOwnerLayout, ownerPassImgs, ownerPassPhones);
        // Must run before removeAllViews, because it walks the current children to find which
        // views to drop from the lists.
        unregisterChildren(mViewHolder.llCustomerLayout, customerPassImgs, customerPassPhones);
        mViewHolder.llOwnerLayout.removeAllViews();
        mViewHolder.llCustomerLayout.removeAllViews();

        // A null or empty owner list hides the whole owner section; children are appended in list
        // order.
        if (bean.getOwner() != null && bean.getOwner().size() > 0) {
            mViewHolder.llCtowner.setVisibility(View.VISIBLE);
            for (int i = 0; i < bean.getOwner().size(); i++) {
                addOwneOrCustomerView(i, "owner", mViewHolder.llOwnerLayout, bean.getOwner().get(i));
            }
        } else {
            mViewHolder.llCtowner.setVisibility(View.GONE);
        }

        if (bean.getUser() != null && bean.getUser().size() > 0) {
            mViewHolder.llCtcustomer.setVisibility(View.VISIBLE);
            for (int j = 0; j < bean.getUser().size(); j++) {
                addOwneOrCustomerView(j, "customer", mViewHolder.llCustomerLayout, bean.getUser().get(j));
            }
        } else {
            mViewHolder.llCtcustomer.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Removes each child's mask icon and phone view from the given lists. ArrayList.remove(Object)
     * drops the first matching entry and does nothing for a view that was never registered, as for
     * children whose is_see was not "1".
     */
    private void unregisterChildren(LinearLayout layout, ArrayList<ImageView> imgs, ArrayList<TextView> phones) {
        for (int k = 0; k < layout.getChildCount(); k++) {
            View old = layout.getChildAt(k);
            imgs.remove(old.findViewById(R.id.iv_pass));
            phones.remove(old.findViewById(R.id.tv_phone));
        }
    }

    /**
     * 添加业主或客户视图
     */
    private void addOwneOrCustomerView(int index, final String tag, LinearLayout mLayout, final ContractNewOwnerInfoBean.UserBean userBean) {
        View child = LayoutInflater.from(c).inflate(R.layout.item_contractnew_detail_ownerorcustomer_layout, null);

        ImageView pass = (ImageView) child.findViewById(R.id.iv_pass);
        TextView nameText = (TextView) child.findViewById(R.id.tv_name);
        TextView phoneText = (TextView) child.findViewById(R.id.tv_phone);

        TextView moneyText = (TextView) child.findViewById(R.id.tv_money);
        TextView cardsText = (TextView) child.findViewById(R.id.tv_cards);
        TextView addrText = (TextView) child.findViewById(R.id.tv_addr);

        LinearLayout llAddr = (LinearLayout) child.findViewById(R.id.ll_addr);
        LinearLayout llCards = (LinearLayout) child.findViewById(R.id.ll_cards);

        RelativeLayout clickRela = (RelativeLayout) child.findViewById(R.id.rela_pass);

        // The placeholder label is used only when the mobile is empty; any tag other than "owner"
        // is treated as customer.
        String hintStr = "业主姓名";
        if (!"owner".equals(tag)) {
            hintStr = "客户姓名";
        }

        // With a mobile, is_see "1" shows the masked number and the tappable mask icon, "2" shows
        // the full number with no icon, and any other value shows the masked number without an
        // icon. Without a mobile, the name slot gets the placeholder label and the phone slot gets
        // the title.
        if (!TextUtils.isEmpty(userBean.getMobile())) {
            nameText.setText(userBean.getTitle());
            if ("1".equals(userBean.getIs_see())) {
                phoneText.setText(AndroidUtils.getPhonePassText(userBean.getMobile()));
                pass.setVisibility(View.VISIBLE);
            } else if ("2".equals(userBean.getIs_see())) {
                phoneText.setText(AndroidUtils.getText(userBean.getMobile()));
                pass.setVisibility(View.GONE);
            } else {
                phoneText.setText(AndroidUtils.getPhonePassText(userBean.getMobile()));
                pass.setVisibility(View.GONE);
            }
        } else {
            nameText.setText(hintStr);
            phoneText.setText(userBean.getTitle());
            pass.setVisibility(View.GONE);
        }
        pass.setTag(tag + "_pass");
        // The plain tag keeps the raw mobile so a reveal can restore it; the keyed tag uses an
        // application resource id, which setTag(int, Object) requires as its key.
        phoneText.setTag(userBean.getMobile());
        phoneText.setTag(R.string.special, tag + "_phone");

        // Views with is_see "1" are registered per group, so one tap reveals every such number in
        // that group, not just this child.
        if ("owner".equals(tag) && "1".equals(userBean.getIs_see())) {
            ownerPassImgs.add(pass);
            ownerPassPhones.add(phoneText);
        } else if (!"owner".equals(tag) && "1".equals(userBean.getIs_see())) {
            customerPassImgs.add(pass);
            customerPassPhones.add(phoneText);
        }

        // An empty or null price shows "0" instead of a formatted amount.
        if (!TextUtils.isEmpty(userBean.getPrice())) {
            moneyText.setText(AndroidUtils.getMoneyType(userBean.getPrice()));
        } else {
            moneyText.setText("0");
        }

        // The cards and address lines are hidden entirely when their value is empty.
        if (!TextUtils.isEmpty(userBean.getCode())) {
            llCards.setVisibility(View.VISIBLE);
            cardsText.setText(AndroidUtils.getNoIntText(userBean.getCode()));
        } else {
            llCards.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(userBean.getAddress())) {
            llAddr.setVisibility(View.VISIBLE);
            addrText.setText(AndroidUtils.getNoIntText(userBean.getAddress()));
        } else {
            llAddr.setVisibility(View.GONE);
        }

        // The is_see value travels on the clicked view's tag: "1" reveals the group, "0" shows a
        // no-permission toast, and "2" or any other value does nothing.
        clickRela.setTag(userBean.getIs_see());
        clickRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String issee = (String) v.getTag();

                if ("1".equals(issee)) {
                    setOwnerOrCustomerVill(tag);
                } else if ("0".equals(issee)) {
                    CommonUtils.showToast(c, "无权查看业主电话", Toast.LENGTH_SHORT);
                }
            }
        });


        if (TextUtils.isEmpty(userBean.getMobile())) {
            pass.setVisibility(View.GONE);
        }

        mLayout.addView(child);
    }

    /**
     * 设置业主或客户 隐私化问题
     */
    private void setOwnerOrCustomerVill(String tag) {
        // Any tag other than "owner" uses the customer lists. Icons are hidden and each phone gets
        // its raw number back from its tag; a null or empty tag is skipped, so that text stays as
        // it is. The views stay registered, so a second tap repeats the same work. The revealed
        // state is not saved in the beans, so a rebind masks the numbers again.
        if ("owner".equals(tag)) {
            for (ImageView img : ownerPassImgs) {
                img.setVisibility(View.GONE);
            }
            for (TextView phone : ownerPassPhones) {
                Object phoneTag = phone.getTag();
                String mStr = phoneTag == null ? null : phoneTag.toString();
                if (!TextUtils.isEmpty(mStr)) {
                    phone.setText(mStr);
                }
            }
        } else {
            for (ImageView img : customerPassImgs) {
                img.setVisibility(View.GONE);
            }
            for (TextView phone : customerPassPhones) {
                Object phoneTag = phone.getTag();
                String mStr = phoneTag == null ? null : phoneTag.toString();
                if (!TextUtils.isEmpty(mStr)) {
                    phone.setText(mStr);
                }
            }
        }
    }

    /**
     * Shared by all rows: addOwneOrCustomerView fills these with the views of is_see "1" children,
     * and unregisterChildren prunes them when a row is rebuilt.
     */
    private ArrayList<ImageView> ownerPassImgs = new ArrayList<ImageView>();
    private ArrayList<TextView> ownerPassPhones = new ArrayList<TextView>();
    private ArrayList<ImageView> customerPassImgs = new ArrayList<ImageView>();
    private ArrayList<TextView> customerPassPhones = new ArrayList<TextView>();

    static class ViewHolder {
        @Bind(R.id.ll_owner_layout)
        LinearLayout llOwnerLayout;
        @Bind(R.id.ll_ctowner)
        LinearLayout llCtowner;
        @Bind(R.id.ll_customer_layout)
        LinearLayout llCustomerLayout;
        @Bind(R.id.ll_ctcustomer)
        LinearLayout llCtcustomer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
