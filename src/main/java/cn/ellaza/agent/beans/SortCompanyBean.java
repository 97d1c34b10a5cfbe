/*
 * Builds an entry for a list with an index bar: the constructor takes all values up front, and the
 * entry reports letter as its index tag through getBaseIndexTag. The inherited BaseIndexBean
 * drives grouping from that tag.
 */
package cn.ellaza.agent.beans;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexBean;

/**
 * A member in the lists with an index bar; letter is the member's index letter.
 */
public class SortCompanyBean extends BaseIndexBean {

    private String avatar;
    private String job;
    private String name;
    private String position;
    private String uid;
    private String hx_id;
    private String letter;
    private String tel;

    /**
     * All eight parameters are strings, so passing them in the wrong sequence still compiles.
     * Callers must follow uid, hx_id, name, job, avatar, letter, tel, position exactly.
     */
    public SortCompanyBean(String uid, String hx_id, String name, String job, String avatar, String letter, String tel, String position) {
        this.uid = uid;
        this.hx_id = hx_id;
        this.name = name;
        this.job = job;
        this.avatar = avatar;
        this.letter = letter;
        this.tel = tel;
        this.position = position;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getJob() {
        return job;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Returns letter as given to the constructor, with no case change or fallback, so null or
     * mixed-case letters reach the index bar unchanged.
     */
    @Override
    public String getBaseIndexTag() {
        return letter;
    }
}
