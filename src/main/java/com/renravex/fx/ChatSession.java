/*
 * Collects the messages of one conversation and keeps a running row count for display. Messages
 * reach the main list directly through addMessage, addMessageRow and addMessages, or are queued by
 * addInboundMessage and moved over when popNewInboundMessages is called. newMessages counts
 * additions made through addMessage until read resets it; addMessages does not change it. The
 * synchronized methods share the session's lock.
 */
package com.renravex.fx;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.StringResolver;

/**
 * 
 * ChatSession is a data object which represents a series of chat messages 
 * exchanged with one remote user.
 */
public class ChatSession {

	private String remoteUser = "";
	private String remoteName = "";
	private ArrayList messages = new ArrayList();
	private ArrayList inboundMessages = new ArrayList();
	private ArrayList messageStrings = new ArrayList();
	private int totalRows = 0;
	private int newMessages = 0;
	
	/**
	 * Moves the pending inbound messages to messages and returns them.
	 */								
	public synchronized ArrayList popNewInboundMessages() {

		if(inboundMessages.size() > 0) {
		}
		
		// The returned list is a separate copy, so the caller may keep it while later inbound
		// messages go into the new queue.
		ArrayList ret = copyMessages(inboundMessages);
		messages.addAll(ret);
		
		inboundMessages = new ArrayList();
		
		return ret;
	}
	
	public void setMessages(ArrayList messages) {
		this.messages = messages;
	}
	
	private String id = "";
	public String getId() {
		return id;
	}

	public int getTotalRows() {
		return totalRows;
	}

	public String getRemoteUser() {
		return remoteUser;
	}

	public String getRemoteName() {
		return remoteName;
	}

	
	public ArrayList getMessages() {
		return messages;
	}
	
	public void read() {
		newMessages = 0;
	}
	
	public synchronized void setNewMessages(int count) {
		this.newMessages = count;
	}

	public void setId(String id) {
		this.id = id;
	}

	public synchronized void addMessage(ChatMessage m) {
		
		this.totalRows += m.getMessageRows();
		messages.add(m);
		newMessages++;
	}
	
	private ArrayList copyMessages(ArrayList copy) {
		
		ArrayList ret = new ArrayList();
		
        for( Iterator itr = copy.iterator(); itr.hasNext(); ) {
        	ret.add(itr.next());
        }
        
        return ret;
	}
	
	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	
	public void setRemoteUser(String remoteUser) {
		this.remoteUser = remoteUser;
	}

	public synchronized void addMessageRow(String participant, String message) {
		addMessage(new ChatMessage(participant, message));
	}	
	
	/**
	 * Appends the given messages and rebuilds the message strings.
	 */
	public synchronized void addMessages(ArrayList msgs) {
		
        // Iterates a copy of msgs, so appending to messages still works when msgs is this
        // session's own message list.
        for( Iterator itr = copyMessages(msgs).iterator(); itr.hasNext(); ) {
        	ChatMessage m = (ChatMessage) itr.next();
        	this.totalRows += m.getMessageRows();
            messages.add(m);
        }
        
        refreshMessageStrings();
	}
	
	
	
	/**
	 * Rebuilds messageStrings from scratch with the text of each message in list order;
	 * addMessages calls it after appending, but the other adding methods do not.
	 */
	public ArrayList refreshMessageStrings() {
		
		messageStrings = new ArrayList();
		
        for( Iterator itr = messages.iterator(); itr.hasNext(); ) {
        	ChatMessage m = (ChatMessage) itr.next();
            messageStrings.add(m.getMessage());
        }
		
        return messageStrings;
	}
	

	public void setRemoteName(String remoteName) {
		this.remoteName = remoteName;
	}

	public ChatSession() {
		this.remoteUser = "";
		this.remoteName = "";
		messages = new ArrayList();
		inboundMessages = new ArrayList();
		messageStrings = new ArrayList();
		totalRows = 0;
		newMessages = 0;
		
	}

	public int getNewMessages() {
		return newMessages;
	}

	public String getTitle() {
		return StringResolver.resolve("") + getRemoteUser();
	}

	/**
	 * Leaves pending inbound messages and the newMessages count as they are.
	 */
	public void clear() {
		messages = new ArrayList();
		messageStrings = new ArrayList();
		this.totalRows = 0;
	}

	public synchronized void addInboundMessage(ChatMessage m) {
		// Rows are counted when the message is queued, not when popNewInboundMessages moves it, so
		// getTotalRows already includes pending messages.
		this.totalRows += m.getMessageRows();
		inboundMessages.add(m);
	}

	/**
	 * Returns the same value as getTotalRows.
	 */
	public int getTotalMsgRows() {
		return this.totalRows;
	}	
	
	
}
