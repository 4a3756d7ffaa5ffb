// Stand-in for React Native's error for an operation on a view that cannot take it (React Native core is not in the tree).
package com.facebook.react.uimanager;

public class IllegalViewOperationException extends RuntimeException {
    public IllegalViewOperationException(String message) {
        super(message);
    }
}
