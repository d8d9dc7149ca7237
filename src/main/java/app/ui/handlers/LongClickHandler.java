/*
 * Handles a long press in one of three ways chosen by kind. For a gallery photo it shows an
 * AlertDialog with share and save-to-gallery items; for the main screen it shows a
 * LoggedUsersBottomSheet; for a VellalixTextView it shows a title-less dialog with a copy button
 * placed level with the pressed view. owner holds the object that the chosen branch casts to and
 * works on.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.util2.AppUtils;
import android.view.Window;
import android.view.WindowManager;

import app.loggedusers.LoggedUsersBottomSheet;

import com.vellalix.R;
import com.vellalix.ui.PhotoGalleryActivity;
import com.vellalix.ui.fragments.MainFragmentNew;
import com.vellalix.ui.widgets.VellalixTextView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles long-press events on various views across the app: the photo actions
 * dialog in the gallery, the logged-users sheet on the main screen, and the copy-text
 * dialog of [VellalixTextView].
 */
public final class LongClickHandler implements View.OnLongClickListener {
    public final Object owner;
    /**
     * kind selects the owner type: 0 for SinglePhotoFragment, 1 for MainFragmentNew, any other
     * value for VellalixTextView. A mismatched owner fails the cast.
     */
    public final int kind;

    public LongClickHandler(Object owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = kind;
        Object owner = this.owner;
        switch (i) {
            case 0:
                PhotoGalleryActivity.SinglePhotoFragment singlePhotoFragment = (PhotoGalleryActivity.SinglePhotoFragment) owner;
                int defaultIndex = PhotoGalleryActivity.SinglePhotoFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(singlePhotoFragment, "this$0");
                // view must not be null here, because its context builds the dialog.
                Intrinsics.checkNotNull(view);
                String[] strArr = {singlePhotoFragment.getString(R.string.Share), singlePhotoFragment.getString(R.string.PhotoGalleryScreen_Action_saveToGallery)};
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(view.getContext());
                alertBuilder.setTitle(R.string.PhotoGalleryScreen_Actions_title);
                // The item handler gets the pressed view, the fragment, its image load listener
                // and 0; item 0 is Share and item 1 is save to gallery, following the order of
                // strArr.
                alertBuilder.setItems(strArr, new DialogClickHandler(view, singlePhotoFragment, singlePhotoFragment.getImageLoadListener(), 0));
                alertBuilder.setCancelable(true);
                alertBuilder.setNegativeButton(R.string.Cancel, null);
                AlertDialog alertDialog = alertBuilder.create();
                Intrinsics.checkNotNullExpressionValue(alertDialog, "create(...)");
                alertDialog.show();
                AppUtils.setDialogButtonColors(view.getContext(), alertDialog);
                // Returning false leaves the long click unconsumed, unlike the other two branches,
                // which return true.
                return false;
            case 1:
                MainFragmentNew mainFragmentNew = (MainFragmentNew) owner;
                                Intrinsics.checkNotNullParameter(mainFragmentNew, "this$0");
                new LoggedUsersBottomSheet().show(mainFragmentNew.getChildFragmentManager(), "Logged Users Bottom Sheet");
                return true;
            default:
                VellalixTextView vellalixTextView = (VellalixTextView) owner;
                int defaultIndex3 = VellalixTextView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(vellalixTextView, "this$0");
                Context context = view.getContext();
                int[] location = new int[2];
                // getLocationOnScreen fills the x and y of the view's top-left corner; only y is
                // used below.
                view.getLocationOnScreen(location);
                Dialog dialog = new Dialog(context);
                // The window feature is requested before setContentView, as Android requires for
                // window features.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_copy_text);
                View copyButton = dialog.findViewById(R.id.copy_text_button);
                Intrinsics.checkNotNullExpressionValue(copyButton, "findViewById(...)");
                // The copy button's listener gets 27, the text view and the dialog, so it can
                // reach both.
                copyButton.setOnClickListener(new app.ui.clicks.ActionClickListener(27, vellalixTextView, dialog));
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setGravity(8388611);
                }
                Window window2 = dialog.getWindow();
                WindowManager.LayoutParams attributes = window2 != null ? window2.getAttributes() : null;
                // Example: on a screen 2000 pixels high with the view's top at y 1400, y becomes
                // 1400 - 1000 = 400; a view above the centre gives a negative offset. If the
                // dialog has no window, no offset is set.
                if (attributes != null) {
                    // Offset the dialog vertically relative to the screen centre so it sits at the view
                    attributes.y = location[1] - (context.getResources().getDisplayMetrics().heightPixels / 2);
                }
                dialog.show();
                return true;
        }
    }
}
