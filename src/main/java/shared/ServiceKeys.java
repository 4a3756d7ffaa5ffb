package shared;

import com.facebook.cloudstreaming.pip.PipProvider;

/** The services the streaming screen looks up, each with how it is built. */
public enum ServiceKeys {
  SESSION_LAUNCHER {
    @Override
    Object create() {
      return new CloudSessionLauncher();
    }
  },
  PIP_MANAGER {
    @Override
    Object create() {
      return new PipManager();
    }
  },
  PIP_FEATURE_CONFIG {
    @Override
    Object create() {
      return new PipFeatureConfig();
    }
  },
  PIP_PROVIDER {
    @Override
    Object create() {
      return new PipProvider();
    }
  };

  abstract Object create();
}
