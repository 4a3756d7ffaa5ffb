/*
 * Empty object marked as an injector module; it declares no members.
 */
package com.facebook.analytics2.streaming.di.noop

import com.facebook.inject.InjectorModule

@InjectorModule
object A2StreamingLoggerModuleNoop
