package X;

import com.facebook.inject.AbstractLibraryModule;

public abstract class InjectorModuleBase extends AbstractLibraryModule {}
