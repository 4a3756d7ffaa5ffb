package com.facebook.onecamera.corecomponents.base;

import com.facebook.cameracore.litecamera.BaseComponent;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.ComponentHost;
import com.facebook.onecamera.corecomponents.CoreComponent;

/** A core component that also follows the component lifecycle of its host. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class BaseCoreComponent extends BaseComponent implements CoreComponent {
  public BaseCoreComponent(ComponentHost componentHost) {
    super(componentHost);
  }
}
