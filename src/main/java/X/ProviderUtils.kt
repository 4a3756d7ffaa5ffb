package X

import java.util.concurrent.Executor

object ProviderUtils {
    @JvmStatic
    fun resolve(holder: LazyHolder): Any = holder.get()

    @JvmStatic
    fun reset(holder: LazyHolder) {
        holder.reset()
    }

    @JvmStatic
    fun getExecutor(executor: Executor): Executor = executor
}
