package com.lorletix.twilight.brirenex.hsrenginestarter

import X.EngineCommand

import android.content.Context

import com.facebook.soloader.SoLoader

/**
 * Starts and stops the native HSR engine. Commands wait in pendingCommands until the engine
 * reports it is running, and are then sent in order.
 */
class HSREngineBootstrapper(private val context: Context) {
    @Volatile
    private var engineRunning = false

    init {
        SoLoader.loadLibrary(ENGINE_NAME)
    }

    /** Called once the native engine runs: the waiting commands go out. */
    fun onEngineStarted() {
        synchronized(pendingCommands) {
            engineRunning = true
            val commands = ArrayList(pendingCommands)
            pendingCommands.clear()
            for (command in commands) {
                nativeSendCommand(command.ordinal)
            }
        }
    }

    private external fun nativeSendCommand(command: Int)

    companion object {
        const val ENGINE_NAME: String = "hsrengine"
        const val TAG: String = "HSREngineBootstrapper"

        @JvmField
        val pendingCommands: MutableList<EngineCommand> = ArrayList()

        @JvmStatic
        fun sendCommand(bootstrapper: HSREngineBootstrapper, command: EngineCommand) {
            val queued = synchronized(pendingCommands) {
                if (!bootstrapper.engineRunning) {
                    pendingCommands.add(command)
                    true
                } else {
                    false
                }
            }
            if (queued) {
                return
            }
            bootstrapper.nativeSendCommand(command.ordinal)
        }
    }
}
