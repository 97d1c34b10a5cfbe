/*
 * Maps one database row holding a key, a house id and a long creation time.
 */
package cn.ellaza.agent.beans;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A house the user opened, kept by DBHelper in the xUtils table housedbinfo.
 */
@Table(name = "housedbinfo")
public class Housedbinfo {

    /**
     * isId marks this column as the row key; the two-argument constructor leaves it at 0.
     */
    @Column(name = "id", isId = true)
    private int id;
    @Column(name = "houseid")
    private String houseid;
    @Column(name = "createtime")
    private long createtime;

    /**
     * The database layer needs a no-argument constructor to build the rows it reads back.
     */
    public Housedbinfo() {
    }

    public Housedbinfo(String houseid, long createtime) {
        this.houseid = houseid;
        this.createtime = createtime;
    }

    public String getHouseid() {
        return houseid;
    }

    @Override
    public String toString() {
        // For example, new Housedbinfo("12", 5L) prints Housedbinfo{id=0, houseid='12',
        // createtime=5}.
        return "Housedbinfo{" +
                "id=" + id +
                ", houseid='" + houseid + '\'' +
                ", createtime=" + createtime +
                '}';
    }
}
