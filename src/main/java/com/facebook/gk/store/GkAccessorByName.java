package com.facebook.gk.store;

/**
 * API to read the status of Gatekeeper by name
 */
public interface GkAccessorByName {
}
