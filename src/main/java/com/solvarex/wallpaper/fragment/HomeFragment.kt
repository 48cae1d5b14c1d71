/*
 * Requests the home wallpapers through WallpaperViewModel once the view exists and reflects each
 * ApiResponse state. It shows a spinner on Loading, a two-column grid of wrapped items on Success,
 * and a Snackbar on Error. Lazy fields create the repository and view model on first use inside
 * init, and each new view sends the request again. A tap on a grid item opens CategoryListActivity
 * with the value the adapter reports.
 */
package com.solvarex.wallpaper.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.activity.CategoryListActivity
import com.solvarex.wallpaper.adapter.HomeWallpaperAdapter
import com.solvarex.wallpaper.databinding.FragmentHomeBinding
import com.solvarex.wallpaper.factory.WallpaperFactory
import com.solvarex.wallpaper.repository.WallpaperRepository
import com.solvarex.wallpaper.restService.RetrofitBuilder
import com.solvarex.wallpaper.sealed.ApiResponse
import com.solvarex.wallpaper.sealed.Items
import com.solvarex.wallpaper.viewmodel.WallpaperViewModel

/**
 * HomeActivity's first tab: the featured wallpapers, with native ads that HomeWallpaperAdapter
 * inserts, in a two-column grid.
 */
class HomeFragment : Fragment(R.layout.fragment_home) {

    private lateinit var binding: FragmentHomeBinding

    private val wallpaperRepository by lazy {
        // The !! throws if RetrofitBuilder.getInstance returns null. The lazy block first runs
        // from init, after the fragment is attached, so requireActivity() is valid.
        WallpaperRepository(RetrofitBuilder.getInstance(requireActivity().application)!!.api)
    }

    private val wallpaperViewModel by lazy {
        ViewModelProvider(this, WallpaperFactory(wallpaperRepository))[WallpaperViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // The observer is registered before the request so the Loading emission is seen. Binding
        // it to viewLifecycleOwner stops delivery after the view is destroyed.
        wallpaperViewModel.wallpaperList.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ApiResponse.Loading -> binding.progressBar.visibility = View.VISIBLE

                is ApiResponse.Success -> {
                    binding.progressBar.visibility = View.GONE
                    // If the payload or its list is null, only the spinner hides and no adapter is
                    // set. Otherwise, each entry is wrapped as Items.ApiModel in a mutable list
                    // the adapter may grow.
                    response.data?.data?.let { list ->
                        binding.homeRecyclerView.adapter = HomeWallpaperAdapter(
                            requireContext(),
                            list.map { Items.ApiModel(it) }.toMutableList()
                        ) {
                            // The value from the click callback is sent as extra "id", together
                            // with "who" set to "home".
                            startActivity(
                                Intent(requireContext(), CategoryListActivity::class.java)
                                    .putExtra("who", "home").putExtra("id", it)
                            )
                        }
                        // The grid uses two columns, and its layout manager is replaced together
                        // with the adapter on each success.
                        binding.homeRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
                    }
                }

                is ApiResponse.Error -> {
                    // On error, any grid already shown stays in place, and only the spinner hides
                    // before the message appears.
                    binding.progressBar.visibility = View.GONE
                    Snackbar.make(binding.root, response.errorMessage, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
        // The request is sent after the observer is attached, with home passed as the string "1".
        wallpaperViewModel.wallpaperListApi(home = "1")
    }
}
