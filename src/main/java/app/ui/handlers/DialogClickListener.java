/*
 * Handles a dialog button press in one of four ways chosen by kind. It can delete a broadcast
 * message after posting a deleting snackbar event, delete a profile broadcast message, report a
 * chosen index, or pass on typed text. The owner and payload objects are cast in onClick according
 * to kind, so a mismatch shows up as a ClassCastException only when the button is pressed.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.text.Editable;
import android.widget.EditText;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.vellalix.R;
import com.vellalix.ui.BroadcastDetailsActivity;
import com.vellalix.ui.ProfileBroadcastsActivity;

import app.datamodels.ProfileBroadcastMessage;
import events.ShowSnackBarEvent;
import app.vellalix.codec.AbstractDecoder;
import app.shared.EventBus;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;
import broadcast.BroadcastMessage;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import net.renvanix.ActivityUtils;

/**
 * Generic DialogClickListener implementation for various dialog click events.
 * Handles confirmations for deleting broadcast messages, choice selection and text input.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * kind fixes the types of owner and payload. 0 expects a BroadcastDetailsActivity and
     * BroadcastMessage, 1 a ProfileBroadcastsActivity and ProfileBroadcastMessage, and 2 a
     * Function1 and the chosen index (Ref.IntRef). Any other value expects an EditText and Function1, with the
     * listener in payload.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * The parameter names do not match the fields they fill: listener becomes owner and data
     * becomes payload.
     */
    public DialogClickListener(int kind, Object listener, Object data) {
        this.kind = kind;
        this.owner = listener;
        this.payload = data;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        Object obj = this.payload;
        Object obj2 = this.owner;
        switch (i2) {
            case 0:
                BroadcastDetailsActivity broadcastDetailsActivity = (BroadcastDetailsActivity) obj2;
                BroadcastMessage broadcastMessage = (BroadcastMessage) obj;
                int i3 = BroadcastDetailsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(broadcastDetailsActivity, "this$0");
                Intrinsics.checkNotNullParameter(broadcastMessage, "$broadcastMessage");
                // -2 equals Snackbar.LENGTH_INDEFINITE. The event is posted before the delete job
                // starts, so the notice comes first.
                EventBus.getDefault().post(new ShowSnackBarEvent(broadcastDetailsActivity.getString(R.string.Alert_deletingMessage), null, -2, null));
                LifecycleCoroutineScope lifecycleScope = ActivityUtils.getLifecycleScope(broadcastDetailsActivity);
                // The delete job runs in the activity's lifecycle scope, so it is tied to that
                // activity's lifecycle.
                AbstractDecoder.syncMessages(lifecycleScope, null, 0, (scope, continuation) -> new BroadcastDeleteJob(broadcastDetailsActivity, broadcastMessage).execute(continuation), 3);
                return;
            case 1:
                ProfileBroadcastsActivity profileBroadcastsActivity = (ProfileBroadcastsActivity) obj2;
                ProfileBroadcastMessage profileBroadcastMessage = (ProfileBroadcastMessage) obj;
                int i4 = ProfileBroadcastsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(profileBroadcastsActivity, "this$0");
                Intrinsics.checkNotNullParameter(profileBroadcastMessage, "$profileBroadcastMessage");
                profileBroadcastsActivity.deleteProfileBroadcastMessage(profileBroadcastMessage);
                return;
            case 2:
                Function1 function1 = (Function1) obj2;
                Ref.IntRef choiceOption = (Ref.IntRef) obj;
                Intrinsics.checkNotNullParameter(function1, "$listener");
                Intrinsics.checkNotNullParameter(choiceOption, "$c");
                // Reports the index held in the IntRef at click time, so a choice made after this
                // listener was built is the one reported; the dialog closes afterwards.
                function1.invoke(choiceOption.element);
                dialogInterface.dismiss();
                return;
            default:
                EditText editText = (EditText) obj2;
                Function1 function12 = (Function1) obj;
                Intrinsics.checkNotNullParameter(editText, "$input");
                Intrinsics.checkNotNullParameter(function12, "$listener");
                Editable text = editText.getText();
                // Blank or null text leaves the dialog open and calls nothing. For example, input
                // of three spaces is ignored, while " a " is passed on untrimmed.
                if (!(text == null || StringsKt.isBlank(text))) {
                    function12.invoke(editText.getText().toString());
                    dialogInterface.dismiss();
                    return;
                }
                return;
        }
    }
}
