/*
 * Whatever modelClass asks for, create constructs a new WallpaperViewModel over the stored
 * repository and returns it as T.
 */
package com.solvarex.wallpaper.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarex.wallpaper.repository.WallpaperRepository
import com.solvarex.wallpaper.viewmodel.WallpaperViewModel

/**
 * Builds WallpaperViewModel around the given repository for ViewModelProvider.
 */
class WallpaperFactory(private val wallpaperRepository: WallpaperRepository) : ViewModelProvider.Factory {
    /**
     * Since this cast is unchecked, requesting another class fails later with a
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = WallpaperViewModel(wallpaperRepository) as T
}
