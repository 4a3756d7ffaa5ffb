package X

import com.facebook.lake.domain.native_.IDependencyInjection

/** What a LakeCoreManager is built from: the dependencies handed to the native core. */
class LakeConfig(val dependencyInjection: IDependencyInjection)
