/*
 * Holds the state of a broadcast view as LiveData, plus a shared flow. That state is the shown
 * message, the loaded details, the locale choices, the chosen language and a loading flag.
 * sendMessage starts a background fetch for a message id through ProfileFetchTask, which receives
 * this view model.
 */
package app.ui.handlers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Locale;
import java.util.TreeMap;

import broadcast.BroadcastDetails;
import broadcast.BroadcastMessage;

import app.vellalix.codec.AbstractDecoder;
import app.config.VaptSyncService;
import app.support2.BaseController;
import concurrency.AppContextHolder;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.jvm.internal.Intrinsics;

public final class MessageViewModel extends ViewModel {
    /**
     * The message currently shown; null until one is set.
     */
    public final MutableLiveData<BroadcastMessage> messageData = new MutableLiveData<>();
    /**
     * Full details for the message; null until loaded.
     */
    public final MutableLiveData<BroadcastDetails> newsFeedData = new MutableLiveData<>();
    public final MutableSharedFlow sendChannel;
    /**
     * Locale display names mapped to their Locales, in the TreeMap's sorted order by name.
     */
    public final MutableLiveData<TreeMap<String, Locale>> localeData;
    public final MutableLiveData<Locale> languageData;
    public final MutableLiveData<Boolean> loadingData;

    public MessageViewModel() {
        MutableSharedFlow chBroadcastChannel = BaseController.MutableSharedFlow$default(0, 0, null, 7);
        this.sendChannel = chBroadcastChannel;
        this.localeData = new MutableLiveData<>();
        this.languageData = new MutableLiveData<>();
        // Starts as true rather than null, so observers see the loading state from the start.
        this.loadingData = new MutableLiveData<>(Boolean.TRUE);
    }

    public final void sendMessage(VaptSyncService vaptSyncService, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "messageId");
        // messageId must be non-null, while the country code in str2 may be null. The fetch runs
        // on Dispatchers.IO inside viewModelScope.
        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.viewModelScope(this), Dispatchers.getIO(), 0, new ProfileFetchTask(vaptSyncService, str, str2, this, null), 2);
    }
}
