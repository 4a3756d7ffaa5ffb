/*
 * Registers a view manager named RCTVirtualText that keeps BaseViewManager's handling of plain
 * Views and pairs them with ReactVirtualTextShadowNode as their shadow node class.
 */
package com.facebook.react.views.text

import android.view.View
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.uimanager.BaseViewManager

@ReactModule(name = "RCTVirtualText")
public class ReactVirtualTextViewManager : BaseViewManager<View, ReactVirtualTextShadowNode> {

  public constructor() : super()

  /**
   * The context may be null and is passed to the superclass as is.
   */
  public constructor(reactContext: ReactApplicationContext?) : super(reactContext)

  override fun getName(): String = "RCTVirtualText"

  override fun getShadowNodeClass(): Class<ReactVirtualTextShadowNode> =
      ReactVirtualTextShadowNode::class.java

}
