package com.vellalix.crm;

import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.BackendServer.Json;

import java.util.Map;

/** What the contacts and community tests share: the signed-in user's contacts made on the server. */
final class CrmFlow {
    private CrmFlow() {
    }

    /** Creates a contact of the signed-in user on the server; answers its id. */
    @SuppressWarnings("unchecked")
    static String createContact(ShellFlow flow, String first, String last, String email) throws Exception {
        Map<String, Object> contact = (Map<String, Object>) flow.callAsSignedInUser("POST", "/crm/contact/create", Json.obj(
                "name", Json.obj("firstName", first, "lastName", last), "email", email, "phoneNumber", "+46701234567",
                "status", "Not Contacted", "source", "test"));
        return (String) contact.get("contactId");
    }
}
