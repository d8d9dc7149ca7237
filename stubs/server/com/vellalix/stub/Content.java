package com.vellalix.stub;

import static com.vellalix.stub.BackendServer.Json.obj;

import com.vellalix.stub.BackendServer.Request;
import com.vellalix.stub.BackendServer.Response;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What the admins publish and the users are offered: campaigns, stories, ad banners ("TordeLix"),
 * audiences, trial samples, the content languages, support tickets and the wheel of fortune. A
 * campaign, story or banner is scheduled before its start, live until its end, expired after it.
 * Addresses the app's code names through discovery keys are served there (vapt.v1.flagsUrl, logUrl,
 * metricsUrl; vapt.v2.samplesGetSamples, samplesGetProductOptions, storyAnalyticsGetLinkAnalytics);
 * the others are the contacts-service paths the rebuilt calls chose.
 */
final class Content {
    private Content() {
    }

    private static final long DAY = 86_400_000L;

    static void install(BackendServer server) {
        campaigns(server);
        stories(server);
        banners(server);
        audiences(server);
        samples(server);
        server.route("GET", "/crm/tordelix/languages", request -> Response.ok(List.of(
                obj("displayLanguage", "English", "code", "en"), obj("displayLanguage", "Svenska", "code", "sv"),
                obj("displayLanguage", "Norsk", "code", "nb"))));
        List<Object> tickets = new CopyOnWriteArrayList<>();
        server.route("POST", "/crm/support/ticket", request -> {
            tickets.add(obj("userId", request.userId(), "text", request.object().get("text")));
            return Response.ok(UUID.randomUUID().toString());
        });
        server.route("GET", "/crm/wheel", request -> Response.ok(obj("wheel", obj(
                "wheelAssetUri", server.baseUrl() + "/assets/wheel.png", "wheelSectorCount", 8, "rewardIndex", 3,
                "reward", obj("rewardAssetUri", server.baseUrl() + "/assets/reward.png", "rewardDescription", "A free trial sample")))));
    }

    /** Start and end of an item as epoch milliseconds (end null for open). */
    private static boolean live(Long from, Long to, long now) {
        return from != null && from <= now && (to == null || to > now);
    }

    private static void campaigns(BackendServer server) {
        Map<String, Map<String, Object>> campaigns = new ConcurrentHashMap<>();
        // the campaigns feed: live campaigns, newest first
        server.route("GET", "/crm/campaigns/feed", request -> feed(campaigns.values(), request, c -> live(millis(c, "from"), millis(c, "to"), now())));
        // the admin lists, each as the screen that calls it shows: expired (vapt.v1.flagsUrl), live and scheduled
        server.route("GET", "/api/flagsUrl", request -> feed(campaigns.values(), request, c -> millis(c, "to") != null && millis(c, "to") <= now()));
        server.route("GET", "/crm/campaigns/live", request -> feed(campaigns.values(), request, c -> live(millis(c, "from"), millis(c, "to"), now())));
        server.route("GET", "/crm/campaigns/scheduled", request -> feed(campaigns.values(), request, c -> ahead(millis(c, "from"))));
        server.route("GET", "/crm/campaign", request -> {
            Map<String, Object> campaign = campaigns.get(String.valueOf(request.param("campaignId")));
            return campaign == null ? Response.error(404, "No such campaign") : Response.ok(campaign);
        });
        server.route("POST", "/crm/campaign/create", request -> {
            Map<String, Object> body = request.object();
            String id = UUID.randomUUID().toString();
            Map<String, Object> campaign = obj("id", id, "creatorId", request.userId(), "contents", body.get("contents"),
                    "content", first(body.get("contents")), "messageFilters", body.get("messageFilters"), "from", body.get("from"),
                    "to", body.get("to"), "timestamp", BackendServer.iso(now()));
            campaigns.put(id, campaign);
            return Response.ok(campaign);
        });
        server.route("PUT", "/api/logUrl", request -> {
            Map<String, Object> body = request.object();
            Map<String, Object> campaign = campaigns.get(String.valueOf(body.get("campaignId")));
            if (campaign == null) {
                return Response.error(404, "No such campaign");
            }
            campaign.putAll(obj("contents", body.get("contents"), "content", first(body.get("contents")), "from", body.get("from"),
                    "to", body.get("to"), "timestamp", BackendServer.iso(now())));
            return Response.ok(campaign);
        });
        server.route("DELETE", "/api/metricsUrl", request -> {
            String id = String.valueOf(request.param("campaignId"));
            return campaigns.remove(id) == null ? Response.error(404, "No such campaign") : Response.ok(id);
        });
    }

    private interface Test {
        boolean holds(Map<String, Object> item);
    }

    /** CampaignFeedResponse: the campaigns that pass, newest first, a page of them as feed items. */
    private static Response feed(Collection<Map<String, Object>> campaigns, Request request, Test test) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> campaign : campaigns) {
            if (test.holds(campaign)) {
                Map<?, ?> content = campaign.get("content") instanceof Map ? (Map<?, ?>) campaign.get("content") : Map.of();
                Object media = content.get("mediaFiles") instanceof List && !((List<?>) content.get("mediaFiles")).isEmpty()
                        ? ((Map<?, ?>) ((List<?>) content.get("mediaFiles")).get(0)).get("thumbnailUrl") : "";
                Object to = campaign.get("to") != null ? campaign.get("to") : BackendServer.iso(millis(campaign, "from") + 365 * DAY);
                items.add(obj("campaignId", campaign.get("id"), "thumbnailUrl", media, "title", content.get("title") == null ? "" : content.get("title"),
                        "from", campaign.get("from"), "to", to, "updatedAt", campaign.get("timestamp")));
            }
        }
        List<Map<String, Object>> page = BackendServer.page(items, "updatedAt", request, 20);
        return Response.ok(obj("records", page, "paging", obj("skipped", 0, "size", page.size(), "total", items.size(),
                "timestamp", BackendServer.iso(now()))));
    }

    private static void stories(BackendServer server) {
        Map<String, Map<String, Object>> stories = new ConcurrentHashMap<>();
        Map<String, List<Map<String, Object>>> links = new ConcurrentHashMap<>();
        // the AMP stories the admins can publish: made elsewhere, here as drafts
        for (int n = 1; n <= 3; n++) {
            String id = "story-" + n;
            stories.put(id, obj("id", id, "link", server.baseUrl() + "/stories/" + id + ".html",
                    "thumbnailUri", server.baseUrl() + "/assets/" + id + ".png", "isShareable", false,
                    "filters", List.of(), "updatedAt", BackendServer.iso(now() - n * DAY)));
        }
        // the news feed's stories: the live ones
        server.route("GET", "/crm/stories", request -> Response.ok(BackendServer.page(select(stories.values(),
                s -> live(millis(s, "startDate"), millis(s, "endDate"), now())), "updatedAt", request, 20)));
        server.route("GET", "/crm/stories/drafts", request -> Response.ok(BackendServer.page(select(stories.values(),
                s -> s.get("startDate") == null), "updatedAt", request, 20)));
        server.route("GET", "/crm/stories/story", request -> {
            Map<String, Object> story = stories.get(String.valueOf(request.param("storyId")));
            return story == null ? Response.error(404, "No such story") : Response.ok(story);
        });
        server.route("POST", "/crm/stories/publish", request -> {
            Map<String, Object> body = request.object();
            Map<String, Object> story = stories.get(String.valueOf(body.get("storyId")));
            if (story == null) {
                return Response.error(404, "No such story");
            }
            story.putAll(obj("startDate", body.get("startDate") == null ? BackendServer.iso(now()) : body.get("startDate"),
                    "endDate", body.get("endDate"), "isShareable", body.get("isShareable"), "filters", body.get("filters"),
                    "updatedAt", BackendServer.iso(now())));
            return Response.ok(story.get("id"));
        });
        server.route("POST", "/crm/stories/reschedule", request -> {
            Map<String, Object> body = request.object();
            Map<String, Object> story = stories.get(String.valueOf(body.get("storyId")));
            if (story == null) {
                return Response.error(404, "No such story");
            }
            story.putAll(obj("startDate", body.get("startDate"), "endDate", body.get("endDate"), "updatedAt", BackendServer.iso(now())));
            return Response.ok(true);
        });
        server.route("POST", "/crm/stories/unpublish", request -> {
            Map<String, Object> story = stories.get(String.valueOf(request.param("storyId")));
            if (story == null) {
                return Response.error(404, "No such story");
            }
            story.putAll(obj("startDate", null, "endDate", null, "updatedAt", BackendServer.iso(now())));
            return Response.ok(story.get("id"));
        });
        for (String key : List.of("enableSharing", "disableSharing")) {
            server.route("POST", "/crm/stories/" + key, request -> {
                Map<String, Object> story = stories.get(String.valueOf(request.object().get("storyId")));
                if (story == null) {
                    return Response.error(404, "No such story");
                }
                story.put("isShareable", key.equals("enableSharing"));
                return Response.ok(obj("id", story.get("id")));
            });
        }
        server.route("GET", "/crm/stories/assets", request -> Response.ok(assets(server, String.valueOf(request.param("storyId")))));
        // the stories' AMP pages, which their links name
        server.openRoute("GET", "/stories/*", request -> {
            String id = request.params.get(0).replaceFirst("\\.html$", "");
            return stories.containsKey(id) ? page(server, id) : Response.error(404, "No such story");
        });
        // share links: made under a label, removed, and their visits counted
        Map<String, Integer> visits = new ConcurrentHashMap<>();
        server.route("POST", "/crm/stories/link", request -> {
            Map<String, Object> body = request.object();
            String id = UUID.randomUUID().toString();
            Map<String, Object> link = obj("id", id, "url", server.baseUrl() + "/s/" + id, "label", body.get("label"));
            links.computeIfAbsent(String.valueOf(body.get("storyId")), k -> new CopyOnWriteArrayList<>()).add(link);
            return Response.ok(link);
        });
        server.route("DELETE", "/crm/stories/link", request -> {
            boolean removed = links.getOrDefault(String.valueOf(request.param("storyId")), new ArrayList<>())
                    .removeIf(link -> link.get("id").equals(request.param("linkId")));
            return removed ? Response.ok(request.param("linkId")) : Response.error(404, "No such link");
        });
        // a share link opens its story's page, each time a visit of the link
        server.openRoute("GET", "/s/*", request -> {
            String storyId = storyOf(links, request.params.get(0));
            if (storyId == null) {
                return Response.error(404, "No such link");
            }
            visits.merge(request.params.get(0), 1, Integer::sum);
            return page(server, storyId);
        });
        server.route("GET", "/api/storyAnalyticsGetLinkAnalytics", request -> {
            String linkId = String.valueOf(request.param("linkId"));
            String storyId = storyOf(links, linkId);
            return storyId == null ? Response.error(404, "No such link") : Response.ok(obj("storyId", storyId, "values",
                    List.of(obj("displayName", "Visits", "value", String.valueOf(visits.getOrDefault(linkId, 0))))));
        });
        placeholderImages(server);
    }

    /** The story of the share link, or null. */
    private static String storyOf(Map<String, List<Map<String, Object>>> links, String linkId) {
        for (Map.Entry<String, List<Map<String, Object>>> entry : links.entrySet()) {
            for (Map<String, Object> link : entry.getValue()) {
                if (link.get("id").equals(linkId)) {
                    return entry.getKey();
                }
            }
        }
        return null;
    }

    /** A story's pages to download: here one, its image. */
    private static List<Map<String, Object>> assets(BackendServer server, String storyId) {
        return List.of(obj("pageNumber", 1, "assetType", "image", "asset", server.baseUrl() + "/assets/" + storyId + ".png"));
    }

    /** A story's AMP page: one story page per asset, showing its image. */
    private static Response page(BackendServer server, String storyId) {
        StringBuilder html = new StringBuilder("<!doctype html><html amp><head><meta charset=\"utf-8\"><title>" + storyId
                + "</title></head><body><amp-story standalone title=\"" + storyId + "\">");
        for (Map<String, Object> asset : assets(server, storyId)) {
            html.append("<amp-story-page id=\"page-").append(asset.get("pageNumber")).append("\"><amp-img src=\"")
                    .append(asset.get("asset")).append("\" layout=\"fill\"></amp-img></amp-story-page>");
        }
        html.append("</amp-story></body></html>");
        return new Response(200, html.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /**
     * The images the data names (/assets/<name>.png), one plain placeholder for all; HEAD too, which a download asks
     * first for the file's type.
     */
    private static void placeholderImages(BackendServer server) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(90, 160, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.util.Arrays.fill(((java.awt.image.DataBufferInt) image.getRaster().getDataBuffer()).getData(), 0x4A7FB5);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        for (String method : List.of("GET", "HEAD")) {
            server.openRoute(method, "/assets/*", request -> request.params.get(0).endsWith(".png")
                    ? new Response(200, png.toByteArray(), "image/png") : Response.error(404, "No such image"));
        }
    }

    private static void banners(BackendServer server) {
        Map<String, Map<String, Object>> banners = new ConcurrentHashMap<>();
        server.route("GET", "/crm/tordelix", request -> bannerList(banners.values(), request, b -> live(millis(b, "from"), millis(b, "to"), now())));
        server.route("GET", "/crm/tordelix/scheduled", request -> bannerList(banners.values(), request, b -> ahead(millis(b, "from"))));
        server.route("GET", "/crm/tordelix/expired", request -> bannerList(banners.values(), request, b -> millis(b, "to") != null && millis(b, "to") <= now()));
        server.route("GET", "/crm/tordelix/details", request -> {
            Map<String, Object> banner = banners.get(String.valueOf(request.param("id")));
            return banner == null ? Response.error(404, "No such banner") : Response.ok(banner);
        });
        server.route("POST", "/crm/tordelix", request -> {
            Map<String, Object> body = request.object();
            String id = UUID.randomUUID().toString();
            banners.put(id, obj("id", id, "banners", body.get("banners"), "filters", body.get("filters"),
                    "from", body.get("from"), "to", body.get("to"), "createdBy", request.userId()));
            return Response.ok(id);
        });
        server.route("POST", "/crm/tordelix/schedule", request -> {
            Map<String, Object> body = request.object();
            Map<String, Object> banner = banners.get(String.valueOf(body.get("id")));
            if (banner == null) {
                return Response.error(404, "No such banner");
            }
            for (String field : List.of("banners", "from", "to")) {
                if (body.containsKey(field)) {
                    banner.put(field, body.get(field));
                }
            }
            return Response.ok(true);
        });
        server.route("DELETE", "/crm/tordelix", request -> {
            String id = String.valueOf(request.param("id"));
            return banners.remove(id) == null ? Response.error(404, "No such banner") : Response.ok(id);
        });
    }

    /** AdBannerListResponse: the banners that pass, newest first, as the mobile platform's banner of each. */
    private static Response bannerList(Collection<Map<String, Object>> banners, Request request, Test test) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> banner : banners) {
            if (test.holds(banner)) {
                Map<?, ?> placement = (Map<?, ?>) first(banner.get("banners"));
                items.add(obj("id", banner.get("id"), "name", placement == null ? "" : placement.get("title"),
                        "link", placement == null ? "" : placement.get("link"),
                        "content", placement == null ? obj("uri", "", "thumbnailUri", "", "type", "image") : placement.get("content"),
                        "timestamp", banner.get("from"), "timestampEnd", banner.get("to")));
            }
        }
        List<Map<String, Object>> page = BackendServer.page(items, "timestamp", request, 20);
        return Response.ok(obj("count", obj("total", items.size(), "totalDisplay", String.valueOf(items.size())), "collection", page));
    }

    private static void audiences(BackendServer server) {
        Map<String, Map<String, Map<String, Object>>> audiences = new ConcurrentHashMap<>();
        server.route("GET", "/crm/audiences", request -> Response.ok(new ArrayList<>(
                audiences.computeIfAbsent(request.userId(), k -> new ConcurrentHashMap<>()).values())));
        server.route("POST", "/crm/audiences", request -> {
            Map<String, Object> body = request.object();
            String id = UUID.randomUUID().toString();
            audiences.computeIfAbsent(request.userId(), k -> new ConcurrentHashMap<>())
                    .put(id, obj("audienceId", id, "friendlyName", body.get("friendlyName"), "messageFilters", body.get("filters")));
            return Response.ok(obj("id", id));
        });
        server.route("DELETE", "/crm/audiences", request -> {
            String id = String.valueOf(request.param("id"));
            Map<String, Map<String, Object>> mine = audiences.computeIfAbsent(request.userId(), k -> new ConcurrentHashMap<>());
            return mine.remove(id) == null ? Response.error(404, "No such audience") : Response.ok(obj("id", id));
        });
        // the downline branches a broadcast can be narrowed to
        server.route("GET", "/crm/branchfilter/search", request -> {
            String term = request.param("term") == null ? "" : request.param("term").toLowerCase();
            List<Map<String, Object>> found = new ArrayList<>();
            for (BackendServer.User user : server.users.values()) {
                if (!user.userId.equals(request.userId()) && user.name.toLowerCase().contains(term)) {
                    found.add(obj("userId", user.userId, "displayName", user.name, "include", false, "exclude", false));
                }
            }
            return Response.ok(obj("paging", obj("size", found.size(), "skipped", 0, "total", found.size()), "records", found));
        });
    }

    /**
     * The trials: each product's credits are those topped up less those the user's shared links hold (a recycled link
     * gives them back); the credit history is the top-ups, the shares (redemptions) and the recycled links; a product's
     * blitz link settings are the ones saved, else its first paid option at the least credits.
     */
    private static void samples(BackendServer server) {
        List<Map<String, Object>> products = List.of(
                obj("productId", "keto-os", "remainingCredits", 12, "image", server.baseUrl() + "/assets/keto-os.png", "title", "Keto OS",
                        "type", "product_with_skus", "personalOffersEnabled", true, "hasUnlimitedCredits", false, "minCreditsToUnlockBlitzLink", 5),
                obj("productId", "energy", "remainingCredits", 3, "title", "Energy drink", "type", "product_without_skus",
                        "personalOffersEnabled", true, "hasUnlimitedCredits", false, "minCreditsToUnlockBlitzLink", 0));
        Map<String, List<Map<String, Object>>> shared = new ConcurrentHashMap<>();
        Map<String, List<Map<String, Object>>> history = new ConcurrentHashMap<>();
        Map<String, Map<String, Object>> blitz = new ConcurrentHashMap<>();
        server.route("GET", "/api/samplesGetSamples", request -> {
            List<Map<String, Object>> held = new ArrayList<>();
            for (Map<String, Object> product : products) {
                Map<String, Object> copy = new java.util.LinkedHashMap<>(product);
                int inLinks = 0;
                for (Map<String, Object> sample : shared.getOrDefault(request.userId(), List.of())) {
                    inLinks += product.get("productId").equals(sample.get("productId")) ? ((Number) sample.get("credits")).intValue() : 0;
                }
                copy.put("remainingCredits", (Integer) product.get("remainingCredits") - inLinks);
                if ((Integer) product.get("minCreditsToUnlockBlitzLink") > 0) {
                    copy.put("blitzLink", server.baseUrl() + "/blitz/" + request.userId() + "/" + product.get("productId"));
                }
                held.add(copy);
            }
            return Response.ok(held);
        });
        Map<String, Object> options = obj("productPriceOptions", List.of(obj("optionId", "opt-1", "price", obj("currencySymbol", "$",
                "currencyCode", "USD", "priceAmount", "4.99", "profitAmount", "1.00"), "isPaid", true, "isPopular", true)),
                "creditRange", obj("minimumCredits", 1, "maximumCredits", 10));
        server.route("GET", "/api/samplesGetProductOptions", request -> Response.ok(options));
        server.route("GET", "/crm/samples/blitz-link", request -> Response.ok(blitz.getOrDefault(request.userId() + "/" + request.param("productId"),
                obj("optionId", "opt-1", "credits", ((Map<?, ?>) options.get("creditRange")).get("minimumCredits")))));
        server.route("POST", "/crm/samples/blitz-link", request -> {
            Map<String, Object> body = request.object();
            blitz.put(request.userId() + "/" + body.get("productId"), obj("optionId", body.get("optionId"),
                    "credits", Integer.valueOf(String.valueOf(body.get("credits")))));
            return Response.bare(obj("isSuccess", true));
        });
        server.route("GET", "/crm/samples/shared", request -> Response.ok(obj("sharedSamples", shared.getOrDefault(request.userId(), List.of()))));
        server.route("GET", "/crm/samples/history", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> product : products) {
                // what the user holds came with a top-up a month ago
                rows.add(obj("title", product.get("title"), "occurenceDate", BackendServer.iso(now() - 30 * DAY), "creditValue",
                        "+" + product.get("remainingCredits"), "targetId", product.get("title"), "operationId", "topup-" + product.get("productId"),
                        "operationType", "TopUp"));
            }
            rows.addAll(history.getOrDefault(request.userId(), List.of()));
            return Response.ok(rows);
        });
        server.route("POST", "/crm/samples/share", request -> {
            Map<String, Object> body = request.object();
            String id = UUID.randomUUID().toString();
            Map<String, Object> sample = obj("contactId", body.get("contactId"), "linkId", id, "linkUrl", server.baseUrl() + "/sample/" + id,
                    "expirationTime", BackendServer.iso(now() + 7 * DAY), "productId", body.get("productId"), "optionId", body.get("optionId"),
                    "credits", body.get("credits") == null ? 1 : body.get("credits"));
            shared.computeIfAbsent(request.userId(), k -> new CopyOnWriteArrayList<>()).add(sample);
            history.computeIfAbsent(request.userId(), k -> new CopyOnWriteArrayList<>()).add(historyRow(products, sample, "Redemption", "-"));
            return Response.ok(sample);
        });
        server.route("POST", "/crm/samples/recycle", request -> {
            Object linkId = request.object().get("linkId");
            for (Map<String, Object> sample : shared.getOrDefault(request.userId(), List.of())) {
                if (sample.get("linkId").equals(linkId)) {
                    shared.get(request.userId()).remove(sample);
                    history.computeIfAbsent(request.userId(), k -> new CopyOnWriteArrayList<>()).add(historyRow(products, sample, "Recycling", "+"));
                    return Response.ok(true);
                }
            }
            return Response.error(404, "No such link");
        });
    }

    /** A credit history row of a shared link: the product's title, the credits (signed), the contact. */
    private static Map<String, Object> historyRow(List<Map<String, Object>> products, Map<String, Object> sample, String type, String sign) {
        Object title = sample.get("productId");
        for (Map<String, Object> product : products) {
            title = product.get("productId").equals(sample.get("productId")) ? product.get("title") : title;
        }
        return obj("title", title, "occurenceDate", BackendServer.iso(now()), "creditValue", sign + sample.get("credits"),
                "targetId", sample.get("contactId"), "operationId", UUID.randomUUID().toString(), "operationType", type);
    }

    private static List<Map<String, Object>> select(Collection<Map<String, Object>> items, Test test) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> item : items) {
            if (test.holds(item)) {
                found.add(item);
            }
        }
        found.sort(Comparator.comparing((Map<String, Object> item) -> String.valueOf(item.get("updatedAt"))).reversed());
        return found;
    }

    /** The first of a list (the localized contents, the banner's placements). */
    private static Object first(Object value) {
        if (value instanceof List) {
            return ((List<?>) value).isEmpty() ? null : ((List<?>) value).get(0);
        }
        return null;
    }

    private static Long millis(Map<String, Object> item, String field) {
        return BackendServer.millis(item.get(field));
    }

    /** A start still ahead (an item without one is no scheduled item). */
    private static boolean ahead(Long from) {
        return from != null && from > now();
    }

    private static long now() {
        return System.currentTimeMillis();
    }
}
