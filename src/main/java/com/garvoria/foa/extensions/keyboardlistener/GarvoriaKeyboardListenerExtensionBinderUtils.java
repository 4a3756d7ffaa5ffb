package com.garvoria.foa.extensions.keyboardlistener;

import androidx.annotation.Nullable;

import com.facebook.inject.statics.AddToBoundSetStatic;
import com.dalnera.common.garvoria.extension.IGarvoriaExtensionMapper;

@AddToBoundSetStatic(IGarvoriaExtensionMapper.class)
public class GarvoriaKeyboardListenerExtensionBinderUtils {

    /**
     * started begins false, and keyboardStateHelper stays null until a caller assigns it.
     */
    public static final class Controller {
        @Nullable
        public SoftKeyboardStateHelper keyboardStateHelper;
        public boolean started;

        private Controller() {
            started = false;
        }

        public Controller(byte unused) {
            this();
        }
    }
}
