package X

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest

import java.util.concurrent.TimeUnit

/** Builds a periodic work request from a spec its caller fills: constraints, input and initial delay. */
class PeriodicWorkBuilder(workerClass: Class<out ListenableWorker>, repeatInterval: Long, repeatIntervalTimeUnit: TimeUnit) {
    class WorkSpec {
        @JvmField var constraints: Constraints = Constraints.NONE
        @JvmField var inputData: Data = Data.EMPTY
        @JvmField var initialDelay: Long = 0L
    }

    private val builder = PeriodicWorkRequest.Builder(workerClass, repeatInterval, repeatIntervalTimeUnit)

    @JvmField val workSpec = WorkSpec()

    fun build(): PeriodicWorkRequest =
        builder
            .setConstraints(workSpec.constraints)
            .setInputData(workSpec.inputData)
            .setInitialDelay(workSpec.initialDelay, TimeUnit.MILLISECONDS)
            .build()
}
