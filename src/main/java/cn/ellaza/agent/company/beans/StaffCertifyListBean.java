/*
 * Staff entry with nickname and uid.
 */
package cn.ellaza.agent.company.beans;

public class StaffCertifyListBean {

    private String nickname;
    private String uid;

    public String getNickname() {
        return nickname;
    }

    public String getUid() {
        return uid;
    }
}
