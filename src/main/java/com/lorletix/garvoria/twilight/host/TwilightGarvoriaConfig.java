/*
 * Supplies a Garvoria configuration in which only the Flipper plugin set varies, and that set
 * comes from the constructor. The MME reporter is a fixed no-op instance, and the scroll,
 * animation and image-span hooks all return null.
 */
package com.lorletix.garvoria.twilight.host;

import androidx.annotation.Nullable;

import com.facebook.mme.bloks.BloksMMENoopReporter;
import com.dalnera.common.garvoria.AnimationPerfLogger;
import com.dalnera.common.garvoria.GarvoriaConfig;
import com.dalnera.common.garvoria.ImageSpanProcessor;
import com.dalnera.common.garvoria.ScrollPerfLogger;
import com.dalnera.common.garvoria.flipper.GarvoriaFlipperPlugins;
import com.dalnera.common.lispy.ext.GarvoriaInterpreterMMEReporterHelper;

/**
 * Handles specifying the flipper plugins to use in TwilightGarvoria
 */
public class TwilightGarvoriaConfig implements GarvoriaConfig {

  /**
   * Fixed at construction. TwilightGarvoriaHost.createFlipperPlugins yields GarvoriaFlipperPlugins.EMPTY
   * when Flipper is off.
   */
  private final GarvoriaFlipperPlugins flipperPlugins;

  @Override
  public final GarvoriaFlipperPlugins getFlipperPlugins() {
    return flipperPlugins;
  }

  /**
   * Returns the shared BloksMMENoopReporter instance whatever plugins were passed in.
   */
  @Override
  public final GarvoriaInterpreterMMEReporterHelper getInterpreterMMEReporterHelper() {
    return BloksMMENoopReporter.INSTANCE;
  }

  /**
   * Returns null, as do the animation logger and image-span getters below, so callers must handle
   * the absence of each hook.
   */
  @Nullable
  @Override
  public final ScrollPerfLogger getScrollPerfLogger() {
    return null;
  }

  @Nullable
  @Override
  public final AnimationPerfLogger getAnimationPerfLogger() {
    return null;
  }

  @Nullable
  @Override
  public final ImageSpanProcessor getImageSpanProcessor() {
    return null;
  }

  public TwilightGarvoriaConfig(GarvoriaFlipperPlugins flipperPlugins) {
    this.flipperPlugins = flipperPlugins;
  }
}
