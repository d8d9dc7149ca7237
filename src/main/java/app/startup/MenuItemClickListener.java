/*
 * Popup-menu click handler that acts on the clicked item's title by comparing it with localized
 * strings, with the strings compared chosen by kind. Kind 0 handles take photo through
 * capturePhoto, and photo library by launching pickMedia with an image-and-video request. Other
 * kinds handle take photo the same way and handle take video as follows. A new MediaStore video
 * entry is inserted with a random .mp4 name and stored in the fragment's pendingUri, then
 * captureVideo is launched with it. The method returns true for a recognised title and false
 * otherwise. After a capture, ResultCallback's default kind reads the stored pendingUri.
 */
package app.startup;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;

import com.vellalix.R;

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final ComposeMessageFragment owner;

    public MenuItemClickListener(ComposeMessageFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem p0) {
        int kind = this.kind;
        ComposeMessageFragment composeMessageFragment = owner;
        boolean handled = false;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(composeMessageFragment, "this$0");
                // Kind 0 tolerates a null item. String.valueOf then gives the text "null", which
                // matches neither string, so false is returned.
                CharSequence title = p0 != null ? p0.getTitle() : null;
                String str = String.valueOf(title);
                if (Intrinsics.areEqual(str, composeMessageFragment.getString(R.string.ComposeBroadcastScreen_MediaAction_takePhoto))) {
                    composeMessageFragment.capturePhoto();
                    return true;
                } else if (Intrinsics.areEqual(str, composeMessageFragment.getString(R.string.CreateContactScreen_ChangeAvatarAction_photoLibrary))) {
                    ActivityResultLauncher launcher = composeMessageFragment.pickMedia;
                    if (launcher != null) {
                        ImageAndVideo mediaType = ImageAndVideo.INSTANCE;
                        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
                        launcher.launch(request);
                        return true;
                    }
                    // Unlike an unmatched title, an unset pickMedia launcher throws instead of
                    // returning false.
                    Intrinsics.throwUninitializedPropertyAccessException("pickMedia");
                    throw null;
                } else {
                    return handled;
                }
            default:
                Intrinsics.checkNotNullParameter(composeMessageFragment, "this$0");
                // Here p0 is used directly, so a null item throws NullPointerException.
                String valueOf = String.valueOf(p0.getTitle());
                if (Intrinsics.areEqual(valueOf, composeMessageFragment.getString(R.string.ComposeBroadcastScreen_MediaAction_takePhoto))) {
                    composeMessageFragment.capturePhoto();
                    return true;
                }
                else if (Intrinsics.areEqual(valueOf, composeMessageFragment.getString(R.string.ComposeBroadcastScreen_MediaAction_takeVideo))) {
                    try {
                        Context applicationContext = composeMessageFragment.requireContext();
                        ContentResolver contentResolver = applicationContext.getContentResolver();

                        Uri collection;
                        // From API 29 the "external_primary" volume name is used; older versions
                        // use the fixed external video URI.
                        if (Build.VERSION.SDK_INT >= 29) {
                            collection = MediaStore.Video.Media.getContentUri("external_primary");
                        } else {
                            collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        }

                        ContentValues contentValues = new ContentValues();
                        // "_display_name" is the MediaStore display-name column. A random UUID
                        // gives each capture a name of the form <uuid>.mp4 that does not clash.
                        contentValues.put("_display_name", UUID.randomUUID() + ".mp4");

                        // insert may return null, and that null is stored and launched as is.
                        // pendingUri is written before the launch so the capture result callback
                        // can find the file.
                        composeMessageFragment.pendingUri = contentResolver.insert(collection, contentValues);

                        ActivityResultLauncher captureLauncher = composeMessageFragment.captureVideo;

                        if (captureLauncher != null) {
                            captureLauncher.launch(composeMessageFragment.pendingUri);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("captureVideo");
                            throw null;
                        }

                    }
                    catch (Throwable e) {
                        // Every failure in the block is caught and logged, including an unset
                        // captureVideo thrown inside the try, and the item still counts as
                        // handled.
                        Log.w("MenuItemClickListener", "Video capture could not start", e);
                    }

                    return true;
                }
                // Titles that match neither string are left unhandled, so false is returned.
                return handled;
        }
    }
}
