/*
 * Fetches categories and wallpaper lists from the API and publishes each outcome through LiveData
 * holders that observers read. Each fetch first posts Loading and then runs the call on the IO
 * dispatcher. It then posts Success with the body, or Error with a message taken from the parsed
 * error body, the HTTP message or the thrown exception. The two fetches write to separate holders,
 * so one never overwrites the other's state.
 */
package com.solvarex.wallpaper.repository

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solvarex.wallpaper.model.ErrorResponse
import com.solvarex.wallpaper.model.category.CategoryListResponse
import com.solvarex.wallpaper.model.wallpaper.WallpaperListResponse
import com.solvarex.wallpaper.restService.ApiInterface
import com.solvarex.wallpaper.sealed.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WallpaperRepository(
    private val apiInterface: ApiInterface
) {

    /**
     * postValue is used throughout, so if several values are posted before the main thread runs,
     * observers may see only the last one.
     */
    val categoryList = MutableLiveData<ApiResponse<CategoryListResponse>>()
    val wallpaperList = MutableLiveData<ApiResponse<WallpaperListResponse>>()

    suspend fun fetchCategories() {

        try {

            categoryList.postValue(ApiResponse.Loading())

            val response = withContext(Dispatchers.IO) {
                apiInterface.getCategories()
            }
            // A successful status with a null body still takes the error branch.
            if (response.isSuccessful && response.body() != null) {
                categoryList.postValue(ApiResponse.Success(response.body()!!))
            } else {
                val errorBody = response.errorBody()?.string()

                if (errorBody != null) {
                    // The error body is read as ErrorResponse JSON. If that JSON is malformed, the
                    // exception is caught below and becomes an Error.
                    val errorResponse = Gson().fromJson<ErrorResponse>(
                        errorBody,
                        object : TypeToken<ErrorResponse>() {}.type
                    )
                    categoryList.postValue(ApiResponse.Error(errorResponse.message))
                } else {
                    categoryList.postValue(ApiResponse.Error(response.message() ?: "Something went wrong"))
                }
            }
        } catch (e: Exception) {
            // Covers network failures and error-body parse failures, so every call ends with a
            // Success or an Error.
            categoryList.postValue(ApiResponse.Error(e.localizedMessage ?: "Unknown error"))
        }
    }

    suspend fun wallpaperList(
        searchKey: String?,
        recently : String?,
        topRated : String?,
        random : String?,
        categoryId: String?,
        colorIds: String?,
        home: String?,
        tagIds: String?
    ) {

        try {

            wallpaperList.postValue(ApiResponse.Loading())

            val response = withContext(Dispatchers.IO) {
                // Arguments go in the order getWallpapers takes them: tagIds comes before home,
                // and a fixed "1" is passed last.
                apiInterface.getWallpapers(searchKey, recently, topRated, random, categoryId,colorIds,tagIds,home,"1")
            }

            if (response.isSuccessful && response.body() != null) {
                wallpaperList.postValue(ApiResponse.Success(response.body()!!))
            } else
            {
                // Uses the same error fallback chain as fetchCategories.
                val errorBody = response.errorBody()?.string()

                if (errorBody != null) {
                    val errorResponse = Gson().fromJson<ErrorResponse>(
                        errorBody,
                        object : TypeToken<ErrorResponse>() {}.type
                    )
                    wallpaperList.postValue(ApiResponse.Error(errorResponse.message))
                } else {
                    wallpaperList.postValue(ApiResponse.Error(response.message() ?: "Something went wrong"))
                }
            }
        } catch (e: Exception) {
            wallpaperList.postValue(ApiResponse.Error(e.localizedMessage ?: "Unknown error"))
        }
    }
}
