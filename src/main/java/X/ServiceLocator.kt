package X

import com.facebook.inject.FbInjector

/** The app-wide instances of the services named by QuickExperimentIds, built on first use. */
object ServiceLocator {
    @Volatile
    @JvmStatic
    var locator: FbInjector? = null
        private set

    /** Sets the injector that providers made by ProviderFactory resolve through. */
    @JvmStatic
    fun init(locator: FbInjector) {
        this.locator = locator
    }

    private val instances = HashMap<QuickExperimentIds, Any>()

    @JvmStatic
    fun get(id: QuickExperimentIds): Any =
        synchronized(instances) { instances.getOrPut(id) { id.create() } }

    private val services = HashMap<ServiceKey, Any>()

    @JvmStatic
    fun resolve(key: ServiceKey): Any =
        synchronized(services) { services.getOrPut(key) { key.create() } }

    private val byClass = HashMap<Class<*>, Any>()

    /** A provider of the app-wide instance of the class, made with its no-argument constructor on first get. */
    @JvmStatic
    fun <T : Any> getLazy(type: Class<T>, qualifier: Any?): Provider<T> = Provider {
        type.cast(synchronized(byClass) { byClass.getOrPut(type) { type.getDeclaredConstructor().newInstance() } })
    }
}
