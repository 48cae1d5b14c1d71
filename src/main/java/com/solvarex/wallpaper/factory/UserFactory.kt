/*
 * Each call to create returns a new UserViewModel wrapping the held repository, regardless of
 * modelClass.
 */
package com.solvarex.wallpaper.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarex.wallpaper.repository.UserRepository
import com.solvarex.wallpaper.viewmodel.UserViewModel

/**
 * Builds UserViewModel around the given repository for ViewModelProvider.
 */
class UserFactory(private val userRepository: UserRepository) : ViewModelProvider.Factory {
    /**
     * The cast goes unchecked here. Any other requested class fails later with a
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = UserViewModel(userRepository) as T
}
