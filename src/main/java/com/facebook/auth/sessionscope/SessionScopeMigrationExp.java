/*
 * Marker interface scoped to the Android Application, annotated as requiring a binding, with no
 * methods of its own.
 */
package com.facebook.auth.sessionscope;

import android.app.Application;

import com.facebook.inject.RequiresBinding;
import com.facebook.inject.interfaces.Scoped;

@RequiresBinding
public interface SessionScopeMigrationExp extends Scoped<Application> {}
