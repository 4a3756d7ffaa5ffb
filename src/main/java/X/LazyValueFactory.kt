package X

/** A lazy, resettable instance of one of the screen's services, built anew after a reset. */
object LazyValueFactory {
    @JvmStatic
    fun create(id: QuickExperimentIds): LazyHolder = LazyHolder { id.create() }
}
