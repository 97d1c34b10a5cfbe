/*
 * Callback for signing a contract. It passes the contract's id, numbers, amount and price, plus
 * the seller, buyer and broker members. Each member comes with an int flag and is followed by a
 * remark.
 */
package cn.ellaza.agent.listener;

import cn.ellaza.agent.beans.MemberBean;

public interface FlowActionListener {
    void doSignContract(String id,
                        String num,
                        String unitNum,
                        String amount,
                        String price,
                        MemberBean seller,
                        int sellerOld,
                        MemberBean buyer,
                        int buyerOld,
                        MemberBean broker,
                        int junior,
                        String remark);
}
