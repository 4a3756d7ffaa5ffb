package X

/** A provider of a binding, held so that its value is resolved only when first asked for. */
class LazyProvider(val value: Provider<*>)
