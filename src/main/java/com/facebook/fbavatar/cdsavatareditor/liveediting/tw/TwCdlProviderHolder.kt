/*
 * Application-scoped holder that keeps the current CDL provider and reacts to provider status
 * updates. On SUCCEEDED, it decides whether a RAM cache is needed by this holder or by any holder
 * still alive in the shared registry. When a config flag allows it, it resizes the cache of the
 * builder's weakly held provider to match. Cache changes run under a lock on the builder shared
 * through the registry, so holders do not interleave them. Every status, successful or not, is
 * then passed to the registered callbacks.
 */
package com.facebook.fbavatar.cdsavatareditor.liveediting.tw

import X.CdlProvider
import X.CdlProviderHolder
import X.ConfigContext
import X.ConfigSource
import X.ConfigValues
import X.Lists
import X.ObserverList
import X.ProviderFactory
import X.ProviderStatus
import X.Refs
import X.ServiceKeys
import X.ServiceProvider
import android.app.Application
import com.facebook.commonavatarliveediting.CdlProviderImpl
import com.facebook.commonavatarliveediting.api.CdlProviderHolderRegistry
import com.facebook.inject.BindAs
import com.facebook.inject.ScopedOn
import com.facebook.proguard.annotations.DoNotStrip
import com.facebook.ultralight.Inject
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

@ScopedOn(Application::class)
@BindAs(CdlProviderHolder::class)
class TwCdlProviderHolder @Inject constructor(private val config: ConfigContext) : CdlProviderHolder {
    private val builderProvider = ProviderFactory.getProvider(ServiceKeys.TW_CDL_PROVIDER_BUILDER)
    /**
     * The registry supplies both the shared builder and the weak list of holders polled in invoke.
     */
    private val registry =
        CdlProviderHolderRegistry.getInstance(ServiceProvider.resolve(builderProvider) as TwCdlProviderBuilder)
    @DoNotStrip private var requiresRAMCacheForCDL = AtomicBoolean(false)
    override val isRamCacheRequired: Boolean
        get() = requiresRAMCacheForCDL.get()
    @DoNotStrip private var cdlProviderInstance: CdlProvider? = null
    private val observers = ObserverList<OnReadyForTwGlASourceListener>()
    private val callbacks = Lists.create<(ProviderStatus) -> Unit>()
    /**
     * While true, [setCdlProviderInstance] ignores new providers.
     * Starts as false, so providers are stored until it is frozen.
     */
    private val frozen = AtomicBoolean(false)

    /**
     * Stores under the holder's own lock; once frozen, later providers are dropped and the current
     * one is kept.
     */
    override fun setCdlProviderInstance(provider: CdlProvider) {
        // set only when cdl provider is not frozen
        if (!frozen.get()) {
            synchronized(this) { this.cdlProviderInstance = provider }
        }
    }

    override fun invoke(status: ProviderStatus) {
        if (status == ProviderStatus.SUCCEEDED) {
            // The RAM cache is kept if this holder or any other registered holder still needs it
            val ramCacheRequired = requiresRAMCacheForCDL.get() ||
                (Refs.get(registry.holders) as Collection<WeakReference<CdlProviderHolder>>).any {
                    // Holders already garbage-collected yield null and count as not needing the
                    // cache.
                    it.get()?.isRamCacheRequired == true
                }
            val builder = registry.builder
            synchronized(builder) {
                val configSource = builder.configProvider.lazySource
                // Skips when the flag is off or the builder's state already matches, e.g. enabled
                // true and required true.
                if (ServiceProvider.getConfig((configSource.get() as ConfigSource).context).getBoolean(36312140308616670L) &&
                    builder.isRamCacheEnabled != ramCacheRequired
                ) {
                    val reference = builder.weakCdlProvider
                    if (reference != null) {
                        if (ramCacheRequired) {
                            val maxSize = ConfigValues.getInt(
                                ServiceProvider.getConfig((configSource.get() as ConfigSource).context),
                                36593615284995373L
                            )
                            (reference.get() as CdlProviderImpl?)?.cdlHolder?.cdl?.setRAMCacheMaxSize(maxSize)
                        } else {
                            (reference.get() as CdlProviderImpl?)?.cdlHolder?.cdl?.setRAMCacheMaxSize(0)
                        }
                        // Recorded even if the weak reference was cleared and no resize happened.
                        builder.isRamCacheEnabled = ramCacheRequired
                    }
                }
            }
        }
        // Callbacks run after any cache change, on the calling thread.
        for (callback in callbacks) {
            callback(status)
        }
    }
}
