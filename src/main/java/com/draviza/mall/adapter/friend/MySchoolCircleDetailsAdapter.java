/*
 * Binds school circle posts (DingEntity): author name and avatar, school years, major, text,
 * images, the list of likes and the list of comments. Each user action except image taps is handed
 * to a FabulousClickListener. Tapping the item root reports the post, tapping a comment reports a
 * reply, and the more button opens an SnsPopupWindow whose like or comment choice is reported
 * likewise. Tapping an image opens PicturePreviewActivity directly. The like index and like state
 * found during binding are captured for the popup's like choice.
 */
package com.draviza.mall.adapter.friend;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draviza.mall.R;
import com.draviza.mall.activity.friend.PicturePreviewActivity;
import com.draviza.mall.dialog.SnsPopupWindow;
import com.draviza.mall.bean.CommentEntity;
import com.draviza.mall.entity.DingEntity;
import com.draviza.mall.model.LikeEntity;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.widget.CommentListView;
import com.draviza.mall.widget.ExpandTextView;
import com.draviza.mall.widget.MultiImageView;
import com.draviza.mall.widget.PraiseListView;
import com.hyphenate.easeui.widget.EaseImageView;

import java.util.ArrayList;
import java.util.List;

public class MySchoolCircleDetailsAdapter extends BaseQuickAdapter<DingEntity, BaseViewHolder> {

    /**
     * May stay null; each callback is guarded, so without it taps do nothing apart from image
     * previews and opening the popup.
     */
    private FabulousClickListener listener;

    public MySchoolCircleDetailsAdapter(List<DingEntity> data) {
        super(R.layout.item_my_school_circle_details, data);
    }

    public void setListener(FabulousClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DingEntity entity) {
        baseViewHolder.setText(R.id.frcircle_username_tv, entity.getCreate_name());
        ExpandTextView contentTv = (ExpandTextView) baseViewHolder.findView(R.id.frcircle_content_tv);
        MultiImageView multImg = (MultiImageView) baseViewHolder.findView(R.id.frcircle_content_imgs);
        //点赞列表控件
        PraiseListView praiseListView = (PraiseListView) baseViewHolder.findView(R.id.praiseListView);
        //评论列表控件
        CommentListView commentListView = (CommentListView) baseViewHolder.findView(R.id.commentlist_view);
        //头像控件
        EaseImageView userIconIv = (EaseImageView) baseViewHolder.findView(R.id.frcircle_usericon_iv);
        //包所有点赞与评论的父Layout
        LinearLayout parentLayout = baseViewHolder.getView(R.id.rl_parent);
        //部分点击
        View itemRootView = baseViewHolder.findView(R.id.item_root_view);
        //操作按钮
        View moreIv = baseViewHolder.findView(R.id.fricircle_more_iv);

        baseViewHolder.setText(R.id.school_time_tv, entity.start_time + "-" + entity.end_time + "年");
        baseViewHolder.setText(R.id.major_tv, entity.major);

        contentTv.setText(entity.getContent());

        String pic;
        // Any value starting with "http", which includes "https", is used as is; others go through
        // SPUtils.getImageUrl. head_pic must not be null.
        if (entity.getHead_pic().startsWith("http")) {
            pic = entity.getHead_pic();
        } else {
            pic = SPUtils.getImageUrl(entity.getHead_pic());
        }
        Glide.with(userIconIv).load(pic).into(userIconIv);

        multImg.setList(entity.getPhotoInfo());

        itemRootView.setOnClickListener(view -> {
            if (listener != null) listener.clickItem(entity, view);
        });

        // The preview gets a fresh list holding getImgList's items and the tapped index; the
        // view's context must be an Activity or the cast fails.
        multImg.setOnItemClickListener((view1, position) -> {
            ArrayList list = new ArrayList();
            list.addAll(entity.getImgList());
            PicturePreviewActivity.startImgPreviewActivity((Activity) multImg.getContext()
                    , view1
                    , position
                    , list);
        });

        // Both lists must be non-null. The shared parent is hidden when there is nothing to show,
        // and either branch below makes it visible again, which a recycled row needs.
        boolean likeState = (entity.getLike().size() > 0);
        boolean commentState = (entity.getComment().size() > 0);
        if (!likeState && !commentState) {
            parentLayout.setVisibility(View.GONE);
        }

        //点赞列表
        int likeSize = entity.getLike().size();
        int likeposition = 0;
        boolean isLike = false;
        if (likeSize > 0) {
            parentLayout.setVisibility(View.VISIBLE);
            praiseListView.setVisibility(View.VISIBLE);
            praiseListView.setDatas(entity.getLike());

            // Keeps the last like whose uid is the signed-in user's. With uids [a, b, a] and user
            // a, likeposition is 2 and isLike true; with no match they stay 0 and false.
            for (int i = 0; i < likeSize; i++) {
                if (((LikeEntity) entity.getLike().get(i)).uid.equals(SPUtils.getUserId())) {
                    likeposition = i;
                    isLike = true;
                }
            }

        } else {
            praiseListView.setVisibility(View.GONE);
        }

        if (entity.getComment().size() > 0) {
            parentLayout.setVisibility(View.VISIBLE);
            commentListView.setVisibility(View.VISIBLE);
            //评论列表
            commentListView.setDatas(entity.getComment());
            //评论的回调接口
            commentListView.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // position indexes entity.getComment(), the same list given to the view.
                    CommentEntity commentEntity = (CommentEntity) entity.getComment().get(position);
                    if (commentEntity != null) {
                        //对评论进行回复
                        if (commentEntity.getReviewer_id().equals(entity.getUid())) {

                            if (listener != null) {
                                // getItemPosition looks up the post's current adapter position at
                                // tap time rather than using a bind-time index.
                                listener.clickComment(entity, getItemPosition(entity), true, position);
                            }

                        } else {
                            //对他人的评论进行回复
                            if (listener != null) {
                                listener.clickComment(entity, getItemPosition(entity), false, position);
                            }
                        }

                    }
                }
            });
        } else {
            commentListView.setVisibility(View.GONE);
        }

        //点赞/评论弹窗
        SnsPopupWindow snsPopupWindow;
        // A new popup is made on every bind, so its listener always captures this row's entity and
        // like state.
        snsPopupWindow = new SnsPopupWindow(getContext());
        moreIv.setOnClickListener(view -> {
            snsPopupWindow.showPopupWindow(view);
        });
        // Copies assigned once, needed so the anonymous listener can capture values that were
        // reassigned above.
        int finalLikeposition = likeposition;
        boolean finalIsLike = isLike;
        snsPopupWindow.setClickListener(new SnsPopupWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int which) {
                // Choice 0 reports a like toggle with the user's like index and whether they
                // already like the post; choice 1 reports a new comment with -1 in place of a
                // comment index. Any choice, handled or not, closes the popup.
                switch (which) {
                    case 0:
                        if (listener != null) {
                            listener.clickFabulous(entity, finalLikeposition, finalIsLike);
                        }
                        break;
                    case 1:
                        //评论
                        if (listener != null) {
                            listener.clickComment(entity, getItemPosition(entity), false, -1);
                        }
                        break;
                }
                snsPopupWindow.dismiss();
            }
        });

    }

    /**
     * clickFabulous's pos is an index into the like list, while clickComment's pos is an adapter
     * position and ToPos the tapped comment's index or -1.
     */
    public interface FabulousClickListener {
        void clickItem(DingEntity entity, View view);

        void clickFabulous(DingEntity entity, int pos, boolean mIsLike);

        void clickComment(DingEntity entity, int pos, boolean isSelf, int ToPos);
    }
}
