package com.solvenia.rustedwarfare.js

import kotlin.jvm.internal.Lambda

object MainActivityOnCreateAppBarConfigurationDefault1: () -> Boolean, Lambda<Boolean>(0) {
    /**
     * Always reports navigate-up as not handled.
     */
    override fun invoke(): Boolean = false
}
