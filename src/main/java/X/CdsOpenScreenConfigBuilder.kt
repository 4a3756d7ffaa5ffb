package X

import com.meta.foa.cds.CdsOpenScreenConfig
import com.meta.foa.cds.CdsOpenScreenDismissCallback

/** Builds a CDS screen config; unset values take the config's defaults. */
class CdsOpenScreenConfigBuilder {
  @JvmField var dimmingMode: CdsOpenScreenConfig.BackgroundMode = CdsOpenScreenConfig.DEFAULT_STYLE
  @JvmField var heightMode: CdsOpenScreenConfig.Mode = CdsOpenScreenConfig.DEFAULT_PRESENTATION
  @JvmField var dismissCallback: CdsOpenScreenDismissCallback? = null
  @JvmField var isDragToDismissDisabled: Boolean = false
  @JvmField var isHandleHidden: Boolean = false
  @JvmField var subscribePrimaryDataSource: Boolean = false

  fun build(): CdsOpenScreenConfig {
    val config =
        CdsOpenScreenConfig(
            heightMode,
            dimmingMode,
            CdsOpenScreenConfig.DimmedBackgroundTapToDismiss.AUTO,
            null,
            isDragToDismissDisabled,
            isHandleHidden)
    config.dismissCallback = dismissCallback
    config.subscribePrimaryDataSource = subscribePrimaryDataSource
    return config
  }

  companion object {
    /**
     * A config from every value at once. A height or dimming mode given here wins over the
     * presentation and style it starts from.
     */
    @JvmStatic
    fun create(
        presentation: CdsOpenScreenConfig.Mode,
        style: CdsOpenScreenConfig.BackgroundMode,
        dimmingMode: CdsOpenScreenConfig.BackgroundMode?,
        heightMode: CdsOpenScreenConfig.Mode?,
        dismissCallback: CdsOpenScreenDismissCallback?,
        softInputMode: CdsSoftInputMode,
        valueType: PropValueType,
        isDragToDismissDisabled: Boolean,
        isHandleHidden: Boolean,
        subscribePrimaryDataSource: Boolean,
    ): CdsOpenScreenConfig {
      val builder = CdsOpenScreenConfigBuilder()
      builder.heightMode = heightMode ?: presentation
      builder.dimmingMode = dimmingMode ?: style
      builder.dismissCallback = dismissCallback
      builder.isDragToDismissDisabled = isDragToDismissDisabled
      builder.isHandleHidden = isHandleHidden
      builder.subscribePrimaryDataSource = subscribePrimaryDataSource
      return builder.build()
    }
  }
}
