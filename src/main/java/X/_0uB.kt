package X

typealias _0uB = javax.inject.Provider<Any>
