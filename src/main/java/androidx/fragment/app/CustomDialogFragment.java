/*
 * Wraps the dialog fragment's lifecycle steps in overridable hooks. Each wrapped perform method
 * calls its before hook, then the superclass step, and calls the after hook from a finally block,
 * so the after hook runs even when either earlier call throws. The perform methods are final, so
 * subclasses can extend behavior only through the empty hooks. In dialog mode the inflater comes
 * from the superclass; otherwise it is cloned from the host.
 */
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.LayoutInflaterCompat;

public class CustomDialogFragment extends DialogFragment {

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Outside dialog mode the inflater is built the way a plain fragment does it.
        if (getShowsDialog()) {
            return super.onGetLayoutInflater(bundle);
        } else if (this.mHost == null) {
            // Without a host there is no inflater or context to clone from.
            throw new IllegalStateException("onGetLayoutInflater() cannot be executed until the Fragment is attached to the FragmentManager.");
        } else {
            LayoutInflater inflater = this.mHost.onGetLayoutInflater().cloneInContext(this.mHost.getContext());
            // Called only for its effect, because the next line reads mChildFragmentManager
            // directly and ignores the return value.
            this.getChildFragmentManager();
            // The clone gets the child manager's factory, so fragment tags in layouts inflated
            // with it go to this fragment's child manager.
            LayoutInflaterCompat.setFactory2(inflater, this.mChildFragmentManager.getLayoutInflaterFactory());
            return inflater;
        }
    }

    /**
     * The create and activity-created steps are final pass-throughs with no hooks.
     */
    @Override
    final void performCreate(Bundle bundle) {
        super.performCreate(bundle);
    }

    @Override
    final void performActivityCreated(Bundle bundle) {
        super.performActivityCreated(bundle);
    }

    @Override
    final void performCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        try {
            // If beforeCreateView throws, the superclass step is skipped but afterCreateView still
            // runs.
            beforeCreateView();
            super.performCreateView(inflater, group, bundle);
        } finally {
            // mView is whatever the superclass step left, so it is null if that step threw or
            // built no view.
            afterCreateView(inflater, group, bundle, mView);
        }
    }

    @Override
    final void performStart() {
        try {
            beforeStart();
            super.performStart();
        } finally {
            afterStart();
        }
    }

    @Override
    final void performResume() {
        try {
            beforeResume();
            super.performResume();
        } finally {
            afterResume();
        }
    }

    @Override
    final void performPause() {
        try {
            beforePause();
            super.performPause();
        } finally {
            afterPause();
        }
    }

    @Override
    final void performStop() {
        try {
            beforeStop();
            super.performStop();
        } finally {
            afterStop();
        }
    }

    @Override
    final void performDestroyView() {
        try {
            beforeDestroyView();
            super.performDestroyView();
        } finally {
            afterDestroyView();
        }
    }

    @Override
    final void performDestroy() {
        try {
            beforeDestroy();
            super.performDestroy();
        } finally {
            afterDestroy();
        }
    }

    @Override
    final void performDetach() {
        try {
            beforeDetach();
            super.performDetach();
        } finally {
            afterDetach();
        }
    }

    /**
     * Every hook is empty by default; before hooks are protected while after hooks are public.
     */
    protected void beforeCreateView() {};

    public void afterCreateView(LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle, @Nullable View rootView) {};

    protected void beforeStart() {};

    public void afterStart() {};

    protected void beforeResume() {};

    public void afterResume() {};

    protected void beforePause() {};

    public void afterPause() {};

    protected void beforeStop() {};

    public void afterStop() {};

    protected void beforeDestroyView() {};

    public void afterDestroyView() {};

    protected void beforeDestroy() {};

    public void afterDestroy() {};

    public void afterDetach() {};

    protected void beforeDetach() {};
}
