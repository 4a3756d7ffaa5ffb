// Stand-in for React Native's JS callback: records each invocation's arguments (React Native core is not in the tree).
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CallbackImpl implements Callback {
    private final List<List<Object>> invocations = Collections.synchronizedList(new ArrayList<List<Object>>());

    public CallbackImpl() {}

    @Override
    public void invoke(Object... args) {
        invocations.add(Collections.unmodifiableList(Arrays.asList(args == null ? new Object[] {null} : args.clone())));
    }

    public List<List<Object>> getInvocations() {
        synchronized (invocations) {
            return new ArrayList<>(invocations);
        }
    }

    public boolean wasInvoked() {
        return !invocations.isEmpty();
    }

    /** The arguments of the last invocation, or null if the callback was not invoked. */
    public List<Object> getLastArguments() {
        synchronized (invocations) {
            return invocations.isEmpty() ? null : invocations.get(invocations.size() - 1);
        }
    }

    @Override
    public String toString() {
        return "Callback" + getInvocations();
    }
}
