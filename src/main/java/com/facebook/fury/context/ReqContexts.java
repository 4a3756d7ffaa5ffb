package com.facebook.fury.context;

import com.facebook.fury.decorator.ReqContextDecorators;
import com.facebook.fury.decorator.ReqContextDecorators.DecorationPlugin.TrackingPolicy;
import com.facebook.fury.props.ReqPropsProvider;
import com.facebook.fury.utils.ReqContextUtils;
import com.facebook.infer.annotation.FalseOnNull;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

/** The interface to interact with the context system. */
public class ReqContexts implements ReqContextsCallbacks {
  @Nullable private static volatile ReqContextLifecycleCallbacks lifecycleCallbacks;
  @Nullable private static volatile ReqPropsProvider propsProvider;
  @Nullable private static volatile ReqContextExtensions extensions;
  private static final ReqContextsCallbacks instance = new ReqContexts();

  /**
   * instance is declared above this field, so it is already set when static initialization passes
   * it to BaseReqContexts.
   */
  private static final AtomicReference<ReqContextsPlugin> pluginRef =
      new AtomicReference<>(new BaseReqContexts(instance));
  /**
   * Used unless threadIdProvider is replaced; getThreadId reads the volatile field on every call.
   */
  private static final ThreadIdProvider defaultThreadIdProvider = () -> Thread.currentThread().getId();
  private static volatile ThreadIdProvider threadIdProvider = defaultThreadIdProvider;

  private ReqContexts() {}

  /** Returns the ReqContext associated with current thread. */
  @Nullable
  public static ReqContext current() {
    return pluginRef.get().current();
  }

  /** Report a catched exception with a ReqContext. */
  public static void reportError(ReqContext ctx, Throwable t) {
    requireNonNull(ctx, "ReqContext");
    ReqContextsPlugin plugin = pluginRef.get();
    // Unwrap before asking the plugin, so isEnabledFor and reportError see the real context, not a
    // read-only view.
    ctx = unwrap(ctx);
    if (!plugin.isEnabledFor(ctx)) {
      return;
    }

    plugin.reportError(ctx, t);
  }

  /**
   * Returns a created and immediately closed {@link ReqContext} object.
   */
  public static ReqContext createClosedContext(String tag, int level) {
    requireNonNull(tag, "tag");
    ReqContext ctx = createContext(tag, level);
    ctx.close();
    return ctx;
  }

  public static ReqContext createContext(String tag, int level) {
    requireNonNull(tag, "tag");
    // If tracking policty is NONE, do not create a new context.
    if (ReqContextDecorators.getTrackingPolicy() == TrackingPolicy.NONE
        && !ReqContextUtils.FORCE_CONTEXT_CREATION) {
      return NoOpReqContext.INSTANCE;
    }

    ReqContext parent = current();
    // Under COARSE, a current context without props is reused as a read-only view instead of
    // starting a new one.
    if (shouldWrap(parent)) {
      return new ReadOnlyReqContext(parent);
    }

    return pluginRef.get().createContext(tag, level);
  }

  public static ReqContext forkContext(ReqContext parent, int level) {
    // parent must not be null; its tag is read before forkNamedContext checks it.
    return forkNamedContext(parent, parent.getTag(), level);
  }

  public static ReqContext forkNamedContext(ReqContext parent, String tag, int level) {
    requireNonNull(parent, "ReqContext");
    requireNonNull(tag, "tag");
    ReqContextsPlugin plugin = pluginRef.get();
    parent = unwrap(parent);
    if (!plugin.isEnabledFor(parent)) {
      // If the plugin is not enabled, create a new context for the start of
      // the parent ReqContext.
      return createContext(parent.getTag(), level);
    }

    TrackingPolicy trackingPolicy = ReqContextDecorators.getTrackingPolicy();
    // If tracking policy is NONE, do not create a new context.
    if (trackingPolicy == TrackingPolicy.NONE && !ReqContextUtils.FORCE_CONTEXT_CREATION) {
      return NoOpReqContext.INSTANCE;
    }

    ReqContext child = current();
    // Reuse happens only when policy is COARSE, a context is current, parent descends from it and
    // it has no props.
    if (shouldUseReadOnly(parent, child, trackingPolicy)) {
      // Hand out a read-only view of the current context instead of a new one.
      return new ReadOnlyReqContext(child);
    }

    // Type 1 marks a fork; childNamedContext passes 0 and is otherwise identical.
    return plugin.forkContext(parent, tag, 1, level);
  }

  public static ReqContext childContext(ReqContext parent, int level) {
    return childNamedContext(parent, parent.getTag(), level);
  }

  public static ReqContext childNamedContext(ReqContext parent, String tag, int level) {
    requireNonNull(parent, "ReqContext");
    requireNonNull(tag, "tag");
    ReqContextsPlugin plugin = pluginRef.get();
    parent = unwrap(parent);
    if (!plugin.isEnabledFor(parent)) {
      // If the plugin is not enabled, create a new context for the start of
      // the parent ReqContext.
      return createContext(parent.getTag(), level);
    }

    TrackingPolicy trackingPolicy = ReqContextDecorators.getTrackingPolicy();
    // If tracking policy is NONE, do not create a new context.
    if (trackingPolicy == TrackingPolicy.NONE && !ReqContextUtils.FORCE_CONTEXT_CREATION) {
      return NoOpReqContext.INSTANCE;
    }

    ReqContext child = current();
    if (shouldUseReadOnly(parent, child, trackingPolicy)) {
      // Hand out a read-only view of the current context instead of a new one.
      return new ReadOnlyReqContext(child);
    }

    // Type 0 marks a child; forkNamedContext passes 1.
    return plugin.forkContext(parent, tag, 0, level);
  }

  private static void requireNonNull(Object obj, String name) {
    if (obj == null) {
      throw new IllegalArgumentException(String.format("%s cannot be null.", name));
    }
  }

  private static ReqContext unwrap(ReqContext ctx) {
    // Strips one read-only layer only.
    return ctx instanceof ReadOnlyReqContext ? ((ReadOnlyReqContext) ctx).wrapped : ctx;
  }

  @FalseOnNull
  private static boolean shouldUseReadOnly(ReqContext parent, @Nullable ReqContext child,
      TrackingPolicy trackingPolicy) {
    if (child == null) {
      return false;
    }

    if (trackingPolicy == TrackingPolicy.FINE) {
      return false;
    }

    // Read the volatile field once so the null check and the call use the same provider.
    if (parent.isDescendantOf(child)) {
      ReqPropsProvider provider = propsProvider;
      // Without a provider every context counts as having no props, so the current one is reused.
      return provider == null ? true : !provider.hasProps(child);
    }

    return false;
  }

  @FalseOnNull
  private static boolean shouldWrap(@Nullable ReqContext child) {
    if (child == null) {
      return false;
    }

    // FINE tracking always asks for a new context.
    if (ReqContextDecorators.getTrackingPolicy() == TrackingPolicy.FINE) {
      return false;
    }

    ReqPropsProvider provider = propsProvider;
    return provider == null ? true : !provider.hasProps(child);
  }

  @Override
  @Nullable
  public final ReqPropsProvider getPropsProvider() {
    return propsProvider;
  }

  @Override
  @Nullable
  public final ReqContextLifecycleCallbacks getLifecycleCallbacks() {
    return lifecycleCallbacks;
  }

  @Override
  @Nullable
  public final ReqContextExtensions getExtensions() {
    return extensions;
  }

  @Override
  public final long getThreadId() {
    return threadIdProvider.getId();
  }
}
