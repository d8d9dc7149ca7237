/*
 * Keeps a feed of profile broadcasts whose time is at or before now, with the newest first.
 * follow, openProfile and sendMessage launch load or append coroutines in the view model's scope,
 * and filterEnded keeps only items that are not in the future. While the model is registered with
 * the event bus by refresh and not yet unregistered by retry, events edit itemsState on the main
 * thread. New past broadcasts are placed in descending time order, changes replace the item with
 * the same id, and removals drop the item by message id.
 */
package com.vellalix.ui.feedlist.userbroadcastsfeed;

import app.eventmodels.MessageId;

import events.ProfileBroadcastMessageAddedEvent;
import events.ProfileBroadcastMessageChangedEvent;

import app.feed.FeedViewModel;

import app.config.VaptSyncService;

import broadcasts.AppendSentBroadcastsCoroutine;
import app.feed2.InsertSentBroadcast;
import broadcasts.LoadSentBroadcastsCoroutine;
import broadcasts.LoadSentBroadcastsVoidCoroutine;
import app.feed2.ProfileBroadcastItem;

import app.datamodels.ProfileBroadcastMessage;

import app.shared.EventBus;
import org.greenrobot.eventbus.Subscribe;

import time.Clock;
import time.DateCalculator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import coroutines.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import org.greenrobot.eventbus.ThreadMode;

import lifecycle.AppContextHolder;


import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Every handler and the filter cast list entries to ProfileBroadcastItem, so itemsState and any
 * list given to filterEnded must hold only that type.
 */
public final class SentProfileBroadcastsViewModel extends FeedViewModel {

    public final VaptSyncService vapt;

    public SentProfileBroadcastsViewModel(VaptSyncService vaptSyncService) {
        Intrinsics.checkNotNullParameter(vaptSyncService, "vapt");
        this.vapt = vaptSyncService;
    }

    // Keeps only the broadcasts whose time is not after the current time.
    public static final ArrayList filterEnded(SentProfileBroadcastsViewModel model, ArrayList sentItems) {
        // A null model throws a NullPointerException here. A null list is returned as null.
        model.getClass();
        if (sentItems == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        // One reading of now serves every item. With now 100, the times 99, 100 and 101 keep 99
        // and 100, so a time equal to now counts as sent, not upcoming.
        long timeNow = new DateCalculator(Clock.now()).millis;
        Iterator it = sentItems.iterator();
        while (it.hasNext()) {
            Object next2 = it.next();
            if (((ProfileBroadcastItem) next2).getBroadcastMessage().timestamp <= timeNow) {
                arrayList.add(next2);
            }
        }
        return arrayList;
    }

    @Override
    public final void refresh() {
            // Subscribes the three event handlers below, which then run on the main thread.
            EventBus.getDefault().register(this);
        }

    @Override
    public final void retry() {
        // Unsubscribes the model, so broadcast events stop changing itemsState.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void follow(String userId) {
        // Clock is read here and again in openProfile, so the two loads launched by follow may get
        // slightly different times. userId is not passed on.
        long now = new DateCalculator(Clock.now()).millis;
        CoroutineLauncher.launch(AppContextHolder.getViewModelScope(this), null, 0, new LoadSentBroadcastsCoroutine(this, now, null), 3);
        openProfile(null);
    }

    @Override
    public final void sendMessage(String str, long now) {
        // No loading or refreshing flag is set before the append launches, and the text argument
        // is unused.
        CoroutineLauncher.launch(AppContextHolder.getViewModelScope(this), null, 0, new AppendSentBroadcastsCoroutine(this, now, null), 3);
    }

    @Override
    public final void openProfile(String str) {
        long now = new DateCalculator(Clock.now()).millis;
        // loading is set before launch, so it is already true when the coroutine runs.
        loading.setValue(true);
        CoroutineLauncher.launch(AppContextHolder.getViewModelScope(this), null, 0, new LoadSentBroadcastsVoidCoroutine(this, now, null), 3);
    }

    // Inserts the new broadcast before the first item with an earlier time.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onProfileBroadcastMessageAdded(ProfileBroadcastMessageAddedEvent event) {
        Intrinsics.checkNotNullParameter(event, "profileBroadcastMessageAdded");
        long now = new DateCalculator(Clock.now()).millis;
        ProfileBroadcastMessage profileBroadcastMessage = event.message;
        // Only broadcasts at or before now are placed, the same rule filterEnded keeps. Later ones
        // are ignored.
        if (profileBroadcastMessage.broadcastMessage.timestamp <= now) {
            ProfileBroadcastItem profileBroadcastItem = new ProfileBroadcastItem(profileBroadcastMessage);
            // The index counts the items before the first earlier one: times 30, 20, 10 and a new
            // 25 give index 1. If no item is earlier, or the list is empty, it goes last. The
            // insert runs in a coroutine at the index computed here.
            Iterator itemsSnapshot = ((Iterable) itemsState.getValue()).iterator();
            int index = 0;
            while (true) {
                if (!itemsSnapshot.hasNext()) {
                    CoroutineLauncher.launch(AppContextHolder.getViewModelScope(this), null, 0, new InsertSentBroadcast(this, index, profileBroadcastItem, null), 3);
                    break;
                }
                Object next = itemsSnapshot.next();
                // The strict comparison puts a new item after existing items with equal time: with
                // times 30, 20, 20, 10, a new 20 gets index 3.
                if (profileBroadcastItem.getBroadcastMessage().timestamp > ((ProfileBroadcastItem) next).getBroadcastMessage().timestamp) {
                    CoroutineLauncher.launch(AppContextHolder.getViewModelScope(this), null, 0, new InsertSentBroadcast(this, index, profileBroadcastItem, null), 3);
                    break;
                }
                index++;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onProfileBroadcastMessageChanged(ProfileBroadcastMessageChangedEvent event) {
        Object obj;
        Intrinsics.checkNotNullParameter(event, "profileBroadcastMessageChanged");
        // Matching is by getId() compared with ==.
        ProfileBroadcastItem profileBroadcastItem = new ProfileBroadcastItem(event.getProfileBroadcastMessage());
        MutableStateFlow itemsState = this.itemsState;
        // Edits go to a copy, so the list held by itemsState is not changed in place, and setting
        // the copy publishes a new list.
        ArrayList snapshot = new ArrayList((Collection) itemsState.getValue());
        Iterator iterator = snapshot.iterator();
        while (true) {
            if (iterator.hasNext()) {
                obj = iterator.next();
                if (((ProfileBroadcastItem) obj).getId() == profileBroadcastItem.getId()) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        // An id not in the list leaves the items as they are.
        if (obj == null) {
            return;
        }
        // The replacement takes the matched item's position, so the order stays the same.
        snapshot.set(snapshot.indexOf((ProfileBroadcastItem) obj), profileBroadcastItem);
        itemsState.setValue(snapshot);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onProfileBroadcastMessageRemoved(MessageId event) {
        Object next;
        Intrinsics.checkNotNullParameter(event, "profileBroadcastMessageRemoved");
        MutableStateFlow itemsState = this.itemsState;
        ArrayList snapshot = new ArrayList((Collection) itemsState.getValue());
        Iterator it = snapshot.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            ProfileBroadcastItem profileBroadcastItem = (ProfileBroadcastItem) next;
            // Removal compares the broadcast message id with null-aware equality, not getId().
            if (Intrinsics.areEqual((Object) profileBroadcastItem.message2.broadcastMessage.id, event.messageId)) {
                break;
            }
        }
        ProfileBroadcastItem profileBroadcastItem2 = (ProfileBroadcastItem) next;
        TypeIntrinsics.asMutableCollection(snapshot);
        // If nothing matched, next is null and remove(null) drops only a null entry, so the list
        // normally stays the same.
        snapshot.remove(profileBroadcastItem2);
        itemsState.setValue(snapshot);
    }
}
