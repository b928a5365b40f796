/*
 * Splash activity that shows a three-second progress bar while it asks Google Play Billing whether
 * a subscription is owned. It then opens either the cover activity or the tobind purchase screen.
 * The billing connection starts right after the timer. If the purchases query finds an owned
 * subscription before the timer ends, the DNS flag is set and picks cover. A reply that arrives
 * after the timer finishes has no effect on the route.
 */
package evsavo.navigator.floodwate.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import evsavo.navigator.floodwate.cover
import evsavo.navigator.floodwate.databinding.ArtsamFragmentSplashBinding

class duvet : AppCompatActivity(),
	BillingClientStateListener,
	PurchasesResponseListener,
	PurchasesUpdatedListener
{
	// Only onQueryPurchasesResponse sets this. onFinish reads it once to choose the next screen.
	var DNS = false;
	private lateinit var binding: ArtsamFragmentSplashBinding
	private lateinit var billingClient: BillingClient

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ArtsamFragmentSplashBinding.inflate(layoutInflater)

		startSplashTimer()

		setContentView(binding.root)

		billingClient = BillingClient.newBuilder(this)
			.enablePendingPurchases().setListener(this).build()

		billingClient.startConnection(this)
	}

	private fun startSplashTimer() {
		val splashTimeMs = 3000
		// Ticks every 10 ms across 3000 ms.
		object : CountDownTimer(splashTimeMs.toLong(), 10) {
			override fun onTick(millisUntilFinished: Long) {
				// With 1500 ms left, (3000 − 1500) / 3000 × 100 = 50, so the bar shows 61. The +11
				// offset makes the bar start near 11 rather than 0.
				val percent = (((splashTimeMs - millisUntilFinished) / splashTimeMs.toFloat()) * 100.0).toInt()
				binding.progressBarSplash.progress = percent + 11
			}

			override fun onFinish() {
				billingClient.endConnection();
				if(DNS)
				{
					val mainPage = Intent(this@duvet, cover::class.java)
					startActivity(mainPage);
					finish();
				}else{
					val mainPage = Intent(this@duvet, tobind::class.java)
					startActivity(mainPage);
					finish();
				}
			}
		}.start()
	}

	override fun onBillingSetupFinished(billingResult: BillingResult) {

		if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK){
			// SUBS limits the query to subscriptions. The answer arrives in
			// onQueryPurchasesResponse because this activity is passed as the listener.
			billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, this);
		}
	}

	override fun onQueryPurchasesResponse(
		billingResult: BillingResult,
		purchases: MutableList<Purchase>
	) {
		if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK){
			for (purchase in purchases){
				// Only purchases for this app's package in the PURCHASED state count, so pending
				// purchases leave DNS false.
				if(purchase.packageName == this.packageName
					&& purchase.purchaseState == Purchase.PurchaseState.PURCHASED){
					DNS = true;
				}
			}

		}
	}

	override fun onBillingServiceDisconnected() {

	}

	override fun onPurchasesUpdated(
		billingResult: BillingResult,
		purchases: MutableList<Purchase>?
	) {

	}
}
