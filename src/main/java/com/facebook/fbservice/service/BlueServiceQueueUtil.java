/*
 * Application-scoped injectable type tied to the Application scope; it declares no fields or
 * methods.
 */
package com.facebook.fbservice.service;

import android.app.Application;

import com.facebook.inject.ApplicationScoped;
import com.facebook.inject.interfaces.Scoped;
import com.facebook.ultralight.Dependencies;

@Dependencies
@ApplicationScoped
public class BlueServiceQueueUtil implements Scoped<Application> {
}
