/*
 * Feeds a RecyclerView from one list of DingEntity entries, where an entry of item type 0 at
 * position 0 draws as a banner with three tappable areas and other entries draw as post cards.
 * Each card shows the author, text, images, time, school, likes and comments, and sets the
 * visibility of every optional part on each bind so recycled holders don't keep an earlier post's
 * state. Taps never change the list here; they are passed, with the adapter position and the
 * entity, to the ClickItemListener set through setListener. The list given to setDatas is kept by
 * reference and shared with getDatas and addItems.
 */
package com.draviza.mall.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draviza.mall.R;
import com.draviza.mall.activity.friend.PicturePreviewActivity;
import com.draviza.mall.dialog.SnsPopupWindow;
import com.draviza.mall.entity.DingEntity;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.friend.FriendDynamicRequest;
import com.draviza.mall.utils.DateUtil;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.widget.CommentListView;
import com.draviza.mall.widget.ExpandTextView;
import com.draviza.mall.widget.MultiImageView;
import com.draviza.mall.widget.PraiseListView;
import com.hyphenate.easeui.widget.EaseImageView;

import java.util.ArrayList;
import java.util.List;

public class FriendCircleNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * Stays null until setListener is called; every callback checks it, so taps before then do
     * nothing.
     */
    private ClickItemListener listener;
    private List<DingEntity> datas = new ArrayList<>();
    /**
     * A value of 0 hides the author's name and shows the mosaic view on every card; any other
     * value shows the name and removes the mosaic.
     */
    private int mEduStatus;
    public static final int BANNER_TYPE = 0;
    public static final int COMMON_TYPE = 1;
    public static final int EMPT_TYPE = 2;
    public static final int HEADVIEW_SIZE = 1;

    public void setListener(ClickItemListener listener) {
        this.listener = listener;
    }

    /**
     * Redraws every row, because the edu status is read only while binding.
     */
    public void setmEduStatus(int mEduStatus) {
        this.mEduStatus = mEduStatus;
        this.notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to that list show up here after
     * the next notify.
     */
    public void setDatas(List<DingEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends into whichever list is current, so a list passed to setDatas must support addAll.
     */
    public void addItems(List<DingEntity> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Acts only when the list holds exactly one entry. Unlike the other mutators it does not
     * notify the RecyclerView, so the caller has to refresh it.
     */
    public void addEmpt() {
        if (datas.size() == 1) {
            datas.add(new DingEntity(5));
        }
    }

    public FriendCircleNewsAdapter(int edu) {
        this.mEduStatus = edu;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The inflater is created once, from the first parent's context, and reused for every
        // later view type.
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.getContext());
        }

        // Any view type other than BANNER_TYPE or EMPT_TYPE gets the post card layout.
        if (viewType == BANNER_TYPE) {
            View view = inflater.inflate(R.layout.friendcircle_top_view, viewGroup, false);
            return new BannerHolder(view);
        } else if (viewType == EMPT_TYPE) {
            View view = inflater.inflate(R.layout.item_empt_default_nodata, viewGroup, false);
            return new EmptHolder(view);
        } else {
            View view = inflater.inflate(R.layout.friendcircle_news_view, viewGroup, false);
            return new CommNewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof BannerHolder) {
            BannerHolder bannerHolder = (BannerHolder) viewHolder;
            // The three banner areas report fixed indexes to clickTop: 0 for certification, 1 for
            // friend circle and 2 for dynamic.
            bannerHolder.certificationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.clickTop(0);
                    }
                }
            });
            bannerHolder.friendCircleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.clickTop(1);
                    }
                }
            });
            bannerHolder.dynamicView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.clickTop(2);
                    }
                }
            });
        }

        if (viewHolder instanceof CommNewHolder) {
            // Adapter positions index the list directly, so a banner entry at position 0 means the
            // first post is at position 1.
            final DingEntity dingEntity = datas.get(position);
            final CommNewHolder commNewHolder = (CommNewHolder) viewHolder;
            commNewHolder.contentTv.setText(dingEntity.getContent());
            final boolean isLike;
            final boolean hasComment;
            // getLike() and getComment() are called without null checks, so every entry bound as a
            // post card needs both lists, even when they are empty.
            isLike = dingEntity.getLike().size() > 0;
            hasComment = dingEntity.getComment().size() > 0;
            String url = SPUtils.getImageUrl(dingEntity.getHead_pic());
            Glide.with(commNewHolder.usericon).load(url).into(commNewHolder.usericon);
            commNewHolder.usernameTv.setText(dingEntity.getCreate_name());
            if (mEduStatus == 0) {
                commNewHolder.usernameTv.setVisibility(View.INVISIBLE);
                commNewHolder.mosic.setVisibility(View.VISIBLE);
            } else {
                commNewHolder.usernameTv.setVisibility(View.VISIBLE);
                commNewHolder.mosic.setVisibility(View.GONE);
            }
            commNewHolder.releaseTimeTv.setText(DateUtil.getDateOfTime(dingEntity.getCreate_time()));
            commNewHolder.contnetImgList.setList(dingEntity.getPhotoInfo());
            // The tapped index and a copied ArrayList of the post's image urls go to the preview
            // screen. The item view's context is cast to Activity, so the list has to be shown
            // inside an Activity.
            commNewHolder.contnetImgList.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int index) {
                    ArrayList<String> imgList = new ArrayList<>();
                    imgList.addAll(dingEntity.getImgList());
                    PicturePreviewActivity.startImgPreviewActivity((Activity) commNewHolder.itemView.getContext(), view, index, imgList);
                }
            });
            commNewHolder.schoolTv.setText(dingEntity.school_name);
            // The like/comment area is hidden only when the post has neither likes nor comments;
            // each branch below sets it to VISIBLE again.
            if (!isLike && !hasComment) {
                commNewHolder.commentLl.setVisibility(View.GONE);
            }
            if (isLike) {
                commNewHolder.pariseListview.setOnItemClickListener(new PraiseListView.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                    }
                });
                commNewHolder.pariseListview.setDatas(dingEntity.getLike());
                commNewHolder.pariseListview.setVisibility(View.VISIBLE);
                commNewHolder.commentLl.setVisibility(View.VISIBLE);
            } else {
                commNewHolder.pariseListview.setVisibility(View.GONE);
            }
            if (hasComment) {
                dingEntity.getComment().size();
                commNewHolder.commentList.setVisibility(View.VISIBLE);
                commNewHolder.commentLl.setVisibility(View.VISIBLE);
                commNewHolder.commentList.setDatas(dingEntity.getComment());
                // isAuthor is true when the comment's reviewer id equals the post's uid. For
                // example, a post with uid "7" and a tapped comment whose reviewer is "7" calls
                // clickComment(position, entity, true, index). getReviewer_id() must not be null.
                commNewHolder.commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int commentPosition) {
                        if (dingEntity.getComment().get(commentPosition).getReviewer_id().equals(dingEntity.getUid())) {
                            if (listener != null) {
                                listener.clickComment(position, dingEntity, true, commentPosition);
                            }
                        } else {
                            if (listener != null) {
                                listener.clickComment(position, dingEntity, false, commentPosition);
                            }
                        }
                    }
                });
            } else {
                commNewHolder.commentList.setVisibility(View.GONE);
            }
            // The popup belongs to the holder and is reused across binds, so its like type and
            // click listener are replaced each time a new post is bound.
            SnsPopupWindow popupWindow = commNewHolder.popupWindow;
            boolean selfLiked = false;
            int likePosition = 0;
            int likeCount = dingEntity.getLike().size();
            // The scan looks for a like whose uid is the signed-in user's. If several match, the
            // last index wins. If none match, selfLiked stays false and likePosition stays 0, so
            // likePosition only has meaning when selfLiked is true.
            if(likeCount>0){
                for (int i = 0; i < likeCount; i++) {
                    if (dingEntity.getLike().get(i).uid.equals(SPUtils.getUserId())) {
                        selfLiked = true;
                        likePosition = i;
                    }
                }
            }
            // The popup's like option is set from whether the signed-in user has already liked
            // this post.
            popupWindow.setFabulousType(selfLiked);
            // The like state and index are copied into final locals so the anonymous listener can
            // read the values from this bind.
            final boolean finalIsLike = selfLiked;
            final int finalLikeposition = likePosition;
            popupWindow.setClickListener(new SnsPopupWindow.OnItemClickListener() {
                @Override
                public void onItemClick(int actionType) {
                    // Action 0 reports a like tap along with the current like state and like
                    // index. Action 1 reports a new comment with isAuthor false and -1 as the
                    // comment index, since no existing comment was tapped.
                    if (actionType == 0) {
                        if (listener != null) {
                            listener.clickZan(position,dingEntity, actionType,finalIsLike,finalLikeposition);
                        }
                    } else if (actionType == 1) {
                        if (listener != null) {
                            listener.clickComment(position, dingEntity,false,-1);
                        }
                    }
                    // Whatever the action, the like/comment area is shown and the popup is closed.
                    commNewHolder.commentLl.setVisibility(View.VISIBLE);
                    popupWindow.dismiss();
                }
            });
            commNewHolder.moreiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup is anchored to the tapped "more" view.
                    popupWindow.showPopupWindow(view);
                }
            });
            commNewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.clickItem(position);
                    }
                }
            });
        }
    }

    /**
     * The count includes a banner or empty entry if the list holds one.
     */
    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A type-0 entry at position 0 becomes the banner. Entries of any other item type, even at
        // position 0, are drawn as post cards.
        if (position == 0 && datas.get(position).getItemType() == 0) {
            return BANNER_TYPE;
        } else if (datas.size() == 1 && datas.get(position).getItemType() == 0) {//只有头部时显示空
            return EMPT_TYPE;
        }
        return COMMON_TYPE;
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it must notify the adapter
     * itself.
     */
    public List<DingEntity> getDatas() {
        return datas;
    }

    public void addFavort(int position) {
        datas.get(position);
    }

    /**
     * Looks up each child view once per holder and creates one SnsPopupWindow per holder, which
     * onBindViewHolder reconfigures for each post.
     */
    private class CommNewHolder extends RecyclerView.ViewHolder {
        private ExpandTextView contentTv;
        private MultiImageView contnetImgList;
        private TextView releaseTimeTv;
        private PraiseListView pariseListview;
        private CommentListView commentList;
        private SnsPopupWindow popupWindow;
        private EaseImageView usericon;
        private TextView usernameTv;
        private View moreiv;
        private TextView schoolTv;
        private View itemView;
        private final View schoolLogo;
        private final View mosic;
        private final View commentLl;

        public CommNewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            usericon = (EaseImageView) itemView.findViewById(R.id.frcircle_usericon_iv);
            usernameTv = (TextView) itemView.findViewById(R.id.frcircle_username_tv);
            contentTv = (ExpandTextView) itemView.findViewById(R.id.frcircle_content_tv);
            contnetImgList = (MultiImageView) itemView.findViewById(R.id.frcircle_content_imgs);
            releaseTimeTv = (TextView) itemView.findViewById(R.id.frcircle_release_time_tv);
            moreiv = itemView.findViewById(R.id.fricircle_more_iv);
            pariseListview = (PraiseListView) itemView.findViewById(R.id.praiseListView);
            commentList = (CommentListView) itemView.findViewById(R.id.commentlist_view);
            schoolTv = itemView.findViewById(R.id.frcircle_school_name);
            schoolLogo = itemView.findViewById(R.id.frcircle_school_logo);
            mosic = itemView.findViewById(R.id.frcicle_iv_mosaic);
            commentLl = itemView.findViewById(R.id.praise_ll);
            popupWindow = new SnsPopupWindow(itemView.getContext());
        }
    }

    /**
     * Holds the three banner areas that onBindViewHolder wires to clickTop.
     */
    private class BannerHolder extends RecyclerView.ViewHolder {
        private View certificationView;
        private View friendCircleView;
        private View dynamicView;

        public BannerHolder(View itemView) {
            super(itemView);
            certificationView = itemView.findViewById(R.id.view_certification);
            friendCircleView = itemView.findViewById(R.id.view_friendcircle);
            dynamicView = itemView.findViewById(R.id.view_dynamic);
        }
    }

    /**
     * Has no bound views; onBindViewHolder leaves this holder untouched.
     */
    private class EmptHolder extends RecyclerView.ViewHolder {

        public EmptHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Sends a like request for the given dynamic id through FriendDynamicRequest; neither callback
     * changes the list or any view.
     */
    public void likeDynamic(String dynamicId,final int position){
        FriendDynamicRequest.likeDynamic(dynamicId, new SPSuccessListener() {
            @Override
            public void onRespone(String s, Object object) {

            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String error,int code) {

            }
        });
    }

    /**
     * Sends a comment with its content and replier id through FriendDynamicRequest; neither
     * callback changes the list or any view.
     */
    private void comment(String foreign_key,String content,String Replier_id){
        FriendDynamicRequest.addComment(foreign_key, content, Replier_id, new SPSuccessListener() {
            @Override
            public void onRespone(String s, Object object) {

            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String error,int code) {

            }
        });
    }

    /**
     * Holds one post's position, like id and like flag, and on action 0 sends a like request only
     * when that flag is true; other actions are ignored.
     */
    private class PopupItemClickListener implements SnsPopupWindow.OnItemClickListener {
        private String mFavorId;
        private boolean islike;
        private int mCirclePosition;
        private long mLasttime = 0;

        public PopupItemClickListener(int circlePosition, String favorId, boolean islike) {
            this.mFavorId = favorId;
            this.mCirclePosition = circlePosition;
            this.islike = islike;
        }

        @Override
        public void onItemClick(int actionType) {
            if (actionType == 0 && islike) {
                likeDynamic(mFavorId, mCirclePosition);
            }
        }
    }

    /**
     * clickTop receives the banner area index (0 to 2). The other methods receive the adapter
     * position of the post as it was when the card was bound, plus the like or comment details
     * gathered in onBindViewHolder.
     */
    public interface ClickItemListener {
        void clickTop(int position);

        void clickItem(int position);

        void clickZan(int position,DingEntity data,int type,boolean isLike,int likePosition);

        void clickComment(int circlePosition, DingEntity data,boolean isAuthor,int commentPosition);
    }

}
