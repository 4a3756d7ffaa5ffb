package common

/** Owns the state its cells' holders keep: a view manager whose views hold cells. */
interface StateProviderOwner
