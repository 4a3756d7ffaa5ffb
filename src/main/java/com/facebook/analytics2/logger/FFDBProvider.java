package com.facebook.analytics2.logger;

/** Fast-forward database settings. */
public interface FFDBProvider {
}
