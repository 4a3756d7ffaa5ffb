package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.LayoutInflaterCompat;

/**
 * Runs a protected before-hook and a public after-hook around most final lifecycle steps. The
 * hooks do nothing by default.
 */
public class CustomDialogFragment extends DialogFragment {

    @Override
    public final LayoutInflater b(Bundle bundle) {
        // Outside dialog mode the inflater is built the way a plain fragment does it.
        if (this.b) {
            return super.b(bundle);
        } else if (this.y == null) {
            throw new IllegalStateException("onGetLayoutInflater() cannot be executed until the Fragment is attached to the FragmentManager.");
        } else {
            LayoutInflater inflater = this.y.d().cloneInContext(this.y.c);
            this.X();
            LayoutInflaterCompat.a(inflater, this.z.c);
            return inflater;
        }
    }

    /**
     * The steps c and d are final pass-throughs with no hooks.
     */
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
            I_();
            super.a(inflater, group, bundle);
        } finally {
            // The after-hook runs in finally, so it also runs when the superclass throws; rootView
            // may then be null.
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

    @Override
    final void u() {
        try {
            h();
            super.u();
        } finally {
            i();
        }
    }

    @Override
    final void v() {
        try {
            j();
            super.v();
        } finally {
            k();
        }
    }

    @Override
    final void w() {
        try {
            l();
            super.w();
        } finally {
            m();
        }
    }

    @Override
    final void x() {
        try {
            n();
            super.x();
        } finally {
            o();
        }
    }

    @Override
    final void y() {
        try {
            p();
            super.y();
        } finally {
            q();
        }
    }

    @Override
    final void z() {
        // Here s is the before-hook and r the after-hook, the reverse of the letter order in the
        // other pairs.
        try {
            s();
            super.z();
        } finally {
            r();
        }
    }

    /**
     * Subclasses override these hooks rather than the final lifecycle steps.
     */
    protected void I_() {};

    public void a(LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle, @Nullable View rootView) {};

    protected void d() {};

    public void f() {};

    protected void h() {};

    public void i() {};

    protected void j() {};

    public void k() {};

    protected void l() {};

    public void m() {};

    protected void n() {};

    public void o() {};

    protected void p() {};

    public void q() {};

    public void r() {};

    protected void s() {};
}
