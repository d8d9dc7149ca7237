/*
 * Packs several unrelated two-argument callbacks into one Kotlin lambda class, with switchIndex
 * choosing which one runs when invoke is called. The three Object fields hold the captured values,
 * and their types depend on the branch: index 0 posts user-profile work to the main thread, index
 * 1 and the default branch pass the first argument to openAutoLogin, index 2 stores filters on the
 * admin activity and shows a schedule fragment, and index 4 composes the radar details screen.
 * Every branch returns Unit.
 */
package app.core;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.tordelix.ScheduleFragment;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.datamodels.AdBannerDetails;
import app.datamodels.HighlightMeta;
import app.datamodels.UserProfile;
import app.functions.SuspendFunction1;
import app.media.DialogUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import app.ui.handlers.AdBannerSubmitListener;
import app.util2.AppUtils;
import kotlin.jvm.internal.Lambda;

import com.vellalix.VellalixApplication;
import com.vellalix.ui.TordeLixAdminActivity;
import com.vellalix.ui.radar.RadarDetailsFragment;
import com.vellalix.ui.radar.RadarDetailsViewModel;


import tasks.MultiTaskRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public final class AutoLoginContinuation extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction; invoke, openAutoLogin and composeContent each branch on it, so the
     * three Object fields must hold what that branch casts them to.
     */
    public final int switchIndex;
    public final Object receiver;
    public final Object payload;
    public final Object dependency;

    /**
     * Index 3 constructor: the holder goes to payload, the list to dependency and the function to
     * receiver.
     */
    public AutoLoginContinuation(Object radarsHolder, ArrayList arrayList, SuspendFunction1 suspendFunction1) {
        super(2);
        this.switchIndex = 3;
        this.payload = radarsHolder;
        this.dependency = arrayList;
        this.receiver = suspendFunction1;
    }

    /**
     * Index 0 constructor: both functions and the application are later handed, with the
     * UserProfile argument, to a MultiTaskRunnable.
     */
    public AutoLoginContinuation(SuspendFunction1 suspendFunction1, VellalixApplication vellalixApplication, SuspendFunction1 suspendFunction12) {
        super(2);
        this.switchIndex = 0;
        this.receiver = suspendFunction1;
        this.dependency = vellalixApplication;
        this.payload = suspendFunction12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i10 = this.switchIndex;
        Object obj3 = this.payload;
        Object obj4 = this.dependency;
        Object obj5 = this.receiver;
        switch (i10) {
            case 0:
                // Posting to a main-looper Handler moves the runnable onto the UI thread whatever
                // thread invoke runs on, and invoke returns before it runs.
                Handler handler = new Handler(Looper.getMainLooper());
                SuspendFunction1 suspendFunction1 = (SuspendFunction1) obj5;
                VellalixApplication vellalixApplication = (VellalixApplication) obj4;
                SuspendFunction1 suspendFunction12 = (SuspendFunction1) obj3;
                handler.post(new MultiTaskRunnable((UserProfile) obj, suspendFunction1, vellalixApplication, suspendFunction12, 6));
                return unit;
            case 1:
                openAutoLogin((String) obj);
                return unit;
            case 2:
                List list = (List) obj;
                HashMap hashMap = (HashMap) obj2;
                // Both arguments are null-checked with Kotlin intrinsics, so the call throws if
                // either is null; the list is not used further.
                Intrinsics.checkNotNullParameter(list, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(hashMap, "temporaryFilters");
                TordeLixAdminActivity tordeLixAdminActivity = (TordeLixAdminActivity) obj5;
                // The filters are stored on the activity before the listener and fragment are
                // built; the listener also receives the AdBannerDetails from payload and the
                // TreeMap from dependency.
                tordeLixAdminActivity.entriesByKey = hashMap;
                AdBannerSubmitListener adBannerSubmitListener = new AdBannerSubmitListener(tordeLixAdminActivity, (AdBannerDetails) obj3, (TreeMap) obj4);
                app.tordelix.ScheduleFragment scheduleFragment = new app.tordelix.ScheduleFragment();
                scheduleFragment.setDateSelectionListener(adBannerSubmitListener);
                tordeLixAdminActivity.replaceFragment(scheduleFragment);
                return unit;
            case 4:
                // The second argument arrives boxed as a Number and is unboxed to the composer's
                // change flags.
                composeContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                openAutoLogin((String) obj);
                return unit;
        }
    }

    /**
     * i10 carries the composer's change flags; the radar details screen (AppUtils.radarDetailsContent)
     * is composed. (Branch 3, the radar list of the community tab, is RadarsHeaderHolder's now.)
     */
    public final void composeContent(Composer composer, int i10) {
        switch (this.switchIndex) {
            default:
                // Skipping happens only when the masked flags equal 2 and the composer reports
                // skipping: flags 2 or 6 give 2 and may skip, while 1 or 3 always compose.
                if ((i10 & 11) == 2) {
                    Composer composerImpl2 = composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                // radarDetailsContent gets the fragment from receiver, the HighlightMeta from
                // payload and the String from dependency; its result is cast to a Function2 and
                // invoked with the same composer and flags.
                RadarDetailsFragment radarDetailsFragment = (RadarDetailsFragment) this.receiver;
                HighlightMeta highlightMeta = (HighlightMeta) this.payload;
                ((Function2) AppUtils.radarDetailsContent(radarDetailsFragment, highlightMeta, (String) this.dependency)).invoke(composer, i10);
                return;
        }
    }

    /**
     * A null str falls back to the URL held in payload; otherwise str is appended to the fixed
     * auto-login base URL, so "abc" opens that base ending in abc.
     */
    public final void openAutoLogin(String str) {
        int i10 = this.switchIndex;
        Object obj = this.dependency;
        Object obj2 = this.payload;
        Object obj3 = this.receiver;
        switch (i10) {
            case 1:
                Context context = (Context) obj3;
                DialogUtilsKt.openUrl(context, str != null ? "https://cloud.vendor.example/auth/autologin/".concat(str) : (String) obj2);
                ProgressDialog progressDialog = (ProgressDialog) obj;
                // Index 1 dismisses the dialog from dependency only while it is showing.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    return;
                }
                return;
            default:
                app.ui.handlers.BaseFragment c0_2Var = (app.ui.handlers.BaseFragment) obj3;
                // In the default branch nothing happens unless M() returns true; then D() is
                // null-checked before opening the link, and the dialog is dismissed even when no
                // context was available.
                if (c0_2Var.M()) {
                    if (str == null) {
                        Context context2 = c0_2Var.D();
                        if (context2 != null) {
                            DialogUtilsKt.openUrl(context2, (String) obj2);
                        }
                    } else {
                        Context context3 = c0_2Var.D();
                        if (context3 != null) {
                            DialogUtilsKt.openUrl(context3, "https://cloud.vendor.example/auth/autologin/".concat(str));
                        }
                    }
                    ((ProgressDialog) obj).dismiss();
                    return;
                }
                return;
        }
    }

    /**
     * General constructor: its order maps obj to receiver, obj2 to payload and obj3 to dependency,
     * with the caller choosing the index.
     */
    public AutoLoginContinuation(Object obj, Object obj2, Object obj3, int i10) {
        super(2);
        this.switchIndex = i10;
        this.receiver = obj;
        this.payload = obj2;
        this.dependency = obj3;
    }
}
