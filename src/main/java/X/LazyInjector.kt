package X

/** A lazy handle on one of the app-wide services, shared by everyone who asks for it. */
object LazyInjector {
    @JvmStatic
    fun create(id: QuickExperimentIds): LazyHolder = LazyHolder { ServiceLocator.get(id) }
}
