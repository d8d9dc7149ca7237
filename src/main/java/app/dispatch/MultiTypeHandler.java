package app.dispatch;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import androidx.compose.ui.platform.l1_2;

import app.helpers.AppUtils;
import app.helpers.BundleCreator;
import app.helpers.BundleableItem;
import app.helpers.BundledTimeline;
import app.helpers.ChapterData;
import app.helpers.ClipConfig;
import app.helpers.ClipConfigBuilder;
import app.helpers.ClipSettings;
import app.helpers.CommandSet;
import app.helpers.DeviceSpecBuilder;
import app.helpers.DeviceSpec;
import app.helpers.DrmInfo;
import app.helpers.EmptyTimeline;
import app.helpers.FeedConfig;
import app.helpers.FeedConfigBuilder;
import app.helpers.FlagSet;
import app.helpers.FractionRating;
import app.helpers.LiveSettings;
import app.helpers.MediaDetails;
import app.helpers.MediaDetailsBuilder;
import app.helpers.MediaFormat;
import app.helpers.MediaFormatBuilder;
import app.helpers.MediaSource;
import app.helpers.MetadataSet;
import app.helpers.NoRating;
import app.helpers.OutputAttributes;
import app.helpers.PercentRating;
import app.helpers.PictureSpec;
import app.helpers.PlaybackFailure;
import app.helpers.PlaybackRate;
import app.helpers.PositionInfo;
import app.helpers.ProtectionData;
import app.helpers.Rating;
import app.helpers.RequestInfo;
import app.helpers.StreamInfo;
import app.helpers.ThumbsRating;
import app.helpers.TimelineBase;
import app.helpers.TimelinePeriod;
import app.helpers.TimelineWindow;
import app.helpers.TrackKey;
import app.helpers.UriGroup;
import app.helpers.UriGroupList;

import catalog.EntryRegistry;
import catalog.LibraryCatalog;
import catalog.LibraryEntry;

import checks.Checks;

import chunks.Entry;
import chunks.EntryOrders;

import collect.ArrayFixedList;
import collect.ChainedOrder;
import collect.FixedList;
import collect.FixedMap;
import collect.HashFixedMap;
import collect.ListCursor;
import collect.Order;

import color.TransferFunction;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;

import core.AppInstance;

import events.EventSink;

import flags.FlagCollector;

import guards.Guards;

import logging.Logger;

import media.HandleWrapper;
import media.Item;
import media.Source;

import messages.FetchResponse;

import reporting.UsageListener;
import reporting.UsageReporter;

import sources.SourceOrders;

import support.Handle;
import support.Platform;
import support.Verifier;

import tasks.Task;
import tasks.TaskHandler;
import tasks.TaskOptions;
import tasks.TaskState;

import tracks.Track;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

/* Shared implementation of several callback interfaces; kind selects what each method does. */
public final class MultiTypeHandler implements
		Mapper, BundleCreator, EventSink,
		Verifier,
		TransferFunction,
		TaskHandler,
		ComponentFactory
{
	/**
	 * Fixed at construction and never changed. Any value a method does not list falls into that
	 * method's default branch. In fromBundle, for example, a kind of 0, 1, 2 or 7 decodes a
	 * timeline.
	 */
	public final int kind;
	
	public MultiTypeHandler(int kind) {
		this.kind = kind;
	}
	
	@Override
	public Object handleError(Task arg0, TaskState arg1, int arg2) {
		switch(kind) {
		// If reject ever returns, "throw null" raises a NullPointerException, so no branch returns
		// normally.
		case 0: Guards.reject(arg0); throw null;
		default: Guards.reject(arg0); throw null;
		}
	}
	
	@Override
	public Object apply(Object obj) {
		switch(kind) {
		case 0: {
			return ((BundleableItem) obj).toBundle();
		} case 1: {
			return new HandleWrapper((Handle) obj);
		} case 2: {
			Entry entry = (Entry) obj;
			Order order = SourceOrders.DEFAULT;
			return entry.time;
		} case 3: {
			Entry entry = (Entry) obj;
			Order order = SourceOrders.DEFAULT;
			return entry.value;
		} case 4: {
			return (Track) obj;
		} default: {
			Entry entry = (Entry) obj;
			ChainedOrder order = EntryOrders.DEFAULT;
			long v = entry.time;
			// -9223372036854775807L (Long.MIN_VALUE + 1) is the value the decoders below use when
			// a time is absent. It reads as 0 here, and every other time passes through unchanged.
			return v == -9223372036854775807L ? 0L : v;
		}}
	}
	
	@Override
	public void logResult(Object obj) {
		switch(kind) {
		case 0: {
			Throwable t = (Throwable) obj;
			Log.e("FIAM.Headless", "Impression store write failure");
			break;
		} case 1: {
			Throwable t = (Throwable) obj;
			Log.e("FIAM.Headless", "Rate limiter client write failure");
			break;
		} case 2: {
			Logger.debug("Event Triggered: " + (String) obj);
			break;
		} case 3: {
			FetchResponse response = (FetchResponse) obj;
			Logger.debug("Fetched from cache");
			break;
		} case 4: {
			Logger.error("Cache read error: " + ((Throwable) obj).getMessage());
			break;
		} case 5: {
			Logger.error("Impressions store read fail: " + ((Throwable) obj).getMessage());
			break;
		} case 6: {
			Logger.info("App foreground rate limited ? : " + (Boolean) obj);
			break;
		} case 7: {
			Logger.error("Cache write error: " + ((Throwable) obj).getMessage());
			break;
		} case 8: {
			FetchResponse response = (FetchResponse) obj;
			// Locale.US keeps the count's digits the same whatever the device locale.
			Logger.info(String.format(Locale.US, "Successfully fetched %d messages from backend", response.getMessages().size()));
			break;
		} case 9: {
			Logger.error("Service fetch error: " + ((Throwable) obj).getMessage());
			break;
		} default: {
			Logger.error("Impression store read fail: " + ((Throwable) obj).getMessage());
			break;
		}}
	}
	
	@Override
	public double applyGamma(double v) {
		// piecewise curve: linear near zero, power law above the threshold; the sign of v is kept
		switch(kind) {
		case 0: {
			double a = Math.abs(v);
			// Encoded from linear. The exponent 0.41666… is 1/2.4, and 0.0773993… is 1/12.92, so
			// this is the exact inverse of case 1. The threshold 0.0031308… equals 0.04045 /
			// 12.92, where the two pieces meet. Example: v = -0.001 is below it, giving -0.001 /
			// 0.0774 ≈ -0.0129.
			return Math.copySign((a >= 0.0031308049535603718D ? (Math.pow(a, 0.4166666666666667D) - 0.05213270142180095D) / 0.9478672985781991D : a / 0.07739938080495357D), v);
		} case 1: {
			double a = Math.abs(v);
			// Linear from encoded. 0.9478672… is 1/1.055 and 0.0521327… is 0.055/1.055. Example: v
			// = 0.5 gives (0.5 × 0.94787 + 0.05213)^2.4 = 0.52607^2.4 ≈ 0.214.
			return Math.copySign((a >= 0.04045D ? Math.pow(0.9478672985781991D * a + 0.05213270142180095D, 2.4D) : 0.07739938080495357D * a), v);
		} default: {
			return v;
		}}
	}
	
	@Override
	public void verifyNonNull(Object obj) {
		switch(kind) {
		case 0: {
			((Item) obj).getClass();
			break;
		} default: {
			((Item) obj).getClass();
			break;
		}}
	}
	
	@Override
	public BundleableItem fromBundle(Bundle arg0) {
		switch(kind) {
		case 3: {
			ArrayList<Bundle> groupBundles = arg0.getParcelableArrayList(UriGroupList.KEY_GROUPS);
			UriGroup[] groups;
			if (groupBundles == null) {
				groups = new UriGroup[0];
			} else {
				groups = new UriGroup[groupBundles.size()];
				for (int i = 0; i < groupBundles.size(); i++) {
					groups[i] = (UriGroup) UriGroup.CREATOR.fromBundle(groupBundles.get(i));
				}
			}
			// A missing group list gives zero groups. A missing duration gives
			// -9223372036854775807L, and missing start and skipped count give 0.
			long start = arg0.getLong(UriGroupList.KEY_START, 0L);
			long duration = arg0.getLong(UriGroupList.KEY_DURATION, -9223372036854775807L);
			int skipped = arg0.getInt(UriGroupList.KEY_SKIPPED, 0);
			return new UriGroupList(null, groups, start, duration, skipped);
		} case 4: {
			long time = arg0.getLong(UriGroup.KEY_TIME);
			int count = arg0.getInt(UriGroup.KEY_COUNT);
			int extraCount = arg0.getInt(UriGroup.KEY_EXTRA_COUNT);
			ArrayList<Uri> uriList = arg0.getParcelableArrayList(UriGroup.KEY_URIS);
			int[] stateArray = arg0.getIntArray(UriGroup.KEY_STATES);
			long[] durationArray = arg0.getLongArray(UriGroup.KEY_DURATIONS);
			long offset = arg0.getLong(UriGroup.KEY_OFFSET);
			boolean flag = arg0.getBoolean(UriGroup.KEY_FLAG);
			// Missing arrays become empty arrays, not null. The plain getters return 0 or false
			// for absent scalar keys.
			int[] states = stateArray == null ? new int[0] : stateArray;
			Uri[] uris = uriList == null ? new Uri[0] : uriList.toArray(new Uri[0]);
			long[] durations = durationArray == null ? new long[0] : durationArray;
			return new UriGroup(time, count, extraCount, states, uris, durations, offset, flag);
		} case 5: {
			String contentKey = OutputAttributes.KEY_CONTENT;
			int content = arg0.containsKey(contentKey) ? arg0.getInt(contentKey) : 0;
			String flagsKey = OutputAttributes.KEY_FLAGS;
			int flagBits = arg0.containsKey(flagsKey) ? arg0.getInt(flagsKey) : 0;
			String usageKey = OutputAttributes.KEY_USAGE;
			// Absent keys default to 1 for usage and policy, and to 0 for the other three.
			int usage = arg0.containsKey(usageKey) ? arg0.getInt(usageKey) : 1;
			String policyKey = OutputAttributes.KEY_POLICY;
			int policy = arg0.containsKey(policyKey) ? arg0.getInt(policyKey) : 1;
			String modeKey = OutputAttributes.KEY_MODE;
			int mode = arg0.containsKey(modeKey) ? arg0.getInt(modeKey) : 0;
			return new OutputAttributes(content, flagBits, usage, policy, mode);
		} case 6: {
			Object defaults = PictureSpec.DEFAULT;
			// Absent integer fields read as -1, and absent static info stays null.
			int space = arg0.getInt(PictureSpec.KEY_SPACE, -1);
			int range = arg0.getInt(PictureSpec.KEY_RANGE, -1);
			int transfer = arg0.getInt(PictureSpec.KEY_TRANSFER, -1);
			byte[] staticInfo = arg0.getByteArray(PictureSpec.KEY_STATIC_INFO);
			int lumaBits = arg0.getInt(PictureSpec.KEY_LUMA_BITS, -1);
			int chromaBits = arg0.getInt(PictureSpec.KEY_CHROMA_BITS, -1);
			return new PictureSpec(space, range, transfer, staticInfo, lumaBits, chromaBits);
		} case 8: {
			int type = arg0.getInt(DeviceSpec.KEY_TYPE, 0);
			int min = arg0.getInt(DeviceSpec.KEY_MIN, 0);
			int max = arg0.getInt(DeviceSpec.KEY_MAX, 0);
			String routeId = arg0.getString(DeviceSpec.KEY_ROUTE);
			DeviceSpecBuilder bld = new DeviceSpecBuilder(type);
			bld.min = min;
			bld.max = max;
			// A route id is only accepted when the type is nonzero. A type-0 bundle that carries a
			// route is rejected.
			Checks.require(bld.type != 0 || routeId == null);
			bld.routeId = routeId;
			return bld.build();
		} case 9: {
			MediaFormat defaults = MediaFormat.DEFAULT;
			MediaFormatBuilder bld = new MediaFormatBuilder();
			if (arg0 != null) {
				// The class loader has to be set before the first read from the bundle. Otherwise
				// the parcelable values read below (metadata, protection) cannot be resolved to
				// app classes.
				ClassLoader classLoader = AppUtils.class.getClassLoader();
				int sdk = Platform.VERSION;
				arg0.setClassLoader(classLoader);
			}
			String id = arg0.getString(MediaFormat.KEY_ID);
			bld.id = id == null ? defaults.id : id;
			String label = arg0.getString(MediaFormat.KEY_LABEL);
			bld.label = label == null ? defaults.label : label;
			String language = arg0.getString(MediaFormat.KEY_LANGUAGE);
			bld.language = language == null ? defaults.language : language;
			bld.selectionFlags = arg0.getInt(MediaFormat.KEY_SELECTION_FLAGS, defaults.selectionFlags);
			bld.roleFlags = arg0.getInt(MediaFormat.KEY_ROLE_FLAGS, defaults.roleFlags);
			bld.averageBitrate = arg0.getInt(MediaFormat.KEY_AVERAGE_BITRATE, defaults.averageBitrate);
			bld.peakBitrate = arg0.getInt(MediaFormat.KEY_PEAK_BITRATE, defaults.peakBitrate);
			String codecs = arg0.getString(MediaFormat.KEY_CODECS);
			bld.codecs = codecs == null ? defaults.codecs : codecs;
			MetadataSet metadata = (MetadataSet) arg0.getParcelable(MediaFormat.KEY_METADATA);
			bld.metadata = metadata == null ? defaults.metadata : metadata;
			String containerMimeType = arg0.getString(MediaFormat.KEY_CONTAINER_MIME_TYPE);
			bld.containerMimeType = containerMimeType == null ? defaults.containerMimeType : containerMimeType;
			String sampleMimeType = arg0.getString(MediaFormat.KEY_SAMPLE_MIME_TYPE);
			bld.sampleMimeType = sampleMimeType == null ? defaults.sampleMimeType : sampleMimeType;
			bld.maxInputSize = arg0.getInt(MediaFormat.KEY_MAX_INPUT_SIZE, defaults.maxInputSize);
			// initialization data is stored under consecutive indexed keys until one is missing
			ArrayList<byte[]> initData = new ArrayList<>();
			int index = 0;
			while (true) {
				// Keys are read at index 0, 1, 2… and the first missing index ends the list. A gap
				// therefore drops every later entry. If index 0 is absent, the list is empty.
				byte[] data = arg0.getByteArray(MediaFormat.initDataKey(index));
				if (data == null) {
					bld.initializationData = initData;
					bld.protection = (ProtectionData) arg0.getParcelable(MediaFormat.KEY_PROTECTION);
					bld.subsampleOffset = arg0.getLong(MediaFormat.KEY_SUBSAMPLE_OFFSET, defaults.subsampleOffset);
					bld.width = arg0.getInt(MediaFormat.KEY_WIDTH, defaults.width);
					bld.height = arg0.getInt(MediaFormat.KEY_HEIGHT, defaults.height);
					bld.frameRate = arg0.getFloat(MediaFormat.KEY_FRAME_RATE, defaults.frameRate);
					bld.rotationDegrees = arg0.getInt(MediaFormat.KEY_ROTATION, defaults.rotationDegrees);
					bld.pixelRatio = arg0.getFloat(MediaFormat.KEY_PIXEL_RATIO, defaults.pixelRatio);
					bld.projectionData = arg0.getByteArray(MediaFormat.KEY_PROJECTION);
					bld.stereoMode = arg0.getInt(MediaFormat.KEY_STEREO_MODE, defaults.stereoMode);
					Bundle pictureBundle = arg0.getBundle(MediaFormat.KEY_PICTURE_SPEC);
					if (pictureBundle != null) {
						// Creators are instances of this class, and each one's kind selects its
						// decoding branch.
						MultiTypeHandler creator = PictureSpec.CREATOR;
						bld.pictureSpec = (PictureSpec) creator.fromBundle(pictureBundle);
					}
					bld.channelCount = arg0.getInt(MediaFormat.KEY_CHANNEL_COUNT, defaults.channelCount);
					bld.sampleRate = arg0.getInt(MediaFormat.KEY_SAMPLE_RATE, defaults.sampleRate);
					bld.pcmEncoding = arg0.getInt(MediaFormat.KEY_PCM_ENCODING, defaults.pcmEncoding);
					bld.encoderDelay = arg0.getInt(MediaFormat.KEY_ENCODER_DELAY, defaults.encoderDelay);
					bld.encoderPadding = arg0.getInt(MediaFormat.KEY_ENCODER_PADDING, defaults.encoderPadding);
					bld.accessibilityChannel = arg0.getInt(MediaFormat.KEY_ACCESSIBILITY_CHANNEL, defaults.accessibilityChannel);
					bld.tileColumns = arg0.getInt(MediaFormat.KEY_TILE_COLUMNS, defaults.tileColumns);
					bld.tileRows = arg0.getInt(MediaFormat.KEY_TILE_ROWS, defaults.tileRows);
					bld.cryptoType = arg0.getInt(MediaFormat.KEY_CRYPTO_TYPE, defaults.cryptoType);
					return new MediaFormat(bld);
				}
				initData.add(data);
				index++;
			}
		} case 10: {
			String ratedKey = NoRating.KEY_RATED;
			// The bundle must carry type tag 0, so a bundle of another rating type is rejected
			// here.
			Checks.require(arg0.getInt(Rating.KEY_TYPE, -1) == 0);
			NoRating rating;
			// Without the rated flag, the stored value is ignored and an unrated instance is
			// returned.
			if (arg0.getBoolean(NoRating.KEY_RATED, false)) {
				boolean value = arg0.getBoolean(NoRating.KEY_VALUE, false);
				rating = new NoRating(value);
			} else {
				rating = new NoRating();
			}
			return rating;
		} case 11: {
			// A missing or null id reads as "", so this check never throws.
			String id = arg0.getString(ChapterData.KEY_ID, "");
			id.getClass();
			Bundle liveBundle = arg0.getBundle(ChapterData.KEY_LIVE);
			// Absent sub-bundles fall back to the shared unset or empty constants. Only the stream
			// info is left null.
			LiveSettings live = liveBundle == null ? LiveSettings.UNSET : (LiveSettings) LiveSettings.CREATOR.fromBundle(liveBundle);
			Bundle detailsBundle = arg0.getBundle(ChapterData.KEY_DETAILS);
			MediaDetails details = detailsBundle == null ? MediaDetails.EMPTY : (MediaDetails) MediaDetails.CREATOR.fromBundle(detailsBundle);
			Bundle clipBundle = arg0.getBundle(ChapterData.KEY_CLIP);
			ClipSettings clip = clipBundle == null ? ClipSettings.UNSET : (ClipSettings) ClipConfig.CREATOR.fromBundle(clipBundle);
			Bundle requestBundle = arg0.getBundle(ChapterData.KEY_REQUEST);
			RequestInfo request = requestBundle == null ? RequestInfo.EMPTY : (RequestInfo) RequestInfo.CREATOR.fromBundle(requestBundle);
			Bundle streamBundle = arg0.getBundle(ChapterData.KEY_STREAM);
			StreamInfo stream = null;
			if (streamBundle != null) {
				stream = (StreamInfo) StreamInfo.CREATOR.fromBundle(streamBundle);
			}
			return new ChapterData(id, clip, stream, live, details, request);
		} case 12: {
			Uri uri = (Uri) arg0.getParcelable(MediaSource.KEY_URI);
			// The URI is required, and a missing one throws NullPointerException.
			uri.getClass();
			return new MediaSource(new m3_2(uri));
		} case 13: {
			ClipConfigBuilder bld = new ClipConfigBuilder();
			ClipConfig defaults = ClipConfig.DEFAULT;
			long start = arg0.getLong(ClipConfig.KEY_START, defaults.start);
			Checks.require(start >= 0L);
			bld.start = start;
			long end = arg0.getLong(ClipConfig.KEY_END, defaults.end);
			// Long.MIN_VALUE is the one negative end allowed. Any other negative start or end is
			// rejected.
			Checks.require(end == Long.MIN_VALUE || end >= 0L);
			bld.end = end;
			bld.relativeToLive = arg0.getBoolean(ClipConfig.KEY_RELATIVE_TO_LIVE, defaults.relativeToLive);
			bld.relativeToDefault = arg0.getBoolean(ClipConfig.KEY_RELATIVE_TO_DEFAULT, defaults.relativeToDefault);
			bld.strict = arg0.getBoolean(ClipConfig.KEY_STRICT, defaults.strict);
			return new ClipSettings(bld);
		} case 14: {
			String uuidText = arg0.getString(DrmInfo.KEY_UUID);
			uuidText.getClass();
			UUID uuid = UUID.fromString(uuidText);
			Uri uri = (Uri) arg0.getParcelable(DrmInfo.KEY_URI);
			BaseBundle empty = Bundle.EMPTY;
			BaseBundle headerBundle = arg0.getBundle(DrmInfo.KEY_HEADERS);
			if (headerBundle == null) {
				headerBundle = empty;
			}
			FixedMap headers;
			// A missing headers bundle becomes the shared empty map. Otherwise only entries whose
			// value reads back as a String are kept. Null or non-string values are dropped
			// silently.
			if (headerBundle == empty) {
				headers = HashFixedMap.EMPTY;
			} else {
				HashMap<String, String> map = new HashMap<>();
				if (headerBundle != empty) {
					for (String key : headerBundle.keySet()) {
						String value = headerBundle.getString(key);
						if (value != null) {
							map.put(key, value);
						}
					}
				}
				headers = FixedMap.copyOf(map);
			}
			boolean multiSession = arg0.getBoolean(DrmInfo.KEY_MULTI_SESSION, false);
			boolean playClear = arg0.getBoolean(DrmInfo.KEY_PLAY_CLEAR, false);
			boolean forceDefault = arg0.getBoolean(DrmInfo.KEY_FORCE_DEFAULT, false);
			ArrayList<Integer> emptyTypes = new ArrayList<>();
			ArrayList<Integer> typeList = arg0.getIntegerArrayList(DrmInfo.KEY_TRACK_TYPES);
			FixedList trackTypes = FixedList.copyOf(typeList != null ? typeList : emptyTypes);
			byte[] sessionId = arg0.getByteArray(DrmInfo.KEY_SESSION_ID);
			l1_2 bld = new l1_2(uuid);
			bld.e = uri;
			bld.f = FixedMap.copyOf(headers);
			bld.a = multiSession;
			bld.c = forceDefault;
			bld.b = playClear;
			bld.g = FixedList.copyOf(trackTypes);
			// The array is copied, so the built object does not share the bundle's array.
			bld.h = sessionId != null ? Arrays.copyOf(sessionId, sessionId.length) : null;
			return new DrmInfo(bld);
		} case 15: {
			LiveSettings unset = LiveSettings.UNSET;
			// Offsets that are absent default to -9223372036854775807L, and speeds that are absent
			// default to -3.4028235E38F (-Float.MAX_VALUE).
			long targetOffset = arg0.getLong(LiveSettings.KEY_TARGET_OFFSET, -9223372036854775807L);
			long minOffset = arg0.getLong(LiveSettings.KEY_MIN_OFFSET, -9223372036854775807L);
			long maxOffset = arg0.getLong(LiveSettings.KEY_MAX_OFFSET, -9223372036854775807L);
			float minSpeed = arg0.getFloat(LiveSettings.KEY_MIN_SPEED, -3.4028235E38F);
			float maxSpeed = arg0.getFloat(LiveSettings.KEY_MAX_SPEED, -3.4028235E38F);
			return new LiveSettings(targetOffset, minOffset, maxOffset, minSpeed, maxSpeed);
		} case 16: {
			Bundle drmBundle = arg0.getBundle(StreamInfo.KEY_DRM);
			DrmInfo drm = drmBundle == null ? null : (DrmInfo) DrmInfo.CREATOR.fromBundle(drmBundle);
			Bundle sourceBundle = arg0.getBundle(StreamInfo.KEY_SOURCE);
			MediaSource source = null;
			if (sourceBundle != null) {
				source = (MediaSource) MediaSource.CREATOR.fromBundle(sourceBundle);
			}
			ArrayList<Bundle> keyBundles = arg0.getParcelableArrayList(StreamInfo.KEY_TRACK_KEYS);
			ArrayFixedList trackKeys;
			if (keyBundles == null) {
				ListCursor cursor = FixedList.EMPTY_CURSOR;
				trackKeys = ArrayFixedList.EMPTY;
			} else {
				// Each nested track-key bundle is decoded by a kind-17 handler, and a new one is
				// created on every call.
				trackKeys = AppUtils.fromBundleList(new MultiTypeHandler(17), keyBundles);
			}
			ArrayList<Bundle> feedBundles = arg0.getParcelableArrayList(StreamInfo.KEY_FEEDS);
			ArrayFixedList feeds;
			if (feedBundles == null) {
				ListCursor cursor = FixedList.EMPTY_CURSOR;
				feeds = ArrayFixedList.EMPTY;
			} else {
				feeds = AppUtils.fromBundleList(FeedConfig.CREATOR, feedBundles);
			}
			long duration = arg0.getLong(StreamInfo.KEY_DURATION, -9223372036854775807L);
			Uri uri = (Uri) arg0.getParcelable(StreamInfo.KEY_URI);
			// The URI is required. A missing one throws NullPointerException here, before anything
			// is built.
			uri.getClass();
			String mimeType = arg0.getString(StreamInfo.KEY_MIME_TYPE);
			String cacheKey = arg0.getString(StreamInfo.KEY_CACHE_KEY);
			return new StreamInfo(uri, mimeType, drm, source, trackKeys, cacheKey, feeds, null, duration);
		} case 17: {
			Object creator = TrackKey.CREATOR;
			int period = arg0.getInt(TrackKey.KEY_PERIOD, 0);
			int group = arg0.getInt(TrackKey.KEY_GROUP, 0);
			int stream = arg0.getInt(TrackKey.KEY_STREAM, 0);
			return new TrackKey(period, group, stream);
		} case 18: {
			RequestInfo empty = RequestInfo.EMPTY;
			android.support.v4.media.session.l_2 bld = new android.support.v4.media.session.l_2(11);
			bld.b = (Uri) arg0.getParcelable(RequestInfo.KEY_URI);
			bld.c = arg0.getString(RequestInfo.KEY_QUERY);
			bld.B = arg0.getBundle(RequestInfo.KEY_EXTRAS);
			return new RequestInfo(bld);
		} case 19: {
			Uri uri = (Uri) arg0.getParcelable(FeedConfig.KEY_URI);
			// The URI is required, and a missing one throws NullPointerException before the
			// builder is made.
			uri.getClass();
			String mimeType = arg0.getString(FeedConfig.KEY_MIME_TYPE);
			String language = arg0.getString(FeedConfig.KEY_LANGUAGE);
			int selectionFlags = arg0.getInt(FeedConfig.KEY_SELECTION_FLAGS, 0);
			int roleFlags = arg0.getInt(FeedConfig.KEY_ROLE_FLAGS, 0);
			String label = arg0.getString(FeedConfig.KEY_LABEL);
			String id = arg0.getString(FeedConfig.KEY_ID);
			FeedConfigBuilder bld = new FeedConfigBuilder(uri);
			bld.mimeType = mimeType;
			bld.language = language;
			bld.selectionFlags = selectionFlags;
			bld.roleFlags = roleFlags;
			bld.label = label;
			bld.id = id;
			return new FeedConfig(bld);
		} case 20: {
			MediaDetailsBuilder bld = new MediaDetailsBuilder();
			bld.title = arg0.getCharSequence(MediaDetails.KEY_TITLE);
			bld.artist = arg0.getCharSequence(MediaDetails.KEY_ARTIST);
			bld.albumTitle = arg0.getCharSequence(MediaDetails.KEY_ALBUM_TITLE);
			bld.albumArtist = arg0.getCharSequence(MediaDetails.KEY_ALBUM_ARTIST);
			bld.displayTitle = arg0.getCharSequence(MediaDetails.KEY_DISPLAY_TITLE);
			bld.subtitle = arg0.getCharSequence(MediaDetails.KEY_SUBTITLE);
			bld.description = arg0.getCharSequence(MediaDetails.KEY_DESCRIPTION);
			byte[] artworkData = arg0.getByteArray(MediaDetails.KEY_ARTWORK_DATA);
			String artworkTypeKey = MediaDetails.KEY_ARTWORK_DATA_TYPE;
			Integer artworkType = arg0.containsKey(artworkTypeKey) ? Integer.valueOf(arg0.getInt(artworkTypeKey)) : null;
			// The artwork bytes are cloned so the bundle's array is not shared. The artwork type
			// stays null when its key is absent, not 0.
			bld.artworkData = artworkData != null ? (byte[]) artworkData.clone() : null;
			bld.artworkDataType = artworkType;
			bld.artworkUri = (Uri) arg0.getParcelable(MediaDetails.KEY_ARTWORK_URI);
			bld.writer = arg0.getCharSequence(MediaDetails.KEY_WRITER);
			bld.composer = arg0.getCharSequence(MediaDetails.KEY_COMPOSER);
			bld.conductor = arg0.getCharSequence(MediaDetails.KEY_CONDUCTOR);
			bld.genre = arg0.getCharSequence(MediaDetails.KEY_GENRE);
			bld.compilation = arg0.getCharSequence(MediaDetails.KEY_COMPILATION);
			bld.station = arg0.getCharSequence(MediaDetails.KEY_STATION);
			bld.extras = arg0.getBundle(MediaDetails.KEY_EXTRAS);
			String userRatingKey = MediaDetails.KEY_USER_RATING;
			// Both ratings are decoded through the kind-26 dispatcher, so the stored type tag
			// picks the concrete class. If the key is missing, or its value is not a bundle, the
			// builder's default is kept.
			if (arg0.containsKey(userRatingKey)) {
				Bundle ratingBundle = arg0.getBundle(userRatingKey);
				if (ratingBundle != null) {
					bld.userRating = (Rating) Rating.CREATOR.fromBundle(ratingBundle);
				}
			}
			String overallRatingKey = MediaDetails.KEY_OVERALL_RATING;
			if (arg0.containsKey(overallRatingKey)) {
				Bundle ratingBundle = arg0.getBundle(overallRatingKey);
				if (ratingBundle != null) {
					bld.overallRating = (Rating) Rating.CREATOR.fromBundle(ratingBundle);
				}
			}
			// Each numeric or boolean field is only set when its key exists, so absent fields keep
			// the builder's own defaults rather than 0 or false.
			if (arg0.containsKey(MediaDetails.KEY_TRACK_NUMBER)) {
				bld.trackNumber = arg0.getInt(MediaDetails.KEY_TRACK_NUMBER);
			}
			if (arg0.containsKey(MediaDetails.KEY_TOTAL_TRACK_COUNT)) {
				bld.totalTrackCount = arg0.getInt(MediaDetails.KEY_TOTAL_TRACK_COUNT);
			}
			if (arg0.containsKey(MediaDetails.KEY_FOLDER_TYPE)) {
				bld.folderType = arg0.getInt(MediaDetails.KEY_FOLDER_TYPE);
			}
			if (arg0.containsKey(MediaDetails.KEY_IS_BROWSABLE)) {
				bld.isBrowsable = arg0.getBoolean(MediaDetails.KEY_IS_BROWSABLE);
			}
			if (arg0.containsKey(MediaDetails.KEY_IS_PLAYABLE)) {
				bld.isPlayable = arg0.getBoolean(MediaDetails.KEY_IS_PLAYABLE);
			}
			if (arg0.containsKey(MediaDetails.KEY_RECORDING_YEAR)) {
				bld.recordingYear = arg0.getInt(MediaDetails.KEY_RECORDING_YEAR);
			}
			if (arg0.containsKey(MediaDetails.KEY_RECORDING_MONTH)) {
				bld.recordingMonth = arg0.getInt(MediaDetails.KEY_RECORDING_MONTH);
			}
			if (arg0.containsKey(MediaDetails.KEY_RECORDING_DAY)) {
				bld.recordingDay = arg0.getInt(MediaDetails.KEY_RECORDING_DAY);
			}
			if (arg0.containsKey(MediaDetails.KEY_RELEASE_YEAR)) {
				bld.releaseYear = arg0.getInt(MediaDetails.KEY_RELEASE_YEAR);
			}
			if (arg0.containsKey(MediaDetails.KEY_RELEASE_MONTH)) {
				bld.releaseMonth = arg0.getInt(MediaDetails.KEY_RELEASE_MONTH);
			}
			if (arg0.containsKey(MediaDetails.KEY_RELEASE_DAY)) {
				bld.releaseDay = arg0.getInt(MediaDetails.KEY_RELEASE_DAY);
			}
			if (arg0.containsKey(MediaDetails.KEY_DISC_NUMBER)) {
				bld.discNumber = arg0.getInt(MediaDetails.KEY_DISC_NUMBER);
			}
			if (arg0.containsKey(MediaDetails.KEY_TOTAL_DISC_COUNT)) {
				bld.totalDiscCount = arg0.getInt(MediaDetails.KEY_TOTAL_DISC_COUNT);
			}
			if (arg0.containsKey(MediaDetails.KEY_MEDIA_TYPE)) {
				bld.mediaType = arg0.getInt(MediaDetails.KEY_MEDIA_TYPE);
			}
			return new MediaDetails(bld);
		} case 21: {
			String valueKey = FractionRating.KEY_VALUE;
			// The bundle must carry type tag 1. A value of -1.0 means unrated, so a stored -1.0
			// reads back the same as a missing value.
			Checks.require(arg0.getInt(Rating.KEY_TYPE, -1) == 1);
			float value = arg0.getFloat(FractionRating.KEY_VALUE, -1.0F);
			// Absent speed and pitch both default to 1.0.
			return value == -1.0F ? new FractionRating() : new FractionRating(value);
		} case 22: {
			return new PlaybackFailure(arg0);
		} case 23: {
			float speed = arg0.getFloat(PlaybackRate.KEY_SPEED, 1.0F);
			float pitch = arg0.getFloat(PlaybackRate.KEY_PITCH, 1.0F);
			return new PlaybackRate(speed, pitch);
		} case 24: {
			ArrayList<Integer> commandList = arg0.getIntegerArrayList(CommandSet.KEY_COMMANDS);
			CommandSet commands;
			if (commandList == null) {
				commands = CommandSet.EMPTY;
			} else {
				// Each command number is added to one flag set. Duplicates in the list collapse
				// into the same flag.
				FlagCollector collector = new FlagCollector(1);
				for (int i = 0; i < commandList.size(); i++) {
					collector.add(commandList.get(i).intValue());
				}
				FlagSet flagSet = collector.build();
				commands = new CommandSet(flagSet);
			}
			return commands;
		} case 25: {
			int itemIndex = arg0.getInt(PositionInfo.KEY_ITEM_INDEX, 0);
			Bundle itemBundle = arg0.getBundle(PositionInfo.KEY_ITEM);
			ChapterData item = null;
			if (itemBundle != null) {
				item = (ChapterData) ChapterData.CREATOR.fromBundle(itemBundle);
			}
			int periodIndex = arg0.getInt(PositionInfo.KEY_PERIOD_INDEX, 0);
			long position = arg0.getLong(PositionInfo.KEY_POSITION, 0L);
			long contentPosition = arg0.getLong(PositionInfo.KEY_CONTENT_POSITION, 0L);
			// Group index and index-in-group default to -1 when absent. Item and period indices
			// and both positions default to 0.
			int groupIndex = arg0.getInt(PositionInfo.KEY_GROUP_INDEX, -1);
			int indexInGroup = arg0.getInt(PositionInfo.KEY_INDEX_IN_GROUP, -1);
			return new PositionInfo(null, itemIndex, item, null, periodIndex, position, contentPosition, groupIndex, indexInGroup);
		} case 26: {
			// The stored type tag picks the decoder: 0, 1, 2 and 3 map to the four rating kinds.
			// Any other tag, including a missing one (-1), throws IllegalArgumentException.
			int type = arg0.getInt(Rating.KEY_TYPE, -1);
			MultiTypeHandler creator;
			if (type == 0) {
				creator = NoRating.CREATOR;
			} else if (type == 1) {
				creator = FractionRating.CREATOR;
			} else if (type == 2) {
				creator = PercentRating.CREATOR;
			} else if (type == 3) {
				creator = ThumbsRating.CREATOR;
			} else {
				String message = com.google.android.material.datepicker.f_2.t("Unknown RatingType: ", type);
				throw new IllegalArgumentException(message);
			}
			return (Rating) creator.fromBundle(arg0);
		} case 27: {
			String maxKey = PercentRating.KEY_MAX;
			// The bundle must carry type tag 2. Max defaults to 5, and a value of -1.0 means
			// unrated.
			Checks.require(arg0.getInt(Rating.KEY_TYPE, -1) == 2);
			int max = arg0.getInt(PercentRating.KEY_MAX, 5);
			float value = arg0.getFloat(PercentRating.KEY_VALUE, -1.0F);
			return value == -1.0F ? new PercentRating(max) : new PercentRating(max, value);
		} case 28: {
			String ratedKey = ThumbsRating.KEY_RATED;
			// The bundle must carry type tag 3. Without the rated flag, the up value is ignored.
			Checks.require(arg0.getInt(Rating.KEY_TYPE, -1) == 3);
			ThumbsRating rating;
			if (arg0.getBoolean(ThumbsRating.KEY_RATED, false)) {
				boolean up = arg0.getBoolean(ThumbsRating.KEY_UP, false);
				rating = new ThumbsRating(up);
			} else {
				rating = new ThumbsRating();
			}
			return rating;
		} default: {
			EmptyTimeline emptyTimeline = TimelineBase.EMPTY;
			ArrayFixedList windows = TimelineBase.fromBundles(TimelineWindow.CREATOR, com.bumptech.glide.e_2.I(arg0, TimelineBase.KEY_WINDOWS));
			ArrayFixedList periods = TimelineBase.fromBundles(TimelinePeriod.CREATOR, com.bumptech.glide.e_2.I(arg0, TimelineBase.KEY_PERIODS));
			int[] order = arg0.getIntArray(TimelineBase.KEY_ORDER);
			// Example: three windows with no stored order give {0, 1, 2}.
			if (order == null) {
				// without a stored order, windows keep their natural order
				int count = windows.size;
				order = new int[count];
				for (int i = 0; i < count; i++) {
					order[i] = i;
				}
			}
			return new BundledTimeline(windows, periods, order);
		}}
	}
	
	@Override
	public Object createComponents(ComponentContainer container) {
		switch (kind) {
			case 0:
				return AbtRegistrar.a(container);
			case 1:
				return TransportRegistrar.a(container);
			case 2:
				return new UsageReporter(
						(Context) container.get(Context.class),
						((AppInstance) container.get(AppInstance.class)).getKey(),
						container.getAll(UsageListener.class),
						container.getProvider(LibraryCatalog.class));
			case 3:
				return FirebaseInstallationsRegistrar.a(container);
			case 4:
				return FirebaseMessagingRegistrar.a(container);
			case 5:
				return FirebasePerfRegistrar.a(container);
			case 6:
				Set<LibraryEntry> subscribers = container.getAll(LibraryEntry.class);
				EntryRegistry registry = EntryRegistry.instance;
				if (registry == null) {
					// The instance is checked again under the lock, so threads that both saw null
					// construct at most one registry.
					synchronized (EntryRegistry.class) {
						registry = EntryRegistry.instance;
						if (registry == null) {
							registry = new EntryRegistry(0);
							EntryRegistry.instance = registry;
						}
					}
				}
				return new LibraryCatalog(subscribers, registry);
			default:
				return RemoteConfigRegistrar.a(container);
		}
	}
	
	/**
	 * All arguments are ignored, and kind is always 1.
	 */
	public MultiTypeHandler(Source arg0, int arg1, long arg2) {
		this.kind = 1;
	}
	
	/**
	 * All arguments are ignored, and kind is always 0.
	 */
	public MultiTypeHandler(Source arg0, long arg1, int arg2) {
		this.kind = 0;
	}
	
	/**
	 * Only the last argument is kept, and the first four are ignored.
	 */
	public MultiTypeHandler(String arg0, int arg1, int arg2, TaskOptions arg3, int kind) {
		this.kind = kind;
	}
}
