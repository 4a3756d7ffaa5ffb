/*
 * Declares a UserFlow interface with no members, marked @ThreadSafe for Infer.
 */
package com.facebook.quicklog.reliability;

import com.facebook.infer.annotation.ThreadSafe;

@ThreadSafe
public interface UserFlow {

}
