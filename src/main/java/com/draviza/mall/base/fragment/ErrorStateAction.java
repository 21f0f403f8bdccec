/*
 * Shared Function1 instance given to the multi-state container for the error view; invoke casts
 * the argument to StateEvent, calls the empty apply and returns Unit.
 */
package com.draviza.mall.base.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.draviza.baselibrary.multi.StateEvent;

/** No-op callback run when the error state is shown. */
public final class ErrorStateAction extends Lambda implements Function1 {
  public static final ErrorStateAction INSTANCE;

  public final void apply(StateEvent it) {

  }

  static {
    INSTANCE = new ErrorStateAction();
  }

  @Override
  public Object invoke(Object it) {
    apply((StateEvent) it);
    // Unit is returned because a Kotlin Function1 must yield a value.
    return Unit.INSTANCE;
  }

  public ErrorStateAction() {
    super(1);
  }
}
