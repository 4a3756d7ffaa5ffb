/*
 * Carries a ReqContext into a delegate's run: built from a parent or from a closed named context,
 * it forks that context before running, reports errors against the fork and closes the fork
 * afterwards.
 */
package com.facebook.fury.decorator;

import com.facebook.fury.context.ReqContext;
import com.facebook.fury.context.ReqContexts;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ReqContextRunnable extends InstrumentRunnable {

  @Nullable private volatile ReqContext ctx;

  public ReqContextRunnable(String tag, Runnable delegate, int level) {
    super(delegate);
    // The closed context serves only as the source of the tag and level that onBefore forks from.
    this.ctx = ReqContexts.createClosedContext(tag, level);
  }

  public ReqContextRunnable(ReqContext parent, Runnable delegate) {
    super(delegate);
    this.ctx = parent;
  }

  @Override
  protected final void onBefore() {
    ReqContext parent = ctx;
    if (parent == null) {
      return;
    }
    // ctx now holds the fork in place of the parent; it keeps the parent's tag and level.
    ctx = ReqContexts.forkContext(parent, parent.getLevel());
  }

  @Override
  protected final void onError(Throwable e) {
    ReqContext activeCtx = ctx;
    if (activeCtx == null) {
      return;
    }
    ReqContexts.reportError(activeCtx, e);
  }

  @Override
  protected final void onAfter() {
    ReqContext activeCtx = ctx;
    if (activeCtx == null) {
      return;
    }
    // ctx is cleared before closing, so a second run finds null and the delegate runs with no
    // context work.
    ctx = null;
    activeCtx.close();
  }
}
