/*
 * Lets the user view and edit notes for a profile in a single text field inside a swipe-to-refresh
 * layout. onCreate launches UserNotesLifecycleLauncher and starts UserNotesLoader for the
 * profileId argument, once per fragment instance. onCreateView builds a ProgressBinding around the
 * notes field. onDestroyView reads the edited text and, when it differs from the loaded notes,
 * launches UserNotesSaver before clearing the binding. onResume sets the host's action bar title.
 */
package com.vellalix.ui.user;

import app.async.BaseFragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ProgressBinding;
import app.vellalix.codec.AbstractDecoder;
import app.samples2.FragmentLazyProvider;
import app.stories.ui.DefaultViewModelFactorySupplier;
import producers.ViewModelStoreSupplier;
import owners.ViewModelOwnerProducer;
import ui.HostActivity;
import kotlin.jvm.internal.Reflection;

import com.google.firebase.messaging.d0_2;
import com.vellalix.R;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import net.renvanix.ActivityUtils;

import app.support2.BaseController;

import concurrency.AppContextHolder;
import kotlinx.coroutines.GlobalScope;

import fragmentutil.FragmentViewModelUtil;

import androidx.core.content.ContextCompat;

import app.profile.CreationExtrasProvider;
import app.profile.UserNotesFragmentArgs;
import userscreens.UserNotesLifecycleLauncher;
import userscreens.UserNotesLoader;
import userscreens.UserNotesSaver;

import kotlin.LazyThreadSafetyMode;
import app.lazy.LazyViewModelHolder;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.navigation.NavArgsLazy;

public final class UserNotesFragment extends BaseFragment {
    public static final int STABILITY;
    /**
     * Non-null only between onCreateView and onDestroyView; onDestroyView reads the text through
     * it before clearing it.
     */
    public ProgressBinding binding;
    public final ViewModelLazy viewModel;
    public final NavArgsLazy navArgs;

    static {
        STABILITY = 0;
    }

    public UserNotesFragment() {
        super(20);
        FragmentLazyProvider ownerProvider = new FragmentLazyProvider(12, this);
        // With LazyThreadSafetyMode.NONE the owner lazy is unsynchronised, so only one thread may
        // touch it.
        LazyViewModelHolder owner = AbstractDecoder.createStrategy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProducer(ownerProvider, 6));
        this.viewModel = FragmentViewModelUtil.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UserNotesFragmentViewModel.class), new ViewModelStoreSupplier(owner, 4), new CreationExtrasProvider(owner, 0),
                new DefaultViewModelFactorySupplier(this, owner, 2));
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(UserNotesFragmentArgs.class), new FragmentLazyProvider(11, this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AbstractDecoder.createCoroutineWithDefaults(ActivityUtils.getLifecycleScope(this), null, 0, new UserNotesLifecycleLauncher(this, null), 3);
        // Loading here rather than in onViewCreated means a view recreated from the back stack
        // does not reload. The notes flow lives in the view model and survives across views.
        UserNotesFragmentViewModel viewModel = getViewModel();
        String userId = ((UserNotesFragmentArgs) this.navArgs.getValue()).profileId;
        // Throws if profileId is null, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(userId, "userId");
        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.getViewModelScope(viewModel), null, 0, new UserNotesLoader(viewModel, userId, null), 3);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Analytics.setScreenName(activity, "User Notes");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.user_notes_fragment, container, false);
        // notes_edit_text is the only required child. If the lookup returns null, the code throws
        // with its resource name.
        EditText editText = (EditText) com.bumptech.glide.e_2.C(inflate, R.id.notes_edit_text);
        if (editText == null) {
            String resourceName = inflate.getResources().getResourceName(R.id.notes_edit_text);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast unchecked to SwipeRefreshLayout. onDestroyView reads the text back
        // through progressBar, cast to EditText.
        this.binding = new ProgressBinding(12, editText, (SwipeRefreshLayout) inflate);
        ProgressBinding progressBinding = this.binding;
        SwipeRefreshLayout swipeRefreshLayout = progressBinding != null ? progressBinding.getRootSwipeRefreshLayout() : null;
        if (swipeRefreshLayout != null) {
            // The same brand colour is given twice, so the spinner does not cycle colours.
            swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(swipeRefreshLayout.getContext(), R.color.main_brand_color), ContextCompat.getColor(swipeRefreshLayout.getContext(), R.color.main_brand_color));
            swipeRefreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(swipeRefreshLayout.getContext(), R.color.systemBackgroundSecond));
            swipeRefreshLayout.setOnRefreshListener(new d0_2(swipeRefreshLayout, 22));
        }
        ProgressBinding progressBinding2 = this.binding;
        if (progressBinding2 != null) {
            return progressBinding2.getRootSwipeRefreshLayout();
        }
        return null;
    }

    public final UserNotesFragmentViewModel getViewModel() {
        return (UserNotesFragmentViewModel) this.viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both the view model and the args belong to the fragment, not the view, so they are still
        // readable here. The text must be read before binding is cleared at the end.
        UserNotesFragmentViewModel viewModel = getViewModel();
        UserNotesFragmentArgs userNotesFragmentArgs = (UserNotesFragmentArgs) this.navArgs.getValue();
        ProgressBinding progressBinding = this.binding;
        EditText editText;
        Editable text;
        String obj;
        // Each null in the chain (no binding, no field, no text) falls back to the empty string,
        // so obj is never null; with binding already null, obj is "".
        if (progressBinding == null || (editText = (EditText) progressBinding.progressBar) == null || (text = editText.getText()) == null || (obj = text.toString()) == null) {
            obj = "";
        }
        String userId = userNotesFragmentArgs.profileId;
        Intrinsics.checkNotNullParameter(userId, "userId");
        MutableStateFlow channel = viewModel.notes;
        // A save runs only when notes have loaded (non-null) and the text changed. Loaded "a" with
        // edited "ab" launches a save. Null notes, still loading, launch nothing, so leaving early
        // cannot write blank text over unloaded notes.
        if (channel.getValue() != null && !Intrinsics.areEqual(channel.getValue(), obj)) {
            // The save is launched on GlobalScope, not on the view model's scope.
            AbstractDecoder.createCoroutineWithDefaults(GlobalScope.INSTANCE, null, 0, new UserNotesSaver(viewModel, userId, obj, null), 3);
        }
        // Cleared last because the text read above needs the binding.
        this.binding = null;
    }

    @Override
    public void onResume() {
        // The title is set on every resume, so it comes back when this fragment returns to the
        // front.
        super.onResume();
        FragmentActivity activity = getActivity();
        boolean isHostActivity = activity instanceof HostActivity;
        androidx.appcompat.app.ActionBar actionBar = null;
        HostActivity hostActivity;
        if (isHostActivity) {
            hostActivity = (HostActivity) activity;
        } else {
            hostActivity = null;
        }
        if (hostActivity != null) {
            actionBar = hostActivity.getSupportActionBar();
        }
        // A host that is not a HostActivity, or one with no support action bar, leaves the title
        // unchanged.
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.Notes));
        }
    }
}
