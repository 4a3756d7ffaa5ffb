/*
 * Gives DefaultFetchAction its fetch props by building a TwilightGarvoriaDataProps that holds the
 * app id and params, which later drive TwilightGarvoriaDataFetch and its emitter.
 */
package com.lorletix.garvoria.twilight.data

import android.content.Context
import com.garvoria.foa.core.data.impl.DefaultFetchAction
import com.facebook.surfaces.core.DataFetchProps

class TwilightDataFetchPropsCreator() : DefaultFetchAction.DataPropsCreator<TwilightAppDataConfig> {

    override fun createProps(
        context: Context,
        appId: String,
        params: MutableMap<String, String>
    ): DataFetchProps = TwilightGarvoriaDataProps.createBuilder(context)
        .setAppId(appId)
        .setParams(params)
        .props
}
