/*
 * Runnable that, when run, calls l() on the challenge's presenter.
 */
package com.facebook.smartcapture.presenter

internal class CountdownEndRunnable(private val challenge: NoFaceTrackerChallenge) : Runnable {

    override fun run() {
        challenge.presenter.l()
    }
}
