// Stand-in for React Native's description of where the JS bundle is loaded from (React Native core is not in the tree).
package com.facebook.react.bridge;

import android.content.Context;

public abstract class JSBundleLoader {
    /** The URL of the bundle this loader loads. */
    public abstract String loadScript();

    public static JSBundleLoader createAssetLoader(Context context, final String assetUrl, boolean loadSynchronously) {
        return new JSBundleLoader() {
            @Override
            public String loadScript() {
                return assetUrl;
            }
        };
    }

    public static JSBundleLoader createFileLoader(final String fileName) {
        return new JSBundleLoader() {
            @Override
            public String loadScript() {
                return fileName;
            }
        };
    }
}
