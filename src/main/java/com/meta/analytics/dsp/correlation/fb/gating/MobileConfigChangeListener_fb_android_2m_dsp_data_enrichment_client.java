/*
 * Application-scoped injectable class with an empty constructor and no behavior of its own in this
 * code.
 */
package com.meta.analytics.dsp.correlation.fb.gating;

import android.app.Application;

import com.facebook.inject.ScopedOn;
import com.facebook.ultralight.Inject;

@ScopedOn(Application.class)
public class MobileConfigChangeListener_fb_android_2m_dsp_data_enrichment_client {

    @Inject
    MobileConfigChangeListener_fb_android_2m_dsp_data_enrichment_client() {
    }
}
