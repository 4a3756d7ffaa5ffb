// Stand-in for React Native's developer-support manager that receives JS and native exceptions (React Native core is not in the tree).
package com.facebook.react.devsupport.interfaces;

public interface DevSupportManager {
    boolean getDevSupportEnabled();

    void handleException(Exception e);
}
