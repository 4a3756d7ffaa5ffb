package com.facebook.inject.interfaces;

public interface Scoped<T> {}
