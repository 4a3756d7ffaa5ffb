package com.facebook.exoplayer.formatevaluator.configuration;

import shared.AbrSetting;

public class AbrContextAwareConfiguration {
  public final AbrSetting abrSetting;

  public AbrContextAwareConfiguration(AbrSetting abrSetting) {
    this.abrSetting = abrSetting;
  }
}
