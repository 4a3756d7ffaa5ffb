/*
 * An application-scoped injectable class that declares no fields or methods of its own.
 */
package com.facebook.photos.base.analytics;

import android.app.Application;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScoped;
import com.facebook.inject.interfaces.Scoped;
import com.facebook.ultralight.Dependencies;

@ApplicationScoped
@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ProfilePhotoPromptLogger implements Scoped<Application>  {
}
