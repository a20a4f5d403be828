// Stand-in for DexKit's saved form of a method: serialize() gives the string that
// DexKitBridge.getMethodData turns back into the method.
package org.luckypray.dexkit.result

class DexMethod internal constructor(private val descriptor: String) {
    fun serialize() = descriptor
}
