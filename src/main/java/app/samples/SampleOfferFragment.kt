/*
 * Shows one sample offer for one recipient and lets the user share its link by SMS, email or a
 * system chooser, or delete it. Each constructor fills either the product or the shared sample,
 * copies the recipient's details through loadRecipient and sets needsLoad. The first onResume then
 * either asks the view model to create a shared sample or looks up the missing product and paid
 * option, and refreshViews fills the binding made in onCreateView. Every share goes through
 * shareLauncher, and its result opens a follow-up dialog through scheduleFollowUp. The view model
 * belongs to the activity, so selectedSample outlives this screen until onDestroy clears it.
 */
package app.samples

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.async.BaseFragment
import app.dispatch2.DispatchingLambda
import com.vellalix.R
import com.vellalix.databinding.FragmentOfferBinding
import com.vellalix.ui.SamplesActivity
import com.vellalix.ui.samples.SamplesViewModel
import contact.Contact
import contact.Validatable as ContactProfile
import app.followups.FollowUpType as FollowUpRole
import app.helpers.AppUtils as DataRefreshInputMode
import app.helpers.AppUtils.Companion.loadSampleOptions as findCachedPriceOptions
import app.util2.AppUtils.Companion.joinParts as getJoinedName
import kotlinx.coroutines.launch
import datamodels.samples.Price as ProductPriceOption
import datamodels.samples.SamplePaidOption
import datamodels.samples.SampleProduct
import datamodels.samples.SharedSample
import app.media.FollowUpPromptClickListener
import app.cache.CachedProductsDelivery
import app.executor.PoolExecutor
import app.font.FontActionHandler
import app.config.VaptSyncService
import time.Clock
import time.DateCalculator
import app.datamodels.UserProfile
import app.vellalix.codec.AbstractDecoder as StringHelper

class SampleOfferFragment : BaseFragment, View.OnClickListener
{
   // Scoped to the hosting activity, so other fragments of that activity read and change the same
   // samples state.
   val viewModel: SamplesViewModel by activityViewModels()
   // Registered as a field initializer, so registration happens before the fragment is created, as
   // the Activity Result API requires; the callback ignores the returned result and always offers
   // a follow-up.
   val shareLauncher: ActivityResultLauncher<Intent> =
      registerForActivityResult(StartActivityForResult()) {
         scheduleFollowUp(this)
      }

   // Set only by loadRecipient; when there is no recipient it stays null, so onResume creates no
   // sample and scheduleFollowUp shows no dialog.
   var contactId: String? = null
   var contactName: String? = null
   var phone: String? = null
   var email: String? = null

   // Both constructors set it and the first onResume clears it, so the loading in onResume runs
   // once per instance.
   var needsLoad: Boolean = false
   // Null until onCreateView runs, so every use goes through a safe call.
   var binding: FragmentOfferBinding? = null

   // onResume reads this on the shared-sample path, so it must be assigned before then; reading it
   // unassigned throws UninitializedPropertyAccessException.
   lateinit var vapt: VaptSyncService
   var sampleProduct: SampleProduct? = null
   var promotion: SamplePaidOption? = null
   var sharedSample: SharedSample? = null
   // loadRecipient casts this to Contact when isValid is true and to UserProfile otherwise, so any
   // other implementation throws ClassCastException there.
   val recipientProfile: ContactProfile?
   val quantity: Int?

   constructor(sharedSample: SharedSample, recipientProfile: ContactProfile?)
      : super(11)
   {
      // Product and promotion stay null here, so onResume looks them up from the stored products;
      // the quantity comes from the sample's credits.
      this.needsLoad = true
      this.sharedSample = sharedSample
      this.quantity = sharedSample.credits
      this.recipientProfile = recipientProfile
      loadRecipient()
   }

   constructor(
      sampleProduct: SampleProduct,
      recipientProfile: ContactProfile?,
      promotion: SamplePaidOption?,
      quantity: Int?) : super(11)
   {
      // sharedSample stays null here, so onCreate starts collecting and onResume asks the view
      // model to create the sample; a null quantity becomes 1 there.
      this.needsLoad = true
      this.sampleProduct = sampleProduct
      this.recipientProfile = recipientProfile
      // loadRecipient reads recipientProfile, so it must run after that field is assigned.
      loadRecipient()
      this.promotion = promotion
      this.quantity = quantity
   }

   /**
    * Offers to schedule a follow-up with the recipient once sharing has finished; for a lead
    * with a paid option, product and quantity it also runs [postContact].
    */
   private fun scheduleFollowUp(fragment: SampleOfferFragment)
   {
      val recipient: ContactProfile? = fragment.recipientProfile
      // CUSTOMER is the default; a valid profile makes it LEAD, and only a UserProfile whose
      // membership status lowercases to "promoter" (e.g. "Promoter") makes it PROMOTER.
      var followUpRole: FollowUpRole = FollowUpRole.CUSTOMER
      if (recipient != null)
      {
         if (recipient.isValid)
         {
            followUpRole = FollowUpRole.LEAD
         }
         else if ((recipient as? UserProfile)?.membershipStatus?.lowercase() == "promoter")
         {
            followUpRole = FollowUpRole.PROMOTER
         }
      }

      (fragment.requireActivity() as? SamplesActivity)?.let { act ->
         fragment.contactId?.let { cid ->
            fragment.contactName?.let { cname ->
               val flags: VaptSyncService = act.account
               // Read once and passed to the listener, so all three options share the same
               // reference time.
               val nowMs: Long = System.currentTimeMillis()
               val callback: DispatchingLambda =
                  DispatchingLambda(act, 22)

               val dialog = Dialog(act)
               dialog.setContentView(R.layout.dialog_reschedule_follow_up_samples)
               dialog.setTitle(act.getString(R.string.ContactDetailsScreen_scheduleFollowUp))
               // Back presses and touches outside cannot close the dialog, so leaving it depends
               // on the click listener below.
               dialog.setCancelable(false)

               val incr = 1
               // One listener instance goes on all three options; it receives the clicked view to
               // tell them apart.
               val clickListener = FollowUpPromptClickListener(
                  act, flags, cid, cname, followUpRole, callback, nowMs, dialog, incr)

               dialog.findViewById<TextView>(R.id.remind_me_in_1_day_text_view)
                  ?.setOnClickListener(clickListener)
               dialog.findViewById<TextView>(R.id.remind_me_other_text_view)
                  ?.setOnClickListener(clickListener)
               dialog.findViewById<TextView>(R.id.remind_me_no_thanks_text_view)
                  ?.setOnClickListener(clickListener)

               dialog.show()
            }
         }
      }

      // The post runs only for a lead with promotion, product and quantity all set, whether or not
      // the dialog was shown; it is launched in the fragment's lifecycle scope, so it is cancelled
      // if the fragment is destroyed.
      fragment.promotion?.let { _ ->
         fragment.sampleProduct?.let { _ ->
            fragment.quantity?.let { _ ->
               if (followUpRole == FollowUpRole.LEAD)
               {
                  fragment.lifecycleScope.launch {
                     fragment.sendContactPost()
                  }
               }
            }
         }
      }
   }

   override fun onCreate(savedInstanceState: Bundle?)
   {
      super.onCreate(savedInstanceState)
      // Only the product constructor leaves sharedSample null; collection is what later supplies
      // the sample created in onResume.
      if (sharedSample == null)
      {
         lifecycleScope.launch {
            collectWhenStarted()
         }
      }
   }

   override fun onDestroy()
   {
      super.onDestroy()
      // The shared trial this screen created stays in the cart; clearing the selection keeps the
      // next offer from taking it for its own when it starts collecting.
      viewModel.selectedSample.value = null
   }

   override fun onCreateView(inflater: LayoutInflater,
                             container: ViewGroup?,
                             savedInstanceState: Bundle?): View?
   {
      (activity as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.Offer)

      // attachToRoot is false because the fragment manager adds the returned root to the container
      // itself.
      val binding = FragmentOfferBinding.inflate(inflater, container, false)

      this.binding = binding
      return binding.root
   }

   fun loadRecipient()
   {
      recipientProfile?.let {
         // Valid profiles are read as Contact, joining the name parts into one display name.
         if (it.isValid)
         {
            contactId = (it as Contact).contactId
            contactName = (it as Contact).getJoinedName()
            phone = (it as Contact).phoneNumber
            email = (it as Contact).email
         }
         else
         {
            contactId = (it as UserProfile).profileId
            contactName = (it as UserProfile).name
            phone = (it as UserProfile)?.phoneNumber
            email = (it as UserProfile)?.email
         }
      }
   }

   fun refreshViews()
   {
      // Lets callers run this at any time, including before the view exists or after the fragment
      // is detached; it then does nothing.
      if (!isAdded || view == null)
      {
         return
      }
      // Nothing is drawn until the product is known; when the screen starts from a shared sample,
      // that happens only after the product has been found.
      if (sampleProduct != null)
      {
         val context = requireContext()

         val b = binding
         b?.textRecipientName?.text = contactName
         b?.textProductName?.text = sampleProduct!!.title
         // The price and quantity rows appear only for a paid option.
         b?.priceLayout?.visibility =
            if (promotion == null) View.GONE else View.VISIBLE
         b?.quantityLayout?.visibility =
            if (promotion == null) View.GONE else View.VISIBLE

         val option: ProductPriceOption? = promotion?.price
         val currencyCode: String? = option?.currencyCode
         // The total is the unit amount times the quantity: for example, an amount of 5 and a
         // quantity of 3 give formatCurrency(code, 15); missing option or currency leaves the text
         // empty.
         val totalPriceStr: String? = if (promotion == null ||
                                          option == null ||
                                          currencyCode == null)
         {
            null
         }
         else
         {
            DataRefreshInputMode.formatCurrency(
               currencyCode, option.priceAmount * quantity!!)
         }
         b?.textPrice?.text = totalPriceStr

         val activeColor = ContextCompat.getColor(context, R.color.main_brand_color)
         val inactiveColor = ContextCompat.getColor(context, R.color.white)
         // Send buttons, link, quantity and expiry are filled only once a shared sample exists;
         // until then the progress indicator stays visible.
         sharedSample?.let {
            // SMS and email are enabled only for a non-blank phone or address; otherwise they keep
            // their layout colours and get no listener.
            if (!phone.isNullOrBlank())
            {
               b?.layoutSendAsSms?.setBackgroundColor(activeColor)
               b?.textSendAsSms?.setTextColor(inactiveColor)
               b?.textSendAsSms?.setOnClickListener(this)
            }
            if (!email.isNullOrBlank())
            {
               b?.layoutSendEmail?.setBackgroundColor(activeColor)
               b?.textSendEmail?.setTextColor(inactiveColor)
               b?.textSendEmail?.setOnClickListener(this)
            }
            b?.layoutOtherMethod?.setBackgroundColor(activeColor)
            b?.textOtherMethod?.setTextColor(inactiveColor)
            b?.textOtherMethod?.setOnClickListener(this)
            b?.layoutRecycle?.setOnClickListener(this)

            b?.textOfferLink?.text = it.linkUrl
            b?.textQuantity?.text = quantity?.toString()
            val now = DateCalculator(Clock.systemDefault()).millis
            // The comparison is strict, so a sample expiring at this exact millisecond still shows
            // a date instead of Expired.
            val isExpired = now > it.expirationTime
            if (isExpired)
            {
               b?.textExpires?.text = StringHelper.getAppString(R.string.Expired)
               b?.textExpires?.setTextColor(
                  ContextCompat.getColor(context, R.color.systemRed))
            }
            else
            {
               val yesterday = getString(R.string.Yesterday)
               val today = getString(R.string.Today)
               val tomorrow = getString(R.string.Tomorrow)

               // The three labels let the formatter name dates next to today instead of printing
               // them.
               b?.textExpires?.text = StringHelper.formatRelativeDate(
                  it.expirationTime, yesterday, today, tomorrow)
               b?.textExpires?.setTextColor(
                  ContextCompat.getColor(context, R.color.label))
            }

            b?.progressLoading?.visibility = View.GONE
         }
      }
   }

   override fun onResume()
   {
      super.onResume()

      if (needsLoad)
      {
         needsLoad = false

         // The product path needs a contact id; without one no sample is created and only the
         // product details are drawn.
         if (sharedSample == null && sampleProduct != null && contactId != null)
         {
            viewModel.createSharedSample(
               sampleProduct!!.productId,
               contactId!!,
               promotion?.optionId,
               quantity ?: 1,
               contactName!!)
         }
         else if (sharedSample != null && sampleProduct == null && promotion == null)
         {
            // The stored products are read on the pool; FontActionHandler 25 picks this sample's
            // product from them and refreshes the views.
            PoolExecutor.execute(CachedProductsDelivery(vapt, FontActionHandler(this, 25), 0))

            val sample = sharedSample
            if (sample?.optionId != null)
            {
               // Prefer the cached price options; fetch them otherwise
               val options = findCachedPriceOptions(vapt, sample.productId)
               if (options != null)
               {
                  // With findLast, if several options share the id the last one wins; if none
                  // match, promotion stays null and the price rows stay hidden.
                  val option = options.productPriceOptions.findLast {
                     it.optionId == sample.optionId
                  }
                  if (option != null)
                  {
                     promotion = option
                  }

                  refreshViews()
               }
               else
               {
                  // With no cached options, the paid option is looked up in the lifecycle scope,
                  // after the refresh below has already drawn the screen without a price.
                  lifecycleScope.launch {
                     selectPaidOption(sample)
                  }
               }
            }
         }

         // Runs after either path to draw whatever is already known; later callbacks can redraw
         // it.
         refreshViews()
      }
   }

   override fun onClick(v: View)
   {
      when (v.id)
      {
         // The recycle row gets its listener only once a shared sample exists, so its linkId is
         // available here.
         R.id.layout_recycle ->
         {
            requireActivity().supportFragmentManager.popBackStack()
            viewModel.deleteSample(sharedSample!!.linkId)
         }

         R.id.text_other_method ->
         {
            val pn: String? = sampleProduct?.title
            val p: String? = sharedSample?.linkUrl
            // The chooser is offered only when both the product title and the link are known.
            if (pn != null && p != null)
            {
               val intent: Intent = Intent(Intent.ACTION_SEND)
               intent.type = "text/plain"
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

               if ((pn?.length ?: 0) > 0)
               {
                  intent.putExtra(Intent.EXTRA_SUBJECT, pn)
               }
               if ((p?.length ?: 0) > 0)
               {
                  intent.putExtra(Intent.EXTRA_TEXT, p)
               }
               shareLauncher.launch(
                  Intent.createChooser(intent, getString(R.string.TrialsScreen_shareTrial)))
            }
         }

         R.id.text_send_as_sms ->
         {
            val phoneNumber: String? = phone
            // The format string takes the product title and then the link.
            val smsBody = String.format(
               getString(R.string.ShareTrialScreen_ShareMessage_smsBodyFormatAndroid),
               sampleProduct!!.title,
               sharedSample!!.linkUrl)

            // The number goes into the sms: URI; the two extras are read by SMS apps that support
            // them.
            val smsIntent = Intent(Intent.ACTION_VIEW, Uri.parse("sms:$phoneNumber"))
            smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            smsIntent.putExtra("sms_body", smsBody)
            smsIntent.putExtra("exit_on_sent", true)
            shareLauncher.launch(smsIntent)
         }

         R.id.text_send_email ->
         {
            // The email row gets its listener only for a non-blank address, so this value is set
            // when clicked.
            val emailAddressArray = arrayOf(email!!)
            val emailSubject =
               getString(R.string.ShareTrialScreen_ShareMessage_subject)
            val emailBody = String.format(
               getString(R.string.ShareTrialScreen_ShareMessage_mailBodyFormatAndroid),
               sampleProduct!!.title,
               sharedSample!!.linkUrl)

            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            // With ACTION_SENDTO, the empty mailto: URI limits the targets to email apps; the
            // recipient goes in EXTRA_EMAIL.
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.putExtra(Intent.EXTRA_EMAIL, emailAddressArray)
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody)
            emailIntent.putExtra("exit_on_sent", true)
            shareLauncher.launch(emailIntent)
         }
      }
   }
}
