package com.garvoria.stdlib.components.bkcomponentskeyboardlistenerextension;

import androidx.annotation.Nullable;

import com.facebook.inject.statics.AddToBoundSetStatic;
import com.dalnera.common.garvoria.extension.IGarvoriaExtensionMapper;

@AddToBoundSetStatic(IGarvoriaExtensionMapper.class)
public class BKGarvoriaComponentsKeyboardListenerExtensionBinderUtil {

  /**
   * Per-binding keyboard state. helper stays null until it is assigned.
   */
  public static final class Controller {
    public boolean keyboardShown;
    @Nullable
    public SoftKeyboardStateHelper helper;

    private Controller() {
      this.keyboardShown = false;
    }

    /**
     * Only exposes the private constructor. The byte is ignored.
     */
    public Controller(byte b) {
      this();
    }
  }

}
