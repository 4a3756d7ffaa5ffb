/*
 * Injector library module that contributes no bindings beyond its AbstractLibraryModule base.
 */
package com.facebook.graphservice.viewercontext;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.InjectorModule;

@InjectorModule
public class ViewercontextModule extends AbstractLibraryModule {
}
