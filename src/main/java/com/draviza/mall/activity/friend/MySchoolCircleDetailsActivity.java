/*
 * Shows the post feed of one school circle, built from the SchoolCircleEntity passed in the
 * intent. The header shows the school logo, name and member count, and posts load page by page
 * through FriendDynamicRequest.schoolDynamicList. Each JSON page is parsed into DingEntity objects
 * with nested like and comment lists and added to the shared dingEntities list, which page 1
 * clears first. Adapter callbacks for like, comment and item tap lead to network calls or other
 * screens. A successful like, comment or delete resets page to 1 and reloads. initData and
 * initListener rely on the adapter, header views and dialog that initView creates.
 */
package com.draviza.mall.activity.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.draviza.EMClient.common.utils.ToastUtils;
import com.draviza.EMClient.section.base.BaseInitActivity;
import com.draviza.mall.R;
import com.draviza.mall.adapter.friend.MySchoolCircleDetailsAdapter;
import com.draviza.mall.dialog.DelectCommentDialog;
import com.draviza.mall.bean.CommentEntity;
import com.draviza.mall.entity.DingEntity;
import com.draviza.mall.entity.SchoolCircleEntity;
import com.draviza.mall.entity.eventbus.DynamicEventBus;
import com.draviza.mall.global.SPMobileApplication;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.friend.FriendDynamicRequest;
import com.draviza.mall.model.LikeEntity;
import com.draviza.mall.model.person.SPUser;
import com.draviza.mall.utils.CommonUtils;
import com.draviza.mall.utils.LogUtils;
import com.draviza.mall.widget.swipetoloadlayout.OnLoadMoreListener;
import com.draviza.mall.widget.swipetoloadlayout.OnRefreshListener;
import com.draviza.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;
import com.hyphenate.easeui.modules.chat.EaseChatPrimaryMenu;
import com.hyphenate.easeui.modules.chat.interfaces.EaseChatPrimaryMenuListener;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @describe: 我的学校朋友圈
 */


public class MySchoolCircleDetailsActivity extends BaseInitActivity implements OnRefreshListener, OnLoadMoreListener {
    private MySchoolCircleDetailsAdapter adapter;
    private EaseTitleBar mTitleBar;
    private SuperRefreshRecyclerView mRecyclerView;
    /**
     * Intent extra key under which actionStart stores the circle entity that initData reads back
     * with getSerializableExtra.
     */
    public static final String DATA = "MySchoolCircleDetailsActivity_DATA";
    public static final String SCHOOL_ID = "MySchoolCircleDetailsActivity_schoolid";
    private View mLlschoolBook;
    private DelectCommentDialog delectCommentDialog;
    View tvSchoolBook;
    ImageView mIvSchoolLogo;
    TextView mTvSchoolTitle;
    TextView mTvSchoolTotal;
    private SPUser mUser;
    @BindView(R.id.easechat_menue_myschool)
    EaseChatPrimaryMenu easeChatPrimaryMenu;
    /**
     * 1-based page index for the next schoolDynamicList request, advanced by onLoadMore and reset
     * to 1 after each reload-triggering action.
     */
    private int page = 1;
    /**
     * Set from the size of the last non-empty page and pushed to the recycler view to switch
     * load-more on or off.
     */
    private boolean canLoadMore = true;
    /**
     * Posts from all loaded pages, in request order; the same list object is handed to the adapter
     * after each page is parsed.
     */
    private List<DingEntity> dingEntities;
    /**
     * Circle from the intent; its school id keys every feed request, so onRefresh, onLoadMore and
     * the success handlers all read it.
     */
    private SchoolCircleEntity entity;

    /**
     * The entity must be Serializable, because initData reads it back with getSerializableExtra
     * under the same DATA key.
     */
    public static void actionStart(Context context, SchoolCircleEntity entity) {
        Intent in = new Intent(context, MySchoolCircleDetailsActivity.class);
        in.putExtra(DATA, entity);
        context.startActivity(in);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mTitleBar = findViewById(R.id.title_bar);
        mRecyclerView = findViewById(R.id.recycler_view);

        // The adapter starts with no data; rows only appear once refresh() parses the first page
        // and calls setList.
        adapter = new MySchoolCircleDetailsAdapter(null);
        mRecyclerView.setAdapter(adapter);
        // This activity is both the refresh and the load-more listener, so scrolling to the end
        // calls onLoadMore.
        mRecyclerView.init(new LinearLayoutManager(this), this, this);
        mRecyclerView.setRefreshEnabled(false);
        mRecyclerView.setLoadingMoreEnable(true);
        // The header is inflated with the recycler view as parent but not attached, so its layout
        // params come from the list while the adapter decides where it sits.
        adapter.setHeaderView(getHeader());
        delectCommentDialog = new DelectCommentDialog(this);

        // The keyboard is hidden on entry, so the comment bar is closed until a comment action
        // opens it.
        CommonUtils.hideSoftInput(this, mTitleBar);
        easeChatPrimaryMenu.hideSoftKeyboard();
        // The logged-in user is read once; clickComment compares its id with a comment's
        // reviewer_id to choose between delete and reply.
        mUser = SPMobileApplication.getInstance().getLoginUser();
    }


    /**
     * Builds the list header and keeps references to its logo, title, count and book views, so
     * initData can fill them and initListener can attach the book click.
     */
    private View getHeader() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_my_school_circle_details_header, mRecyclerView, false);
        mLlschoolBook = headerView.findViewById(R.id.ll_school_book);
        mIvSchoolLogo = headerView.findViewById(R.id.iv_school_logo);
        mTvSchoolTitle = headerView.findViewById(R.id.tv_school_title);
        mTvSchoolTotal = headerView.findViewById(R.id.tv_school_total);
        tvSchoolBook = headerView.findViewById(R.id.tv_school_book);
        // initData overwrites this title and the count below whenever the intent carries an
        // entity.
        mTvSchoolTitle.setText("北京建筑大学校友圈");
        // The count is formatted into the my_school_circle_total string resource and parsed as
        // HTML, so markup in the resource styles the number.
        mTvSchoolTotal.setText(Html.fromHtml(getString(R.string.my_school_circle_total, "89090")));
        return headerView;
    }

    @Override
    protected void initData() {
        super.initData();
        if (getIntent() != null) {
            entity = (SchoolCircleEntity) getIntent().getSerializableExtra(DATA);
            // dingEntities is created before the first refresh, which clears it and appends to it.
            dingEntities = new ArrayList<>();
            if (entity != null) {
                Glide.with(this).load(entity.schoolLogo)
                        .placeholder(R.drawable.ic_school_logo_default)
                        .into(mIvSchoolLogo);

                mTvSchoolTitle.setText(entity.school_name);
                // The numeric member count is turned into a String with + "" so it can fill the
                // string resource's format argument.
                mTvSchoolTotal.setText(Html.fromHtml(getString(R.string.my_school_circle_total, entity.getNum() + "")));

                // The first request asks for page 1 with 20 items; 20 is also the size below which
                // refresh() treats a page as the last one.
                refresh(entity.getSchool_id(), page, 20);
            }


        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        mTitleBar.setOnBackPressListener(view -> onBackPressed());
        adapter.setOnItemClickListener((adapter, view, position) -> {


        });
        // The header's book row opens AllSchoolBookActivity with the same circle, and only when an
        // entity was received.
        mLlschoolBook.setOnClickListener(v -> {
            if (entity != null) {
                AllSchoolBookActivity.actionStart(mContext, entity);
            }
        });
        adapter.setListener(new MySchoolCircleDetailsAdapter.FabulousClickListener() {
            @Override
            public void clickFabulous(DingEntity dingEntity, int pos, boolean isFabulous) {
                likeDynamic(dingEntity.getId(), dingEntity, isFabulous, pos);
            }

            @Override
            public void clickComment(DingEntity dingEntity, int pos, boolean isFabulous, int comment_pos) {
                // A comment_pos of -1 means the user tapped the post's own comment action, so the
                // input bar opens with no target comment.
                if (comment_pos == -1) {
                    updateEditTextBodyVisible(View.VISIBLE, dingEntity, comment_pos);

                } else {
                    // For a tap on an existing comment: if the current user wrote it, a delete
                    // dialog opens; otherwise the input bar opens as a reply to that comment.
                    if (mUser.getUserID().equals(dingEntity.getComment().get(comment_pos).getReviewer_id())) {
                        if (null == delectCommentDialog) {
                            delectCommentDialog = new DelectCommentDialog(MySchoolCircleDetailsActivity.this);
                        }
                        if (dingEntity.getComment().size() > 0 && comment_pos >= 0) {
                            CommentEntity entity = dingEntity.getComment().get(comment_pos);
                            if (entity != null) {
                                delectCommentDialog.showDialog(pos, entity, dingEntity);
                            }
                        }
                    } else {
                        updateEditTextBodyVisible(View.VISIBLE, dingEntity, comment_pos);
                    }
                }
            }

            @Override
            public void clickItem(DingEntity dingEntity, View view) {
                DynamicDetialActivity.launch(MySchoolCircleDetailsActivity.this, dingEntity.id, 1);

            }

        });
        // The dialog's callback deletes the chosen comment by its id; the list is then rebuilt by
        // the reload in delectComment rather than by removing the row at pos.
        delectCommentDialog.setListener((pos, comment, dingEntity) -> {
            delectComment(comment.getId(), pos);
            delectCommentDialog.dismiss();
        });


    }

    /**
     * 发表评论
     *
     * @param visibility
     */
    public void updateEditTextBodyVisible(int visibility, DingEntity dingEntity, int pos) {
        // Each call replaces the send listener, so a send always uses the dingEntity and pos from
        // the most recent comment tap.
        if (visibility == View.VISIBLE) {
            easeChatPrimaryMenu.setVisibility(visibility);
            //设置编辑库为文本模式
            easeChatPrimaryMenu.showTextStatus();
            //隐藏语音按钮
            easeChatPrimaryMenu.setMenuShowType(com.hyphenate.easeui.modules.chat.EaseInputMenuStyle.DISABLE_VOICE);
            CommonUtils.showSoftInput(this, easeChatPrimaryMenu);
            easeChatPrimaryMenu.setEaseChatPrimaryMenuListener(new EaseChatPrimaryMenuListener() {
                @Override
                public void onTyping(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void onSendBtnClicked(String content) {

                    // The reply target id stays an empty string unless pos indexes an existing
                    // comment. For example, pos -1, or pos 3 when there are 2 comments, sends an
                    // empty fid, which posts a top-level comment.
                    int size = dingEntity.getComment().size();
                    String id = "";
                    if (pos >= 0 && size > 0 && pos < size) {
                        if (dingEntity.getComment().get(pos) != null) {
                            id = dingEntity.getComment().get(pos).getId();
                        }
                    }
                    LogUtils.e("1111", "content:" + content);
                    comment(dingEntity.getId(), id, content);
                    // The bar is hidden and the keyboard dismissed right after the request is
                    // sent, before the server answers.
                    easeChatPrimaryMenu.setVisibility(View.GONE);

                    CommonUtils.hideSoftInput(MySchoolCircleDetailsActivity.this, easeChatPrimaryMenu);
                }

                @Override
                public void onToggleTextBtnClicked() {

                }

                @Override
                public void onEditTextClicked() {

                }

                @Override
                public void onToggleVoiceBtnClicked() {

                }

                @Override
                public void onToggleExtendClicked(boolean isShowed) {

                }

                @Override
                public void onToggleEmojiconClicked(boolean isShowed) {

                }

                @Override
                public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                    return false;
                }

                @Override
                public void onEditTextHasFocus(boolean isFocus) {

                }

            });

        } else if (View.GONE == visibility) {
            easeChatPrimaryMenu.setVisibility(View.GONE);
            CommonUtils.hideSoftInput(MySchoolCircleDetailsActivity.this, easeChatPrimaryMenu);
        }
    }

    /**
     * Loads one page of posts for schoolid and appends it to dingEntities; page 1 clears the list
     * first, so a reload replaces all earlier pages.
     */
    private void refresh(String schoolid, int p, int pagsize) {

        if (p == 1) {
            // The list is cleared before the request is sent, not when the answer arrives.
            dingEntities.clear();
        }

        FriendDynamicRequest.schoolDynamicList(schoolid, p, pagsize,
                new SPSuccessListener() {

                    @Override
                    public void onRespone(String msg, Object result) {
                        if (mRecyclerView != null) {
                            // The load-more spinner is stopped on every answer, including an empty
                            // page.
                            mRecyclerView.setLoadingMore(false);
                        }


                        JSONArray mdatas = (JSONArray) result;
                        // A null or empty page changes nothing: canLoadMore, the list and the
                        // adapter keep their previous state.
                        if (mdatas != null && mdatas.length() > 0) {
                            // A page shorter than 20 marks the end. For example, 13 items on page
                            // 3 turns load-more off until a reload returns a full page again.
                            canLoadMore = mdatas.length() >= 20;
                            if (mRecyclerView != null) {
                                mRecyclerView.setLoadingMoreEnable(canLoadMore);
                            }
                            for (int i = 0; i < mdatas.length(); i++) {
                                JSONObject json = mdatas.optJSONObject(i);
                                DingEntity entity = new DingEntity();
                                // optString and optInt return defaults instead of throwing, so a
                                // missing field leaves an empty string or 0 on the entity.
                                entity.id = json.optString("id");
                                entity.uid = json.optString("uid");
                                entity.setContent(json.optString("content"));
                                entity.img_paths = json.optString("img_paths");
                                entity.status = json.optInt("status");
                                entity.create_time = json.optString("create_time");
                                entity.update_time = json.optString("update_time");
                                entity.school_name = json.optString("school_name");
                                entity.create_name = json.optString("create_name");
                                entity.head_pic = json.optString("head_pic");

                                entity.start_time = json.optString("start_time");
                                entity.end_time = json.optString("end_time");
                                entity.major = json.optString("major");
                                JSONArray like = json.optJSONArray("like");
                                List<LikeEntity> likeList = new ArrayList<>();
                                if (like != null && like.length() > 0) {
                                    for (int j = 0; j < like.length(); j++) {
                                        JSONObject likeJSON = like.optJSONObject(j);
                                        LikeEntity likeEntity = new LikeEntity();
                                        likeEntity.uid = likeJSON.optString("uid");
                                        likeEntity.real_name = likeJSON.optString("real_name");
                                        likeEntity.head_pic = likeJSON.optString("head_pic");
                                        likeList.add(likeEntity);
                                    }
                                    // setLike is only called when the array has entries, so a post
                                    // with no likes keeps whatever like list DingEntity starts
                                    // with.
                                    entity.setLike(likeList);
                                }
                                List<CommentEntity> commentList = new ArrayList<>();
                                JSONArray comment = json.optJSONArray("comment");
                                if (comment != null && comment.length() > 0) {
                                    for (int k = 0; k < comment.length(); k++) {
                                        JSONObject commentJSON = comment.optJSONObject(k);
                                        CommentEntity commentEntity = new CommentEntity();
                                        commentEntity.id = commentJSON.optString("id");
                                        commentEntity.fid = commentJSON.optString("fid");
                                        commentEntity.comment_id = commentJSON.optString("comment_id");
                                        commentEntity.reviewer_id = commentJSON.optString("reviewer_id");
                                        commentEntity.recipient_id = commentJSON.optString("recipient_id");
                                        commentEntity.content = commentJSON.optString("content");
                                        commentEntity.reviewer_name = commentJSON.optString("reviewer_name");
                                        commentEntity.recipient_name = commentJSON.optString("recipient_name");
                                        commentEntity.head_pic = commentJSON.optString("head_pic");
                                        commentList.add(commentEntity);
                                    }
                                    // As with likes, setComment runs only for a non-empty array.
                                    entity.setComment(commentList);
                                }
                                dingEntities.add(entity);
                            }
                            if (adapter != null) {
                                adapter.setList(dingEntities);
                            }
                        }

                    }
                }, new SPFailuredListener() {

                    @Override
                    public void onRespone(String errmsg, int errcode) {
                        // A failed load-more rolls page back so the next scroll requests the same
                        // page again. For example, a failure on page 3 sets page to 2, and the
                        // next onLoadMore asks for 3 again. The page == p check skips the rollback
                        // if page has changed since this request.
                        if (p > 1 && page == p) {
                            page--;
                        }
                        if (mRecyclerView != null) {
                            mRecyclerView.setLoadingMore(false);
                        }
                    }
                });
    }

    /**
     * Sends the like request for post id; on success the feed reloads from page 1 instead of
     * updating the single row. Failures are ignored without a message.
     */
    public void likeDynamic(String id, DingEntity dingEntity, boolean isLike, int position) {
        FriendDynamicRequest.likeDynamic(id, new SPSuccessListener() {

                    @Override
                    public void onRespone(String msg, Object result) {
                        page = 1;
                        // A reload after any action keeps only the first 20 posts, so pages loaded
                        // earlier must be fetched again by scrolling.
                        refresh(entity.getSchool_id(), page, 20);
                    }

                }, new SPFailuredListener() {

                    @Override
                    public void onRespone(String errmsg, int errcode) {
                    }
                }

        );
    }

    /**
     * Adds a comment to post id; a non-empty fid makes it a reply to that comment.
     */
    private void comment(String id, String fid, String content) {
        FriendDynamicRequest.addComment(id, fid, content, new SPSuccessListener() {

                    @Override
                    public void onRespone(String msg, Object result) {
                        page = 1;
                        refresh(entity.getSchool_id(), page, 20);
                        // Of the three actions, only a new comment posts a DynamicEventBus on the
                        // default EventBus.
                        EventBus.getDefault().post(new DynamicEventBus(1));
                    }

                }, new SPFailuredListener() {

                    @Override
                    public void onRespone(String errmsg, int errcode) {
                        ToastUtils.showToast(errmsg);
                    }
                }

        );
    }

    /**
     * Deletes a comment by its id; position is not used, because success reloads page 1. Failures
     * show the server message in a toast.
     */
    private void delectComment(String id, int position) {
        FriendDynamicRequest.delectComment(id, new SPSuccessListener() {

                    @Override
                    public void onRespone(String msg, Object result) {
                        page = 1;
                        refresh(entity.getSchool_id(), page, 20);
                    }

                }, new SPFailuredListener() {

                    @Override
                    public void onRespone(String errmsg, int errcode) {
                        ToastUtils.showToast(errmsg);
                    }
                }

        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_school_circle_details;
    }


    @Override
    public void onRefresh() {
        page = 1;
        // Restarts paging at page 1, which clears the list in refresh() before the new request.
        refresh(entity.getSchool_id(), page, 20);

    }

    @Override
    public void onLoadMore() {
        // page is advanced before the request and is rolled back in refresh() if the request fails.
        page++;
        refresh(entity.getSchool_id(), page, 20);
    }
}
