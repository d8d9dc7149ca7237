/*
 * Holds the player status as a state flow that starts at PlayerStatus.DEFAULT.
 */
package app.async;

import androidx.lifecycle.ViewModel;

import app.media.PlayerStatus;

import app.helpers.AppUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MediaViewModel extends ViewModel {

    public final MutableStateFlow state = AppUtils.wrapNullable(PlayerStatus.DEFAULT);

}
