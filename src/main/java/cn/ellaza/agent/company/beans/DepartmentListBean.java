/*
 * Describes one row of a department listing, which is either a person or a department, and holds
 * only plain field access with no parceling. The caller supplies the isDepartment flag, which
 * records which of the two constructors filled the row. Fields the other constructor would fill
 * stay null until a setter is called.
 */
package cn.ellaza.agent.company.beans;

public class DepartmentListBean {
    private boolean isDepartment;
    private String head;
    private String job_title;
    private String nickname;
    private String status;
    private String uid;
    private String members_count;
    private String title;
    private String is_public;
    /**
     * Starts false and changes only through setLastDepartmentIndex; neither constructor sets it.
     */
    private boolean isLastDepartmentIndex = false;

    public boolean isLastDepartmentIndex() {
        return isLastDepartmentIndex;
    }

    public void setLastDepartmentIndex(boolean lastDepartmentIndex) {
        isLastDepartmentIndex = lastDepartmentIndex;
    }

    public String getIs_public() {
        return is_public;
    }

    public void setIs_public(String is_public) {
        this.is_public = is_public;
    }

    /**
     * Person-row constructor: fills uid, nickname, job_title, head, status and is_public, and
     * leaves title and members_count null. The argument order differs from the assignment order,
     * so callers must pass uid first and nickname second.
     */
    public DepartmentListBean(String uid, String nickname, String job_title, String head, String status,String is_public,boolean isDepartment) {
        this.head = head;
        this.job_title = job_title;
        this.nickname = nickname;
        this.status = status;
        this.uid = uid;
        this.isDepartment = isDepartment;
        this.is_public = is_public;
    }

    /**
     * Department-row constructor: fills only uid, title and members_count, and leaves head,
     * job_title, nickname, status and is_public null.
     */
    public DepartmentListBean(String uid, String title, String members_count, boolean isDepartment) {
        this.uid = uid;
        this.members_count = members_count;
        this.title = title;
        this.isDepartment = isDepartment;
    }

    public String getHead() {
        return head;
    }

    public String getJob_title() {
        return job_title;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public String getMembers_count() {
        return members_count;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDepartment() {
        return isDepartment;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMembers_count(String members_count) {
        this.members_count = members_count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDepartment(boolean department) {
        isDepartment = department;
    }
}
