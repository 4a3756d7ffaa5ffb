package com.facebook.fbreact.libraries.twliveavatarmodule

import common.LakeCore
import common.LakeHolders
import common.SessionStore

/** One Lake instance of a session store; building it builds the store's shared Lake core. */
class Lake(val sessionStore: SessionStore, val metadata: LakeCoreMetadata) {
  val core: LakeCore = LakeHolders.from(sessionStore).core
}
