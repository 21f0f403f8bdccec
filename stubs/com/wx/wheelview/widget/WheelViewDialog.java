// Stand-in for WheelView (com.wx.wheelview): not served; the app only declares a field of this type.
package com.wx.wheelview.widget;

public class WheelViewDialog<T> {
}
