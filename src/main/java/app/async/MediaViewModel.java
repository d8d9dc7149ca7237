package app.async;

import androidx.lifecycle.ViewModel;

import app.media.PlayerStatus;

import app.helpers.AppUtils;

import channels.ResultChannel;

/**
 * Exposes the player status, starting from PlayerStatus.DEFAULT.
 */
public final class MediaViewModel extends ViewModel {

    public final ResultChannel state = AppUtils.wrapNullable(PlayerStatus.DEFAULT);

}
