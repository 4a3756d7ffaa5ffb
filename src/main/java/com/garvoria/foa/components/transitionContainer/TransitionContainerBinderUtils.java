/*
 * Supplies rendering pieces for a transition container. bindChildAlpha attaches a binder to a
 * render unit that sets the view's alpha from a Float model in one callback and resets it to 1 in
 * the other, and whose change test is true only when the alpha differs.
 * TransitionContainerLayoutResult is a fixed layout node holding children, an optional render
 * unit, a measured size and an offset.
 */
package com.garvoria.foa.components.transitionContainer;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.statics.AddToBoundSetStatic;
import com.facebook.inject.statics.OverrideStatic;
import com.facebook.rendercore.LayoutResult;
import com.facebook.rendercore.RenderUnit;
import com.dalnera.common.garvoria.GarvoriaCommons;
import com.dalnera.common.garvoria.component.IGarvoriaComponentMapper;

import java.util.List;

@Nullsafe(Nullsafe.Mode.LOCAL)
@AddToBoundSetStatic(IGarvoriaComponentMapper.class)
public class TransitionContainerBinderUtils {

    /**
     * Mutates and returns the same renderUnit; alpha becomes the binder's model through
     * DelegateBinder.create.
     */
    public static RenderUnit bindChildAlpha(RenderUnit renderUnit, Float alpha) {
        renderUnit.addMountBinder(RenderUnit.DelegateBinder.create(alpha, new ChildAlphaExtension((byte) 0)));
        return renderUnit;
    }

    /**
     * Stateless; the callbacks cast the view to View and the model to Float, so a model of another
     * type throws ClassCastException.
     */
    static class ChildAlphaExtension implements RenderUnit.Binder {

        private ChildAlphaExtension() {
        }

        ChildAlphaExtension(byte unused) {
            this();
        }

        /**
         * Applies the model alpha, e.g. 0.5f, and returns null.
         */
        @Override
        @OverrideStatic
        public final Object b(Context context, Object view, Object model, @Nullable Object cachedData) {
            ((View) view).setAlpha((Float) model);
            return null;
        }

        /**
         * Restores full opacity whatever the model holds.
         */
        @Override
        @OverrideStatic
        public final void a(Context context, Object view, Object model, @Nullable Object cachedData) {
            ((View) view).setAlpha(1.0f);
        }

        /**
         * True only when the two alphas differ as judged by GarvoriaCommons.areEqual; 0.5f
         * followed by 0.5f gives false.
         */
        @Override
        public final boolean a(Object prevModel, Object nextModel, @Nullable Object renderData, @Nullable Object cachedData) {
            return !GarvoriaCommons.areEqual((Float) prevModel, (Float) nextModel);
        }
    }

    public static class TransitionContainerLayoutResult implements LayoutResult {

        @Nullable
        private final RenderUnit renderUnit;

        /**
         * left and top come only from the seven-argument constructor; the four-argument one sets
         * both to 0.
         */
        private final int left, top, measuredWidth, measuredHeight;
        private final List<LayoutResult> children;

        /**
         * Builds a node at offset (0, 0).
         */
        public TransitionContainerLayoutResult(List children, RenderUnit renderUnit, int measuredWidth, int measuredHeight) {
            this(children, renderUnit, measuredWidth, measuredHeight, 0, 0);
        }

        public TransitionContainerLayoutResult(List children, RenderUnit renderUnit, int measuredWidth, int measuredHeight, int left, int top, byte unused) {
            this(children, renderUnit, measuredWidth, measuredHeight, left, top);
        }

        /**
         * The children list is kept as passed, so later changes the caller makes to it show
         * through c() and a(int).
         */
        private TransitionContainerLayoutResult(List<LayoutResult> children, @Nullable RenderUnit<?> renderUnit, int measuredWidth, int measuredHeight, int left, int top) {
            this.children = children;
            this.renderUnit = renderUnit;
            this.measuredWidth = measuredWidth;
            this.measuredHeight = measuredHeight;
            this.left = left;
            this.top = top;
        }

        @Override
        public final int c() {
            return this.children.size();
        }

        /**
         * An out-of-range index throws IndexOutOfBoundsException from List.get.
         */
        @Override
        public final LayoutResult a(int index) {
            return this.children.get(index);
        }

        @Override
        @Nullable
        public final RenderUnit a() {
            return this.renderUnit;
        }

        @Override
        public final int d() {
            return this.measuredWidth;
        }

        @Override
        public final int e() {
            return this.measuredHeight;
        }

        /**
         * f through i, b(int) and c(int) all return 0, and b() returns null, whatever the node
         * holds.
         */
        @Override
        public final int f() {
            return 0;
        }

        @Override
        public final int g() {
            return 0;
        }

        @Override
        public final int h() {
            return 0;
        }

        @Override
        public final int i() {
            return 0;
        }

        public final int j() {
            return this.left;
        }

        public final int k() {
            return this.top;
        }

        @Override
        public final int b(int i) {
            return 0;
        }

        @Override
        public final int c(int i) {
            return 0;
        }

        @Nullable
        @Override
        public final Object b() {
            return null;
        }
    }

}
