package app.startup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.async.BaseFragment;
import app.model.MessageBody;
import app.model.PhotoBody;
import app.util2.FunctionReference;
import functions.SuspendFunction1;

import com.vellalix.ui.PhotoGalleryActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Function reference whose target depends on kind. Kinds 0, 2 and 3 remove an item from a
 * MediaAdapter receiver. Kind 1 opens the photo gallery for a ComposeMessageFragment receiver.
 */
public final class MediaClickFunction extends FunctionReference implements SuspendFunction1 {
    public final int kind;

    public MediaClickFunction(Object receiver, int kind) {
        // The class, name and signature choices must stay in step with the kinds handled in
        // invoke. Every kind other than 1 is described as removeItemAt.
        super(1, receiver,
                kind == 1 ? MediaEventListener.class : MediaAdapter.class,
                kind == 1 ? "onPhotoClicked" : "removeItemAt",
                kind == 1 ? "onPhotoClicked(Lcom/onebigsplash/vapt/datamodels/messagebody/MessageBody;)V" : "removeItemAt(I)V");
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                // For the removal kinds p1 must be a Number; it is narrowed to an int index.
                removeAt(((Number) p1).intValue());
                return unit;
            case 1:
                MessageBody p0 = (MessageBody) p1;
                Intrinsics.checkNotNullParameter(p0, "p0");
                // The receiver must be a ComposeMessageFragment, or the cast throws
                // ClassCastException.
                BaseFragment fragment = (ComposeMessageFragment) (MediaEventListener) receiver;
                fragment.getClass();
                Intent intent = new Intent(fragment.getContext(), PhotoGalleryActivity.class);
                Bundle bundle = new Bundle();
                // The gallery gets a one-element list holding this photo's uri and opens at index
                // 0. p0 must be a PhotoBody.
                bundle.putInt("starting_position", 0);
                bundle.putStringArrayList("array_list", CollectionsKt.arrayListOf(new String[]{((PhotoBody) p0).uri}));
                intent.putExtras(bundle);
                Context context = fragment.getContext();
                // When there is no context, no activity is started and the click is dropped without
                // error.
                if (context != null) {
                    context.startActivity(intent);
                }
                return unit;
            case 2:
                removeAt(((Number) p1).intValue());
                return unit;
            case 3:
                removeAt(((Number) p1).intValue());
                return unit;
            default:
                throw new IllegalStateException("MediaClickFunction kind " + kind);
        }
    }

    /**
     * Every kind delegates the same way; the receiver must be a MediaAdapter.
     */
    public final void removeAt(int p0) {
        switch (kind) {
            case 0:
                MediaAdapter.removeItemAt((MediaAdapter) this.receiver, p0);
                return;
            case 2:
                MediaAdapter.removeItemAt((MediaAdapter) this.receiver, p0);
                return;
            default:
                MediaAdapter.removeItemAt((MediaAdapter) this.receiver, p0);
                return;
        }
    }
}
