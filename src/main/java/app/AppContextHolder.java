/*
 * Keeps the application context in a static field and gives view models androidx's viewModelScope,
 * which is cancelled when the view model is cleared. All the scope getters return that same scope,
 * and both drawable getters go through ContextCompat.
 */
package app;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the application context (set once by the Application) and hands view models their
 * coroutine scope, androidx's viewModelScope, under the names the callers use.
 */
public class AppContextHolder {

    /**
     * This is a plain static field with no synchronisation, and it stays null until assigned, so
     * it must be set before anything reads it.
     */
    public static Context context;

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return viewModelScope(viewModel);
    }

    public static CoroutineScope scopeFor(ViewModel viewModel) {
        return viewModelScope(viewModel);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return viewModelScope(viewModel);
    }

    public static CoroutineScope viewModelScopeOf(ViewModel viewModel) {
        return viewModelScope(viewModel);
    }

    public static CoroutineScope getScope(ViewModel viewModel) {
        return viewModelScope(viewModel);
    }

    /**
     * An unknown resId throws Resources.NotFoundException, and the drawable is resolved against
     * the given context's theme.
     */
    public static Drawable getDrawableCompat(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
