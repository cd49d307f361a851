/*
 * Routes clicks from several screens and dialogs through one View.OnClickListener. Each
 * constructor stores one target and a numeric kind, and onClick dispatches on kind to a matching
 * private handler. The handlers save a new place, check in-app purchases, open the catalog or fall
 * back to a rewarded ad or a purchase dialog, or dismiss a dialog.
 */
package app.compass.location2

import android.app.Dialog
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.ads.CalibrationDialog
import app.catalog.DialogActionListener
import app.catalog.DialogExitListener
import app.catalog.DialogOptionListener
import app.catalog.RewardObserver
import app.navigation.CatalogDirections
import com.airbnb.lottie.LottieAnimationView
import com.pridatra.app.compass.R
import com.pridatra.app.compass.addLocation.AddLocationFragment
import com.pridatra.app.compass.buy.BuyFragment
import com.pridatra.app.compass.catalog.CatalogFragment
import destination.DestinationModel

class ActionClickListener2: View.OnClickListener
{

    // Exactly one of these six references is non-null: the one matching kind, which runs from 0 to
    // 5.
    private val fragment1: AddLocationFragment?
    private val fragment2: BuyFragment?
    private val fragment3: CatalogFragment?
    private val dialog1: CalibrationDialog?
    private val dialog2: Dialog?
    private val model: DestinationModel?
    private val kind: Int

    constructor(fragment: AddLocationFragment)
    {
        fragment1 = fragment
        kind = 0
        fragment2 = null
        fragment3 = null
        dialog1 = null
        dialog2 = null
        model = null
    }

    constructor(fragment: BuyFragment)
    {
        fragment2 = fragment
        kind = 1
        fragment1 = null
        fragment3 = null
        dialog1 = null
        dialog2 = null
        model = null
    }

    constructor(fragment: CatalogFragment)
    {
        fragment3 = fragment
        kind = 2
        fragment1 = null
        fragment2 = null
        dialog1 = null
        dialog2 = null
        model = null
    }

    constructor(dialog: CalibrationDialog)
    {
        dialog1 = dialog
        kind = 3
        fragment1 = null
        fragment2 = null
        fragment3 = null
        dialog2 = null
        model = null
    }

    constructor(dialog: Dialog)
    {
        dialog2 = dialog
        kind = 4
        fragment1 = null
        fragment2 = null
        fragment3 = null
        dialog1 = null
        model = null
    }

    constructor(model: DestinationModel)
    {
        this.model = model
        kind = 5
        fragment1 = null
        fragment2 = null
        fragment3 = null
        dialog1 = null
        dialog2 = null
    }

    override fun onClick(view: View?)
    {
        // kind is set by the constructor that created this listener
        when (kind)
        {
            0 -> add()
            1 -> buy()
            2 -> catalog()
            3 -> calibration()
            4 -> buyDialog()
            5 -> previewBuy()
        }
    }

    private fun add()
    {
        // The cast throws if the field is null and otherwise smart-casts it, so the lines below
        // need no null checks.
        fragment1 as AddLocationFragment
        // Saves only when both a name and an address are set, and either way a toast reports the
        // outcome.
        val toast = if (fragment1.selectedName.isNotEmpty() && fragment1.address.isNotEmpty()) {
            fragment1.viewModel.onNewPlace(fragment1.cameraTarget, fragment1.selectedName, fragment1.address, fragment1.selectedDescription)
            Toast.makeText(fragment1.requireContext(), fragment1.getString(R.string.successful), Toast.LENGTH_LONG)
        } else Toast.makeText(fragment1.requireContext(), fragment1.getString(R.string.enter_address), Toast.LENGTH_SHORT)
        toast.show()
    }

    private fun buy()
    {
        fragment2 as BuyFragment
        // Queries owned in-app purchases and treats a null list as empty, so with no purchases no
        // toast appears at all.
        fragment2.billingClient!!.queryPurchases("inapp").purchasesList.orEmpty().forEach { i ->
            i.skus.forEach {
                if (it == "pro_version_com") {
                    // Records the pro purchase in preferences, and apply writes it asynchronously.
                    fragment2.preferences!!.edit().putString("purchasedCo", "yes").apply()
                }
                // Shows one toast per SKU of each purchase, so several purchases show several
                // toasts.
                Toast.makeText(fragment2.activity, if (it == "pro_version_com") "Done" else "Didn't find!", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun catalog()
    {
        fragment3 as CatalogFragment
        // The order matters: a purchase opens the next screen, otherwise a loaded rewarded ad is
        // shown, otherwise the purchase dialog below opens.
        if (fragment3.purchased) NavHostFragment.findNavController(fragment3).navigate(CatalogDirections.nextAction()) else if (fragment3.rewardedAd != null) fragment3.rewardedAd!!.show(fragment3.requireActivity(), RewardObserver(fragment3, 1)) else {
            Log.d("CatalogFragment", "The rewarded ad wasn't ready yet.")
            Dialog(fragment3.requireActivity()).apply {
                // The builder is created but never used
                fragment3.context?.let { AlertDialog.Builder(it) }
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCancelable(true)
                // The content must be set before findViewById, or the lookups return null and the
                // !! throws.
                setContentView(R.layout.buy_dialog)
                // The set and cancel buttons share DialogOptionListener and are told apart by the
                // values 0 and 1.
                findViewById<Button>(R.id.set)!!.setOnClickListener(DialogOptionListener(fragment3, this, 0))
                findViewById<LottieAnimationView>(R.id.mag_image)!!.setOnClickListener(DialogExitListener(fragment3, this))
                findViewById<Button>(R.id.no)!!.setOnClickListener(DialogActionListener(fragment3, this))
                findViewById<Button>(R.id.cancel)!!.setOnClickListener(DialogOptionListener(fragment3, this, 1))
                show()
            }
        }
    }

    // Assumes that the calibration dialog's secondary holds a Dialog, otherwise the cast throws.
    private fun calibration()
    {
        (dialog1!!.secondary as Dialog).dismiss()
    }

    private fun buyDialog()
    {
        // dialog2 is never null here, since kind 4 comes only from the Dialog constructor.
        dialog2?.dismiss()
    }

    private fun previewBuy()
    {
        // Any failure, including a missing or non-Dialog model.dialog, is logged under "No
        // compass" instead of crashing the click.
        try {
            (model!!.dialog as Dialog).dismiss()
        } catch (e: Exception) {
            Log.e("No compass", "${e.message}")
        }
    }

}
