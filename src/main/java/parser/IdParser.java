package parser;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/** Filter ids a router URL carries as one comma-separated parameter ("3,5,7"), as the list the filter holds. */
public class IdParser {

    public static List<String> parse(String ids) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(ids)) {
            return list;
        }
        for (String id : ids.split(",")) {
            String trimmed = id.trim();
            if (!trimmed.isEmpty()) {
                list.add(trimmed);
            }
        }
        return list;
    }
}
