/*
 * Rewrites an image URI's ctp query value to a resize request sized for the view that shows it.
 * The native size comes from the mx bound in cstp and is scaled to the view by the fit rule of its
 * scale type. A square size is then picked from the configured list and encoded through
 * CdnResizeParam. The strategy decides whether that size replaces the current one. Any missing or
 * unusable input returns the URI unchanged.
 */
package com.facebook.fresco.dynamicsize

import android.net.Uri
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.fresco.urimod.Dimensions
import com.facebook.fresco.urimod.UriModifierInterface
import kotlin.math.max
import kotlin.math.min

class DynamicSizeUriModifier(private val config: Config) : UriModifierInterface {

  override fun a(uri: Uri, dimensions: Dimensions?, scaleType: ScalingUtils.ScaleType): Uri {
    if (dimensions == null) {
      return uri
    }

    // Views under 10 pixels on either side are left alone, which also keeps the divisions below
    // away from zero.
    val (dw, dh) = dimensions
    if (dw < 10 || dh < 10) {
      return uri
    }

    val mode =
        when (scaleType) {
          ScalingUtils.ScaleType.CENTER_CROP -> ClientMode.COVER
          ScalingUtils.ScaleType.FIT_CENTER -> ClientMode.CONTAINS
          else -> return uri
        }

    val param = uri.getQueryParameter("cstp") ?: return uri
    val maxParam = uri.getQueryParameter("ctp") ?: return uri

    val (nw, nh) = parseDimensions(param, maximumRegex) ?: return uri

    if (config.sizes.isEmpty()) {
      return uri
    }

    val rw = nw / dw.toFloat()
    val rh = nh / dh.toFloat()

    // Contain fits by the larger ratio and cover by the smaller, and the max with 1 means the
    // image is never scaled up. Example: native 800x600 in a 100x200 crop view gives ratios 8 and
    // 3, so ratio is 3, cw is 266 and ch is 200.
    val ratio = max(1f, if (mode == ClientMode.CONTAINS) maxOf(rw, rh) else minOf(rw, rh))

    val cw = (nw / ratio).toInt()
    val ch = (nh / ratio).toInt()

    val params =
        if (config.isSnapToNext) {
          // This holds the larger scaled side: in the example with sizes 128, 256, 512, 1024 it
          // picks 512, which is kept only if it does not exceed the larger native side, else the
          // native size is used.
          val minSide = max(cw, ch)
          val maxSide = max(nw, nh)
          val next = config.sizes.find { it >= minSide }
          val size =
              if (next != null && next <= maxSide) Dimensions(next, next) else Dimensions(nw, nh)
          val resize = CdnResizeParam(CdnMode.CONTAINS, size)
          resize
        } else {
          val minSide = min(cw, ch)
          val maxSide = max(cw, ch)
          val maxScreenSide = min(nw, nh)
          // First size covering the larger side, without going past the smaller maximum side
          var minCdn = config.sizes.first()
          for (size in config.sizes) {
            if (size > maxScreenSide) break
            minCdn = size
            if (size >= maxSide) break
          }

          if (minCdn >= maxSide) {
            val resize =
                CdnResizeParam(CdnMode.CONTAINS, Dimensions(minCdn, minCdn))
            resize
          } else {
            // Reached only when the smaller native side stopped minCdn short, so this picks a
            // cover size reaching the shorter scaled side under the same cap.
            var coverCdn = config.sizes.first()
            for (size in config.sizes) {
              if (size > maxScreenSide) break
              coverCdn = size
              if (size >= minSide) break
            }
            val resize =
                CdnResizeParam(CdnMode.COVER, Dimensions(coverCdn, coverCdn))
            resize
          }
        }

    val ret =
        if (config.strategy == Strategy.ENLARGE_ONLY) {
          val maximum = parseDimensions(maxParam, sizeRegex) ?: return uri
          if (params.dimensions.width <= maximum.width) {
            return uri
          }

          withCdnParam(uri, params)
        } else if (config.strategy == Strategy.REDUCE_ONLY) {
          val maximum = parseDimensions(maxParam, sizeRegex) ?: return uri
          if (params.dimensions.width >= maximum.width) {
            return uri
          }

          withCdnParam(uri, params)
        } else {
          withCdnParam(uri, params)
        }

    return ret
  }

  private fun withCdnParam(uri: Uri, param: CdnResizeParam): Uri {
    // Rebuilds the query in its key order, replacing every ctp value with one encoded value and
    // copying all other values.
    val builder = uri.buildUpon().clearQuery()
    for (key in uri.queryParameterNames) {
      if (key == "ctp") {
        builder.appendQueryParameter("ctp", param.encoded)
      } else {
        for (value in uri.getQueryParameters(key)) {
          builder.appendQueryParameter(key, value)
        }
      }
    }
    return builder.build()
  }

  private fun parseDimensions(s: String, regex: Regex): Dimensions? {
    // Takes the first match anywhere in s; both groups are required by either regex, so a match
    // always has them.
    val result = regex.find(s) ?: return null
    val groups = result.groups

    val ka = groups[1]!!.value.toInt()
    val kb = groups[2]!!.value.toInt()
    return Dimensions(ka, kb)
  }
}
