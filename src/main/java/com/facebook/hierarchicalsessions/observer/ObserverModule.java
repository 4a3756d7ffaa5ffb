/*
 * Injector library module for the observer package, declaring no members of its own.
 */
package com.facebook.hierarchicalsessions.observer;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.InjectorModule;

@InjectorModule
public class ObserverModule extends AbstractLibraryModule {
}
