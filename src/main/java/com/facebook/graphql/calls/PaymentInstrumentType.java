/*
 * Declares a marker annotation with no elements or declared target.
 */
package com.facebook.graphql.calls;

public @interface PaymentInstrumentType {
}
