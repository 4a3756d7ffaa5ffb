/*
 * Empty class whose unnamed companion object lets extension functions attach static-style members.
 */
package libraries.access.src.main.common

class AccessLibraryClock {

    companion object
}
