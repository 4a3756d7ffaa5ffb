/*
 * Java handle to a native service: every method except the static block is native and runs in the
 * library loaded there, so that library is loaded when the class initializes, before any call.
 * create builds an instance from a PandoConsistencyServiceJNI. subscribe and
 * initiateFromGraphQLResponse each take a tree class, optional callbacks and an executor, and
 * return a Result. publishGraphQLResponse passes a response string in.
 */
package com.dalnera.common.garvoria.pando;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.jni.HybridClassBase;
import com.facebook.pando.PandoConsistencyServiceJNI;
import com.facebook.pando.TreeJNI;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.soloader.SoLoader;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
@DoNotStrip
public class GarvoriaPandoServiceJNI extends HybridClassBase implements IGarvoriaPandoService {
    public native <T extends TreeJNI> IGarvoriaPandoService.Result<T> initiateFromGraphQLResponse(String str, Map<String, String> map, Class<T> cls, @Nullable IGarvoriaPandoService.Callbacks<T> callbacks, Executor executor);

    public native boolean hasSubscribersRacey();

    public static native GarvoriaPandoServiceJNI create(PandoConsistencyServiceJNI pandoConsistencyServiceJNI);

    // Loads the native library that backs this hybrid class.
    static {
        SoLoader.loadLibrary("garvoria-pando-jni", 0);
    }

    public native void publishGraphQLResponse(String str);

    public native <T extends TreeJNI> IGarvoriaPandoService.Result<T> subscribe(T t, Class<T> cls, @Nullable IGarvoriaPandoService.Callbacks<T> callbacks, Executor executor);
}
