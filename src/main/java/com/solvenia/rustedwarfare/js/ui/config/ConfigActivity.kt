/*
 * Shows a plugin's name, author, version and description, and lists its config entries through a
 * ConfigViewModel built over the plugin's config file. The plugin is looked up by the MD5 passed
 * in the intent. The adapter gets the view model and is refilled from its LiveData whenever the
 * items change. The config is saved when a permission result arrives.
 */
package com.solvenia.rustedwarfare.js.ui.config

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.solvenia.rustedwarfare.js.Main
import com.solvenia.rustedwarfare.js.databinding.ActivityConfigBinding

class ConfigActivity : AppCompatActivity() {

    private lateinit var binding: ActivityConfigBinding
    private lateinit var viewModel: ConfigViewModel
    private lateinit var adapter: ConfigAdapter
    private lateinit var pluginFileMd5: String

    companion object {
        private const val REQUEST_WRITE_EXTERNAL_STORAGE = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes an empty key, and if no registered plugin has that key, the !!
        // on the lookup throws and the activity fails to start.
        pluginFileMd5 = intent.getStringExtra("pluginFileMd5") ?: ""

        // Initialize ViewModel
        val plugin = Main.pluginManager.getPluginMap()[pluginFileMd5]!!
        val configFilePath = plugin.config.file.absolutePath
        // The factory supplies the config path, and ViewModelProvider keeps the same view model
        // when this activity is recreated.
        viewModel = ViewModelProvider(this, ConfigViewModelFactory(configFilePath)).get(ConfigViewModel::class.java)

        // Setup RecyclerView
        adapter = ConfigAdapter(viewModel)
        binding.configRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.configRecyclerView.adapter = adapter

        binding.author.text = plugin.author
        binding.textView5.text = plugin.description
        binding.version.text = plugin.version
        binding.title.text =  plugin.displayName

        binding.close.setOnClickListener {
            finish()
        }

        // Observe LiveData from ViewModel
        viewModel.configItemsLiveData.observe(this, Observer { configItems ->
            adapter.setConfigItems(configItems)
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The config is saved for every result, whatever the request code and whether or not
        // permission was granted.
        viewModel.saveConfig()
    }
}
