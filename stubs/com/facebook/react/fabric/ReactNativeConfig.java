// Stand-in for React Native's renderer config source; the default one holds no entries (React Native core is not in the tree).
package com.facebook.react.fabric;

public interface ReactNativeConfig {
    /** The config with no entries: every lookup gives the type's empty value. */
    ReactNativeConfig b = new ReactNativeConfig() {
        @Override
        public boolean getBool(String param) {
            return false;
        }

        @Override
        public long getInt64(String param) {
            return 0;
        }

        @Override
        public String getString(String param) {
            return "";
        }

        @Override
        public double getDouble(String param) {
            return 0;
        }
    };

    boolean getBool(String param);

    long getInt64(String param);

    String getString(String param);

    double getDouble(String param);
}
