package com.solvarex.wallpaper.sealed

/**
 * Common class used by API responses.
 *
 * @param <T> the type of the response object
 */
sealed interface ApiResponse<T> {
    val data: T?
    val errorMessage: String?

    class Success<T>(override val data: T) : ApiResponse<T> {
        override val errorMessage: String? = null
    }

    class Loading<T> : ApiResponse<T> {
        override val errorMessage: String? = null
        override val data: T? = null
    }

    class Error<T>(errorMessage: String) : ApiResponse<T> {
        override val errorMessage: String = errorMessage
        override val data: T? = null
    }
}
