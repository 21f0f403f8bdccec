// Stand-in for Tencent IM (not runnable here: native libraries and cloud); keeps its state in memory in this process.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMFriendApplicationResult {
    private final List<V2TIMFriendApplication> list;

    V2TIMFriendApplicationResult(List<V2TIMFriendApplication> list) {
        this.list = list;
    }

    public List<V2TIMFriendApplication> getFriendApplicationList() {
        return list;
    }
}
