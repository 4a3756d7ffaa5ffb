/*
 * Declares an injector module on AbstractLibraryModule with an empty body.
 */
package com.facebook.lasso.login.api;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.InjectorModule;

@InjectorModule
public class ApiModule extends AbstractLibraryModule {
}
