// Stand-in for React Native's dispatcher of view events to JS (React Native core is not in the tree).
package com.facebook.react.uimanager.events;

public interface EventDispatcher {
    /** Sends the event to JS. */
    void dispatchEvent(Event event);
}
