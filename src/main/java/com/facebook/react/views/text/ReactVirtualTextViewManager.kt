package com.facebook.react.views.text

import X.ViewManagerContext
import android.view.View
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.uimanager.BaseViewManager

@ReactModule(name = "RCTVirtualText")
public class ReactVirtualTextViewManager : BaseViewManager<View, ReactVirtualTextShadowNode> {

  public constructor() : super(null, 0)

  public constructor(reactContext: ViewManagerContext) : super(reactContext, 0)

  override fun getName(): String = "RCTVirtualText"

  override fun getShadowNodeClass(): Class<ReactVirtualTextShadowNode> =
      ReactVirtualTextShadowNode::class.java

}
