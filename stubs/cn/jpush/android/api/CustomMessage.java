// Stand-in for JPush (not served): a custom (in-app) message.
package cn.jpush.android.api;

public class CustomMessage {
}
