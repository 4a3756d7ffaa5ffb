package com.garvoria.foa.core.surface

/** Base class for handler message params. The tag names the message in systrace */
open class MessageParam(val tag: String)
