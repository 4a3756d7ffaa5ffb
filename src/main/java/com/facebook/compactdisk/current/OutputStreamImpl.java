/*
 * OutputStream over a native stream whose peer arrives as HybridData. Each overridden method calls
 * one native method inside a Systrace section that is ended in a finally block. write(byte[]) is
 * not overridden, so OutputStream routes it to write(buffer, 0, length) and it reaches native code
 * with tracing. No method declares IOException.
 */
package com.facebook.compactdisk.current;

import com.facebook.jni.HybridData;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.soloader.SoLoader;
import com.facebook.systrace.Systrace;

import java.io.OutputStream;

public class OutputStreamImpl extends OutputStream {

    static {
        SoLoader.b("compactdisk-current-jni");
    }

    /**
     * Never read in Java; it is kept so the native peer stays reachable.
     */
    @SuppressWarnings("unused")
    @DoNotStrip
    private HybridData mHybridData;

    private OutputStreamImpl(HybridData hybridData) {
        mHybridData = hybridData;
    }

    @Override
    public void write(int oneByte) {
        Systrace.beginSection(4294967296L, "CD.OutputStream.write");
        try {
            native_write(oneByte);
        } finally {
            Systrace.endSection(4294967296L);
        }
    }

    @Override
    public void close() {
        // close calls only native_close; no Java-side flush runs first.
        Systrace.beginSection(4294967296L, "CD.OutputStream.close");
        try {
            native_close();
        } finally {
            Systrace.endSection(4294967296L);
        }
    }

    @Override
    public void write(byte[] buffer, int byteOffset, int byteCount) {
        Systrace.beginSection(4294967296L, "CD.OutputStream.write");
        try {
            native_write(buffer, byteOffset, byteCount);
        } finally {
            Systrace.endSection(4294967296L);
        }
    }

    /**
     * Tracing uses its own section name, so flush time shows apart from write time.
     */
    @Override
    public void flush() {
        Systrace.beginSection(4294967296L, "CD.OutputStream.flush");
        try {
            native_flush();
        } finally {
            Systrace.endSection(4294967296L);
        }
    }

    private native void native_write(int oneByte);

    private native void native_close();

    private native void native_flush();

    private native void native_write(byte[] buffer, int byteOffset, int byteCount);
}
