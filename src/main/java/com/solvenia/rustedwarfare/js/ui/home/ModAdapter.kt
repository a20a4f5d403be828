/*
 * Binds each Plugin to a row that shows its name and description, with a switch for its enabled
 * flag. Turning the switch writes "enabled" to the plugin's config, saves it, then updates the
 * in-memory flag. Tapping the row opens ConfigActivity and passes the plugin's md5 under
 * "pluginFileMd5".
 */
package com.solvenia.rustedwarfare.js.ui.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solvenia.rustedwarfare.js.R
import com.solvenia.rustedwarfare.js.RWApplication
import com.solvenia.rustedwarfare.js.mod.Plugin
import com.solvenia.rustedwarfare.js.ui.config.ConfigActivity

class ModAdapter(private val pluginList: List<Plugin>) : RecyclerView.Adapter<ModAdapter.ModViewHolder>() {
    override fun getItemCount() =pluginList.size

    override fun onBindViewHolder(holder: ModViewHolder, position: Int) {
        val data =pluginList[position]
        holder.modName.text =data.displayName
        holder.modDescription.text =data.description
        // The row may be recycled from another plugin: its listener goes before the switch is set.
        holder.modSwitch.setOnCheckedChangeListener(null)
        holder.modSwitch.isChecked = data.enabled
        // The in-memory flag is updated too, so that rebinding this row later shows the state just
        // chosen.
        holder.modSwitch.setOnCheckedChangeListener{_,check->
            data.config.set("enabled", check)
            data.config.save()
            data.enabled=check
        }

        holder.modLinearlayout.setOnClickListener { v->
            val intent = Intent(RWApplication.contextObject, ConfigActivity::class.java)
            // The row was inflated with the application context, and itemView.context is used to
            // start the activity. Starting an activity from a non-activity context needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("pluginFileMd5",data.md5)
            ContextCompat.startActivity(holder.itemView.context, intent, null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):ModViewHolder {
        // With a null parent, the root layout params from item_list are not applied against the
        // RecyclerView.
        val view = View.inflate(RWApplication.contextObject, R.layout.item_list, null)
        return ModViewHolder(view)
    }



    /**
     * Looks up the four row views once per created row and reuses them on every bind.
     */
    class ModViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView) {
        var modName = itemView.findViewById<TextView>(R.id.modNameView)
        var modDescription = itemView.findViewById<TextView>(R.id.modDescription)
        var modSwitch = itemView.findViewById<Switch>(R.id.modSwitch)
        var modLinearlayout = itemView.findViewById<LinearLayout>(R.id.modLinearlayout)
    }

}
