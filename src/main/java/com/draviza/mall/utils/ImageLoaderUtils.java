/*
 * Tells an image loader whether a Context may still start a request. It returns false when the
 * Context is, or directly wraps, an Activity that is finishing or destroyed, and true otherwise.
 * Only one ContextWrapper level is unwrapped, so any other context, such as the Application,
 * passes.
 */
package com.draviza.mall.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    public static boolean assertValidRequest(Context content) {
        if (content instanceof Activity) {
            return !isDestroy((Activity) content);
        } else if (content instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) content;
            if (wrapper.getBaseContext() instanceof Activity) {
                return !isDestroy((Activity) wrapper.getBaseContext());
            }
        }
        return true;
    }

    private static boolean isDestroy(Activity activity) {
        if (activity == null) {
            return true;
        } else
            return activity.isFinishing() || activity
                    .isDestroyed();
    }

}
