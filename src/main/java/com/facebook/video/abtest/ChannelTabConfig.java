/*
 * Memberless class carrying only @Nullsafe and @Dependencies annotations; it defines no behavior.
 */
package com.facebook.video.abtest;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.ultralight.Dependencies;

@Nullsafe(Nullsafe.Mode.LOCAL)
@Dependencies
public class ChannelTabConfig {
}
