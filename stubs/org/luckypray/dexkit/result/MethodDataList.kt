// Stand-in for DexKit's MethodDataList: the methods a search, a class or a method's calls give.
package org.luckypray.dexkit.result

class MethodDataList(items: Collection<MethodData>) : ArrayList<MethodData>(items)
