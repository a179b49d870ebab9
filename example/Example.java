/*
 * Runs the chat and call APIs end to end. It fills two sessions held by the ChatManager from
 * getInstance, and Bob's reply goes through the inbound queue, which is then popped. For each
 * session it prints the title, the message texts, the row count and the unread count. It then
 * gives a call's contact a home and a mobile number and prints the phones, the phone counts and
 * the chat address.
 */
import java.util.Iterator;

import com.renravex.api.model.Contact;
import com.renravex.fx.ChatManager;
import com.renravex.fx.ChatMessage;
import com.renravex.fx.ChatSession;
import com.renravex.fx.ClientCall;

/**
 * Opens two chats and builds a call request, printing what the library computes.
 */
public class Example {

	public static void main(String[] args) {
		ChatManager manager = ChatManager.getInstance();

		ChatSession alice = manager.getChat("alice@example.com");
		alice.addMessageRow("me", "Hi Alice, are you free for a call this afternoon?");
		alice.addMessageRow("alice@example.com", "Yes, after three.");

		ChatSession bob = manager.getChat("bob@example.com");
		bob.addMessageRow("me", "Hello Bob");
		bob.addInboundMessage(new ChatMessage("bob@example.com", "Sorry, I was away. Call me on my mobile."));
		// Popping moves the queued reply into Bob's message list, so the loop below prints it; the
		// returned list is not used.
		bob.popNewInboundMessages();

		// The map's values are iterated with a raw Iterator, so each element needs the cast on the
		// next line.
		for(Iterator itr = manager.getChats().values().iterator(); itr.hasNext(); ) {
			ChatSession chat = (ChatSession) itr.next();
			System.out.println("Chat: " + chat.getTitle());
			System.out.println("  messages: " + chat.refreshMessageStrings());
			System.out.println("  rows: " + chat.getTotalRows() + ", unread: " + chat.getNewMessages());
		}

		ClientCall call = new ClientCall();
		Contact contact = call.getContact();
		// Type 1 is home and 3 is mobile. ClientCallTest shows numbers like these with ten digits
		// coming back in the (555) 123-4567 form.
		contact.setPhone(1, "5551234567");
		contact.setPhone(3, "555.765.4321");
		call.setGmail("bob@example.com");

		System.out.println("Home: " + call.getHomePhone());
		System.out.println("Mobile: " + call.getMobilePhone());
		// With home and mobile set and no work phone, the matching case in ClientCallTest gives 2
		// here and 3 with the primary flag.
		System.out.println("PSTN phones: " + call.getPstnPhoneCount());
		System.out.println("Phones with primary: " + call.getPhoneCount(true));
		// Only a Gmail address is set, so it is printed here; a GTalk address would take its
		// place.
		System.out.println("Chat address: " + call.getGTalkOrGmail());
	}
}
