package X;

public class ScopeThreadLocal extends ThreadLocal<Scope> {
  @Override
  protected Scope initialValue() {
    return new Scope();
  }
}
