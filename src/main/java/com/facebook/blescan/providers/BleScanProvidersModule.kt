/*
 * Declares an empty injector module object for the BLE scan providers package.
 */
package com.facebook.blescan.providers

import com.facebook.inject.InjectorModule

@InjectorModule
object BleScanProvidersModule
