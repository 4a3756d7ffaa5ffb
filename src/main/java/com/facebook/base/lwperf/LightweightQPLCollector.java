/*
 * Contract for recording performance marks. isEnabled queries a marker id, the markPoint overloads
 * record a point with an optional typed value, and markCount records a counted point.
 */
package com.facebook.base.lwperf;

public interface LightweightQPLCollector {
  boolean isEnabled(int marker);

  void markPoint(int marker, String point);

  void markPoint(int marker, String point, String value);

  void markPoint(int marker, String point, long value);

  void markPoint(int marker, String point, int value);

  void markPoint(int marker, String point, boolean value);

  /**
   * The only overload that takes no marker id.
   */
  void markPoint(String point, String value);

  void markPoint(int marker, int point);

  void markPoint(int marker, short point);

  void markPoint(int marker, int point1, short point2);

  void markPoint(int marker, int point1, String point2, String point3);

  void markPoint(int marker);

  void markCount(int marker, String point1, int point2);
}
