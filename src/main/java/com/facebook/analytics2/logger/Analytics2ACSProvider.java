package com.facebook.analytics2.logger;

/** Anonymous credentials for the logged-out uploads. */
public interface Analytics2ACSProvider {
}
