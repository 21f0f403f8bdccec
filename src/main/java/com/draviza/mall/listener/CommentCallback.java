package com.draviza.mall.listener;

/**
 * Reply to a comment: the ids of the dynamic, the replied user, the target and the parent comment.
 */
public interface CommentCallback {
    void onReply(String topicId, int replayUserId, int targetId, int parentId, String niceName);
}
