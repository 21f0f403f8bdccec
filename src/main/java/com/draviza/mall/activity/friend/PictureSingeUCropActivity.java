/*
 * Declares the gesture constants NONE, SCALE, ROTATE and ALL, where ALL equals SCALE | ROTATE (1 |
 * 2 = 3), and GestureTypes, a source-only IntDef that limits annotated ints to these four values.
 */
package com.draviza.mall.activity.friend;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PictureSingeUCropActivity {

    public static final int NONE = 0;

    public static final int SCALE = 1;

    public static final int ROTATE = 2;

    public static final int ALL = 3;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({NONE, SCALE, ROTATE, ALL})
    public @interface GestureTypes {

    }
}
