package X

/** The app-wide instances of the services named by QuickExperimentIds, built on first use. */
object ServiceLocator {
    private val instances = HashMap<QuickExperimentIds, Any>()

    @JvmStatic
    fun get(id: QuickExperimentIds): Any =
        synchronized(instances) { instances.getOrPut(id) { id.create() } }

    private val services = HashMap<ServiceKey, Any>()

    @JvmStatic
    fun resolve(key: ServiceKey): Any =
        synchronized(services) { services.getOrPut(key) { key.create() } }
}
