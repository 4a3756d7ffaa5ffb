/*
 * Injector module declaring no members beyond those of its library-module base.
 */
package com.facebook.mobileboost.apps.extra;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.InjectorModule;

@InjectorModule
public class BoostAnalyticsModule extends AbstractLibraryModule {
}
