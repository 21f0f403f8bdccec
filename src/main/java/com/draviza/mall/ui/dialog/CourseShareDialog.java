package com.draviza.mall.ui.dialog;

import androidx.fragment.app.FragmentActivity;

/**
 * Share sheet of a course catalogue: the course's link page goes out through the ShareDialog
 * channels (WeChat, Moments, Weibo, DingTalk, QQ, copy link).
 */
public final class CourseShareDialog {

    public static class ShareDialogBuilder extends ShareDialog.ShareBuilder {

        public ShareDialogBuilder(FragmentActivity activity) {
            super(activity);
        }

        /** Takes the course name, its image and its link page, and shows the sheet. */
        public ShareDialogBuilder setGoodsInfo(String courseName, String imageUrl, String link) {
            setTextShare("", imageUrl, courseName, link, courseName);
            createDialog();
            show();
            return this;
        }
    }
}
