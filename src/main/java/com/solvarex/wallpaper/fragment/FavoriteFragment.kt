/*
 * Loads the favourites list through FavouriteViewModel once the view exists and renders each
 * ApiResponse state. It shows a spinner while loading, a two-column grid plus an empty-state text
 * on success, and a Snackbar on error. The repository and view model are built lazily, and their
 * first use is inside init after the view is created, when requireActivity() is available. Every
 * new view requests the list again.
 */
package com.solvarex.wallpaper.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.adapter.FavoriteAdapter
import com.solvarex.wallpaper.databinding.FragmentFavoriteBinding
import com.solvarex.wallpaper.factory.FavouriteFactory
import com.solvarex.wallpaper.repository.FavouriteRepository
import com.solvarex.wallpaper.restService.RetrofitBuilder
import com.solvarex.wallpaper.sealed.ApiResponse
import com.solvarex.wallpaper.viewmodel.FavouriteViewModel

/**
 * The logged-in user's favourite wallpapers (front/favourites/list), shown in LoadActivity.
 */
class FavoriteFragment : Fragment(R.layout.fragment_favorite) {

    private lateinit var binding: FragmentFavoriteBinding

    private val favouriteRepository by lazy {
        // The !! throws a NullPointerException if RetrofitBuilder.getInstance returns null.
        FavouriteRepository(RetrofitBuilder.getInstance(requireActivity().application)!!.api)
    }

    private val favouriteViewModel by lazy {
        ViewModelProvider(this, FavouriteFactory(favouriteRepository))[FavouriteViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavoriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        binding.backBtn.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // Observing before favouriteListApi() is called lets the Loading state reach the UI. Tying
        // the observer to viewLifecycleOwner stops delivery once the view is destroyed.
        favouriteViewModel.favouriteList.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ApiResponse.Loading -> binding.progressBar.visibility = View.VISIBLE

                is ApiResponse.Success -> {
                    binding.progressBar.visibility = View.GONE
                    // A null payload becomes an empty list and null entries are dropped: [a, null,
                    // b] shows two tiles, and null shows none plus the no-data text.
                    val list = response.data?.data.orEmpty().filterNotNull()
                    // Each success builds a new adapter, replacing any earlier list.
                    binding.favRv.adapter = FavoriteAdapter(list)
                    binding.favRv.layoutManager = GridLayoutManager(requireActivity(), 2)
                    binding.noDataTv.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                }

                is ApiResponse.Error -> {
                    binding.progressBar.visibility = View.GONE
                    // On error, the grid and the empty-state text keep whatever they showed
                    // before.
                    Snackbar.make(binding.root, response.errorMessage, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
        favouriteViewModel.favouriteListApi()
    }
}
