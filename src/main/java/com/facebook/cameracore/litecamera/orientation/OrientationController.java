/*
 * Component interface with no methods of its own; KEY is the ComponentKey under which it is looked
 * up.
 */
package com.facebook.cameracore.litecamera.orientation;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.Component;
import com.facebook.onecamera.components.ComponentKey;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface OrientationController extends Component {
  ComponentKey<OrientationController> KEY = new ComponentKey<>();
}
