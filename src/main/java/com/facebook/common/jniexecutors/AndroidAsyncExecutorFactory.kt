package com.facebook.common.jniexecutors

import com.facebook.proguard.annotations.DoNotStripAny
import java.util.concurrent.Executor

/** Hands native code the executor its async work runs on. */
@DoNotStripAny
class AndroidAsyncExecutorFactory(@JvmField val executor: Executor)
