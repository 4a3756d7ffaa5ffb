/*
 * A ReactFragment that takes its host from the activity's application and returns the delegate's
 * root view, sized to fill its parent, as the fragment view. The nested Builder writes the
 * component name, launch options and an optional Fabric flag into the fragment's arguments bundle.
 */
package com.facebook.fbreact.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactDelegate;
import com.facebook.react.ReactFragment;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;

import javax.annotation.Nullable;

/**
 * Fragment variant whose host is resolved from the application of getActivity().
 */
public class ReactNavigationFragment extends ReactFragment {
    @Override
    @Nullable
    public final ReactNativeHost d() {
        // Returns null whenever getActivity() is null, before getApplication is reached.
        if (this.getActivity() == null) {
            return null;
        }
        return ((ReactApplication) this.getActivity().getApplication()).getReactNativeHost();
    }

    @Override
    public final View b(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // e() is called on the delegate before f() is read; that same f() result gets MATCH_PARENT
        // params and becomes the fragment's view.
        this.a.e();
        this.a.f().setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        return this.a.f();
    }

    @Nullable
    public final ReactRootView getRootView() {
        // Returns null when h() gives no delegate, otherwise the delegate's f() result.
        ReactDelegate delegate = this.h();
        if (delegate == null) {
            return null;
        }
        return delegate.f();
    }

    public static class Builder
    {
        @Nullable
        protected String componentName;
        @Nullable
        protected Bundle launchOptions;
        @Nullable
        protected Boolean fabricEnabled;

        /**
         * All fields start null, so any setter that is never called leaves its argument unset or
         * null.
         */
        public Builder() {
            this.componentName = null;
            this.launchOptions = null;
            this.fabricEnabled = null;
        }
        
        public final Builder setComponentName(final String componentName) {
            this.componentName = componentName;
            return this;
        }
        
        public final Builder setLaunchOptions(final Bundle launchOptions) {
            this.launchOptions = launchOptions;
            return this;
        }
        
        public final Builder setFabricEnabled(final Boolean fabricEnabled) {
            this.fabricEnabled = fabricEnabled;
            return this;
        }
        
        public final ReactNavigationFragment build() {
            // Values are copied out before the fragment is made, and the builder is left
            // unchanged, so it can build again.
            final String componentName = this.componentName;
            final Bundle launchOptions = this.launchOptions;
            final Boolean fabricEnabled = this.fabricEnabled;
            final ReactNavigationFragment reactNavigationFragment = new ReactNavigationFragment();
            final Bundle args = new Bundle();
            // A name or options that were never set are stored as null entries, but the Fabric key
            // is written only when set, so a reader can tell an unset flag from false.
            args.putString("arg_component_name", componentName);
            args.putBundle("arg_launch_options", launchOptions);
            if (fabricEnabled != null) {
                args.putBoolean("arg_fabric_enabled", fabricEnabled);
            }
            // Arguments are attached before the fragment is returned, so the fragment can read
            // them once it is added.
            reactNavigationFragment.setArguments(args);
            return reactNavigationFragment;
        }
    }
}
