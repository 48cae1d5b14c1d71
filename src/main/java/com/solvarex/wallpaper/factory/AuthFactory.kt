/*
 * create ignores modelClass and returns a new AuthViewModel over the held repository on every
 * call.
 */
package com.solvarex.wallpaper.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarex.wallpaper.repository.AuthRepository
import com.solvarex.wallpaper.viewmodel.AuthViewModel

/**
 * Builds AuthViewModel around the given repository for ViewModelProvider.
 */
class AuthFactory(private val authRepository: AuthRepository) : ViewModelProvider.Factory {
    /**
     * Because the cast is unchecked, asking for another class fails later with a
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AuthViewModel(authRepository) as T
}
