/*
 * Declares an empty injector module that adds nothing to its base class.
 */
package com.tordetro.evderex.interfaces;

import X.InjectorModuleBase;

import com.facebook.inject.GeneratedInjectorModule;

@GeneratedInjectorModule
public class GeneratedInterfacesModule_21d63848 extends InjectorModuleBase {
}
