package com.facebook.keyframes.models;

/** Specifies a {@link Color} that is animated over time. */
public final class ColorAnimation extends ObjectAnimation<Color>
    implements Deserializable {
  @Override
  final Class<Color> getValueClass() {
    return Color.class;
  }
}
