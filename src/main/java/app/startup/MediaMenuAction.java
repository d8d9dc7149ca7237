/*
 * Zero-argument callback that shows a two-entry popup menu anchored at the given view. The entries
 * and the listener are chosen by kind. Kind 0 offers take photo and take video and installs
 * MenuItemClickListener kind 1. Any other kind offers take photo and photo library and installs
 * MenuItemClickListener kind 0. invoke calls showMediaMenu whatever the kind, and the choice
 * between menus is made there.
 */
package app.startup;

import android.content.Context;
import android.view.View;

import app.media.DialogUtilsKt;
import kotlin.jvm.internal.Lambda;
import functions.ActionCallback;

import com.vellalix.R;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class MediaMenuAction extends Lambda<Object> implements ActionCallback {
    public final int kind;
    public final ComposeMessageFragment owner;
    public final View view;

    public MediaMenuAction(ComposeMessageFragment owner, View view, int kind) {
        // An arity of 0 matches the no-argument invoke below.
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    public final void showMediaMenu() {
        int kind = this.kind;
        View view = this.view;
        ComposeMessageFragment composeMessageFragment = owner;
        switch (kind) {
            case 0:
                // A null view throws here, before any menu is built.
                Intrinsics.checkNotNullExpressionValue(view, "$it");
                Context context = composeMessageFragment.k0();
                String takePhoto = composeMessageFragment.I(R.string.ComposeBroadcastScreen_MediaAction_takePhoto);
                String takeVideo = composeMessageFragment.I(R.string.ComposeBroadcastScreen_MediaAction_takeVideo);
                // MenuItemClickListener kind 1 matches clicked titles against the take-photo and
                // take-video strings, so these labels must come from the same resources.
                DialogUtilsKt.showPopupMenu(view, context, takePhoto, takeVideo, new MenuItemClickListener(composeMessageFragment, 1));
                return;
            default:
                Intrinsics.checkNotNullExpressionValue(view, "$it");
                Context menuContext = composeMessageFragment.k0();
                String photo = composeMessageFragment.I(R.string.ComposeBroadcastScreen_MediaAction_takePhoto);
                String photoLibrary = composeMessageFragment.I(R.string.CreateContactScreen_ChangeAvatarAction_photoLibrary);
                // MenuItemClickListener kind 0 matches titles against the take-photo and
                // photo-library strings used here.
                DialogUtilsKt.showPopupMenu(view, menuContext, photo, photoLibrary, new MenuItemClickListener(composeMessageFragment, 0));
                return;
        }
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                showMediaMenu();
                break;
            default:
                showMediaMenu();
                break;
        }
        return unit;
    }
}
