package app.compass.main

import android.app.Dialog
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.preference.PreferenceManager

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import com.pridatra.app.compass.MainActivity
import com.pridatra.app.compass.R
import com.pridatra.app.compass.database.LocationDatabase
import com.pridatra.app.compass.mainView.MainViewModel

import app.compass.binding.CompassMainBinding
import app.compass.location2.ActionClickListener
import app.compass.location2.ActionClickListener as DismissClickListener
import app.catalog.DialogActionListener
import util.BackPressRunnable
import app.database.ErrorLogger
import util.MenuObserver

/**
 * Fragment that shows one of two compass views, chosen by the stored "digitalView" preference,
 * together with banner and interstitial ads, a location-off prompt and many MainViewModel LiveData
 * streams. Each stream is routed to a StateObserver, ValueObserver, MenuObserver or lambda, and
 * the observer classes receive this fragment plus an integer code.
 */
class MainFragment : Fragment() {
    var locationSetting = ZERO
    /**
     * When true, classicLayout and compassViewClassic are used; when false, compassView is used.
     * onCreateView overwrites it from preferences with a default of false, and every later call
     * picks its view by this flag.
     */
    var digitalView = true
    /**
     * Set back to true by retryLocation before the location is applied again.
     */
    var compassVisible = true
    var threshold = 200
    var adShown = false
    var tutorialShown = false
    var adHidden = false
    /**
     * True only when the "purchasedCo" preference string equals "yes". It hides the banner and the
     * remove-ads layout, and it drops any interstitial that loads.
     */
    var purchased = false
    /**
     * Persisted count that grows by one on each onCreateView call.
     */
    var launchCount = 0L
    /**
     * Kept as a field so onDestroy can remove the same callback instance.
     */
    var backPressedCallback: OnBackPressedCallback? = null
    var active = true

    lateinit var binding: CompassMainBinding
    lateinit var viewModel: MainViewModel
    lateinit var sharedPreferences: SharedPreferences
    var paused = true
    /**
     * Target coordinates passed as the last two arguments in updateQiblaDirection; the user fields
     * below are only starting values.
     */
    var kaabaLatitude: Double = 21.4225
    var kaabaLongitude: Double = 39.8262
    var userLatitude: Double = 32.4225
    var userLongitude: Double = 42.8262
    /**
     * Read from Settings.Secure.LOCATION_MODE, where 0 means location is off. If the setting is
     * missing, the earlier value stays, which is 0 on a new instance, so the GPS dialog is still
     * offered.
     */
    var locationMode = 0
    /**
     * Lives on the fragment instance, not the view, so the GPS prompt appears at most once per
     * instance even when the view is rebuilt.
     */
    var gpsDialogShown = false
    /**
     * Null until a load succeeds, and null again once the ad has shown or when the user has
     * purchased.
     */
    var interstitialAd: InterstitialAd? = null

    /**
     * Builds an untitled, cancelable dialog from compass_dialog. The window animation is set
     * before the content view, and the OK button is given ActionClickListener with this dialog.
     */
    fun showCompassDialog() {

        val dialog = Dialog(requireActivity())
        dialog.window!!.attributes.windowAnimations = R.style.DialogTheme
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.compass_dialog)
        val ok = dialog.findViewById<View>(R.id.ok) as Button
        ok.setOnClickListener(ActionClickListener(dialog))


        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Sends the same five arguments to whichever compass view is active. Note the inverted
     * mapping: digitalView false calls compassView.updateLocation, and true calls
     * compassViewClassic.setLocation.
     */
    fun updateQiblaDirection() {
        if (!digitalView) {
            binding.compassView.updateLocation(
                userLatitude,
                userLongitude,
                true,
                kaabaLatitude,
                kaabaLongitude
            )
        } else {
            binding.compassViewClassic.setLocation(
                userLatitude,
                userLongitude,
                true,
                kaabaLatitude,
                kaabaLongitude
            )
        }
    }

    /** Applies the current location as the first one is applied, dial included. */
    fun retryLocation() {
        compassVisible = true
        // Code 1 matches the observer registered on locationProvider in onCreateView, so the
        // current value takes the same path without waiting for a new emission. The value can be
        // null if nothing has been posted yet.
        StateObserver(this, 1).onChanged(viewModel.locationProvider.value)
    }

    companion object {
        const val ZERO = 0
    }


    /**
     * Depends on viewModel already being assigned; onCreateView sets it and also calls
     * setHasOptionsMenu. Each call adds one more cityName observer tied to the view lifecycle.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.main_menu, menu)
        viewModel.cityName.observe(viewLifecycleOwner, MenuObserver(menu))
    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The double-bang calls throw if the host is not an AppCompatActivity or has no support
        // action bar.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        (activity as AppCompatActivity?)!!.supportActionBar!!.show()

        binding = compassMainBinding(inflater)
        val application = requireNotNull(this.activity).application
        sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(requireActivity())
        // Read before the interstitial load starts, so the load callback can discard the ad for
        // paying users.
        purchased = sharedPreferences.getString("purchasedCo", "no") == "yes"
        setHasOptionsMenu(true)
        (activity as MainActivity).onMainFragmentCreated()
        digitalView = sharedPreferences.getBoolean("digitalView", false)

        // load the interstitial ad
        val adRequest = AdRequest.Builder().build()
        // The same adRequest object is used again for the banner further down.
        InterstitialAd.load(
            requireActivity(),
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("MainFragment", adError.message)
                    interstitialAd = null
                }

                override fun onAdLoaded(loadedAd: InterstitialAd) {
                    Log.d("MainFragment", "Ad was loaded.")
                    interstitialAd = loadedAd
                    // The ad is stored first and then cleared, so for purchased users the
                    // safe-call below attaches no callback.
                    if (purchased) {
                        interstitialAd = null
                    }
                    interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() {
                            Log.d("MainFragment", "Ad showed fullscreen content.")
                            // Cleared as soon as the ad is on screen, so one loaded ad can be
                            // shown at most once; nothing here loads another.
                            interstitialAd = null
                        }
                        override fun onAdDismissedFullScreenContent() {
                            Log.d("MainFragment", "Ad was dismissed.")
                        }
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.d("MainFragment", "Ad failed to show.")
                        }
                    }
                }
            })
        // Example: a stored value of 4 gives launchCount 5, and 5 is written back asynchronously
        // by apply.
        launchCount = sharedPreferences.getLong("launch_count_app", 0) + 1
        sharedPreferences.edit().putLong("launch_count_app", launchCount).apply()
        if (!digitalView) {
        binding.classicLayout.visibility = View.GONE
        binding.compassViewClassic.visibility = View.GONE
        binding.compassView.visibility = View.VISIBLE
        } else {
        binding.classicLayout.visibility = View.VISIBLE
        binding.compassView.visibility = View.GONE
        binding.compassViewClassic.visibility = View.VISIBLE
        }
        // The DAO is handed to ViewModelFactory. The factory is only used when this fragment has
        // no MainViewModel yet; otherwise the existing one is returned.
        val dataSource = LocationDatabase.companion.getInstance(application).placeDao()
        val context = requireContext()
        val activity = requireActivity()
        val lifecycle = lifecycle
        val viewModelFactory = ViewModelFactory(
            application, context, activity, dataSource, lifecycle
        )
        viewModel = ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java]
        // Reassigned on every view creation, so the view model always holds the current activity.
        viewModel.currentActivity = activity
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.adView.loadAd(adRequest)
        binding.adView.setAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
            }

            // The remove-ads layout appears only after a banner actually loads, and only for
            // non-purchasers.
            override fun onAdLoaded() {
                if (!purchased) {
                    binding.removeAdsLayout.visibility = View.VISIBLE
                }
            }

            override fun onAdOpened() {
                super.onAdOpened()
            }

            override fun onAdClosed() {
                super.onAdClosed()
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }

        })
        // Hides both views up front, and the onAdLoaded guard above keeps the layout hidden.
        if (purchased) {
            binding.adView.visibility = View.GONE
            binding.removeAdsLayout.visibility = View.GONE
        }
        binding.fab.setOnClickListener(ViewClickListener(this, 0))
        binding.optionButton.setOnClickListener(ButtonClickListener(this, 3))
        // UNDEFINED is handled the same as NO, giving the light theme. Only the view chosen by
        // digitalView is themed.
        when (resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
                if (digitalView) {
                    binding.compassViewClassic.setTheme(false)
                } else {
                    binding.compassView.setTheme(false)
                }
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                if (digitalView) {
                    binding.compassViewClassic.setTheme(true)
                } else {
                    binding.compassView.setTheme(true)
                }
            }
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                if (digitalView) {
                    binding.compassViewClassic.setTheme(false)
                } else {
                    binding.compassView.setTheme(false)
                }
            }
        }
        viewModel.compassEnabled.observe(viewLifecycleOwner, StateObserver(this, 3))
        // Enabled from the start, so it intercepts every back press. The work is posted to the
        // view's queue, and if the view is already gone the press is dropped.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                view?.post(BackPressRunnable(this@MainFragment))
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, backPressedCallback as OnBackPressedCallback
        )
        // Defaults to true. When false, the destination label and the location name are hidden as
        // well.
        val qibla = sharedPreferences.getBoolean("qiblaS", true)
        if (!digitalView) {
            binding.compassView.setTrShow(qibla)
        } else {
            binding.compassViewClassic.setTrShow(qibla)
        }
        if (!qibla) {
            binding.txtDestinationLabel.visibility = View.GONE
            binding.locationNameText.visibility = View.GONE
        }
        // ValueObserver and StateObserver instances are told apart only by their integer codes, so
        // a code must match the handling expected for each stream.
        viewModel.cityText.observe(viewLifecycleOwner, ValueObserver(this, 1))
        viewModel.selectedPlace.observe(viewLifecycleOwner, StateObserver(this, 4))
        binding.rateImage.setOnClickListener(ButtonClickListener(this, 4))
        viewModel.solarTimeB.observe(viewLifecycleOwner, StateObserver(this, 5))

        viewModel.solarTimeA.observe(viewLifecycleOwner, ValueObserver(this, 2))

        viewModel.headingLive.observe(viewLifecycleOwner, StateObserver(this, 6))
        viewModel.calibrationProgress.observe(viewLifecycleOwner, ValueObserver(this, 3))
        viewModel.bearingText.observe(viewLifecycleOwner, ValueObserver(this, 0))
        viewModel.magneticText.observe(viewLifecycleOwner, StateObserver(this, 0))
        binding.removeAdsLayout.setOnClickListener(ButtonClickListener(this, 0))
        viewModel.locationProvider.observe(viewLifecycleOwner, StateObserver(this, 1))
        // Each refreshLive emission reapplies the current location through retryLocation.
        viewModel.refreshLive.observe(viewLifecycleOwner) { retryLocation() }
        try {
            locationMode = Settings.Secure.getInt(requireActivity().contentResolver,
                Settings.Secure.LOCATION_MODE)
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
        // Shows gps_dialog with OK handled by DialogActionListener and Dismiss by the aliased
        // ActionClickListener. The flag is set even if the user cancels.
        if (locationMode == 0 && !gpsDialogShown) {
            val dialogActivity = requireActivity()
            val dialog = Dialog(dialogActivity)
            dialog.window!!.attributes.windowAnimations = R.style.DialogTheme
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.gps_dialog)
            (dialog.findViewById<View>(R.id.ok) as Button)
                .setOnClickListener(DialogActionListener(dialogActivity, dialog))
            (dialog.findViewById<View>(R.id.dismiss) as Button)
                .setOnClickListener(DismissClickListener(dialog))
            if (!dialog.isShowing) {
                dialog.show()
            }
            gpsDialogShown = true
        }
        with(binding) {

            // The two compass views use different listener classes with the same code 1.
            compassViewClassic.setOnClickListener(ButtonClickListener(this@MainFragment, 1))

            compassView.setOnClickListener(ViewClickListener(this@MainFragment, 1))

        }
        // Only records that the first run has happened; the flag is not acted on here.
        if (sharedPreferences.getBoolean("firstRunMain", true)) {
            sharedPreferences.edit().putBoolean("firstRunMain", false).apply()
        }
        binding.extraButton.setOnClickListener(ButtonClickListener(this, 2))
        viewModel.flagLive.observe(viewLifecycleOwner, StateObserver(this, 2))
        return binding.root
    }

    /**
     * Navigates to the destination whose id matches the menu item id, and falls back to super if
     * there is no match.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val navController = this.requireView().findNavController()
        return NavigationUI.onNavDestinationSelected(item, navController) ||
                super.onOptionsItemSelected(item)
    }


    /**
     * mySensorManager being null throws inside the try, and the error is logged under the
     * "MainView" tag instead of crashing the fragment.
     */
    override fun onPause() {
        super.onPause()
        paused = true
        try {
            // Unregisters the view model itself, since it is the sensor listener.
            viewModel.mySensorManager!!.unregisterListener(viewModel)
        } catch (e: Exception) {
            ErrorLogger.logError(e, "MainView")
        }
        if (!digitalView) {
            binding.compassView.onPause()
        } else {
            binding.compassViewClassic.onPause()
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs before the visible compass view resumes, mirroring onPause, which unregisters
        // before pausing the view.
        viewModel.sensorOn()
        if (!digitalView) {
            binding.compassView.onResume()
        } else {
            binding.compassViewClassic.onResume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Any exception from remove is swallowed. The callback is also tied to
            // viewLifecycleOwner when it is added.
            backPressedCallback?.remove()
        } catch (exception: Exception) {
        }
    }


    /**
     * Inflates with a null parent and attachToParent false, so the root's XML layout params are
     * not resolved against a container. The caller returns the root from onCreateView.
     */
    private fun compassMainBinding(inflater: LayoutInflater): CompassMainBinding {
        return CompassMainBinding.inflate(
            inflater, null, false

        )
    }
}
