/*
 * Collects a gender and then an age over two steps of one screen, then sends a sign-up request
 * built from those choices plus credentials carried in the launching intent. The "type" extra
 * picks the path: "GOOGLE" and "FACEBOOK" read a "socialBundle" extra and call the view model's
 * social sign-up, and any other value reads plain extras and calls the email/password sign-up.
 * Both view model streams are observed from onCreate. On success they store the token, login flag
 * and profile data through LoginManager and NewUser, log a sign-up event, and go to
 * PaymentActivity when a "planId" extra exists or to HomeActivity otherwise. The two steps share
 * state through selectedGender, selectedAge and which radio group is visible.
 */
package com.solvarex.wallpaper.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.solvarex.wallpaper.BaseActivity
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.databinding.ActivityRegistrationBinding
import com.solvarex.wallpaper.factory.AuthFactory
import com.solvarex.wallpaper.model.signup.SignUpRequest
import com.solvarex.wallpaper.model.signup.SocialSignupRequest
import com.solvarex.wallpaper.repository.AuthRepository
import com.solvarex.wallpaper.restService.RetrofitBuilder
import com.solvarex.wallpaper.sealed.ApiResponse
import com.solvarex.wallpaper.utils.EventManager
import com.solvarex.wallpaper.utils.LoginManager
import com.solvarex.wallpaper.utils.NewUser
import com.solvarex.wallpaper.utils.StatusBarColor
import com.solvarex.wallpaper.utils.Util
import com.solvarex.wallpaper.viewmodel.AuthViewModel

class RegistrationActivity : BaseActivity() {

    private lateinit var binding: ActivityRegistrationBinding

    private val loginManager by lazy { LoginManager(this) }
    private val newUser by lazy { NewUser(this) }
    /**
     * Built lazily on first use of authViewModel, which observeViewModel triggers during onCreate.
     */
    private val authRepository by lazy { AuthRepository(RetrofitBuilder.getInstance(application)!!.api) }
    /**
     * ViewModelProvider keeps one AuthViewModel per activity scope, so observers and requests
     * target the same instance across configuration changes.
     */
    private val authViewModel by lazy {
        ViewModelProvider(
            this,
            AuthFactory(authRepository)
        )[AuthViewModel::class.java]
    }

    /**
     * Holds the "type" extra read in setupUi; a null or unknown value selects the email/password
     * branch in validateAndSignUp.
     */
    private var type: String? = null

    /**
     * Null means no choice yet; only the radio listeners set these, and going back from the age
     * step resets selectedAge to null.
     */
    private var selectedGender: String? = null
    private var selectedAge: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarColor(this).blackStatus()
        Util.restrictForScreenshot(this)

        // setupUi reads type and wires the listeners, then observeViewModel registers observers
        // tied to this activity's lifecycle.
        setupUi()
        observeViewModel()
    }

    private fun setupUi() {

        type = intent.getStringExtra("type")
        // Only the values "GOOGLE" and "FACEBOOK", which LoginFragment passes, trigger a logout
        // helper here.
        if (type == "GOOGLE") {
            Util.logoutFromGoogle(this, false)
        } else if (type == "FACEBOOK") {
            Util.logoutFromFacebook(this, false)
        }

        // Gender selective
        binding.genderGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Stored as lowercase labels and converted by Util.passGenderFormat only when the
                // request is built.
                R.id.maleRadio -> selectedGender = "male"
                R.id.femaleRadio -> selectedGender = "female"
                R.id.otherRadio -> {
                    selectedGender = "other"
                }
            }
        }

        // Age selective
        binding.ageGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Display ranges are kept here and passed through Util.passAgeFormat before
                // sending.
                R.id.age1Radio -> {
                    selectedAge = "Under 18"
                }

                R.id.age2Radio -> {
                    selectedAge = "18-24"
                }

                R.id.age3Radio -> {
                    selectedAge = "25-34"
                }

                R.id.age4Radio -> {
                    selectedAge = "35-44"
                }

                R.id.age5Radio -> {
                    selectedAge = "45-54"
                }

                R.id.age6Radio -> {
                    selectedAge = "55-64"
                }
            }
        }

        // When the age step is showing, this returns to the gender step and keeps selectedGender;
        // on the gender step it closes the activity.
        binding.backBtn.setOnClickListener {
            if (binding.ageGroup.visibility == View.VISIBLE) {
                showGenderScreen()
                binding.ageGroup.clearCheck()
                // Reset explicitly because the listener's when has no branch for a cleared group,
                // so the old age would otherwise survive.
                selectedAge = null
            } else finish()
        }

        binding.termsTv.setOnClickListener { openSettingsScreen("Terms and Conditions") }
        binding.privacyTv.setOnClickListener { openSettingsScreen("Privacy Policy") }

        // Enabled from the start and bound to this lifecycle, so it takes every system back press
        // and mirrors the on-screen back button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.ageGroup.visibility == View.VISIBLE) {
                    showGenderScreen()
                    binding.ageGroup.clearCheck()
                    selectedAge = null
                } else finish()
            }
        })

        binding.continueBtn.setOnClickListener { validateAndSignUp(type) }
    }

    private fun openSettingsScreen(heading: String) {
        startActivity(
            Intent(this, AppSettingsActivity::class.java).putExtra(
                "heading",
                heading
            )
        )
    }

    /**
     * Needs two Continue presses. With "female" chosen on the gender step, the first press only
     * switches to the age step. After "18-24" is picked, the second press sends
     * passGenderFormat("female") and passAgeFormat("18-24") in the request.
     */
    private fun validateAndSignUp(type: String?) {

        if (selectedGender == null) {
            Snackbar.make(binding.root, "Please select your gender", Snackbar.LENGTH_SHORT).show()
            return
        }

        if (selectedGender != null && binding.genderGroup.visibility == View.VISIBLE) {
            showAgeScreen()
            return
        }

        if (selectedAge == null) {
            Snackbar.make(binding.root, "Please select your age", Snackbar.LENGTH_SHORT).show()
            return
        } else {
            // toString on these already non-null strings returns the same text.
            val gender = Util.passGenderFormat(selectedGender.toString())
            val age = Util.passAgeFormat(selectedAge.toString())

            when (type) {
                "GOOGLE" -> {
                    // If the bundle is missing, email, imageUrl and username are all null and go
                    // into the request as null.
                    val bundle = intent.getBundleExtra("socialBundle")

                    val email = bundle?.getString("email")
                    val imageUrl = bundle?.getString("imageUrl")
                    val username = bundle?.getString("username")


                    // The second argument of socialSignUpApi is passed as null on both social
                    // paths.
                    authViewModel.socialSignUpApi(
                        SocialSignupRequest(
                            imageUrl,
                            email,
                            "GOOGLE",
                            username,
                            gender,
                            age
                        ), null
                    )
                }

                "FACEBOOK" -> {
                    val bundle = intent.getBundleExtra("socialBundle")
                    val email = bundle?.getString("email")
                    val imageUrl = bundle?.getString("imageUrl")
                    val username = bundle?.getString("username")

                    authViewModel.socialSignUpApi(
                        SocialSignupRequest(
                            imageUrl,
                            email,
                            "FACEBOOK",
                            username,
                            gender,
                            age
                        ), null
                    )
                }

                else -> {
                    // The email path reads the flat extras "email", "password", "number" and
                    // "username". The request's first field is null and its provider label is
                    // fixed to "EMAIL_PASS".
                    val email = intent.getStringExtra("email")
                    val password = intent.getStringExtra("password")
                    val phone = intent.getStringExtra("number")
                    val username = intent.getStringExtra("username")

                    authViewModel.signUpApi(
                        SignUpRequest(
                            null,
                            email,
                            password,
                            phone,
                            "EMAIL_PASS",
                            username,
                            gender, age
                        )
                    )
                }
            }
        }

    }

    /**
     * Group visibility is the only record of the current step; Continue and both back handlers
     * test it.
     */
    private fun showAgeScreen() {
        binding.textTv.text = "Please Select Your Age Identity"
        binding.genderGroup.visibility = View.GONE
        binding.ageGroup.visibility = View.VISIBLE
    }

    private fun showGenderScreen() {
        binding.textTv.text = "Please Select Your Gender Identity"
        binding.genderGroup.visibility = View.VISIBLE
        binding.ageGroup.visibility = View.GONE
    }

    // Observer
    private fun observeViewModel() {

        // Loading shows the progress bar; Error and Success hide it, and Error shows the server
        // message.
        authViewModel.signUp.observe(this) {

            when (it) {
                is ApiResponse.Error -> {
                    binding.normalProgressBar.visibility = View.GONE
                    Snackbar.make(binding.root, it.errorMessage, Snackbar.LENGTH_SHORT).show()
                }

                is ApiResponse.Loading -> {
                    binding.normalProgressBar.visibility = View.VISIBLE
                }

                is ApiResponse.Success -> {
                    binding.normalProgressBar.visibility = View.GONE
                    // Token, login flag and profile are saved whenever data is present, but
                    // navigation runs only when success is true. With data present and success
                    // false, the session is stored and the user stays on this screen.
                    it.data?.data?.let { data ->

                        data.accessToken?.let { token ->
                            loginManager.setToken(token)
                            newUser.setNewUser(false)
                            loginManager.setUserLogin(true)
                        }

                        data.userInfo?.let { info ->
                            val gson = Gson()
                            // userInfo is kept as a Gson JSON string; the avatar is saved
                            // separately only when non-null.
                            loginManager.setUserDetails(gson.toJson(info))

                            info.avatar?.let { avatar ->
                                loginManager.setAvatar(avatar)
                            }
                        }

                        if (it.data!!.success == true) {
                            val params = Bundle().apply {
                                // Takes the email from the plain "email" extra, which is filled
                                // only on the email/password path.
                                putString("email", intent.getStringExtra("email")?.trim())
                            }
                            EventManager.logEvent("sign_up_SolvaRex", params)

                            val planid = intent.getStringExtra("planId")
                            // PaymentActivity is started without finishing this activity, so it
                            // stays on the back stack; the HomeActivity path calls finishAffinity
                            // to close the activities below it.
                            if (planid != null) {
                                startActivity(
                                    Intent(
                                        this,
                                        PaymentActivity::class.java
                                    ).putExtra("planId", planid)
                                )
                            } else {
                                startActivity(Intent(this, HomeActivity::class.java))
                                finishAffinity()
                            }
                        }
                    }

                }
            }

        }

        // Same state handling as signUp, but the avatar comes straight from data and a premium
        // flag can skip payment.
        authViewModel.socialSignUp.observe(this) {
            when (it) {
                is ApiResponse.Error -> {
                    binding.normalProgressBar.visibility = View.GONE
                    Snackbar.make(binding.root, it.errorMessage, Snackbar.LENGTH_SHORT).show()
                }

                is ApiResponse.Loading -> {
                    binding.normalProgressBar.visibility = View.VISIBLE
                }

                is ApiResponse.Success -> {
                    binding.normalProgressBar.visibility = View.GONE
                    it.data?.data?.let { data ->
                        data.accessToken?.let { token ->
                            loginManager.setToken(token)
                            newUser.setNewUser(false)
                            loginManager.setUserLogin(true)
                        }
                        // The inner it here is the avatar, shadowing the outer response.
                        data.avatar?.let { loginManager.setAvatar(it) }

                        if (it.data!!.success == true) {
                            val params = Bundle().apply {
                                // A social sign-up has its email in the "socialBundle" extra.
                                putString("email", intent.getBundleExtra("socialBundle")?.getString("email")?.trim())
                            }
                            EventManager.logEvent("sign_up_SolvaRex", params)

                            // Premium accounts go to HomeActivity even when a "planId" extra is
                            // present. For example, with isPremium true and planId set,
                            // PaymentActivity is never opened.
                            if (data.isPremium == true) {
                                startActivity(Intent(this, HomeActivity::class.java))
                                finishAffinity()
                            } else {
                                val planid = intent.getStringExtra("planId")
                                if (planid != null) {
                                    startActivity(
                                        Intent(
                                            this,
                                            PaymentActivity::class.java
                                        ).putExtra("planId", planid)
                                    )
                                } else {
                                    startActivity(Intent(this, HomeActivity::class.java))
                                    finishAffinity()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
