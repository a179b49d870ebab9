package com.renravex.api.model;

import java.util.HashMap;

/**
 * A contact with its phone numbers, keyed by phone type
 * (1 = home, 2 = work, 3 = mobile).
 */
public class Contact {

    private HashMap phones = new HashMap();

    public Contact() {
    }

    public String getPhone(int type) {
        return (String) phones.get(Integer.valueOf(type));
    }

    public void setPhone(int type, String phone) {
        this.phones.put(Integer.valueOf(type), phone);
    }
}
