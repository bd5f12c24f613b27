package com.vallenix.Manager;

/**
 * One entry of the phone's contacts, as ContactsManager reads it.
 */
public class Contact
{
	private long m_lContactID;
	private String m_sName;
	private String m_sPhoneNum;

	/**
	 * There are no setters, so an entry is fixed once built.
	 */
	public Contact(long contactID, String name, String phoneNum)
	{
		m_lContactID = contactID;
		m_sName = name;
		m_sPhoneNum = phoneNum;
	}

	public long GetContactID() { return m_lContactID; }
	public String GetName() { return m_sName; }
	public String GetPhoneNum() { return m_sPhoneNum; }
}
