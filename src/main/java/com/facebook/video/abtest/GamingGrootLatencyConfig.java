/*
 * Application-scoped class whose only member is an empty @Inject constructor, so the injector can
 * build it without arguments.
 */
package com.facebook.video.abtest;

import com.facebook.inject.ApplicationScoped;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;

@ApplicationScoped
@Dependencies
public class GamingGrootLatencyConfig {
    @Inject
    public GamingGrootLatencyConfig() {
    }
}
