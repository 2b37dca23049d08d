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
        if (jsonParamTypes == null || jsonParams == null) {
            return;
        }

        this.paramTypes = new Class[jsonParamTypes.length()];
        this.params = new Object[this.paramTypes.length];
        for (int i = 0; i < this.paramTypes.length; ++i) {
            this.paramTypes[i] = Class.forName(jsonParamTypes.getString(i));
            this.params[i] = jsonParams.get(i);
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
