package com.facebook.appupdate;

/** The disk cache a download may be staged through; the start task only holds it. */
public interface IDiskCacheManager {
}
