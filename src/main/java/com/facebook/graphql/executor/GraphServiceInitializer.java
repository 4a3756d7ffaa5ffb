/*
 * Dependency-annotated class with local null-safety checks and no members.
 */
package com.facebook.graphql.executor;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.ultralight.Dependencies;

@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class GraphServiceInitializer {
}
