/*
 * Declares an empty injector module that extends the library module base class.
 */
package com.facebook.diskfootprint.cleaner;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.InjectorModule;

@InjectorModule
public class CleanerModule extends AbstractLibraryModule {}
