/*
 * Empty application-scoped class under local @Nullsafe checking, with @Dependencies and no fields
 * or methods.
 */
package com.facebook.video.abtest;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScoped;
import com.facebook.ultralight.Dependencies;

@Nullsafe(Nullsafe.Mode.LOCAL)
@ApplicationScoped
@Dependencies
public class MatureContentConfig {
}
