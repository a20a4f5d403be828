// Stand-in for DexKit's saved form of a class: serialize() gives the string that
// DexKitBridge.getClassData turns back into the class.
package org.luckypray.dexkit.result

class DexType internal constructor(private val descriptor: String) {
    fun serialize() = descriptor
}
