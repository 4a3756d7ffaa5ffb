// Stand-in for React Native's ways to fit a decoded image to its view (React Native core is not in the tree).
package com.facebook.react.views.image;

public enum ImageResizeMethod {
    AUTO,
    RESIZE,
    SCALE,
    NONE
}
