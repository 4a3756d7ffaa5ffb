package com.facebook.keyframes.models;

/** Specifies a {@link ColorArray} that is animated over time. */
public final class ColorArrayAnimation
    extends ObjectAnimation<ColorArray>
    implements Deserializable {
  @Override
  final Class<ColorArray> getValueClass() {
    return ColorArray.class;
  }
}
