package X

/** The stream of mutations of one kind. */
class MutationFlow<T>
