/*
 * Carries the data for one outgoing call request: a display value and name, gtalk and mail
 * addresses, a Contact, the chosen call type, and an error code with its message. The phone
 * getters read the contact's phones by slot (1 for home, 2 for work, 3 for mobile). They format
 * each number with Util.formatPhone and return an empty string when the number is missing. The
 * has-checks and the phone counts are built on those getters, so each count call formats the
 * numbers again. getContact creates an empty Contact when none is set, so the phone getters always
 * have a contact to query.
 */
package com.renravex.fx;

import com.renravex.api.model.Contact;
import com.renravex.api.util.Util;

/**
 *  A call request from this client. errorType holds one of the
 *  ERROR_ constants:
 *  ERROR_NONE = no error
 *  ERROR_INVALID_FORMAT = invalid format
 *  ERROR_SEVEN_DIGIT_PHONE = seven digit phone number
 *  ERROR_INVALID_ACCOUNT = invalid account
 *  ERROR_OFFLINE = offline
 */
public class ClientCall {

    /**
     * Values for callType; the constructor sets callType to 0, which matches none of them.
     */
    public static final int TYPE_PHONE = 1;
    public static final int TYPE_GTALK = 2;
    public static final int TYPE_CONTACT = 3;

    public static final int ERROR_NONE = 0;
    public static final int ERROR_INVALID_FORMAT = 1;
    public static final int ERROR_SEVEN_DIGIT_PHONE = 2;
    public static final int ERROR_INVALID_ACCOUNT = 3;
    public static final int ERROR_OFFLINE = 4;

    /**
     * Only set and read through its accessors; nothing in this class derives it from the phone
     * fields.
     */
    private int callableCount = 0;
    private String displayValue = "";
    private String displayName = "";
    private String gmail = "";
    private String gtalk = "";
    private String email1 = "";
    private String email2 = "";
    private String email3 = "";
    private Contact contact = null;

    // current state data
    private int callType = 0;
    private int errorType = ERROR_NONE;
    private String error = "";

    public String getError() {
        return error;
    }

    public void setGmail(String gmail) {
        this.gmail = gmail;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public void setCallableCount(int phoneCount) {
        this.callableCount = phoneCount;
    }

    public String getGmail() {
        return gmail;
    }

    public void setEmail2(String email2) {
        this.email2 = email2;
    }

    public void setEmail3(String email3) {
        this.email3 = email3;
    }

    public String getEmail3() {
        return email3;
    }

    public int getErrorType() {
        return errorType;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public String getEmail2() {
        return email2;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }


    public ClientCall() {
        errorType = ERROR_NONE;
        error = "";
        callType = 0;
        callableCount = 0;
        gtalk = "";
        gmail = "";
        email1 = "";
        email2 = "";
        email3 = "";

    }

    /**
     * Counts the home, mobile and work numbers that are present: a contact with only home and
     * mobile numbers gives 2.
     */
    public int getPstnPhoneCount() {
        int cnt = 0;

        if(hasHomePhone()) {
            cnt++;
        }

        if(hasMobilePhone()) {
            cnt++;
        }

        if(hasWorkPhone()) {
            cnt++;
        }

        return cnt;
    }

    /**
     * Same count plus one when includePrimary is true, so the earlier example gives 3; the primary
     * number itself is not checked.
     */
    public int getPhoneCount(boolean includePrimary) {
        int cnt = 0;

        if(includePrimary) {
            cnt++;
        }

        if(hasHomePhone()) {
            cnt++;
        }

        if(hasMobilePhone()) {
            cnt++;
        }

        if(hasWorkPhone()) {
            cnt++;
        }

        return cnt;
    }

    public String getMobilePhone() {
        String ret = getContact().getPhone(3);
        if(ret == null) {
            ret = "";
        } else {
            // A null number becomes an empty string, so hasMobilePhone can test with equals
            // without a null check.
            ret = Util.formatPhone(ret);
        }

        return ret;
    }

    public String getHomePhone() {
        String ret = getContact().getPhone(1);
        if(ret == null) {
            ret = "";
        } else {
            ret = Util.formatPhone(ret);
        }

        return ret;

    }

    public String getEmail1() {
        return email1;
    }

    public String getWorkPhone() {
        String ret = getContact().getPhone(2);
        if(ret == null) {
            ret = "";
        } else {
            ret = Util.formatPhone(ret);
        }

        return ret;
    }


    public void setGTalk(String gtalk) {
        this.gtalk = gtalk;
    }

    public String getGTalk() {
        return gtalk;
    }

    /**
     * Expects gtalk to be non-null: the constructor sets it to an empty string, and after
     * setGTalk(null) this call would throw.
     */
    public boolean hasGTalk() {
        if(getGTalk().equals("")) {
            return false;
        } else {
            return true;
        }
    }

    public boolean hasMobilePhone() {
        if(getMobilePhone().equals("")) {
            return false;
        } else {
            return true;
        }
    }

    public boolean hasHomePhone() {
        if(getHomePhone().equals("")) {
            return false;
        } else {
            return true;
        }
    }

    public boolean hasWorkPhone() {
        if(getWorkPhone().equals("")) {
            return false;
        } else {
            return true;
        }
    }

    public boolean hasGmail() {
        if(getGmail().equals("")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Turns a null name into an empty string and stores it, so callers can compare the result
     * without null checks.
     */
    public String getDisplayName() {
        if(displayName == null) {
            displayName = "";
        }
        return displayName;
    }

    public void setEmail1(String email1) {
        this.email1 = email1;
    }

    public void setCallType(int typeId) {
        this.callType = typeId;
    }

    public int getCallType() {
        return callType;
    }

    public int getCallableCount() {
        return callableCount;
    }

    public String getDisplayValue() {
        return this.displayValue;
    }

    /**
     * Falls back to the gmail value when the gtalk value is empty according to Util.isEmpty.
     */
    public String getGTalkOrGmail() {
        String ret = getGTalk();
        if(Util.isEmpty(ret)) {
            ret = getGmail();
        }

        return ret;
    }

    /**
     * Lazily creates and keeps an empty Contact, so a call built without setContact can still be
     * asked for its phones.
     */
    public Contact getContact() {
        if(contact == null) {
            contact = new Contact();
        }

        return contact;
    }
}
