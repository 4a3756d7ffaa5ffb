/*
 * Wraps a MobileConfigManagerHolder delegate and forwards every overridden holder call to it, so
 * callers can hold this object while the real holder behind it is swapped. The delegate starts as
 * a no-op holder. The forwarding methods read the volatile field without locking, while
 * getDelegate reads it under the instance lock. The static helpers peel off nested singleton
 * holders to reach the innermost delegate and then test its concrete type.
 */
package com.facebook.mobileconfig.impl;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mobileconfig.MobileConfigHandle;
import com.facebook.mobileconfig.MobileConfigManagerHolder;
import com.facebook.mobileconfig.MobileConfigManagerHolderBase;
import com.facebook.mobileconfig.MobileConfigManagerHolderImpl;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.mobileconfig.factory.MobileConfigOverridesTable;
import com.facebook.mobileconfig.factory.MobileConfigUpdateConfigsOptions;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MobileConfigManagerSingletonHolder extends MobileConfigManagerHolderBase {
  private static final Class<?> holderClass = MobileConfigManagerSingletonHolder.class;
  @Nullable MobileConfig config = null;
  /**
   * Volatile, so the unsynchronized forwarding methods see the most recently assigned delegate
   * without taking the lock.
   */
  volatile MobileConfigManagerHolder delegate;

  public MobileConfigManagerSingletonHolder() {
    // Starting with a no-op holder means calls made before any other delegate is assigned reach a
    // working object rather than a null field.
    delegate = new MobileConfigManagerHolderNoop();
  }

  public final synchronized MobileConfigManagerHolder getDelegate() {
    return delegate;
  }

  @Nullable
  public static MobileConfigManagerHolderImpl asImpl(
      @Nullable MobileConfigManagerHolder holderBase) {
    return findInstance(holderBase, MobileConfigManagerHolderImpl.class);
  }

  @Nullable
  public static MobileConfigJavaManager asJavaManager(
      @Nullable MobileConfigManagerHolder holderBase) {
    return findInstance(holderBase, MobileConfigJavaManager.class);
  }

  /** Follows nested singleton holders down to the innermost delegate. */
  @Nullable
  public static MobileConfigManagerHolder unwrap(
      @Nullable MobileConfigManagerHolder holderBase) {
    MobileConfigManagerHolder mobileConfigManagerHolder = holderBase;
    // Stops at the first holder that is not a singleton holder, including null, since instanceof
    // is false for null. For example, a singleton wrapping a singleton wrapping an impl returns
    // the impl.
    while (mobileConfigManagerHolder instanceof MobileConfigManagerSingletonHolder) {
      mobileConfigManagerHolder = ((MobileConfigManagerSingletonHolder) mobileConfigManagerHolder).getDelegate();
    }
    return mobileConfigManagerHolder;
  }

  @Nullable
  private static <T> T findInstance(
      @Nullable MobileConfigManagerHolder holderBase, Class<T> theClass) {
    MobileConfigManagerHolder mobileConfigManagerHolder = unwrap(holderBase);
    // Returns null both for a null input and for an innermost delegate of another type. The
    // unchecked cast is guarded by isInstance.
    return theClass.isInstance(mobileConfigManagerHolder) ? (T) mobileConfigManagerHolder : null;
  }

  @Override
  @Nullable
  public final MobileConfigHandle getHandle() {
    // Reads the delegate once per call, so a delegate swapped between two calls can serve them
    // differently.
    return this.delegate.getHandle();
  }

  @Override
  public final boolean updateConfigs(MobileConfigUpdateConfigsOptions mobileConfigUpdateConfigsOptions) {
    return this.delegate.updateConfigs(mobileConfigUpdateConfigsOptions);
  }

  @Override
  public final boolean updateConfigsSynchronously(int timeoutMs) {
    return this.delegate.updateConfigsSynchronously(timeoutMs);
  }

  @Override
  public boolean isFetchNeeded() {
    return this.delegate.isFetchNeeded();
  }

  @Override
  public final MobileConfigOverridesTable getOverridesTable() {
    return this.delegate.getOverridesTable();
  }

  @Override
  public boolean isValid() {
    return this.delegate.isValid();
  }

  @Override
  public void deleteOldUserData(int threshold) {
    this.delegate.deleteOldUserData(threshold);
  }

  @Override
  public final String getFrameworkStatus() {
    return this.delegate.getFrameworkStatus();
  }

  @Override
  public void logExposure(String name, String details) {
    this.delegate.logExposure(name, details);
  }

  @Override
  public void logAccessWithoutExposure(String name) {
    this.delegate.logAccessWithoutExposure(name);
  }

  @Override
  public String syncFetchReason() {
    return this.delegate.syncFetchReason();
  }
}
