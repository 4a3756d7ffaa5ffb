package com.facebook.http.observer;

/** Marks a String that names where in a request's flow a failure happened. */
public @interface Stage {}
