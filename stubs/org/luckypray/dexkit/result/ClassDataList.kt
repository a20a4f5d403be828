// Stand-in for DexKit's ClassDataList: the classes a search or a method's parameter list gives.
package org.luckypray.dexkit.result

class ClassDataList(items: Collection<ClassData>) : ArrayList<ClassData>(items)
