package X

/** A list of package names with the given initial capacity. */
class PackageList<T>(initialCapacity: Int) : ArrayList<T>(initialCapacity)
