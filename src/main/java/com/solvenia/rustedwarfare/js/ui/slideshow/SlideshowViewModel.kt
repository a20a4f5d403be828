/*
 * Holds one fixed string in a MutableLiveData and exposes it read-only, so only this ViewModel can
 * change what SlideshowFragment displays.
 */
package com.solvenia.rustedwarfare.js.ui.slideshow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SlideshowViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is slideshow Fragment"
    }
    val text: LiveData<String> = _text
}
