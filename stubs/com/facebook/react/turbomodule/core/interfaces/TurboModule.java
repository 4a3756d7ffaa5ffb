// Stand-in for React Native's older package spelling of the TurboModule marker: the same contract (React Native core is not in the tree).
package com.facebook.react.turbomodule.core.interfaces;

public interface TurboModule extends com.facebook.react.internal.turbomodule.core.interfaces.TurboModule {}
