/*
 * Stores elements in an android.util.SparseArray keyed by int. Every put, get and remove passes
 * its index through mapIndex, so all three operations agree on which key stands for a given index.
 */
package com.facebook.onecamera.components.mediapipeline.mediagraph.internal;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.mediapipeline.mediagraph.interfaces.MediaGraphIO;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class SparseArrayWithIndexMapper<Element> {
    private final SparseArray<Element> values = new SparseArray<>();
    @Nullable
    private final MediaGraphIO.IndexMapper indexMapper = null;

    public final void put(int i, Element element) {
        this.values.put(mapIndex(i), element);
    }

    @Nullable
    public final Element get(int i) {
        return this.values.get(mapIndex(i));
    }

    public final void remove(int i) {
        this.values.remove(mapIndex(i));
    }

    /**
     * The indexMapper field is final and set to null, so this returns the caller's index
     * unchanged; get then yields null for any index never put or already removed.
     */
    private int mapIndex(int i) {
        MediaGraphIO.IndexMapper indexMapper = this.indexMapper;
        return indexMapper != null ? indexMapper.getIndex() : i;
    }
}
