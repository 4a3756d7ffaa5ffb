package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.LayoutInflaterCompat;

/**
 * Adds hooks only around the view step and the steps t, w and x. The steps c, d, u, v, y and z
 * pass straight through.
 */
public class CustomListFragment extends ListFragment {

    @Override
    public final LayoutInflater b(Bundle bundle) {
        if (this.y == null) {
            throw new IllegalStateException("onGetLayoutInflater() cannot be executed until the Fragment is attached to the FragmentManager.");
        } else {
            LayoutInflater inflater = this.y.d().cloneInContext(this.y.c);
            this.X();
            LayoutInflaterCompat.a(inflater, this.z.c);
            return inflater;
        }
    }

    @Override
    final void c(Bundle bundle) {
        super.c(bundle);
    }

    @Override
    final void d(Bundle bundle) {
        super.d(bundle);
    }

    @Override
    final void a(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        try {
            a();
            super.a(inflater, group, bundle);
        } finally {
            // The after-hook runs even if the superclass throws, so rootView may be null.
            a(inflater, group, bundle, L);
        }
    }

    @Override
    final void t() {
        try {
            d();
            super.t();
        } finally {
            f();
        }
    }

    /**
     * No hooks here. Overriding one of the hook methods does not affect this step.
     */
    @Override
    final void u() {
       super.u();
    }

    @Override
    final void v() {
       super.v();
    }

    @Override
    final void w() {
        try {
            h();
            super.w();
        } finally {
            i();
        }
    }

    @Override
    final void x() {
        try {
            j();
            super.x();
        } finally {
            k();
        }
    }

    @Override
    final void y() {
       super.y();
    }

    @Override
    final void z() {
       super.z();
    }

    protected void a() {

    };

    public void a(LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle, @Nullable View rootView) {
    };

    protected void d() {

    };

    public void f() {

    }

    protected void h() {
    };

    public void i() {

    };

    protected void j() {
    };

    public void k() {

    };

}
