package com.facebook.fbreactmodules.network;

import com.facebook.annotations.Generated;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.inject.InjectorLike;

@Generated
public class FbRelayConfigModuleProvider extends AbstractAssistedProvider<Object> {

    public FbRelayConfigModuleProvider(InjectorLike injector) {
        super(injector);
    }
}
