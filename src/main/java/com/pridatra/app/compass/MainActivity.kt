/*
 * Hosts the app's navigation. It shows the splash, applies the saved language, inflates the drawer
 * layout, and wires the toolbar and drawer menu to the navigation controller. It asks for location
 * permission on create and, when refused, shows a snackbar with a settings action. Ads and the
 * update check start once per activity instance, when the compass page calls
 * onMainFragmentCreated. The update manager and install listener are built lazily for other code
 * to use; update and location-settings results come back through onActivityResult under the
 * companion's codes.
 */
package com.pridatra.app.compass

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.preference.PreferenceManager
import app.compass.ui.ActionClickListener
import app.compass.ui.BooleanFalseProvider
import app.compass.ui.DelayedInitCoroutine
import app.compass.ui.DrawerLockListener
import app.compass.ui.MainActivityViewModel
import app.compass.ui.MainActivityViewModelFactory
import app.compass.ui.ReturnFalseLambda
import appupdate.UpdateManager
import binding.ActivityMainBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import listeners.PreferenceChangeListener
import splash.SplashController
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding
    lateinit var drawerLayout: DrawerLayout
    lateinit var navController: NavController
    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var viewModel: MainActivityViewModel

    // Ads and the update check start once, when the compass page first shows.
    private var delayedInitDone = false

    /**
     * Created on the first call to getAppUpdateManager, then reused for this activity's life.
     */
    private val updateManager by lazy { UpdateManager(AppUpdateManagerFactory.create(this)) }

    // The update check registers this listener when it starts a flexible update.
    @JvmField
    val installStateListener: Lazy<InstallStateListener> = lazy { InstallStateListener(this) }

    companion object {
        /**
         * Request codes. Permission results arrive with 100 and activity results with 101 or 1999;
         * the handlers below ignore any other code.
         */
        const val LOCATION_PERMISSION_REQUEST = 100
        const val LOCATION_SETTINGS_REQUEST = 101
        const val UPDATE_REQUEST = 1999
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        SplashController.install(this).setKeepOnScreenCondition(BooleanFalseProvider(ReturnFalseLambda.INSTANCE))
        super.onCreate(savedInstanceState)
        // the language chosen in Settings, as its change listener applies it
        PreferenceManager.getDefaultSharedPreferences(this).getString("language1", null)
            ?.let { PreferenceChangeListener.applyLanguage(this, it) }
        // Runs after the language step, so anything that step changed is in place before the
        // layout's views are created.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        drawerLayout = binding.drawerLayout

        // The host fragment is created by the inflated layout, so it can be found right after
        // setContentView. The cast fails if that id holds another fragment type.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // Both destinations count as top level: they show the drawer icon instead of an Up arrow,
        // and Up from them opens the drawer.
        appBarConfiguration = AppBarConfiguration.Builder(R.id.splashFragment, R.id.mainFragment)
            .setOpenableLayout(drawerLayout)
            .build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        // Drawer menu items navigate to the destinations with matching ids, and the current
        // destination's item is checked.
        NavigationUI.setupWithNavController(binding.navView, navController)
        navController.addOnDestinationChangedListener(DrawerLockListener(this))

        // Scoped to this activity, so the same model survives a configuration change; the factory
        // also receives this activity.
        viewModel = ViewModelProvider(this, MainActivityViewModelFactory(application, this))[MainActivityViewModel::class.java]

        // Called on every create; the check inside skips the request once fine location is
        // granted.
        requestLocationPermission()
    }

    fun getAppUpdateManager(): UpdateManager = updateManager

    // Called by the compass page once its view exists.
    fun onMainFragmentCreated() {
        // Prevents a repeat when the compass page is created again, for example after navigating
        // back to it. A new activity instance starts with the flag false again.
        if (!delayedInitDone) {
            delayedInitDone = true
            delayedInit(this)
        }
    }

    // Initializes Mobile Ads, then checks for an app update (DelayedInitCoroutine).
    private fun delayedInit(context: Context) {
        // lifecycleScope cancels this work if the activity is destroyed first.
        lifecycleScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, DelayedInitCoroutine(context, this, null) as suspend CoroutineScope.() -> Unit)
    }

    private fun requestLocationPermission() {
        // Only fine location is checked, but fine and coarse are both requested, so the user may
        // grant coarse alone.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                LOCATION_PERMISSION_REQUEST
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The snackbar appears only when the result is empty, as when the dialog is cancelled, or
        // when nothing was granted. For example, coarse granted with fine refused shows nothing.
        if (requestCode == LOCATION_PERMISSION_REQUEST &&
            (grantResults.isEmpty() || grantResults.all { it != PackageManager.PERMISSION_GRANTED })
        ) {
            // Without the permission the target arrow and the location stay off; the action opens
            // this app's settings, where it can be granted.
            Snackbar.make(binding.viewSnack, R.string.permission_denied, Snackbar.LENGTH_LONG)
                .setAction(R.string.permission_settings, ActionClickListener(this, 1))
                .show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code falls through with nothing done.
        when (requestCode) {
            // The location settings dialog started by the location check.
            LOCATION_SETTINGS_REQUEST -> if (resultCode != Activity.RESULT_OK) {
                Log.i("MainActivity", "Location settings were not changed.")
            }
            // The in-app update flow.
            UPDATE_REQUEST -> if (resultCode != Activity.RESULT_OK) {
                Log.e("MainActivity", "Update flow failed! Result code: $resultCode")
            }
        }
    }

    /**
     * Up is tried through the navigation controller first, which also opens the drawer on
     * top-level pages; if it handles nothing, the default runs.
     */
    override fun onSupportNavigateUp(): Boolean =
        NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
}
