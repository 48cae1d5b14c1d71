/*
 * Whatever class ViewModelProvider requests, create hands back a fresh FavouriteViewModel built on
 * the stored repository.
 */
package com.solvarex.wallpaper.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarex.wallpaper.repository.FavouriteRepository
import com.solvarex.wallpaper.viewmodel.FavouriteViewModel

/**
 * Builds FavouriteViewModel around the given repository for ViewModelProvider.
 */
class FavouriteFactory(private val favouriteRepository: FavouriteRepository) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked here. Requesting any other type fails later with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FavouriteViewModel(favouriteRepository) as T
}
