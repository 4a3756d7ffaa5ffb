package X

import java.io.File

/** A directory that files resolved through ScopedFiles must stay inside. */
class ScopedDirectory(@JvmField val parent: ScopedDirectory?, @JvmField val dir: File)
