// Stand-in for JPush (not served): a notification, with its title and extras JSON.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationExtras;
}
