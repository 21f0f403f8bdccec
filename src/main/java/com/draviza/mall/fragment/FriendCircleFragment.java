/*
 * Shows a paged feed of school posts in a recycler list whose first slot is a header item, and
 * lets the user like posts, comment on them, reply to comments and delete their own comments.
 * Pages of 20 come from FriendDynamicRequest.schoolDynamicList through refresh, which rebuilds the
 * shared dingEntities list on page 1 and appends to it on later pages. Every like, comment,
 * delete, resume or type 1 DynamicEventBus event reloads from page 1 rather than patching single
 * items. Most actions only run when the education status from getMyEduType equals 1, and otherwise
 * open the authentication dialog instead.
 */
package com.draviza.mall.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draviza.EMClient.common.utils.ToastUtils;
import com.draviza.mall.R;
import com.draviza.mall.activity.friend.DynamicDetialActivity;
import com.draviza.mall.activity.friend.MyCertificationActivity;
import com.draviza.mall.activity.friend.MySchoolCircleActivity;
import com.draviza.mall.activity.friend.MyTidingsActivity;
import com.draviza.mall.adapter.FriendCircleNewsAdapter;
import com.draviza.mall.dialog.AuthenticationDialog;
import com.draviza.mall.dialog.DelectCommentDialog;
import com.draviza.mall.bean.CommentEntity;
import com.draviza.mall.entity.DingEntity;
import com.draviza.mall.entity.eventbus.DynamicEventBus;
import com.draviza.mall.global.SPMobileApplication;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.friend.FriendCertificationTRequest;
import com.draviza.mall.http.friend.FriendDynamicRequest;
import com.draviza.mall.model.LikeEntity;
import com.draviza.mall.model.person.SPUser;
import com.draviza.mall.utils.CommonUtils;
import com.draviza.mall.utils.LogUtils;
import com.draviza.mall.widget.CommentListView;
import com.draviza.mall.widget.swipetoloadlayout.OnLoadMoreListener;
import com.draviza.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;
import com.hyphenate.easeui.modules.chat.EaseChatPrimaryMenu;
import com.hyphenate.easeui.modules.chat.interfaces.EaseChatPrimaryMenuListener;
import com.hyphenate.easeui.ui.base.EaseBaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Passing this to recyclerview.init in initView lets the recycler view call onLoadMore for the
 * next page when scrolled to the end.
 */
public class FriendCircleFragment extends EaseBaseFragment implements OnLoadMoreListener {

    private SwipeRefreshLayout refreshLayout;
    private SuperRefreshRecyclerView recyclerview;
    private FriendCircleNewsAdapter adapter;
    /**
     * Holds the 1-based page number to request, not a size; full reloads set it back to 1 and
     * onLoadMore increments it.
     */
    private int pagesize = 1;
    /**
     * Index 0 is always the header placeholder with itemType 0, and posts follow in server order,
     * so adapter positions index this list directly.
     */
    private List<DingEntity> dingEntities;
    /**
     * Together with the next field, written only by measureCircleItemHighAndCommentItemOffset.
     */
    private int selectCircleItemH;
    private int selectCommentItemOffset;
    private EaseChatPrimaryMenu easeChatPrimaryMenu;
    private SPUser mUser;

    private String schoolId = "";
    private LinearLayoutManager layoutManager;

    private View certificationView, friendCircleView, dynamicView;
    /**
     * Cleared when a page returns fewer than 20 posts, so onLoadMore stops asking for further
     * pages.
     */
    private boolean canLoadMore = true;
    private boolean isSlidingUpward = false;

    /**
     * Stays at the int default 0 until checkEdu succeeds; the gates below test it against 1.
     */
    private int mEduStatus;
    private AuthenticationDialog authenticationDialog;
    private DelectCommentDialog delectCommentDialog;

    /**
     * Arguments are an empty bundle, so the fragment reads no launch parameters.
     */
    public static FriendCircleFragment newInstance() {
        Bundle args = new Bundle();
        FriendCircleFragment fragment = new FriendCircleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_friendcircle , container , false);
    }

    @Override
    public void onViewCreated(View view , Bundle savedInstanceState) {
        super.onViewCreated(view , savedInstanceState);
        // initView must run before initListener, because initListener calls methods on the adapter
        // and the delete dialog that initView creates.
        initView(savedInstanceState);
        initListener();

    }

    @Override
    public void onResume() {
        super.onResume();
        getMyEduType();
        pagesize = 1;
        refresh(schoolId , pagesize , 20);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * The success result is cast to int and also pushed into the adapter when one exists; a failed
     * check leaves the previous status unchanged.
     */
    private void getMyEduType() {
        FriendCertificationTRequest.getInstance().checkEdu(new SPSuccessListener() {
            @Override
            public void onRespone(String msg , Object obj) {
                mEduStatus = (int) obj;
                if(adapter != null) {
                    adapter.setmEduStatus(mEduStatus);
                }
            }
        } , new SPFailuredListener() {
            @Override
            public void onRespone(String error , int status) {
            }
        });
    }

    private void initView(Bundle savedInstanceState) {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.frcircle_refresh_layout);
        recyclerview = (SuperRefreshRecyclerView)findViewById(R.id.frcircle_recyclist);
        easeChatPrimaryMenu = (EaseChatPrimaryMenu) findViewById(R.id.easechat_menue);
        delectCommentDialog = new DelectCommentDialog(getContext());

        layoutManager = new LinearLayoutManager(getActivity() , LinearLayoutManager.VERTICAL , false);
        // With the LinearLayoutManager set, the recycler view reports end-of-list scrolling to
        // this fragment's onLoadMore.
        recyclerview.init(layoutManager , null , this);
        recyclerview.setLoadingMoreEnable(true);
        // Pull-to-refresh on the recycler view is disabled; the surrounding SwipeRefreshLayout
        // handles refreshes instead.
        recyclerview.setRefreshEnabled(false);
        recyclerview.setRefreshing(false);

        // At this point mEduStatus is still 0, because getMyEduType only runs later in onResume
        // and updates the adapter when it answers.
        adapter = new FriendCircleNewsAdapter(mEduStatus);
        recyclerview.setAdapter(adapter);

        // Shows the header item at once, before any page has loaded.
        dingEntities = new ArrayList<>();
        DingEntity curimgItem = new DingEntity();
        curimgItem.itemType = 0;
        dingEntities.add(0 , curimgItem);
        adapter.setDatas(dingEntities);
        authenticationDialog = new AuthenticationDialog(getContext());
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, so no indicator shows while the page-1 request
                // is running.
                refreshLayout.setRefreshing(false);
                pagesize = 1;
                refresh(schoolId , pagesize , 20);
            }
        });
        mUser = SPMobileApplication.getInstance().getLoginUser();
        LogUtils.e("1111" , "size:" + adapter.getItemCount());
    }

    private void initData() {

    }

    /**
     * Inflates the header layout without attaching it and keeps references to its three entry
     * views in fields.
     */
    private View getTopbg() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.friendcircle_top_view , recyclerview , false);
        certificationView = view.findViewById(R.id.view_certification);
        friendCircleView = view.findViewById(R.id.view_friendcircle);
        dynamicView = view.findViewById(R.id.view_dynamic);
        return view;
    }

    /**
     * Routes every adapter click through the education gate, except the certification entry in
     * clickTop.
     */
    private void initListener() {
        adapter.setListener(new FriendCircleNewsAdapter.ClickItemListener() {
            @Override
            public void clickZan(int pos , DingEntity dingEntity , int type , boolean hasDian , int clikPosition) {

                // A status other than 1 shows the authentication dialog and skips the like
                // request.
                if(mEduStatus != 1) {
                    authenticationDialog.show();

                    return;
                }

                boolean isLike = hasDian;
                likeDynamic(dingEntity.getId() + "" , pos , isLike , clikPosition);

            }

            @Override
            public void clickComment(int pos , DingEntity dingEntity , boolean hasDian , int replyId) {
                if(mEduStatus != 1) {
                    authenticationDialog.show();
                    return;
                }
                // A replyId of -1 means the tap was on the post itself, so the input opens for a
                // top-level comment; any other value indexes the post's comment list.
                if(replyId == -1) {
                    updateEditTextBodyVisible(View.VISIBLE , dingEntity , replyId);
                } else {
                    String createUid = dingEntity.getComment().get(replyId).getReviewer_id();


                    // Tapping a comment written by the logged-in user offers deletion instead of a
                    // reply.
                    if(mUser.getUserID().equals(createUid)) {
                        //删除
                        if(delectCommentDialog == null) {
                            delectCommentDialog = new DelectCommentDialog(getContext());
                        }
                        if(dingEntity.getComment().size() <= 0 || replyId < 0) {
                            return;
                        }
                        CommentEntity commentEntity = dingEntity.getComment().get(replyId);
                        if(commentEntity == null) {
                            return;
                        }
                        delectCommentDialog.showDialog(pos , commentEntity , dingEntity);
                    } else {
                        updateEditTextBodyVisible(View.VISIBLE , dingEntity , replyId);
                    }
                }
            }

            @Override
            public void clickTop(int pos) {
                if(CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // Header positions: 1 opens the same-school circle and 2 opens the user's own
                // posts, both gated; any other value opens certification without the gate.
                if(pos == 1) {
                    //同校
                    if(mEduStatus != 1) {
                        authenticationDialog.show();
                        return;
                    }
                    MySchoolCircleActivity.actionStart(getContext());

                } else if(pos == 2) {
                    //动态
                    if(mEduStatus != 1) {
                        authenticationDialog.show();
                        return;
                    }
                    MyTidingsActivity.launch((Activity) getContext());
                } else {
                    //认证
                    MyCertificationActivity.actionStart(getContext());
                }
            }

            @Override
            public void clickItem(int position) {
                if(mEduStatus != 1) {
                    authenticationDialog.show();
                    return;
                }
                // Because the header sits at index 0 of the same list, position 1 is the first
                // post.
                DingEntity dingEntity = adapter.getDatas().get(position);
                DynamicDetialActivity.launch((Activity) getContext() , dingEntity.id , 1);

            }

        });

        // Deletion checks the education status again, and the dialog closes only after the delete
        // request has been sent.
        delectCommentDialog.setListener(new DelectCommentDialog.ClickListener() {
            @Override
            public void delectClick(int pos , CommentEntity commentEntity , DingEntity dingEntity) {
                if(mEduStatus != 1) {
                    authenticationDialog.show();
                    return;
                }
                delectComment(commentEntity.getId() , pos);
                delectCommentDialog.dismiss();

            }
        });

    }

    /**
     * 显示或隐藏输入法
     *
     * @param visibility
     */
    public void updateEditTextBodyVisible(int visibility , final DingEntity dingEntity , final int pos) {
        // Only VISIBLE and GONE are handled, so any other visibility value leaves the menu
        // unchanged.
        if(View.VISIBLE == visibility) {

            easeChatPrimaryMenu.setVisibility(visibility);
            easeChatPrimaryMenu.showTextStatus();
            easeChatPrimaryMenu.setMenuShowType(com.hyphenate.easeui.modules.chat.EaseInputMenuStyle.DISABLE_VOICE);
            // The listener is replaced on every show, so the send button always uses the post and
            // comment index from the latest tap.
            easeChatPrimaryMenu.setEaseChatPrimaryMenuListener(new EaseChatPrimaryMenuListener() {
                @Override
                public void onToggleVoiceBtnClicked() {

                }

                @Override
                public void onToggleTextBtnClicked() {

                }

                @Override
                public void onToggleExtendClicked(boolean isShow) {

                }

                @Override
                public void onToggleEmojiconClicked(boolean isShow) {

                }

                @Override
                public void onEditTextClicked() {

                }

                @Override
                public void onEditTextHasFocus(boolean isFocus) {

                }

                @Override
                public void onSendBtnClicked(String content) {
                    String replayId = "";

                    // The reply target id stays empty unless pos is a valid index; for example pos
                    // -1 sends a top-level comment, while pos 2 on a post with 3 comments replies
                    // to the third comment.
                    int size = dingEntity.getComment().size();
                    if(pos >= 0 && size > 0 && pos < size) {
                        if(dingEntity.getComment().get(pos) != null) {
                            replayId = dingEntity.getComment().get(pos).getId();
                        }
                    }
                    LogUtils.e("1111" , "content:" + content);
                    comment(dingEntity.getId() , replayId , content);
                    easeChatPrimaryMenu.setVisibility(View.GONE);
                    CommonUtils.hideSoftInput(getContext() , easeChatPrimaryMenu);

                }

                @Override
                public boolean onPressToSpeakBtnTouch(View v , MotionEvent event) {
                    return false;
                }

                @Override
                public void onTyping(CharSequence s , int start , int before , int count) {

                }
            });

        } else if(View.GONE == visibility) {
            easeChatPrimaryMenu.setVisibility(View.GONE);
            CommonUtils.hideSoftInput(getContext() , easeChatPrimaryMenu);
        }
    }

    /**
     * The position argument is not used here; on success the whole feed reloads from page 1, and
     * on failure the server message is shown as a toast.
     */
    private void delectComment(String commentId , final int position) {
        FriendDynamicRequest.delectComment(commentId , new SPSuccessListener() {
            @Override
            public void onRespone(String msg , Object obj) {
                pagesize = 1;
                refresh(schoolId , pagesize , 20);
            }
        } , new SPFailuredListener() {
            @Override
            public void onRespone(String error , int status) {
                ToastUtils.showToast(error);
            }
        });
    }

    /**
     * Measures the height of the list child at adapter position 1 and the distance from a comment
     * row to that item's bottom; a null commentId returns before any measuring.
     */
    private void measureCircleItemHighAndCommentItemOffset(final String commentId) {
        if(commentId == null) {
            return;
        }
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        // The child index is the adapter position minus the first visible position: with
        // firstPosition 0 this reads child 1, and with firstPosition 1 it reads child 0.
        View selectCircleItem = layoutManager.getChildAt(1 - firstPosition);
        if(selectCircleItem != null) {
            selectCircleItemH = selectCircleItem.getHeight();
        }
        CommentListView commentLv = (CommentListView) selectCircleItem.findViewById(R.id.commentlist_view);
        if(commentLv == null) {
            return;
        }
        View selectCommentItem = commentLv.getChildAt(0);
        if(selectCommentItem == null) {
            return;
        }
        selectCommentItemOffset = 0;
        // Climbs from the first comment row through its parents and adds each parent's height
        // minus the child's bottom, stopping at the post item or at a null parent.
        while(true) {
            if(selectCommentItem == null) {
                return;
            }
            int bottom = selectCommentItem.getBottom();
            selectCommentItem = (View) selectCommentItem.getParent();
            if(selectCommentItem != null) {
                //累加父容器的距底部的距离
                selectCommentItemOffset += selectCommentItem.getHeight() - bottom;
            } else {
                return;
            }
            if(selectCommentItem == null || selectCommentItem == selectCircleItem) {
                return;
            }
        }
    }

    /**
     * Runs on the main thread, and only type 1 events, such as the one comment posts, trigger a
     * page-1 reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicEventBus dynamicEventBus) {
        if(dynamicEventBus.getType() == 1) {
            pagesize = 1;
            refresh(schoolId , pagesize , 20);
        }
    }

    /**
     * 监听返回键
     */
    public void onBackPress() {
        // Closes the comment input and the soft keyboard before the normal back handling runs.
        if(easeChatPrimaryMenu != null) {
            easeChatPrimaryMenu.setVisibility(View.GONE);
            CommonUtils.hideSoftInput(getContext() , easeChatPrimaryMenu);
        }
        super.onBackPress();
    }

    /**
     * The pagesize parameter shadows the field; the callbacks read the parameter, while the
     * failure path writes the field through the qualified name.
     */
    private void refresh(String id , int pagesize , int pagecount) {
        // A page-1 request replaces the list with just the header right away, so posts from the
        // response are appended after the header rather than after old data.
        if(pagesize == 1) {
            dingEntities = new ArrayList<>();
            DingEntity curimgItem = new DingEntity();
            curimgItem.itemType = 0;
            dingEntities.add(0 , curimgItem);
            if(adapter != null) {
                adapter.setDatas(dingEntities);
            }
        }
        // The response callback appends to whatever list dingEntities refers to when the response
        // arrives.
        FriendDynamicRequest.schoolDynamicList(id , pagesize , pagecount , new SPSuccessListener() {
            @Override
            public void onRespone(String msg , Object obj) {
                // The load-more indicator is cleared first, even for a null or empty array; an
                // empty array adds nothing and leaves canLoadMore unchanged.
                recyclerview.setLoadingMore(false);
                JSONArray array = (JSONArray) obj;
                if(array == null) {
                    return;
                }
                if(array.length() > 0) {
                    // A short page marks the end: 7 posts disable further loading, while exactly
                    // 20 keep it enabled.
                    if(array.length() < 20) {
                        canLoadMore = false;
                        recyclerview.setLoadingMoreEnable(false);
                    } else {
                        canLoadMore = true;
                        recyclerview.setLoadingMoreEnable(true);
                    }
                    for(int i = 0; i < array.length(); i++) {
                        JSONObject object = array.optJSONObject(i);
                        DingEntity entity = new DingEntity();
                        entity.id = object.optString("id");
                        entity.uid = object.optString("uid");
                        entity.setContent(object.optString("content"));
                        entity.img_paths = object.optString("img_paths");
                        entity.status = object.optInt("status");
                        entity.create_time = object.optString("create_time");
                        entity.update_time = object.optString("update_time");
                        entity.school_name = object.optString("school_name");
                        entity.create_name = object.optString("create_name");
                        entity.head_pic = object.optString("head_pic");

                        JSONArray likeArray = object.optJSONArray("like");
                        List<LikeEntity> likeEntities = new ArrayList<>();
                        // Likes and comments are set on the post only when their arrays are
                        // non-empty, so posts without them keep the entity's defaults.
                        if(likeArray != null && likeArray.length() > 0) {
                            for(int j = 0; j < likeArray.length(); j++) {
                                JSONObject likeObject = likeArray.optJSONObject(j);
                                LikeEntity likeEntity = new LikeEntity();
                                likeEntity.uid = likeObject.optString("uid");
                                likeEntity.real_name = likeObject.optString("real_name");
                                likeEntity.head_pic = likeObject.optString("head_pic");
                                likeEntities.add(likeEntity);
                            }
                            entity.setLike(likeEntities);
                        }

                        List<CommentEntity> commentEntities = new ArrayList<>();
                        JSONArray commentArray = object.optJSONArray("comment");
                        if(commentArray != null && commentArray.length() > 0) {
                            for(int k = 0; k < commentArray.length(); k++) {
                                JSONObject commentObject = commentArray.optJSONObject(k);
                                CommentEntity commentEntity = new CommentEntity();
                                commentEntity.id = commentObject.optString("id");
                                commentEntity.fid = commentObject.optString("fid");
                                commentEntity.comment_id = commentObject.optString("comment_id");
                                commentEntity.reviewer_id = commentObject.optString("reviewer_id");
                                commentEntity.recipient_id = commentObject.optString("recipient_id");
                                commentEntity.content = commentObject.optString("content");
                                commentEntity.reviewer_name = commentObject.optString("reviewer_name");
                                commentEntity.recipient_name = commentObject.optString("recipient_name");
                                commentEntity.head_pic = commentObject.optString("head_pic");
                                commentEntities.add(commentEntity);
                            }
                            entity.setComment(commentEntities);

                        }
                        // Each parsed post is appended in response order, and the adapter then
                        // receives the whole list again.
                        dingEntities.add(entity);
                    }
                    if(adapter != null) {
                        adapter.setDatas(dingEntities);
                    }
                }

            }
        } , new SPFailuredListener() {
            @Override
            public void onRespone(String error , int status) {
                recyclerview.setLoadingMore(false);
                // A failed later page is asked for again on the next scroll.
                if(pagesize > 1) {
                    FriendCircleFragment.this.pagesize--;
                }
            }
        });
    }

    /**
     * On success the feed reloads page 1 instead of updating only the tapped item; a failure is
     * silent and shows no message.
     */
    public void likeDynamic(String fid , final int position , final boolean isLike , final int clikPosition) {
        FriendDynamicRequest.likeDynamic(fid , new SPSuccessListener() {
            @Override
            public void onRespone(String msg , Object obj) {
                pagesize = 1;
                refresh(schoolId , 1 , 20);
            }
        } , new SPFailuredListener() {
            @Override
            public void onRespone(String error , int status) {
            }
        });
    }

    private void comment(String fid , String replyId , String text) {
        FriendDynamicRequest.addComment(fid , replyId , text , new SPSuccessListener() {
            @Override
            public void onRespone(String msg , Object obj) {
                pagesize = 1;
                refresh(schoolId , 1 , 20);
                // Posting type 1 is the signal onEvent treats as a reload request, so any
                // registered subscriber refreshes as well.
                EventBus.getDefault().post(new DynamicEventBus(1));
            }
        } , new SPFailuredListener() {
            @Override
            public void onRespone(String error , int status) {
                ToastUtils.showToast(error);
            }
        });
    }

    @Override
    public void onLoadMore() {
        if(canLoadMore) {
            // The page number is raised before the request; for example, if page 3 fails, the
            // failure callback returns it to 2.
            pagesize++;
            refresh(schoolId , pagesize , 20);
        }
    }
}
