/*
 * Provides an empty generated injector module for this package, defining nothing beyond
 * InjectorModuleBase.
 */
package com.tordetro.evderex.client.interfaces;

import X.InjectorModuleBase;

import com.facebook.inject.GeneratedInjectorModule;

@GeneratedInjectorModule
public class GeneratedInterfacesModule_375359fd extends InjectorModuleBase {
}
