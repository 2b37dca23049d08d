/*
 * Normalizes an analytics event JSON object in place, in three passes that normalizeEvent runs in
 * a fixed order. First, every leaf value is turned into a string, recursing into nested objects,
 * arrays and lists. Next, the lprops object is split: keys without a leading "$" move to bizexts,
 * and a fixed set of device-identifier keys move to devexts. Last, a built-in nested mapping
 * renames the top-level keys and the keys inside lprops and devexts to short codes. The caller's
 * object is mutated, and nothing is returned.
 */
package com.velvelix.stc.debugbridge;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless utility; every method is static and works only on the JSONObject passed in.
 */
public class PayloadNormalizer {
    /**
     * 标准化事件数据
     * 1. 值的数据类型全部转换为 String
     * 2. 拆分事件数据
     * 3. 字段名转换为编码进行索引
     */
    public static void normalizeEvent(JSONObject event) {
        // The order matters: stringifying first means the values moved by the split are already
        // strings, and the split must come before renaming, since the mapping renames keys inside
        // devexts, which exists only after the split.
        try {
            //1. 值的数据类型全部转换为 String
            stringifyValues(event);
            //2. 拆分事件数据
            splitProperties(event);
            //3. 字段转换为编码进行索引
            applyBuiltinMapping(event);
        } catch (Throwable e) {
            // Any failure, such as lprops not being a JSONObject, is reported and swallowed, and
            // the steps not yet run are skipped, so the event can be left partly normalized.
            CrashReporter.handleError(e);
        }
    }

    /**
     * Renames keys using a fixed three-part mapping: top-level keys, keys nested under lprops, and
     * keys nested under devexts.
     */
    private static void applyBuiltinMapping(JSONObject event) throws JSONException {
        String builtin = "{\n" +
                "    \"appkey\":\"appkey\",\n" +
                "    \"time\":\"itime\",\n" +
                "    \"distinctId\":\"distid\",\n" +
                "    \"event\":\"ltype\",\n" +
                "    \"uuid\":\"req_id\",\n" +
                "    \"lprops\":{\n" +
                "        \"$session_id\":\"$sn_id\",\n" +
                "        \"$sdk_version\":\"$sdkver\",\n" +
                "        \"$sdk_type\":\"$sdktyp\",\n" +
                "        \"$is_login\":\"$islogin\",\n" +
                "        \"$is_first_time\":\"$isfsttm\",\n" +
                "        \"$is_first_day\":\"$isfstday\",\n" +
                "        \"$time_zone\":\"$tmz\",\n" +
                "        \"$app_version\":\"$av\",\n" +
                "        \"$device_model\":\"$mdl\",\n" +
                "        \"$os\":\"$os\",\n" +
                "        \"$os_version\":\"$osv\",\n" +
                "        \"$network_type\":\"$nt\",\n" +
                "        \"$screen_width\":\"$scrw\",\n" +
                "        \"$screen_height\":\"$scrh\",\n" +
                "        \"$device_factory\":\"$fac\",\n" +
                "        \"$language\":\"$lang\",\n" +
                "        \"$device_id\":\"$dvid\",\n" +
                "        \"$deviceId_from\":\"$devfrom\",\n" +
                "        \"$deviceId_first\":\"$devfst\",\n" +
                "        \"$device_name\":\"$devnm\",\n" +
                "        \"$is_time_calibrated\":\"$istmcal\",\n" +
                "        \"$mac_address\":\"$mac\",\n" +
                "        \"$channel\":\"$cha\",\n" +
                "        \"$latitude\":\"$lat\",\n" +
                "        \"$longitude\":\"$lng\",\n" +
                "        \"$brand\":\"$brand\",\n" +
                "        \"$wifi\":\"$wifi\",\n" +
                "        \"$carrier_name\":\"$no\",\n" +
                "        \"$pkg_name\":\"$pkg\",\n" +
                "        \"$referrer\":\"$ref\",\n" +
                "        \"$is_fragment\":\"$isfrgm\",\n" +
                "        \"$duration\":\"$du\",\n" +
                "        \"$crash_type\":\"$crshtyp\",\n" +
                "        \"$crash_data\":\"$crshdat\",\n" +
                "        \"$is_from_background\":\"$isfrombg\",\n" +
                "        \"$original_id\":\"$origid\",\n" +
                "        \"$click_x\":\"$clkx\",\n" +
                "        \"$click_y\":\"$clky\",\n" +
                "        \"$element_x\":\"$elmx\",\n" +
                "        \"$element_y\":\"$elmy\",\n" +
                "        \"$element_type\":\"$elmtyp\",\n" +
                "        \"$element_content\":\"$elmcntt\",\n" +
                "        \"$element_position\":\"$elmpos\",\n" +
                "        \"$element_path\":\"$elmpath\",\n" +
                "        \"$url\":\"$url\",\n" +
                "        \"$element_id\":\"$elmid\",\n" +
                "        \"$title\":\"$title\",\n" +
                "        \"$element_clickable\":\"$elmckab\",\n" +
                "        \"$page_width\":\"$pgw\",\n" +
                "        \"$page_height\":\"$pgh\",\n" +
                "        \"$screen_dpi\":\"$scrdpi\",\n" +
                "        \"$screen_scale\":\"$scrsca\",\n" +
                "        \"$first_visit_language\":\"$fstvstlang\",\n" +
                "        \"$is_auto\":\"$is_auto\",\n" +
                "        \"$first_visit_time\":\"$fstvsttm\",\n" +
                "        \"$parent_url\":\"$purl\"\n" +
                "    },\n" +
                "    \"devexts\":{\n" +
                "        \"$idfa\":\"$ia\",\n" +
                "        \"$idfv\":\"$iv\",\n" +
                "        \"$android_id\":\"$adrid\",\n" +
                "        \"$oaid\":\"$oaid\",\n" +
                "        \"$utdid\":\"$utdid\",\n" +
                "        \"$imei\":\"$im\",\n" +
                "        \"$adid\":\"$adid\"\n" +
                "    }\n" +
                "}";
        // The literal is parsed again on each call; a nested object as a value tells renameKeys to
        // descend into the event's object of the same name.
        JSONObject mapping = new JSONObject(builtin);
        renameKeys(event, mapping);
    }

    /**
     * 将 lprops 的键值对拆分到 bizexts 和 devexts，并从 lprops 中移除被拆分的键值对
     */
    private static void splitProperties(JSONObject event) throws JSONException {
        // A null event or a missing lprops leaves the event untouched, and in that case no uuid is
        // added.
        if (event == null) {
            return;
        }
        // 当不存在 lprops 字段的时候直接返回
        if (!event.has("lprops")) {
            return;
        }
        // The uuid is added only when lprops exists; the mapping later renames it to req_id.
        if (!event.has("uuid")) {
            event.put("uuid", String.valueOf(UUID.randomUUID()));
        }
        // A lprops value that is not a JSONObject throws ClassCastException here, and
        // normalizeEvent catches it.
        JSONObject props = (JSONObject) event.get("lprops");
        // 把 bizexts 相关信息进行拆分
        if (!event.has("bizexts")) {
            JSONObject bizexts = new JSONObject();
            // Example: lprops {"$os":"android","color":"red"} becomes lprops {"$os":"android"}
            // plus bizexts {"color":"red"}; when bizexts already exists, no key is moved.
            Iterator<String> iterator = props.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (!key.startsWith("$")) {
                    bizexts.putOpt(key, props.get(key));
                    // Removing through the key iterator deletes the moved entry from lprops during
                    // the loop.
                    iterator.remove();
                }
            }
            // bizexts is always added, even when it is empty.
            event.put("bizexts", bizexts);
        }
        // 把 devexts 相关信息进行拆分
        if (!event.has("devexts")) {
            // Skipped when devexts is already present, so any device IDs stay in lprops.
            JSONObject devexts = new JSONObject();
            // remove returns null for an absent key, so only identifiers that are present are
            // copied.
            Object oaid = props.remove("$oaid");
            if (null != oaid) devexts.put("$oaid", oaid);
            Object androidId = props.remove("$android_id");
            if (null != androidId) devexts.put("$android_id", androidId);
            Object imei = props.remove("$imei");
            if (null != imei) devexts.put("$imei", imei);
            Object adid = props.remove("$adid");
            if (null != adid) devexts.put("$adid", adid);
            Object utdid = props.remove("$utdid");
            if (null != utdid) devexts.put("$utdid", utdid);
            event.put("devexts", devexts);
        }
    }

    /**
     * 将所有值递归转换为 String
     */
    private static void stringifyValues(JSONObject event) {
        // Values are replaced in place; for example {"n":3,"ok":true} becomes {"n":"3","ok":"1"}.
        if (event == null) {
            return;
        }
        try {
            // put on a key that already exists only replaces its value, so the key set being
            // iterated does not change.
            Iterator<String> iterator = event.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object value = event.opt(key);
                try {
                    // A failure on one key is reported, and the loop goes on with the remaining
                    // keys.
                    event.put(key, convertValue(value));
                } catch (JSONException e) {
                    CrashReporter.handleError(e);
                }
            }
        } catch (Throwable e) {
            CrashReporter.handleError(e);
        }
    }

    // 按 mapping 将 event 的键改名，嵌套的 JSONObject 递归处理
    private static void renameKeys(JSONObject event, JSONObject mapping)
            throws JSONException {
        // An empty or null event or mapping ends this branch; this also covers a nested object
        // that optJSONObject did not find.
        if (event == null || event.length() <= 0 || mapping == null || mapping.length() <= 0) {
            return;
        }
        Iterator<String> iterator = mapping.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // Mapping keys that are absent from the event are skipped.
            Object newKey = mapping.opt(key);
            if (newKey instanceof String) {
                String s = (String) newKey;
                // opt returns null for a missing key, so no key is created; a value already stored
                // under the target name is overwritten by put.
                if (!TextUtils.isEmpty(s) && event.opt(key) != null) {
                    Object value = event.remove(key);
                    event.put(s, value);
                }
            } else if (newKey instanceof JSONObject) {
                // The top-level key itself, such as lprops, keeps its name; only the keys inside
                // it are renamed.
                renameKeys(event.optJSONObject(key), (JSONObject) newKey);
            }
        }
    }

    // 布尔值转为 "1"/"0"，容器类型原地递归转换，其余转为字符串
    private static Object convertValue(Object value) throws JSONException {
        // Containers are converted in place and returned as the same instance, so the parent's put
        // stores the same object again.
        if (value instanceof String) {
            return value;
        } else if (value instanceof List) {
            convertList((List<Object>) value);
            return value;
        } else if (value instanceof Boolean) {
            // true becomes "1" and false becomes "0", rather than "true" or "false".
            return ((Boolean) value).booleanValue() ? "1" : "0";
        } else if (value instanceof JSONObject) {
            stringifyValues((JSONObject) value);
            return value;
        } else if (value instanceof JSONArray) {
            convertArray((JSONArray) value);
            return value;
        }
        // Numbers and anything else go through String.valueOf; for example 1.5 becomes "1.5", and
        // JSONObject.NULL becomes the text "null".
        return String.valueOf(value);
    }

    private static void convertList(List<Object> list)
            throws JSONException {
        // Each element is replaced by index, so nested lists, arrays and objects are converted in
        // place too.
        for (int i = 0; i < list.size(); i++) {
            list.set(i, convertValue(list.get(i)));
        }
    }

    private static void convertArray(JSONArray array)
            throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            // put with an index replaces the element at that position, so the array length stays
            // the same.
            array.put(i, convertValue(array.opt(i)));
        }
    }

}
