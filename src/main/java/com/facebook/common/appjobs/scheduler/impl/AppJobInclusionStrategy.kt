package com.facebook.common.appjobs.scheduler.impl

/** Which app jobs the scheduler takes in; the scheduler holds it lazily. */
class AppJobInclusionStrategy
