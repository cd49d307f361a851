/*
 * Listens to the main screen's LiveData, one instance per source, picked by caseIndex: 0 to 5
 * handle field strength, user location, the buy flag, compass availability, the chosen destination
 * and the moon phase, and any other index handles the heading. Each branch casts the untyped value
 * to what its source sends and writes into MainFragment's fields and binding, so branches share
 * fragment state: compassVisible and paused gate location updates, threshold and locationSetting
 * place the target arrow, and adShown and adHidden keep one-off effects from repeating. It is also
 * a task completion listener that records that a review was asked for.
 */
package app.compass.main

import android.Manifest
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.ads.CalibrationDialog
import app.catalog.DialogActionListener
import app.catalog.DialogOptionListener
import app.compass.location2.ActionClickListener2
import app.database.ReviewTaskListener
import app.places.PlaceData
import app.ui.LocationModel
import taskutil.TaskCompletionSource
import taskutil.Tasks
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.tasks.TaskExecutors
import com.pridatra.app.compass.R
import componentutil.ComponentStates
import destination.DestinationModel
import review.ReviewCallback
import review.ReviewException
import review.ReviewManager
import kotlinx.coroutines.launch
import tasks.CompletionListenerEntry
import tasks.OnCompleteListener
import tasks.Task

class StateObserver(
    val fragment: MainFragment,
    val caseIndex: Int
) : Observer<Any?>, OnCompleteListener<Any?> {

    /**
     * Sets the key case 3 reads before asking for a review, so once this runs no later launch asks
     * again.
     */
    override fun onReviewFlowComplete(task: Task<Any?>) {
        fragment.sharedPreferences.edit().putBoolean("dontshowAgain", true).apply()
    }

    override fun onChanged(value: Any?) {
        when (caseIndex) {
            0 -> {
                // The field arrives as a whole-number string; toInt throws NumberFormatException
                // on anything else, such as "45.3", and this branch has no catch.
                val mag = value as String?
                if (mag != null) {
                    fragment.binding.magneticFieldText.text = "$mag µT"
                    // True from 100 µT up, e.g. 100 gives true and 99 false.
                    fragment.tutorialShown = mag.toInt() >= 100
                    val field = mag.toInt()
                    // Bands are checked from the top: above 120 red, 61 to 120 yellow, 36 to 60
                    // the normal card; at 35 or below the earlier background stays, e.g. 30 after
                    // 70 keeps yellow.
                    if (field > 120) {
                        fragment.binding.fieldLayout.setBackgroundResource(R.drawable.field_back_red)
                    } else if (field > 60) {
                        fragment.binding.fieldLayout.setBackgroundResource(R.drawable.field_back_yellow)
                    } else if (field > 35) {
                        fragment.binding.fieldLayout.setBackgroundResource(R.drawable.card_back_ui)
                    }
                }
            }
            1 -> {
                val location = value as LocationModel?
                try {
                    // Both flags are cleared after one update, so a location is applied only after
                    // a pause, a new destination or a refresh. A null location throws at location!!,
                    // and the catch below logs it.
                    if (fragment.paused || fragment.compassVisible) {
                        fragment.userLatitude = location!!.latitude
                        fragment.userLongitude = location.longitude
                        fragment.viewModel.onLocationChange()
                        fragment.paused = false
                        fragment.updateQiblaDirection()
                        fragment.compassVisible = false
                    }
                } catch (e: Exception) {
                    Log.e("Qibla", e.message.toString())
                }
            }
            2 -> {
                val isLT = value as Boolean?
                if (isLT == true) {
                    NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_mainFragment_to_buyFragment, Bundle(), null)
                    // Resetting to null matters because LiveData hands its last value to an
                    // observer that starts again, e.g. when coming back from the buy screen; a
                    // lingering true would navigate straight back.
                    fragment.viewModel.flagLive.value = null
                }
            }
            3 -> {
                // The cast is non-null, so a null value throws here; false means the compass can't
                // be used.
                fragment.active = value as Boolean
                if (!fragment.active) {
                    fragment.binding.rateImage.visibility = View.GONE
                    // adHidden lets the no-compass dialog appear at most once for this fragment,
                    // and only while fine location is granted.
                    if (!fragment.adHidden &&
                        ContextCompat.checkSelfPermission(
                            fragment.requireActivity(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        val dialogFactory = DestinationModel(fragment.requireActivity())
                        val dialog = dialogFactory.dialog
                        dialog.window!!.attributes.windowAnimations = R.style.DialogTheme
                        // Android requires requestWindowFeature before setContentView; called
                        // after it, it throws.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setCancelable(false)
                        dialog.setContentView(R.layout.no_compass)
                        dialog.findViewById<Button>(R.id.ok)!!.setOnClickListener(ActionClickListener2(dialogFactory))
                        if (!dialog.isShowing) dialog.show()
                        fragment.adHidden = true
                    }
                    fragment.binding.degreeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                    fragment.binding.compassViewClassic.blueColor = true
                } else {
                    val showDialog = fragment.sharedPreferences.getBoolean("dontshowAgain", false)
                    val disableBuy = fragment.sharedPreferences.getBoolean("dontshowagain", false)
                    // The review is asked for from the fourth launch on, until onReviewFlowComplete
                    // sets this key.
                    if (!showDialog && fragment.launchCount >= 4) {
                        val context = fragment.requireContext()
                        val packageManager = context.packageManager
                        val packageName = context.packageName
                        ComponentStates.setEnabled(
                            packageManager,
                            ComponentName(
                                packageName,
                                "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"
                            ),
                            1
                        )
                        val appContext = context.applicationContext ?: context
                        val reviewInfo = CalibrationDialog(ReviewManager(appContext))
                        val manager = reviewInfo.primary as ReviewManager
                        val logger = ReviewManager.logger
                        logger.log(4, "requestInAppReview (%s)", arrayOf<Any?>(manager.packageName))
                        val result: Task<*>
                        // With no service connection the request fails at once with
                        // ReviewException; that failed task goes to the same listener as a real
                        // answer.
                        if (manager.serviceConnection == null) {
                            logger.log(
                                6,
                                "Play Store app is either not installed or not the official version",
                                arrayOf<Any?>()
                            )
                            result = Tasks.forException(ReviewException())
                        } else {
                            val source = TaskCompletionSource(6)
                            manager.serviceConnection.post(ReviewCallback(manager, source, source))
                            result = source.task as Task<*>
                        }
                        val listener = ReviewTaskListener(reviewInfo, fragment)
                        // The listener is registered with the main-thread executor, so both the
                        // failed task and the posted one report through ReviewTaskListener on the
                        // main thread.
                        result.listeners.add(CompletionListenerEntry(TaskExecutors.MAIN_THREAD, listener))
                        result.flushListeners()
                    }
                    // Builds the buy dialog only while the stored flag is set, nothing is
                    // purchased and launchCount is below 6, e.g. on launches 0 to 5; its set
                    // button raises flagLive, which case 2 turns into navigation to the buy
                    // screen.
                    if (disableBuy && !fragment.purchased && fragment.launchCount < 6) {
                        val dialog = android.app.Dialog(fragment.requireActivity())
                        fragment.context?.let { ctx -> AlertDialog.Builder(ctx) }
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setCancelable(true)
                        dialog.setContentView(R.layout.buy_dialog)
                        dialog.findViewById<Button>(R.id.set)!!.setOnClickListener(BuyDialogClickListener(fragment, dialog, 0))
                        dialog.findViewById<LottieAnimationView>(R.id.mag_image)!!.setOnClickListener(DialogActionListener(fragment, dialog))
                        dialog.findViewById<Button>(R.id.no)!!.setOnClickListener(DialogOptionListener(fragment, dialog))
                        dialog.findViewById<Button>(R.id.cancel)!!.setOnClickListener(BuyDialogClickListener(fragment, dialog, 1))
                        // The stored "disableBuy" value is read, but the dialog is kept hidden regardless
                        fragment.sharedPreferences.getBoolean("disableBuy", false)
                        val preventBuy = true
                        if (!preventBuy) dialog.show()
                    }
                }
            }
            4 -> {
                val place = value as PlaceData?
                if (place != null) {
                    fragment.kaabaLatitude = place.latitude
                    fragment.kaabaLongitude = place.longitude
                    // compassVisible lets the next location through case 1, so the bearing is
                    // worked out again from the user's latest position.
                    fragment.compassVisible = true
                    // A place whose city is the literal "not set" is labelled by its country, e.g.
                    // city "not set" and country "Egypt" shows Egypt.
                    if (place.city == "not set") {
                        fragment.viewModel.setDestination(place.latitude, place.longitude, place.country); fragment.updateQiblaDirection()
                    } else {
                        fragment.viewModel.setDestination(place.latitude, place.longitude, place.city); fragment.updateQiblaDirection()
                    }
                } else {
                    // A null place turns the dial to the Kaaba and starts a coroutine on the
                    // sensor scope, which does the same for the label and the bearing.
                    fragment.kaabaLatitude = 21.4225
                    fragment.kaabaLongitude = 39.8262
                    fragment.updateQiblaDirection()
                    fragment.viewModel.sensorScope.launch(block = OnNewPlaceCoroutine(fragment.viewModel))
                }
            }
            5 -> {
                val phase = (value as Int?)?.toFloat()
                if (phase != null) {
                    // Both dial styles get the same phase, so the hidden one is already current
                    // when the user switches.
                    fragment.binding.compassView.setMoon(phase)
                    fragment.binding.compassViewClassic.setMoon(phase)
                }
            }
            else -> {
                val azimuth = value as Float?
                if (azimuth != null) {
                    // Only the dial style in use follows the heading; digitalView picks which one.
                    if (!fragment.digitalView) {
                        fragment.binding.compassView.bearing = -azimuth
                        fragment.binding.compassView.angle = -azimuth
                    } else {
                        fragment.binding.compassViewClassic.bearing = -azimuth
                        fragment.binding.compassViewClassic.angle = -azimuth
                    }
                    // toInt cuts toward zero and a negative value gets 360 added, e.g. -30.7
                    // becomes -30 and then 330.
                    fragment.locationSetting = azimuth.toInt()
                    if (fragment.locationSetting < 0) {
                        fragment.locationSetting += 360
                    }
                    fragment.binding.degreeText.text = fragment.locationSetting.toString() + "°"
                    // The target arrow turns to threshold minus heading, e.g. threshold 120 and
                    // heading 330 give -210 degrees, which on screen is the same as 150.
                    fragment.binding.imageDestination.rotation =
                        (-fragment.locationSetting + fragment.threshold).toFloat()

                    // An 80 ms vibration fires on the exact target degree; adShown then blocks
                    // repeats until the heading leaves the target by more than five degrees, so
                    // hovering near the target buzzes once.
                    if (fragment.locationSetting == fragment.threshold) {
                        if (fragment.adShown) return
                        val vibrator = fragment.requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        // VibrationEffect exists from API 26; older versions use the millisecond
                        // overload.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(VibrationEffect.createOneShot(80, VibrationEffect.DEFAULT_AMPLITUDE))
                        } else {
                            vibrator.vibrate(80)
                        }
                        fragment.adShown = true
                    } else {
                        val lower = fragment.locationSetting
                        val upper = fragment.locationSetting
                        // Within five degrees of the target the state is left unchanged
                        if (upper <= fragment.threshold + 5 && lower >= fragment.threshold - 5) return
                        fragment.adShown = false
                    }
                }
            }
        }
    }
}
