package com.facebook.storage.keystats.fbapps;

import android.content.Context;

import com.facebook.annotations.Generated;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Ultralight;
import com.facebook.prefs.shared.PrefKey;

@Generated
public class FbSharedPreferencesCompatProvider extends AbstractAssistedProvider<FbSharedPreferencesCompat> {

    
    public FbSharedPreferencesCompatProvider(InjectorLike injectorLike) {
        super(injectorLike);
    }

    public final FbSharedPreferencesCompat createCompat(
         final PrefKey prefsFileKeyName) {
        Context foregroundContext = FbInjector.getCurrentContext();
        Context applicationContext = this.getScopeAwareInjector().getContext();
        FbInjector.currentContext.set(applicationContext);
        Ultralight.pushProvider(this);
        try {
            return new FbSharedPreferencesCompat(
                this, prefsFileKeyName
            );
        } finally {
            Ultralight.popProvider();
            FbInjector.currentContext.set(foregroundContext);
        }
    }
}
