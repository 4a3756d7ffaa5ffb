package com.facebook.onecamera.corecomponents.mobileconfig;

import com.facebook.onecamera.components.Component;
import com.facebook.onecamera.components.ComponentKey;

/** The camera session's config flags, read by the flag's number. */
public interface MobileConfigComponent extends Component {
  ComponentKey<MobileConfigComponent> mobileConfigKey = new ComponentKey<>();

  boolean getBoolean(int param);
}
