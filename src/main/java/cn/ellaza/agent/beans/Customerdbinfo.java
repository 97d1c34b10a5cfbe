/*
 * Maps one table row to an object: id is the key column, and customer_id and createtime are the
 * stored values. toString prints all three.
 */
package cn.ellaza.agent.beans;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A customer the user opened, kept by DBHelper in the xUtils table customerdbinfo.
 */
@Table(name = "customerdbinfo")
public class Customerdbinfo {

    /**
     * isId = true makes this the row key. The two-argument constructor leaves it at 0.
     */
    @Column(name = "id", isId = true)
    private int id;
    @Column(name = "customer_id")
    private String customer_id;
    @Column(name = "createtime")
    private long createtime;

    public Customerdbinfo() {
    }

    /**
     * createtime is stored exactly as given; this constructor reads no clock.
     */
    public Customerdbinfo(String customer_id, long createtime) {
        this.customer_id = customer_id;
        this.createtime = createtime;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    /**
     * Prints the fields in declaration order, with customer_id in single quotes.
     */
    @Override
    public String toString() {
        return "Customerdbinfo{" +
                "id=" + id +
                ", customer_id='" + customer_id + '\'' +
                ", createtime=" + createtime +
                '}';
    }
}
