package com.lorletix.twilight.modules.benchmark

import X.SoLoader

import android.view.Surface

import kotlin.jvm.JvmStatic

object DeviceBenchmarkBridge {

    init {
        // Runs when the object is first accessed, before any external function below can run,
        // since each binds to this library. If loading throws, initialization of the object fails
        // and none of its functions can be called afterwards.
        SoLoader.loadLibrary("devicebenchmark")
    }

    /** Runs all benchmark tests natively and returns the native result string. */
    @JvmStatic
    external fun runAllTests(
        resultDir: String,
        repeat: Int,
        memoryBlockMb: Int,
        warmupRuns: Int,
        warmupWaitSec: Float,
        gpuWidth: Int,
    ): String

    /** Runs all benchmark tests with the given Android Surface. */
    @JvmStatic
    external fun runAllTestsWithSurface(
        surface: Surface,
        resultDir: String,
        repeat: Int,
        memoryBlockMb: Int,
        warmupRuns: Int,
        warmupWaitSec: Float,
        gpuWidth: Int,
    ): String

    /** Runs one named CPU benchmark. */
    @JvmStatic
    external fun runCpuTest(testName: String, argsJson: String): String

    /** Runs one named GPU benchmark. */
    @JvmStatic
    external fun runGpuTest(testName: String): String

    /** Runs one named GPU benchmark with the given Android Surface. */
    @JvmStatic
    external fun runGpuTestWithSurface(surface: Surface, testName: String): String

    /** Collects a device report. */
    @JvmStatic
    external fun collectDeviceReport(
        runGpu: Int,
        gpuIterations: Int,
        gpuThreads: Int,
        gpuRuntimeScale: Float,
        gpuWorkSize: Int,
    ): String
}
