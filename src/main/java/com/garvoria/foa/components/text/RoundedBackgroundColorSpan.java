/*
 * Paints a rounded, padded background behind the lines of a text layout as a LineBackgroundSpan.
 * buildPaths splits the lines into groups at empty or zero-width lines and makes one closed path
 * per group. Each line gives two corner points per edge, expanded by the paddings; alignEdges then
 * levels the steps between lines, and mergeNarrowPoints removes steps narrower than the corner
 * radius. The same radius drives the CornerPathEffect that rounds the corners when the path is
 * drawn.
 */
package com.garvoria.foa.components.text;

import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.TextUtils;
import android.text.style.LineBackgroundSpan;

import androidx.annotation.ColorInt;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Paths are built once from the layout given at construction. Every per-line drawBackground call
 * paints only the band of them that falls within its line.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class RoundedBackgroundColorSpan implements LineBackgroundSpan {
    /**
     * One closed path per group of non-empty lines; the list is empty when no line has visible
     * text.
     */
    private final List<Path> paths;
    private final Paint paint;
    /**
     * The line count of the construction-time layout, which drawBackground uses to recognise the
     * last line.
     */
    private final int lineCount;

    public RoundedBackgroundColorSpan(Layout layout, @ColorInt int color, float startPadding, float endPadding, float topPadding, float bottomPadding, float cornerRadius) {
        this.paths = buildPaths(layout, startPadding, endPadding, topPadding, bottomPadding, cornerRadius);
        this.lineCount = layout.getLineCount();
        this.paint = new Paint(1);
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The corner radius rounds every joint in the outline, and mergeNarrowPoints uses the same
        // value as its threshold.
        this.paint.setPathEffect(new CornerPathEffect(cornerRadius));
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lineNumber) {
        // Each line paints only its own vertical band; the first and last lines also cover the padding.
        Rect clip = canvas.getClipBounds();
        int clipTop = lineNumber == 0 ? clip.top : top;
        int clipBottom = lineNumber >= this.lineCount - 1 ? clip.bottom : bottom;
        // Save and restore keep the per-line clip from reaching later drawing on the canvas.
        canvas.save();
        canvas.clipRect(clip.left, clipTop, clip.right, clipBottom);
        for (Path path : this.paths) {
            canvas.drawPath(path, this.paint);
        }
        canvas.restore();
    }

    private static List<Path> buildPaths(Layout layout, float startPadding, float endPadding, float topPadding, float bottomPadding, float cornerRadius) {
        List<List<RectF>> lineGroups = new ArrayList<>();
        List<RectF> currentGroup = new ArrayList<>();
        for (int i = 0; i < layout.getLineCount(); i++) {
            RectF lineBounds = new RectF(layout.getLineLeft(i), layout.getLineTop(i), layout.getLineRight(i), layout.getLineBottom(i));
            String lineText = layout.getText().subSequence(layout.getLineStart(i), layout.getLineEnd(i)).toString();
            // A line with no width, or with nothing but newlines, closes the current group, so
            // lines a, blank, b give two separate paths.
            if (lineBounds.width() <= 0.0f || TextUtils.isEmpty(lineText.replace("\n", ""))) {
                if (!currentGroup.isEmpty()) {
                    lineGroups.add(currentGroup);
                    currentGroup = new ArrayList<>();
                }
            } else {
                currentGroup.add(lineBounds);
            }
        }
        if (!currentGroup.isEmpty()) {
            lineGroups.add(currentGroup);
        }
        List<Path> groupPaths = new ArrayList<>();
        for (int group = 0; group < lineGroups.size(); group++) {
            List<RectF> lines = lineGroups.get(group);
            Path path = new Path();
            groupPaths.add(path);
            // Each line gives two points per edge: its top less topPadding and its bottom plus
            // bottomPadding, pushed outward by the side padding, so stacked lines overlap by both
            // paddings.
            PointF[] rightPoints = new PointF[(lines.size() * 2)];
            PointF[] leftPoints = new PointF[(lines.size() * 2)];
            for (int line = 0; line <= lines.size() - 1; line++) {
                RectF bounds = lines.get(line);
                rightPoints[line * 2] = new PointF(bounds.right + endPadding, bounds.top - topPadding);
                rightPoints[(line * 2) + 1] = new PointF(bounds.right + endPadding, bounds.bottom + bottomPadding);
                leftPoints[line * 2] = new PointF(bounds.left - startPadding, bounds.top - topPadding);
                leftPoints[(line * 2) + 1] = new PointF(bounds.left - startPadding, bounds.bottom + bottomPadding);
            }
            alignEdges(rightPoints, true);
            alignEdges(leftPoints, false);
            List<PointF> rightOutline = mergeNarrowPoints(rightPoints, cornerRadius, true);
            List<PointF> leftOutline = mergeNarrowPoints(leftPoints, cornerRadius, false);
            // Down the right edge, then back up the left edge.
            PointF point = rightOutline.get(0);
            path.moveTo(point.x, point.y);
            for (int index = 1; index < rightOutline.size(); index++) {
                point = rightOutline.get(index);
                path.lineTo(point.x, point.y);
            }
            for (int index = leftOutline.size() - 1; index >= 0; index--) {
                point = leftOutline.get(index);
                path.lineTo(point.x, point.y);
            }
            // Closing joins the first line's top-left point back to the starting top-right point.
            path.close();
        }
        return groupPaths;
    }

    // Levels the corner points where neighbouring lines differ in width.
    private static void alignEdges(PointF[] points, boolean isRightEdge) {
        // The step between two lines is levelled to the wider line's edge. On the right edge with
        // padding 2, a line's bottom point (102, 22) and the next line's top point (152, 18) meet;
        // 152 is further out, so the first point moves up to y 18. The left edge mirrors this,
        // with the smaller x counting as further out.
        for (int i = 1; i < points.length; i++) {
            PointF current = points[i];
            PointF previous = points[i - 1];
            if (isRightEdge) {
                if (current.x > previous.x) {
                    previous.y = current.y;
                } else if (current.x < previous.x) {
                    current.y = previous.y;
                }
            } else if (current.x > previous.x) {
                current.y = previous.y;
            } else if (current.x < previous.x) {
                previous.y = current.y;
            }
        }
    }

    // Drops steps narrower than the threshold and extends the outer line over them.
    private static List<PointF> mergeNarrowPoints(PointF[] points, float threshold, boolean isRightEdge) {
        List<PointF> outline = new ArrayList<>();
        Collections.addAll(outline, points);
        int i = 0;
        // Checks the step between line i and line i + 1; after a merge the same i is checked
        // again, because the next pair has moved into place. With threshold 8 and right-edge x 100
        // for one line and 105 for the next, the step of 5 is removed and both remaining points
        // take x 105.
        while (i < (outline.size() / 2) - 1) {
            PointF stepTop = outline.get(i * 2);
            PointF stepStart = outline.get((i * 2) + 1);
            PointF stepEnd = outline.get((i * 2) + 2);
            PointF stepBottom = outline.get((i * 2) + 3);
            if (Math.abs(stepStart.x - stepEnd.x) < threshold) {
                outline.remove(stepStart);
                outline.remove(stepEnd);
                if (isRightEdge) {
                    stepBottom.x = Math.max(stepTop.x, stepBottom.x);
                } else {
                    stepBottom.x = Math.min(stepTop.x, stepBottom.x);
                }
                stepTop.x = stepBottom.x;
                i--;
            }
            i++;
        }
        return outline;
    }
}
