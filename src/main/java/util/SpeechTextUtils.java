package util;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Text of a dictation result (the recognizer's JSON: ws[].cw[0].w, word by word), with the
 * punctuation the recognizer adds left out, so the words can be used as a search keyword.
 */
public class SpeechTextUtils {

    public static String clean(String json) {
        StringBuilder text = new StringBuilder();
        if (json == null || json.isEmpty()) {
            return "";
        }
        try {
            JSONArray words = new JSONObject(json).optJSONArray("ws");
            if (words != null) {
                for (int i = 0; i < words.length(); i++) {
                    JSONArray candidates = words.getJSONObject(i).optJSONArray("cw");
                    if (candidates != null && candidates.length() > 0) {
                        text.append(candidates.getJSONObject(0).optString("w"));
                    }
                }
            }
        } catch (Exception e) {
            return "";
        }
        return text.toString().replaceAll("[，。？！、,.?!]", "").trim();
    }
}
