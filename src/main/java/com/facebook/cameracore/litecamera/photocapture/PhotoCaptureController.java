/*
 * Component interface with no methods of its own, identified by its shared KEY.
 */
package com.facebook.cameracore.litecamera.photocapture;

import com.facebook.onecamera.components.Component;
import com.facebook.onecamera.components.ComponentKey;

public interface PhotoCaptureController extends Component {
  ComponentKey<PhotoCaptureController> KEY = new ComponentKey<>();
}
