package X

/** The state a view manager keeps across its views. */
class ViewStateHolder(@JvmField var state: Int)
