package X

typealias Provider<T> = javax.inject.Provider<T>
