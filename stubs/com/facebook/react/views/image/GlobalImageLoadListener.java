// Stand-in for React Native's app-wide listener of image loads (React Native core is not in the tree).
package com.facebook.react.views.image;

import android.net.Uri;

public interface GlobalImageLoadListener {
    void onLoadAttempt(Uri uri);
}
