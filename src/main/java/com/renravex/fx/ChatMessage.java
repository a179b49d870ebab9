/*
 * Holds one message, stamped with the current time when it is constructed, and the number of
 * display rows it needs at MSG_ROW_LENGTH characters per row.
 */
package com.renravex.fx;

import java.util.Date;

/**
 * A single chat message with its participant, time and the number of
 * display rows it takes up.
 */
public class ChatMessage {
	
	private Date time = null;
	private String message = "";
	private String participant = "";
	public static final int MSG_ROW_LENGTH = 45;
	private int messageRows = 1;
	
	public void setParticipant(String participant) {
		this.participant = participant;
	}

	
	public ChatMessage(String participant, String message) {
		
		time = new Date();
		this.message = message;
		this.participant = participant;
		
		int len = message.length();
		
		// Rows is the ceiling of length over 45: 90 characters give 2 rows, 91 give 3, and an
		// empty message gives 0, replacing the default of 1.
		int rows = len / MSG_ROW_LENGTH;
		if(len % MSG_ROW_LENGTH > 0) {
			rows++;
		}
		
		this.messageRows = rows;
	}
	
	public String getParticipant() {
		return participant;
	}
	
	
	public String getMessage() {
		return message;
	}
	
	public Date getTime() {
		return time;
	}
	
	/**
	 * Does not recompute messageRows, which still reflects the text given to the constructor.
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	public void setMessageRows(int messageRows) {
		this.messageRows = messageRows;
	}

	public int getMessageRows() {
		return messageRows;
	}
	
	public void setTime(Date time) {
		this.time = time;
	}
}
