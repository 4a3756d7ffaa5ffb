/*
 * Declares an empty generated injector module that adds no members to what InjectorModuleBase
 * supplies.
 */
package com.facebook.traffic.tasosvideobwe;

import X.InjectorModuleBase;

import com.facebook.inject.GeneratedInjectorModule;

@GeneratedInjectorModule
public class GeneratedTasosvideobweModule_0ae2f219 extends InjectorModuleBase {
}
