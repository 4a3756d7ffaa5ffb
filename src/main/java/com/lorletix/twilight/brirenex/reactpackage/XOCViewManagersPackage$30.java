package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.Collections;
import java.util.Map;

class XOCViewManagersPackage$30 implements ReactModuleInfoProvider {
	final XOCViewManagersPackage owner;

	XOCViewManagersPackage$30(XOCViewManagersPackage owner) {
		this.owner = owner;
	}

	@Override
	public Map<String, ReactModuleInfo> getReactModuleInfos() {
		// Returns the shared immutable empty map, so callers cannot add entries to it; no module
		// info is reported.
		return Collections.emptyMap();
	}
}
