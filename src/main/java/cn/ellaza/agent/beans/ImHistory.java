/*
 * Holds one history message as five read-only strings: content, ext, from, timestamp and type. The
 * timestamp is text, so sorting by time needs parsing first.
 */
package cn.ellaza.agent.beans;

public class ImHistory {

    private String content;
    private String ext;
    private String from;
    private String timestamp;
    private String type;

    public String getContent() {
        return content;
    }

    public String getExt() {
        return ext;
    }

    public String getFrom() {
        return from;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }
}
