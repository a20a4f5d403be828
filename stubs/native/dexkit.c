/* Stand-in for DexKit's native library: MainDexKit.init loads "dexkit" before it creates the bridge.
 * The search itself is the Java stand-in in stubs/org/luckypray/dexkit, so this library holds nothing. */
