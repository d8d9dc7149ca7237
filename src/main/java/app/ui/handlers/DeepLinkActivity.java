package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import app.claims.SerializerHolder;
import app.feed.model.AppFeatureCloudOfficeFeedItem;
import app.feed.model.CampaignFeedItem;
import app.feed.model.CommunityProfilesFeedItem;
import app.feed.model.FeedItem;
import app.feed.model.FeedItemHolder;
import app.feed.model.FollowUpReminderFeedItem;
import app.feed.model.NewStoryPublishedFeedItem;
import app.feed.model.NewsFeedMessageFeedItem;
import app.feed.model.SearchQueryFeedItem;
import app.feed.model.SystemFeedMessageFeedItem;
import app.feed.model.SystemMessageType;
import app.followups.FollowUp;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Базовый класс Activity, обрабатывающий глубокие ссылки (deep links)
 * и переходы по данным из extras Intent.
 * Разбирает входящий Intent, определяет тип перехода
 * и вызывает onIntentAction() для открытия нужного раздела.
 */
public abstract class DeepLinkActivity extends PermissionSensorActivity {

    /**
     * Must be assigned before handleIntent or onResume runs, otherwise getIntentHandler throws.
     */
    public FeedItemHolder intentHandler;

    /**
     * Whether getIntent() has been parsed; onNewIntent clears it for the newer intent.
     */
    private boolean intentParsed;

    /**
     * Does nothing by default. Subclasses override it to open the section for the item.
     */
    public void onIntentAction(FeedItem item) {
    }

    /**
     * Разбирает входящий Intent, проверяет Action, Data и extras
     * и вызывает onIntentAction() с найденным объектом FeedItem.
     *
     * @param intent Входящий Intent (уведомление или диплинк).
     */
    public final void handleIntent(@Nullable Intent intent) {
        // The first match wins. break parse skips every later check.
        FeedItem item = null;
        parse:
        {
            if (intent != null) {
                // A URI counts as a link only for action VIEW with scheme "vellalix" and host
                // "com.vellalix". Any other intent, or a link with neither parameter, falls through
                // to the extras.
                if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW")) {
                    Uri data = intent.getData();
                    if (Intrinsics.areEqual(data != null ? data.getScheme() : null, "vellalix")) {
                        Uri data2 = intent.getData();
                        if (Intrinsics.areEqual(data2 != null ? data2.getHost() : null, "com.vellalix")) {
                            Uri data3 = intent.getData();
                            // featureParam is checked before query, so a link carrying both opens
                            // the cloud office item.
                            if (Intrinsics.areEqual(data3 != null ? data3.getQueryParameter("featureParam") : null, "ID_CLOUD_OFFICE")) {
                                SystemMessageType type = SystemMessageType.NEWS_FEED_MESSAGE;
                                item = new AppFeatureCloudOfficeFeedItem();
                                break parse;
                            }

                            Uri data4 = intent.getData();
                            String query;
                            if (data4 != null) {
                                query = data4.getQueryParameter("query");
                            } else {
                                query = null;
                            }
                            if (query != null) {
                                item = new SearchQueryFeedItem(query);
                                break parse;
                            }
                        }
                    }
                }

                // When feedtype is present it decides alone. The follow-up and community keys are
                // then never read.
                if (intent.getExtras() != null) {
                    String feedtype = intent.getStringExtra("feedtype");
                    if (feedtype != null) {
                        if (StringsKt.equals(feedtype, "system", true)) {
                            item = new SystemFeedMessageFeedItem();
                        } else if (StringsKt.equals(feedtype, "story", true)) {
                            String messageId = intent.getStringExtra("messageid");
                            if (messageId != null) {
                                item = new NewStoryPublishedFeedItem(messageId);
                            }
                        } else {
                            // Any other feedtype value, unknown ones included, becomes a news
                            // item. A missing messageid yields no item for story, campaign or
                            // news.
                            boolean isCampaign = StringsKt.equals(feedtype, "campaign", true);
                            String messageId = intent.getStringExtra("messageid");
                            if (isCampaign) {
                                if (messageId != null) {
                                    item = new CampaignFeedItem(messageId);
                                }
                            } else if (messageId != null) {
                                item = new NewsFeedMessageFeedItem(messageId);
                            }
                        }
                    } else {
                        String followUpJson = intent.getStringExtra("KeyFollowUpJson");
                        if (followUpJson != null) {
                            FollowUp followUp = null;

                            // Malformed JSON leaves followUp null, so parsing falls through to the
                            // community-profile keys.
                            try {
                                followUp = (FollowUp) SerializerHolder.clientSerializer.decodeFromString(
                                        FollowUp.Companion.serializer(),
                                        followUpJson
                                );
                            } catch (Exception e) {
                                // некорректный JSON игнорируется
                            }

                            if (followUp != null) {
                                item = new FollowUpReminderFeedItem(followUp);
                                break parse;
                            }
                        }

                        String displayName = intent.getStringExtra("key_display_name");
                        String cardId = intent.getStringExtra("key_card_id");
                        String communityLevel = intent.getStringExtra("key_community_level");
                        // All three keys are required. If any one is missing, no item is created.
                        if (displayName != null && cardId != null && communityLevel != null) {
                            item = new CommunityProfilesFeedItem(displayName, cardId, communityLevel);
                        }
                    }
                }
            }
        }

        if (item != null) {
            // Stored before dispatch, so onResume can pass it to onIntentAction again.
            this.getIntentHandler().item = item;
            this.onIntentAction(item);
        }
    }

    @NotNull
    public final FeedItemHolder getIntentHandler() {
        FeedItemHolder handler = this.intentHandler;
        if (handler == null) {
            // Throws, so the method never returns null.
            Intrinsics.throwUninitializedPropertyAccessException("intentHandler");
        }

        return handler;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The newer intent replaces the launch intent and is parsed by the onResume that follows.
        this.setIntent(intent);
        this.intentParsed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored item is dispatched on every resume until a handler clears it. The current
        // intent is parsed only on the first resume after it arrives.
        FeedItem pending = this.getIntentHandler().item;
        if (pending != null) {
            this.onIntentAction(pending);
        }

        if (!this.intentParsed) {
            this.intentParsed = true;
            this.handleIntent(this.getIntent());
        }
    }

}
