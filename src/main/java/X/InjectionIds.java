package X;

/** The services the sharing modules take lazily, each with how it is built. */
public enum InjectionIds {
  SHARE_LAUNCHER {
    @Override
    public Object create() {
      return new AppShareLauncher();
    }
  },
  MEDIA_URI_RESOLVER {
    @Override
    public Object create() {
      return new MediaUriResolver();
    }
  },
  PACKAGE_CHECKER {
    @Override
    public Object create() {
      return new PackageUtils();
    }
  };

  public abstract Object create();
}
