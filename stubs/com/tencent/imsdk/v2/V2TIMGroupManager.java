// Stand-in for Tencent IM (V2TIM): the served imsdk needs its native library, which cannot load on this JVM.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    public void getGroupsInfo(List<String> groupIDs, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        List<V2TIMGroupInfoResult> out = new ArrayList<>();
        for (String id : groupIDs) {
            out.add(new V2TIMGroupInfoResult(new V2TIMGroupInfo(id, V2TIMManager.getInstance().groupNotices.get(id))));
        }
        callback.onSuccess(out);
    }
}
