/*
 * Application-scoped MobileConfig-wrapper class with @Dependencies and no declared members.
 */
package com.facebook.video.abtest;

import com.facebook.inject.ApplicationScoped;
import com.facebook.patternhint.WrapsMobileConfig;
import com.facebook.ultralight.Dependencies;

@WrapsMobileConfig
@ApplicationScoped
@Dependencies
public class NewsFeedVideoPreviewConfig {
}
