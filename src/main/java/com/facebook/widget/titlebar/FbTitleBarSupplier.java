package com.facebook.widget.titlebar;

import com.facebook.inject.RequiresBinding;
import com.google.common.base.Supplier;

/**
 * Supplies FbTitleBar instances.
 */
@RequiresBinding
public interface FbTitleBarSupplier extends Supplier<FbTitleBar> {

}
