/*
 * Keeps one shared map from remote user to ChatSession, created lazily by getInstance. getChat
 * never returns null: for an unknown user it creates and stores a session whose remote user, name
 * and id are all that user.
 */
package com.renravex.fx;

import java.util.HashMap;

/**
 * Singleton that keeps the chat sessions, keyed by remote user.
 */
public class ChatManager {

	private HashMap chats = new HashMap();
	private static ChatManager instance = null; 
	
	public void updateChat(ChatSession chat) {
		this.chats.put(chat.getRemoteUser(), chat);
	}
	
	public static ChatManager getInstance() {
		if(instance == null) {
			instance = new ChatManager();
		}
		
		return instance;
	}
	
	public HashMap getChats() {
		return chats;
	}
	
	public void removeChats() {
		// Swaps in a new map, so a map obtained earlier from getChats keeps its old entries.
		this.chats = new HashMap();
	}
	
	protected ChatManager() {}
	
	public void removeChat(String user) {
		
		if(chats.get(user) != null) {
			chats.remove(user);
		}
		
	}
	
	public ChatSession getChat(String user) {
		ChatSession c = (ChatSession) chats.get(user);
		
		if(c == null) {
			c = new ChatSession();
			c.setRemoteUser(user);
			c.setRemoteName(user);
			c.setId(user);
			chats.put(user, c);
		}
		
		return c;
	}
}
