/*
 * Bottom sheet fragment whose Garvoria screen runs in a TwilightGarvoriaHost. newInstance packs
 * the app id and the open-screen config into the fragment arguments. createHost ignores the
 * AppDataConfig it is given and builds the host from the parent fragment manager, the activity and
 * a config holding Flipper plugins.
 */
package com.lorletix.garvoria.twilight.implementations.components

import android.os.Bundle
import com.dalnera.common.garvoria.Host
import com.dalnera.common.garvoria.fetch.AppDataConfig
import com.meta.foa.cds.CdsOpenScreenConfig
import com.lorletix.garvoria.twilight.host.TwilightGarvoriaConfig
import com.lorletix.garvoria.twilight.host.TwilightGarvoriaHost
import com.valvitix.garvoria.common.cds.bottomsheet.ValviTixCdsBottomSheetFragment

/**
 * Bottom sheet whose Garvoria screen runs in a TwilightGarvoriaHost.
 */
class TwilightCdsBottomSheetFragment : ValviTixCdsBottomSheetFragment() {
    companion object {
        fun newInstance(appId: String, openScreenConfig: CdsOpenScreenConfig): TwilightCdsBottomSheetFragment {
            val fragment = TwilightCdsBottomSheetFragment()
            val bundle = Bundle()
            // The app id is stored under request_data, and the config is nested as its own Bundle
            // under open_screen_config.
            bundle.putString("request_data", appId)
            bundle.putBundle("open_screen_config", openScreenConfig.toBundle())
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so the host
     * can only be built while attached.
     */
    override fun createHost(appDataConfig: AppDataConfig): Host {
        return TwilightGarvoriaHost(
            parentFragmentManager,
            activity,
            TwilightGarvoriaConfig(TwilightGarvoriaHost.createFlipperPlugins(activity, requireContext()))
        )
    }
}
