package com.draviza.EMClient;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseAvatarOptions;

/**
 * Access to the chat SDK client and the avatar look of the Easemob screens. Holds no state of its
 * own: the SDK is not initialised here.
 */
public class DemoHelper {
    private static final DemoHelper INSTANCE = new DemoHelper();

    public static DemoHelper getInstance() {
        return INSTANCE;
    }

    public EMClient getEMClient() {
        return EMClient.getInstance();
    }

    /** Round avatars (EaseImageView shape type 1). */
    public EaseAvatarOptions getEaseAvatarOptions() {
        EaseAvatarOptions options = new EaseAvatarOptions();
        options.setAvatarShape(1);
        return options;
    }
}
