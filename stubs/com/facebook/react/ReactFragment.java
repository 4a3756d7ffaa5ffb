// Stand-in for React Native's fragment that shows one root component (React Native core is not in the tree).
package com.facebook.react;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import javax.annotation.Nullable;

public abstract class ReactFragment extends Fragment {
    protected static final String ARG_COMPONENT_NAME = "arg_component_name";
    protected static final String ARG_LAUNCH_OPTIONS = "arg_launch_options";
    protected static final String ARG_FABRIC_ENABLED = "arg_fabric_enabled";

    /** Mounts the component and forwards the lifecycle; set in onCreate. */
    protected ReactDelegate a;

    /** The host whose instance manager runs the component. */
    @Nullable
    public abstract ReactNativeHost d();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String mainComponentName = null;
        Bundle launchOptions = null;
        if (getArguments() != null) {
            mainComponentName = getArguments().getString(ARG_COMPONENT_NAME);
            launchOptions = getArguments().getBundle(ARG_LAUNCH_OPTIONS);
        }
        if (mainComponentName == null) {
            throw new IllegalStateException("Cannot loadApp if component name is null");
        }
        a = new ReactDelegate(requireActivity(), d(), mainComponentName, launchOptions);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return b(inflater, container, savedInstanceState);
    }

    /** Builds the fragment's view: the mounted root view. */
    public View b(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        a.loadApp();
        return a.getReactRootView();
    }

    /** The delegate; the short name of getReactDelegate. */
    @Nullable
    public ReactDelegate h() {
        return a;
    }

    @Override
    public void onResume() {
        super.onResume();
        a.onHostResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        a.onHostPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        a.onHostDestroy();
    }
}
