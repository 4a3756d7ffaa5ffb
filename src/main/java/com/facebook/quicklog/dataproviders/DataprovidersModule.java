/*
 * Injector library module for this package, declaring no bindings in its body.
 */
package com.facebook.quicklog.dataproviders;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.InjectorModule;

@InjectorModule
public class DataprovidersModule extends AbstractLibraryModule {
}
