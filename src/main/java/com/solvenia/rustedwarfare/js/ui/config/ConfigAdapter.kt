/*
 * Shows each config entry as a row whose editor depends on the value's type: a switch for
 * booleans, read-only text for JSON arrays, and an edit field for numbers and strings. Edits go
 * straight to the view model's updateConfigItem, which saves and reloads the list. The adapter
 * only shows the list that setConfigItems last gave it. Rows are recycled, so each bind first
 * detaches the listener left by the previous item before it sets new content.
 */
package com.solvenia.rustedwarfare.js.ui.config

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.solvenia.rustedwarfare.js.databinding.ConfigItemBinding

class ConfigAdapter(private val viewModel: ConfigViewModel) :
    RecyclerView.Adapter<ConfigAdapter.ViewHolder>() {

    /**
     * Starts empty, so no rows show until setConfigItems is called.
     */
    private var configItems: List<ConfigItem> = listOf()

    /**
     * Replaces the list by reference, and onBindViewHolder indexes positions into whichever list
     * was set last.
     */
    fun setConfigItems(newConfigItems: List<ConfigItem>) {
        configItems = newConfigItems
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because the RecyclerView adds the row itself.
        val binding = ConfigItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = configItems[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = configItems.size

    inner class ViewHolder(private val binding: ConfigItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // The watcher of the item this row shows, removed before the row shows another.
        private var textWatcher: TextWatcher? = null

        fun bind(configItem: ConfigItem) {
            binding.keyTextView.text = configItem.key
            val value = configItem.value

            // Order matters: booleans are tested first, then JSON arrays, then numbers and
            // strings.
            when {
                viewModel.isBooleanValue(value) -> {
                    binding.valueSwitch.visibility = View.VISIBLE
                    binding.valueEditText.visibility = View.GONE
                    binding.valueTextView.visibility = View.GONE
                    // A recycled row still holds the listener of the item it showed before.
                    binding.valueSwitch.setOnCheckedChangeListener(null)
                    // Set while no listener is attached, so showing the stored value does not
                    // write it back through updateConfigItem.
                    binding.valueSwitch.isChecked = value as Boolean
                    binding.valueSwitch.setOnCheckedChangeListener { _, isChecked ->
                        viewModel.updateConfigItem(configItem.key, isChecked)
                    }
                }

                viewModel.isJsonValue(value) -> {
                    binding.valueSwitch.visibility = View.GONE
                    binding.valueEditText.visibility = View.GONE
                    binding.valueTextView.visibility = View.VISIBLE
                    binding.valueTextView.text = value.toString()
                }

                value is Number || value is String -> {
                    binding.valueSwitch.visibility = View.GONE
                    binding.valueEditText.visibility = View.VISIBLE
                    binding.valueTextView.visibility = View.GONE
                    // Drops the watcher from the previous bind before setText; otherwise the new
                    // text would be parsed and saved under the old item's key.
                    binding.valueEditText.removeTextChangedListener(textWatcher)
                    binding.valueEditText.setText(value.toString())
                    // A Double allows a decimal point, other numbers allow digits only, and
                    // strings get plain text.
                    binding.valueEditText.inputType = viewModel.getInputType(value)

                    binding.valueEditText.addTextChangedListener(object : TextWatcher {
                        // Captured once per bind, so a failed edit restores the value the row was
                        // bound with, not the last valid edit.
                        private val originalValue = value.toString()
                        // Set around the restoring setText so that this change is not parsed and
                        // saved again.
                        private var isUpdating = false

                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            if (!isUpdating) {
                                try {
                                    // Parses by the bound value's type: an Int or a Double is
                                    // parsed, and anything else, a Long included, is saved as the
                                    // raw string. Each keystroke that parses is saved at once.
                                    val newValue = when (value) {
                                        is Int -> s.toString().toInt()
                                        is Double -> s.toString().toDouble()
                                        else -> s.toString()
                                    }
                                    viewModel.updateConfigItem(configItem.key, newValue)
                                } catch (_: NumberFormatException) {
                                    Toast.makeText(
                                        binding.root.context,
                                        "Invalid Input",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    // Restore the original value
                                    isUpdating = true
                                    binding.valueEditText.setText(originalValue)
                                    isUpdating = false
                                }
                            }
                        }
                    }.also { textWatcher = it })
                }
            }
        }
    }
}
