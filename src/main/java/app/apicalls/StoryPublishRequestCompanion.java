package app.apicalls;

import dn.KSerializer;

public final class StoryPublishRequestCompanion {

    public final KSerializer serializer() {
        // Always returns the same shared serializer instance.
        return StoryPublishRequestSerializer.INSTANCE;
    }
}
