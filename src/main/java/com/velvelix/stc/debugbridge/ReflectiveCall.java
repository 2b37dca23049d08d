/*
 * Describes a field read or a method call parsed from JSON and applies it to a target object
 * through ReflectUtils. The constructor reads reflect_name. When both params_type and params
 * arrays are present, it resolves each type name to a Class and pairs it with the raw JSON value
 * at the same index. invoke then calls the method if types were parsed, and otherwise reads a
 * field of that name.
 */
package com.velvelix.stc.debugbridge;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReflectiveCall {
    private final String reflectName;

    private Class<?>[] paramTypes;
    private Object[] params;

    public ReflectiveCall(JSONObject json) throws ClassNotFoundException, JSONException {
        this.reflectName = json.optString("reflect_name", null);
        if (TextUtils.isEmpty(this.reflectName)) {
            return;
        }

        final JSONArray jsonParamTypes = json.optJSONArray("params_type");
        final JSONArray jsonParams = json.optJSONArray("params");
        // If either array is missing, paramTypes stays null and invoke treats the name as a field.
        if (jsonParamTypes == null || jsonParams == null) {
            return;
        }

        this.paramTypes = new Class[jsonParamTypes.length()];
        this.params = new Object[this.paramTypes.length];
        // The count comes from params_type. If params is shorter, JSONArray.get throws
        // JSONException.
        for (int i = 0; i < this.paramTypes.length; ++i) {
            this.paramTypes[i] = classForName(jsonParamTypes.getString(i));
            this.params[i] = jsonParams.get(i);
        }
    }

    /**
     * Primitive names map to their primitive classes because Class.forName cannot resolve them.
     * Any other name must be fully qualified, or ClassNotFoundException is thrown.
     */
    private static Class<?> classForName(String name) throws ClassNotFoundException {
        switch (name) {
            case "boolean": return boolean.class;
            case "byte": return byte.class;
            case "char": return char.class;
            case "short": return short.class;
            case "int": return int.class;
            case "long": return long.class;
            case "float": return float.class;
            case "double": return double.class;
            default: return Class.forName(name);
        }
    }

    public Object invoke(Object target) {
        if (paramTypes == null) {
            return ReflectUtils.getField(target, reflectName);
        } else {
            return ReflectUtils.invokeWithArgs(target, reflectName, paramTypes, params);
        }
    }
}
