/*
 * Reads a JSON value as a string and parses it as a long, so both 42 and "42" work. The strict
 * getter turns a parse failure into JSONException; the lenient one returns defaultValue, so a
 * value like 1.5 yields the default.
 */
package com.un.libunutil;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONHelpers {
    public static long getLongFromJSONObject(JSONObject jsonObject, String key) throws JSONException {
        String valueID = jsonObject.getString(key);
        try {
            return Long.parseLong(valueID);
        } catch (NumberFormatException e) {
            throw new JSONException("Value " + valueID + " at " + key + " cannot be converted to long.");
        }
    }

    public static long optLongFromJSONObject(JSONObject jsonObject, String key, long defaultValue) {
        try {
            String valueID = jsonObject.getString(key);
            return Long.parseLong(valueID);
        } catch (JSONException | NumberFormatException e) {
            return defaultValue;
        }
    }
}
