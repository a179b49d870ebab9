/*
 * Checks that ChatManager keeps one session per remote user. It covers creating and re-fetching a
 * session, registering an outside session and removing sessions one at a time or all at once.
 */
package com.renravex.fx;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class ChatManagerTest {

	private ChatManager manager = ChatManager.getInstance();

	@Before
	public void setUp() {
		// The manager is shared, so each test starts from an empty set of sessions.
		manager.removeChats();
	}

	@Test
	public void keepsOneSessionPerRemoteUser() {
		ChatSession c = manager.getChat("ann");
		assertEquals("ann", c.getRemoteUser());
		assertEquals("ann", c.getRemoteName());
		assertEquals("ann", c.getId());
		assertSame(c, manager.getChat("ann"));

		ChatSession other = new ChatSession();
		other.setRemoteUser("bob");
		manager.updateChat(other);
		assertSame(other, manager.getChat("bob"));

		manager.removeChat("ann");
		assertFalse(manager.getChats().containsKey("ann"));
		assertTrue(manager.getChats().containsKey("bob"));
		manager.removeChats();
		assertTrue(manager.getChats().isEmpty());
	}
}
