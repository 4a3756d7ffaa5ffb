/*
 * Bridges JavaScript to Android WorkManager so that a fitness data sync runs in the background.
 * scheduleFitnessDataSync queues a network-bound job for TwilightFitnessDataSyncWorker under one
 * unique name, and the sync status query is handed to PromiseUtil.reject. No state is kept in the
 * module; WorkManager holds the queued work.
 */
package com.lorletix.twilight.modules

import com.facebook.fbreact.specs.NativeTwilightFitnessModuleSpec
import X.PromiseUtil
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule
import com.lorletix.twilight.fitnesstracker.TwilightFitnessDataSyncWorker

@ReactModule(name = "TwilightFitnessModule")
class TwilightFitnessModule(reactContext: ReactApplicationContext) :
    NativeTwilightFitnessModuleSpec(reactContext) {

    override fun getName(): String {
        return "TwilightFitnessModule"
    }

    @ReactMethod
    override fun getFitnessSyncStatus(promise: Promise) {
        // Never reports progress of work queued by scheduleFitnessDataSync; callers get only what
        // PromiseUtil.reject does.
        PromiseUtil.reject(promise)
    }

    @ReactMethod
    override fun scheduleFitnessDataSync(promise: Promise) {
        // One pending sync at a time; it runs once the device is online and is cancelled by tag at logout.
        val request = OneTimeWorkRequest.Builder(TwilightFitnessDataSyncWorker::class.java)
            .addTag(TwilightFitnessDataSyncWorker.WORK_TAG)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        // With KEEP, a second call while unfinished work under WORK_TAG exists drops the new
        // request, so repeated taps queue only one sync.
        WorkManager.getInstance(reactApplicationContext)
            .enqueueUniqueWork(TwilightFitnessDataSyncWorker.WORK_TAG, ExistingWorkPolicy.KEEP, request)
        // Resolves once the request is queued, not after the worker runs, so success here says
        // nothing about the sync result.
        promise.resolve(null)
    }

}
