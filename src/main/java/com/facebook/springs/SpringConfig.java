package com.facebook.springs;

/** The tension and friction of a spring. */
public class SpringConfig {
  public final double tension;
  public final double friction;

  public SpringConfig(double tension, double friction) {
    this.tension = tension;
    this.friction = friction;
  }

  public static SpringConfig create(double tension, double friction) {
    return new SpringConfig(tension, friction);
  }
}
