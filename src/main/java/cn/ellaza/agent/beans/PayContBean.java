/*
 * Describes a user's account: uid, nickname, mobile, avatar link, registration and end times, and
 * an expiry flag. It also holds a list of goods, each with a title, price, pay price, discount,
 * info, remark and a minimum month count. All fields are read-only.
 */
package cn.ellaza.agent.beans;

import java.util.List;

public class PayContBean {

    private String end_time;
    private List<GoodsListBean> goods_list;
    private String head_link;
    /**
     * The expiry flag is a string, so callers compare text rather than test a boolean.
     */
    private String is_expire;
    private String mobile;
    private String nickname;
    private String reg_time;
    private String uid;

    public String getEnd_time() {
        return end_time;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public String getHead_link() {
        return head_link;
    }

    public String getIs_expire() {
        return is_expire;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReg_time() {
        return reg_time;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Static nested, so goods entries exist without an enclosing PayContBean instance.
     */
    public static class GoodsListBean {

        private String discount;
        private String info;
        /**
         * The only int field here starts at 0 in a new instance, so an unset value reads as 0
         * rather than null.
         */
        private int min_month;
        private String pay_price;
        private String price;
        private String remark;
        private String title;

        public String getDiscount() {
            return discount;
        }

        public String getInfo() {
            return info;
        }

        public int getMin_month() {
            return min_month;
        }

        public String getPay_price() {
            return pay_price;
        }

        public String getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
        }

        public String getTitle() {
            return title;
        }
    }
}
