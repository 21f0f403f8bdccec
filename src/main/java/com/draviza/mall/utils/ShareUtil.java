/*
 * Starts a share through the Umeng social SDK as plain text, an image with text, or a web link
 * card. Each method builds a ShareAction on the given Activity, sets the platform and listener,
 * and calls share. Only ShareLink first checks that the target platform's app is installed.
 */
package com.draviza.mall.utils;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtil {


    public static final int TXT_TYPE=1;
    public static final int IMG_TYPE=2;
    public static final int LINK_TYPE=3;


    /**
     * The String named type is the shared text, and content is the target platform.
     */
    public static void shareTxt(SHARE_MEDIA content, String type,Activity context,UMShareListener listener){
        new ShareAction(context).withText(type).setPlatform(content)
                .setCallback(listener).share();
    }

    public static void shareImg(Activity context, SHARE_MEDIA content, String url,String type,UMShareListener listener){
            // The url is handed to UMImage as the image source.
            UMImage image=new UMImage(context,url);
            new ShareAction(context).setPlatform(content).withText(type).withMedia(image)
                    .setCallback(listener).share();
    }

    public static void ShareLink(Activity context, SHARE_MEDIA content, String url, String title, String thumb, String type, UMShareListener listener){
        //判断是否安装对应平台
        if (!UMShareAPI.get(context).isInstall(context, content)) {
            // Five platforms get a prompt naming the app to download. Any other platform that is
            // not installed returns with no message, so the listener is not called.
            if(content==SHARE_MEDIA.WEIXIN)
            ToastUtil.INSTANCE.showToast("请先下载微信");
            else if(content==SHARE_MEDIA.QQ)
                ToastUtil.INSTANCE.showToast("请先下载QQ");
            else if(content==SHARE_MEDIA.WEIXIN_CIRCLE)
                ToastUtil.INSTANCE.showToast("请先下载微信");
            else if(content==SHARE_MEDIA.DINGTALK)
                ToastUtil.INSTANCE.showToast("请先下载钉钉");
            else if(content==SHARE_MEDIA.SINA)
                ToastUtil.INSTANCE.showToast("请先下载微博");
            return;
        }
        //网页链接
        UMWeb umWeb = new UMWeb(url);
        //网盟title
        umWeb.setTitle(title);
        //网盟缩率图(网络的,内存的)
        umWeb.setThumb(new UMImage(context,thumb));
        //网盟描述信息
        umWeb.setDescription(type);
        new ShareAction(context).setPlatform(content).withMedia(umWeb).setCallback(listener).share();
    }


}
