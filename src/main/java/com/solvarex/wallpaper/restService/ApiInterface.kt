/*
 * Declares the HTTP endpoints the app calls as Retrofit suspend functions, with paths relative to
 * the base URL set in RetrofitBuilder. POST calls send a Gson-serialized request body, and GET
 * calls pass filters as query parameters, which Retrofit leaves out when their value is null. Each
 * method returns Response<T>, so an HTTP error status comes back as a response for the caller to
 * check rather than as an exception, while network failures still throw from the suspending call.
 * Authorization is not a parameter here; it is added to every request by the interceptor in
 * RetrofitBuilder.
 */
package com.solvarex.wallpaper.restService

import com.solvarex.wallpaper.model.CommonResponse
import com.solvarex.wallpaper.model.FileRemoveRequest
import com.solvarex.wallpaper.model.LikeRequest
import com.solvarex.wallpaper.model.app_setting.AppSettingResponse
import com.solvarex.wallpaper.model.category.CategoryListResponse
import com.solvarex.wallpaper.model.colors.ColorsResponse
import com.solvarex.wallpaper.model.detail.UserDetailResponse
import com.solvarex.wallpaper.model.fav.FavoriteResponse
import com.solvarex.wallpaper.model.file_upload.FileUploadResponse
import com.solvarex.wallpaper.model.login.LoginRequest
import com.solvarex.wallpaper.model.login.LoginResponse
import com.solvarex.wallpaper.model.login.social.SocialLoginResponse
import com.solvarex.wallpaper.model.payment.PaymentSuccessRequest
import com.solvarex.wallpaper.model.plans.PlanResponse
import com.solvarex.wallpaper.model.plans.PurchasePlanRequest
import com.solvarex.wallpaper.model.plans.active_plan.ActivePlanResponse
import com.solvarex.wallpaper.model.plans.buy_plan.PurchasePlanResponse
import com.solvarex.wallpaper.model.signup.SignUpRequest
import com.solvarex.wallpaper.model.signup.SocialSignupRequest
import com.solvarex.wallpaper.model.splash_wallpaper.SplashWallpaperResponse
import com.solvarex.wallpaper.model.tags.TagsResponse
import com.solvarex.wallpaper.model.update_user.UpdateUserRequest
import com.solvarex.wallpaper.model.wallpaper.WallpaperListResponse

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime when RetrofitBuilder.api calls create on this
 * interface. Kotlin callers that omit isAll on the list calls that give it a default send isAll=1.
 */
interface ApiInterface {

//-------------------------User--------------------------
    @POST("front/user/login")
    suspend fun login(
        @Body loginRequest: LoginRequest
    ): Response<LoginResponse>

    /**
     * Returns the same LoginResponse type as login, so the caller can handle the result of either
     * call with the same code.
     */
    @POST("front/user/signup")
    suspend fun signUp(
        @Body signUpRequest: SignUpRequest
    ): Response<LoginResponse>

    /**
     * Only a CommonResponse comes back, so the updated user must be read again, for example
     * through getUserDetails.
     */
    @POST("front/user/update")
    suspend fun updateUser(
        @Body request: UpdateUserRequest
    ): Response<CommonResponse>

    /**
     * Combines a JSON body with the forLogin query parameter. When forLogin is null, Retrofit
     * drops it from the URL and sends only the body.
     */
    @POST("front/user/signup-social")
    suspend fun socialSignUp(
        @Body signUpRequest: SocialSignupRequest,
        @Query("forLogin") value: Int?
    ): Response<SocialLoginResponse>

    //-------------------------SPLASH WALLPAPER--------------------------
    @GET("front/home/home")
    suspend fun getSplashWallpaper(): Response<SplashWallpaperResponse>



    //-------------------------WALLPAPERS--------------------------

    @GET("front/wallpaper/list")
    suspend fun getWallpapers(
        @Query("key") key: String?,
        @Query("recentlyAdded") recently: String?,
        @Query("topRated") topRated: String?,
        @Query("random") random: String?,
        @Query("categoryIds") categoryId: String?,
        @Query("colorIds") colorIds: String?,
        @Query("tagIds") tagIds: String?,
        @Query("home") home: String?,
        @Query("isAll") isAll: String?,
    ): Response<WallpaperListResponse>

    //-------------------------Favourite--------------------------
    @GET("front/favourites/list")
    suspend fun getFavouriteList(
        @Query("isAll") value: String? = "1"
    ): Response<FavoriteResponse>

    //-------------------------USER DETAILS--------------------------
    @GET("front/user/details")
    suspend fun getUserDetails(): Response<UserDetailResponse>

    //-------------------------CATEGORIES--------------------------
    @GET("front/category/list")
    suspend fun getCategories(
        @Query("isAll") value: String? = "1"
    ): Response<CategoryListResponse>

    //-------------------------COLORS--------------------------
    @GET("front/colors/list")
    suspend fun getColorList(
        @Query("isAll") value: String? = "1"
    ): Response<ColorsResponse>


    //-------------------------Tags--------------------------
    @GET("front/tag/list")
    suspend fun getTags(
        @Query("isAll") value: String? = "1"
    ): Response<TagsResponse>

    /**
     * The favourite add and remove calls and the like and dislike calls all take the same
     * LikeRequest body and return CommonResponse. The four endpoints differ only in their path.
     */
    @POST("front/favourites/add")
    suspend fun addToFavouriteApi(@Body likeRequest: LikeRequest): Response<CommonResponse>

    //-------------------------Like Wallpaper--------------------------
    @POST("front/likes/like")
    suspend fun likeWallpaperApi(@Body likeRequest: LikeRequest): Response<CommonResponse>

    //-------------------------Remove From FavouriteApi--------------------------
    @POST("front/favourites/remove")
    suspend fun removeFromFavouriteApi(@Body likeRequest: LikeRequest): Response<CommonResponse>

    //-------------------------DisLike Wallpaper--------------------------
    @POST("front/likes/dislike")
    suspend fun disLikeApi(@Body likeRequest: LikeRequest): Response<CommonResponse>

    //-------------------------APP SETTING--------------------------
    @GET("front/application/list")
    suspend fun appSettingsApi(): Response<AppSettingResponse>

    //-------------------------FILE SAVE--------------------------
    @Multipart
    @POST("front/file/save")
    suspend fun fileSave(
        @Part file: MultipartBody.Part
    ): Response<FileUploadResponse>


    //-------------------------FILE REMOVE--------------------------
    @POST("front/file/remove")
    suspend fun removeFile(@Body removePDF: FileRemoveRequest): Response<CommonResponse>

    //-------------------------PLANS--------------------------
    @GET("front/plan/list")
    suspend fun getPlanList(@Query("isAll") value: String?): Response<PlanResponse>


    //-------------------------PAYMENT--------------------------
    @POST("front/plan/purchase-plan")
    suspend fun purchasePlan(
        @Body planRequest: PurchasePlanRequest
    ): Response<PurchasePlanResponse>


    /**
     * Takes a PaymentSuccessRequest, a different body type from the PurchasePlanRequest sent by
     * purchasePlan. Nothing in this interface links the two calls.
     */
    @POST("front/plan/payment-success")
    suspend fun paymentSuccess(
        @Body planRequest: PaymentSuccessRequest
    ): Response<CommonResponse>


    //-------------------------ACTIVE PLANS--------------------------
    @GET("front/plan/active")
    suspend fun getActivePlan(): Response<ActivePlanResponse>


}
