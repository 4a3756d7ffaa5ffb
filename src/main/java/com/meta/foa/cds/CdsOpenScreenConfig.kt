package com.meta.foa.cds

import android.graphics.Rect
import android.os.Bundle
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig.CdsColorData
import com.meta.foa.shared.IsDarkModeProvider

/**
 * How a CDS screen is presented: sheet height mode, background, outside-tap and drag dismissal.
 * Travels to the sheet fragment as a Bundle.
 */
class CdsOpenScreenConfig(
    @JvmField val mode: Mode,
    @JvmField val backgroundMode: BackgroundMode,
    @JvmField val dimmedBackgroundTapToDismiss: DimmedBackgroundTapToDismiss,
    @JvmField val containerPadding: Rect?,
    val isDragToDismissDisabled: Boolean,
    val isHandleHidden: Boolean,
) {
  @JvmField var dismissCallback: CdsOpenScreenDismissCallback? = null
  @JvmField var subscribePrimaryDataSource: Boolean = false
  /** Laid over the sheet's content; none when null. */
  @JvmField var overlayColor: CdsColorData? = null
  /** Light or dark for the sheet's scrim; the device's night mode when null. */
  @JvmField var colorScheme: IsDarkModeProvider? = null

  enum class Mode {
    FULL_SCREEN,
    FULL_SHEET,
    HALF_SHEET,
    FLEXIBLE_SHEET,
  }

  enum class BackgroundMode {
    ENABLED,
    DISABLED,
  }

  enum class DimmedBackgroundTapToDismiss {
    AUTO,
    ENABLED,
    DISABLED,
  }

  fun toBundle(): Bundle =
      Bundle().apply {
        putString(KEY_MODE, mode.name)
        putString(KEY_BACKGROUND_MODE, backgroundMode.name)
        putString(KEY_TAP_TO_DISMISS, dimmedBackgroundTapToDismiss.name)
        putParcelable(KEY_CONTAINER_PADDING, containerPadding)
        putBoolean(KEY_DRAG_TO_DISMISS_DISABLED, isDragToDismissDisabled)
        putBoolean(KEY_HANDLE_HIDDEN, isHandleHidden)
        putParcelable(KEY_DISMISS_CALLBACK, dismissCallback)
      }

  companion object {
    @JvmField val DEFAULT_PRESENTATION = Mode.HALF_SHEET
    @JvmField val DEFAULT_STYLE = BackgroundMode.ENABLED
    private const val KEY_MODE = "mode"
    private const val KEY_BACKGROUND_MODE = "background_mode"
    private const val KEY_TAP_TO_DISMISS = "dimmed_background_tap_to_dismiss"
    private const val KEY_CONTAINER_PADDING = "container_padding"
    private const val KEY_DRAG_TO_DISMISS_DISABLED = "drag_to_dismiss_disabled"
    private const val KEY_HANDLE_HIDDEN = "handle_hidden"
    private const val KEY_DISMISS_CALLBACK = "dismiss_callback"

    @JvmStatic
    fun fromBundle(bundle: Bundle): CdsOpenScreenConfig =
        CdsOpenScreenConfig(
            Mode.valueOf(bundle.getString(KEY_MODE, Mode.HALF_SHEET.name)),
            BackgroundMode.valueOf(bundle.getString(KEY_BACKGROUND_MODE, BackgroundMode.ENABLED.name)),
            DimmedBackgroundTapToDismiss.valueOf(
                bundle.getString(KEY_TAP_TO_DISMISS, DimmedBackgroundTapToDismiss.AUTO.name)),
            bundle.getParcelable(KEY_CONTAINER_PADDING),
            bundle.getBoolean(KEY_DRAG_TO_DISMISS_DISABLED),
            bundle.getBoolean(KEY_HANDLE_HIDDEN),
        ).apply { dismissCallback = bundle.getParcelable(KEY_DISMISS_CALLBACK) }
  }
}
