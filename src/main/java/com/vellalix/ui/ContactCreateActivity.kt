/*
 * Screen for creating a contact or editing one that already exists. onCreate builds the form,
 * fills the country menu and prefills fields. Prefill comes from a Contact passed as JSON (edit
 * mode) or, failing that, from a device contact named by the intent's data URI. Saving validates
 * the form, builds a CreateContact and hands it to the view model's submitContact. That runs on
 * the IO dispatcher and either creates the contact or sends only the changed fields of an edited
 * one. handleSaveResult then decides where to go next. The activity and its view model share the
 * edited contact, the new contact id, the pending avatar file, the country map and the loaded
 * statuses. An avatar chosen through loadAvatarFromUri must be stored before Save is pressed for
 * it to be uploaded.
 */
package com.vellalix.ui

import analytics.Analytics
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import android.provider.MediaStore
import android.util.Patterns
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.n0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.binding.FormBinding
import com.google.android.material.imageview.ShapeableImageView
import com.vellalix.R
import app.config.VaptSyncService
import contact.Address
import contact.Contact
import contact.CreateAddress
import contact.CreateContact
import contact.CreateName
import contact.Status
import app.core.LoggedInUserStore
import androidx.activity.result.contract.ActivityResultContracts
import app.dialogs.DialogActionListener
import app.dispatch3.TaskDispatcher
import androidx.appcompat.app.AlertDialog
import app.ui.handlers.ContactCreateResultCallback
import app.ui.handlers.ContactCreateLambda as ContactCreateSaveCallback
import app.ui.handlers.ContactSelectionHandler
import app.ui.handlers.InjectableActivityBase
import app.ui.handlers.PopupMenuClickListener
import handlers.PostalAddress
import app.contacts.ContactFieldLists
import androidx.appcompat.widget.PopupMenu
import app.util2.AppUtils
import app.support2.BaseController
import app.ui.handlers.ContactLifecycleCollector
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.tasks.UiTask
import app.media.RelativePathUrl
import app.media.DialogUtilsKt.hideKeyboard
import app.media.DialogUtilsKt.showKeyboardDelayed
import app.media.DialogUtilsKt.showSingleChoiceDialog
import app.executor.MultipartBuilder
import app.executor.PoolExecutor
import app.claims.SerializerHolder

/**
 * The form views are read only through binding. The contact, deliveryType and contactIdRequest
 * fields are read by handleSaveResult after a save, so they must be filled before the save
 * finishes.
 */
class ContactCreateActivity : InjectableActivityBase(2) {

    /**
     * Injected and handed to the base class through getAccount; the view model also calls it for
     * every create and update request.
     */
    @Inject
    lateinit var vapt: VaptSyncService

    @Inject
    lateinit var loggedInUserCoordinator: LoggedInUserStore

    lateinit var binding: FormBinding

    /**
     * Registered in onCreate with GetContent, whose input is the MIME type filter and whose result
     * is the picked content Uri, or null when the picker is cancelled.
     */
    lateinit var pickAvatarLauncher: ActivityResultLauncher<String>
    /**
     * Registered in onCreate with TakePicture: its input is the Uri the camera writes the photo
     * to, and its result tells whether a picture was saved.
     */
    lateinit var permissionLauncher: ActivityResultLauncher<Uri>
    var avatarUri: Uri? = null

    /**
     * Set to the request just before it is submitted; handleSaveResult formats its full name into
     * the success message.
     */
    @JvmField var contact: CreateContact? = null

    /**
     * Taken from the "KeyDeliveryType" extra; when it is present, a newly created contact leads to
     * EngageMessageActivity instead of the details screen.
     */
    private var deliveryType: String? = null
    /**
     * Taken from the "KeyContactIdRequest" extra; when true, the caller receives the new contact
     * id as an activity result and no other screen is opened.
     */
    private var contactIdRequest = false

    /**
     * Obtained through viewModels(), so the same instance outlives configuration changes; the
     * companion methods reach it through the activity.
     */
    val viewModel: ContactCreateActivityViewModel by viewModels()

    /**
     * Set when a save starts. While it is set, both Up and Save in the options menu are ignored,
     * so a second tap cannot submit the contact twice.
     */
    @JvmField val saving = AtomicBoolean(false)

    override fun getSessionStore(): LoggedInUserStore = loggedInUserCoordinator

    override fun getAccount(): VaptSyncService = vapt

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When this reports false, onCreate stops here, so the layout, the launchers and the
        // prefill are never set up.
        if (!redirectIfNotLoggedIn()) return
        onBackPressedDispatcher.addCallback(this, n0_2(this, 4))
        // Inflated without a parent; it becomes the content view once it is wrapped in the
        // binding.
        val root: View = this@ContactCreateActivity.layoutInflater.inflate(R.layout.activity_create_contact, null, false)

        // Looks up a child view of the layout and fails with the missing view's resource name.
        fun <T : View> requireView(id: Int): T {
            @Suppress("UNCHECKED_CAST")
            return com.bumptech.glide.e_2.C(root, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }

        // Each lookup throws if its id is missing from activity_create_contact, so a layout
        // without any of these views fails at startup rather than later.
        val addressCityEditText = requireView<EditText>(R.id.address_city_edit_text)
        val addressCountryEditText = requireView<EditText>(R.id.address_country_edit_text)
        val address_postcode_edit_text = requireView<EditText>(R.id.address_postcode_edit_text)
        val addressStateEditText = requireView<EditText>(R.id.address_state_edit_text)
        val addressStreetEditText = requireView<EditText>(R.id.address_street_edit_text)
        val avatarImage = requireView<ShapeableImageView>(R.id.avatar_image)
        val emailEditText = requireView<EditText>(R.id.email_edit_text)
        val firstNameEditText = requireView<EditText>(R.id.first_name_edit_text)
        val last_name_edit_text = requireView<EditText>(R.id.last_name_edit_text)
        val phoneEditText = requireView<EditText>(R.id.phone_edit_text)
        val progressBar = requireView<ProgressBar>(R.id.progress_bar)
        val progressMark = requireView<View>(R.id.progress_mask)
        val scrollView = requireView<ScrollView>(R.id.scrollView2)
        val statusDotImage = requireView<ImageView>(R.id.status_dot_image)
        val statusEditText = requireView<TextView>(R.id.status_edit_text)
        val statusLayout = requireView<ConstraintLayout>(R.id.status_layout)

        binding = FormBinding(
            root as ConstraintLayout,
            addressCityEditText,
            addressCountryEditText,
            address_postcode_edit_text,
            addressStateEditText,
            addressStreetEditText,
            avatarImage,
            emailEditText,
            firstNameEditText,
            last_name_edit_text,
            phoneEditText,
            progressBar,
            progressMark,
            scrollView,
            statusDotImage,
            statusEditText,
            statusLayout
        )

        com.bumptech.glide.d_2.Y(this@ContactCreateActivity, R.color.systemBackgroundNewStyleBackground)
        com.bumptech.glide.d_2.X(this@ContactCreateActivity, R.color.systemBackgroundNewStyleBackground)
        this@ContactCreateActivity.setContentView(binding.root)
        // Activity result launchers must be registered before the activity reaches STARTED, which
        // is why both are registered here in onCreate.
        @Suppress("UNCHECKED_CAST")
        pickAvatarLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), ContactCreateResultCallback(this, 2) as ActivityResultCallback<Uri?>)

        @Suppress("UNCHECKED_CAST")
        permissionLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(), ContactCreateResultCallback(this, 3) as ActivityResultCallback<Boolean>)
        // The action bar gets the same background colour as the screen and no elevation; the Up
        // arrow it enables is handled as android.R.id.home in onOptionsItemSelected.
        this@ContactCreateActivity.supportActionBar?.let {
            it.setBackgroundDrawable(ColorDrawable(androidx.core.content.ContextCompat.getColor(this, R.color.systemBackgroundNewStyleBackground)))
            it.setDisplayHomeAsUpEnabled(true)
            it.setElevation(0.0f)
        }
        // Sets the country menu order. countryCodes is a LinkedHashMap, so insertion order is the
        // menu order: the United States first, then Australia, then every other country sorted by
        // its display name through this TreeMap. For example, in an English locale the menu starts
        // "United States", "Australia", "Afghanistan", "Albania". Keys are display names in the
        // default locale and values are ISO codes. If two codes shared a display name, the later
        // code would replace the earlier one.
        val country_codes = TreeMap<String, String>()
        // The view model can survive recreation, and a LinkedHashMap keeps the first insertion
        // position for a key; clearing it first lets US and AU lead the order again.
        viewModel.countryCodes.clear()

        var usa: String? = null
        var australia: String? = null
        for (iso in Locale.getISOCountries()) {
            val locale = Locale("", iso)
            if (iso == "US") {
                usa = locale.getDisplayCountry()
            } else if (iso == "AU") {
                australia = locale.getDisplayCountry()
            } else {
                country_codes[locale.getDisplayCountry()] = iso
            }
        }
        if (usa != null) {
            viewModel.countryCodes[usa] = "US"
        }
        if (australia != null) {
            viewModel.countryCodes[australia] = "AU"
        }
        viewModel.countryCodes.putAll(country_codes)

        val intent: Intent = intent
        val model = this.viewModel
        // Edit mode is chosen when the "KeyContactJson" extra decodes into a Contact. A missing
        // extra (the !! throws) and unreadable JSON both end in the catch, leaving contact null,
        // which means create mode.
        model.contact = try {
            val jsonString = intent.getStringExtra("KeyContactJson")!!
            SerializerHolder.clientSerializer.decodeFromString(Contact.serializer(), jsonString)
        } catch (e: Exception) {
            null
        }

        contactIdRequest = intent.getBooleanExtra("KeyContactIdRequest", false)

        intent.getStringExtra("KeyDeliveryType")?.let { type ->
            deliveryType = type
        }

        // The title follows the mode just decided: no decoded contact means creation, otherwise
        // editing.
        if (viewModel.contact == null) {
            supportActionBar?.title = getString(R.string.ContactCreationScreen_title)
        } else {
            supportActionBar?.title = getString(R.string.EditContactScreen_title)
        }

        this@ContactCreateActivity.binding.avatarImage.setOnClickListener(app.listeners.ClickDispatcher(this, 10))

        // When the activity is started with a data URI, that row is queried to prefill the form
        // from a device contact. Its _ID and HAS_PHONE_NUMBER columns are read, so the URI is
        // expected to name a ContactsContract.Contacts row.
        val rawUri = intent.data

        val cursor: Cursor? = rawUri?.let { contentResolver.query(rawUri, null, null, null, null) }

        var fetchedContact: ContactFieldLists? = null
        // Any exception from these queries drops the partly filled holder, so nothing is prefilled
        // from the device. The outer cursor is closed after the try, so it is released on both
        // paths.
        try {
            if (cursor != null && cursor.moveToFirst()) {
                val contactHolder2 = ContactFieldLists()
                val contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                // Selects the StructuredName rows of this contact; when several rows match, the
                // names from the last row are kept.
                val cursorInfo: Cursor? = contentResolver.query(ContactsContract.Data.CONTENT_URI, null, "mimetype = ? AND contact_id = ?", arrayOf("vnd.android.cursor.item/name", contactId), null)
                cursorInfo?.let { c ->
                    while (c.moveToNext()) {
                        contactHolder2.first = c.getString(c.getColumnIndex(StructuredName.GIVEN_NAME))
                        contactHolder2.second = c.getString(c.getColumnIndex(StructuredName.FAMILY_NAME))
                        Uri.withAppendedPath(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId!!.toLong()), ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)
                    }
                    c.close()
                }
                // Phone rows are only queried when the contact row reports HAS_PHONE_NUMBER as
                // "1".
                if (cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) == "1") {
                    val phone_cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", arrayOf(contactId), null)
                    phone_cursor?.let { c5 ->
                        while (c5.moveToNext()) {
                            @Suppress("UNCHECKED_CAST")
                            (contactHolder2.phones as ArrayList<String?>).add(c5.getString(c5.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)))
                        }
                        c5.close()
                    }
                }
                val email_cursor = contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, "contact_id = ?", arrayOf(contactId), null)
                email_cursor?.let { c7 ->
                    while (c7.moveToNext()) {
                        @Suppress("UNCHECKED_CAST")
                        (contactHolder2.emails as ArrayList<String?>).add(c7.getString(c7.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA)))
                    }
                    c7.close()
                }
                // Every postal row is kept, with its columns passed to PostalAddress in the order
                // street, city, region, postcode, country.
                val postaladdress_cursor = contentResolver.query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI, null, "contact_id = ?", arrayOf(contactId), null)
                postaladdress_cursor?.let { c9 ->
                    while (c9.moveToNext()) {
                        @Suppress("UNCHECKED_CAST")
                        (contactHolder2.addresses as ArrayList<PostalAddress>).add(PostalAddress(c9.getString(c9.getColumnIndex(StructuredPostal.STREET)), c9.getString(c9.getColumnIndex(StructuredPostal.CITY)), c9.getString(c9.getColumnIndex(StructuredPostal.REGION)), c9.getString(c9.getColumnIndex(StructuredPostal.POSTCODE)), c9.getString(c9.getColumnIndex(StructuredPostal.COUNTRY))))
                    }
                    c9.close()
                }
                // With preferHighres set to true, the large photo is returned when one exists; a
                // contact without a photo yields null, and photo stays null.
                val fd = ContactsContract.Contacts.openContactPhotoInputStream(contentResolver, ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId!!.toLong()), true)
                contactHolder2.photo = fd?.use { BitmapFactory.decodeStream(it) }
                fetchedContact = contactHolder2
            }
        } catch (e11: Exception) {
            fetchedContact = null
        }
        cursor?.close()

        // An edited contact from the extra takes precedence over a device contact. When neither is
        // available, only the delayed keyboard for the first name is shown. The country field is
        // filled later, in the country menu loop.
        if (viewModel.contact != null) {
            this@ContactCreateActivity.binding.firstNameEditText.setText(viewModel.contact?.givenName)
            this@ContactCreateActivity.binding.lastNameEditText.setText(viewModel.contact?.familyName)
            this@ContactCreateActivity.binding.phoneEditText.setText(viewModel.contact?.phoneNumber)
            this@ContactCreateActivity.binding.emailEditText.setText(viewModel.contact?.email)
            this@ContactCreateActivity.binding.addressStreetEditText.setText(viewModel.contact?.address?.streetAddress)
            this@ContactCreateActivity.binding.addressCityEditText.setText(viewModel.contact?.address?.locality)
            this@ContactCreateActivity.binding.addressStateEditText.setText(viewModel.contact?.address?.region)
            this@ContactCreateActivity.binding.addressPostcodeEditText.setText(viewModel.contact?.address?.postalCode)

            // An avatar string containing "QoreCacheDir" is loaded by Glide as it stands; any
            // other string is wrapped in RelativePathUrl first. DiskCacheStrategy.ALL caches both
            // the source data and the resized result.
            viewModel.contact?.avatarUri?.let { avatarUri ->
                var urls: Any = avatarUri
                if (!avatarUri.contains("QoreCacheDir")) {
                    urls = RelativePathUrl(avatarUri)
                }
                Glide.with(this).load(urls).placeholder(R.drawable.friend_avatar_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.avatarImage as ImageView)
            }
        } else if (fetchedContact != null) {
            binding.firstNameEditText.setText(fetchedContact.first as String?)
            binding.lastNameEditText.setText(fetchedContact.second as String?)
            (fetchedContact.photo as Bitmap?)?.let { bitmap ->
                (binding.avatarImage as ImageView).setImageBitmap(bitmap)
            }
            @Suppress("UNCHECKED_CAST")
            val fetchedAddresses = fetchedContact.addresses as ArrayList<PostalAddress>
            // With more than one device address, the user picks one from a single-choice dialog
            // with the first entry preselected; the choice goes to ContactSelectionHandler. With
            // exactly one, its fields are copied straight into the form; with none, the address
            // fields stay empty.
            if (fetchedAddresses.size > 1) {

                val address_btn = ArrayList<String>()

                // Each entry has the form street, line break, "city, region postcode ", line
                // break, country, and parts that are null are skipped. Example: street "10 High
                // St", city "Leeds", region null, postcode "LS1" and country null give "10 High
                // St", a line break, then "Leeds, LS1 " (with a trailing space). The city line is
                // added only when it is not blank.
                for (address in fetchedAddresses) {
                    val addressBuilder = StringBuilder()
                    address.street?.let { street ->
                        addressBuilder.append(street)
                    }
                    val stateXip = StringBuilder()
                    address.city?.let { city ->
                        stateXip.append(city + ", ")
                    }
                    address.region?.let { state ->
                        stateXip.append(state + " ")
                    }
                    address.postcode?.let { zip ->
                        stateXip.append(zip + " ")
                    }
                    val stateXipStr = stateXip.toString()
                    if (!stateXipStr.isBlank()) {
                        addressBuilder.append(System.getProperty("line.separator"))
                        addressBuilder.append(stateXipStr)
                    }
                    address.country?.let { country ->
                        addressBuilder.append(System.getProperty("line.separator"))
                        addressBuilder.append(country)
                    }
                    address_btn.add(addressBuilder.toString())
                }
                showSingleChoiceDialog(this, getString(R.string.CreateContactScreen_chooseAddress), address_btn.toTypedArray(), 0, ContactSelectionHandler(2, fetchedContact, this))
            } else {
                if (fetchedAddresses.size == 1) {
                    binding.addressStreetEditText.setText(fetchedAddresses.first().street)
                    binding.addressCityEditText.setText(fetchedAddresses.first().city)
                    binding.addressStateEditText.setText(fetchedAddresses.first().region)
                    binding.addressPostcodeEditText.setText(fetchedAddresses.first().postcode)
                    binding.addressCountryEditText.setText(fetchedAddresses.first().country)
                }
            }

            @Suppress("UNCHECKED_CAST")
            val fetchedEmails = fetchedContact.emails as ArrayList<String>
            // Same rule as for addresses: several emails open a chooser with index 0 preselected,
            // while exactly one is copied into the field.
            if (fetchedEmails.size > 1) {
                showSingleChoiceDialog(this, getString(R.string.CreateContactScreen_chooseEmail), fetchedEmails.toTypedArray(), 0, ContactSelectionHandler(0, fetchedContact, this))
            } else if (fetchedEmails.size == 1) {
                binding.emailEditText.setText(fetchedEmails[0])
            }
            @Suppress("UNCHECKED_CAST")
            val fetchedPhones = fetchedContact.phones as ArrayList<String>
            // Phones follow the same rule; each list with more than one entry opens its own
            // dialog.
            if (fetchedPhones.size > 1) {
                showSingleChoiceDialog(this, getString(R.string.CreateContactScreen_choosePhone), fetchedPhones.toTypedArray(), 0, ContactSelectionHandler(1, fetchedContact, this))
            } else if (fetchedPhones.size == 1) {
                binding.phoneEditText.setText(fetchedPhones[0])
            }
        } else {
            showKeyboardDelayed(this, this.binding.firstNameEditText)
        }
        // Anchored to the status row; the collector started below fills its items as statuses
        // load.
        val status = PopupMenu(this, binding.statusLayout)

        // While the screen is started, the status menu and dot follow the loaded statuses (their
        // names are also the keys used to look up the status at save) and errors are shown.
        lifecycleScope.launch {
            ContactLifecycleCollector(this@ContactCreateActivity, status)()
        }

        val model1 = viewModel
        // Runs in the view model's scope rather than the activity's lifecycle scope, so it is not
        // cancelled when this activity is recreated. Every call to onCreate launches another one.
        model1.viewModelScope.launch {
            contactCreateMap(model1)
        }

        this@ContactCreateActivity.binding.statusLayout.setOnClickListener(PopupMenuClickListener(0, status, this))

        val countryInput = binding.addressCountryEditText
        val country = PopupMenu(this, countryInput)

        // One pass fills the country menu in countryCodes order and, in edit mode, shows the
        // display name whose ISO code equals the stored country. For example, a stored "AU" shows
        // "Australia" in an English locale. If no code matches, the field keeps whatever text it
        // already had.
        for (countryEntry in viewModel.countryCodes.entries) {
            if (viewModel.contact != null) {
                val contactCode = viewModel.contact?.address?.country
                if (contactCode == countryEntry.value) {
                    binding.addressCountryEditText.setText(countryEntry.key)
                }
            }
            country.menu.add(countryEntry.key)
        }
        binding.addressCountryEditText.setOnClickListener(PopupMenuClickListener(1, country, this))
    }


    fun showProgress() {
        this.binding.progressMask.setVisibility(View.VISIBLE)
        this.binding.progressBar.setVisibility(View.VISIBLE)
    }

    /**
     * Up and Save act only while no save is running. Every path still ends by returning the
     * superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val item_id = item.itemId
        if (!this@ContactCreateActivity.saving.get() && item_id == android.R.id.home) {
            finish()
        }
        if (!this@ContactCreateActivity.saving.get() && item_id == R.id.menu_action_save) {
            currentFocus?.let {
                hideKeyboard(this, it)
            }

            (if (!binding.firstNameEditText.text.isNullOrBlank()) binding.firstNameEditText.text.toString().trim() else null)?.let { c_name ->
                val c_last_name = if (!binding.lastNameEditText.text.isNullOrBlank()) binding.lastNameEditText.text.toString().trim() else null

                // An email that is not blank must match Patterns.EMAIL_ADDRESS, or the save stops
                // with an error dialog.
                val emailText = binding.emailEditText.text
                if (emailText != null && !emailText.isBlank()) {
                    if (!Patterns.EMAIL_ADDRESS.matcher(binding.emailEditText.text.toString()).matches()) {
                        showErrorDialog(R.string.CreateContactScreen_Alert_invalidEmail)
                        return super.onOptionsItemSelected(item)
                    }
                }
                // At least one way of reaching the contact is required. With email "" and phone ""
                // the save stops; with email "" and phone "555 0100" it goes ahead.
                val emailCheckText = binding.emailEditText.text
                if (emailCheckText != null && emailCheckText.isBlank()) {
                    val phoneCheckText = binding.phoneEditText.text
                    if (phoneCheckText != null && phoneCheckText.isBlank()) {
                        showErrorDialog(R.string.CreateContactScreen_Alert_requiredEmailOrPhone)
                        return super.onOptionsItemSelected(item)
                    }
                }
                val email = if (!binding.emailEditText.text.isNullOrBlank()) binding.emailEditText.text.toString().trim() else null
                val street_address = if (!binding.addressStreetEditText.text.isNullOrBlank()) binding.addressStreetEditText.text.toString().trim() else null
                // The field holds a display name, which is mapped back to its ISO code. Text that
                // is not a key of countryCodes, such as a country copied from a device contact,
                // gives a null country.
                val country = if (!binding.addressCountryEditText.text.isNullOrBlank()) viewModel.countryCodes[binding.addressCountryEditText.text.toString()] else null
                val postal_code = if (!binding.addressPostcodeEditText.text.isNullOrBlank()) binding.addressPostcodeEditText.text.toString().trim() else null
                val locality = if (!binding.addressCityEditText.text.isNullOrBlank()) binding.addressCityEditText.text.toString().trim() else null
                val region = if (!binding.addressStateEditText.text.isNullOrBlank()) binding.addressStateEditText.text.toString().trim() else null
                val phone = if (!binding.phoneEditText.text.isNullOrBlank()) binding.phoneEditText.text.toString().trim() else null
                // The status text is the display name of a status. The loaded statuses are keyed
                // by that name, so a name with no match leaves the status value null.
                val status = this@ContactCreateActivity.binding.statusEditText.text.toString().trim()

                // Set before the asynchronous submit, so taps on Up or Save that arrive while it
                // runs are ignored.
                this@ContactCreateActivity.saving.set(true)
                showProgress()
                val name = CreateName(null, c_name, null, c_last_name)
                val address = CreateAddress(street_address, country, postal_code, locality, region)
                val value = viewModel.statusesFlow.value[status]
                val contact = CreateContact(name, email, null, address, phone, getResources().getString(R.string.Application_Name) + " Android", value?.value, null, 0)
                this@ContactCreateActivity.contact = contact
                this@ContactCreateActivity.saving.set(true)
                // The request is sent on the IO dispatcher; the callback receives only whether it
                // succeeded.
                this@ContactCreateActivity.viewModel.submitContact(contact, ContactCreateSaveCallback(this, 0))
                // The events are logged as soon as the save is submitted, before its result is
                // known: "Created" for a new contact, "Edited" otherwise. "Status Changed" is
                // added when the previous status translation differs from the selected text.
                if (this@ContactCreateActivity.viewModel.contact == null) {
                    Analytics.logEvent(this@ContactCreateActivity, "Contact/Created")
                    return super.onOptionsItemSelected(item)
                }
                Analytics.logEvent(this@ContactCreateActivity, "Contact/Edited")
                if (this@ContactCreateActivity.viewModel.contact?.status?.translation == status) {
                    return super.onOptionsItemSelected(item)
                }
                Analytics.logEvent(this@ContactCreateActivity, "Contact/Status Changed")
                return super.onOptionsItemSelected(item)
            } ?: run {
                showErrorDialog(R.string.CreateContactScreen_Alert_requiredFirstName)
            }
            return super.onOptionsItemSelected(item)
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Shows a message with a single OK button.
     */
    private fun showErrorDialog(i: Int) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(i)
        val alertDialog_create = builder.setPositiveButton(R.string.OK, DialogActionListener(2)).create()
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before show(). The button
        // colours are applied afterwards because an AlertDialog creates its buttons only when it
        // is shown.
        alertDialog_create.requestWindowFeature(1)
        alertDialog_create.show()
        AppUtils.setDialogButtonColors(this, alertDialog_create)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.create_contact_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        Analytics.logScreen(this, "Contact Create/Edit")
    }

    /**
     * Clearing the bundle after super discards everything super stored, including the view
     * hierarchy state. A recreated activity therefore rebuilds the form from the intent and the
     * view model instead of restoring the typed text.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    companion object {
        const val DEFAULT_CODE = 0

        @JvmStatic
        suspend fun loadAvatarFromUri(uri: Uri, activity: ContactCreateActivity) {
            try {
                val reciveUri = uri
                val bitmap: Bitmap
                bitmap = if (Build.VERSION.SDK_INT < 28) {
                    MediaStore.Images.Media.getBitmap(activity.contentResolver, reciveUri)
                } else {
                    val source = ImageDecoder.createSource(activity.contentResolver, reciveUri)
                    ImageDecoder.decodeBitmap(source)
                }
                (activity.binding.avatarImage as ImageView).setImageBitmap(bitmap)
                val viewModel = activity.viewModel
                val bitmapFileResult: File? =
                    com.bumptech.glide.c_2.B0(activity, bitmap, 70)
                viewModel.avatarFile = bitmapFileResult
            } catch (th: Throwable) {
                com.bumptech.glide.c_2.G0(activity, th.message)
            }
        }

        @JvmStatic
        fun handleSaveResult(activity: ContactCreateActivity, contactSavedSuccess: Boolean) {

            if (contactSavedSuccess) {
                val message = activity.getString(R.string.CreateContactScreen_Alert_contactSaved, activity.contact?.let { BaseController.formatFullName(it) })
                // Posted to the main looper because submitContact invokes its callback from an IO
                // thread.
                Handler(Looper.getMainLooper()).post(TaskDispatcher(11, activity, message))
                val serviceOverridesTemplateRequested = activity.contactIdRequest
                val addServiceController = activity.viewModel

                // contactId is only assigned by syncContactAvatar, the create path, so after an
                // edit both of the first two branches are skipped and the activity simply
                // finishes.
                if (!serviceOverridesTemplateRequested && activity.deliveryType == null && ((addServiceController.contact == null || addServiceController.contact?.contactId.isNullOrBlank()) && addServiceController.contactId != null)) {
                    val contactNoteIntent = Intent(activity, (ContactDetailsActivity::class.java))
                    val bundle = Bundle()
                    bundle.putString("KeyContactId", addServiceController.contactId)
                    contactNoteIntent.putExtras(bundle)
                    activity.startActivity(contactNoteIntent)
                    activity.finish()
                } else {
                    if (!activity.contactIdRequest && activity.deliveryType != null && ((addServiceController.contact == null || addServiceController.contact?.contactId.isNullOrBlank()) && addServiceController.contactId != null)) {
                        val sendSmsIntent = Intent(activity, (EngageMessageActivity::class.java))
                        val bundle2 = Bundle()
                        bundle2.putString("KeyContactId", addServiceController.contactId)
                        bundle2.putString("KeyDeliveryType", activity.deliveryType)
                        sendSmsIntent.putExtras(bundle2)
                        activity.startActivity(sendSmsIntent)
                        activity.finish()
                    } else {
                        if (activity.contactIdRequest && addServiceController.contactId != null) {
                            val resultIntent = Intent()
                            resultIntent.putExtra("KeyContactId", addServiceController.contactId)
                            activity.setResult(-1, resultIntent)
                        }
                        activity.finish()
                    }
                }
            } else {

                Handler(Looper.getMainLooper()).post(UiTask(activity, 5))
            }
        }
    }

    /**
     * Holds the state that must outlive activity recreation. contact is the contact being edited
     * and is null when creating; contactId is the id returned by a create; avatarFile is the image
     * waiting to be uploaded. statusesFlow maps each status display name to its Status.
     */
    class ContactCreateActivityViewModel(val vapt: VaptSyncService) : ViewModel() {
        @JvmField var contact: Contact? = null
        var contactId: String? = null
        var avatarFile: File? = null
        val countryCodes = LinkedHashMap<String, String>()
        val statusesFlow = MutableStateFlow<Map<String, Status>>(emptyMap())

        val events = MutableSharedFlow<String?>()


        /**
         * Create path. A pending avatar is uploaded first and its first URI is put on the request.
         * The result of jc.z0_2.G0 is then kept as contactId for handleSaveResult. An upload that
         * returns no URIs makes get(0) throw, which submitContact reports as a failed save.
         */
        suspend fun syncContactAvatar(contact: CreateContact) {
            avatarFile?.let { file ->
                val avatar = uploadAvatarFile(file)
                contact.avatarUri = avatar?.get(0)
            }
            contactId = jc.z0_2.G0(vapt, contact, avatarFile?.absolutePath)
        }

        /**
         * Edit path: each field is sent to the service only when it differs from the stored
         * contact. The stored copy is updated only when the matching call returns true. The work
         * runs in order: avatar, name, address, email, phone, status, local avatar path, then the
         * background task, and finally the view model's contact is replaced.
         */
        suspend fun saveContact(contact: Contact, saveContact: CreateContact) {
            val file = avatarFile
            if (file != null) {
                val uploaded = uploadAvatarFile(file)
                if (uploaded != null) {
                    val contactAvatarUri: String? = uploaded[0]
                    if (contactAvatarUri != null) {
                        saveContact.avatarUri = contactAvatarUri
                        ContactAvatarChange.change(vapt, contact.contactId, contactAvatarUri)
                    }
                }
            }

            // nameUpdated is true when both name parts are equal, so the update call runs only
            // when at least one part differs.
            val nameUpdated = contact.givenName == saveContact.name.givenName && contact.familyName == saveContact.name.familyName
            if (!nameUpdated) {
                if (vapt.updateContactDetails(this.contact!!.contactId, saveContact.name)) {
                    contact.givenName = saveContact.name.givenName
                    contact.familyName = saveContact.name.familyName
                }
            }

            val address = saveContact.address
            // A field counts as changed only when its new value is not null and differs from the
            // stored one, so clearing a single field alone never triggers an update. The !! below
            // cannot fail, because a change requires a non-null field of address. Example: stored
            // city "Leeds", new city "York" and new street null sends the whole new address.
            val addressChanged =
                (address?.streetAddress != null && contact.address?.streetAddress != address?.streetAddress) ||
                    (address?.country != null && contact.address?.country != address?.country) ||
                    (address?.postalCode != null && contact.address?.postalCode != address?.postalCode) ||
                    (address?.locality != null && contact.address?.locality != address?.locality) ||
                    (address?.region != null && contact.address?.region != address?.region)
            if (addressChanged) {
                if (vapt.updateContact(contact.contactId, address!!)) {
                    val savedAddress = saveContact.address
                    contact.address = savedAddress?.let {
                        Address(it.streetAddress, it.country, it.formatted, it.postalCode, it.locality, it.region)
                    }
                }
            } else if (contact.address != null &&
                address?.streetAddress == null &&
                address?.country == null &&
                address?.postalCode == null &&
                address?.locality == null &&
                address?.region == null
            ) {
                if (vapt.clearContactStatus(contact.contactId)) {
                    this.contact?.address = null
                }
            }

            val email = saveContact.email
            if (email == null || contact.email == email) {
                if (contact.email != email) {
                    if (vapt.clearContactEmail(contact.contactId)) {
                        contact.email = null
                    }
                }
            } else {
                if (vapt.updateContactEmail(contact.contactId, email)) {
                    contact.email = saveContact.email
                }
            }

            val phone = saveContact.phoneNumber
            // Same three-way rule as email, applied to the phone number through clearContactNote
            // and updateNote.
            if (phone == null || contact.phoneNumber == phone) {
                if (contact.phoneNumber != phone) {
                    if (vapt.clearContactNote(contact.contactId)) {
                        contact.phoneNumber = null
                    }
                }
            } else {
                if (vapt.updateNote(contact.contactId, phone)) {
                    contact.phoneNumber = saveContact.phoneNumber
                }
            }

            // Compared by status value. The new status is looked up by value among the loaded
            // statuses, and when none matches (for example a null value) no status call is made.
            if (contact.status?.value != saveContact.status) {
                val newStatus = statusesFlow.value.values.firstOrNull { it.value == saveContact.status }
                if (newStatus != null) {
                    vapt.saveContactResult(contact, newStatus)
                }
            }

            // With a pending avatar, the stored contact points at the local file path, and the
            // uploaded URI, when there is one, is sent to ContactAvatarChange.
            val savedAvatarFile = avatarFile
            if (savedAvatarFile != null) {
                contact.avatarUri = savedAvatarFile.absolutePath
                val uploadedUri = saveContact.avatarUri
                if (uploadedUri != null) {
                    ContactAvatarChange.change(vapt, contact.contactId, uploadedUri)
                }
            }

            // Queued on PoolExecutor with the fully updated contact before the view model adopts
            // it as its current contact.
            PoolExecutor.execute(TaskDispatcher(7, vapt, contact))
            this.contact = contact
        }

        /**
         * Chooses the path from the view model's contact: null means create, otherwise update. Any
         * Exception becomes false. The callback always runs, on an IO thread, so receivers must
         * switch to the main thread before touching views.
         */
        fun submitContact(saveContact: CreateContact, callback: ContactCreateSaveCallback) {
            viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                val success = try {
                    val current = contact
                    if (current == null) {
                        syncContactAvatar(saveContact)
                    } else {
                        saveContact(current, saveContact)
                    }
                    true
                } catch (e: Exception) {
                    false
                }
                callback.invoke(success)
            }
        }

        /**
         * Posts the file as a multipart part named "avatar" to the contacts base URL with
         * "/file/post" appended, and returns the URIs from the response as strings, in response
         * order.
         */
        suspend fun uploadAvatarFile(avatarFile: File): Array<String>? {
            val mpb = MultipartBuilder()
            mpb.addFile(avatarFile, "avatar")
            val uploadUrl = vapt.config.contactsBaseUrl + "/file/post"
            val relPaths = jc.z0_2.V1(vapt, uploadUrl, mpb).uris
            return relPaths.map { it.toString() }.toTypedArray()
        }
    }
}
