/*
 * Subscription paywall that plays a looping intro video and loads store details for the single
 * subscription id held in bolt. It shows that price in the offer text and starts the purchase flow
 * when katana is tapped. Once Google Play Billing connects, it checks for an owned subscription
 * and opens cover if one is found. A new purchase is acknowledged, and a successful
 * acknowledgement also opens cover. The privacy and terms views open links from string resources.
 */
package evsavo.navigator.floodwate.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import evsavo.navigator.floodwate.R
import evsavo.navigator.floodwate.cover
import evsavo.navigator.floodwate.databinding.PochmelBinding

class tobind : AppCompatActivity() {
	private lateinit var billingClient: BillingClient
    private lateinit var binding: PochmelBinding
    /**
     * Filled by the SKU details query. The buy click launches the billing flow only when this is
     * non-null; otherwise it shows a toast.
     */
    var smeellPur: SkuDetails? = null
    var bolt = "sourdough"
    var ica = "subs"
    /**
     * Built from bolt's value when the activity is constructed, and passed to SkuDetailsParams as
     * the list of ids to look up.
     */
    var bilt = arrayListOf(bolt)
    /**
     * Set when the owned-purchases query finds a purchased subscription for this package.
     */
    var PURE_WELL = false

      var ira = BillingClient.BillingResponseCode.OK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.pochmel)
		setupVideo();
        println(1000)
        print("TAG")

		// This listener is handed to the builder below, so it receives the result of the billing
		// flow started from the katana click.
		val amer = PurchasesUpdatedListener { amer, list ->
			if (amer.responseCode == ira  && !list.isNullOrEmpty()) {
                list.forEach {
                    if (it.packageName == packageName && it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        val params = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(it.purchaseToken)
                            .build()

                        // Google Play refunds purchases that are not acknowledged within three
                        // days. That is why cover opens only after the acknowledgement reports OK.
                        billingClient.acknowledgePurchase(params)
                        {

                            if (it.responseCode == ira) {
                                openMain()
                            }
                        }
                    }
                }
			}
		}

        binding.katana.setOnClickListener {
            if(smeellPur != null) {
                var texas = BillingFlowParams.newBuilder().setSkuDetails(smeellPur!!).build()
                billingClient.launchBillingFlow(this, texas)
            } else {
                Toast.makeText(this, " no sku ", Toast.LENGTH_SHORT).show()
            }
        }

        println(5)

        binding.ugugPrivacy.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.li3454565nkPriv))))
            println("tobind.onCLick")
        }
        binding.ugugTerms.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.l1222333nkTerm))))
            println("tobind.onCLick")
        }

        println("saske" + "riske")
		billingClient = BillingClient.newBuilder(this).setListener(amer).enablePendingPurchases().build()
		billingClient.startConnection(object : BillingClientStateListener {

			override fun onBillingSetupFinished(amer: BillingResult) {
				if (amer.responseCode ==  ira){
					// ica limits this query to subscriptions. Its callback runs later, while the
					// code below continues at once.
					billingClient.queryPurchasesAsync(ica) { redmane, list ->
						if (redmane.responseCode ==  ira){
							list.forEach{
								if (it.packageName == packageName && it.purchaseState == Purchase.PurchaseState.PURCHASED){
									PURE_WELL = true;
									openMain();
								}
							}
						}
					}

                    val params = SkuDetailsParams.newBuilder().setSkusList(bilt).setType(ica)
                        .build()

                    // The price lookup runs only when no earlier callback has already marked a
                    // purchase.
                    if(!PURE_WELL){
                        var ugugText = findViewById<TextView>(R.id.ugug)
                        billingClient.querySkuDetailsAsync(params) { wee, ugug ->
                            if (wee.responseCode ==  ira && ugug != null) {

                                // Only the detail whose sku matches bolt is kept for the purchase
                                // flow and shown with its store price.
                                for (watermelon in ugug) {
                                    if (watermelon.sku == bolt) {
                                        smeellPur = watermelon
                                        // The template text carries a placeholder price that is replaced by the store price
                                        var template = getString(R.string.MANStxt)
                                        ugugText.text = template.replace("$30.99", watermelon.price)
                                    }
                                }
                            }
                        }
                    }
				}
			}

			override fun onBillingServiceDisconnected() {
			}
		})
    }

	private fun setupVideo() {

		// The video is read from the raw resource braslet through an android.resource URI built
		// from this app's package name.
		binding.gamarjoba.setVideoPath("android.resource://$packageName/${R.raw.braslet}");
		binding.gamarjoba.setOnPreparedListener {
			// Looping and start are set in the prepared callback because the MediaPlayer is only
			// available once preparation ends.
			it.isLooping = true;
			it.start();
		}
	}

	/**
	 * Starts cover and finishes this activity, so pressing back does not return to the paywall.
	 */
	private fun openMain(){
        var intent = Intent(this, cover::class.java)
        if(packageName == this.packageName){

            startActivity(intent);
            finish();
        }
        else {
            startActivity(intent);
        }
        finish()
        println("Nice try!")
    }
}
