/*
 * Serializable holder for one emergency contact's phone (EmContact) and name (EmContactName).
 * Being Serializable lets it travel as an Intent extra and as a LiveDateBus payload.
 */
package com.mibenia.activity.personalCenter.setContacts;

import java.io.Serializable;

public class ContactsBean implements Serializable {
    private String EmContact;
    private String EmContactName;

    /**
     * Argument order is phone first, then name.
     */
    public ContactsBean(String emContact, String emContactName) {
        EmContact = emContact;
        EmContactName = emContactName;
    }

    public ContactsBean() {
    }

    public String getEmContact() {
        return EmContact;
    }

    public void setEmContact(String emContact) {
        EmContact = emContact;
    }

    public String getEmContactName() {
        return EmContactName;
    }

    public void setEmContactName(String emContactName) {
        EmContactName = emContactName;
    }
}
