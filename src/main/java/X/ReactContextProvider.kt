package X

import android.app.Activity

import com.lorletix.twilight.brirenex.hsrenginestarter.HSREngineBootstrapper

import javax.inject.Provider

/** Builds the object its id names for the activity: 38 is the HSR engine bootstrapper. */
class ReactContextProvider(private val activity: Activity, private val id: Int) : Provider<Any> {
    override fun get(): Any =
        when (id) {
            38 -> HSREngineBootstrapper(activity.applicationContext)
            else -> throw IllegalArgumentException("No provider for id $id")
        }
}
