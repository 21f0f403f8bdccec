/*
 * Shows one friend-circle post fetched by id, and lets the user like it, comment on it or reply to
 * a comment, and delete the post or their own comments. launch puts the post id and an optional
 * entry type in the Intent. initIntent reads them along with the logged-in user, initView builds
 * the dialogs and picks which action control to show, initData starts the first fetch, and
 * initListener wires the handlers, which need those dialogs to exist already. Every successful
 * like, comment or comment deletion calls refresh again, which rebuilds mDingEntity from the JSON
 * response and redraws the views. Comments, comment deletions and post deletion also post a
 * DynamicEventBus(1) on the default EventBus.
 */
package com.draviza.mall.activity.friend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.draviza.EMClient.common.utils.ToastUtils;
import com.draviza.EMClient.section.base.BaseInitActivity;
import com.draviza.mall.R;
import com.draviza.mall.dialog.DelectCommentDialog;
import com.draviza.mall.dialog.DelectDynamicDialog;
import com.draviza.mall.dialog.SnsPopupWindow;
import com.draviza.mall.bean.CommentEntity;
import com.draviza.mall.entity.DingEntity;
import com.draviza.mall.entity.eventbus.DynamicEventBus;
import com.draviza.mall.global.SPMobileApplication;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.friend.FriendDynamicRequest;
import com.draviza.mall.model.LikeEntity;
import com.draviza.mall.model.person.SPUser;
import com.draviza.mall.utils.CommonUtils;
import com.draviza.mall.utils.LogUtils;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.widget.CommentImgListView;
import com.draviza.mall.widget.ExpandTextView;
import com.draviza.mall.widget.FabulousImgListView;
import com.draviza.mall.widget.MultiImageView;
import com.hyphenate.easeui.modules.chat.EaseChatPrimaryMenu;
import com.hyphenate.easeui.modules.chat.interfaces.EaseChatPrimaryMenuListener;
import com.hyphenate.easeui.widget.EaseImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class DynamicDetialActivity extends BaseInitActivity {

    @BindView(R.id.post_back_iv)
    View backBtn;
    @BindView(R.id.frcircle_usericon_iv)
    EaseImageView userIcon;
    @BindView(R.id.frcircle_username_tv)
    TextView usernameTv;
    @BindView(R.id.frcircle_content_tv)
    ExpandTextView contentTV;
    @BindView(R.id.frcircle_content_imgs)
    MultiImageView multiImageView;
    @BindView(R.id.frcircle_release_time_tv)
    TextView releaseTimeTv;
    @BindView(R.id.fricircle_more_iv)
    TextView delectTv;
    @BindView(R.id.faulous_view)
    FabulousImgListView fabulousImgListView;
    @BindView(R.id.commentlist_view)
    CommentImgListView commentImgListView;
    @BindView(R.id.easechat_menue)
    EaseChatPrimaryMenu chatPrimaryMenu;
    @BindView(R.id.fricircle_more_btn)
    ImageView moreBtn;

    /**
     * Entry mode read from ENTERTYPE. 0, the default when the extra is absent, shows the delete
     * text; any value above 0 shows the more button with the like/comment popup instead.
     */
    private int enterType=0;

    private SnsPopupWindow popupWindow;

    /**
     * Id of the post shown; the first fetch, post deletion and the reloads after commenting use
     * it.
     */
    private String id;

    /**
     * Logged-in user, read once in initIntent and compared against each comment's reviewer_id to
     * choose between deleting and replying.
     */
    private SPUser mUser;

    private DelectCommentDialog delectCommentDialog;

    private DelectDynamicDialog delectDynamicDialog;

    /**
     * Post last parsed by refresh. It is null until the first fetch succeeds, so the like, send
     * and comment-click handlers check it for null.
     */
    private DingEntity mDingEntity;
    public static final String DATA_ID="DynamicDetialActivity_data_id";
    public static final String ENTERTYPE="DynamicDetialActivity_entertype";

    /**
     * Opens the detail with only the post id, so enterType stays 0 and the delete control is
     * shown.
     */
    public static void launch(Activity activity, String id) {
        Intent intent = new Intent(activity, DynamicDetialActivity.class);
        intent.putExtra(DATA_ID, id);
        activity.startActivity(intent);
    }

    /**
     * Opens the detail with a post id and an entry type. For example, launch(a, id, 1) gives
     * enterType 1, which shows moreBtn and hides delectTv.
     */
    public static void launch(Activity activity, String id, int position) {
        Intent intent = new Intent(activity, DynamicDetialActivity.class);
        intent.putExtra(DATA_ID, id);
        intent.putExtra(ENTERTYPE, position);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_detial;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        if (getIntent() != null) {
            // Both extras are optional: a missing id leaves id null and a missing type leaves
            // enterType at 0.
            id = getIntent().getStringExtra(DATA_ID);
            enterType = getIntent().getIntExtra(ENTERTYPE,0);
        }
        // The comment-click handler calls getUserID on this user, so it must be non-null by the
        // time a comment is tapped.
        mUser = SPMobileApplication.getInstance().getLoginUser();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The dialogs and popup are created here, before initListener attaches listeners to them.
        delectCommentDialog = new DelectCommentDialog(this);
        delectDynamicDialog=new DelectDynamicDialog(this);
        popupWindow = new SnsPopupWindow(this);
        // Only one of the two controls is visible: a positive enterType offers like/comment
        // through moreBtn, otherwise delectTv offers deletion.
        if (enterType>0){
            moreBtn.setVisibility(View.VISIBLE);
            delectTv.setVisibility(View.GONE);
        }else {
            delectTv.setVisibility(View.VISIBLE);
            moreBtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The views stay empty until this first response arrives.
        refresh(""+id);
    }

    @Override
    protected void initListener() {
        super.initListener();
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        delectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delectDynamicDialog.show();
            }
        });
        // Confirming sends the delete request for this post and closes the dialog without waiting
        // for the result.
        delectDynamicDialog.setListener(new DelectDynamicDialog.ClickListener() {
            @Override
            public void delectClick() {
                delect(""+id);
                delectDynamicDialog.dismiss();
            }
        });
        commentImgListView.setOnItemClickListener(new CommentImgListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A comment written by the current user opens the delete-comment dialog, while
                // anyone else's opens the input bar as a reply carrying that comment's id. Nothing
                // happens before the post has loaded or when it has no comments.
                if (mDingEntity!=null&&mDingEntity.getComment().size()>0&&mDingEntity.getComment().get(position)!=null){
                    if (mDingEntity.getComment().get(position).getReviewer_id().equals(mUser.getUserID())){
                        // onDestroy sets this field to null, so it is rebuilt here rather than
                        // dereferenced.
                        if (delectCommentDialog == null) {
                            delectCommentDialog = new DelectCommentDialog(DynamicDetialActivity.this);
                        }
                        delectCommentDialog.showDialog(position, mDingEntity.getComment().get(position), mDingEntity);
                    }else {
                        updateEditTextBodyVisible(View.VISIBLE,mDingEntity.getComment().get(position).getId());
                    }
                }
            }
        });
        // Passes the comment's id and list position to delectComment and closes the dialog right
        // away.
        delectCommentDialog.setListener(new DelectCommentDialog.ClickListener() {
            @Override
            public void delectClick(int position, CommentEntity commentEntity, DingEntity dingItem) {
                delectComment(commentEntity.getId(),position);
                delectCommentDialog.dismiss();
            }
        });
        moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.showPopupWindow(v);
            }
        });
        // Item 0 likes the loaded post. Item 1 opens the input bar with an empty comment id, which
        // posts a top-level comment rather than a reply. The popup closes after either choice.
        popupWindow.setClickListener(new SnsPopupWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position == 0) {
                    if (mDingEntity != null) {
                        likeDynamic(""+mDingEntity.getId());
                    }
                } else if (position == 1) {
                    updateEditTextBodyVisible(View.VISIBLE,"");
                }
                popupWindow.dismiss();
            }
        });
        multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The preview gets its own ArrayList holding the post's image list, plus the
                // tapped index.
                ArrayList<String> imgList = new ArrayList<>();
                imgList.addAll(mDingEntity.getImgList());
                PicturePreviewActivity.startImgPreviewActivity(DynamicDetialActivity.this, view,position, imgList);
            }
        });
    }


    /**
     * 显示或隐藏发布评论布局
     *
     * @param visibility
     * @param commentID 空字符串为发布评论
     */
    public void updateEditTextBodyVisible(int visibility, final String commentID) {
        // Each call that shows the bar registers a fresh listener, so the send button always uses
        // the commentID from the latest call. Visibility values other than VISIBLE and GONE do
        // nothing.
        if (visibility == View.VISIBLE) {
            chatPrimaryMenu.setVisibility(visibility);
            chatPrimaryMenu.showTextStatus();
            // Limits the bar to text input by disabling voice.
            chatPrimaryMenu.setMenuShowType(com.hyphenate.easeui.modules.chat.EaseInputMenuStyle.DISABLE_VOICE);
            CommonUtils.showSoftInput(this, chatPrimaryMenu);
            chatPrimaryMenu.setEaseChatPrimaryMenuListener(new EaseChatPrimaryMenuListener() {
                @Override
                public void onToggleVoiceBtnClicked() {
                }

                @Override
                public void onToggleTextBtnClicked() {
                }

                @Override
                public void onSendBtnClicked(String content) {
                    // Empty input, or a post that has not loaded, is ignored and the menu stays open.
                    if (TextUtils.isEmpty(content) || mDingEntity == null) {
                        return;
                    }
                    // The bar hides at once; the new comment appears only when the refresh in
                    // comment's success callback returns.
                    comment(mDingEntity.getId(),commentID,content);
                    chatPrimaryMenu.setVisibility(View.GONE);
                    CommonUtils.hideSoftInput(DynamicDetialActivity.this,chatPrimaryMenu);
                }

                @Override
                public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                    return false;
                }

                @Override
                public void onEditTextClicked() {
                }

                @Override
                public void onTyping(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void onToggleExtendClicked(boolean show) {
                }

                @Override
                public void onEditTextHasFocus(boolean show) {
                }

                @Override
                public void onToggleEmojiconClicked(boolean show) {
                }
            });
        } else if (View.GONE == visibility) {
            chatPrimaryMenu.setVisibility(View.GONE);
            CommonUtils.hideSoftInput(this, chatPrimaryMenu);
        }
    }

    /**
     * 点赞动态
     */
    public void likeDynamic(String id) {
        // A successful like re-fetches the post so the like list updates; the failure callback
        // does nothing.
        FriendDynamicRequest.likeDynamic(id, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object result) {
                refresh(id);
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int code) {

            }
        });
    }

    /**
     * 删除动态
     */
    private void delect(String id){
        FriendDynamicRequest.delectDynamic(id, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object result) {
                // On success the server's msg field is shown, the change is posted on the EventBus
                // and the activity closes. On failure only the error text is shown and the page
                // stays.
                JSONObject res= (JSONObject) result;
                EventBus.getDefault().post(new DynamicEventBus(1));
                ToastUtils.showToast(res.optString("msg"));
                finish();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * 删除评论
     */
    private void delectComment(String id,int position){
        FriendDynamicRequest.delectComment(id, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object result) {
                // The outer id is named explicitly because the parameter id here holds the
                // comment's id, not the post's.
                refresh(DynamicDetialActivity.this.id);
                EventBus.getDefault().post(new DynamicEventBus(1));
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * 评论
     */
    private void comment(String dynamicId,String comment_id,String content){
        // An empty comment_id adds a comment on the post, and a non-empty one replies to that
        // comment, as chosen in updateEditTextBodyVisible.
        FriendDynamicRequest.addComment(dynamicId, comment_id, content, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object result) {
                // Reloads with the activity's own post id, then notifies EventBus subscribers.
                refresh(""+ id);
                EventBus.getDefault().post(new DynamicEventBus(1));
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int code) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * 刷新动态详情
     */
    private void refresh(String id) {
        // Each response builds a fresh DingEntity rather than patching the old one. It is then
        // swapped into mDingEntity and drawn.
        FriendDynamicRequest.dynamicDetial(id, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object result) {
                JSONObject res = (JSONObject) result;
                DingEntity model = new DingEntity();
                model.id = res.optString("id");
                model.uid = res.optString("uid");
                model.setContent(res.optString("content"));
                model.img_paths = res.optString("img_paths");
                model.status = res.optInt("status");
                model.create_time = res.optString("create_time");
                model.update_time = res.optString("update_time");
                model.head_pic = res.optString("head_pic");
                model.create_name = res.optString("create_name");

                JSONArray like_jsonarray = res.optJSONArray("like");
                List<LikeEntity> like_list = new ArrayList<>();
                // The like list is set on the model only when the array exists and is non-empty.
                // Otherwise the model keeps whatever list DingEntity holds by default, which the
                // size check below then reads.
                if (like_jsonarray != null && like_jsonarray.length() > 0) {
                    for (int i = 0; i < like_jsonarray.length(); i++) {
                        JSONObject likeJson = like_jsonarray.optJSONObject(i);
                        LikeEntity likeEntity=new LikeEntity();
                        likeEntity.uid = likeJson.optString("uid");
                        likeEntity.real_name = likeJson.optString("real_name");
                        likeEntity.head_pic = likeJson.optString("head_pic");
                        like_list.add(likeEntity);
                    }
                    model.setLike(like_list);
                    LogUtils.e("1111","likearray:"+like_jsonarray.toString());
                }

                List<CommentEntity> comment_list = new ArrayList<>();
                JSONArray comment_jsonarray = res.optJSONArray("comment");
                // As with likes, an absent or empty comment array leaves the model's own comment
                // list in place.
                if (comment_jsonarray != null && comment_jsonarray.length() > 0) {
                    for (int i = 0; i < comment_jsonarray.length(); i++) {
                        JSONObject commentJson = comment_jsonarray.optJSONObject(i);
                        CommentEntity commentEntity=new CommentEntity();
                        commentEntity.id = commentJson.optString("id");
                        commentEntity.fid = commentJson.optString("fid");
                        commentEntity.comment_id = commentJson.optString("comment_id");
                        commentEntity.reviewer_id = commentJson.optString("reviewer_id");
                        commentEntity.recipient_id = commentJson.optString("recipient_id");
                        commentEntity.content = commentJson.optString("content");
                        commentEntity.reviewer_name = commentJson.optString("reviewer_name");
                        commentEntity.recipient_name = commentJson.optString("recipient_name");
                        commentEntity.head_pic = commentJson.optString("head_pic");

                        comment_list.add(commentEntity);
                        LogUtils.e("1111",";gson:"+commentEntity.toString());
                    }
                    model.setComment(comment_list);
                }
                // The avatar is loaded twice into the same view: first from the raw head_pic, then
                // from the URL built by SPUtils.getImageUrl. Glide clears a target's earlier
                // request when a new one starts on it, so the second load is the one that ends up
                // shown.
                Glide.with(userIcon.getContext())
                        .load(model.head_pic)
                        .into(userIcon);
                // Assigned before the views are filled, so that handlers triggered from them see
                // the new post.
                mDingEntity = model;
                DingEntity dingEntity = model;
                releaseTimeTv.setText(dingEntity.getCreate_time());
                usernameTv.setText(dingEntity.getCreate_name());
                contentTV.setVisibility(View.VISIBLE);
                contentTV.setText(dingEntity.content);
                String head_pic=SPUtils.getImageUrl(dingEntity.getHead_pic());
                Glide.with(DynamicDetialActivity.this.userIcon)
                        .load(head_pic)
                        .into(DynamicDetialActivity.this.userIcon);

                multiImageView.setList(dingEntity.getPhotoInfo());
                // Each list shows only when non-empty. For example, a post with 0 likes and 3
                // comments hides fabulousImgListView and shows commentImgListView.
                if (dingEntity.getLike().size()>0) {
                    fabulousImgListView.setVisibility(View.VISIBLE);
                    fabulousImgListView.setDatas(dingEntity.getLike());
                } else {
                    fabulousImgListView.setVisibility(View.GONE);
                }
                if (dingEntity.getComment().size()>0) {
                    commentImgListView.setVisibility(View.VISIBLE);
                    commentImgListView.setDatas(dingEntity.getComment());
                } else {
                    commentImgListView.setVisibility(View.GONE);
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int code) {
                // A failed fetch only shows the error; the previous mDingEntity and views stay as
                // they were.
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismisses any dialog or popup still open as the activity is destroyed. Only the comment
        // dialog is checked with isShowing and then dropped, and the comment-click handler
        // rebuilds it if needed.
        super.onDestroy();
        if (delectCommentDialog != null) {
            if (delectCommentDialog.isShowing()) {
                this.delectCommentDialog.dismiss();
            }
            delectCommentDialog = null;
        }
        if (delectDynamicDialog != null) {
            delectDynamicDialog.dismiss();
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
