/*
 * Wraps a single child LayoutResult as a layout result with its own optional RenderUnit, size,
 * measure specs and layout data. The child is reported as the only child at one fixed offset
 * (childX, childY), whatever index is asked for, and f, g, h and i always return 0. The shorter
 * constructors copy size and specs from the child or fix childX at 0.
 */
package com.garvoria.foa.components.common.layoutresult;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.rendercore.LayoutResult;
import com.facebook.rendercore.RenderUnit;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class WrapperComponentLayoutResult implements LayoutResult {
    @Nullable
    private final RenderUnit renderUnit;
    private final int width;
    private final int height;
    private final int widthSpec;
    private final int heightSpec;
    private final LayoutResult child;
    private final int childX;
    private final int childY;
    @Nullable
    private final Object layoutData;

    public WrapperComponentLayoutResult(@Nullable RenderUnit renderUnit, LayoutResult layoutResult) {
        // The byte only selects the private overload below; its value is unused.
        this(renderUnit, layoutResult, (byte) 0);
    }

    private WrapperComponentLayoutResult(@Nullable RenderUnit renderUnit, LayoutResult layoutResult, byte ignored) {
        // Copies the child's d(), e(), j() and k() into width, height, widthSpec and heightSpec,
        // with a zero offset and no layout data.
        this(renderUnit, layoutResult, layoutResult.d(), layoutResult.e(), layoutResult.j(), layoutResult.k(), 0, null);
    }

    public WrapperComponentLayoutResult(@Nullable RenderUnit renderUnit, LayoutResult layoutResult, int width, int height, int widthSpec, int heightSpec, int childY, @Nullable Object layoutData) {
        // Keeps childX at 0 and takes only a vertical offset.
        this(renderUnit, layoutResult, width, height, widthSpec, heightSpec, 0, childY, layoutData);
    }

    public WrapperComponentLayoutResult(@Nullable RenderUnit renderUnit, LayoutResult layoutResult, int width, int height, int widthSpec, int heightSpec, int childX, int childY, @Nullable Object layoutData) {
        this.renderUnit = renderUnit;
        this.child = layoutResult;
        this.width = width;
        this.height = height;
        this.widthSpec = widthSpec;
        this.heightSpec = heightSpec;
        this.childX = childX;
        this.childY = childY;
        this.layoutData = layoutData;
    }

    @Override
    @Nullable
    public final RenderUnit a() {
        return this.renderUnit;
    }

    @Override
    public final int c() {
        // Always 1, because a(int), b(int) and c(int) ignore their index and answer for the single
        // child.
        return 1;
    }

    @Override
    @Nullable
    public final Object b() {
        return this.layoutData;
    }

    @Override
    public final LayoutResult a(int i) {
        return this.child;
    }

    /**
     * Width and height come from the constructor arguments, not from the child, unless the copying
     * constructor was used.
     */
    @Override
    public final int d() {
        return this.width;
    }

    @Override
    public final int e() {
        return this.height;
    }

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

    @Override
    public final int b(int i) {
        return this.childX;
    }

    @Override
    public final int c(int i) {
        return this.childY;
    }

    @Override
    public final int j() {
        return this.widthSpec;
    }

    @Override
    public final int k() {
        return this.heightSpec;
    }
}
