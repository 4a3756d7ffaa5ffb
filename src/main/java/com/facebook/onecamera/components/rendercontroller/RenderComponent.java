package com.facebook.onecamera.components.rendercontroller;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.Component;
import com.facebook.onecamera.components.ComponentKey;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface RenderComponent extends Component {

  /**
   * ComponentKey used to get the implementation of {@link RenderComponent} added by the component
   * host
   */
  ComponentKey<RenderComponent> renderKey = new ComponentKey<>();

  /**
   * BasicRenderComponent returns the same controller on every call, built once in its constructor.
   */
  RenderController getRenderController();
}
