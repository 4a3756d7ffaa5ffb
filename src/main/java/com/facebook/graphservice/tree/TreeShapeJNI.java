/*
 * Implements TreeShape and loads the graphservice-jni-tree native library through SoLoader once,
 * when the class is first initialized.
 */
package com.facebook.graphservice.tree;

import com.facebook.graphservice.interfaces.TreeShape;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.soloader.SoLoader;

@DoNotStrip
public class TreeShapeJNI implements TreeShape {
    static {
        SoLoader.loadLibrary("graphservice-jni-tree");
    }
}
