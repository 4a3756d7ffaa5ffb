/*
 * Holds the single flag that Exo2Setting's constructor copies; it starts false.
 */
package com.facebook.video.heroplayer.setting;

public class Exo2Setting$Builder {
    boolean isExo2IgStoriesWhitelist = false;
}
