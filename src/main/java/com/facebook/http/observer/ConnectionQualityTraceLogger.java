/*
 * Declares an application-scoped injectable class, marked @ThreadSafe, that has no members of its
 * own.
 */
package com.facebook.http.observer;

import com.facebook.inject.ApplicationScoped;
import com.facebook.ultralight.Dependencies;

import javax.annotation.concurrent.ThreadSafe;

@Dependencies
@ApplicationScoped
@ThreadSafe
public class ConnectionQualityTraceLogger {
}
