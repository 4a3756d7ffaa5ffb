/*
 * Wraps exactly one child LayoutResult with its own size, an optional render unit and optional
 * data, and reports that child at a fixed x/y offset. Every constructor chains down to the
 * seven-argument one. The two-argument form takes the child's d() and e() values as width and
 * height, with zero offsets and no data. The six-argument form places the child at x 0 and at the
 * given vertical offset. Each accessor that takes an index ignores it, because there is only one
 * child to return.
 */
package com.dalnera.common.garvoria.component;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.rendercore.LayoutResult;
import com.facebook.rendercore.RenderUnit;

import javax.annotation.Nullable;

@Nullsafe(value = Nullsafe.Mode.LOCAL)
public class WrapperComponentLayoutResult implements LayoutResult {

    @Nullable
    private final RenderUnit renderUnit;
    private final int width;
    private final int height;


    private final LayoutResult layoutResult;
    private final int offsetY;
    private final int offsetX;
    @Nullable
    private final Object data;

    public WrapperComponentLayoutResult(
            @Nullable RenderUnit renderUnit, LayoutResult layoutResult) {
        this(renderUnit, layoutResult, (Object)null);
    }

    private WrapperComponentLayoutResult(
            @Nullable RenderUnit renderUnit, LayoutResult layoutResult, @Nullable Object data) {
        // Width and height are read from the child itself, so the wrapper is exactly the child's
        // size and the child sits at (0, 0).
        this(renderUnit, layoutResult, layoutResult.d(), layoutResult.e(), 0, data);
    }

    public WrapperComponentLayoutResult(
            @Nullable RenderUnit renderUnit,
            LayoutResult layoutResult,
            int width,
            int height,
            int offset,
            @Nullable Object data) {
        // The single offset becomes offsetY and offsetX is fixed at 0, so passing 12 places the
        // child at (0, 12).
        this(renderUnit, layoutResult, width, height, 0, offset, data);
    }

    public WrapperComponentLayoutResult(
            @Nullable RenderUnit renderUnit,
            LayoutResult layoutResult,
            int width,
            int height,
            int offsetX,
            int offsetY,
            @Nullable Object data) {
        this.renderUnit = renderUnit;
        this.layoutResult = layoutResult;
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.data = data;
    }

    @Override
    @Nullable
    public final RenderUnit a() {
        return this.renderUnit;
    }

    @Override
    @Nullable
    public final Object b() {
        return this.data;
    }

    @Override
    public final LayoutResult a(int childIndex) {
        // childIndex is ignored, so any index, even one out of range, yields the wrapped child.
        return this.layoutResult;
    }

    @Override
    public final int b(int childIndex) {
        // Like c(int), this returns the same stored offset whatever index is passed.
        return this.offsetX;
    }

    @Override
    public final int c(int childIndex) {
        return this.offsetY;
    }

    @Override
    public final int d() {
        return this.width;
    }

    @Override
    public final int e() {
        return this.height;
    }

    // Always wraps exactly one child layout.
    @Override
    public final int c() {
        return 1;
    }


    @Override
    public final int f() {
        // This and the three accessors after it return 0 for every instance, whatever the child
        // reports.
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
}
