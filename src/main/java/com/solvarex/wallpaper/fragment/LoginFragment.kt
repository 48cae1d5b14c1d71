/*
 * Runs the login screen, where a MotionLayout switches between a login form (state start) and a
 * sign-up form, and where email, Google and Facebook sign-in all go through AuthViewModel. Email
 * login calls loginApi, and its result comes back on the login LiveData. Google and Facebook first
 * copy the account's email, name and picture into socialBundle and socialLoginType, then call
 * socialSignUpApi, whose result comes back on socialSignUp. Observers set up in init store tokens
 * and user data through LoginManager and NewUser, then open HomeActivity, PaymentActivity or
 * RegistrationActivity. init must run after the view is inflated, because every listener and
 * observer reads binding.
 */
package com.solvarex.wallpaper.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.solvarex.wallpaper.R
import com.solvarex.wallpaper.activity.HomeActivity
import com.solvarex.wallpaper.activity.PaymentActivity
import com.solvarex.wallpaper.activity.RegistrationActivity
import com.solvarex.wallpaper.databinding.FragmentLoginBinding
import com.solvarex.wallpaper.factory.AuthFactory
import com.solvarex.wallpaper.model.login.LoginRequest
import com.solvarex.wallpaper.model.signup.SocialSignupRequest
import com.solvarex.wallpaper.repository.AuthRepository
import com.solvarex.wallpaper.restService.RetrofitBuilder
import com.solvarex.wallpaper.sealed.ApiResponse
import com.solvarex.wallpaper.utils.EventManager
import com.solvarex.wallpaper.utils.LoginManager
import com.solvarex.wallpaper.utils.NewUser
import com.solvarex.wallpaper.utils.Util
import com.solvarex.wallpaper.viewmodel.AuthViewModel

class LoginFragment : Fragment(R.layout.fragment_login) {
    /**
     * Assigned in onCreateView; every listener and observer reads it, so none of them can work
     * before the view exists.
     */
    private lateinit var binding: FragmentLoginBinding
    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var callbackManager: CallbackManager
    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Set to GOOGLE or FACEBOOK just before a social sign-up call and empty until then; it is
     * forwarded to RegistrationActivity as type when the backend reports an unregistered account.
     */
    private var socialLoginType = ""
    /**
     * Holds email, username and imageUrl from the latest social sign-in. The sign-in callbacks
     * fill it, and the socialSignUp observer reads it. There is one instance per fragment, so each
     * sign-in overwrites the previous keys.
     */
    private val socialBundle = Bundle()

    /**
     * Lazy, so requireActivity is only called on first use, after the fragment is attached.
     */
    private val newUser: NewUser by lazy { NewUser(requireActivity()) }
    private val loginManager: LoginManager by lazy { LoginManager(requireActivity()) }
    /**
     * The !! makes the first access throw if RetrofitBuilder.getInstance returns null.
     */
    private val authRepository by lazy { AuthRepository(RetrofitBuilder.getInstance(requireActivity().application)!!.api) }
    /**
     * Scoped to this fragment; the factory hands the repository to the view model.
     */
    private val authViewModel: AuthViewModel by lazy {
        ViewModelProvider(
            this,
            AuthFactory(authRepository)
        )[AuthViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoginBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the CallbackManager is created and before init registers the Facebook
        // callback on it.
        FacebookSdk.sdkInitialize(requireActivity().applicationContext)
        callbackManager = CallbackManager.Factory.create()

        // Must follow the callbackManager assignment, because init registers the Facebook callback
        // on that manager.
        init()

        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { data ->
                if (data.resultCode == Activity.RESULT_OK) {
                    val intent = Intent()
                    val output = intent.getStringExtra("result_key")
                    requireActivity().setResult(Activity.RESULT_OK, intent.putExtra("result",output))
                    requireActivity().finish()
                }
            }
    }
    /**
     * Wires the whole screen in one pass: remembered credentials, Google and Facebook sign-in,
     * back handling for the two MotionLayout states, both LiveData observers and the buttons.
     * Observers use viewLifecycleOwner, so they stop with the view and a recreated view gets new
     * ones.
     */
    private fun init(){
        // Only a successful email login with the box checked stores these values (see the login
        // observer).
        if (newUser.getRememberMe()){
            binding.emailEt.setText(newUser.getEmailId())
            binding.passwordEt.setText(newUser.getPassword())
            binding.rememberCheckBox.isChecked = true
        }

        // requestEmail makes the returned account carry the email that displayUserInfo sends to
        // the backend.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

        binding.googleBtn.setOnClickListener {
            val signInIntent = googleSignInClient.signInIntent
            signInLauncher.launch(signInIntent)
        }
        // A Google account still cached on the device starts a social sign-up call as soon as the
        // view opens, without a tap on the Google button.
        val account = GoogleSignIn.getLastSignedInAccount(requireActivity())
        if (account != null) {
            displayUserInfo(account)
        }

        // Fully qualified because the app's own LoginManager is imported under the same simple
        // name.
        val facebookLoginManager = com.facebook.login.LoginManager.getInstance()
        // Success continues in getUserProfile; cancel and error are only logged, so the user sees
        // no message.
        facebookLoginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                getUserProfile(loginResult.accessToken)
            }

            override fun onCancel() {
                Log.d("FB_LOGIN", "onCancel")
            }

            override fun onError(error: FacebookException) {
                Log.e("FB_LOGIN", "Error", error)
            }
        })

        binding.facebookBtn.setOnClickListener {
            // Passing the fragment routes the SDK's result to this fragment's onActivityResult,
            // which forwards it to callbackManager and so to the callback above.
            facebookLoginManager.logInWithReadPermissions(
                this, listOf("public_profile", "email")
            )
        }

        binding.backBtn.setOnClickListener {
            // When the login form is showing, this dispatch reaches the enabled callback below,
            // which finishes the activity; when the sign-up form is showing, the layout animates
            // back to login.
            if (binding.motionLayout.currentState == R.id.start){
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }else{
                binding.motionLayout.transitionToStart()
            }
        }
        // Enabled from the start and bound to viewLifecycleOwner, so it is removed with the view.
        // In the start state it finishes the activity; otherwise it returns to the login form.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.motionLayout.currentState == R.id.start){
                    requireActivity().finish()
                }else{
                    binding.motionLayout.transitionToStart()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,callback)
        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener{
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {

            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {

            }

            // Fires when a transition completes in either direction, so the bounce and the focus
            // on the username field also happen when returning to login.
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                Util.bounceView(binding.signupTv)
                binding.userNameEt.requestFocus()
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {

            }
        })
        // Error and Success hide the progress bar. Loading does nothing here, because
        // loginValidation shows the bar before calling the API.
        authViewModel.login.observe(viewLifecycleOwner) {
            when(it){
                is ApiResponse.Error -> {
                    binding.normalProgressBar.visibility = View.GONE
                    Toast.makeText(requireActivity(), it.errorMessage, Toast.LENGTH_SHORT)
                        .show()
                }

                is ApiResponse.Loading -> {

                }

                is ApiResponse.Success -> {
                    binding.normalProgressBar.visibility = View.GONE
                    // Token, user JSON and avatar are each saved only when present, and they are
                    // saved whether or not success is true.
                    it.data?.data?.accessToken?.let { token ->
                        loginManager.setToken(token)
                    }
                    it.data?.data?.userInfo?.let { user ->
                        loginManager.setUserDetails(Gson().toJson(user))
                        user.avatar?.let { avatar ->
                            loginManager.setAvatar(avatar)
                        }
                    }
                    // Navigation happens only when success is true; otherwise the user stays on
                    // the form with no message.
                    it.data?.let { data ->
                        if (data.success == true){
                            logEvent()
                            startActivity(Intent(requireActivity(), HomeActivity::class.java))
                            // The statements after this still run in the same callback, so the
                            // login flags and remember-me values are written after HomeActivity is
                            // started.
                            requireActivity().finishAffinity()
                            loginManager.setUserLogin(true)
                            newUser.setNewUser(false)
                            // Remember-me is only ever set to true here; with the box unchecked,
                            // the stored values stay as they were.
                            if (binding.rememberCheckBox.isChecked){
                                newUser.setRememberMe(true)
                                newUser.setEmailId(binding.emailEt.text.toString().trim())
                                newUser.setPassword(binding.passwordEt.text.toString().trim())
                            }
                        }
                    }

                }
            }
        }
        binding.loginBtn.setOnClickListener {
            loginValidation()
        }
        binding.signupBtn.setOnClickListener {
            if (binding.motionLayout.currentState == R.id.start){
                binding.motionLayout.transitionToEnd()
            }else {
                signUpValidation()
            }
        }
        binding.loginTv2.setOnClickListener {
            if (binding.motionLayout.currentState == R.id.start){
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }else{
                binding.motionLayout.transitionToStart()
            }
        }
        // Receives the result of socialSignUpApi from both Google and Facebook; socialLoginType
        // and socialBundle were filled just before that call.
        authViewModel.socialSignUp.observe(viewLifecycleOwner) {
            when(it){
                is ApiResponse.Error -> {
                    // An unregistered social account continues to the registration screen
                    if (it.errorMessage.lowercase().contains("user not found") || it.errorMessage.lowercase().contains("signup")){
                        // The match is case-insensitive, so "User Not Found" or a message
                        // containing "SignUp" both qualify. The social details go along with any
                        // planId from the fragment arguments.
                        startActivity(
                            Intent(requireActivity(), RegistrationActivity::class.java)
                                .putExtra("planId", arguments?.getString("planId"))
                                .putExtra("socialBundle",socialBundle)
                                .putExtra("type",socialLoginType))
                    }else{
                        Toast.makeText(requireActivity(), it.errorMessage, Toast.LENGTH_SHORT).show()
                    }
                    binding.normalProgressBar.visibility = View.GONE
                }
                is ApiResponse.Loading -> {
                    // Unlike email login, this path shows the bar on Loading, since the social
                    // sign-in callbacks never show it themselves.
                    binding.normalProgressBar.visibility = View.VISIBLE
                }
                is ApiResponse.Success -> {
                    binding.normalProgressBar.visibility = View.GONE
                       // Decides below where a non-premium user goes.
                       val planId = arguments?.getString("planId")
                    // Login flags are set only when a token is present, but the navigation below
                    // checks success, not the token.
                    it.data?.data?.let { data ->
                        data.accessToken?.let { token ->
                            loginManager.setToken(token)
                            newUser.setNewUser(false)
                            loginManager.setUserLogin(true)
                        }
                        data.avatar?.let { image ->
                            loginManager.setAvatar(image)
                        }
                        // Premium users go home. Non-premium users with a planId go to
                        // PaymentActivity, and this activity stays open. Everyone else goes home.
                        if (it.data.success == true){
                            val bundle = Bundle().apply {
                                putString("email",socialBundle.getString("email")?.trim())
                            }
                            EventManager.logEvent("sign_up_SolvaRex",bundle)
                            if (data.isPremium == true){
                                startActivity(Intent(requireActivity(), HomeActivity::class.java))
                                requireActivity().finishAffinity()
                            }else{
                                if (planId != null){
                                    startActivity(Intent(requireActivity(), PaymentActivity::class.java).putExtra("planId",planId))
                                }else{
                                    startActivity(Intent(requireActivity(), HomeActivity::class.java))
                                    requireActivity().finishAffinity()
                                }
                            }
                        }

                    }

                }
            }
        }
    }
    /**
     * Reads the email field when the login result arrives, trimmed the same way as in the request.
     */
    private fun logEvent(){
        val bundle = Bundle().apply {
            putString("email",binding.emailEt.text.toString().trim())
        }
        EventManager.logEvent("login_SolvaRex",bundle)
    }

    /**
     * Requests the Facebook profile with a Graph me request, fills socialBundle and
     * socialLoginType, and calls socialSignUpApi only when an email is present. The callback runs
     * after executeAsync finishes. If the fragment is detached by then, requireActivity throws,
     * and the catch logs that like any other exception.
     */
    private fun getUserProfile(accessToken: AccessToken) {
        val request = GraphRequest.newMeRequest(
            accessToken
        ) { `object`, response ->
            try {
                val id = `object`?.getString("id")
                val name = `object`?.getString("name")
                // Gives null when the email field is missing; the check below then shows a toast
                // instead of calling the API.
                val email = `object`?.optString("email", null)
                // Built from the id, not from the picture field requested below; a null id would
                // put the text null into the URL.
                val imageUrl = "https://graph.facebook.com/$id/picture?type=large"
                socialLoginType = "FACEBOOK"
                // Runs after the profile values are copied into locals, so the data sent below is
                // already captured.
                Util.logoutFromFacebook(requireActivity(),false)
                socialBundle.apply {
                    // A missing email or name is stored as an empty string, while the Google path
                    // stores values as they come.
                    putString("email",email ?: "")
                    putString("username",name ?: "")
                    putString("imageUrl",imageUrl)
                }

                if (email.isNullOrEmpty()) {
                    Toast.makeText(requireContext(), "No email found for this Facebook account", Toast.LENGTH_SHORT).show()
                } else {
                    authViewModel.socialSignUpApi(SocialSignupRequest(imageUrl, email, "FACEBOOK", name, null, null),1)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val parameters = Bundle()
        // getString on id or name throws JSONException if the field is absent, and the catch in
        // the callback only prints it.
        parameters.putString("fields", "id,name,email,picture.width(200)")
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * Needed for Facebook login: the SDK starts its activity through this fragment, so the result
     * must be passed to callbackManager to reach the registered callback.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Registered as a property initializer, so the registration exists before the fragment starts.
     * A cancelled Google sign-in also arrives here and fails as an ApiException in
     * handleSignInResult.
     */
    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: androidx.activity.result.ActivityResult ->
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        handleSignInResult(task)
    }
    /**
     * Emptiness is checked on the untrimmed text, but the request uses trimmed text; for example,
     * a password of three spaces passes and is sent as an empty string.
     */
    private fun loginValidation(){
        if (binding.emailEt.text.toString().isEmpty()){
            Toast.makeText(requireActivity(),
                "Please enter email",
                Toast.LENGTH_SHORT
            ).show()
        }else if (binding.passwordEt.text.toString().isEmpty()){
            Toast.makeText(requireActivity(),
                "Please enter password",
                Toast.LENGTH_SHORT
            ).show()
        }else{
            // Shown here because the login observer ignores Loading.
            binding.normalProgressBar.visibility = View.VISIBLE
            authViewModel.loginApi(LoginRequest(binding.emailEt.text.toString().trim(),binding.passwordEt.text.toString().trim()))
        }
    }
    /**
     * Checks stop at the first failure, so only one toast appears. Nothing goes to the server
     * here; the trimmed fields and any planId are passed to RegistrationActivity.
     */
    private fun signUpValidation(){
        if (binding.userNameEt.text.toString().isEmpty()){
            Toast.makeText(requireActivity(),
                "Please enter username",
                Toast.LENGTH_SHORT
            ).show()
        }else if (binding.signUpEmailEt.text.toString().isEmpty()){
            Toast.makeText(requireActivity(),
                "Please enter email",
                Toast.LENGTH_SHORT
            ).show()
        }else if (!Util.isEmailValid(binding.signUpEmailEt.text.toString().trim())){
            Toast.makeText(requireActivity(),
                "Please enter valid email",
                Toast.LENGTH_SHORT
            ).show()
        }else if (binding.signUpNumberEt.text.toString().isEmpty()){
            Toast.makeText(requireActivity(),
                "Please enter number",
                Toast.LENGTH_SHORT
            ).show()
        }else if (binding.signUpNumberEt.text.toString().length != 10){
            Toast.makeText(requireActivity(),
                "Please enter valid number",
                Toast.LENGTH_SHORT
            ).show()
        }else if (binding.signUpPasswordEt.text.toString().isEmpty()){
            Toast.makeText(requireActivity(),
                "Please enter password",
                Toast.LENGTH_SHORT
            ).show()
        }else {
            val planId = arguments?.getString("planId")
            startActivity(
                Intent(requireActivity(), RegistrationActivity::class.java)
                    .putExtra("email",binding.signUpEmailEt.text.toString().trim())
                    .putExtra("password",binding.signUpPasswordEt.text.toString().trim())
                    .putExtra("number",binding.signUpNumberEt.text.toString().trim())
                    .putExtra("username",binding.userNameEt.text.toString().trim())
                    .putExtra("planId",planId))
        }
    }


    /**
     * getResult throws the sign-in failure as ApiException, which is only logged. A successful
     * account then goes through displayUserInfo, the same path used for a cached account.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            displayUserInfo(account!!)
        } catch (e: ApiException) {
            Log.d("GOOGLE_SIGN_IN", "signInResult:failed code=" + e.statusCode)
        }
    }
    /**
     * Copies the account's name, email and photo URL into socialBundle, sets the type to GOOGLE
     * and calls socialSignUpApi; photoUrl is null when the account has no picture.
     */
    private fun displayUserInfo(account: GoogleSignInAccount) {
        val name = account.displayName
        val email = account.email
        val photoUrl = account.photoUrl?.toString()
        socialLoginType = "GOOGLE"
        socialBundle.apply {
            putString("email",email)
            putString("username",name)
            putString("imageUrl",photoUrl)
        }
        authViewModel.socialSignUpApi(SocialSignupRequest(photoUrl, email, "GOOGLE", name, null, null),1)
        // The request object already holds the copied values when this runs.
        Util.logoutFromGoogle(requireActivity(),false)
    }

}
