/*
 * Implements the prefetcher's OnPrefetchListener without declaring any members.
 */
package com.facebook.fbui.drawable.async;

class AsyncDrawable$Prefetcher$1 implements AsyncDrawable.Prefetcher.OnPrefetchListener {
}
