// Stand-in for Tencent IM (not runnable here: native libraries and cloud); keeps its state in memory in this process.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMGroupMemberInfoResult {
    private final List<V2TIMGroupMemberFullInfo> list;

    V2TIMGroupMemberInfoResult(List<V2TIMGroupMemberFullInfo> list) {
        this.list = list;
    }

    public List<V2TIMGroupMemberFullInfo> getMemberInfoList() {
        return list;
    }
}
