/*
 * Loads a plugin's config file into a list of key/value items and publishes it through LiveData,
 * then writes edits back. Each updateConfigItem sets the value, saves the file and rebuilds the
 * whole list, so observers get a fresh list after every change.
 */
package com.solvenia.rustedwarfare.js.ui.config

import android.text.InputType
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solvenia.rustedwarfare.js.mod.Config
import java.io.File
import org.json.JSONArray

class ConfigViewModel(pluginFilePath: String) : ViewModel() {

    private val config = Config(File(pluginFilePath))
    val configItemsLiveData = MutableLiveData<List<ConfigItem>>()
    init {
        loadConfigItems()
    }

    private fun loadConfigItems() {
        val items = config.keys.map { key ->
            val value = config[key]!!
            ConfigItem(key, value)
        }
        configItemsLiveData.value = items
    }

    fun isBooleanValue(value: Any): Boolean = value is Boolean

    fun getInputType(value: Any): Int {
        return when (value) {
            is Double -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            is Number -> InputType.TYPE_CLASS_NUMBER
            else -> InputType.TYPE_CLASS_TEXT
        }
    }

    fun isJsonValue(value: Any): Boolean = value is JSONArray

    fun updateConfigItem(key: String, value: Any) {
        config[key] = value
        saveConfig()
        loadConfigItems()
    }

    fun saveConfig() {
        config.save()
    }
}
