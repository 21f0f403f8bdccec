package com.draviza.mall.global;

import android.app.Application;

import com.draviza.mall.helper.EventBusHelper;
import com.draviza.mall.model.person.SPUser;
import com.draviza.mall.utils.MySharedPreferences;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.utils.UmengUtils;
import com.draviza.mall.widget.dialog.LoadingDialog;
import com.kongzue.dialogx.DialogX;

import java.util.List;
import java.util.UUID;

/**
 * The application: holds the app context for the helpers and the state the legacy screens share.
 * SDKs whose native code or cloud can't run here are not started (Tencent IM is an in-memory
 * stand-in started by its own helper; Hyphenate, Fresco native, JPush are not initialised).
 */
public class SPMobileApplication extends Application {
    private static SPMobileApplication instance;
    /** Where the legacy pay-completed page returns to: 1 or 3 = back to the tuition order. */
    public int fellBack;
    private List<String> imageUrl;
    private SPUser loginUser;

    public static SPMobileApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        EventBusHelper.Companion.setContext(this);
        EventBusHelper.Companion.setApplication(this);
        MySharedPreferences.init(this);
        UmengUtils.getInstance().init(this);
        DialogX.init(this);
        LoadingDialog.track(this);
    }

    public boolean isLogined() {
        return SPUtils.isLogin();
    }

    /** The user of the legacy screens, set after their login. */
    public SPUser getLoginUser() {
        return loginUser;
    }

    public void setLoginUser(SPUser loginUser) {
        this.loginUser = loginUser;
    }

    public void exitLogin() {
        loginUser = null;
        SPUtils.logout();
    }

    /** A random id made on first use and kept in the preferences. */
    public String getDeviceId_2() {
        String id = MySharedPreferences.getStringPreference("device_id", "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            MySharedPreferences.putPreference("device_id", id);
        }
        return id;
    }

    /** Images handed to the image preview page. */
    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }
}
