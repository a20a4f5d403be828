package com.solvenia.rustedwarfare.js

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

class MainActivityNavigateUpListenerAdapter(private val function: () -> Boolean):
    AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    override fun onNavigateUp(): Boolean {
        return function.invoke()
    }

    /**
     * Two adapters are equal when they wrap the same function, matching hashCode so equal adapters
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return if(other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter){
            functionDelegate==other.functionDelegate
        }else false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
    override fun getFunctionDelegate(): Function<*> = function

}
