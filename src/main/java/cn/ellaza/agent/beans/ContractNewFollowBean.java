/*
 * Mutable follow-up record with seven string fields, such as content, create_time, type and
 * type_text, each of which can be set without checks.
 */
package cn.ellaza.agent.beans;

public class ContractNewFollowBean {

    private String content;
    private String create_time;
    private String head_link;
    private String type;
    private String type_text;
    private String user_name;
    private String org_name;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getHead_link() {
        return head_link;
    }

    public void setHead_link(String head_link) {
        this.head_link = head_link;
    }

    public String getType() {
        return type;
    }

    /**
     * type and type_text are set independently, so nothing here keeps a type code and its display
     * text in step.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * org_name has a setter but no getter here, so once set, its value can be reached only through
     * reflection.
     */
    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }
}
