package com.draviza.mall.legacy;

import static org.junit.Assert.assertNotNull;

import com.draviza.mall.MallTest;
import com.draviza.mall.activity.person.user.SPUserPosterActivity;
import com.draviza.mall.global.SPMobileApplication;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.person.SPUserRequest;
import com.draviza.mall.model.person.SPUser;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Promotion poster: after the old Mine tab's user fetch, the user's poster loads and names the user. */
public class PosterTest extends MallTest {

    /** The old Mine tab's user fetch, which the old screens read the signed-in user from. */
    static void fetchOldMineUser() {
        SPUserRequest.getUserInfo(new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object data) {
                SPMobileApplication.getInstance().setLoginUser((SPUser) data);
            }
        }, null);
        waitFor(() -> SPMobileApplication.getInstance().getLoginUser() != null);
    }

    @Test
    public void posterNamesUser() {
        signIn("token-user-1");
        fetchOldMineUser();
        SPUserPosterActivity a = Robolectric.buildActivity(SPUserPosterActivity.class).setup().get();
        waitFor(() -> findText(a, "我是【小德】") != null);
        assertNotNull(findText(a, "我的海报"));
    }
}
