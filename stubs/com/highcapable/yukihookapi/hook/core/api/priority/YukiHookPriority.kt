// Stand-in for YukiHookAPI's hook priority: the module only passes DEFAULT.
package com.highcapable.yukihookapi.hook.core.api.priority

enum class YukiHookPriority { DEFAULT }
