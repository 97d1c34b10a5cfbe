package cn.ellaza.agent.beans;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The params of a list filter, handed to the search screen in an Intent.
 */
public class MapHouseListFilter implements Serializable {

    private HashMap<String, String> map;

    public MapHouseListFilter(HashMap<String, String> map) {
        this.map = map;
    }

    public HashMap<String, String> getMap() {
        return map;
    }
}
