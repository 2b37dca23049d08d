// Stand-in for Umeng push's UMessage (com.umeng.umsdk:push): a push message read from its JSON form
// ({"msg_id", "display_type", "body": {"title", "text", "custom"}, "extra"}).
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class UMessage {
    public String msg_id;
    public String display_type;
    public String title;
    public String text;
    public String custom;
    public JSONObject extra;

    public UMessage(JSONObject json) throws JSONException {
        msg_id = json.optString("msg_id", null);
        display_type = json.optString("display_type", null);
        JSONObject body = json.optJSONObject("body");
        if (body == null) {
            body = json;
        }
        title = body.optString("title", null);
        text = body.optString("text", null);
        custom = body.optString("custom", null);
        extra = json.optJSONObject("extra");
    }
}
