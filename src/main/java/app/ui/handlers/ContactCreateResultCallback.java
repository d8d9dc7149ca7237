package app.ui.handlers;

import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.EditText;
import androidx.appcompat.widget.PopupMenu;
import contact.Status;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleCoroutineScope;
import app.vellalix.codec.AbstractDecoder;
import com.vellalix.ui.ContactCreateActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import net.renvanix.ActivityUtils;

/**
 * Receives activity results for contact creation: type 2 expects a picked image Uri, type 3
 * whether the camera saved the photo to the activity's avatarUri. Types 0 and 1 are the popup
 * menus of the form: 0 picks the country, 1 the status.
 */
public final class ContactCreateResultCallback implements PopupMenu.OnMenuItemClickListener, ActivityResultCallback {
    
    public final int type;
    public final ContactCreateActivity activity;

    public ContactCreateResultCallback(ContactCreateActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Type 0 writes the chosen country's name into the country field (sent as its ISO code on
     * save). Type 1 writes the chosen status into the status field and colours the dot beside it
     * with that status's colour.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        CharSequence title = item.getTitle();
        if (type == 0) {
            ((EditText) activity.binding.emailInput).setText(title);
            return true;
        }
        activity.binding.titleText.setText(title);
        Status status = activity.getViewModel().getStatusesFlow().getValue().get(String.valueOf(title));
        if (status != null && status.color != null) {
            ShapeDrawable dot = new ShapeDrawable(new OvalShape());
            dot.getPaint().setColor(Color.parseColor(status.color));
            activity.binding.photoView.setBackground(dot);
        }
        return true;
    }

    @Override
    public final void onActivityResult(Object value) {
        switch (type) {
            default:
                // A null result would throw when unboxed at the if, and a non-Boolean throws on
                // the cast.
                Boolean isGranted = (Boolean) value;
                int code = ContactCreateActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A denied permission starts nothing.
                if (isGranted) {
                    // The coroutine runs on the main dispatcher inside the activity's lifecycle
                    // scope.
                    LifecycleCoroutineScope lifecycleScope = ActivityUtils.getLifecycleScope(activity);
                    AbstractDecoder.createCoroutineWithDefaults(lifecycleScope, Dispatchers.getMain(), 0, new ContactCreateUriCoroutine(activity, null), 2);
                }
                break;
            case 2:
                Uri uri = (Uri) value;
                int defaultCode = ContactCreateActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LifecycleCoroutineScope lifecycleScope1 = ActivityUtils.getLifecycleScope(activity);
                // The Uri is not checked for null before it is handed to the coroutine.
                AbstractDecoder.createCoroutineWithDefaults(lifecycleScope1, Dispatchers.getMain(), 0, new ContactUriCoroutine(uri, activity, null), 2);
                break;
        }
    }

}
