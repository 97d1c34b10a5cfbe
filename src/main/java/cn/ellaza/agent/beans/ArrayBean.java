package cn.ellaza.agent.beans;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;

/**
 *  房产发布页面  业主添加/修改页面 数据源 JsonArray类型
 */
public class ArrayBean implements Serializable {

    /**
     * owers and contacts stay raw JSON arrays. Their entries are not mapped into beans here.
     * JSONArray is not Serializable, so writeObject and readObject carry them as JSON text.
     */
    private transient JSONArray owers;
    private transient JSONArray contacts;

    public JSONArray getOwers() {
        return owers;
    }

    public void setOwers(JSONArray owers) {
        this.owers = owers;
    }

    public JSONArray getContacts() {
        return contacts;
    }

    public void setContacts(JSONArray contacts) {
        this.contacts = contacts;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(owers == null ? null : owers.toString());
        out.writeObject(contacts == null ? null : contacts.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String owersText = (String) in.readObject();
        String contactsText = (String) in.readObject();
        try {
            owers = owersText == null ? null : new JSONArray(owersText);
            contacts = contactsText == null ? null : new JSONArray(contactsText);
        } catch (JSONException e) {
            throw new InvalidObjectException(e.getMessage());
        }
    }
}
