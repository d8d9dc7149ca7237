/*
 * Decodes sample JSON with the app's client Json configuration and each model's generated
 * serializer, re-encodes it and decodes again. Each such test checks that the two decodes agree
 * and that key names, optional fields and the timestamp expiry map onto the Java fields. roundTrip
 * is the shared path of every test except the missing-field one. document builds a fully populated
 * discovery document straight from a serializer's descriptor, so the discovery test needs no
 * hand-written JSON.
 */
package com.vellalix.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.claims.SerializerHolder;
import app.datamodels.Capabilities;
import app.datamodels.TokenInfo;
import app.datamodels.UserProfile;
import app.eventmodels.Features;
import discovery.IAADiscovery;
import discovery.VaptDiscovery;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;

import org.junit.Test;

/**
 * The documents the start and the login read, decoded and written again through the app's own
 * serializers and its JSON configuration: discovery, identity discovery, token, user profile,
 * capabilities and features.
 */
public class ModelSerializationTest {
    /**
     * Using the app's own configuration makes these tests see the same unknown-key and naming
     * behaviour the client sees.
     */
    private static final Json JSON = SerializerHolder.clientSerializer;

    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(KSerializer<T> serializer, String json) {
        // The first decode is the value under test; encoding it and decoding once more proves the
        // serializer writes what it can read back.
        T decoded = JSON.decodeFromString(serializer, json);
        T again = JSON.decodeFromString(serializer, JSON.encodeToString(serializer, decoded));
        // Relies on the model's equals; a field lost on encoding makes the two values differ.
        assertEquals(decoded, again);
        return again;
    }

    /** A document with every element of the descriptor: each string is a URL named after its path. */
    private static String document(SerialDescriptor descriptor, String path) {
        // Only string leaves get a value: the URL ends in the element path, so each decoded field
        // shows which key it came from.
        if (descriptor.getKind() == PrimitiveKind.STRING.INSTANCE) {
            return "\"https://127.0.0.1/" + path + "\"";
        }
        // Any other descriptor is written as an object holding every one of its elements,
        // recursing with the element name appended to the path.
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            if (i > 0) json.append(',');
            String name = descriptor.getElementName(i);
            // With an empty root path, identityAndAccess then v1 then isrvDiscovery gives
            // "/identityAndAccess/v1/isrvDiscovery", which is why the expected URLs contain a
            // double slash.
            json.append('"').append(name).append("\":").append(document(descriptor.getElementDescriptor(i), path + "/" + name));
        }
        return json.append('}').toString();
    }

    @Test
    public void discoveryDocumentKeepsTheServersAddresses() {
        KSerializer<VaptDiscovery> serializer = VaptDiscovery.serializer();
        String json = document(serializer.getDescriptor(), "");
        // Checks the generated document nests by serial names before decoding it.
        assertTrue(json.contains("\"identityAndAccess\":{\"v1\":{\"isrvDiscovery\""));
        VaptDiscovery discovery = roundTrip(serializer, json);
        assertEquals("https://127.0.0.1//identityAndAccess/v1/isrvDiscovery", discovery.identityAndAccess.v1.isrvDiscovery);
        assertEquals("https://127.0.0.1//chat/v1/feedNewsFeed", discovery.chat.v1.feedNewsFeed);
        assertEquals("https://127.0.0.1//vapt/v3/getRadarDetails", discovery.vapt.v3.getRadarDetails);
    }

    @Test
    public void identityDiscoveryReadsTheTokenEndpoint() {
        IAADiscovery identity = roundTrip(IAADiscovery.serializer(),
                "{\"token_endpoint\":\"https://127.0.0.1/connect/token\",\"issuer\":\"ignored\"}");
        assertEquals("https://127.0.0.1/connect/token", identity.tokenEndpoint);
        // Re-encoding writes only the modelled key, so "issuer" is dropped.
        assertEquals("{\"token_endpoint\":\"https://127.0.0.1/connect/token\"}", JSON.encodeToString(IAADiscovery.serializer(), identity));
    }

    @Test
    public void tokenReadsSnakeCaseKeysAndATimestampExpiry() {
        // The JSON mixes snake_case keys for the tokens with camelCase ones, and gives the expiry
        // as an ISO timestamp string.
        TokenInfo token = (TokenInfo) roundTrip(TokenInfo.Companion.serializer(),
                "{\"access_token\":\"abc\",\"refresh_token\":\"def\",\"tokenType\":\"Bearer\",\"expiresIn\":\"2030-01-02T03:04:05.000Z\"}");
        assertEquals("abc", token.accessToken);
        assertEquals("def", token.refreshToken);
        // The expiry is held as epoch milliseconds parsed from that timestamp, not as a count of
        // seconds.
        assertEquals(Long.valueOf(1893553445000L), token.expiresIn);
    }

    @Test
    public void tokenWithoutOptionalKeysLeavesThemUnset() {
        // Only access_token is required here; the other keys may be absent.
        TokenInfo token = (TokenInfo) roundTrip(TokenInfo.Companion.serializer(), "{\"access_token\":\"abc\"}");
        assertNull(token.refreshToken);
        assertNull(token.expiresIn);
    }

    @Test
    public void userProfileKeepsItsOptionalFields() {
        UserProfile profile = roundTrip(UserProfile.serializer(),
                "{\"userId\":\"u1\",\"name\":\"Ann\",\"phone\":\"+100\",\"achievedRank\":3,"
                        + "\"address\":{\"country\":\"NL\",\"countryDisplay\":\"Netherlands\"}}");
        // The serial names userId, phone and achievedRank map onto the fields profileId,
        // phoneNumber and rankRaw.
        assertEquals("u1", profile.profileId);
        assertEquals("+100", profile.phoneNumber);
        assertEquals(Integer.valueOf(3), profile.rankRaw);
        assertEquals("NL", profile.address.country);
        // An absent optional key decodes to null.
        assertNull(profile.email);
    }

    @Test
    public void capabilitiesReadTheirSections() {
        Capabilities capabilities = (Capabilities) roundTrip(Capabilities.Companion.serializer(),
                "{\"broadcasts\":{\"canPost\":true,\"canShare\":false},\"newsFeed\":{\"canShare\":true}}");
        assertTrue(capabilities.broadcasts.canPost);
        assertFalse(capabilities.broadcasts.canShare);
        assertTrue(capabilities.newsFeed.canShare);
    }

    @Test
    public void featuresReadTheirSwitches() {
        Features features = roundTrip(Features.serializer(), "{\"broadcasts\":true,\"samples\":false,\"radars\":true}");
        assertTrue(features.broadcasts);
        assertFalse(features.samples);
        assertTrue(features.radars);
    }

    @Test
    public void aMissingRequiredFieldNamesTheField() {
        try {
            JSON.decodeFromString(IAADiscovery.serializer(), "{\"issuer\":\"x\"}");
            fail("decoded without token_endpoint");
        } catch (MissingFieldException e) {
            // The exception lists the serial name of each absent required key, not the Java field
            // name.
            assertEquals(java.util.Collections.singletonList("token_endpoint"), e.getMissingFields());
        }
    }
}
