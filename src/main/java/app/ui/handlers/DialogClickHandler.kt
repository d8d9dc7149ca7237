/*
 * Handles a choice picked in one of two list dialogs; the three untyped params are cast according
 * to kind, so the creator must pass them in the matching order and types or a cast throws
 * ClassCastException. In the photo dialog, the view's tag carries the photo URL: item 0 shares it
 * as text through a chooser, and item 1 stores the URL and Glide target on the activity, then
 * requests permissions or runs a follow-up. In the website dialog, items 0 to 2 open, copy or
 * auto-login, each logging an analytics event, and only this branch then cancels the dialog.
 */
package app.ui.handlers

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.Toast
import com.vellalix.R
import com.vellalix.ui.PhotoGalleryActivity
import com.vellalix.ui.fragments.MyWebsitesFragment
import app.media.DialogUtilsKt
import com.bumptech.glide.c_2
import com.vellalix.ui.ImageSaveTarget
import analytics.Analytics
import app.dispatch2.DispatchingLambda

/**
 * Dialog click listeners: kind 0 handles the photo gallery dialog, any other kind the website dialog.
 */
class DialogClickHandler(
  val param1: Any,
  val param2: Any,
  val param3: Any,
  val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface?,
        which: Int
    ) {
        if (kind == 0) {
            // Kind 0 contract: param1 is the tapped view, param2 the fragment, param3 the image
            // save target.
            val view = param1 as View
            val fragment = param2 as PhotoGalleryActivity.SinglePhotoFragment
            val target = param3 as ImageSaveTarget

            // A missing or non-String tag throws here, before any item is handled.
            val url = view.tag as String
            when (which) {
                0 -> {
                    // Share the photo link
                    val context: Context = view.context
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, url)
                    // Wrapping the intent in a chooser makes the system show the app picker
                    // instead of using a saved default.
                    val shareIntent =
                        Intent.createChooser(
                            intent,
                            context.resources.getString(
                                R.string.PhotoGalleryScreen_Action_sharePhoto
                            )
                        )
                    context.startActivity(shareIntent)
                }

                1 -> {
                    // Storage permission is only needed below Android 10
                    val activity = fragment.activity as PhotoGalleryActivity
                    // URL and target are kept on the activity so they are available to whatever
                    // runs after the permission step.
                    activity.mSharedURL = url
                    @Suppress("UNCHECKED_CAST")
                    activity.mSharedTarget = target as com.bumptech.glide.request.target.CustomTarget<android.graphics.Bitmap>
                    activity.requestPermissionsOrRun(
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            } else {
                                emptyArray()
                            },
                        jm.a_2 { DispatchingLambda(activity, 12).invoke() }
                    )
                }
            }
        } else {
            // Other kinds: param1 is the fragment, param2 the URL that items 0 and 1 open or copy,
            // param3 a second string used only by item 2.
            val fragment = param1 as MyWebsitesFragment
            val url = param2 as String
            val analyticsUrl = param3 as String
            when (which) {
                0 -> {
                    // Open in browser
                    DialogUtilsKt.openUrl(fragment.requireActivity(), url)

                    // context?.let skips logging when the fragment is detached, where
                    // requireContext would throw.
                    fragment.context?.let {
                        Analytics.logShare(
                            it as ContextWrapper,
                            "my_website",
                            url
                        )
                    }
                }

                1 -> {
                    // Copy URL
                    val clipboard =
                        fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE)
                                as ClipboardManager
                    // The label "url" only describes the clip; the copied text is the URL itself.
                    val clip = ClipData.newPlainText("url", url)
                    clipboard.setPrimaryClip(clip)

                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.Alert_copiedSuccessfilly),
                        Toast.LENGTH_LONG
                    ).show()

                    fragment.context?.let {
                        Analytics.logEvent(
                            it,
                            "Actions/Website Copy"
                        )
                    }
                }

                2 -> {
                    // Auto login
                    val vapt = fragment.vapt
                    // The resource string is expected to hold one placeholder, for example
                    // "Logging in to %s" with "example.com" gives "Logging in to example.com".
                    val loadingMessage = String.format(
                        fragment.getString(R.string.AutoLogin_loadingMessage),
                        analyticsUrl
                    )
                    c_2.K(fragment.requireContext(), analyticsUrl, loadingMessage, vapt)

                    fragment.context?.let {
                        Analytics.logEvent(
                            it,
                            "Actions/My Websites/Advanced Options"
                        )
                    }
                }
            }

            // Runs for any which, including values outside 0 to 2; a null dialog throws
            // NullPointerException here.
            dialog!!.cancel()
        }
    }
}
