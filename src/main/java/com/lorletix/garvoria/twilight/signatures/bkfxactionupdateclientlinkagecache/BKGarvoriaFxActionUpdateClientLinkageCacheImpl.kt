/*
 * Saves account linkage data passed in from an interpreter action into the master account cache,
 * then runs a completion function if one was given. evaluate takes a list of string maps as
 * argument 0 and an optional function as argument 1. It converts the maps into linkage info tagged
 * with the GARVORIA_ACTION data source and saves that info through the cache helper using
 * linkageCacheCaller. The callback runs only after the save call has returned, and the action
 * always returns null.
 */
package com.lorletix.garvoria.twilight.signatures.bkfxactionupdateclientlinkagecache

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreter
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Function
import com.lorletix.twilight.modules.fxcache.cache.FxTwilightMasterAccountCacheHelper
import com.valvitix.garvoria.common.fxcalextentions.linkageCacheCaller

import fxcache.interfaces.linkage.FxMasterAccountCacheHelper
import fxcache.model.FxCalAccountLinkageInfo

import libraries.fxcache.model.FxClientCacheDataSource

@AddToBoundSetStatic(stringKey = "bk.fx.action.UpdateClientLinkageCache", value = IGarvoriaInterpreterExtensions::class)
public object BKGarvoriaFxActionUpdateClientLinkageCacheImpl {

    @OverrideStatic
    @JvmStatic
    public fun evaluate(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        // Without a context nothing is saved and the callback is skipped.
        val context = environment.context?.context ?: return null
        val masterAccountCacheHelper = FxTwilightMasterAccountCacheHelper.getInstance(context) as FxMasterAccountCacheHelper
        val rolloutFlags = arguments.getOrNull(0) as ArrayList<Map<String, String>>
        val clientClbackId = Function.a(arguments.getOrNull(1))
        // Each element is cast to HashMap, so a map that is not a HashMap throws
        // ClassCastException here before anything is saved.
        val rolloutFlagsMapList = rolloutFlags.map { flag ->
            flag as HashMap<String, String>
        }

        masterAccountCacheHelper.saveLinkageInfo(
            linkageCacheCaller,
            FxCalAccountLinkageInfo.Companion.fromAccountMaps(rolloutFlagsMapList, FxClientCacheDataSource.GARVORIA_ACTION)
        )

        // Post cache update execute the callback if provided.
        clientClbackId?.let {
            // A new interpreter is built over the same environment, and the callback receives no
            // arguments.
            val interpreter = GarvoriaInterpreter(environment)
            interpreter.evaluate(it, Arguments.EMPTY)
        }
        return null
    }
}
