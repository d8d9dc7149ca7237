/*
 * Shows a full-screen, swipeable gallery of photos whose URLs arrive in the launching intent,
 * under a header with the feed name, the avatar and either a page counter or a download link.
 * onCreate reads the intent extras and binds the views. It registers the activity as both
 * page-change and click listener, so onPageSelected keeps the counter in step with the pager. Each
 * page is a SinglePhotoFragment that loads its "photo_url" argument into a zoomable view with
 * Glide. onRequestPermissionsResult loads mSharedURL into mSharedTarget once request 6666 is
 * granted, so both fields must be assigned before that request is made. Saved state is cleared, so
 * the screen is rebuilt from the intent each time.
 */
package com.vellalix.ui

import analytics.Analytics
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.vellalix.R
import com.vellalix.ui.widgets.HackyViewPager
import com.vellalix.ui.widgets.TouchImageView
import app.config.VaptSyncService
import app.core.LoggedInUserStore
import app.ui.handlers.InjectableActivityBase
import app.ui.handlers.LongClickHandler
import java.text.SimpleDateFormat
import javax.inject.Inject
import app.listeners.ClickDispatcher
import app.media.RelativePathUrl
import media.toFileOrUrl

class PhotoGalleryActivity :
    InjectableActivityBase(7),
    ViewPager.OnPageChangeListener,
    View.OnClickListener {

    /**
     * Receives the bitmap loaded after the permission grant; being lateinit, it must be assigned
     * before onRequestPermissionsResult runs.
     */
    lateinit var mSharedTarget: CustomTarget<Bitmap>

    @Inject
    lateinit var loggedInUserCoordinator: LoggedInUserStore
    override fun getSessionStore() = this.loggedInUserCoordinator

    @Inject
    lateinit var vapt: VaptSyncService
    override fun getAccount() = this.vapt

    /**
     * Zero-based index of the first page to show; the label displays it plus one.
     */
    var startingPosition = DEFAULT_VALUE
    lateinit var pager: HackyViewPager
    lateinit var txtPages: TextView
    lateinit var txtName: TextView
    lateinit var txtDownload: TextView
    lateinit var imgAvatar: ImageView
    lateinit var btnFakeUp: View

    var photoUrls: ArrayList<String>? = null
    /**
     * Size of photoUrls, or null when the intent carried no list; null or zero leaves the pager
     * without an adapter.
     */
    var photoCount: Int? = null
    var feedName: String? = null
    var avatarUrl: String? = null

    lateinit var mSharedURL: String

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {
        // Turns the zero-based position into a one-based label, e.g. position 2 of 5 URLs reads as
        // page 3 of 5.
        txtPages.text = getString(R.string.PhotoGalleryScreen_pageFormat, position + 1, this.photoCount)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved bundle is not handed to the base class, and onSaveInstanceState clears it as
        // well, so the screen is always built from the intent extras.
        super.onCreate(null)

        // When this returns false, setup stops before any lateinit view is bound.
        if (!this.redirectIfNotLoggedIn()) {
            return
        }

        // Feature 1 is the no-title window feature; the request must come before setContentView or
        // the window rejects it.
        this.window.requestFeature(1)
        this.setContentView(R.layout.activity_photo_gallery)

        this.startingPosition = this.intent.getIntExtra("starting_position", DEFAULT_VALUE)
        this.photoUrls = this.intent.getStringArrayListExtra("array_list")
        this.feedName = this.intent.getStringExtra("photo_feed_name")
        this.avatarUrl = this.intent.getStringExtra("photo_feed_avatar")

        this.photoCount = this.photoUrls?.size

        this.btnFakeUp = this.findViewById(R.id.btn_fake_up)
        this.imgAvatar = this.findViewById(R.id.img_friend_avatar)
        this.txtName = this.findViewById(R.id.txt_name)
        this.txtDownload = this.findViewById(R.id.txt_download)
        this.txtPages = this.findViewById(R.id.txt_pager)
        this.pager = this.findViewById(R.id.view_pager)

        val isCampaign = this.intent.getBooleanExtra("photo_campaign", false)

        // Set here for the starting page because onPageSelected only fires on later page changes.
        this.txtPages.text = this.getString(
            R.string.PhotoGalleryScreen_pageFormat,
            this.startingPosition + 1,
            this.photoCount
        )

        // 0 and 8 are View.VISIBLE and View.GONE, so campaign galleries show the download link in
        // place of the page counter.
        this.txtPages.visibility = if (!isCampaign) 0 else 8
        this.txtDownload.visibility = if (isCampaign) 0 else 8
        if (isCampaign) {
            this.txtDownload.setOnClickListener(ClickDispatcher(this, 15))
        }

        this.txtName.text = this.feedName

        // avatar holds the Glide target when an avatar URL was passed and null otherwise, so the
        // avatar view is hidden only when the extra is missing.
        val avatar = this.avatarUrl?.let {
            Glide.with(this).load(RelativePathUrl(it)).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.imgAvatar)
        }

        if (avatar == null) {
            this.imgAvatar.visibility = 8
        }

        this.btnFakeUp.setOnClickListener(this)
        this.pager.addOnPageChangeListener(this)

        if (this.photoCount != null && this.photoCount!! > 0) {
            this.pager.requestDisallowInterceptTouchEvent(true)
            val adapter = PhotoGalleryPagerAdapter(this, supportFragmentManager, this.photoCount!!)
            this.pager.setAdapter(adapter)

            // Jumps to the requested start page with smooth scrolling once the adapter is set.
            this.pager.setCurrentItem(this.startingPosition, true)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 6666) {
            // Only the first result is checked, and 0 is PackageManager.PERMISSION_GRANTED; an
            // empty or denied result shows a long toast instead.
            if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                Glide.with(this).asBitmap()
                    .load(this.mSharedURL)
                    .into(this.mSharedTarget)
            } else {
                Toast.makeText(this, R.string.PhotoGalleryScreen_Alert_permissions, 1).show()
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_fake_up) {
            this.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.trackScreen(this, "Photo Gallery")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate ignores saved state, so nothing is kept
        outState.clear()
    }

    class SinglePhotoFragment : Fragment() {

        @JvmField
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
        val imageLoadListener = ImageSaveTarget(this)

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            val root = inflater.inflate(R.layout.fragment_single_photo, container, false)
            val arguments = this.arguments
            val photoView = root.findViewById<View>(R.id.img_photo) as TouchImageView
            // Layer type 1 makes this view render in software.
            photoView.setLayerType(1, null)
            // arguments!! throws if the fragment is created without arguments.
            val photoUrl = arguments!!.getString("photo_url")
            // The URL is kept as the view's tag.
            photoView.setTag(photoUrl)
            // The image load and the long-click handler are set up only while a context exists;
            // otherwise the empty layout is returned.
            if (this.context != null) {
                val context = this.requireContext()
                Glide.with(context)
                    .load(if (photoUrl != null) photoUrl.toFileOrUrl() else null)
                    .into(TouchImageTarget(photoView))
                photoView.setOnLongClickListener(LongClickHandler(this, 0))
            }
            return root
        }

        companion object {
            const val DEFAULT_INDEX = 0
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
