// Stand-in for the mini-program engine (not served; it runs no mini program): JSON parsing that answers an empty array for text that isn't one.
package com.baidu.swan.apps.util;

import org.json.JSONArray;
import org.json.JSONException;

public class SwanAppJSONUtils {
    public static JSONArray parseStringToArray(String text) {
        if (text == null) {
            return new JSONArray();
        }
        try {
            return new JSONArray(text);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
