/*
 * Two static forwarders to AndroidX helpers, reached by short names from Java.
 */
package um;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** A shrunk bag of library statics: A = ViewModelKt.viewModelScope, v = AppCompatResources.getDrawable. */
public final class c0_2 {
    private c0_2() {}

    /**
     * The scope is tied to the view model and is cancelled when the view model is cleared.
     */
    public static CoroutineScope A(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }

    /**
     * The returned drawable is nullable, so callers must check it.
     */
    public static Drawable v(Context context, int resId) { return AppCompatResources.getDrawable(context, resId); }
}
