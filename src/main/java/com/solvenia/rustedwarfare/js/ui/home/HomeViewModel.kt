/*
 * Loads the plugins once, when the view model is created, and exposes the result as read-only
 * LiveData.
 */
package com.solvenia.rustedwarfare.js.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solvenia.rustedwarfare.js.Main
import com.solvenia.rustedwarfare.js.mod.Plugin

class HomeViewModel : ViewModel() {

    private val _pluginsList = MutableLiveData<List<Plugin>>()

    val pluginsList: LiveData<List<Plugin>> get() = _pluginsList

    init {
        loadPlugins()
    }

    private fun loadPlugins() {
        Main.pluginManager.loadPlugin()
        // Setting value directly must run on the main thread. It follows loadPlugin so the list
        // already holds the loaded plugins.
        _pluginsList.value = Main.pluginManager.getAllPlugins()
    }
}
