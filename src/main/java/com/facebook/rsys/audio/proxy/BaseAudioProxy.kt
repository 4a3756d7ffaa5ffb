/*
 * Declares an abstract base class that extends AudioProxy without adding any members.
 */
package com.facebook.rsys.audio.proxy

import com.facebook.rsys.audio.gen.AudioProxy

abstract class BaseAudioProxy : AudioProxy()
