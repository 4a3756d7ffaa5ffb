package X

import java.io.PrintWriter
import java.util.concurrent.CopyOnWriteArrayList

/** Debug dumps an activity hands on before its own; the first dumper that takes the request ends it. */
object DebugDumper {
    fun interface Dumper {
        fun dump(prefix: String, writer: PrintWriter, args: Array<String>?): Boolean
    }

    private val dumpers = CopyOnWriteArrayList<Dumper>()

    @JvmStatic
    fun register(dumper: Dumper) {
        dumpers.add(dumper)
    }

    @JvmStatic
    fun dumpDebug(prefix: String, writer: PrintWriter, args: Array<String>?): Boolean =
        dumpers.any { it.dump(prefix, writer, args) }
}
