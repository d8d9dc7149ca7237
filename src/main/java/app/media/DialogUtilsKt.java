/*
 * Static helpers that build and show AlertDialog variants, icon action lists, a popup menu and
 * notifications, plus small conversions from dp to pixels and from a path to a File or URL object.
 * Several entry points funnel into two shared builders: confirmCall, the six-argument
 * showConfirmDialog and showCallLogPrompt go through showMessageDialog, while showOptionsDialog,
 * showContactActions and showProfileActions go through showActionList. Each AlertDialog built here
 * is created, optionally has its title removed or list styled, is shown, and is then recolored by
 * AppUtils.setDialogButtonColors after show(). The text-input dialog pairs with
 * showKeyboardDelayed, and showProgressAndSend either runs an auto-login request or falls back to
 * openUrl.
 */
package app.media;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.vellalix.R;
import com.vellalix.ui.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.actions.ProfileActionLambda;
import app.analytics.Analytics;
import app.callbacks.ContactActionLambda;
import app.config.VaptSyncService;
import app.core.AutoLoginContinuation;
import app.datamodels.ActivityFeedItem;
import app.datamodels.FilterType;
import app.datamodels.UserProfile;
import app.dialogs.DialogActionListener;
import app.feed.items.DialogChoiceListener;
import app.followups.FollowUp;
import app.font.FontActionHandler;
import app.input.MultiLambda;
import app.startup.MenuItemClickListener;
import app.stories.DialogDismissListener;
import app.ui.handlers.BaseFragment;
import app.ui.handlers.DialogClickListener;
import app.ui.handlers.DialogClickListener2;
import app.ui.handlers.StatusChangeListener;
import app.ui.lambda.CallLogLambda;
import app.ui.lambda.TaskLambda;
import app.util2.AppUtils;
import ui.IconArrayAdapter;
import contact.Contact;
import kotlin.collections.ArraysKt;

/**
 * Abstract with only static members, so it is never instantiated and serves only as a holder for
 * these helpers.
 */
public abstract class DialogUtilsKt {
    /**
     * Posts a DeferredTask with the context and field to the main looper 300 ms later, so it runs
     * on the UI thread whatever thread calls this, and, when called from showTextInputDialog,
     * after the dialog has been shown.
     */
    public static final void showKeyboardDelayed(Context context, EditText editText) {
        new Handler(Looper.getMainLooper()).postDelayed(new DeferredTask(0, context, editText), 300L);
    }

    /**
     * Confirms a call through showMessageDialog with the number itself as the message; that dialog
     * can't be cancelled, so the user must pick Confirm or Close, and both buttons reach the same
     * MultiLambda holding the activity, number and callback.
     */
    public static final void confirmCall(Activity activity, String phoneNumber, jm.a_2 callback) {
        String title = activity.getString(R.string.Call);
        String confirmText = activity.getString(R.string.Confirm);
        String closeText = activity.getString(R.string.Close);
        DialogUtilsKt.showMessageDialog(activity, title, phoneNumber, confirmText, closeText, new MultiLambda(activity, phoneNumber, callback, 9));
    }

    public static final void showContactActions(FragmentActivity activity, Contact contact, VaptSyncService vaptSyncService, StatusChangeListener statusChangeListener, LifecycleCoroutineScope lifecycleCoroutineScopeImpl) {
        // The action array lives in an ObjectRef that is later handed to ContactActionLambda, so
        // the lambda is given the same holder whose final array the list shows.
        kotlin.jvm.internal.Ref.ObjectRef objectRef = new kotlin.jvm.internal.Ref.ObjectRef();
        objectRef.element = new kotlin.Pair[0];
        // Call and SMS appear only with a phone number and then always as the first two rows;
        // Email follows when there is an address. Example: a contact with an email but no phone
        // gets Email, follow-up, status change and manual activity, four rows, so row positions
        // shift with the contact's data.
        if (contact.phoneNumber != null) {
            objectRef.element = new kotlin.Pair[]{new kotlin.Pair(activity.getString(R.string.Call), R.drawable.material_icon_phone), new kotlin.Pair(activity.getString(R.string.SMS), R.drawable.material_icon_message_processing)};
        }
        if (contact.email != null) {
            objectRef.element = ArraysKt.plus((Object[]) objectRef.element, new kotlin.Pair(activity.getString(R.string.Email), R.drawable.material_icon_email));
        }
        // These three rows are appended in every case, so the list is never empty and holds from
        // three to six rows.
        objectRef.element = ArraysKt.plus((Object[]) objectRef.element, new kotlin.Pair[]{new kotlin.Pair(activity.getString(R.string.ContactsListScreen_Action_setFollowUp), R.drawable.material_icon_alarm), new kotlin.Pair(activity.getString(R.string.EngageContact_EngageDialog_Action_changeStatus), R.drawable.material_icon_circle), new kotlin.Pair(activity.getString(R.string.ContactsListScreen_Action_manualActivity), R.drawable.material_icon_file_plus)});
        DialogUtilsKt.showActionList(activity, (kotlin.Pair[]) objectRef.element, new ContactActionLambda(objectRef, activity, contact, vaptSyncService, statusChangeListener, lifecycleCoroutineScopeImpl, 2));
    }

    public static final void showProfileActions(Context context, UserProfile userProfile, FollowUp followUp, VaptSyncService vaptSyncService) {
        kotlin.jvm.internal.Ref.ObjectRef objectRef = new kotlin.jvm.internal.Ref.ObjectRef();
        objectRef.element = new kotlin.Pair[0];
        // Same rule as showContactActions, but only the follow-up row is fixed at the end, giving
        // one to four rows; a profile with both phone and email gets Call, SMS, Email and
        // follow-up.
        if (userProfile.phoneNumber != null) {
            objectRef.element = new kotlin.Pair[]{new kotlin.Pair(context.getString(R.string.Call), R.drawable.material_icon_phone), new kotlin.Pair(context.getString(R.string.SMS), R.drawable.material_icon_message_processing)};
        }
        if (userProfile.email != null) {
            objectRef.element = ArraysKt.plus((Object[]) objectRef.element, new kotlin.Pair(context.getString(R.string.Email), R.drawable.material_icon_email));
        }
        objectRef.element = ArraysKt.plus((Object[]) objectRef.element, new kotlin.Pair[]{new kotlin.Pair(context.getString(R.string.ContactsListScreen_Action_setFollowUp), R.drawable.material_icon_alarm)});
        DialogUtilsKt.showActionList(context, (kotlin.Pair[]) objectRef.element, new ProfileActionLambda(objectRef, context, userProfile, vaptSyncService, followUp, 2));
    }

    /**
     * Returns a new map with the same keys and each value rebuilt as a new ActivityFeedItem from
     * its eight fields, so the result holds distinct item objects; an empty map gives an empty
     * map. Every value must be an ActivityFeedItem or the cast throws ClassCastException, and a
     * null value throws NullPointerException on the first field read.
     */
    public static final HashMap copyFilterMap(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            Object key = entry.getKey();
            ActivityFeedItem value = (ActivityFeedItem) entry.getValue();
            FilterType groupId = value.groupId;
            String id = value.id;
            String filterKey = value.key;
            String name = value.name;
            String description = value.description;
            String filterValue = value.value;
            int count = value.count;
            // The subFilters list is passed to the constructor as the same reference read from the
            // source item.
            ArrayList subFilters = value.subFilters;
            hashMap2.put(key, new ActivityFeedItem(groupId, id, filterKey, name, description, filterValue, count, subFilters));
        }
        return hashMap2;
    }

    /**
     * Shows a centered message with one full-width neutral button leading to location settings;
     * setCancelable(false) means back and outside taps don't close it, so that button is the only
     * way out, as AlertDialog buttons dismiss after their click.
     */
    public static final void showLocationSettingsDialog(MainActivity mainActivity, String title, String message, FontActionHandler fontActionHandler) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mainActivity, R.style.DialogTheme);
        alertBuilder.setCancelable(false);
        String neutralText = mainActivity.getString(R.string.Communication_LocationSettings);
        DialogActionListener listener = new DialogActionListener(1, fontActionHandler);
        alertBuilder.setNeutralButton(neutralText, listener);
        TextView textView = new TextView(mainActivity);
        textView.setText(title);
        // Padding is in pixels from dpToPx: 16 dp on top and 2 dp below, for example 32 px and 4
        // px at density 2.0.
        textView.setPadding(0, DialogUtilsKt.dpToPx(16, mainActivity), 0, DialogUtilsKt.dpToPx(2, mainActivity));
        textView.setTextColor(ContextCompat.getColor(mainActivity, R.color.label));
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        // 17 is Gravity.CENTER, centering the title text.
        textView.setGravity(17);
        textView.setTextSize(DialogUtilsKt.dpToPx(8, mainActivity));
        alertBuilder.setCustomTitle(textView);
        TextView textView2 = new TextView(mainActivity);
        textView2.setText(message);
        textView2.setPadding(DialogUtilsKt.dpToPx(16, mainActivity), DialogUtilsKt.dpToPx(2, mainActivity), DialogUtilsKt.dpToPx(16, mainActivity), DialogUtilsKt.dpToPx(8, mainActivity));
        textView2.setTextColor(ContextCompat.getColor(mainActivity, R.color.label));
        textView2.setGravity(17);
        textView2.setTextSize(DialogUtilsKt.dpToPx(6, mainActivity));
        alertBuilder.setView(textView2);
        AlertDialog dialog = alertBuilder.create();
        dialog.show();
        // -3 is DialogInterface.BUTTON_NEUTRAL. The lookup comes after show(), when the dialog's
        // button views have been built; before that getButton can return null.
        Button button = dialog.getButton(-3);
        ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
        button.setTextSize(DialogUtilsKt.dpToPx(7, mainActivity));
        button.setAllCaps(false);
        // -1 is MATCH_PARENT, so the neutral button stretches across the whole button row.
        layoutParams.width = -1;
        button.setLayoutParams(layoutParams);
        AppUtils.setDialogButtonColors(mainActivity, dialog);
    }

    /**
     * Confirm runs the Function0 through DialogClickListener2; Cancel has no listener, so it only
     * dismisses the dialog.
     */
    public static final void showConfirmDialog(Context context, String title, String message, kotlin.jvm.functions.Function0 callback) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context, R.style.DialogTheme);
        alertBuilder.setTitle(title);
        alertBuilder.setMessage(message);
        alertBuilder.setPositiveButton(context.getString(R.string.Confirm), new DialogClickListener2(callback, 4));
        alertBuilder.setNegativeButton(context.getString(R.string.Cancel), null);
        AlertDialog dialog = alertBuilder.create();
        dialog.setOnDismissListener(new NoOpDismissListener(0));
        dialog.show();
        AppUtils.setDialogButtonColors(context, dialog);
    }

    public static final void showTextInputDialog(Activity activity, String title, jm.c_2 callback) {
        // Builds a vertical layout (orientation 1) with 10 dp padding on every side holding one
        // multi-line EditText; Confirm hands the EditText and callback to DialogClickListener, and
        // Cancel only dismisses.
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(1);
        linearLayout.setPadding(DialogUtilsKt.dpToPx(10, activity), DialogUtilsKt.dpToPx(10, activity), DialogUtilsKt.dpToPx(10, activity), DialogUtilsKt.dpToPx(10, activity));
        EditText editText = new EditText(activity);
        editText.setImeOptions(262144);
        editText.setSingleLine(false);
        linearLayout.addView(editText);
        alertBuilder.setView(linearLayout);
        alertBuilder.setTitle(title);
        alertBuilder.setPositiveButton(activity.getString(R.string.Confirm), new DialogClickListener(3, editText, callback));
        alertBuilder.setNegativeButton(activity.getString(R.string.Cancel), null);
        AlertDialog dialog = alertBuilder.create();
        // The dismiss listener gets the activity and EditText and runs on every way the dialog
        // closes, whether Confirm, Cancel or back.
        dialog.setOnDismissListener(new DialogDismissListener(1, activity, editText));
        dialog.show();
        AppUtils.setDialogButtonColors(activity, dialog);
        // Called after show() so the 300 ms delayed task starts once the dialog is already on
        // screen.
        DialogUtilsKt.showKeyboardDelayed(activity, editText);
    }

    /**
     * Lists plain strings; a row tap goes to DialogActionListener with the callback, and a list
     * set through setItems closes the dialog after the tap. Cancel has no listener, so the
     * callback isn't reached through it.
     */
    public static final void showChoiceList(Context context, String[] items, jm.c_2 callback) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setItems((CharSequence[]) items, new DialogActionListener(7, callback));
        alertBuilder.setNegativeButton(context.getString(R.string.Cancel), null);
        // Created but not yet shown, because window features such as the title removal below must
        // be requested before show() installs the content view.
        AlertDialog dialog = alertBuilder.create();
        // hide the dialog title
        dialog.requestWindowFeature(1);
        // The list view exists once create() has run, so its divider can be set before show(): a 1
        // px line in main_brand_color between rows.
        ListView listView = dialog.getListView();
        listView.setDivider(new ColorDrawable(ContextCompat.getColor(context, R.color.main_brand_color)));
        listView.setDividerHeight(1);
        dialog.show();
        AppUtils.setDialogButtonColors(context, dialog);
    }

    /**
     * Shared by the contact, profile and options menus: rows come from an IconArrayAdapter built
     * over the label-and-icon pairs, and a row tap goes to DialogActionListener with the callback.
     */
    public static final void showActionList(Context context, kotlin.Pair[] actions, kotlin.jvm.functions.Function1 callback) {
        IconArrayAdapter adapter = new IconArrayAdapter(context, actions);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        DialogActionListener listener = new DialogActionListener(6, callback);
        alertBuilder.setAdapter(adapter, listener);
        alertBuilder.setNegativeButton(context.getString(R.string.Cancel), null);
        // Same order as showChoiceList: create, strip the title, style the list with a 1 px
        // systemGray6 divider, then show.
        AlertDialog dialog = alertBuilder.create();
        // hide the dialog title
        dialog.requestWindowFeature(1);
        ListView listView = dialog.getListView();
        listView.setDivider(new ColorDrawable(ContextCompat.getColor(context, R.color.systemGray6)));
        listView.setDividerHeight(1);
        dialog.show();
        AppUtils.setDialogButtonColors(context, dialog);
    }

    /** The options (label and icon pairs) in a list; the callback gets the tapped row. */
    public static final void showOptionsDialog(Context context, kotlin.Pair[] options, jm.c_2 callback) {
        // Forwards unchanged; the jm.c_2 callback is passed where showActionList expects a
        // Function1.
        DialogUtilsKt.showActionList(context, options, callback);
    }

    /** A question with the two given buttons; the callback gets true for the first, false for the second. */
    public static final void showConfirmDialog(Context context, String title, String message, String positiveText, String negativeText, jm.c_2 callback) {
        // Forwards to showMessageDialog, so unlike the four-argument showConfirmDialog this dialog
        // can't be closed by back or an outside tap.
        DialogUtilsKt.showMessageDialog(context, title, message, positiveText, negativeText, callback);
    }

    public static final void createSoundChannel(Context context, int soundResId, String channelId, String channelName) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        Object systemService = context.getSystemService("notification");
        NotificationManager notificationManager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + soundResId);
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        channel.setSound(uri, new AudioAttributes.Builder().setContentType(2).build());
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Shared two-button dialog: not cancelable, so it closes only through a button. Both buttons
     * pass the same callback to DialogActionListener, with code 4 for positive and 5 for negative.
     */
    public static final void showMessageDialog(Context context, String title, String message, String positiveText, String negativeText, jm.c_2 callback) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context, R.style.DialogTheme);
        alertBuilder.setTitle(title);
        alertBuilder.setMessage(message);
        alertBuilder.setCancelable(false);
        alertBuilder.setPositiveButton(positiveText, new DialogActionListener(4, callback));
        alertBuilder.setNegativeButton(negativeText, new DialogActionListener(5, callback));
        AlertDialog dialog = alertBuilder.create();
        dialog.setOnDismissListener(new NoOpDismissListener(1));
        dialog.show();
        AppUtils.setDialogButtonColors(context, dialog);
    }

    public static final void showSingleChoiceDialog(Activity activity, String title, String[] choices, int selectedIndex, jm.c_2 callback) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity, R.style.DialogTheme);
        alertBuilder.setTitle(title);
        // One IntRef, starting at selectedIndex, goes to both the item listener and the Apply
        // listener, so Apply sees whatever value the item listener leaves there. Example:
        // selectedIndex 2 with no tap gives Apply 2. Cancel has no listener, so the callback isn't
        // reached through it.
        kotlin.jvm.internal.Ref.IntRef selection = new kotlin.jvm.internal.Ref.IntRef();
        selection.element = selectedIndex;
        // The String[] is used as CharSequence[] directly; Java array covariance makes this cast
        // valid.
        CharSequence[] items = (CharSequence[]) choices;
        DialogClickListener2 itemListener = new DialogClickListener2(selection, 5);
        // A single-choice list, so one item shows as checked, starting at selectedIndex.
        alertBuilder.setSingleChoiceItems(items, selectedIndex, itemListener);
        alertBuilder.setPositiveButton(activity.getString(R.string.Apply), new DialogClickListener(2, callback, selection));
        alertBuilder.setNegativeButton(activity.getString(R.string.Cancel), null);
        AlertDialog dialog = alertBuilder.create();
        dialog.setOnDismissListener(new NoOpDismissListener(2));
        dialog.show();
        AppUtils.setDialogButtonColors(activity, dialog);
    }

    /**
     * Every part is optional: a null title, message or button resource leaves that part out.
     * Positive and negative share taskLambda through codes 2 and 3, while the neutral listener is
     * built without it.
     */
    public static final void showAlertDialog(Activity activity, Integer titleRes, String message, Integer positiveRes, Integer negativeRes, Integer neutralRes, jm.c_2 taskLambda) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity, R.style.DialogTheme);
        if (titleRes != null) {
            alertBuilder.setTitle(activity.getString(titleRes.intValue()));
        }
        if (message != null) {
            alertBuilder.setMessage(message);
        }
        if (positiveRes != null) {
            alertBuilder.setPositiveButton(activity.getString(positiveRes.intValue()), new DialogActionListener(2, taskLambda));
        }
        if (negativeRes != null) {
            alertBuilder.setNegativeButton(activity.getString(negativeRes.intValue()), new DialogActionListener(3, taskLambda));
        }
        if (neutralRes != null) {
            String neutralText = activity.getString(neutralRes.intValue());
            DialogActionListener listener = new DialogActionListener(8);
            alertBuilder.setNeutralButton(neutralText, listener);
        }
        AlertDialog dialog = alertBuilder.create();
        // Without a title the title area is removed; this has to sit between create() and show().
        if (titleRes == null) {
            dialog.requestWindowFeature(1);
        }
        dialog.show();
        AppUtils.setDialogButtonColors(activity, dialog);
    }

    /**
     * Converts dp to pixels (unit 1 is COMPLEX_UNIT_DIP) with the context's display density,
     * truncating toward zero. Example: 7 dp at density 2.625 is 18.375, giving 18; 16 dp at
     * density 1.5 gives 24.
     */
    public static final int dpToPx(int dp, Context context) {
        return (int) TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Same conversion as dpToPx, but taking Resources, with the arguments in the opposite order.
     */
    public static final int dpToPxFromResources(Resources resources, int dp) {
        return (int) TypedValue.applyDimension(1, dp, resources.getDisplayMetrics());
    }

    /**
     * Does nothing for a null URL. When vaptSyncService has a user profile with a profile number,
     * it shows a progress dialog and calls Analytics.requestAutoLogin, handing the fragment, URL
     * and dialog to AutoLoginContinuation; otherwise it opens the URL directly.
     */
    public static final void showProgressAndSend(BaseFragment fragment, VaptSyncService vaptSyncService, String url, String message) {
        if (url == null) {
            return;
        }
        UserProfile userProfile = vaptSyncService.userProfile;
        Integer profileNumber;
        if (userProfile != null) {
            profileNumber = userProfile.getProfileNumber();
        } else {
            profileNumber = null;
        }
        if (profileNumber != null) {
            ProgressDialog progressDialog = new ProgressDialog(fragment.getContext(), R.style.Widget_App_AlertDialogStyle);
            progressDialog.setMessage(message);
            progressDialog.show();
            Analytics.requestAutoLogin(vaptSyncService, profileNumber, url, new AutoLoginContinuation(fragment, url, progressDialog, 5));
        } else {
            // getContext() is null when the fragment isn't attached, and then nothing is opened.
            Context context = fragment.getContext();
            if (context != null) {
                DialogUtilsKt.openUrl(context, url);
            }
        }
    }

    /**
     * Returns a File for any path whose scheme isn't exactly http or https, including a path with
     * no scheme, and a RelativePathUrl otherwise. Example: /storage/a.jpg has no scheme and
     * becomes a File, an https address becomes a RelativePathUrl, and a path whose parsing throws
     * also becomes a RelativePathUrl.
     */
    public static final Object toFileOrUrl(String path) {
        return DialogUtilsKt.isCustomScheme(path) ? new File(path) : new RelativePathUrl(path);
    }

    /**
     * On API 34 and above it uses the PackageInfoFlags overload, otherwise the int overload, so
     * API 33 itself takes the int path. Both throw NameNotFoundException when the package isn't
     * installed, and that exception passes on to the caller.
     */
    public static final PackageInfo getPackageInfoCompat(PackageManager packageManager, String packageName, int flags) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo;
        if (Build.VERSION.SDK_INT > 33) {
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags));
        } else {
            packageInfo = packageManager.getPackageInfo(packageName, flags);
        }
        return packageInfo;
    }

    /**
     * Acts only when the view has focus: it clears focus first, then hides the keyboard for the
     * view's window. An unfocused view leaves any keyboard as it is; if the service isn't an
     * InputMethodManager, focus is still cleared but the keyboard stays.
     */
    public static final void hideKeyboard(Context context, View view) {
        Object systemService = context.getSystemService("input_method");
        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (view.isFocused()) {
            view.clearFocus();
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * True for any scheme other than http or https, including a missing scheme, since null equals
     * neither; the comparison is case-sensitive, so HTTP gives true. False for http and https, and
     * also when parsing throws, because the catch leaves result false.
     */
    public static final boolean isCustomScheme(String path) {
        boolean result = false;
        try {
            String scheme = Uri.parse(path).getScheme();
            if (!"http".equals(scheme) && !"https".equals(scheme)) {
                result = true;
            }
        } catch (Throwable throwable) {
        }
        return result;
    }

    /**
     * Fires a VIEW intent only when some activity resolves it, so with no handler nothing happens
     * rather than startActivity throwing ActivityNotFoundException.
     */
    public static final void openUrl(Context context, String url) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        // open in a new document task
        intent.addFlags(524288);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Yes/No prompt through showMessageDialog, so it can't be dismissed without a choice; both
     * answers reach the CallLogLambda built from the scope, service, contact id, activity type,
     * activity and flag.
     */
    public static final void showCallLogPrompt(Activity activity, VaptSyncService vaptSyncService, String contactId, String message, String activityType, boolean flag, LifecycleCoroutineScope lifecycleCoroutineScopeImpl) {
        String title = activity.getString(R.string.EngageContact_CallActivityLogPrompt_title);
        String yesText = activity.getString(R.string.Yes);
        String noText = activity.getString(R.string.No);
        DialogUtilsKt.showMessageDialog(activity, title, message, yesText, noText, new CallLogLambda(lifecycleCoroutineScopeImpl, vaptSyncService, contactId, activityType, activity, flag));
    }

    /**
     * Single-button dialog that stays cancelable; the caller's dismiss listener fires on any
     * close, whether by the button, back or an outside tap, since cancelling also dismisses.
     */
    public static final void showDialogWithListener(Context context, String title, String message, String buttonText, DialogInterface.OnDismissListener onDismissListener) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context, R.style.DialogTheme);
        alertBuilder.setTitle(title);
        alertBuilder.setMessage(message);
        alertBuilder.setNegativeButton(buttonText, new DialogActionListener(7));
        AlertDialog dialog = alertBuilder.create();
        dialog.setOnDismissListener(onDismissListener);
        dialog.show();
        AppUtils.setDialogButtonColors(context, dialog);
    }

    /**
     * Same centered title, message and full-width neutral button as showLocationSettingsDialog,
     * but cancelable, with 16 dp padding on every side of the title and no dismiss listener.
     */
    public static void showTitledDialog(MainActivity mainActivity, String title, String message, String buttonText) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mainActivity, R.style.DialogTheme);
        int padding = DialogUtilsKt.dpToPx(16, mainActivity);
        DialogActionListener listener = new DialogActionListener(10);
        alertBuilder.setNeutralButton(buttonText, listener);
        TextView titleView = new TextView(mainActivity);
        titleView.setText(title);
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setTextColor(ContextCompat.getColor(mainActivity, R.color.label));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(17);
        titleView.setTextSize(DialogUtilsKt.dpToPx(8, mainActivity));
        alertBuilder.setCustomTitle(titleView);
        TextView messageView = new TextView(mainActivity);
        messageView.setText(message);
        messageView.setPadding(DialogUtilsKt.dpToPx(16, mainActivity), DialogUtilsKt.dpToPx(2, mainActivity), DialogUtilsKt.dpToPx(16, mainActivity), DialogUtilsKt.dpToPx(8, mainActivity));
        messageView.setTextColor(ContextCompat.getColor(mainActivity, R.color.label));
        messageView.setGravity(17);
        messageView.setTextSize(DialogUtilsKt.dpToPx(6, mainActivity));
        alertBuilder.setView(messageView);
        AlertDialog dialog = alertBuilder.create();
        dialog.setOnDismissListener(null);
        dialog.show();
        // The neutral button is looked up and resized only after show(), when it exists.
        Button button = dialog.getButton(-3);
        ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
        button.setTextSize(DialogUtilsKt.dpToPx(7, mainActivity));
        button.setAllCaps(false);
        layoutParams.width = -1;
        button.setLayoutParams(layoutParams);
        AppUtils.setDialogButtonColors(mainActivity, dialog);
    }

    public static final void showNotification(Context context, String title, String message, Integer notificationId, PendingIntent pendingIntent, String soundName, String channelId, String groupKey) {
        // A null id picks a random int, so each such call posts a separate notification; reusing a
        // given id replaces the earlier notification with that id.
        int id = notificationId != null ? notificationId.intValue() : kotlin.random.Random.Default.nextInt();
        if (title == null) {
            title = context.getString(R.string.Application_Name);
        }
        // Channel and group both default to "vellalix"; on API 26 and above a notification shows
        // only if a channel with that id has been created, for example by createSoundChannel.
        String channel = channelId == null ? "vellalix" : channelId;
        String group = groupKey == null ? "vellalix" : groupKey;
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo);
        // setAutoCancel removes the notification when tapped, priority 0 is PRIORITY_DEFAULT, and
        // setGroup bundles notifications that share a group key.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel).setContentTitle(title).setContentText(message).setAutoCancel(true).setSmallIcon(R.drawable.ic_pn_logo).setLargeIcon(largeIcon).setPriority(0).setGroup(group);
        // The sound is looked up by name among raw resources; getIdentifier returns 0 when no such
        // resource exists, and that 0 becomes the URI's last segment. On API 26 and above the
        // channel's sound applies instead of this one.
        if (soundName != null) {
            builder.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + context.getResources().getIdentifier(soundName, "raw", context.getPackageName())));
        }
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        Object systemService = context.getSystemService("notification");
        NotificationManager notificationManager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
        if (notificationManager != null) {
            notificationManager.notify(id, builder.build());
        }
    }

    /**
     * Adds the two titles in order without item ids, so both get id 0 (Menu.NONE) and the listener
     * can tell them apart only by title.
     */
    public static final void showPopupMenu(View view, Context context, String firstItem, String secondItem, MenuItemClickListener menuItemClickListener) {
        PopupMenu popupMenu = new PopupMenu(context, view);
        popupMenu.getMenu().add(firstItem);
        popupMenu.getMenu().add(secondItem);
        popupMenu.setOnMenuItemClickListener(menuItemClickListener);
        popupMenu.show();
    }
}
