// Stand-in for React Native's missing-key error of bridge maps (React Native core is not in the tree).
package com.facebook.react.bridge;

public class NoSuchKeyException extends RuntimeException {
    public NoSuchKeyException(String name) {
        super(name);
    }
}
