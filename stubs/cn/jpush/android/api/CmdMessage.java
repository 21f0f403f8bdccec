// Stand-in for JPush (not served): a command result (e.g. a vendor push token in extra "token").
package cn.jpush.android.api;

import android.os.Bundle;

public class CmdMessage {
    public Bundle extra;
}
