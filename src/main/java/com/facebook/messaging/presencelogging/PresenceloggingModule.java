/*
 * Empty injector module on AbstractLibraryModule, with no bindings of its own.
 */
package com.facebook.messaging.presencelogging;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.InjectorModule;

@InjectorModule
public class PresenceloggingModule extends AbstractLibraryModule
{
}
