/*
 * Declares a marker annotation whose usages attach no values at all.
 */
package com.facebook.graphql.calls;

public @interface StyleTransferModelTypeCapabilityValue {
}
