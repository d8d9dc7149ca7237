/*
 * Builds the view holder for one broadcast message row: a vertical LinearLayout holding a header
 * and then views for the message body, with one holder object per body part. createViewHolder
 * picks the body layout from the message of the item given at construction; for list bodies it
 * hands off to addBroadcastItems, which recurses through nested lists. One click dispatcher, made
 * in the constructor, is shared by the header's more button and by the message text and see-more
 * button of every text part. The link handler is set on each message text.
 */
package app.feed.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.vellalix.R;
import com.vellalix.ui.widgets.VellalixTextView;

import app.feed.ViewHolderFactory;

import app.ui.holders2.AudioControlsHolder;
import app.ui.holders2.ItemContent;
import app.ui.holders2.ListContent;
import app.ui.holders2.MessageContent;
import app.ui.holders2.PhotoTableContent;
import app.ui.holders2.PostHeaderViews;
import app.ui.holders2.PostViewHolder;
import app.ui.holders2.VideoControlsHolder;

import java.util.ArrayList;
import java.util.Iterator;

import app.media.VaptBinder;

import app.model.ArrayBody;
import app.model.MessageBody;
import kotlin.jvm.internal.Intrinsics;

public final class NewsFeedItemViewHolderFactory implements ViewHolderFactory {
    public final Context context;
    public final app.listeners.ClickDispatcher clickListener;
    public final VaptBinder linkClickHandler;
    public final BroadcastMessageItem newsFeedItem;

    public NewsFeedItemViewHolderFactory(Context context, BroadcastMessageItem broadcastMessageItem, VaptBinder linkClickHandler) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(broadcastMessageItem, "newsFeedItem");
        Intrinsics.checkNotNullParameter(linkClickHandler, "linkClickHandler");
        this.context = context;
        this.newsFeedItem = broadcastMessageItem;
        this.linkClickHandler = linkClickHandler;
        // A single dispatcher instance, so every view it is attached to reports to the same
        // object.
        this.clickListener = new app.listeners.ClickDispatcher(this, 25);
    }

    // Inflates one holder per body part; only the first photo part gets a holder
    public final ArrayList addBroadcastItems(ArrayBody arrayBody, LinearLayout linearLayout, Context context) {
        View itemView;
        Object bodyHolder;
        // Holders come back in body order, and views are added to linearLayout in that order too;
        // parts [text, photo, photo, audio] give [MessageContent, PhotoTableContent,
        // AudioControlsHolder] and three child views.
        ArrayList arrayList = new ArrayList();
        // Reset on each call, so a nested list gets its own first photo even if the outer list
        // already had one.
        boolean photoAdded = false;
        Iterator iterator = arrayBody.body.iterator();
        while (iterator.hasNext()) {
            MessageBody messageBody = (MessageBody) iterator.next();
            int bodyType = messageBody.getBodyType();
            if (bodyType == 1) {
                // attachToRoot is false so the parent's layout params are applied without
                // attaching; addView then places the view explicitly, in step with nested lists.
                itemView = LayoutInflater.from(context).inflate(R.layout.news_feed_text_feed_item, linearLayout, false);
                linearLayout.addView(itemView);
                Intrinsics.checkNotNull(itemView);
                MessageContent messageContent = new MessageContent(itemView);
                bodyHolder = messageContent;
                VellalixTextView vellalixTextView = messageContent.messageText;
                vellalixTextView.setLinkClickHandler(this.linkClickHandler);
                app.listeners.ClickDispatcher clickDispatcher = this.clickListener;
                vellalixTextView.setOnClickListener(clickDispatcher);
                messageContent.seeMoreButton.setOnClickListener(clickDispatcher);
            } else if (bodyType == 2) {
                // Later photo parts add neither a view nor a holder, so the returned list can be
                // shorter than the body.
                if (!photoAdded) {
                    itemView = LayoutInflater.from(context).inflate(R.layout.news_feed_photo_feed_item, linearLayout, false);
                    linearLayout.addView(itemView);
                    Intrinsics.checkNotNull(itemView);
                    arrayList.add(new PhotoTableContent(itemView));
                    photoAdded = true;
                }
                continue;
            } else if (bodyType == 3) {
                itemView = LayoutInflater.from(context).inflate(R.layout.news_feed_video_feed_item, linearLayout, false);
                linearLayout.addView(itemView);
                Intrinsics.checkNotNull(itemView);
                bodyHolder = new VideoControlsHolder(itemView);
            } else if (bodyType == 4) {
                itemView = LayoutInflater.from(context).inflate(R.layout.news_feed_audio_feed_item, linearLayout, false);
                linearLayout.addView(itemView);
                Intrinsics.checkNotNull(itemView);
                bodyHolder = new AudioControlsHolder(itemView);
            } else if (bodyType == 6) {
                LinearLayout linearLayout2 = new LinearLayout(context);
                // Orientation 1 is vertical; -1 and -2 are MATCH_PARENT width and WRAP_CONTENT
                // height.
                linearLayout2.setOrientation(1);
                linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                // Recursion fills the inner layout first; it joins the outer layout only
                // afterwards, after any siblings already added.
                ArrayList nestedItems = addBroadcastItems((ArrayBody) messageBody, linearLayout2, context);
                arrayList.add(new ListContent(nestedItems));
                linearLayout.addView(linearLayout2);
                continue;
            } else {
                // Types other than 1, 2, 3, 4 and 6 produce no view and no holder.
                continue;
            }
            arrayList.add(bodyHolder);
        }
        return arrayList;
    }

    @Override
    public final PostViewHolder createViewHolder() {
        Context context = this.context;
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(1);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        BroadcastMessageItem broadcastMessageItem = this.newsFeedItem;
        broadcastMessageItem.getType();
        // With a root and no attach flag, inflate attaches the header to linearLayout and returns
        // linearLayout itself, so PostHeaderViews receives the whole row container with the header
        // as its first child.
        View headerView = LayoutInflater.from(context).inflate(R.layout.news_feed_header_feed_item, linearLayout);
        Intrinsics.checkNotNullExpressionValue(headerView, "inflate(...)");
        PostHeaderViews postHeaderViews = new PostHeaderViews(headerView);
        View moreButton = postHeaderViews.moreButton;
        app.listeners.ClickDispatcher clickDispatcher = this.clickListener;
        moreButton.setOnClickListener(clickDispatcher);
        MessageBody messageBody = broadcastMessageItem.getBroadcastMessage().body;
        // Only the top-level body type is read here; a top-level photo body gets its view and
        // holder directly.
        int bodyType = messageBody.getBodyType();
        ItemContent itemContent;
        if (bodyType == 1) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.news_feed_text_feed_item, linearLayout, false);
            linearLayout.addView(itemView);
            Intrinsics.checkNotNull(itemView);
            MessageContent messageContent = new MessageContent(itemView);
            itemContent = messageContent;
            VellalixTextView vellalixTextView = messageContent.messageText;
            vellalixTextView.setLinkClickHandler(this.linkClickHandler);
            vellalixTextView.setOnClickListener(clickDispatcher);
            messageContent.seeMoreButton.setOnClickListener(clickDispatcher);
        } else if (bodyType == 2) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.news_feed_photo_feed_item, linearLayout, false);
            linearLayout.addView(itemView);
            Intrinsics.checkNotNull(itemView);
            itemContent = new PhotoTableContent(itemView);
        } else if (bodyType == 3) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.news_feed_video_feed_item, linearLayout, false);
            linearLayout.addView(itemView);
            Intrinsics.checkNotNull(itemView);
            itemContent = new VideoControlsHolder(itemView);
        } else if (bodyType == 4) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.news_feed_audio_feed_item, linearLayout, false);
            linearLayout.addView(itemView);
            Intrinsics.checkNotNull(itemView);
            itemContent = new AudioControlsHolder(itemView);
        } else if (bodyType == 6) {
            LinearLayout linearLayout2 = new LinearLayout(context);
            linearLayout2.setOrientation(1);
            linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            ArrayList nestedItems = addBroadcastItems((ArrayBody) messageBody, linearLayout2, context);
            // A list body becomes one ListContent holding the holders of its parts, their views
            // sitting in a nested vertical layout.
            itemContent = new ListContent(nestedItems);
            linearLayout.addView(linearLayout2);
        } else {
            // Any other body type leaves the row with only the header and a null content holder.
            itemContent = null;
        }
        return new PostViewHolder(postHeaderViews, itemContent, linearLayout);
    }
}
