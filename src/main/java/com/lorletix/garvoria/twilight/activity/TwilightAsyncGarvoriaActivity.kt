package com.lorletix.garvoria.twilight.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.lorletix.twilight.R

/**
 * Shows one garvoria app, fetched by app id, in a TwilightGarvoriaFragment that fills the
 * activity. The intent extras are the fragment's arguments.
 */
class TwilightAsyncGarvoriaActivity : TwilightGarvoriaActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val container = FrameLayout(this)
    container.id = R.id.garvoria_container
    setContentView(container)
    // After a restore the fragment manager brings the fragment back itself.
    if (savedInstanceState == null) {
      supportFragmentManager
          .beginTransaction()
          .add(
              R.id.garvoria_container,
              TwilightGarvoriaFragment.newInstance(intent.extras),
              intent.getStringExtra(TwilightGarvoriaFragment.GARVORIA_APP_ID))
          .commit()
    }
  }

  class IntentBuilder(private val context: Context) {
    private var garvoriaAppId: String? = null
    private var runAsAction = false
    private var isHostingCdsBottomsheet = false
    private var useFrlVc = false
    private var params = HashMap<String, String>()

    fun setGarvoriaAppId(garvoriaAppId: String): IntentBuilder = apply {
      this.garvoriaAppId = garvoriaAppId
    }

    fun setRunAsAction(runAsAction: Boolean): IntentBuilder = apply { this.runAsAction = runAsAction }

    fun setIsHostingCdsBottomsheet(isHostingCdsBottomsheet: Boolean): IntentBuilder = apply {
      this.isHostingCdsBottomsheet = isHostingCdsBottomsheet
    }

    fun setUseFrlVc(useFrlVc: Boolean): IntentBuilder = apply { this.useFrlVc = useFrlVc }

    fun setParams(params: HashMap<String, String>): IntentBuilder = apply { this.params = params }

    fun build(): Intent =
        Intent(context, TwilightAsyncGarvoriaActivity::class.java)
            .putExtra(TwilightGarvoriaFragment.GARVORIA_APP_ID, garvoriaAppId)
            .putExtra(TwilightGarvoriaFragment.RUN_AS_ASYNC_ACTION, runAsAction)
            .putExtra(IS_HOSTING_CDS_BOTTOMSHEET, isHostingCdsBottomsheet)
            .putExtra(USE_FRL_VC, useFrlVc)
            .putExtra(TwilightGarvoriaFragment.GARVORIA_PARAMS_ID, params)
  }

  companion object {
    const val IS_HOSTING_CDS_BOTTOMSHEET = "is_hosting_cds_bottomsheet"
    const val USE_FRL_VC = "use_frl_vc"
  }
}
