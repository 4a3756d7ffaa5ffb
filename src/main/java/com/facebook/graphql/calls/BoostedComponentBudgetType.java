/*
 * Declares an annotation type with no elements and no meta-annotations.
 */
package com.facebook.graphql.calls;

public @interface BoostedComponentBudgetType {
}
