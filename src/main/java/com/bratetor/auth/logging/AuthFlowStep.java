/*
 * Declares an empty marker annotation type with no elements.
 */
package com.bratetor.auth.logging;

public @interface AuthFlowStep {
}
