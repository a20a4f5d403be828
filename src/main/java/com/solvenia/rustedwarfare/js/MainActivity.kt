package com.solvenia.rustedwarfare.js

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationView
import com.solvenia.rustedwarfare.js.api.event.Events
import com.solvenia.rustedwarfare.js.api.event.player.PlayerChatEvent
import com.solvenia.rustedwarfare.js.utils.FileUtils

class MainActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController
    private lateinit var storageAccess: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById(R.id.toolbar))

        // The NavHostFragment of the FragmentContainerView exists once setContentView returns; its
        // view does not yet, so the controller is taken from the fragment.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController
        // The three drawer screens are top-level: the toolbar shows the drawer button there, not up.
        appBarConfiguration = AppBarConfiguration.Builder(setOf(R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow))
            .setOpenableLayout(findViewById<DrawerLayout>(R.id.drawer_layout))
            .setFallbackOnNavigateUpListener { false }
            .build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        NavigationUI.setupWithNavController(findViewById<NavigationView>(R.id.nav_view), navController)

        findViewById<View>(R.id.fab).setOnClickListener { view -> requestStorageAccess(this, view) }
        Events.on(PlayerChatEvent::class.java) { logChat(it) }
        storageAccess = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onStorageAccessResult(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onSupportNavigateUp(): Boolean =
        NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()

    companion object {
        /**
         * The floating button: opens the system screen that grants access to the plugin folder on shared
         * storage (all-files access from Android 11 on, the app's permissions before).
         */
        @JvmStatic
        fun requestStorageAccess(mainActivity: MainActivity, view: View?) {
            val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
            } else {
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            }
            mainActivity.storageAccess.launch(Intent(action, Uri.fromParts("package", mainActivity.packageName, null)))
        }

        /**
         * The chat listener: logs each chat message.
         */
        @JvmStatic
        fun logChat(playerChatEvent: PlayerChatEvent) {
            Log.i("MainActivity", "chat: " + playerChatEvent.message)
        }

        /**
         * Back from the system screen: tells whether the plugin folder can now be used.
         */
        @JvmStatic
        fun onStorageAccessResult(activityResult: ActivityResult?) {
            val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.isExternalStorageManager()
            } else {
                ContextCompat.checkSelfPermission(RWApplication.contextObject!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
            }
            FileUtils.toast(if (granted) "Storage access granted" else "Storage access denied")
        }
    }
}
