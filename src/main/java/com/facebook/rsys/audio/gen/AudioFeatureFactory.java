/*
 * Declares an abstract audio feature factory whose nested CProxy passes all creation to native
 * methods, loading their library first.
 */
package com.facebook.rsys.audio.gen;

import X.NativeLoader;

import com.facebook.djinni.msys.infra.McfReference;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.rsys.base.gen.FeatureHolder;

import javax.annotation.Nullable;

/**
 * DoNotStrip keeps these names through shrinking, so native code can still bind to them.
 */
@Nullsafe(trustOnly = @Nullsafe.TrustList({}), value = Nullsafe.Mode.LOCAL)
@DoNotStrip
public abstract class AudioFeatureFactory {

    public AudioFeatureFactory() {
    }

    // The argument is ignored; CProxy calls this form with 0.
    public AudioFeatureFactory(int i) {
    }

    @DoNotStrip
    public static final class CProxy extends AudioFeatureFactory {
        public CProxy() {
            super(0);
        }

        // Makes sure the native library behind these methods is loaded.
        static {
            NativeLoader.ensureLoaded();
        }

        /**
         * The audio proxy argument may be null.
         */
        public static native FeatureHolder create(@Nullable AudioProxy audioProxy);

        public static native AudioFeatureFactory createFromMcfType(McfReference mcfReference);

        public static native long nativeGetMcfTypeId();
    }
}
