package X;

/** An EGL surface drawn to by a GL context. */
public interface GlSurface {
}
