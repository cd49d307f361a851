/*
 * Shows a full-screen splash view with the action bar hidden, and sets splashDone from false to
 * true after a 2.5-second delay. A MultiCallback built from this fragment observes splashDone for
 * as long as the view exists, so it receives the current value once active and then the change to
 * true.
 */
package com.pridatra.app.compass.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import app.compass.binding.IconTextBindingBase
import app.database.MultiCallback
import com.pridatra.app.compass.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashFragment : Fragment() {
    lateinit var binding: IconTextBindingBase
    /**
     * Set false in onCreateView and true when the delay ends; every write runs on the main thread.
     */
    val splashDone = MutableLiveData<Boolean>()

    companion object {
        const val DEFAULT_VALUE = 0
    }


    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?,
        bundle: Bundle?
    ): View? {


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, group, false, null)
        // The lifecycle owner lets binding expressions in the layout observe LiveData.
        binding.lifecycleOwner = this

        PreferenceManager.getDefaultSharedPreferences(activity!!)
        // The flag is set on the activity's window, so it applies to the whole activity and not
        // only to this view.
        requireActivity().getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        // Both !! throw if the activity is not an AppCompatActivity or has no support action bar.
        val actionBar = (activity as AppCompatActivity?)!!.supportActionBar!!
        actionBar.hide()





        splashDone.value = false
        // Dispatchers.Main lets the coroutine set .value directly. GlobalScope is bound to no
        // lifecycle, so the flip to true happens after 2500 ms even if the view is gone by then.
        GlobalScope.launch(Dispatchers.Main) {
            delay(2500)
            splashDone.value = true
        }
        // viewLifecycleOwner removes the observer when the view is destroyed, so MultiCallback
        // gets no values after that.
        splashDone.observe(viewLifecycleOwner, MultiCallback(this))

        return binding.root
    }
}
