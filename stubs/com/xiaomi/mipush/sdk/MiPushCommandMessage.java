// Stand-in for Xiaomi push (not served): a command (e.g. registration) result.
package com.xiaomi.mipush.sdk;

public class MiPushCommandMessage {
}
