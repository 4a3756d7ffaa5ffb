package com.facebook.photos.base.analytics;

import com.facebook.inject.Ultralight;
import com.facebook.ultralight.UL;

import javax.inject.Provider;

/**
 * Looks up appName on each get() through the owning logger's injection context.
 */
class DefaultPhotoFlowLogger$1 implements Provider {
    final DefaultPhotoFlowLogger logger;

    DefaultPhotoFlowLogger$1(DefaultPhotoFlowLogger logger) {
        this.logger = logger;
    }

    @Override
    public Object get() {
        return (String) Ultralight.getInstance(UL.id.appName, this.logger.injectionContext, null);
    }
}
