/*
 * Connects TwilightGarvoriaDataFetcher to the surfaces emitter model. When the framework asks for
 * data, onFetch starts a fetch with the Config's context, app id and params. Every response the
 * fetcher reports is emitted unchanged. One fetcher instance lives for each emitter, and each
 * fetch gets a new TwilightAppDataConfig.
 */
package com.lorletix.garvoria.twilight.data

import android.content.Context
import com.garvoria.foa.core.data.GarvoriaFetchAction
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import com.facebook.surfaces.core.Emitter
import com.dalnera.common.garvoria.fetch.GarvoriaNetworkResponse

class TwilightGarvoriaDataEmitter(private val config: TwilightGarvoriaDataEmitter.Config) :
    Emitter.EmitterDelegate<GarvoriaNetworkResponse, TwilightGarvoriaDataEmitter.Config>() {

    private val fetcher = TwilightGarvoriaDataFetcher()

    override fun onFetch() {
        fetcher.fetch(
            config.context,
            config.appId,
            config.params,
            TwilightAppDataConfig(),
            object : GarvoriaFetchAction.Callback {
                override fun onResponse(response: GarvoriaNetworkResponse) {
                    this@TwilightGarvoriaDataEmitter.emitter.emit(response)
                }
            }
        )
    }

    /**
     * TwilightGarvoriaDataFetch.getData builds this from the props; the annotation keeps the
     * generated equals, hashCode and toString.
     */
    @DataClassGenerate(equalsHashCode = Mode.KEEP, toString = Mode.KEEP)
    data class Config(
        val context: Context,
        val appId: String,
        val params: Map<String, String>
    )

    companion object
}
