/*
 * An AlertDialog that confirms a deletion. Show it through showDialog, which records a position, a
 * comment and a DingEntity. The positive button then hands those three values to the listener's
 * delectClick, and the negative button only dismisses.
 */
package com.draviza.mall.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.draviza.mall.bean.CommentEntity;
import com.draviza.mall.entity.DingEntity;

/** Confirms deleting one's own comment; the listener gets the comment shown last by showDialog. */
public class DelectCommentDialog extends AlertDialog {
    private ClickListener listener;
    private int position;
    private CommentEntity comment;
    private DingEntity dingItem;

    public DelectCommentDialog(Context context) {
        super(context);
        setMessage("确定删除这条评论吗？");
        setButton(BUTTON_POSITIVE, "删除", (d, w) -> {
            // If no listener has been set, this tap passes nothing on.
            if (listener != null) listener.delectClick(position, comment, dingItem);
        });
        setButton(BUTTON_NEGATIVE, "取消", (d, w) -> dismiss());
    }

    /**
     * The three values are stored before show, so the positive button always passes the latest
     * ones. Calling it again on the same dialog replaces the earlier values.
     */
    public void showDialog(int position, CommentEntity comment, DingEntity dingItem) {
        this.position = position;
        this.comment = comment;
        this.dingItem = dingItem;
        show();
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void delectClick(int position, CommentEntity commentEntity, DingEntity dingItem);
    }
}
