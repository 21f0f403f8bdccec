// Stand-in for JPush (not served): an alias/tag/mobile-number operation result.
package cn.jpush.android.api;

public class JPushMessage {
}
