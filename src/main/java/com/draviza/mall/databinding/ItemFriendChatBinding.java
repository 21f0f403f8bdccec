/*
 * Binds the item_friend_chat layout, whose top view is itself a ConversationListLayout. No child
 * is looked up: bind casts the root and stores it twice, once as the root and once as the public
 * conversationList field.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;

public final class ItemFriendChatBinding implements ViewBinding {
    @NonNull
    private final ConversationListLayout rootView;

    /**
     * Same object as rootView, exposed under a field name for callers that work with the list.
     */
    @NonNull
    public final ConversationListLayout conversationList;

    private ItemFriendChatBinding(@NonNull ConversationListLayout rootView,
            @NonNull ConversationListLayout conversationList) {
        this.rootView = rootView;
        this.conversationList = conversationList;
    }

    @Override
    @NonNull
    public ConversationListLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_friend_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendChatBinding bind(@NonNull View rootView) {
        // A null root is rejected explicitly with the message rootView; any non-null view that is
        // not a ConversationListLayout fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ConversationListLayout conversationList = (ConversationListLayout) rootView;

        return new ItemFriendChatBinding(conversationList, conversationList);
    }
}
