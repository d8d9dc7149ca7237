package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.loggedusers.LoggedUsersBottomSheet;

import com.vellalix.R;
import com.vellalix.ui.PhotoGalleryActivity;
import com.vellalix.ui.fragments.MainFragmentNew;
import com.vellalix.ui.widgets.VellalixTextView;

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
                lj.c0_2.t(singlePhotoFragment, "this$0");
                lj.c0_2.q(view);
                String[] strArr = {singlePhotoFragment.I(R.string.Share), singlePhotoFragment.I(R.string.PhotoGalleryScreen_Action_saveToGallery)};
                f.j_2 alertBuilder = new f.j_2(view.getContext());
                alertBuilder.e(R.string.PhotoGalleryScreen_Actions_title);
                alertBuilder.a(strArr, new DialogClickHandler(view, singlePhotoFragment, singlePhotoFragment.imageLoadListener, 0));
                alertBuilder.a.m = true;
                alertBuilder.setNegativeButton(R.string.Cancel, null);
                f.k_2 alertDialog = alertBuilder.create();
                lj.c0_2.s(alertDialog, "create(...)");
                alertDialog.show();
                km.i_2.e1(view.getContext(), alertDialog);
                // Returning false leaves the long press unconsumed, so other handlers may still
                // act on it; the other kinds return true.
                return false;
            case 1:
                MainFragmentNew mainFragmentNew = (MainFragmentNew) owner;
                int defaultIndex2 = MainFragmentNew.DEFAULT_INDEX;
                lj.c0_2.t(mainFragmentNew, "this$0");
                new LoggedUsersBottomSheet().w0(mainFragmentNew.C(), "Logged Users Bottom Sheet");
                return true;
            default:
                VellalixTextView vellalixTextView = (VellalixTextView) owner;
                int defaultIndex3 = VellalixTextView.DEFAULT_INDEX;
                lj.c0_2.t(vellalixTextView, "this$0");
                Context context = view.getContext();
                int[] location = new int[2];
                // location[1] receives the view's top edge in screen pixels.
                view.getLocationOnScreen(location);
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_copy_text);
                View copyButton = dialog.findViewById(R.id.copy_text_button);
                lj.c0_2.s(copyButton, "findViewById(...)");
                copyButton.setOnClickListener(new app.ui.clicks.ActionClickListener(27, vellalixTextView, dialog));
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setGravity(8388611);
                }
                Window window2 = dialog.getWindow();
                // Both window lookups tolerate a null window; the dialog is then shown without the
                // gravity or offset.
                WindowManager.LayoutParams attributes = window2 != null ? window2.getAttributes() : null;
                if (attributes != null) {
                    // Offset the dialog vertically relative to the screen centre so it sits at the view
                    attributes.y = location[1] - (context.getResources().getDisplayMetrics().heightPixels / 2);
                }
                dialog.show();
                return true;
        }
    }
}
