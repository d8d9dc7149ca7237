/*
 * RowAdapter feeds one RecyclerView whose rows depend on the constructor's viewType: 0 lists
 * community profiles, 1 is website rows, 2 is sample history, 3 is the shared samples cart, and
 * any other value lists invoices. Every override switches on that number, casts owner to the
 * matching host and reads the list straight from the host's view model on each call, so the
 * adapter keeps no copy of the data and the host must notify it after changes. For invoices, the
 * count and item type add a trailing progress row while the list is refreshing. The history
 * binding can start a profile fetch, and scrollToEntry later rebinds the rows that target the
 * loaded profile.
 */
package app.ui.handlers

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgressBinding
import bindings.RowInvoiceItemBinding
import bindings.RowSampleHistoryBinding
import app.binding.CountryRegionRowHolder
import app.binding.UserProfileRowBinding
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.vellalix.R
import com.vellalix.ui.CommunityProfilesActivity
import com.vellalix.ui.fragments.ShanoMyWebsitesFragment
import com.vellalix.ui.user.invoices.InvoiceHistoryFragment
import dates.Analytics
import datamodels.samples.OperationType
import datamodels.samples.SampleHistory
import app.async.OtherCountriesViewHolder
import app.async.ShanoWebsiteHolder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import invoices.InvoiceStatus
import app.invoices.InvoiceViewHolder
import dates.DateFormatFactory
import dates.DateUIType
import dates.ShortTimeUIType
import java.util.Locale
import kotlinx.coroutines.launch
import app.media.RelativePathUrl
import app.datamodels.UserProfile
import app.datamodels.UserProfileShort
import app.util2.AppUtils.Companion as ContactNames
import app.util3.AppUtils as ProfileLookup
import app.samples.fetchSampleDetail
import app.samples.HistoryFragment
import app.samples.ItemViewHolder
import app.samples2.SampleViewHolder
import app.samples2.SharedSampleInfo
import app.samples2.SharedSamplesFragment
import app.helpers.AppUtils.Companion as AppStrings
import utils.AppUtils

/**
 * owner must be the host type that matches viewType, or the first cast in any override throws
 * ClassCastException. viewType is fixed for the adapter's life and is separate from the per-row
 * item type passed to onCreateViewHolder.
 */
class RowAdapter(val owner: Any, val viewType: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        @JvmStatic
        fun scrollToEntry(adapter: RowAdapter, userProfile: UserProfile) {
            // Only valid for an adapter built with viewType 2 and a HistoryFragment owner. The
            // samples value must be non-null, or the non-null cast throws.
            val fragment = adapter.owner as HistoryFragment
            val listData = fragment.viewModel.samples.value as List<SampleHistory>
            // The search walks backwards from the end, and every history entry targeting this
            // profile is refreshed.
            val listIterator: ListIterator<SampleHistory> = listData.listIterator(listData.size)
            while (listIterator.hasPrevious()) {
                val previous: SampleHistory = listIterator.previous()
                // Rebinding the row runs the name lookup again now that the profile is loaded. If
                // no entry targets the profile, no row is refreshed.
                if (previous.targetId == userProfile.profileId) {
                    // After previous(), nextIndex() is the index of the element just returned. For
                    // example, in a list of three, the first previous() returns index 2 and
                    // nextIndex() is 2.
                    adapter.notifyItemChanged(listIterator.nextIndex())
                }
            }
        }
    }

    override fun getItemCount(): Int {
        when (viewType) {
            0 -> {
                val fragment = owner as CommunityProfilesActivity
                // The nullable cast lets a missing list give zero rows instead of throwing.
                val profiles = fragment.getViewModel().listState.value as List<*>?
                return profiles?.count() ?: 0
            }
            // Always zero rows here, whatever data the host holds.
            1 -> return 0
            2 -> {
                val fragment = owner as HistoryFragment
                // Unlike case 0, the non-null cast throws if samples has no value yet.
                return (fragment.viewModel.samples.value as List<*>).count()
            }
            3 -> {
                val fragment = owner as SharedSamplesFragment
                return (fragment.samplesViewModel.cart.value as List<*>).count()
            }

            else -> {
                val fragment = (owner as InvoiceHistoryFragment)
                // While refreshing there is one extra row past the invoices. For example, 10
                // invoices while refreshing gives 11 rows, and index 10 is the progress row.
                return if (fragment.viewModel.isRefreshing.value)  fragment.viewModel.invoices.value.count() +1 else fragment.viewModel.invoices.value.count()
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val holder = viewHolder as BindingViewHolder
                val fragment = owner as CommunityProfilesActivity
                val profiles = fragment.getViewModel().listState.value as List<UserProfileShort>?
                if (profiles != null) {

                    // Picks the row's place in a grouped card: 3 for a single row, 0 first, 2
                    // last, 1 middle. Three profiles map positions 0, 1, 2 to types 0, 1, 2, and
                    // one profile maps to 3.
                    val rowType = if (profiles.count() == 1) {
                       3
                    } else if (position == 0) {
                        0
                    } else if (position == profiles.count() - 1) {
                        2
                    } else {
                        1
                    }
                    val profile = profiles[position]

                    val rowBg = when(rowType) {
                        0->R.drawable.user_profile_rounded_top_14
                        1->R.drawable.user_profile_rounded_14
                        2->R.drawable.user_profile_rounded_bottom_14
                        else->R.drawable.ripple_effect_bg_actions
                    }
                    val binding = holder.binding
                    binding.getContainer().setBackgroundResource(rowBg)
                    // Only the last (or single) row goes without a divider.
                    binding.divider.isVisible = !(rowType == 2 || rowType == 3)

                    // The profile is stored as the tag of the container that carries the
                    // ClickActionListener attached in onCreateViewHolder.
                    binding.getContainer().tag = profile
                    (binding.progressBar as TextView).text = profile.name;
                    Glide.with(binding.picture)
                        .load(profile.avatarUrl)
                        .placeholder(R.drawable.friend_avatar_placeholder)
                        .into(binding.picture as ImageView)
                }
            }
            1-> {
                // Nothing is bound for website rows. The cast only throws if the holder is of
                // another type.
                viewHolder as ShanoWebsiteHolder
            }

            2 -> {
                val holder = viewHolder as ItemViewHolder
                val fragment = owner as HistoryFragment
                val history =
                    (fragment.viewModel.samples.value as List<SampleHistory>)[position]

                // The name is resolved in order: contact, then profile lookup (skipped for TopUp),
                // then the missing-info string.
                val matchedContact = history.targetId?.let { fragment.vapt.getContact(it) }
                var name = if (matchedContact != null) ContactNames.joinParts(matchedContact) else null
                if (name == null && history.operationType != OperationType.TopUp) {
                    val targetId = history.targetId
                    if (targetId != null) {
                        val profile = ProfileLookup.getProfileById(fragment.vapt, targetId)
                        name = profile?.name
                        if (name == null && AppUtils.isProfileToken(targetId)) {
                            // When neither source gives a name and the id passes isProfileToken, a
                            // fetch starts with this adapter. The row shows the fallback string
                            // until a later rebind, such as one from scrollToEntry, finds the
                            // profile.
                            fragment.fetchSampleDetail(targetId, this@RowAdapter)
                        }
                    }
                }
                if (name == null) {
                    name = AppStrings.getAppString(R.string.RippleScreen_infoMissing)
                }
                val binding = holder.binding
                binding.imageView.setImageResource(
                    when (history.operationType) {
                        OperationType.Recycling -> R.drawable.ic_sample_history_recycled
                        OperationType.Redemption -> R.drawable.ic_sample_history_redeemed
                        // creditValue must be non-empty here and below, since first() throws on an
                        // empty string. A leading '-' picks the removed icon.
                        OperationType.TopUp -> if (history.creditValue.first() == '-') R.drawable.ic_sample_history_removed else R.drawable.ic_sample_history_added
                        OperationType.Expiry -> R.drawable.ic_sample_history_expired
                    }
                )
                val creditValue = history.creditValue
                // TopUp rows show the raw targetId as the label, because the name lookup was
                // skipped for them.
                binding.labelView.text =
                    if (history.operationType == OperationType.TopUp) history.targetId else name
                binding.dateView.text =
                    if (history.occurrenceDate != null) Analytics.formatDate(history.occurrenceDate!!) else "n/a"
                binding.quantityView.text = creditValue
                // Red for redemptions and negative top-ups. Every other case, including recycling
                // and expiry, is green.
                binding.quantityView.setTextColor(
                    ContextCompat.getColor(
                        binding.relativeLayout.context,
                        if (history.operationType == OperationType.Redemption ||
                            (history.operationType == OperationType.TopUp &&
                                    creditValue.first() == '-')
                        ) {
                            R.color.systemRed
                        } else {
                            R.color.systemGreen
                        }
                    )
                )

                binding.secondaryLabel.text = when (history.operationType) {
                    OperationType.Recycling -> AppStrings.getAppString(R.string.TrialHistoryScreen_EventType_recycled)
                    OperationType.Redemption -> AppStrings.getAppString(R.string.TrialHistoryScreen_EventType_redeemed)
                    // The sign is stripped with substring(1): "-5" gives "5" plus the removed
                    // string, "+5" gives "5" plus the added string, and an unsigned "5" is used
                    // whole with the added string.
                    OperationType.TopUp -> if (creditValue.first() == '-') {
                        "${
                            creditValue.substring(
                                1
                            )
                        } ${AppStrings.getAppString(R.string.TrialHistoryScreen_EventType_removed)}"
                    } else if (creditValue.first() != '+') {
                        "$creditValue ${AppStrings.getAppString(R.string.TrialHistoryScreen_EventType_added)}"
                    } else {
                        "${
                            creditValue.substring(
                                1
                            )
                        } ${AppStrings.getAppString(R.string.TrialHistoryScreen_EventType_added)}"
                    }

                    OperationType.Expiry -> AppStrings.getAppString(R.string.TrialHistoryScreen_EventType_expired)
                }
            }

            3 -> {
                val holder = viewHolder as SampleViewHolder
                val fragment = owner as SharedSamplesFragment
                val info = (fragment.samplesViewModel.cart.value as List<SharedSampleInfo>)[position]
                val binding = holder.container
                binding.tag = info
                // A null label falls back to the missing-info string.
                holder.nameView.text = info.label ?: binding.context.getString(R.string.RippleScreen_infoMissing)
                Analytics.bindDate(
                    binding.context,
                    holder.expirationView,
                    info.sample.expirationTime
                )
            }

            else -> {
                val fragment = owner as InvoiceHistoryFragment

                // The trailing "load more" row has nothing to bind.
                if (!fragment.viewModel.isRefreshing.value || position != fragment.viewModel.invoices.value.count()) {
                    val holder = viewHolder as InvoiceViewHolder
                    val invoice = fragment.viewModel.invoices.value[position]

                    // shipStatus is upper-cased with the root locale before lookup. Any value
                    // that fails to match an InvoiceStatus falls back to UNKNOWN instead of
                    // throwing.
                    val status = try {
                        InvoiceStatus.valueOf(invoice.shipStatus.uppercase(Locale.ROOT))
                    } catch (e: Throwable) {
                        InvoiceStatus.UNKNOWN
                    }

                    // The resolved status is kept on the holder as well as drawn into the row.
                    holder.status = status
                    val binding = holder.binding

                    binding.invoiceStatus.text = status.caption
                    binding.invoiceStatus.setTextColor(status.color)
                    // The status colour is shared by the caption text and the tint of the line's
                    // background.
                    binding.verticalLine.background.setTint(status.color)
                    binding.invoicePrice.text =
                        AppUtils.formatCurrency(invoice.currency, invoice.allPrice)
                    binding.invoiceId.text = invoice.displayName
                    // A formatter with medium date and no time part is created on each bind.
                    binding.invoiceDate.text = DateFormatFactory.create(DateUIType.DateMedium, ShortTimeUIType.None).format(invoice.timestamp)

                    // The local helper captures holder, loads the image into the given slot and
                    // shows it, or hides the slot when there is no image.
                    fun loadImage(image:String?, imgId:Int){
                        val imageView = holder.imageViews[imgId]

                        if (image != null) {
                            Glide.with(holder.itemView)
                                .load(RelativePathUrl(image))
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .centerCrop()
                                .placeholder(R.drawable.image_placeholder)
                                .error(R.drawable.image_placeholder)
                                .into(imageView)
                            imageView.isVisible = true
                        }else{
                            imageView.isVisible = false
                        }
                    }


                    // Always exactly five slots. Missing entries give null and are hidden, and
                    // images past the fifth are ignored. With two images, slots 0–1 show and slots
                    // 2–4 hide. Hiding matters because recycled holders would otherwise keep
                    // earlier images.
                    for (imgNum in 0 ..< 5) {
                        val image = invoice.images.getOrNull(imgNum) as String?
                        loadImage(image, imgNum)
                    }

                }
            }
        }
    }

    /**
     * The layout follows the adapter's viewType. itemType matters only in the invoice branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        when (viewType) {

            0 -> {
                val fragment = owner as CommunityProfilesActivity
                val binding =
                    UserProfileRowBinding.inflate(fragment.layoutInflater, parent as RecyclerView)
                // The listener is attached once per created holder, not on every bind, so it must
                // read its data from the tag set in onBindViewHolder.
                binding.getContainer().setOnClickListener(ClickActionListener(0))
                return BindingViewHolder(binding)
            }

            1 -> {
                val fragment = owner as ShanoMyWebsitesFragment
                val binding =
                    CountryRegionRowHolder.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
                return ShanoWebsiteHolder(fragment, binding)
            }

            2 -> {
                val binding =
                    RowSampleHistoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return ItemViewHolder(binding)
            }

            3 -> {
                val fragment = (owner as SharedSamplesFragment)
                val group =
                    LayoutInflater.from(parent.context).inflate(R.layout.row_shared_sample, parent, false) as ViewGroup
                // The fragment's clickListener is handed to every shared-sample holder.
                return SampleViewHolder(group, fragment.clickListener)
            }

            else -> {

                // itemType 1 marks the progress row reported by getItemViewType. Every other value
                // gives an invoice row.
                if(itemType == 1){
                    val binding =
                        ProgressBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
                    return OtherCountriesViewHolder(this, binding)
                }else {
                    val binding = RowInvoiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false);
                    return InvoiceViewHolder(this, binding)
                }
            }
        }
    }

    /**
     * Returns 1 only when viewType is 4, a refresh is running and the position is the one just
     * past the last invoice. Every other case returns 0.
     */
    override fun getItemViewType(position: Int): Int {
        when (viewType) {
            4 -> {
                val fragment =(owner as InvoiceHistoryFragment)
                return if(fragment.viewModel.isRefreshing.value && position == fragment.viewModel.invoices.value.count() ) 1 else 0;
            }
           else -> return 0
        }
    }
}
