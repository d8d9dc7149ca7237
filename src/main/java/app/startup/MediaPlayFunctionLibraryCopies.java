package app.startup;

import android.app.Activity;
import android.net.Uri;

import app.helpers.MediaItemBuilder;
import app.util3.AppUtils;

import descriptors.Descriptor;
import exoplayer.ExoPlayer;
import exoplayer.ExoPlayerBuilder;
import json.ElementMarker;

import kotlin.jvm.internal.Intrinsics;

/**
 * Library code the shrinker merged into MediaPlayFunction, which now calls the served libraries
 * instead, so these copies stay out of the build: kind 2 is a copy of kotlinx-serialization's
 * ElementMarker.readIfAbsent, and the audio branch held inlined copies of media3's
 * ExoPlayer.Builder.build() and MediaItem.Builder.
 */
final class MediaPlayFunctionLibraryCopies {
    private MediaPlayFunctionLibraryCopies() {
    }

    /**
     * Any other kind evaluates readIfAbsent on an ElementMarker receiver and returns a Boolean.
     * Kind 2 is readIfAbsent.
     */
    static Object readIfAbsent(Object receiver, Object p1, Object p2) {
                Descriptor descriptor = (Descriptor) p1;
                int intValue = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(descriptor, "p0");
                ElementMarker marker = (ElementMarker) receiver;
                marker.getClass();
                // True only for a required element whose descriptor is nullable. Example: required
                // and nullable gives true; optional and nullable gives false; required and
                // non-null gives false. The result is also stored on the marker.
                return Boolean.valueOf(marker.isUnmarkedNull = !descriptor.isElementOptional(intValue) && descriptor.getElementDescriptor(intValue).isNullable());
    }

    /** media3's ExoPlayer.Builder.build() and MediaItem.Builder, as the shrinker inlined them. */
    static ExoPlayer buildPlayer(Activity hostActivity, String uri) {
                        ExoPlayerBuilder exoPlayerBuilder = new ExoPlayerBuilder(hostActivity);
                        // A builder may build only once; the flag is set before the player is
                        // constructed.
                        AppUtils.checkState(!exoPlayerBuilder.buildCalled);
                        exoPlayerBuilder.buildCalled = true;
                        ExoPlayer exoPlayer = new ExoPlayer(exoPlayerBuilder);
                    MediaItemBuilder mediaItemBuilder = new MediaItemBuilder();
                    mediaItemBuilder.uri = uri != null ? Uri.parse(uri) : null;
                    exoPlayer.setMediaItem(mediaItemBuilder.build());
                    return exoPlayer;
    }
}
