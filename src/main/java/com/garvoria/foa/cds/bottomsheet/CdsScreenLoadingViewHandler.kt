/*
 * Shows and removes a loading overlay inside a FrameLayout the caller supplies, and does all view
 * work on the main thread through a Handler. showLoadingView posts a runnable that attaches a
 * reused container. With no loading-screen resolver it first fills that container with a themed
 * spinner and, optionally, a cancel button that fades in late and calls the cancel callback.
 * hideLoadingView posts a runnable that detaches the container and clears its children, so the
 * next show starts empty. Both are posts to the main looper, so a hide issued after a show from
 * the same thread runs after it.
 */
package com.garvoria.foa.cds.bottomsheet

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.AnyThread
import androidx.core.view.ViewCompat
import com.garvoria.foa.cds.CDSAnimatableView
import com.garvoria.foa.cds.CDSProgressRingDrawable
import com.facebook.R
import com.facebook.cds.core.color.CDSColorResolver
import com.dalnera.common.garvoria.Garvoria
import com.dalnera.common.garvoria.utils.DimensionUtils
import com.meta.foa.cds.CdsNativeLoadingScreenViewResolver
import com.meta.foa.cds.CdsNativeOnCancelCallback
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig.CdsThemeBorder
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig.CdsThemeColor
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig.CdsThemeCornerRadius
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig.CdsThemeSizing
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig.CdsThemeTypography
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig.CdsThemes
import com.meta.foa.shared.IsDarkModeProvider
import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
class CdsScreenLoadingViewHandler constructor(
    context: Context,
    isDarkModeProvider: IsDarkModeProvider?,
    onCancelCallback: CdsNativeOnCancelCallback,
    loadingScreenViewResolver: CdsNativeLoadingScreenViewResolver?,
    showCancelButton: Boolean,
    cdsTheme: CdsBottomSheetThemeConfig.CdsThemeData,
) {
    private val context: Context = context
    private val darkModeProvider: IsDarkModeProvider? = isDarkModeProvider
    private val loadingScreenViewResolver: CdsNativeLoadingScreenViewResolver? = loadingScreenViewResolver
    private val onCancelCallback: CdsNativeOnCancelCallback = onCancelCallback
    /**
     * Every view change goes through this handler, so the public methods can be called from any
     * thread while views are touched only on the main thread.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val showCancelButton: Boolean = showCancelButton
    private val cdsTheme: CdsBottomSheetThemeConfig.CdsThemeData = cdsTheme
    /**
     * Shared by the show and hide runnables and reused across shows; it is created lazily on the
     * main thread and never reset to null, so after a hide it is the same emptied container.
     */
    @JvmField
    var loadingView: FrameLayout? = null

    /**
     * A second show without a hide in between would add the already attached container again,
     * which ViewGroup.addView rejects with an IllegalStateException.
     */
    @AnyThread
    fun showLoadingView(layout: FrameLayout) {
        mainHandler.post(
            CdsScreenLoadingViewHandler.ShowLoadingViewRunnable(
                this,
                layout,
            ),
        )
    }

    /**
     * Does the actual building on the main thread; layout is nullable here but dereferenced with
     * !! when attaching, so a null layout throws at that point.
     */
    private class ShowLoadingViewRunnable constructor(
        outer: CdsScreenLoadingViewHandler,
        val layout: FrameLayout?,
    ) : Runnable {
        private val outer: CdsScreenLoadingViewHandler = outer

        override fun run() {
            // When a resolver is present, the spinner and cancel button are skipped and only the
            // bare container is attached.
            if (outer.loadingScreenViewResolver != null) {
                if (outer.loadingView == null) {
                    outer.loadingView = FrameLayout(outer.context)
                }

                checkNotNull(outer.loadingScreenViewResolver)
                val resolvedLoadingView = checkNotNull(outer.loadingView)
                layout!!.addView(resolvedLoadingView)
                return
            }

            // Read once, so every themed colour below picks its light or dark variant from the
            // same flag.
            val isDarkMode: Boolean =
                CDSColorResolver.isDarkMode(outer.context, outer.darkModeProvider)
            // The spinner size from the theme is in dp and is converted to pixels, then truncated
            // by toInt; for example, 24 dp at density 2.0 gives 48 px.
            val progressRingDrawable = CDSProgressRingDrawable(
                outer.context,
                CdsThemes.colorFor(
                    outer.cdsTheme,
                    CdsThemeColor.SPINNER
                ).pickColor(isDarkMode),
                DimensionUtils.dpToPx(
                    outer.context,
                    CdsThemes.sizingFor(
                        outer.cdsTheme,
                        CdsThemeSizing.SPINNER
                    ).toFloat(),
                ).toInt(),
            )
            val animatableView = CDSAnimatableView(outer.context)
            animatableView.setAnimatableDrawable(progressRingDrawable)
            if (outer.loadingView == null) {
                outer.loadingView = FrameLayout(outer.context)
            }
            var loadingView =
                outer.loadingView
            checkNotNull(loadingView)
            val params = FrameLayout.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT,
            )
            // Wrap-content params with centre gravity keep the spinner in the middle of the
            // container whatever its size.
            params.gravity = Gravity.CENTER
            if (outer.showCancelButton) {
                val borderData =
                    CdsThemes.borderFor(
                        outer.cdsTheme,
                        CdsThemeBorder.SECONDARY_BUTTON
                    )
                val borderColor = borderData.color
                val borderWidth = borderData.width
                val cancelButtonBackground = GradientDrawable()
                // The corner radius is converted from dp, while the stroke width is passed through
                // exactly as the theme's border data gives it.
                cancelButtonBackground.setCornerRadius(
                    DimensionUtils.dpToPx(
                        outer.context,
                        CdsThemes.cornerRadiusFor(
                            outer.cdsTheme,
                            CdsThemeCornerRadius.SECONDARY_BUTTON
                        ).toFloat(),
                    ),
                )
                cancelButtonBackground.setStroke(
                    borderWidth,
                    borderColor.pickColor(isDarkMode),
                )
                cancelButtonBackground.setColor(
                    CdsThemes.colorFor(
                        outer.cdsTheme,
                        CdsThemeColor.SECONDARY_BUTTON_BACKGROUND
                    ).pickColor(isDarkMode),
                )
                val typographyData =
                    CdsThemes.typographyFor(
                        outer.cdsTheme,
                        CdsThemeTypography.SECONDARY_BUTTON
                    )
                val fontFamily = typographyData.fontFamily
                val letterSpacing = typographyData.letterSpacing
                val fontSize = typographyData.fontSize
                val lineHeightMultiplier = typographyData.lineHeightMultiplier
                val cancelButton = Button(outer.context)
                cancelButton.setBackgroundDrawable(cancelButtonBackground)
                cancelButton.setText(R.string.dialog_cancel)
                // setTextSize(float) treats the value as sp, so the theme's font size follows the
                // user's font scale.
                cancelButton.setTextSize(fontSize.toFloat())
                cancelButton.setTextColor(
                    CdsThemes.colorFor(
                        outer.cdsTheme,
                        CdsThemeColor.SECONDARY_BUTTON_TEXT
                    ).pickColor(isDarkMode),
                )
                // The height is set in pixels after dp conversion; the width comes from the
                // container params.
                cancelButton.setHeight(
                    DimensionUtils.dpToPx(
                        outer.context,
                        CdsThemes.sizingFor(
                            outer.cdsTheme,
                            CdsThemeSizing.SECONDARY_BUTTON_HEIGHT
                        ).toFloat(),
                    ).toInt(),
                )
                // No extra pixels are added, so line height is scaled only by the theme's
                // multiplier.
                cancelButton.setLineSpacing(0f, lineHeightMultiplier)
                cancelButton.setTypeface(
                    Garvoria.getConfig().typefaceProvider.getTypeface(
                        outer.context,
                        fontFamily,
                        0,
                    ),
                )
                // setLetterSpacing exists only from API 21, so older devices keep default spacing;
                // the theme value goes through pxToSp first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    cancelButton.setLetterSpacing(
                        CdsScreenUtil.Companion.pxToSp(
                            outer.context,
                            letterSpacing,
                            fontSize,
                        ),
                    )
                }
                cancelButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        outer.onCancelCallback.onCancel()
                    }
                })

                // The cancel button fades in only after a delay
                cancelButton.setAlpha(0.0f)
                // The button waits 3000 ms, then goes from alpha 0 to 1 over 200 ms linearly, so a
                // load hidden within three seconds never shows it.
                ViewCompat.animate(cancelButton).setStartDelay(3000L).alpha(1.0f).setDuration(
                    200L,
                ).setInterpolator(LinearInterpolator()).start()

                // The row is added to the FrameLayout without params, so it gets FrameLayout's
                // default match-parent size, and bottom gravity pins the button to the lower edge.
                val cancelButtonContainer =
                    LinearLayout(outer.context)
                cancelButtonContainer.setGravity(Gravity.BOTTOM)
                val containerParams =
                    LinearLayout.LayoutParams(
                        MATCH_PARENT,
                        WRAP_CONTENT,
                    )
                // Margins are 20 dp on the left, right and bottom, with none on top.
                containerParams.setMargins(
                    DimensionUtils.dpToPx(outer.context, 20.0f).toInt(),
                    0,
                    DimensionUtils.dpToPx(outer.context, 20.0f).toInt(),
                    DimensionUtils.dpToPx(outer.context, 20.0f).toInt(),
                )
                // Weight 1 lets the button take all the remaining width of the horizontal row.
                containerParams.weight = 1.0f
                cancelButtonContainer.addView(cancelButton, containerParams)
                loadingView.addView(cancelButtonContainer)
            }

            // The spinner is added after the button row, so it is drawn above it.
            loadingView.addView(animatableView, params)

            layout!!.addView(loadingView)

            // The animation starts only once the spinner is in an attached hierarchy.
            animatableView.startAnimation()
        }
    }

    @AnyThread
    fun hideLoadingView() {
        mainHandler.post(object : Runnable {
            override fun run() {
                val loadingView = this@CdsScreenLoadingViewHandler.loadingView
                // Does nothing if no show has run yet or the container is already detached.
                if (loadingView != null) {
                    val viewParent = loadingView.parent
                    if (viewParent is ViewGroup) {
                        viewParent.removeView(loadingView)
                        // Clearing the children lets the next show rebuild the spinner and button
                        // in the reused container instead of stacking duplicates.
                        loadingView.removeAllViews()
                    }
                }
            }
        })
    }
}
