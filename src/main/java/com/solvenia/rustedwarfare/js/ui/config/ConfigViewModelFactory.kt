package com.solvenia.rustedwarfare.js.ui.config

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes the ConfigViewModel of the config.json at path.
 */
class ConfigViewModelFactory(private val path: String) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ConfigViewModel(path) as T
}
