/*
 * Inflates the slideshow layout through view binding, gets a SlideshowViewModel scoped to this
 * fragment, and copies its text LiveData into the layout's text view while the view exists. The
 * binding sits in a nullable field that onCreateView sets and onDestroyView clears, so the binding
 * accessor works only between those two calls.
 */
package com.solvenia.rustedwarfare.js.ui.slideshow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.solvenia.rustedwarfare.js.databinding.FragmentSlideshowBinding

class SlideshowFragment : Fragment() {

    private var _binding: FragmentSlideshowBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val slideshowViewModel =
            ViewModelProvider(this).get(SlideshowViewModel::class.java)

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentSlideshowBinding.inflate(inflater, container, false)
        val root: View = binding.root

        val textView: TextView = binding.textSlideshow
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so the
        // observer never writes to a released text view.
        slideshowViewModel.text.observe(viewLifecycleOwner) {
            textView.text = it
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view hierarchy while the fragment instance may
        // live on.
        _binding = null
    }
}
