/*
 * Declares an element-free annotation whose retention defaults to CLASS.
 */
package com.facebook.graphql.calls;

public @interface LeadGenDataUseCase {
}
