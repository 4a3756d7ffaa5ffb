/*
 * Empty interface, implemented by FileCacheImpl and returned from getFileCache.
 */
package com.facebook.compactdisk.current;

public interface FileCache {
}
