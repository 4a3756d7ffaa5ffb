/*
 * Declares an empty class with no members, annotated for dependency injection and local null
 * checking.
 */
package com.facebook.pages.productboundary.logging;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.ultralight.Dependencies;

@Nullsafe(Nullsafe.Mode.LOCAL)
@Dependencies
public class ActorFrameworkLogger {}
