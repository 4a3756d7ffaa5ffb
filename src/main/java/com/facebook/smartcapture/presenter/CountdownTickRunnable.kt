/*
 * Runnable that shows the remaining count as text on view.d(); elapsed 2 shows "3".
 */
package com.facebook.smartcapture.presenter

internal class CountdownTickRunnable(
    private val challenge: NoFaceTrackerChallenge,
    private val elapsed: Int
) : Runnable {

    private val total = 5

    override fun run() {
        challenge.view.d().a((total - elapsed).toString())
    }
}
