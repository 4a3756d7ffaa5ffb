/*
 * Holds one process-wide boolean flag in a lazily created singleton. setEnabled and getEnabled
 * read and write the flag under the instance's lock.
 */
package com.lorletix.twilight.modules.sound;

/**
 * Storage for a boolean value in a singleton
 */
public class TwilightSoundConfiguration {

    private boolean enabled; // Boolean value and its getter / setter
    /**
     * Being volatile lets the double-checked creation in getInstance publish a fully built object.
     * A new instance's flag starts false.
     */
    private static volatile TwilightSoundConfiguration instance = null;

    public static TwilightSoundConfiguration getInstance() {
        if (instance == null) {
            synchronized(TwilightSoundConfiguration.class) {
                if (instance == null) {
                    instance = new TwilightSoundConfiguration();
                }
            }
        }
        return instance;
    }

    public final synchronized void setEnabled(boolean status) {
        enabled = status;
    }

    public final synchronized boolean getEnabled() {
        return enabled;
    }
}
