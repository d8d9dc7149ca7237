package app.ui.clicks

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.activity.item.HighlightsItem
import app.binding.ProfileBinding2
import app.campaign.media.CampaignFeedViewHolder
import app.campaigns2.CampaignFeedItem
import app.datamodels.ManageableStory
import app.datamodels.UserProfileShort
import app.engage.TemplatePagerFragment
import app.filters.ui.FilterSingleRow
import app.filters.ui.ParentFilterRow
import app.highlights.ui.UserProfileAdapter
import app.broadcast.SelectRecipientsFragment
import app.location.CountryAdapter
import app.location.LocationAdapter
import app.media.DialogUtilsKt
import app.media.showSingleChoiceDialog
import app.media.showTextInputDialog
import app.stories.OpenLinkJob
import app.stories.StoryDetailsFragment
import app.tordelix.AdBannerDetailsFragment
import app.ui.adapters.HighlightsViewHolder
import app.ui.adapters.MenuItemClickListener
import app.viewholder.ImageViewHolder
import app.viewholder.SimpleItemViewHolder
import app.viewholder.VideoViewHolder
import broadcast.BroadcastMessage
import branchfilter.ui.BranchFilterFragment
import com.android.billingclient.api.Purchase
import com.vellalix.R
import com.vellalix.ui.UserProfileActivity
import com.vellalix.ui.fragments.SettingsFragment
import contact.EngageContactTemplate
import contact.TemplateContent
import kotlinx.coroutines.launch
import location.CountryItem
import location.LocationItem

/**
 * The app's row and button clicks that the shrinker merged into one listener; [kind] picks the
 * screen and the casts of [first] and [second], each case calling what its screen offers.
 */
class ActionClickListener(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Highlights: the time-period picker of the cards' header.
            1 -> {
                val item = first as HighlightsItem
                val popup = PopupMenu(view.context, view)
                item.timePeriodList.forEach { popup.menu.add(it.displayValue) }
                popup.setOnMenuItemClickListener(MenuItemClickListener(item, view, second as HighlightsViewHolder, 0))
                popup.show()
            }
            // Ad banner details: the language the banner is shown in.
            2 -> {
                val fragment = first as AdBannerDetailsFragment
                val binding = second as ProfileBinding2
                val names = fragment.languageMap.keys.toTypedArray()
                showSingleChoiceDialog(
                    fragment.requireActivity(), fragment.getString(R.string.ComposeBroadcastScreen_language), names,
                    names.indexOf(fragment.languageName),
                ) { index ->
                    val name = names[index as Int]
                    fragment.languageName = name
                    binding.labelF.text = name
                    fragment.adBanner?.let { fragment.bindBannerContent(it, fragment.languageMap[name]!!) }
                }
            }
            // Campaign media: the remove button of a video.
            3 -> {
                val holder = first as app.campaign.media.VideoMediaViewHolder
                holder.clickListener.onRemoveClick(second as app.campaigns2.MediaContent)
            }
            // Admin campaigns list: opens the campaign.
            4 -> (first as app.campaign.media.SearchTabsViewHolder).clickListener.onCampaignClicked(second as CampaignFeedItem)
            // Campaigns feed: opens the campaign.
            5 -> (first as CampaignFeedViewHolder).onClickListener.onCampaignClicked(second as CampaignFeedItem)
            // Location settings: a country row, then a region row.
            7 -> {
                val adapter = first as CountryAdapter
                val position = (second as RecyclerView.ViewHolder).bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) adapter.clickListener.onCountryClicked(adapter.items[position] as CountryItem)
            }
            8 -> {
                val adapter = first as LocationAdapter
                val position = (second as RecyclerView.ViewHolder).bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) adapter.clickListener.onLocationClicked(adapter.items[position] as LocationItem)
            }
            // Contact templates: the language of the template shown.
            14 -> {
                val fragment = first as TemplatePagerFragment
                val template = second as EngageContactTemplate
                val contents = template.content.map { it as TemplateContent }
                val names = contents.map { analytics.Analytics.toLocale(it.language).displayLanguage }.toTypedArray()
                showSingleChoiceDialog(
                    fragment.requireActivity(), fragment.getString(R.string.ComposeBroadcastScreen_language), names, -1,
                ) { index ->
                    val page = index as Int
                    fragment.selectedLocale = analytics.Analytics.toLocale(contents[page].language)
                    (fragment.pagerAdapter?.fragments?.getOrNull(fragment.currentIndex) as app.engage.TemplatePreviewFragment?)?.showTemplate(page)
                    fragment.updateLanguageLabel(template)
                }
            }
            // Contact support: "yes" opens the support page.
            15 -> DialogUtilsKt.openUrl(first as Context, second as String)
            // News feed: the header opens the sender's profile.
            16 -> {
                val context = first as Context
                val intent = Intent(context, UserProfileActivity::class.java)
                intent.putExtras(Bundle().apply { putString("KeyUserProfileId", (second as BroadcastMessage).sender.senderId) })
                context.startActivity(intent)
            }
            // Settings: manages the subscription in the Play Store.
            17 -> {
                val fragment = first as SettingsFragment
                val purchase = second as Purchase
                val uri = Uri.parse(
                    "https://play.google.com/store/account/subscriptions?sku=" + purchase.products.firstOrNull().orEmpty() +
                        "&package=" + purchase.packageName,
                )
                fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            // Highlight profiles: opens the profile of the row.
            18 -> {
                val holder = first as RecyclerView.ViewHolder
                val adapter = second as UserProfileAdapter
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    adapter.clickListener.onUserProfileClicked((adapter.userProfiles[position] as UserProfileShort).id)
                }
            }
            // Recipients: the branch picker (in the recipients container), including or excluding the branches picked so far.
            19 -> {
                val screen = (first as ParentFilterRow).listener as SelectRecipientsFragment
                val state = second as kotlin.Pair<*, *>
                screen.composeFiltersFragment.replaceRootFragment(BranchFilterFragment(screen.composeFiltersFragment, state.first as Boolean))
            }
            // Recipients: the info icon of a filter shows its description.
            20 -> {
                val row = second as FilterSingleRow
                DialogUtilsKt.showDialogWithListener(
                    view.context, row.broadcastFilter.name, row.broadcastFilter.description.orEmpty(),
                    view.context.getString(R.string.Close), null,
                )
            }
            // Message editor rows: the remove button of a text, image or video item.
            22 -> (first as SimpleItemViewHolder).run { onItemClick(bindingAdapterPosition) }
            23 -> (first as ImageViewHolder).run { onItemClick(bindingAdapterPosition) }
            24 -> (first as VideoViewHolder).run { onItemClick(bindingAdapterPosition) }
            // Story details: creates a share link under the title the user gives it.
            25 -> {
                val fragment = first as StoryDetailsFragment
                val story = second as ManageableStory
                showTextInputDialog(
                    fragment.requireActivity(), fragment.getString(R.string.StoryDetailsScreen_Alert_createLinkButtonTitle),
                ) { title ->
                    fragment.createShareLinkProgress.visibility = View.VISIBLE
                    fragment.lifecycleScope.launch { OpenLinkJob(fragment, story.id, title as String).invoke(this) }
                }
            }
            // Message text: copies it and closes the copy popup.
            else -> {
                val textView = first as TextView
                val clipboard = textView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(null, textView.text))
                Toast.makeText(textView.context, R.string.Alert_copiedSuccessfilly, Toast.LENGTH_SHORT).show()
                (second as Dialog).dismiss()
            }
        }
    }
}
