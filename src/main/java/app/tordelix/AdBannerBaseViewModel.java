/*
 * Base view model whose constructor builds loadingState and refreshState from false, data from an
 * empty list and eventChannel through BaseController.createSharedFlow; subclasses implement
 * onRefresh and onDispose.
 */
package app.tordelix;

import androidx.lifecycle.ViewModel;
import app.support2.BaseController;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.helpers.y_2;

public abstract class AdBannerBaseViewModel extends ViewModel {
    public final MutableStateFlow loadingState;
    public final MutableStateFlow refreshState;
    public final MutableStateFlow data;
    public final MutableSharedFlow eventChannel;

    public AdBannerBaseViewModel() {
        this.loadingState = y_2.a(false);
        this.refreshState = y_2.a(false);
        this.data = y_2.a(CollectionsKt.emptyList());
        this.eventChannel = BaseController.createSharedFlow(0, 0, null, 7);
    }

    public abstract void onRefresh();

    public abstract void onDispose();
}
