/*
 * Application-scoped, dependency-annotated class with local null-safety checks and no fields or
 * methods.
 */
package com.facebook.http.common;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScoped;
import com.facebook.ultralight.Dependencies;

@ApplicationScoped
@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class NetworkSystemSettings {

}
