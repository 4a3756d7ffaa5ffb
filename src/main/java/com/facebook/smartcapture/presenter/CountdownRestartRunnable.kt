/*
 * Runnable that calls the challenge view's d(), then schedules the next challenge step.
 */
package com.facebook.smartcapture.presenter

internal class CountdownRestartRunnable(private val challenge: NoFaceTrackerChallenge) : Runnable {

    override fun run() {
        challenge.view.d()
        challenge.scheduleChallengeStep()
    }
}
