// Stand-in for Tencent TUIKit (not runnable here: native libraries and cloud); works on the in-memory IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.message;

/** The app's card in a custom message (JSON): type "0" goods, "1" store, "3" order; id of that thing. */
public class MessageCustom {
    public String type;
    public String id;
}
