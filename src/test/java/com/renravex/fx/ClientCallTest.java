/*
 * Checks how ClientCall presents its contact. Ten-digit phones come back formatted and other
 * phones come back unchanged. A missing phone reads as empty, and the counts cover the phones that
 * are set, with one more when the primary is included. The chat address prefers GTalk over Gmail.
 */
package com.renravex.fx;

import static org.junit.Assert.*;

import com.renravex.api.model.Contact;
import org.junit.Test;

public class ClientCallTest {

    @Test
    public void formatsAndCountsContactPhones() {
        // A fresh call's contact has no phones yet, so the count starts at 0.
        assertEquals(0, new ClientCall().getPstnPhoneCount());
        Contact contact = new Contact();
        contact.setPhone(1, "5551234567");
        contact.setPhone(3, "555-765-4321");
        ClientCall call = new ClientCall();
        call.setContact(contact);

        assertEquals("(555) 123-4567", call.getHomePhone());
        assertEquals("(555) 765-4321", call.getMobilePhone());
        assertEquals("", call.getWorkPhone());
        assertFalse(call.hasWorkPhone());
        assertEquals(2, call.getPstnPhoneCount());
        // Passing true counts one more than the two phones that are set.
        assertEquals(3, call.getPhoneCount(true));
        assertEquals(2, call.getPhoneCount(false));

        // Seven digits are not ten, so this work number is returned exactly as given.
        call.getContact().setPhone(2, "5551234");
        assertEquals("5551234", call.getWorkPhone());
    }

    @Test
    public void prefersGTalkOverGmail() {
        ClientCall call = new ClientCall();
        call.setGmail("ann@gmail.com");
        assertFalse(call.hasGTalk());
        assertTrue(call.hasGmail());
        assertEquals("ann@gmail.com", call.getGTalkOrGmail());

        call.setGTalk("ann@talk.example.com");
        assertTrue(call.hasGTalk());
        assertEquals("ann@talk.example.com", call.getGTalkOrGmail());
    }

    @Test
    public void displayNameIsNeverNull() {
        ClientCall call = new ClientCall();
        // A null display name reads back as an empty string.
        call.setDisplayName(null);
        assertEquals("", call.getDisplayName());
    }
}
