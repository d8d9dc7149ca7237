package com.vellalix.ui.comprofile

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.vellalix.R
import com.vellalix.databinding.FragmentLocationSettingsBinding
import app.location.ClickHandler
import app.location.LifecycleStartedCoroutine
import app.location.LocationSettingsClickListener
import kotlinx.coroutines.launch
import app.ui.handlers.BaseFragment

/**
 * Lets the user choose the country and region of the profile location.
 */
class LocationSettingsFragment : BaseFragment() {

    val viewModel: LocationSettingsViewModel by activityViewModels()

    // set in onCreateView
    private var _binding: FragmentLocationSettingsBinding? = null
    val binding get() = _binding
    /**
     * Labels fall back to placeholder text when nothing is selected. With no country selected, the
     * region row's visibility is left as it is.
     */
    fun updateViews(fragment: LocationSettingsFragment, context: Context) {
        val t5 = fragment.binding?.countryChosenLabel
        t5?.text =
            fragment.viewModel.selectedCountry.value?.name
                ?: context.getString(R.string.CreateContactScreen_Placeholder_Address_country)
        val me: TextView? = fragment.binding?.regionChosenLabel
        me?.text = fragment.viewModel.selectedRegion.value?.name ?: context.getString(R.string.Communication_LocationSettings_SelectRegion)
        fragment.viewModel.selectedCountry.value?.let { country ->
            fragment.binding?.regionContainer?.visibility = if (country.regions.isEmpty()) View.GONE else View.VISIBLE
            fragment.binding?.countryDivider?.visibility = if (country.regions.isEmpty()) View.GONE else View.VISIBLE
        }
        fragment.binding?.let { binding ->
            val buttonIsEnabled = fragment.viewModel.selectedRegion.value != null || fragment.viewModel.selectedCountry.value?.regions?.isEmpty() == true
            binding.saveButton.also { b ->
                if (buttonIsEnabled) {
                    b.isEnabled = true
                    b.background.setTint(ContextCompat.getColor(context, R.color.main_brand_color))
                    b.setOnClickListener(LocationSettingsClickListener(fragment, 0))
                } else {
                    b.isClickable = false
                    b.background.setTint(ContextCompat.getColor(context, R.color.systemGray))
                } }
        }
    }

    companion object {
        const val SUCCESS_KEY = "SUCCESS_KEY"
        const val PROFILE_LOCATION = "PROFILE_LOCATION"
        const val LOCATION_CONFIRMED_KEY = "LOCATION_CONFIRMED_KEY"

        /** Read by the sign-out click (ClickHandler kind 0) this screen's logout row starts. */
        const val STATE = 0
    }

    fun initializeViews(context: Context, binding: FragmentLocationSettingsBinding) {
        // The root is a SwipeRefreshLayout; pulling to refresh is disabled.
        val refreshLayout: SwipeRefreshLayout = binding.root
        refreshLayout.isEnabled = false
        refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(context, R.color.main_brand_color),
            ContextCompat.getColor(context, R.color.main_brand_color),
        )

        // The message embeds the settings page name. The link target comes from the service info,
        // falling back to a fixed address when settingsUrl is null.
        binding.countryDescriptionLabel.also { t5: TextView ->
            val text = context.getString(R.string.Communication_LocationSettings_LockedCountryDescriptionAndroid)
                .format(context.getString(R.string.SettingsPage))
            val url: String? = context.getString(R.string.SettingsPage)
            val link: String = viewModel.vapt.settings.newGenSettings ?: "https://cloud.portal.example/#/setting"
            val spannable: SpannableStringBuilder =
                SpannableStringBuilder(text)
            if (url != null) {
                // Only the first occurrence of the settings page name becomes a link.
                val start: Int = text.indexOf(url, 0, true)
                if (start >= 0) {
                    val spanUrl = URLSpan(link)
                    val color = ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_brand_color))

                    spannable.setSpan(
                        spanUrl,
                        start,
                        start + url.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    spannable.setSpan(
                        color,
                        start,
                        start + url.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
            t5.text = spannable
            // Without LinkMovementMethod the URLSpan is drawn but can't be tapped.
            t5.movementMethod = LinkMovementMethod.getInstance()
        }

        binding.countryContainer.also { t5: ConstraintLayout ->
            // Opens the screen where the user can select a country.
            t5.setOnClickListener(LocationSettingsClickListener(this, 1))
        }
        // The region row opens the region list of the chosen country.
        binding.regionContainer.also { t5: ConstraintLayout ->
            t5.setOnClickListener(LocationSettingsClickListener(this, 2))
        }
        binding.logoOutTextView.also { t5: TextView ->
            // Signs out from here, for a user who can't confirm a location.
            t5.setOnClickListener(ClickHandler(context, 0))
        }
    }

    /**
     * Collecting starts in onCreate, before the view exists. Until onCreateView sets the binding,
     * updateViews only touches null views. Each change to either flow refreshes everything.
     * The loading flag, the save outcome, the stored location and the country list each have their
     * collector too (LifecycleStartedCoroutine).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        lifecycleScope.launch {
            LifecycleStartedCoroutine(this@LocationSettingsFragment, context)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            FragmentLocationSettingsBinding.inflate(
                inflater,
                container,
                false
            ).also {
                this._binding = it
            }
        val context = requireContext()

        initializeViews(context, binding)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    /**
     * Without back, the action bar is hidden and logout stays visible. With back, the title and up
     * arrow are shown and logout is hidden.
     */
    override fun onResume() {
        val binding = this.binding
        val parent = (activity as AppCompatActivity)
        if (! viewModel.backAvailable) {
            parent.supportActionBar?.hide()
        } else {
            parent.supportActionBar?.title = requireContext().getString(R.string.Communication_LocationSettings)

            // Display the "back arrow" in the upper left corner to return
            // to the previous screen.
            parent.supportActionBar?.setDisplayHomeAsUpEnabled(viewModel.backAvailable)
            binding?.logoOutTextView?.visibility = View.GONE
        }

        super.onResume()
    }
}
