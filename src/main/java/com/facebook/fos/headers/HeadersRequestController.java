/*
 * Application-scoped injectable type whose only state is a static AtomicBoolean that starts false
 * and is shared across all instances.
 */
package com.facebook.fos.headers;

import android.app.Application;

import com.facebook.inject.ApplicationScoped;
import com.facebook.inject.interfaces.Scoped;
import com.facebook.ultralight.Dependencies;

import java.util.concurrent.atomic.AtomicBoolean;

@ApplicationScoped
@Dependencies
public class HeadersRequestController implements Scoped<Application> {
  private static AtomicBoolean initialized = new AtomicBoolean(false);
}
