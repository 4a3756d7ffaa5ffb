/*
 * Declares an element-free annotation; it carries no values at use.
 */
package com.facebook.graphql.calls;

public @interface AdsLWIAutoTargetingSource {
}
