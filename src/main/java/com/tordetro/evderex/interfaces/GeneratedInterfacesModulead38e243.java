package com.tordetro.evderex.interfaces;

import X._4yF;

import com.facebook.inject.GeneratedInjectorModule;

/**
 * The body is empty and declares no factory methods of its own.
 */
@GeneratedInjectorModule
public class GeneratedInterfacesModulead38e243 extends _4yF {
}
