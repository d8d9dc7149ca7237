/*
 * Coroutine body that writes a location string into the recipients-location text view of
 * ManageableStoryDetailsFragment. It has no suspension points, so it finishes on its first run.
 * Because it changes a view, it must run on the main thread.
 */
package app.stories;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LocationTextUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String location;
    public final ManageableStoryDetailsFragment owner;

    public LocationTextUpdater(ManageableStoryDetailsFragment manageableStoryDetailsFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.owner = manageableStoryDetailsFragment;
        this.location = str;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invocation builds a fresh instance through create, so separate runs share no state.
        return ((LocationTextUpdater) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Copies the owner and location into the new instance; only the continuation differs.
        return (Continuation) new LocationTextUpdater(this.owner, this.location, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        TextView textView = this.owner.recipientsLocationTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recipientsLocationTextView");
            throw null;
        }
        // A null location clears the text.
        textView.setText(this.location);
        return Unit.INSTANCE;
    }
}
