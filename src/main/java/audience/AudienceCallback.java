/*
 * Single-method callback that receives an Audience through submitAudience.
 */
package audience;

import app.datamodels.Audience;

public interface AudienceCallback {
    void submitAudience(Audience audience);
}
