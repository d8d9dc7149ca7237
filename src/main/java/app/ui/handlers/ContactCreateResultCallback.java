package app.ui.handlers;

import android.net.Uri;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import app.vellalix.codec.AbstractDecoder;
import com.vellalix.ui.ContactCreateActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import net.renvanix.ActivityUtils;

/**
 * Receives activity results for contact creation. type 2 expects a picked Uri; every other type
 * expects a permission Boolean.
 */
public final class ContactCreateResultCallback implements androidx.appcompat.widget.v2_2, ActivityResultCallback {
    
    public final int type;
    public final ContactCreateActivity activity;

    public ContactCreateResultCallback(ContactCreateActivity activity, int type) {
        this.type = type;
        this.activity = activity;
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
                    LifecycleCoroutineScopeImpl lifecycleScope = ActivityUtils.getLifecycleScope(activity);
                    AbstractDecoder.createCoroutineWithDefaults(lifecycleScope, Dispatchers.getMain(), 0, new ContactCreateUriCoroutine(activity, null), 2);
                }
                break;
            case 2:
                Uri uri = (Uri) value;
                int defaultCode = ContactCreateActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LifecycleCoroutineScopeImpl lifecycleScope1 = ActivityUtils.getLifecycleScope(activity);
                // The Uri is not checked for null before it is handed to the coroutine.
                AbstractDecoder.createCoroutineWithDefaults(lifecycleScope1, Dispatchers.getMain(), 0, new ContactUriCoroutine(uri, activity, null), 2);
                break;
        }
    }

}
