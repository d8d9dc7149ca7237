package app.feed.items;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c1_2;

import com.vellalix.ui.feedlist.newsfeed.NewsFeedListFragment;

import app.config.VaptSyncService;
import app.core.FragmentComponentImpl;
import app.feed.BaseFeedFragment;
import feed.FeedItemImpl;

public abstract class InjectableFragment<T extends FeedItemImpl> extends BaseFeedFragment<T> implements jj.b_2 {
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public volatile dagger.hilt.android.internal.managers.g_2 componentHolder;
    public final Object componentLock = new Object();
    public boolean componentSet = false;
    public boolean injectedFlag;

    /**
     * Injection runs once per instance; later attach calls skip it.
     */
    public final void ensureInjected() {
        if (!this.componentSet) {
            this.componentSet = true;
            ComponentHolder holder = (ComponentHolder) d();
            ((NewsFeedListFragment) this).vaptSyncService = (VaptSyncService) ((FragmentComponentImpl) holder).singletonComponent.vaptSyncService.get();
        }
    }

    /**
     * Creates the wrapper once, from the base context, and reads injectedFlag from that same
     * context.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.D();
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
            this.injectedFlag = com.bumptech.glide.e_2.a0(super.D());
        }
    }

    @Override
    public final Context D() {
        // With no base context and injectedFlag unset, null is returned instead of building a
        // wrapper.
        if (super.D() == null && !this.injectedFlag) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void R(Activity activity) {
        boolean sameActivity = true;
        this.l0 = true;
        dagger.hilt.android.internal.managers.i_2 contextWrapper = this.componentManager;
        // sameActivity turns false only when a wrapper from an earlier attach belongs to a
        // different activity.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.g_2.b(contextWrapper) != activity) {
            sameActivity = false;
        }
        hc.e_2.f(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        ensureInjected();
    }

    @Override
    public final void S(Context context) {
        super.S(context);
        ensureComponentManager();
        ensureInjected();
    }

    @Override
    public final LayoutInflater Y(Bundle bundle) {
        LayoutInflater onGetLayoutInflater;
        onGetLayoutInflater = super.Y(bundle);
        // Each inflater is cloned around a new wrapper, so views inflated through it get the
        // wrapped context.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked creation. componentHolder is volatile and is built under componentLock,
        // so concurrent callers share one holder.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.componentHolder.d();
    }

    @Override
    public final c1_2 k() {
        return u9.f_2.v(this, super.k());
    }
}
