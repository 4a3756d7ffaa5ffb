package com.facebook.startup.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.facebook.infer.annotation.Nullsafe;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import javax.annotation.Nullable;

/**
 * Service whose {@link DeferredInitServiceDelegate} is created by reflection from the class named
 * by {@link #getDelegateClassName()}. When the base context is attached, the service waits for
 * service init, then creates the delegate and starts it, which runs {@link Service#onCreate()}
 * once.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class DeferredInitService extends Service {

  private static boolean flag;
  private static final ArrayList<String> names = new ArrayList<>();
  @Nullable private DeferredInitServiceDelegate delegate;

  /**
   * Blocks until service init allows it, then returns the delegate after making sure it has been
   * started.
   *
   * @return Started DeferredInitServiceDelegate instance.
   */
  private synchronized DeferredInitServiceDelegate awaitDelegate() {
    // Holds this service's monitor while blocking, so other synchronized calls on this instance
    // wait until service init opens the condition.
    ServiceInitStatus.initCondition.block();
    // ensureStarted makes repeated calls harmless: the base Service onCreate runs only on the
    // first.
    return getOrCreateDelegate().ensureStarted();
  }

  /** @return The delegate, created on first use. */
  @VisibleForTesting
  private synchronized DeferredInitServiceDelegate getOrCreateDelegate() {
    // Only the first call creates the delegate. Later calls return the same instance.
    if (delegate == null) {
      delegate = createDelegate();
    }
    return delegate;
  }

  @SuppressLint("NewApi")
  private DeferredInitServiceDelegate createDelegate() {
    final String delegateClassName = getDelegateClassName();
    try {
      return (DeferredInitServiceDelegate) Class.forName(delegateClassName)
          .getDeclaredConstructor(DeferredInitService.class)
          .newInstance(this);
    } catch (InvocationTargetException e) {
      // Rethrows the constructor's own failure. RuntimeExceptions pass unchanged, and anything
      // else, including checked exceptions and Errors, is wrapped in a RuntimeException.
      Throwable cause = e.getCause();
      if (cause == null) {
        cause = e;
      }

      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      throw new RuntimeException(cause);
    } catch (ClassNotFoundException | InstantiationException | NoSuchMethodException | IllegalAccessException e) {
      // Each of these means the named class or its one-argument constructor cannot be used, so it
      // is reported as a bad argument.
      throw new IllegalArgumentException(e);
    }
  }

  @Override
  protected final void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Blocks during attach, which comes before onCreate, until the delegate exists and has
    // started.
    awaitDelegate();
  }

  /**
   * Gives the delegate access to Service.onCreate. ensureStarted calls this once.
   */
  public final void onCreateSuper() {
    super.onCreate();
  }

  /**
   * @return Fully qualified class name of the delegate, which needs a constructor taking a
   *     DeferredInitService.
   */
  protected abstract String getDelegateClassName();

}
