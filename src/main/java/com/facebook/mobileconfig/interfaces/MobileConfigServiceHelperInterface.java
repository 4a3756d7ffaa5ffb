/*
 * An interface that declares no methods of its own.
 */
package com.facebook.mobileconfig.interfaces;

public interface MobileConfigServiceHelperInterface {
}
