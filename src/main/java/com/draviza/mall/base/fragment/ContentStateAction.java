/*
 * Singleton Kotlin Function1 handed to the multi-state container when the content view is shown;
 * invoke casts its argument to StateEvent, passes it to an empty apply and returns Unit.
 */
package com.draviza.mall.base.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.draviza.baselibrary.multi.StateEvent;

/** No-op callback run when the content state is shown. */
public final class ContentStateAction extends Lambda implements Function1 {
  public static final ContentStateAction INSTANCE;

  public final void apply(StateEvent it) {

  }

  static {
    INSTANCE= new ContentStateAction();
  }

  @Override
  public Object invoke(Object it) {
    // A non-StateEvent argument fails here with ClassCastException.
    apply((StateEvent) it);
    return Unit.INSTANCE;
  }

  public ContentStateAction() {
    super(1);
  }
}
