/*
 * Mutable report option with a title, a report type and a chose value, each a settable string. A
 * selection state can therefore be changed on the same item without building a new one.
 */
package cn.ellaza.agent.beans;

public class ReportBean {

    private String chose;
    private String report_type;
    private String title;

    public String getChose() {
        return chose;
    }

    public void setChose(String chose) {
        this.chose = chose;
    }

    public String getReport_type() {
        return report_type;
    }

    public void setReport_type(String report_type) {
        this.report_type = report_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
