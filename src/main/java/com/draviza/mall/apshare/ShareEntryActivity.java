/*
 * Declares an activity whose behavior comes entirely from the inherited ShareCallbackActivity.
 */
package com.draviza.mall.apshare;

import com.umeng.socialize.media.ShareCallbackActivity;

public class ShareEntryActivity extends ShareCallbackActivity {
}
