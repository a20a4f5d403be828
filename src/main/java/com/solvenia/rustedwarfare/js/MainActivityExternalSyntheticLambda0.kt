package com.solvenia.rustedwarfare.js

import android.view.View

/**
 * Passes every click to MainActivity's handler along with the held activity.
 */
class MainActivityExternalSyntheticLambda0(private val activity: MainActivity) : View.OnClickListener {
	override fun onClick(view: View?) {
		MainActivity.`lambda$onCreate$0`(activity, view)
	}
}
