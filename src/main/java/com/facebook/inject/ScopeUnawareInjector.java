package com.facebook.inject;

public interface ScopeUnawareInjector extends InjectorLike {}
