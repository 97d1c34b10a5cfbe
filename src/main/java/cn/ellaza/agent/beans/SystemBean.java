/*
 * Holds nine read-only string fields, including counts, a message, a result and a type, exposed
 * through getters only.
 */
package cn.ellaza.agent.beans;

public class SystemBean {

    /**
     * count and lease_count are text. A caller treating them as numbers must parse them and handle
     * null or non-numeric values.
     */
    private String count;
    private String create_time;
    private String house;
    private String lease_count;
    private String msg;
    private String result;
    private String result_type;
    private String share_group_name;
    private String type;

    public String getCount() {
        return count;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getHouse() {
        return house;
    }

    public String getLease_count() {
        return lease_count;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public String getResult_type() {
        return result_type;
    }

    public String getShare_group_name() {
        return share_group_name;
    }

    public String getType() {
        return type;
    }
}
