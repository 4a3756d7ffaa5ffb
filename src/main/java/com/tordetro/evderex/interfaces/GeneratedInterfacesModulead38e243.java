/*
 * Empty injector module; all its behavior is inherited from InjectorModuleBase.
 */
package com.tordetro.evderex.interfaces;

import X.InjectorModuleBase;

import com.facebook.inject.GeneratedInjectorModule;

@GeneratedInjectorModule
public class GeneratedInterfacesModulead38e243 extends InjectorModuleBase {
}
