package com.facebook.zero.sdk.core.interfaces;

/**
 * State of the Zero based on the Zero headers.
 */
public interface IHeadersState {

}
