package com.solvenia.rustedwarfare.js

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * The result may be null and is passed on unchecked.
 */
class MainActivityExternalSyntheticLambda2() : ActivityResultCallback<ActivityResult?> {
	override fun onActivityResult(activityResult: ActivityResult?) {
		MainActivity.`lambda$onCreate$2`(activityResult)
	}
}
