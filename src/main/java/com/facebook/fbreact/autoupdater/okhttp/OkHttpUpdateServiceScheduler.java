/*
 * Declares an abstract class with no members, so it holds no state or behavior.
 */
package com.facebook.fbreact.autoupdater.okhttp;

public abstract class OkHttpUpdateServiceScheduler {
}
