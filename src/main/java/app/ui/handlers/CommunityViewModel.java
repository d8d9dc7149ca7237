/*
 * Holds the community profiles screen's state. That state is the full list, the list published
 * through listState in the current mode, a loading flag that starts true, and a shared flow for
 * refresh events. setFilter derives the published list from fullList, so fullList must be assigned
 * first for anything but null to appear. sendInvitation launches a LoadSuggestions coroutine in
 * this view model's scope.
 */
package app.ui.handlers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.common.ComparatorHelper;
import app.config.VaptSyncService;
import app.coroutines.AppContextHolder;
import app.vellalix.codec.AbstractDecoder;
import app.support2.BaseController;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableSharedFlow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * ViewModel экрана профилей сообщества.
 * Хранит полный список, отображаемый список с учётом режима сортировки
 * и состояние загрузки.
 */
public final class CommunityViewModel extends ViewModel {

    /**
     * Null until a list is assigned; until then, modes 1 and 2 publish null rather than an empty
     * list.
     */
    @Nullable
    public List fullList;

    public final MutableLiveData listState = new MutableLiveData(EmptyList.INSTANCE);

    public int currentMode;

    @NotNull
    public final MutableSharedFlow refreshEvents;

    @NotNull
    public final MutableLiveData<Boolean> loadingState;

    public CommunityViewModel() {
        // Mode 1 is the starting mode, so the original order is the default.
        currentMode = 1;
        MutableSharedFlow sharedFlow = BaseController.createSharedFlow(
                0,
                0,
                null,
                7
        );
        refreshEvents = sharedFlow;
        MutableLiveData mutableLiveData = new MutableLiveData(true);
        loadingState = mutableLiveData;
    }

    /**
     * Устанавливает режим отображения списка и публикует его.
     *
     * @param mode 1 — исходный порядок, 2 — список, отсортированный компаратором;
     *             при других значениях режим сохраняется, но список не публикуется.
     */
    public final void setFilter(int mode) {
        List list;
        this.currentMode = mode;
        switch (mode) {
            case 1:
                list = this.fullList;
                break;
            case 2:
                List all = this.fullList;
                if (all == null) {
                    list = null;
                } else {
                    ComparatorHelper comparator = new ComparatorHelper(14);
                    // sortedWith returns a new list, so fullList keeps its order and a later
                    // switch back to mode 1 shows the original order again.
                    list = CollectionsKt.sortedWith(all, comparator);
                }
                break;
            default:
                return;
        }

        // LiveData.setValue must be called on the main thread, where active observers get the list
        // at once.
        this.listState.setValue(list);
    }

    /**
     * Запускает {@link SendInvitationCoroutine} в области корутин этой ViewModel.
     */
    public final void sendInvitation(
            String contactId,
            String message,
            VaptSyncService vapt,
            boolean isAddLocked) {
        // The arguments reach LoadSuggestions in a different order than this method's parameters:
        // isAddLocked and vapt come before contactId and message.
        AbstractDecoder.createCoroutineWithDefaults(
                AppContextHolder.getViewModelScope(this),
                null,
                0,
                new LoadSuggestions(
                        this,
                        isAddLocked,
                        vapt,
                        contactId,
                        message,
                        null
                ),
                3
        );
    }
}
