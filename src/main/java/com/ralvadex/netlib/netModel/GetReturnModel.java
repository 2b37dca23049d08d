/*
 * Wraps a response's "Result" map in a ReturnModel holding a message and a return code. The
 * one-argument constructor reads "OutMsg" and casts "Return" to Integer; the two-argument one acts
 * only for TYPE_NEW_SELL_CONSIGN, reading "Msg" and parsing "Return" from text. The model is never
 * null but stays unfilled when the map is null or the type differs.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.NumberUtil;
import com.ralvadex.netlib.model.ReturnModel;

import java.util.Map;

public class GetReturnModel {
    public static final String RESULT = "Result";
    public static final String RETURN = "Return";
    public static final String OUTMSG = "OutMsg";
    public static final String MSG = "Msg";
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_NEW_SELL_CONSIGN = 1;

    private ReturnModel model = new ReturnModel();

    public GetReturnModel(Map<String, Object> resultMap) throws NetException {
        if (resultMap != null) {
            Map<String, Object> result = (Map<String, Object>) resultMap.get(RESULT);
            model.setOutMsg(String.valueOf(result.get(OUTMSG)));
            // The cast expects an Integer object; any other type, such as a Long, throws
            // ClassCastException.
            model.setResout((Integer) result.get(RETURN));
        }
    }

    public GetReturnModel(Map<String, Object> resultMap, int type) throws NetException {
        if (type == TYPE_NEW_SELL_CONSIGN && resultMap != null) {
            Map<String, Object> result = (Map<String, Object>) resultMap.get(RESULT);
            model.setOutMsg(String.valueOf(result.get(MSG)));
            model.setResout(NumberUtil.parseInt(String.valueOf(result.get(RETURN)), 0));
        }
    }

    public ReturnModel getModel() {
        return model;
    }
}
