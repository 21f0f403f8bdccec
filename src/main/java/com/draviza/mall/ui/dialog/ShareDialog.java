/*
 * Builds a share sheet anchored to the bottom of the screen for goods, stores, feed posts or plain
 * text. ShareDialog declares only a private constructor. ShareBuilder collects one share setup
 * through a set...Share call, then createDialog inflates the sheet, fills the horizontal channel
 * list from that setup and wires every click; show and dismiss2 act on the dialog it created. A
 * tapped channel calls ShareUtil with the url, title, image and buildContent text, copies the
 * link, or opens an in-app post or friend-share screen, and feed shares also post events through
 * EventBusHelper.
 */
package com.draviza.mall.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.mall.R;
import com.draviza.mall.bean.ForwardShareBean;
import com.draviza.mall.bean.ShareFriendBean;
import com.draviza.mall.bean.ShareItemBean;
import com.draviza.mall.bean.StoreDetailInfoBean;
import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.bean.event.EventMessage;
import com.draviza.mall.ui.activity.ReportActivity;
import com.draviza.mall.ui.activity.friend.DynamicSendActivity;
import com.draviza.mall.ui.activity.share.ShareFriendActivity;
import com.draviza.mall.ui.adapter.ShareItemAdapter;
import com.draviza.mall.utils.GsonUtil;
import com.draviza.mall.utils.LogUtils;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.utils.ShareUtil;
import com.draviza.mall.utils.SysUtils;
import com.draviza.mall.utils.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.draviza.mall.helper.EventBusHelper;
import com.draviza.mall.listener.DialogShieldInterface;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog {

    /**
     * Private, so instances come only from ShareBuilder.createDialog.
     */
    private ShareDialog(Context mContext, int defStyle) {
        super(mContext, defStyle);
    }

    public static class ShareBuilder{

        /**
         * Null until createDialog runs, so show and dismiss2 do nothing before that.
         */
        private ShareDialog dialog;
        private FragmentActivity activity;
        /**
         * Defaults to an empty string. A store share never sets it, which is what sends a
         * school-circle click (channel 7) to the store branch.
         */
        private String itemId = "";
        private String imageUrl;
        private String title;
        private String shareUrl;
        //分享类型 0 为商品分享 1 为店铺分享 2 为动态分享 3 为文字分享
        private int shareType;
        private String price = "";
        private String desc = "";
        /**
         * Set only by setForwardShare. It adds the channel-9 school-circle item and lets the
         * ignore/report row show.
         */
        private boolean hasSchool = false;
        private String userId;
        private ForwardShareBean forwardInfo;

        public ShareBuilder(FragmentActivity context) {
            this.activity = context;
        }

        /**
         * Does nothing if createDialog has not run or the sheet is already closed.
         */
        public void dismiss2() {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }

        private DialogShieldInterface shieldCallback;

        public void setShieldCallback(DialogShieldInterface dialogShieldInterface) {
            this.shieldCallback = dialogShieldInterface;
        }



        private StoreDetailInfoBean storeInfo;

        /**
         * Shared by every ShareUtil call. Only onResult has a visible effect, a success toast for
         * feed shares (type 2); the other callbacks just log.
         */
        private UMShareListener shareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                LogUtils.e("========Share========", "开始分享");
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                if (shareType == 2){
                    ToastUtil.INSTANCE.showToast("分享成功！");
                }
                LogUtils.e("========Share========", "分享成功回调");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                LogUtils.e("========Share========", "分享失败回调：" + throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                LogUtils.e("========Share========", "分享取消回调");
            }
        };

        /**
         * Sets type 2 and bundles the post details into forwardInfo, which channel 9 passes on to
         * the post screen.
         */
        public ShareBuilder setForwardShare(String dynamicId, String imageUrl, String title, String shareUrl,
                                     int type, String username, int rel, String themeId, String userId) {
            this.hasSchool = true;
            shareType = 2;
            this.itemId = dynamicId;
            this.imageUrl = imageUrl;
            this.title = title;
            this.shareUrl = shareUrl;
            this.userId = userId;
            this.forwardInfo = new ForwardShareBean(dynamicId,type,username,rel,imageUrl,title,themeId);
            return this;
        }

        /**
         * Sets type 0; the price is kept for the friend-share payload of channel 6.
         */
        public ShareBuilder setGoodsShare(String goodsId, String goodsImg, String goodsName, String link,String price) {
            shareType = 0;
            this.itemId = goodsId;
            this.imageUrl = goodsImg;
            this.title = goodsName;
            this.shareUrl = link;
            this.price = price;
            return this;
        }

        /**
         * Sets type 3; the content becomes the share body through buildContent.
         */
        public ShareBuilder setTextShare(String id, String iconUrl,String name, String shareLink,String content) {
            shareType = 3;
            this.itemId = id;
            this.imageUrl = iconUrl;
            this.title = name;
            this.shareUrl = shareLink;
            this.desc = content;
            return this;
        }

        /**
         * A null bean leaves title, image and url unchanged but still switches the type to 1.
         */
        public ShareBuilder setStoreShare(StoreDetailInfoBean storeBean) {
            shareType = 1;
            this.storeInfo = storeBean;
            if (storeInfo != null) {
                title = storeInfo.getStore_name();
                imageUrl = storeInfo.getStore_logo();
                shareUrl = storeInfo.getWxSharingUrl();
            }
            return this;
        }

        /**
         * Shows only a dialog that exists and is hidden, so call createDialog first.
         */
        public void show() {
            if (dialog != null){
                if (!dialog.isShowing()){
                    dialog.show();
                }
            }
        }

        /**
         * Picks the share body text by type. Text shares (3) use the caller's desc, and an unknown
         * type yields an empty string.
         */
        private String buildContent() {
            if (shareType == 0) {
                return "我在乐享商城发现了一个不错的商品，快来看看吧~";
            } else if (shareType == 1) {
                return "我在乐享商城发现了一个不错的店铺，快来看看吧~";
            } else if (shareType == 2) {
                return "分享一条动态";
            } else if (shareType == 3) {
                return desc;
            } else {
                return "";
            }
        }

        /**
         * The channel list and the visibility of the ignore row are fixed here from the current
         * setup, so a set...Share call must come before this. The click handlers read the fields
         * at tap time instead. Each call makes a new dialog and replaces the stored one.
         */
        public ShareDialog createDialog() {
            @SuppressLint("InflateParams") View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_share, null);
            dialog = new ShareDialog(activity, R.style.DialogStyle);
            RecyclerView recyclerView = contentView.findViewById(R.id.list_view);
            View closeView = contentView.findViewById(R.id.img_close);
            View ignoreThis = contentView.findViewById(R.id.ll_share_ignore_this);
            View ignorePerson = contentView.findViewById(R.id.ll_share_ignore_person);
            View report = contentView.findViewById(R.id.ll_share_report);
            View ignoreBtn = contentView.findViewById(R.id.ll_ignore_btm);
            List<ShareItemBean> channelList = new ArrayList<>();
            ShareItemAdapter adapter = new ShareItemAdapter();
            // Each item carries a channel code that the click switch dispatches on. A goods share
            // yields 8 items (0,1,6,7,3,4,2,5), a forward share 7 (0,1,9,3,4,2,5) and a text share
            // 6.
            channelList.add(new ShareItemBean("微信好友", R.drawable.ic_logo_wchat, 0));
            channelList.add(new ShareItemBean("微信朋友圈", R.drawable.ic_logo_circle, 1));
            if (shareType == 0 || shareType == 1) {
                channelList.add(new ShareItemBean("校友", R.drawable.ic_share_school_friend, 6));
                channelList.add(new ShareItemBean("校友圈", R.drawable.ic_share_school_circle, 7));
            }
            if (hasSchool) {
                channelList.add(new ShareItemBean("校友圈", R.drawable.ic_share_school_circle, 9));
            }
            channelList.add(new ShareItemBean("微博", R.drawable.ic_share_sina, 3));
            channelList.add(new ShareItemBean("钉钉", R.drawable.ic_share_dingding, 4));
            channelList.add(new ShareItemBean("QQ好友", R.drawable.ic_share_qq, 2));
            channelList.add(new ShareItemBean("复制链接", R.drawable.ic_share_copy_url, 5));
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);
            adapter.setList(channelList);
            // The ignore and report row appears only for forward shares of another user's post. It
            // stays hidden when the stored user id matches the logged-in one.
            if (hasSchool) {
                if (TextUtils.equals(SPUtils.getUserId(),userId)) {
                    ignoreBtn.setVisibility(View.GONE);
                } else {
                    ignoreBtn.setVisibility(View.VISIBLE);
                }
            } else {
                ignoreBtn.setVisibility(View.GONE);
            }
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The lookup uses the adapter's current list, which is the channelList set
                    // above.
                    ShareItemBean item = (ShareItemBean) adapter.getItem(position);
                    switch (item.getChannel()) {
                        case 0:
                            ShareUtil.ShareLink(activity, SHARE_MEDIA.WEIXIN, shareUrl,title, imageUrl, buildContent(), shareListener);
                            break;
                        case 1:
                            ShareUtil.ShareLink(activity, SHARE_MEDIA.WEIXIN_CIRCLE, shareUrl,title, imageUrl, buildContent(), shareListener);
                            break;
                        case 2:
                            ShareUtil.ShareLink(activity, SHARE_MEDIA.QQ, shareUrl,title, imageUrl, buildContent(), shareListener);
                            break;
                        case 3:
                            ShareUtil.ShareLink(activity, SHARE_MEDIA.SINA, shareUrl,title, imageUrl, buildContent(), shareListener);
                            break;
                        case 4:
                            ShareUtil.ShareLink(activity, SHARE_MEDIA.DINGTALK, shareUrl,title, imageUrl, buildContent(), shareListener);
                            break;
                        case 5:
                            // Copies only the url through SysUtils; no share callback fires for
                            // this channel.
                            SysUtils.INSTANCE.copy(shareUrl);
                            break;
                        case 6:
                            // When checkLogin returns true the channel does nothing more, though
                            // the sheet is still dismissed below.
                            if (EventBusHelper.helper.checkLogin(activity)) {
                                break;
                            }
                            String json = "";
                            // Goods shares send id, name, image and price; store shares send the
                            // store id, name and avatar. Any other type passes an empty JSON
                            // string.
                            if (shareType == 0) {
                                ShareFriendBean friendBean = new ShareFriendBean("0",String.valueOf(itemId), title, imageUrl, price);
                                json = GsonUtil.toJson(friendBean);
                            } else if (shareType == 1) {
                                ShareFriendBean friendBean = new ShareFriendBean("1",String.valueOf(storeInfo.getStore_id()), storeInfo.getStore_name(), storeInfo.getStore_avatar());
                                json = GsonUtil.toJson(friendBean);
                            }
                            ShareFriendActivity.startShare(activity, shareType, json);
                            break;
                        case 7: {
                            if (EventBusHelper.helper.checkLogin(activity)) {
                                break;
                            }
                            // A non-empty itemId means a goods post. Otherwise a store bean is
                            // needed, and with neither a toast is shown.
                            if (!TextUtils.isEmpty(itemId)) {
                                DynamicSendActivity.Companion.startGoods(activity, itemId, imageUrl, title, 3);
                            } else if (storeInfo != null) {
                                DynamicSendActivity.Companion.startStore(activity, storeInfo, 2);
                            } else {
                                ToastUtil.INSTANCE.showToast("数据不能为空");

                            }
                        }
                        break;
                        case 9:
                            // Needs forwardInfo from setForwardShare. This channel is listed only
                            // when hasSchool is set, and only setForwardShare sets it.
                            DynamicSendActivity.Companion.startForward(activity, forwardInfo,true);
                            break;
                        case 10:
                            //忽略内容
                            ToastUtil.INSTANCE.showToast("已屏蔽此条内容");
                            EventBusHelper.helper.post(new EventMessage(EventCode.SHIELD_DYNAMIC,itemId));
                            break;
                    }
                    // For feed shares, every channel except 8 and 10 tells listeners to refresh
                    // the post identified by itemId.
                    if (shareType == 2) {
                        int channel = ((ShareItemBean)adapter.getItem(position)).getChannel();
                        if (channel != 8 && channel != 10) {
                            EventBusHelper.helper.post(new EventMessage(EventCode.UPDATE_DYNAMIC,itemId));
                        }
                    }
                    // Runs after any channel, including a copy or a screen launch, so the sheet
                    // closes on every item tap.
                    dialog.dismiss();
                }
            });

            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            ignoreThis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //忽略内容
                    ToastUtil.INSTANCE.showToast("已屏蔽此条内容");
                    // Posts the item id so listeners can hide that post; the ignore-person button
                    // below posts the user id instead.
                    EventBusHelper.helper.post(new EventMessage(EventCode.SHIELD_DYNAMIC,itemId));
                    dialog.dismiss();
                }
            });

            ignorePerson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.INSTANCE.showToast("已屏蔽此人");
                    EventBusHelper.helper.post(new EventMessage(EventCode.SHIELD_USER_DYNAMIC,userId));
                    dialog.dismiss();
                }
            });

            report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the report screen with the post and author ids, then closes the sheet.
                    ReportActivity.start(activity,itemId,userId);
                    dialog.dismiss();
                }
            });
            dialog.setContentView(contentView);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            activity.getWindowManager().getDefaultDisplay();
            // Anchored to the bottom at full screen width with content height. Unlike the offline
            // popup, outside touches and the back key dismiss it.
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            return dialog;
        }
    }
}
