package X;

public interface BackStackAware {
}
