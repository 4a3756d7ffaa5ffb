package com.facebook.photos.base.analytics;

import com.facebook.inject.Ultralight;
import com.facebook.ultralight.UL;

import javax.inject.Provider;

/**
 * Looks up isInternalUser on each get() through the owning logger's injection context. The result
 * is a boxed Boolean.
 */
class DefaultPhotoFlowLogger$2 implements Provider {
    final DefaultPhotoFlowLogger logger;

    DefaultPhotoFlowLogger$2(DefaultPhotoFlowLogger logger) {
        this.logger = logger;
    }

    @Override
    public Object get() {
        return (Boolean) Ultralight.getInstance(UL.id.isInternalUser, this.logger.injectionContext, null);
    }
}
