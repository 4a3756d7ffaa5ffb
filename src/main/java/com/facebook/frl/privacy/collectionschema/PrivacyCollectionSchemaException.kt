package com.facebook.frl.privacy.collectionschema

import java.io.IOException

/** Exception for Privacy Collection Schema errors */
class PrivacyCollectionSchemaException(reason: String) : IOException(reason)
