package X;

public interface BackStackFragment {
  Navigator navigator();

  String stackKey();

  interface Navigator {
    void popBackStackTo(String stackKey);
  }
}
