/*
 * Maps an over-the-air bundle's asset names to local files and to the unpackers that produce them.
 * registerUnpacker fills the maps first; prepareAssets and isAvailable then check the files on
 * disk and run unpackers when files are missing, while getFile only looks up the registered path.
 * When storageFile is set, both checks first touch the bundle's name and version in Storage.
 */
package com.facebook.fbreact.autoupdater;

import com.facebook.common.appunpacker.AppUnpacker;
import com.facebook.debug.log.BLog;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public class AssetsBundle implements ResourceBundle {
	/**
	 * Map from names of bundles this bundle consumes to the unpackers we expect
	 * to touch these bundles.
	 */
	private final Map<String, AppUnpacker> unpackersByName = new HashMap<>();

	/**
	 * Map from resource names to corresponding unpackers, if there's one expected
	 * to touch this resource, null otherwise.
	 */
	private final Map<String, AppUnpacker> unpackersByResource = new HashMap<>();

	/**
	 * Map from resource names to local files matching them.
	 */
	private final Map<String, File> filesByResource = new HashMap<>();

	public OverTheAirBundleInfo info;

	public File storageFile = null;

	public AssetsBundle(OverTheAirBundleInfo info) {
		this.info = info;
	}

	public final void registerUnpacker(AppUnpacker unpacker, Map<String, String> assets) {
		for (Map.Entry<String, String> e : assets.entrySet()) {
			String resource = e.getKey();
			String asset = e.getValue();

			// The destination is looked up by the map key but stored under the map value, so later
			// lookups use the asset name.
			File officialDir = unpacker.getUnpackDestination(resource);
			if (officialDir != null) {
				filesByResource.put(asset, officialDir);
				unpackersByResource.put(asset, unpacker);
			} else {
				BLog.warn("AutoUpdaterImpl", "No unpack destination for resource %s", new Object[]{resource});
			}
		}
		// Registering another unpacker with the same name replaces the earlier one.
		unpackersByName.put(unpacker.name, unpacker);
	}

	public final boolean prepareAssets(Set<String> assetsToRequest) {
		if (storageFile != null) {
			Storage.touch(info.name, info.getVersion());
		}

		boolean filesPresent = true;
		// A single missing file is enough to make every registered unpacker run.
		for (File f : filesByResource.values()) {
			if (!f.exists()) {
				filesPresent = false;
				break;
			}
		}

		if (!filesPresent) {
			for (AppUnpacker u : unpackersByName.values()) {
				u.unpack();
			}
		}

		// Returns false on the first name with no registered file, even after unpacking; an empty
		// set returns true.
		for (String requestedAsset : assetsToRequest) {
			if (getFile(requestedAsset) == null) {
				BLog.error("AutoUpdaterImpl", "Requesting unknown asset resource %s", requestedAsset);
				return false;
			}
		}
		return true;
	}

	@Override
	public final boolean isAvailable(String resource) {
		if (storageFile != null) {
			Storage.touch(info.name, info.getVersion());
		}

		File f = getFile(resource);
		if (f != null && f.exists()) {
			return true;
		} else {
			// Only the unpacker tied to this resource runs, and the file is checked again
			// afterwards.
			AppUnpacker u = unpackersByResource.get(resource);
			if (u == null) {
				return false;
			} else {
				String name = u.name;
				boolean wasUnpacked = u.unpack();
				if (wasUnpacked) {
					f = getFile(resource);
					return f != null && f.exists();
				} else {
					return false;
				}
			}
		}
	}

	@Override
	@Nullable
	public final File getFile(String resource) {
		return filesByResource.get(resource);
	}
}
