package X

/** Holds the navigation helper an activity hands its tab navigation to. */
class NavigationDelegateHolder(@JvmField var delegate: Any?)
