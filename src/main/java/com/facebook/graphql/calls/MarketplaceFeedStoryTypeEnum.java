/*
 * Declares an annotation without elements, relying on default CLASS retention.
 */
package com.facebook.graphql.calls;

public @interface MarketplaceFeedStoryTypeEnum {
}
