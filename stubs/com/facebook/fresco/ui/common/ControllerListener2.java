// Stand-in for the image library's image-load listener and the extras of a load that it hands on.
package com.facebook.fresco.ui.common;

import java.util.Map;

import javax.annotation.Nullable;

public interface ControllerListener2<INFO> {

  /** What is known of one load beyond its timings. */
  class Extras {
    /** The view's tags (component_tag, ...). */
    @Nullable public Map<String, Object> a;
    /** The controller's extras: origin, origin_sub, uri_source, modified_url, image_source_extras. */
    @Nullable public Map<String, Object> c;
    /** The pipeline's extras: image_format, bitmap_config, encoded_size, encoded_width, encoded_height. */
    @Nullable public Map<String, Object> d;
    /** The image source's extras. */
    @Nullable public Map<String, Object> e;
    /** The view's width and height, or -1. */
    public int h = -1;
    public int i = -1;
    /** The scale type. */
    @Nullable public Object j;
    /** The focus point, if any. */
    @Nullable public Float k;
    @Nullable public Float l;
    /** Whether the load started as a prefetch. */
    public boolean m;
  }
}
