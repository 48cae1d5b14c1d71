/*
 * Connects callers to AuthRepository for sign-up, login, user details and plan purchase and
 * payment. Each call method starts a coroutine on Dispatchers.IO in viewModelScope and returns its
 * Job. Results are not returned. They arrive through the repository's LiveData, which this class
 * re-exposes.
 */
package com.solvarex.wallpaper.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solvarex.wallpaper.model.CommonResponse
import com.solvarex.wallpaper.model.detail.UserDetailResponse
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
import com.solvarex.wallpaper.repository.AuthRepository
import com.solvarex.wallpaper.sealed.ApiResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthViewModel(
    private val authRepository: AuthRepository
) :
    ViewModel() {

    /**
     * These fields are the repository's own LiveData objects, not copies, so whatever the
     * repository stores reaches observers here.
     */
    val signUp: MutableLiveData<ApiResponse<LoginResponse>> = authRepository.signup
    val socialSignUp: MutableLiveData<ApiResponse<SocialLoginResponse>> = authRepository.socialSignup
    val login: MutableLiveData<ApiResponse<LoginResponse>> = authRepository.login
    val userDetail: MutableLiveData<ApiResponse<UserDetailResponse>> = authRepository.userDetail
    val subscriptionPlans: MutableLiveData<ApiResponse<PlanResponse>> = authRepository.subscriptionPlans
    val purchasePlan: MutableLiveData<ApiResponse<PurchasePlanResponse>> = authRepository.purchasePlan
    val paymentSuccess: MutableLiveData<ApiResponse<CommonResponse>> = authRepository.paymentSuccess
    val getActivePlan: MutableLiveData<ApiResponse<ActivePlanResponse>> = authRepository.getActivePlan


    /**
     * Work runs off the main thread. viewModelScope cancels the Job when the ViewModel is cleared.
     */
    fun signUpApi(request: SignUpRequest) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.signupApi(request)
    }

    /**
     * forLogin is passed through unchanged, null included. The outcome appears in socialSignUp.
     */
    fun socialSignUpApi(request: SocialSignupRequest, forLogin: Int?) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.socialSignupApi(request, forLogin)
    }

    fun loginApi(request: LoginRequest) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.loginApi(request)
    }

    /**
     * Calling again while a request is running starts a second, independent coroutine.
     */
    fun userDetailApi() = viewModelScope.launch(Dispatchers.IO) {
        authRepository.userDetailApi()
    }

    fun subscriptionPlansApi() = viewModelScope.launch(Dispatchers.IO) {
        authRepository.subscriptionPlansApi()
    }

    /**
     * The result lands in purchasePlan. Nothing here makes paymentSuccessApi wait for this call.
     */
    fun purchasePlanApi(request: PurchasePlanRequest) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.purchasePlanApi(request)
    }

    fun paymentSuccessApi(request: PaymentSuccessRequest) = viewModelScope.launch(Dispatchers.IO) {
        authRepository.paymentSuccessApi(request)
    }

    /**
     * The result lands in getActivePlan. Despite its name, that is the LiveData field, not this
     * method.
     */
    fun getActivePlanApi() = viewModelScope.launch(Dispatchers.IO) {
        authRepository.getActivePlanApi()
    }

}
