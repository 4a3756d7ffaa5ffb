/*
 * An empty interface: implementing types take on no methods or constants.
 */
package com.facebook.fbservice.ops;

public interface OperationProgressIndicator {
}
