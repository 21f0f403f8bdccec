// Stand-in for Xiaomi push (not served): a push message.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
}
