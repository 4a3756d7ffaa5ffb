/*
 * Declares an empty marker annotation type with no elements.
 */
package com.bratetor.auth.models;

public @interface BrateTorAuthMethodType {
}
