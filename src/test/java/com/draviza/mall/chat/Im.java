package com.draviza.mall.chat;

import static org.junit.Assert.assertNull;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/** What other IM users do meanwhile (the IM stand-in answers on the main looper). */
final class Im {
    private Im() {
    }

    /** Runs a call that answers one value and returns the value (a failure fails the test). */
    static <T> T call(Consumer<V2TIMValueCallback<T>> call) {
        Object[] box = new Object[2];
        call.accept(new V2TIMValueCallback<T>() {
            @Override
            public void onSuccess(T t) {
                box[0] = t;
                box[1] = true;
            }

            @Override
            public void onError(int code, String desc) {
                box[1] = desc;
            }
        });
        ShadowLooper.idleMainLooper();
        assertNull(box[1] instanceof String ? box[1] : null);
        @SuppressWarnings("unchecked") T t = (T) box[0];
        return t;
    }

    static void run(Consumer<V2TIMCallback> call) {
        call(c -> call.accept(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                c.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                c.onError(code, desc);
            }
        }));
    }

    /** Logs this process in as the user (the IM knows the seeded users by their names). */
    static void login(String id) {
        run(c -> V2TIMManager.getInstance().login(id, "sig-" + id, c));
    }

    /** The logged-in user makes a group of itself and the others. */
    static String group(String name, String... others) {
        String id = call(c -> V2TIMManager.getInstance().createGroup("Work", null, name, c));
        Im.<List<V2TIMGroupMemberOperationResult>>call(c -> V2TIMManager.getGroupManager().inviteUserToGroup(id, Arrays.asList(others), c));
        return id;
    }

    static List<String> members(String groupId) {
        V2TIMGroupMemberInfoResult r = call(c -> V2TIMManager.getGroupManager().getGroupMemberList(groupId, 0, 0, c));
        List<String> ids = new ArrayList<>();
        for (V2TIMGroupMemberFullInfo m : r.getMemberInfoList()) ids.add(m.getUserID());
        return ids;
    }
}
