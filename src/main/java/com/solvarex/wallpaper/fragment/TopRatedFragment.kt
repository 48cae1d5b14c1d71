/*
 * Shows the top-rated wallpapers as a two-column grid. A WallpaperRepository built on the Retrofit
 * api feeds a WallpaperViewModel created through WallpaperFactory. The fragment observes the view
 * model's wallpaperList, then asks it to load with topRated set to "1". Each emitted ApiResponse
 * toggles the progress bar; a success replaces the list adapter, whose item clicks open
 * CategoryListActivity tagged "topRated", and an error shows a Snackbar.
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
import com.solvarex.wallpaper.adapter.WallpaperAdapter
import com.solvarex.wallpaper.databinding.FragmentTopRatedBinding
import com.solvarex.wallpaper.factory.WallpaperFactory
import com.solvarex.wallpaper.repository.WallpaperRepository
import com.solvarex.wallpaper.restService.RetrofitBuilder
import com.solvarex.wallpaper.sealed.ApiResponse
import com.solvarex.wallpaper.viewmodel.WallpaperViewModel

class TopRatedFragment : Fragment(R.layout.fragment_top_rated) {

    private lateinit var binding: FragmentTopRatedBinding


    private val wallpaperRepository: WallpaperRepository by lazy {
        WallpaperRepository(
            RetrofitBuilder.getInstance(requireActivity().application)!!.api
        )
    }
    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance survives
     * configuration changes. The factory is needed because the view model takes the repository as
     * a constructor argument.
     */
    private val wallpaperViewModel: WallpaperViewModel by lazy {
        ViewModelProvider(
            this,
            WallpaperFactory(wallpaperRepository)
        )[WallpaperViewModel::class.java]
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTopRatedBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }


    private fun init() {
        // Observing with viewLifecycleOwner ties the observer to the view. It stops before the
        // binding's views are destroyed and is not duplicated when the view is recreated.
        wallpaperViewModel.wallpaperList.observe(viewLifecycleOwner) { response ->

            when (response) {
                is ApiResponse.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE

                }
                is ApiResponse.Success -> {
                    binding.progressBar.visibility = View.GONE

                    // If the inner data is null, nothing changes and the grid keeps its current
                    // adapter. Otherwise, each success builds a new adapter that replaces the old
                    // one, and the clicked item's value is passed on as "id".
                    response.data?.data?.let { list ->

                        val adapter = WallpaperAdapter(list) {
                            startActivity(
                                Intent(
                                    requireContext(),
                                    CategoryListActivity::class.java
                                ).putExtra("who", "topRated").putExtra("id", it)
                            )
                        }

                        binding.ratedRecyclerView.adapter = adapter
                        binding.ratedRecyclerView.layoutManager =
                            GridLayoutManager(requireActivity(), 2)
                    }
                }
                is ApiResponse.Error -> {
                    binding.progressBar.visibility = View.GONE
                    Snackbar.make(binding.root, response.errorMessage, Snackbar.LENGTH_SHORT).show()
                }

            }

        }
        wallpaperViewModel.wallpaperListApi(topRated = "1")

    }
}
