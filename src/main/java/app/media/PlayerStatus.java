/*
 * Immutable snapshot of six player values, compared by value. equals checks every field, hashCode
 * folds each field into a sum using a multiplier of 31, and toString prints them as name=value
 * pairs.
 */
package app.media;

public final class PlayerStatus {

    /**
     * Starting value: not playing and not loading, playbackState 1, and zero duration, position
     * and buffered percentage.
     */
    public static final PlayerStatus DEFAULT = new PlayerStatus(false, false, 1, 0L, 0L, 0);

    public final boolean isPlaying;
    public final boolean isLoading;
    public final int playbackState;
    public final long duration;
    public final long currentPosition;
    public final int bufferedPercentage;

    public PlayerStatus(boolean isPlaying, boolean isLoading, int playbackState, long duration, long currentPosition,
            int bufferedPercentage) {
        this.isPlaying = isPlaying;
        this.isLoading = isLoading;
        this.playbackState = playbackState;
        this.duration = duration;
        this.currentPosition = currentPosition;
        this.bufferedPercentage = bufferedPercentage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PlayerStatus)) return false;
        PlayerStatus playerInfo = (PlayerStatus) obj;
        return this.isPlaying == playerInfo.isPlaying &&
               this.isLoading == playerInfo.isLoading &&
               this.playbackState == playerInfo.playbackState &&
               this.duration == playerInfo.duration &&
               this.currentPosition == playerInfo.currentPosition &&
               this.bufferedPercentage == playerInfo.bufferedPercentage;
    }

    @Override
    public final int hashCode() {
        int hash = this.isPlaying ? 1 : 0;
        int hash2 = (hash * 31) + (this.isLoading ? 1 : 0);
        // Each long is folded to an int by xoring its high and low halves. For example,
        // 0x1_0000_0001 gives 0x1_0000_0000, which casts to the int 0.
        int hash3 = (((hash2 * 31) + this.playbackState) * 31) + ((int) (this.duration ^ (this.duration >>> 32)));
        int hash4 = (hash3 * 31) + ((int) (this.currentPosition ^ (this.currentPosition >>> 32)));
        // Traced for DEFAULT: hash 0, hash2 0, hash3 1*31+0 = 31, hash4 31*31 = 961, result 961*31
        // = 29791.
        return (hash4 * 31) + this.bufferedPercentage;
    }

    @Override
    public final String toString() {
        // DEFAULT prints as PlayerStatus(isPlaying=false, isLoading=false, playbackState=1,
        // duration=0, currentPosition=0, bufferedPercentage=0).
        StringBuilder sb = new StringBuilder("PlayerStatus(isPlaying=");
        sb.append(this.isPlaying);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", playbackState=");
        sb.append(this.playbackState);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", currentPosition=");
        sb.append(this.currentPosition);
        sb.append(", bufferedPercentage=");
        return sb.append(this.bufferedPercentage).append(")").toString();
    }
}
