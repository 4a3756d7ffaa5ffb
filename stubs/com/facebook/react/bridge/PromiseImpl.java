// Stand-in for React Native's promise: records how a native method settled it (React Native core is not in the tree).
package com.facebook.react.bridge;

import javax.annotation.Nullable;

public class PromiseImpl implements Promise {
    private static final String DEFAULT_ERROR = "EUNSPECIFIED";

    private boolean settled;
    private boolean resolved;
    @Nullable private Object value;
    @Nullable private String code;
    @Nullable private String message;
    @Nullable private Throwable throwable;
    @Nullable private WritableMap userInfo;

    public PromiseImpl() {}

    public synchronized boolean isSettled() {
        return settled;
    }

    public synchronized boolean isResolved() {
        return resolved;
    }

    public synchronized boolean isRejected() {
        return settled && !resolved;
    }

    @Nullable
    public synchronized Object getValue() {
        return value;
    }

    @Nullable
    public synchronized String getCode() {
        return code;
    }

    @Nullable
    public synchronized String getMessage() {
        return message;
    }

    @Nullable
    public synchronized Throwable getThrowable() {
        return throwable;
    }

    @Nullable
    public synchronized WritableMap getUserInfo() {
        return userInfo;
    }

    private void settle() {
        if (settled) {
            throw new IllegalStateException("Promise already settled: " + this);
        }
        settled = true;
        notifyAll();
    }

    /** Waits up to timeoutMs for the native side to settle the promise; returns whether it did. */
    public synchronized boolean await(long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!settled) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return false;
            }
            wait(left);
        }
        return true;
    }

    @Override
    public synchronized void resolve(@Nullable Object value) {
        this.value = value;
        resolved = true;
        settle();
    }

    @Override
    public void reject(String code, String message) {
        reject(code, message, null, null);
    }

    @Override
    public void reject(String code, Throwable throwable) {
        reject(code, null, throwable, null);
    }

    @Override
    public void reject(String code, String message, Throwable throwable) {
        reject(code, message, throwable, null);
    }

    @Override
    public void reject(Throwable throwable) {
        reject(null, null, throwable, null);
    }

    @Override
    public void reject(Throwable throwable, WritableMap userInfo) {
        reject(null, null, throwable, userInfo);
    }

    @Override
    public void reject(String code, WritableMap userInfo) {
        reject(code, null, null, userInfo);
    }

    @Override
    public void reject(String code, Throwable throwable, WritableMap userInfo) {
        reject(code, null, throwable, userInfo);
    }

    @Override
    public void reject(String code, String message, WritableMap userInfo) {
        reject(code, message, null, userInfo);
    }

    @Override
    public synchronized void reject(
        @Nullable String code, @Nullable String message, @Nullable Throwable throwable, @Nullable WritableMap userInfo) {
        this.code = code != null ? code : DEFAULT_ERROR;
        this.message = message != null ? message : throwable != null ? throwable.getMessage() : null;
        this.throwable = throwable;
        this.userInfo = userInfo;
        resolved = false;
        settle();
    }

    @Override
    @Deprecated
    public void reject(String message) {
        reject(null, message, null, null);
    }

    @Override
    public synchronized String toString() {
        if (!settled) {
            return "Promise(pending)";
        }
        return resolved ? "Promise(resolved " + value + ")" : "Promise(rejected " + code + ": " + message + ")";
    }
}
