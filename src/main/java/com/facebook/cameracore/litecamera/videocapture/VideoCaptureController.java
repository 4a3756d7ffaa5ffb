/*
 * Marker component with no methods of its own; componentKey is the key used to register and look
 * it up.
 */
package com.facebook.cameracore.litecamera.videocapture;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.Component;
import com.facebook.onecamera.components.ComponentKey;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface VideoCaptureController extends Component {

  ComponentKey<VideoCaptureController> componentKey = new ComponentKey<>();
}
