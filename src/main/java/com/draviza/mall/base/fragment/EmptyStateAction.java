/*
 * Shared Function1 instance given to the multi-state container for the empty view; invoke casts
 * the argument to StateEvent, calls the empty apply and returns Unit.
 */
package com.draviza.mall.base.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.draviza.baselibrary.multi.StateEvent;

/** No-op callback run when the empty state is shown. */
public final class EmptyStateAction extends Lambda implements Function1 {
  public static final EmptyStateAction INSTANCE;

  public final void apply(StateEvent it) {

  }

  static {
    INSTANCE= new EmptyStateAction();
  }

  @Override
  public Object invoke(Object it) {
    apply((StateEvent) it);
    return Unit.INSTANCE;
  }

  public EmptyStateAction() {
    // Arity 1 matches the single argument taken by Function1.
    super(1);
  }
}
