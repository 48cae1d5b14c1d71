/*
 * create disregards modelClass and returns a new LikeViewModel over the held repository on each
 * call.
 */
package com.solvarex.wallpaper.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarex.wallpaper.repository.LikeRepository
import com.solvarex.wallpaper.viewmodel.LikeViewModel

/**
 * Builds LikeViewModel around the given repository for ViewModelProvider.
 */
class LikeFactory(private val likeRepository: LikeRepository) : ViewModelProvider.Factory {
    /**
     * Because the cast is unchecked, a request for another class breaks later with a
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LikeViewModel(likeRepository) as T
}
