/*
 * Checks the bookkeeping in ChatSession and ChatMessage. Text is split into rows of 45 characters,
 * and a session counts its total rows and unread messages. Inbound messages count toward the rows
 * at once but stay queued until popped, and texts are listed in the order they were added.
 */
package com.renravex.fx;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class ChatSessionTest {

	/**
	 * This string is exactly 45 characters, the row width the tests rely on; one more character
	 * spills into a second row.
	 */
	private static final String ROW = "123456789012345678901234567890123456789012345";

	private ChatSession chat;

	@Before
	public void setUp() {
		// Sessions live in the shared manager, so clearing it first gives each test a fresh "ann"
		// session.
		ChatManager.getInstance().removeChats();
		chat = ChatManager.getInstance().getChat("ann");
	}

	@Test
	public void countsRowsOf45Characters() {
		assertEquals(1, new ChatMessage("ann", ROW).getMessageRows());
		assertEquals(2, new ChatMessage("ann", ROW + "x").getMessageRows());
		assertEquals(0, new ChatMessage("ann", "").getMessageRows());
	}

	@Test
	public void buildsUpConversation() {
		chat.addMessageRow("ann", ROW + "x");
		chat.addMessage(new ChatMessage("me", "hi"));
		// The 46 characters take 2 rows and "hi" takes 1, giving 3; both messages stay unread
		// until read().
		assertEquals(3, chat.getTotalRows());
		assertEquals(2, chat.getNewMessages());
		assertEquals(2, chat.getMessages().size());

		chat.read();
		assertEquals(0, chat.getNewMessages());

		chat.clear();
		assertTrue(chat.getMessages().isEmpty());
		assertEquals(0, chat.getTotalRows());
	}

	@Test
	public void popsQueuedInboundMessages() {
		chat.addMessageRow("me", "hi");
		ChatMessage in = new ChatMessage("ann", ROW + "x");
		chat.addInboundMessage(in);
		// The inbound message's 2 rows are counted at once, yet it stays out of getMessages()
		// until it is popped.
		assertEquals(3, chat.getTotalRows());
		assertEquals(1, chat.getMessages().size());

		assertEquals(Arrays.asList(in), chat.popNewInboundMessages());
		assertEquals(2, chat.getMessages().size());
		assertSame(in, chat.getMessages().get(1));
		// A second pop finds the queue already empty.
		assertTrue(chat.popNewInboundMessages().isEmpty());
	}

	@Test
	public void appendsBatchAndListsTexts() {
		chat.addMessageRow("me", "one");
		ArrayList batch = new ArrayList();
		batch.add(new ChatMessage("ann", "two"));
		batch.add(new ChatMessage("ann", "three"));
		chat.addMessages(batch);
		assertEquals(Arrays.asList("one", "two", "three"), chat.refreshMessageStrings());
	}

	@Test
	public void titleEndsWithRemoteUser() {
		assertTrue(chat.getTitle().endsWith("ann"));
	}
}
