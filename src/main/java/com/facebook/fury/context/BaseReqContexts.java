package com.facebook.fury.context;

import com.facebook.fury.props.Prop;

import java.util.Iterator;

import javax.annotation.Nullable;

/**
 * The default plugin: each thread keeps a stack of its open contexts, the newest being current.
 * Closing a context takes it off its thread's stack.
 */
public class BaseReqContexts implements ReqContextsPlugin<ReqContext> {
  private final ReqContextsCallbacks callbacks;
  private final ThreadLocal<StackExt<BaseReqContext>> stacks =
      new ThreadLocal<StackExt<BaseReqContext>>() {
        @Override
        protected StackExt<BaseReqContext> initialValue() {
          return new StackExtImpl<>();
        }
      };

  public BaseReqContexts(ReqContextsCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  final class BaseReqContext implements ReqContext {
    private final String tag;
    private final int level;
    private final int flags;
    private final long startMillis;
    private final long threadId;
    @Nullable private final ReqContext parent;
    private volatile boolean closed;

    BaseReqContext(String tag, int level, int flags, @Nullable ReqContext parent) {
      this.tag = tag;
      this.level = level;
      this.flags = flags;
      this.parent = parent;
      this.startMillis = System.currentTimeMillis();
      this.threadId = callbacks.getThreadId();
    }

    @Override
    public String getTag() {
      return tag;
    }

    @Override
    public long getDeadline() {
      return parent == null ? 0 : parent.getDeadline();
    }

    @Override
    public int getFlags() {
      return flags;
    }

    @Override
    public long getStartMillis() {
      return startMillis;
    }

    @Override
    public int getPriority() {
      return parent == null ? 0 : parent.getPriority();
    }

    @Override
    public Iterator<Prop> getProps() {
      return NoOpReqChainProps.INSTANCE.iterator();
    }

    @Override
    public Iterator<Prop> getChainProps() {
      return parent == null ? NoOpReqChainProps.INSTANCE.iterator() : parent.getChainProps();
    }

    @Override
    public int getLevel() {
      return level;
    }

    @Override
    public int fallbackInt(int propType, int defaultValue, int numChains) {
      return defaultValue;
    }

    @Override
    public long fallbackLong(int propType, long defaultValue, int numChains) {
      return defaultValue;
    }

    @Override
    public boolean isDescendantOf(ReqContext ancestor) {
      for (ReqContext ctx = parent; ctx != null; ) {
        if (ctx == ancestor) {
          return true;
        }
        ctx = ctx instanceof BaseReqContext ? ((BaseReqContext) ctx).parent : null;
      }
      return false;
    }

    @Override
    public void close() {
      if (closed) {
        return;
      }
      closed = true;
      release(this);
    }
  }

  @Override
  @Nullable
  public ReqContext current() {
    StackExt<BaseReqContext> stack = stacks.get();
    dropClosed(stack);
    return stack.isEmpty() ? null : stack.peek();
  }

  private static void dropClosed(StackExt<BaseReqContext> stack) {
    while (!stack.isEmpty() && stack.peek().closed) {
      stack.pop();
    }
  }

  /** Type 1 (fork) is kept in the new context's flags; 0 (child) leaves them clear. */
  @Override
  public ReqContext forkContext(ReqContext parent, String tag, int type, int level) {
    return start(new BaseReqContext(tag, level, type, parent));
  }

  @Override
  public ReqContext createContext(String tag, int level) {
    return start(new BaseReqContext(tag, level, 0, null));
  }

  private ReqContext start(BaseReqContext ctx) {
    stacks.get().push(ctx);
    ReqContextLifecycleCallbacks lifecycle = callbacks.getLifecycleCallbacks();
    if (lifecycle != null) {
      lifecycle.onActivate(ctx);
    }
    return ctx;
  }

  @Override
  public void reportError(ReqContext ctx, Throwable t) {
    ReqContextLifecycleCallbacks lifecycle = callbacks.getLifecycleCallbacks();
    if (lifecycle != null) {
      lifecycle.onError(ctx, t);
    }
  }

  @Override
  public boolean isEnabledFor(ReqContext ctx) {
    return ctx instanceof BaseReqContext;
  }

  /** Marks the context closed and takes closed contexts off the top of this thread's stack. */
  @Override
  public void release(ReqContext ctx) {
    if (ctx instanceof BaseReqContext) {
      ((BaseReqContext) ctx).closed = true;
    }
    dropClosed(stacks.get());
    ReqContextLifecycleCallbacks lifecycle = callbacks.getLifecycleCallbacks();
    if (lifecycle != null) {
      lifecycle.onDeactivate(ctx);
    }
  }
}
