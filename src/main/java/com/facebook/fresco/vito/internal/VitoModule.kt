package com.facebook.fresco.vito.internal

import com.facebook.inject.InjectorModule

/** Injector module for the bindings that Vito uses internally. */
@InjectorModule
object VitoModule
