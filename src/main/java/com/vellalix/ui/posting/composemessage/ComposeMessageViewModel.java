/*
 * Keeps a draft message per locale in a state flow: a map from language tag to an ItemGroup
 * holding a title and a list of body items, alongside the selected locale and a
 * display-name-sorted map of offered locales. It starts with English selected and one empty draft
 * under its tag. setText, addItem and putMessage edit drafts, while applyMark and applyStyle clear
 * a locale's items and then add one body through addItem. getNonEmptyMessages turns each draft
 * whose title is not blank into one CulturalMessageBody.
 */
package com.vellalix.ui.posting.composemessage;

import androidx.lifecycle.ViewModel;

import com.bumptech.glide.d_2;

import app.startup.ItemGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.broadcast2.AudioMessageConverter;
import app.broadcast2.BroadcastMessageConverter;
import app.broadcast2.PhotoMessageConverter;
import app.broadcast2.TextMessageConverter;
import app.broadcast2.VideoMessageConverter;

import kotlin.jvm.internal.Intrinsics;

import broadcast.CulturalMessageBody;

import kotlin.text.StringsKt;

import app.config.VaptSyncService;

import app.support2.BaseController;

import app.apicalls.LanguageOption;

import app.model.ArrayBody;
import app.model.AudioBody;
import app.model.MessageBody;
import app.model.PhotoBody;
import app.model.TextBody;
import app.model.VideoBody;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.helpers.AppUtils;
import kotlin.collections.CollectionsKt;

public final class ComposeMessageViewModel extends ViewModel {

    public final VaptSyncService vapt;

    public final Locale defaultLocale;

    /**
     * TreeMap keyed by display name, so iteration runs in the alphabetical order of the names;
     * updateLocales clears and refills it.
     */
    public final TreeMap localesByName;

    public final MutableStateFlow selectedLocale;

    public final MutableStateFlow messagesByLocale;

    public final MutableSharedFlow events;
    public final MutableStateFlow sending;

    public ComposeMessageViewModel(VaptSyncService vapt) {
        Intrinsics.checkNotNullParameter(vapt, "vapt");
        this.vapt = vapt;
        defaultLocale = d_2.K("en");
        TreeMap localesMap = new TreeMap();
        String displayName = defaultLocale.getDisplayName();
        Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
        localesMap.put(displayName, defaultLocale);
        localesByName = localesMap;
        selectedLocale = AppUtils.wrapNullable(defaultLocale);
        ItemGroup group = new ItemGroup(null, CollectionsKt.emptyList());
        // The initial map has one entry, keyed by the selected locale's tag, whose group has a
        // null title and no items.
        messagesByLocale = AppUtils.wrapNullable(MapsKt.mapOf(new Pair(((Locale) selectedLocale.getValue()).toLanguageTag(), group)));
        events = BaseController.createSharedFlow(0, 0, null, 7);
        sending = AppUtils.wrapNullable(false);
    }

    public final MutableStateFlow getSelectedLocale() {
        return selectedLocale;
    }

    public final MutableStateFlow getMessagesByLocale() {
        return messagesByLocale;
    }

    public final MutableSharedFlow getEvents() {
        return events;
    }

    /**
     * Resolves the tag of whichever locale is selected at call time and hands it to applyStyle.
     */
    public static void applyStyleToSelectedLocale(ComposeMessageViewModel vm, VideoBody styleBody) {
        String code = ((Locale) vm.selectedLocale.getValue()).toLanguageTag();
        Intrinsics.checkNotNullExpressionValue(code, "toLanguageTag(...)");
        vm.applyStyle(styleBody, code);
    }

    /**
     * Replaces the whole draft of the selected locale, title included, by working on a copy of the
     * map so the flow receives a new map object.
     */
    public final void putMessage(ItemGroup group) {
        String code = ((Locale) selectedLocale.getValue()).toLanguageTag();
        MutableStateFlow messagesFlow = messagesByLocale;
        Map previousMap = (Map) messagesFlow.getValue();
        Map copy = MapsKt.toMutableMap(previousMap);
        Intrinsics.checkNotNull(code);
        copy.put(code, group);
        // Setting Unit first makes the flow's current value differ from the copy, so the copy
        // counts as a change even when it equals the old map, as it does when a group that was
        // changed in place is put back under the same key.
        messagesFlow.setValue(Unit.INSTANCE);
        messagesFlow.setValue(copy);
    }

    /**
     * For a known locale the title is changed inside the existing group and the flow is not
     * reassigned, so collectors are told of a change only when a new group is created.
     */
    public final void setText(String text, String locale) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(locale, "locale");

        MutableStateFlow messagesFlow = messagesByLocale;
        ItemGroup group = (ItemGroup)((Map) messagesFlow.getValue()).get(locale);

        if (group == null) {
            ItemGroup newGroup = new ItemGroup(text, CollectionsKt.emptyList());
            messagesFlow.setValue(MapsKt.plus((Map) messagesFlow.getValue(), new Pair(locale, newGroup)));
        } else {
            group.title = text;
        }
    }

    /**
     * Appends one body to the locale's draft; for a locale with no draft it creates one with an
     * empty title and this body alone.
     */
    public final void addItem(MessageBody item, String locale) {
        MutableStateFlow messagesFlow = messagesByLocale;
        ItemGroup group = (ItemGroup)((Map) messagesFlow.getValue()).get(locale);

        if (group == null) {
            ItemGroup newGroup = new ItemGroup("", CollectionsKt.listOf(item));
            messagesFlow.setValue(MapsKt.plus((Map) messagesFlow.getValue(), new Pair(locale, newGroup)));
        } else {
            List previousItems = group.items;
            // When the group's items are null they stay null and the new item is not kept.
            group.items = previousItems != null ? CollectionsKt.plus(previousItems, item) : null;
            Map copy = MapsKt.toMutableMap((Map) messagesFlow.getValue());
            copy.put(locale, group);
            messagesFlow.setValue(Unit.INSTANCE);
            messagesFlow.setValue(copy);
        }
    }

    /**
     * Returns one entry per locale whose title is neither null nor blank; a locale with items but
     * a blank title is left out entirely. Order follows the map's entry order.
     */
    public final ArrayList getNonEmptyMessages() {
        ArrayList messages = new ArrayList();

        for (Map.Entry entry : (Set<Map.Entry>) ((Map) messagesByLocale.getValue()).entrySet()) {
            String title = ((ItemGroup) entry.getValue()).title;

            boolean isNotEmpty = title != null && !StringsKt.isBlank(title);
            if (isNotEmpty) {
                CulturalMessageBody.Companion.getClass();
                String culture = (String) entry.getKey();
                ItemGroup group = (ItemGroup) entry.getValue();
                ArrayList converters = new ArrayList();
                String text = group.title;
                if (text != null) {
                    TextBody textBody = new TextBody(text);
                    converters.add(new TextMessageConverter(textBody));
                }
                Iterable items = group.items;
                if (items != null) {
                    for (MessageBody item : (Iterable<MessageBody>) items) {
                        // Types 2, 3 and 4 map to photo, video and audio converters; every other
                        // type is cast to TextBody.
                        int kind = item.getBodyType();
                        BroadcastMessageConverter converter;
                        if (kind != 2) {
                            if (kind != 3) {
                                if (kind != 4) {
                                    converter = new TextMessageConverter((TextBody) item);
                                } else {
                                    converter = new AudioMessageConverter((AudioBody) item);
                                }
                            } else {
                                converter = new VideoMessageConverter((VideoBody) item);
                            }
                        } else {
                            converter = new PhotoMessageConverter((PhotoBody) item);
                        }
                        converters.add(converter);
                    }
                }
                // A single part is sent as is; several parts are wrapped in one array body
                MessageBody body;
                // Because the title is non-blank here, the list always starts with its text part.
                // A title with no items gives the TextBody alone; a title plus one photo gives an
                // ArrayBody of [TextBody, PhotoBody] in that order.
                if (converters.size() == 1) {
                    body = ((BroadcastMessageConverter) converters.get(0)).body;
                } else {
                    ArrayList elements = new ArrayList();
                    for (BroadcastMessageConverter converter : (ArrayList<BroadcastMessageConverter>) converters) {
                        elements.add(converter.body);
                    }
                    body = new ArrayBody(elements);
                }
                messages.add(new CulturalMessageBody(body, culture));
            }
        }

        return messages;
    }

    /**
     * Leaves the locale's draft with its title kept and this audio body as its only item; with no
     * draft, addItem creates one with an empty title.
     */
    public final void applyMark(AudioBody body, String locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");

        ItemGroup group = (ItemGroup)((Map) messagesByLocale.getValue()).get(locale);

        if (group != null) {
            group.items = CollectionsKt.emptyList();
        }

        addItem(body, locale);
    }

    /**
     * Same as applyMark for a video body: the items are emptied first so this body ends up as the
     * only item.
     */
    public final void applyStyle(VideoBody body, String locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");

        ItemGroup group = (ItemGroup)((Map) messagesByLocale.getValue()).get(locale);

        if (group != null) {
            group.items = CollectionsKt.emptyList();
        }

        addItem(body, locale);
    }

    /**
     * A null list leaves the offered locales unchanged; otherwise they are replaced by the
     * options' codes, and codes whose display names match keep only the later locale. The selected
     * locale and existing drafts are not touched.
     */
    public static final void updateLocales(ComposeMessageViewModel vm, List options) {
        if (options != null) {
            List codes = new ArrayList();

            for (LanguageOption option : (List<LanguageOption>) options) {
                codes.add(option.code);
            }

            vm.localesByName.clear();

            for (String code : (List<String>) codes) {
                Locale locale = d_2.K(code);
                String displayName = locale.getDisplayName();
                Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
                vm.localesByName.put(displayName, locale);
            }
        }
    }
}
