/*
 * Assisted provider whose create method builds a new TwilightNativeModulesPackage, passing itself
 * and the caller's ReactInstanceManager provider.
 */
package com.lorletix.twilight.reactpackage;

import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.react.ReactInstanceManager;

import javax.inject.Provider;

public class TwilightNativeModulesPackageProvider
    extends AbstractAssistedProvider<TwilightNativeModulesPackage> {

  public TwilightNativeModulesPackageProvider(InjectorLike injectorLike) {
    super(injectorLike);
  }

  /**
   * Takes a Provider rather than the manager itself, so the package can obtain the instance later.
   */
  public final TwilightNativeModulesPackage create(Provider<ReactInstanceManager> reactInstanceManager) {
    return new TwilightNativeModulesPackage(this, reactInstanceManager);
  }
}
