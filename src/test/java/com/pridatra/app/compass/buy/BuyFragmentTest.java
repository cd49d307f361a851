/*
 * Opens BuyFragment from a real MainActivity and checks its unpaid and paid views, what a buy
 * attempt and a restore do, and how an owned purchase's signature is judged. Whether the app is
 * bought shows only through the purchasedCo preference, which each test reads back with "no" as
 * the fallback. Owned purchases are preset through BillingClient.setOwnedPurchasesForTest, and the
 * @After step resets them to none so that one test's purchase does not carry into the next. Each
 * test builds one activity and can navigate to the buy screen several times on it.
 */
package com.pridatra.app.compass.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.pridatra.app.compass.MainActivity;
import com.pridatra.app.compass.R;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.time.Duration;
import java.util.Base64;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import verification.PurchaseVerifier;

/** The buy screen against the unpaid billing stand-in, opened from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class BuyFragmentTest {
    /**
     * These are the application's default preferences; purchasedCo is written as yes to mark the
     * app paid and read with "no" as the fallback.
     */
    private final SharedPreferences preferences =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private MainActivity activity;

    @After
    public void ownNothing() {
        BillingClient.setOwnedPurchasesForTest(Collections.emptyList());
    }

    private BuyFragment openBuy() {
        // The activity is built once per test and reused, so a second openBuy navigates again on
        // the same activity.
        if (activity == null) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.buyFragment);
        // Idling lets the new buy screen bind its views and connect to billing before it is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return (BuyFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void showsTheBuyStateAndThePurchasedStateOnceMarkedPaid() {
        BuyFragment unpaid = openBuy();
        assertTrue(unpaid.binding.buyButton.isEnabled());
        assertEquals("Buy the pro version", unpaid.binding.buyButton.getText().toString());
        assertEquals(View.GONE, unpaid.binding.purchasedView.getVisibility());

        // The buy screen is opened again after the preference changes, so the paid state is
        // checked on a freshly created view.
        preferences.edit().putString("purchasedCo", "yes").commit();
        BuyFragment paid = openBuy();
        assertFalse(paid.binding.buyButton.isEnabled());
        assertEquals("Purchased", paid.binding.buyButton.getText().toString());
        assertEquals(View.VISIBLE, paid.binding.purchasedView.getVisibility());
    }

    @Test
    public void buyEndsUnpaidWithItsMessageAndRestoreFindsNothing() {
        BuyFragment fragment = openBuy();
        // With no billing flow to go through, the click ends with the Canceled toast and leaves
        // the preference unset.
        fragment.binding.buyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Canceled", ShadowToast.getTextOfLatestToast());
        assertEquals("no", preferences.getString("purchasedCo", "no"));

        int toasts = ShadowToast.shownToastCount();
        // Restore (the action button) with nothing owned shows no toast at all and marks nothing
        // paid.
        fragment.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals("no", preferences.getString("purchasedCo", "no"));
    }

    @Test
    public void aPurchaseIsRefusedWithThePlaceholderKeyAndAcceptedOnlyWithItsSigningKey() throws Exception {
        // A new 2048-bit RSA pair signs the purchase JSON with SHA1withRSA, and the signature is
        // base64-encoded; this is the form PurchaseVerifier checks.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        String json = "{\"productId\":\"pro_version_com\",\"purchaseState\":0,\"purchaseToken\":\"token\",\"acknowledged\":true}";
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(json.getBytes(StandardCharsets.UTF_8));
        String signature = Base64.getEncoder().encodeToString(signer.sign());
        // Set before the buy screen opens, so the owned purchase is already there when billing
        // connects.
        BillingClient.setOwnedPurchasesForTest(Collections.singletonList(new Purchase(json, signature)));

        // The owned purchase found on connecting fails the app's placeholder key.
        BuyFragment fragment = openBuy();
        assertEquals("Error : invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertEquals("no", preferences.getString("purchasedCo", "no"));
        // ITEM_ALREADY_OWNED re-reads the owned in-app purchase and checks it again.
        int toasts = ShadowToast.shownToastCount();
        fragment.f(new c3.e_2(7), null);
        // Exactly one more toast follows the call, with the same error, and nothing is marked
        // paid.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Error : invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertEquals("no", preferences.getString("purchasedCo", "no"));

        // getEncoded gives the X.509 form of the public key, and base64 of it is what
        // verifyPurchase takes as its key.
        String publicKey = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
        assertTrue(PurchaseVerifier.verifyPurchase(publicKey, json, signature));
        // Changing the token changes the signed bytes, so the same signature no longer matches.
        assertFalse(PurchaseVerifier.verifyPurchase(publicKey, json.replace("token", "other"), signature));
    }
}
