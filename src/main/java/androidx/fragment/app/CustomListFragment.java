/*
 * Each hooked perform method calls its before hook, then the superclass step, then the after hook
 * from a finally block, so the after hook runs even when an earlier call throws. Every perform
 * method is final, so subclasses can extend behavior only through the empty hooks. The inflater is
 * cloned from the host's inflater and given the child manager's factory.
 */
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.LayoutInflaterCompat;

/**
 * Adds hooks only around the view, start, stop and destroy-view steps. The other steps pass
 * straight through.
 */
public class CustomListFragment extends ListFragment {

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        if (this.mHost == null) {
            // Fails until a host is attached, since the clone needs the host's inflater and
            // context.
            throw new IllegalStateException("onGetLayoutInflater() cannot be executed until the Fragment is attached to the FragmentManager.");
        } else {
            LayoutInflater inflater = this.mHost.onGetLayoutInflater().cloneInContext(this.mHost.getContext());
            // Called for its effect, because the next line reads mChildFragmentManager directly.
            this.getChildFragmentManager();
            LayoutInflaterCompat.setFactory2(inflater, this.mChildFragmentManager.getLayoutInflaterFactory());
            return inflater;
        }
    }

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
            beforeCreateView();
            super.performCreateView(inflater, group, bundle);
        } finally {
            // mView may be null if the superclass step threw or made no view.
            afterCreateView(inflater, group, bundle, mView);
        }
    }

    @Override
    final void performStart() {
        try {
            // A throw from beforeStart skips super.performStart(), but afterStart still runs.
            beforeStart();
            super.performStart();
        } finally {
            afterStart();
        }
    }

    @Override
    final void performResume() {
       super.performResume();
    }

    @Override
    final void performPause() {
       super.performPause();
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
       super.performDestroy();
    }

    @Override
    final void performDetach() {
       super.performDetach();
    }

    /**
     * Hooks are empty by default; before hooks are protected and after hooks are public.
     */
    protected void beforeCreateView() {

    };

    public void afterCreateView(LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle, @Nullable View rootView) {
    };

    protected void beforeStart() {

    };

    public void afterStart() {

    }

    protected void beforeStop() {
    };

    public void afterStop() {

    };

    protected void beforeDestroyView() {
    };

    public void afterDestroyView() {

    };

}
