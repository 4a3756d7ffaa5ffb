/*
 * Empty module class marked @InjectorModule, adding nothing to AbstractLibraryModule.
 */
package com.facebook.graphql.abtest;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.InjectorModule;

@InjectorModule
public class GraphQlAbTestModule extends AbstractLibraryModule {
}
