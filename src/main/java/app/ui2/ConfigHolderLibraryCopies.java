package app.ui2;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.TaskStackBuilder;

import com.vellalix.R;

import compat.CapabilitiesBroadcastsCompanion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.vellalix.codec.AbstractDecoder;
import app.codec.AppData;
import app.codec.DeviceData;
import app.codec.Frame;
import app.codec.FrameList;
import app.codec.LogData;
import app.codec.SortOrder;
import app.codec.StackTrace;
import app.codec.ThreadInfo;

import kotlin.jvm.internal.Intrinsics;

import dashboard.DashboardFragment;

import app.stories.DialogDismissListener;
import app.stories.StoryAssetDownloader;

import lambdas.ArityLambda;

import transport.EncodedBytes;
import transport.EventRecord;
import transport.TransportComponents;
import transport.TransportDeps;
import transport.TransportTarget;

import navigation.DeepLinkEntry;
import androidx.navigation.NavController;
import navigation.NavDestination;
import navigation.NavGraph;
import navigation.NavGraphIterator;

import accountinfo.AccountTypeInfo;
import accounts.AccountRequest;
import binding.ViewBindingHolder;
import clicks.ClickHandler;
import collect.BackStack;
import kotlin.collections.CollectionsKt;
import defaults.DefaultConfig;
import dialog.AppDialog;
import dialog.DialogBuilder;
import display.DialogUtils;
import events.EventPriority;
import events.PayloadEncoding;
import events.PayloadTransformer;
import events.ScheduleCallback;
import events.TransportEvent;
import functions.Action;
import functions.Callback;
import headers.HeadersSnapshot;
import http.RequestUrl;
import records.RecordBuilder;
import resources.ResourceNameResolver;
import scheduling.EventScheduler;
import tasks.ScheduledTask;
import text.StringUtils;
import time.TimeSource;

/**
 * The meaning of the five untyped fields depends on kind, which each constructor sets. Every build
 * or action method casts the fields to the types of one kind only, so calling it on another kind
 * throws ClassCastException or reads unrelated values.
 */
/**
 * Kept out of the build: ConfigHolder as it was decompiled. Its kinds other than 14 (Crashlytics event,
 * stack trace and frame builders, Navigation's deep-link builder, Compose's change tracker,
 * DataTransport's transport holder, a Ktor request copy, account requests) are copies of library
 * code; ConfigHolder.java keeps the app's story download dialog (kind 14).
 */
public final class ConfigHolderLibraryCopies {
    public int kind;
    public Object context;
    public Object name;
    public Object holder;
    public Object entries;
    public Object extra;

    public ConfigHolderLibraryCopies(int kind) {
        this.kind = kind;
        // Kind 15 starts a GET request with an empty header holder, kind 5 starts with the default
        // config, and kind 6 clears every field. Any other kind leaves all fields null.
        if (kind != 5) {
            if (kind != 6) {
                if (kind != 15) {
                    return;
                }
                this.name = "GET";
                this.holder = new CapabilitiesBroadcastsCompanion(9);
                return;
            }
            this.context = null;
            this.name = null;
            this.holder = null;
            this.entries = null;
            this.extra = null;
            return;
        }
        this.extra = DefaultConfig.DEFAULT;
    }

    public final SortOrder buildEvent() {
        // Missing names collect with a leading space, so a holder without type and device throws
        // "Missing required properties: type device". The log field is optional.
        String str = ((Long) this.context == null) ? " timestamp" : "";
        if(((String)this.name) == null) {
            str = str + " type";
        }

        if(((AppData)this.holder) == null) {
            str = StringUtils.appendMissing(str, " app");
        }

        if(((DeviceData)this.entries) == null) {
            str = StringUtils.appendMissing(str, " device");
        }

        if(!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + str);
        }

        return new SortOrder(((Long)this.context), ((String)this.name), ((AppData)this.holder), ((DeviceData)this.entries), ((LogData)this.extra));
    }

    public final StackTrace buildStackTrace() {
        // Type, frames and overflow count are required; the name and thread fields may stay null.
        String str = ((String) this.context == null) ? " type" : "";
        if(((FrameList)this.holder) == null) {
            str = str + " frames";
        }

        if(((Integer)this.extra) == null) {
            str = StringUtils.appendMissing(str, " overflowCount");
        }

        if(!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + str);
        }

        return new StackTrace(((String)this.context), ((String)this.name), ((FrameList)this.holder), ((ThreadInfo)this.entries), ((Integer)this.extra));
    }

    public final Frame buildFrame() {
        // Pc, symbol, offset and importance are required; the holder string may stay null.
        String str = ((Long) this.context == null) ? " pc" : "";
        if(((String)this.name) == null) {
            str = str + " symbol";
        }

        if(((Long)this.entries) == null) {
            str = StringUtils.appendMissing(str, " offset");
        }

        if(((Integer)this.extra) == null) {
            str = StringUtils.appendMissing(str, " importance");
        }

        if(!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + str);
        }

        return new Frame(((Long)this.context), ((String)this.name), ((String)this.holder), ((Long)this.entries), ((Integer)this.extra));
    }

    public final AccountRequest buildAccountRequest() {
        // No field is checked here, so nulls pass straight into the request.
        return new AccountRequest((Account)this.context, (AccountTypeInfo)this.name, (String)this.holder, (String)this.entries, (DefaultConfig)this.extra);
    }

    public final TaskStackBuilder buildDeepLink() {
        // Requires a graph and at least one destination entry, otherwise IllegalStateException.
        if(((NavGraph)this.holder) == null) {
            throw new IllegalStateException("You must call setGraph() before constructing the deep link".toString());
        }

        if(((List)this.entries).isEmpty()) {
            throw new IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link".toString());
        }

        ArrayList ids = new ArrayList();
        ArrayList args = new ArrayList();
        NavDestination previous = null;
        for(Object entry: ((List)this.entries)) {
            int destinationId = ((DeepLinkEntry)entry).destinationId;
            NavDestination destination = this.findDestination(destinationId);
            if(destination == null) {
                int tagKey = NavDestination.TAG_KEY;
                String name = ResourceNameResolver.getResourceName(destinationId, ((Context)this.context));
                throw new IllegalArgumentException(StringUtils.buildMessage("Navigation destination ", name, " cannot be found in the navigation graph ").append((NavGraph)this.holder).toString());
            }

            // One entry can add several ids, which depend on the previous destination. Its
            // arguments are added once per id, so both lists stay the same length and
            // index-aligned.
            for(int id: destination.getDeepLinkIds(previous)) {
                ids.add(id);
                args.add(((DeepLinkEntry)entry).arguments);
            }

            previous = destination;
        }

        ((Intent)this.name).putExtra("android-support-nav:controller:deepLinkIds", CollectionsKt.toIntArray(ids));
        ((Intent)this.name).putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", args);
        // The extras go on the intent before it is copied here, so the stacked copy carries them
        // too.
        TaskStackBuilder builder = TaskStackBuilder.create(((Context)this.context)).addNextIntentWithParentStack(new Intent(((Intent)this.name)));
        Intrinsics.checkNotNullExpressionValue(builder, "create(context)\n        …rentStack(Intent(intent))");
        int intentCount = builder.getIntentCount();
        // Every intent in the built stack, parents included, carries the base intent as an extra.
        // Null slots are skipped.
        for(int i = 0; i < intentCount; ++i) {
            Intent intent = builder.editIntentAt(i);
            if(intent != null) {
                intent.putExtra("android-support-nav:controller:deepLinkIntent", ((Intent)this.name));
            }
        }

        return builder;
    }

    // Breadth-first search of the graph for the destination with the given id.
    public final NavDestination findDestination(int destinationId) {
        BackStack queue = new BackStack();
        NavGraph graph = (NavGraph)this.holder;
        // Throws if no graph is set. The root graph itself is tested first, and breadth-first
        // order means a match nearer the root wins over a deeper one with the same id. Returns
        // null when nothing matches.
        Intrinsics.checkNotNull(graph);
        queue.addLast(graph);
        while(!queue.isEmpty()) {
            NavDestination destination = (NavDestination)queue.removeFirst();
            if(destination.id == destinationId) {
                return destination;
            }

            if(destination instanceof NavGraph) {
                NavGraphIterator children = new NavGraphIterator(((NavGraph)destination));
                while(children.hasNext()) {
                    queue.addLast(children.next());
                }
            }
        }

        return null;
    }

    public final void addHeader(String name, String value) {
        CapabilitiesBroadcastsCompanion headers = (CapabilitiesBroadcastsCompanion)this.holder;
        headers.getClass();
        // A null name fails here with NullPointerException before any other check. Names and
        // values allow only characters 0x20 to 0x7E, so tab, newline, DEL and non-ASCII are
        // rejected.
        if(name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }

        for(int i = 0; i < name.length(); ++i) {
            char ch = name.charAt(i);
            if(ch <= 0x1F || ch >= 0x7F) {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s", ((int)ch), i, name));
            }
        }

        // The name is fully validated before the value, so a bad name is reported even when the
        // value is null.
        if(value == null) {
            throw new IllegalArgumentException("value == null");
        }

        for(int i = 0; i < value.length(); ++i) {
            char ch = value.charAt(i);
            if(ch <= 0x1F || ch >= 0x7F) {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header value: %s", ((int)ch), i, value));
            }
        }

        // Headers are stored as alternating name/value pairs; drop existing ones with this name.
        int index = 0;
        while(true) {
            List list = headers.headers;
            if(index >= list.size()) {
                break;
            }

            // Names match case-insensitively. Removing a pair shifts the next pair into this
            // index, so stepping back two and then forward two checks the same index again.
            if(name.equalsIgnoreCase(((String)list.get(index)))) {
                list.remove(index);
                list.remove(index);
                index -= 2;
            }

            index += 2;
        }

        List list = headers.headers;
        list.add(name);
        // Only the value is trimmed; the name is stored as given and the new pair goes at the end.
        list.add(value.trim());
    }

    public final void send(TransportEvent event, ScheduleCallback callback) {
        // Requires a holder of kind 3. Each field is checked in order, and the first null throws
        // NullPointerException naming it.
        TransportComponents components = (TransportComponents) this.extra;
        ConfigHolder request = new ConfigHolder(2);
        TransportTarget target = (TransportTarget) this.context;
        if (target == null) {
            throw new NullPointerException("Null transportContext");
        }
        request.context = target;
        request.holder = event;
        String transportName = (String) this.name;
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        request.name = transportName;
        PayloadTransformer transformer = (PayloadTransformer) this.entries;
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        request.entries = transformer;
        PayloadEncoding encoding = (PayloadEncoding) this.holder;
        if (encoding == null) {
            throw new NullPointerException("Null encoding");
        }
        request.extra = encoding;
        PayloadEncoding requestEncoding = (PayloadEncoding) request.extra;
        String missing = "";
        if (requestEncoding == null) {
            missing = StringUtils.appendMissing("", " encoding");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        TransportTarget requestTarget = (TransportTarget) request.context;
        String requestName = (String) request.name;
        TransportEvent requestEvent = (TransportEvent) request.holder;
        PayloadTransformer requestTransformer = (PayloadTransformer) request.entries;
        TransportDeps deps = (TransportDeps) components;
        EventPriority priority = requestEvent.priority;
        // A new target is built from the configured target's backend and extras together with the
        // event's priority.
        android.support.v4.media.session.l_2 targetBuilder = TransportTarget.builder();
        targetBuilder.B(requestTarget.backend);
        targetBuilder.C(priority);
        targetBuilder.c = requestTarget.extras;
        TransportTarget prioritizedTarget = targetBuilder.l();
        RecordBuilder recordBuilder = new RecordBuilder(4);
        recordBuilder.metadata = new HashMap<>();
        // Event time and uptime come from two separate clocks, both read at send time.
        recordBuilder.eventMillis = ((TimeSource) deps.eventClock).read();
        recordBuilder.uptimeMillis = ((TimeSource) deps.uptimeClock).read();
        recordBuilder.setTransportName(requestName);
        // The transformer turns the event payload into bytes, which are tagged with the configured
        // encoding.
        recordBuilder.setEncodedPayload(new EncodedBytes(requestEncoding, (byte[]) requestTransformer.apply(requestEvent.payload)));
        recordBuilder.code = null;
        EventRecord eventRecord = recordBuilder.build();
        EventScheduler scheduler = (EventScheduler) deps.scheduler;
        ScheduledTask task = new ScheduledTask(scheduler, prioritizedTarget, callback, eventRecord, 4);
        // The task runs on the scheduler's executor, so this method can return before the event is
        // handled.
        scheduler.executor.execute(task);
    }

    // Notifies the listener when the first item is added across the three tracked sets.
    public final void trackChange(Set set, Object item) {
        // A duplicate leaves the set unchanged and never notifies. After a successful add, the
        // callback fires only when the three tracked sets together hold exactly one item, so it
        // fires again once all of them are emptied and refilled.
        if (set.add(item)) {
            int size = ((Set) this.name).size();
            int total = ((Set) this.holder).size() + size;
            if (((Set) this.entries).size() + total == 1) {
                ((Callback) this.context).invoke((Action) this.extra);
            }
        }
    }

    public final void setInfoText(String text) {
        // Requires the kind 14 holder, whose view binding holds the info text view.
        Intrinsics.checkNotNullParameter(text, "text");
        ((TextView) ((ViewBindingHolder) this.holder).primaryView).setText(text);
    }

    public final void validateDestinations() {
        // Same lookup as buildDeepLink without building anything; the first missing destination
        // throws IllegalArgumentException naming its resource.
        for (DeepLinkEntry entry : (List<DeepLinkEntry>) this.entries) {
            int destinationId = entry.destinationId;
            if (findDestination(destinationId) == null) {
                int tagKey = NavDestination.TAG_KEY;
                String name = ResourceNameResolver.getResourceName(destinationId, (Context) this.context);
                throw new IllegalArgumentException(StringUtils.buildMessage("Navigation destination ", name,
                        " cannot be found in the navigation graph ").append((NavGraph) this.holder).toString());
            }
        }
    }

    @Override
    public final String toString() {
        // Only kind 16 request copies use this format; other kinds use Object's default.
        if(this.kind != 16) {
            return super.toString();
        }

        StringBuilder builder = new StringBuilder("Request{method=");
        builder.append(((String)this.name));
        builder.append(", url=");
        builder.append(((RequestUrl)this.context));
        builder.append(", tag=");
        // A tag equal to the holder itself means none was given, so it prints as null.
        builder.append((this.extra == this ? null : this.extra));
        builder.append('}');
        return builder.toString();
    }

    public ConfigHolderLibraryCopies(Context context) {
        // Kind 1 deep link builder: an Activity targets its own class, any other context the
        // package's launch intent, or an empty intent when the package has none.
        this.kind = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        Intent intent;
        if (context instanceof Activity) {
            Context current = (Context) this.context;
            intent = new Intent(current, current.getClass());
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(((Context) this.context).getPackageName());
            if (intent == null) {
                intent = new Intent();
            }
        }
        // 268468224 is 0x10008000, the platform's FLAG_ACTIVITY_NEW_TASK |
        // FLAG_ACTIVITY_CLEAR_TASK.
        intent.addFlags(268468224);
        this.name = intent;
        // Starts empty, so buildDeepLink rejects this holder until an entry is added.
        this.entries = new ArrayList<>();
    }

    public ConfigHolderLibraryCopies(androidx.compose.ui.platform.r owner) {
        // Kind 0 change tracker: three insertion-ordered sets, plus the action that trackChange
        // hands to the owner.
        this.kind = 0;
        this.context = owner;
        this.name = new LinkedHashSet<>();
        this.holder = new LinkedHashSet<>();
        this.entries = new LinkedHashSet<>();
        this.extra = new ArityLambda(this, 11);
    }

    public ConfigHolderLibraryCopies(SortOrder event) {
        this(event, 0);
    }

    public ConfigHolderLibraryCopies(SortOrder event, int unused) {
        // Kind 7 copies every event field back so buildEvent can rebuild it; the int argument is
        // ignored.
        this.kind = 7;
        this.context = event.timestamp;
        this.name = event.type;
        this.holder = event.app;
        this.entries = event.device;
        this.extra = event.log;
    }

    public ConfigHolderLibraryCopies(StoryAssetDownloader downloader, androidx.fragment.app.FragmentActivity activity) {
        // Kind 14 shows a download dialog and registers a receiver for completed downloads. If
        // either bound view is missing, it throws NullPointerException naming the first one not
        // found.
        this.kind = 14;
        this.extra = downloader;
        this.name = new DashboardFragment((StoryAssetDownloader) this.extra, this);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_download_info, null, false);
        int id = R.id.info_text;
        // id is set before each lookup so the failure message names the view that was missing.
        TextView infoText = (TextView) com.bumptech.glide.e_2.C(view, R.id.info_text);
        if (infoText != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) com.bumptech.glide.e_2.C(view, R.id.progress_bar);
            if (progressBar != null) {
                this.holder = new ViewBindingHolder((LinearLayout) view, infoText, progressBar, 1);
                DialogBuilder dialogBuilder = new DialogBuilder(activity);
                dialogBuilder.setTitle(AbstractDecoder.getString(R.string.StoryDetailsScreen_downloadingTitle));
                dialogBuilder.setView(((ViewBindingHolder) this.holder).getRoot());
                dialogBuilder.setPositiveButton(R.string.Close, new ClickHandler(6));
                DialogDismissListener dismissListener = new DialogDismissListener(0, activity, this);
                dialogBuilder.params.dismissListener = dismissListener;
                AppDialog dialog = dialogBuilder.create();
                Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                this.entries = dialog;
                DialogUtils.showDialog(activity, dialog);
                // The receiver is registered only after the dialog is shown.
                activity.registerReceiver((DashboardFragment) this.name, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ConfigHolderLibraryCopies(ConfigHolder source) {
        // Kind 16 request copy: the URL and method carry over, the headers become a snapshot and
        // the entries are dropped. A missing tag is replaced by this holder itself, which toString
        // prints as null.
        this.kind = 16;
        this.context = (RequestUrl) source.context;
        this.name = (String) source.name;
        CapabilitiesBroadcastsCompanion headers = (CapabilitiesBroadcastsCompanion) source.holder;
        headers.getClass();
        this.holder = new HeadersSnapshot(headers, 0);
        StringUtils.copyOf(source.entries);
        this.entries = null;
        Object tag = source.extra;
        this.extra = tag == null ? this : tag;
    }

    public ConfigHolderLibraryCopies(ConfigHolder source, int unused) {
        this(source);
    }

    public ConfigHolderLibraryCopies(TransportTarget target, String transportName, PayloadEncoding encoding, PayloadTransformer transformer, TransportComponents components) {
        // Kind 3 holder whose fields send reads; none of them is checked until send.
        this.kind = 3;
        this.context = target;
        this.name = transportName;
        this.holder = encoding;
        this.entries = transformer;
        this.extra = components;
    }

    public ConfigHolderLibraryCopies(NavController navController) {
        // The graph is taken from the controller when this holder is made, not re-read later.
        this(navController.context);
        this.holder = navController.getGraph();
    }
}
