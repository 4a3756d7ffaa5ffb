package X;

/** Builds the shader programs of a GL context. */
public interface GlProgramFactory {
}
