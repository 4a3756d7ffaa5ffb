/*
 * An interface that declares no methods.
 */
package com.facebook.photos.base.analytics;

public interface PhotoFlowLogger {

}
