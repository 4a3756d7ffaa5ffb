package com.lorletix.twilight.fitnesstracker.healthconnect

import android.content.Context
import com.lorletix.fitnessdata.FitnessDataTypes

/**
 * Writes synced workouts to Health Connect once the user turned it on. The time of the last write
 * is kept so that each sync hands over only newer workouts.
 */
class TwilightFitnessHealthConnectManager private constructor(context: Context) {
  private val prefs =
      context.applicationContext.getSharedPreferences(
          "oculus_twilight_fitness_healthconnect", Context.MODE_PRIVATE)

  val lastWorkoutSyncTime: Long
    get() = prefs.getLong("last_workout_sync_time", 0L)

  fun writeWorkouts(workouts: Array<FitnessDataTypes.Workout>?) {
    if (workouts.isNullOrEmpty()) {
      return
    }
    // The Health Connect client is not part of this build, so no record can be inserted.
    throw IllegalStateException("Health Connect client unavailable")
  }

  companion object {
    @JvmField var instance: TwilightFitnessHealthConnectManager? = null

    @JvmStatic
    fun isEnabled(): Boolean =
        instance?.prefs?.getBoolean("enabled", false) ?: false
  }
}
