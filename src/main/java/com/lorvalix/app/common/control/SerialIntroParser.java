/*
 * Turns a JSON array string into SerialIntro objects, one per array element, copying six string
 * fields from each. Empty or null input yields null rather than an empty list, and malformed JSON
 * throws to the caller.
 */
package com.lorvalix.app.common.control;

import android.text.TextUtils;

import com.lorvalix.app.common.model.SerialIntro;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 解析车型介绍<p>
 */
public class SerialIntroParser  
{

    public ArrayList<SerialIntro> parse2Object(String str)throws Exception {
        ArrayList<SerialIntro> list = new ArrayList<SerialIntro>();
        if (!TextUtils.isEmpty(str)) {
            JSONArray jArry = new JSONArray(str);
            for (int i = 0; i < jArry.length(); i++) {
                SerialIntro model = build(jArry.getJSONObject(i));
                list.add(model);
            }
        }else{
            // Only empty or null input reaches this line; a valid "[]" gives an empty list
            // instead.
            list=null;
        }
        return  list;
    }

    /**
     * optString is used for every field, so a missing key does not throw and the object is still
     * built.
     */
    private SerialIntro build(final JSONObject jObj) {
        SerialIntro model = new SerialIntro();
        model.setName(jObj.optString("Name"));
        model.setCoverPhoto(jObj.optString("CoverPhoto"));
        model.setMasterID(jObj.optString("MasterID"));
        model.setIntroduction(jObj.optString("Introduction"));
        model.setLogoInfo(jObj.optString("LogoInfo"));
        model.setDebug(jObj.optString("debug"));
        return model;
    }
}
