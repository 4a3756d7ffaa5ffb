/*
 * Injector module class marked @InjectorModule that declares no members of its own.
 */
package com.facebook.common.noncriticalinit;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.InjectorModule;

@InjectorModule
public class NoncriticalinitModule extends AbstractLibraryModule {
}
