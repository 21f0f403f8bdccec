// Stand-in for AndroidAutoSize (me.jessyan.autosize): not served; marker for activities that keep the system density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
