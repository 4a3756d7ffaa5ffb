// Stand-in for React Native's wrong-type error of bridge values (React Native core is not in the tree).
package com.facebook.react.bridge;

public class UnexpectedNativeTypeException extends RuntimeException {
    public UnexpectedNativeTypeException(String message) {
        super(message);
    }
}
