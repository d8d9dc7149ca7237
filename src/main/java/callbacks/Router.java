package callbacks;

/**
 * The session's routing information: the discovery document's endpoint URLs (DiscoveryConfig
 * implements it).
 */
public interface Router {
}
