/*
 * Application subclass that keeps a static context and, while the base context is being attached,
 * sets up MainDexKit and installs hooks. This runs before onCreate, so other code that reads
 * contextObject depends on this order.
 */
package com.solvenia.rustedwarfare.js

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.corrodinggames.rts.gameFramework.m.i
import com.solvenia.rustedwarfare.js.hook.Hook
import com.solvenia.rustedwarfare.js.hook.MainDexKit
import top.canyie.pine.PineConfig

class RWApplication: Application() {
	companion object{
		@SuppressLint("StaticFieldLeak")
		private var context: Context? = null

		val contextObject: Context?
			get() = context

		const val version = "2.0.0-beta"
	}
	/**
	 * context is set before MainDexKit.init and Hook run, so anything they call through
	 * contextObject already sees a non-null value.
	 */
	override fun attachBaseContext(base: Context) {
		super.attachBaseContext(base)
		PineConfig.debug = true
		context = base
		//init DexKit
		MainDexKit.init(base)
		//init Hook
		Hook().hook(base)
	}

	override fun onCreate() {
		super.onCreate()
		// Swaps the stored base context for the application context once onCreate runs.
		context = applicationContext
	}

	override fun onTrimMemory(level: Int) {
		super.onTrimMemory(level)
		// i.d() is called only at the two most severe trim levels; all other levels do nothing
		// extra.
		when(level){
			TRIM_MEMORY_RUNNING_CRITICAL,TRIM_MEMORY_COMPLETE->{
				i.d();
			}
		}
	}
}
