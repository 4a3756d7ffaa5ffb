/*
 * Marks an empty class as an injector module; anything it provides comes from InjectorModuleBase.
 */
package com.facebook.traffic.monitor.impl;

import X.InjectorModuleBase;

import com.facebook.inject.InjectorModule;

@InjectorModule
public class ImplModule_bca955fb extends InjectorModuleBase {
}
