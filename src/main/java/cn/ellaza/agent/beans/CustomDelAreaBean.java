/*
 * Row value whose six fields are set together by the constructor. After that, only showLine can
 * change, through its setter.
 */
package cn.ellaza.agent.beans;

public class CustomDelAreaBean {

    private String areaId;
    private String bussId;
    private String id;
    private String title;
    private int type;
    private boolean showLine;

    /**
     * The parameter order differs from the field order: id and title come first and type comes
     * last. So new CustomDelAreaBean("7", "A", "3", "9", true, 1) gives id 7, title A, areaId 3,
     * bussId 9 and type 1.
     */
    public CustomDelAreaBean(String id, String title, String areaId, String bussId, boolean showLine, int type) {
        this.id = id;
        this.title = title;
        this.areaId = areaId;
        this.bussId = bussId;
        this.showLine = showLine;
        this.type = type;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getBussId() {
        return bussId;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }
}
