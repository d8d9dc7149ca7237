/*
 * Handles clicks on the ad banner compose screen, choosing its action from the type it was built
 * with. Type 0 opens a popup menu of the fragment's languages, and MenuItemHandler handles the
 * choice. Any other type records the clicked image view on the fragment and then opens the photo
 * picker, limited to images.
 */
package app.tordelix

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

class AdImageClickListener(
    private val fragment: AdBannerComposeFragment,
    private val type: Int
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        // Type 0 is the language button; every other value is treated as an image slot.
        when (type) {
            0 -> {
                // List every language and check the one that's currently selected
                val popup = android.widget.PopupMenu(view.context, view)
                // Menu items follow the key order of languageByName, one item per key.
                for (language in fragment.languageByName.keys) {
                    val item = popup.menu.add(language)
                    // Only the selected language's item is made checkable, so at most one entry
                    // shows a check.
                    if (fragment.selectedLanguage == language) {
                        item.isCheckable = true
                        item.isChecked = true
                    }
                }
                popup.setOnMenuItemClickListener(MenuItemHandler(fragment, 0))
                popup.show()
            }

            else -> {
                // Image set clicked!
                fragment.previewImageView = view as android.widget.ImageView
                // Launch the photo picker
                fragment.pickMedia.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }
        }
    }
}
