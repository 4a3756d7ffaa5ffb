// Stand-in for React Native's choice among several sizes of one image (React Native core is not in the tree).
package com.facebook.react.views.imagehelper;

import java.util.List;

import javax.annotation.Nullable;

public class MultiSourceHelper {
    /** The source to load and, when one is known to be cached, a source to show meanwhile. */
    public static class MultiSourceResult {
        @Nullable public final ImageSource a;
        @Nullable public final ImageSource b;

        MultiSourceResult(@Nullable ImageSource bestResult, @Nullable ImageSource bestResultInCache) {
            a = bestResult;
            b = bestResultInCache;
        }
    }

    /** Picks the source whose area is nearest the view's; a lone source or a view with no size takes the first. */
    public static MultiSourceResult getBestSourceForSize(int width, int height, List<ImageSource> sources) {
        if (sources.isEmpty()) {
            return new MultiSourceResult(null, null);
        }
        if (sources.size() == 1 || width <= 0 || height <= 0) {
            return new MultiSourceResult(sources.get(0), null);
        }
        double viewArea = (double) width * height;
        ImageSource best = null;
        double bestPrecision = Double.MAX_VALUE;
        for (ImageSource source : sources) {
            double precision = Math.abs(1.0 - source.getSize() / viewArea);
            if (precision < bestPrecision) {
                bestPrecision = precision;
                best = source;
            }
        }
        return new MultiSourceResult(best, null);
    }
}
