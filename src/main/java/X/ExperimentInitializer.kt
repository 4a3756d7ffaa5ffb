package X

object ExperimentInitializer {
    /** Builds the app-wide service now rather than on first use. */
    @JvmStatic
    fun initialize(id: QuickExperimentIds) {
        ServiceLocator.get(id)
    }
}
