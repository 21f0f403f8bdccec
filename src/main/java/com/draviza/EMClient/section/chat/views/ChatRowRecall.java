/*
 * Chat-list row for a recalled message. Its only view is a TextView built in code and centred
 * horizontally, and the text is filled each time the row is bound.
 */
package com.draviza.EMClient.section.chat.views;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/** Centred note in place of a recalled message: "You recalled a message" or "<from> recalled a message". */
public class ChatRowRecall extends EaseChatRow {
    private TextView contentView;

    public ChatRowRecall(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        setGravity(Gravity.CENTER_HORIZONTAL);
        contentView = new TextView(getContext());
        addView(contentView);
    }

    /**
     * Nothing to look up, because the text view was created in onInflateView.
     */
    @Override
    protected void onFindViewById() {
    }

    @Override
    protected void onSetUpView() {
        // Sent messages use the self form. Received ones put the sender id from getFrom into the
        // other string.
        contentView.setText(message.direct() == EMMessage.Direct.SEND
                ? context.getString(R.string.msg_recall_by_self)
                : context.getString(R.string.msg_recall_by_user, message.getFrom()));
    }
}
