package com.draviza.mall.listener;

import java.util.List;

/**
 * Friend picker result: the chosen user ids, or dismissed without a choice.
 */
public interface FriendSelectCallback {
    void onSelected(List<String> userIdList);

    void dismiss();
}
