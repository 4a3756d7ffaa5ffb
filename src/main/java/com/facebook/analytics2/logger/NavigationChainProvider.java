package com.facebook.analytics2.logger;

/** Navigation chain attached to events. */
public interface NavigationChainProvider {
}
