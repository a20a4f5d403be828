/*
 * Shows the loaded plugins as a scrolling list. The fragment gets a HomeViewModel scoped to
 * itself, inflates its binding, and observes the view model's plugin list for as long as the view
 * exists. Each list it receives becomes a new ModAdapter on the RecyclerView.
 */
package com.solvenia.rustedwarfare.js.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvenia.rustedwarfare.js.R
import com.solvenia.rustedwarfare.js.databinding.FragmentHomeBinding

class HomeFragment : Fragment() {

    /**
     * Assigned at the start of every onCreateView, before the observer that reads it is
     * registered.
     */
    private lateinit var homeViewModel: HomeViewModel

    private var _binding: FragmentHomeBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    private var mRecyclerView:RecyclerView?=null
    private var mModAdapter:ModAdapter?=null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoping to the fragment keeps the same view model across view re-creation, so plugins
        // load only once.
        homeViewModel =
            ViewModelProvider(this).get(HomeViewModel::class.java)

        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root
        mRecyclerView = root.findViewById(R.id.jsList)
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed. Each
        // emitted list replaces both the adapter and the layout manager.
        homeViewModel.pluginsList.observe(viewLifecycleOwner){
            mModAdapter =  ModAdapter(it)
            mRecyclerView!!.adapter = mModAdapter
            mRecyclerView!!.layoutManager = LinearLayoutManager(requireContext())
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
