/*
 * Empty injector module extending AbstractLibraryModule, declaring no bindings itself.
 */
package com.facebook.messaging.navigation.home.abtest;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.InjectorModule;

@InjectorModule
public class AbtestModule extends AbstractLibraryModule {
}
