// Stand-in for the messaging core's native error type, which its native library hands to bridge callbacks.
package com.facebook.msys.mcf;

public class MsysError {
}
