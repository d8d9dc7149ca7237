/*
 * Holds a list of sample products with credit counts, a cart of shared samples, a selected sample
 * and loading and refreshing flags, and launches a load coroutine when created. addToCart and
 * removeFromCart copy the cart list, change it, publish the copy, queue a background task through
 * vapt on PoolExecutor, and move credits on the matching product through changeQuantity.
 * changeQuantity rebuilds that product with a new credit count, swaps it into a copied product
 * list and queues a task with it. updateSamples replaces the cart from a sample list, naming each
 * entry from contacts or the user database.
 */
package com.vellalix.ui.samples;

import androidx.emoji2.text.n_2;
import androidx.lifecycle.ViewModel;

import app.executor.PoolExecutor;


import app.campaigns.details.CampaignDetailsComparator;

import app.dispatch3.TaskDispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.vellalix.codec.CoroutineLauncher;


import app.db.AppDatabase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import app.datamodels.UserProfile;

import app.samples.FetchSampleCoroutine;
import app.samples.LoadSamplesCoroutine;

import app.samples2.SharedSampleInfo;

import contact.Contact;

import um.AppContextHolder;

import app.config.ActivityCleanupTask;
import app.config.VaptSyncService;

import app.support2.BaseController;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.helpers.AppUtils;

import datamodels.samples.ProductType;
import datamodels.samples.SampleProduct;
import datamodels.samples.SharedSample;

/**
 * Each MutableStateFlow is written only in this class and exposed for reading through the StateFlow
 * built over it.
 */
public final class SamplesViewModel extends ViewModel {

    public final VaptSyncService vapt;

    public final MutableStateFlow samples;

    public final StateFlow samplesFlow;

    public final MutableStateFlow loading;

    public final StateFlow loadingFlow;

    public final MutableStateFlow cart;

    public final StateFlow cartFlow;

    public final MutableStateFlow refreshing;

    public final StateFlow refreshingFlow;

    public final MutableStateFlow selectedSample;

    public final StateFlow selectedFlow;
    public boolean initialLoad;
    public boolean listening;
    public final MutableSharedFlow events;

    public SamplesViewModel(VaptSyncService vapt) {
        Intrinsics.checkNotNullParameter(vapt, "vapt");
        this.vapt = vapt;

        List empty = CollectionsKt.emptyList();
        samples = AppUtils.wrapNullable(empty);
        samplesFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(samples);
        loading = AppUtils.wrapNullable(false);
        loadingFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(loading);
        cart = AppUtils.wrapNullable(empty);
        cartFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(cart);
        refreshing = AppUtils.wrapNullable(false);
        refreshingFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(refreshing);
        selectedSample = AppUtils.wrapNullable(null);
        selectedFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(selectedSample);
        initialLoad = true;
        listening = true;
        events = BaseController.createSharedFlow(0, 0, null, 7);

        // loading was just set to false, so this check always passes and every construction starts
        // LoadSamplesCoroutine in the view model scope.
        if (!((Boolean) loadingFlow.getValue()).booleanValue()) {
            CoroutineLauncher.startCoroutine(AppContextHolder.viewModelScope(this), null, 0, new LoadSamplesCoroutine(this, null), 3);
        }
    }

    /**
     * Adds the sample with the given contact id and takes titlesCount credits from its product:
     * with remainingCredits 5 and titlesCount 2 the product ends at 3.
     */
    public static final void addToCart(SamplesViewModel vm, SharedSample sample, int titlesCount, String contactId) {
        VaptSyncService vapt = vm.vapt;
        Intrinsics.checkNotNullParameter(vapt, "<this>");
        PoolExecutor.INSTANCE.execute(new n_2(vapt, sample, null, 25));

        // The cart is copied and the copy published, so the flow receives a new list object rather
        // than the one it already holds.
        List currentItems = CollectionsKt.toMutableList((Collection) vm.cartFlow.getValue());
        currentItems.add(new SharedSampleInfo(sample, contactId));
        vm.cart.setValue(currentItems);
        vm.changeQuantity(-titlesCount, sample.productId);
    }

    /**
     * Rebuilds the cart from scratch from the given samples; entries added earlier through
     * addToCart are discarded and no credits change.
     */
    public static final void updateSamples(SamplesViewModel vm, List samples) {
        VaptSyncService vapt = vm.vapt;
        List contacts = vapt.getContacts();
        ArrayList info = new ArrayList();

        for (SharedSample sample : (List<SharedSample>) samples) {
            // Last contact with the sample's contact id wins
            ListIterator iterator = contacts.listIterator(contacts.size());
            Object matching = null;
            while (true) {
                if (!iterator.hasPrevious()) {
                    break;
                }

                Object element = iterator.previous();
                Contact contact = (Contact) element;
                if (Intrinsics.areEqual(contact.contactId, sample.contactId)) {
                    matching = element;
                    break;
                }
            }

            Contact contact = (Contact)matching;
            String name;

            // A matching contact gives the name; otherwise the user database profile for the
            // contact id is tried, and either path can leave the name null.
            if (contact != null) {
                name = app.util2.AppUtils.joinParts(contact);
            } else {
                AppDatabase db = vapt.getVaptUserDatabase();
                String profileId = sample.contactId;

                UserProfile profile = ((AppDatabase) db).getUserProfile(profileId);
                name = profile != null ? profile.name : null;
            }

            // Only when neither lookup gave a name and the id passes isProfileToken is a fetch
            // launched for this sample; the entry is still added now with a null name.
            if (name == null && AppUtils.isProfileToken(sample.contactId)) {
                CoroutineLauncher.startCoroutine(AppContextHolder.viewModelScope(vm), null, 0, new FetchSampleCoroutine(vm, sample, null), 3);
            }

            info.add(new SharedSampleInfo(sample, name));
        }

        // Sorting is skipped for zero or one entry.
        if (info.size() > 1) {
            CollectionsKt.sortWith(info, new CampaignDetailsComparator(10));
        }

        vm.cart.setValue(info);
    }

    /**
     * Removes the first cart entry whose sample linkId equals itemId and returns that sample's
     * credits to its product.
     */
    public static final void removeFromCart(SamplesViewModel vm, String itemId) {
        VaptSyncService vapt = vm.vapt;
        Intrinsics.checkNotNullParameter(vapt, "<this>");
        Intrinsics.checkNotNullParameter(itemId, "linkId");
        PoolExecutor.INSTANCE.execute(new ActivityCleanupTask(vapt, itemId, 1));

        List currentItems = CollectionsKt.toMutableList((Collection) vm.cartFlow.getValue());

        Object matchingItem = null;
        Iterator iterator = currentItems.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (Intrinsics.areEqual(((SharedSampleInfo) element).sample.linkId, itemId)) {
                matchingItem = element;
                break;
            }
        }

        SharedSampleInfo item = (SharedSampleInfo)matchingItem;
        TypeIntrinsics.asMutableCollection(currentItems);
        // With no match, item is null and remove leaves the list as it was unless it holds a null
        // element; the copy is still published and no credits change.
        currentItems.remove(item);
        vm.cart.setValue(currentItems);

        if (item != null) {
            SharedSample sample = item.sample;
            String productId = sample.productId;
            // For a removed sample with credits 2, the product's remainingCredits rises by 2.
            vm.changeQuantity(sample.credits, productId);
        }
    }

    /**
     * Searches from the end, so the last product with this id is updated; with no match nothing is
     * changed or queued.
     */
    public final void changeQuantity(int amount, String productId) {
        StateFlow samplesFlow = this.samplesFlow;
        Object matchedProduct = null;
        List products = (List) samplesFlow.getValue();
        ListIterator iterator = products.listIterator(products.size());

        while (true) {
            if (!iterator.hasPrevious()) {
                break;
            }

            Object item = iterator.previous();
            SampleProduct product = (SampleProduct) item;
            if (Intrinsics.areEqual(product.productId, productId)) {
                matchedProduct = item;
                break;
            }
        }

        SampleProduct config = (SampleProduct) matchedProduct;

        if (config != null) {
            // amount is added as given, so negative values take credits away: 5 plus -3 gives 2.
            // Every other field is copied from the old product.
            int creditsValue = config.remainingCredits + amount;
            String image = config.image;
            String blitzLink = config.blitzLink;
            boolean personalOffersEnabled = config.personalOffersEnabled;
            boolean hasUnlimitedCredits = config.hasUnlimitedCredits;
            Long expiresAt = config.expiresAt;
            int minCreditsToUnlockBlitzLink = config.minCreditsToUnlockBlitzLink;
            String configProductId = config.productId;
            Intrinsics.checkNotNullParameter(configProductId, "productId");
            String title = config.title;
            Intrinsics.checkNotNullParameter(title, "title");
            ProductType type = config.type;
            Intrinsics.checkNotNullParameter(type, "type");

            SampleProduct updatedProduct = new SampleProduct(configProductId, creditsValue, image, title, type, blitzLink, personalOffersEnabled, hasUnlimitedCredits, expiresAt, minCreditsToUnlockBlitzLink);

            List updatedList = CollectionsKt.toMutableList((Collection) samplesFlow.getValue());
            // indexOf finds the first element equal to the old product in the copy, and that slot
            // receives the rebuilt one.
            int index = updatedList.indexOf(config);
            updatedList.set(index, updatedProduct);

            VaptSyncService vapt = this.vapt;
            Intrinsics.checkNotNullParameter(vapt, "<this>");
            // The rebuilt product is queued with vapt on PoolExecutor before the new list is
            // published.
            PoolExecutor.INSTANCE.execute(new TaskDispatcher(8, vapt, updatedProduct));

            // Written through samples, so readers of samplesFlow see the new list.
            samples.setValue(updatedList);
        }
    }
}
