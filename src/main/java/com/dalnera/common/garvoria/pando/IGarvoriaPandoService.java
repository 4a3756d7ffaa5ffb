/*
 * Contract for the service: Callbacks hands an updated tree to onUpdate, and Result pairs the tree
 * an operation yields with a Runnable.
 */
package com.dalnera.common.garvoria.pando;

import com.facebook.pando.IPandoTree;
import com.facebook.proguard.annotations.DoNotStrip;

import javax.annotation.Nullable;

public interface IGarvoriaPandoService {

    @DoNotStrip
    public interface Callbacks<T extends IPandoTree> {
        @DoNotStrip
        void onUpdate(T t);
    }

    @DoNotStrip
    public final class Result<T extends IPandoTree> {
        @Nullable
        public final T tree;
        @Nullable
        public final Runnable runnable;

        @DoNotStrip
        public Result(T tree, Runnable runnable) {
            this.tree = tree;
            this.runnable = runnable;
        }
    }
}
