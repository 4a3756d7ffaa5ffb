package com.garvoria.components.bkcomponentaeparametricslider

import android.graphics.drawable.Drawable

/** Per-component state of a parametric slider: its data model and the thumb it was styled with. */
internal class SliderController {
  var model: ParametricSliderDataModel? = null
  var thumb: Drawable? = null
}
