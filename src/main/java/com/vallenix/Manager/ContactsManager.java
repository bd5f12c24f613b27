/*
 * Loads phone-number rows from the contacts provider into one shared, lazily created list of
 * Contact entries, sorted by display name. One load keeps every number. The other keeps only
 * numbers with listed mobile prefixes, minus the user's own number from AppManager. Contact photos
 * are fetched by contact ID, optionally scaled to a requested size.
 */
package com.vallenix.Manager;

import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ContactsManager 
{
	private static ContactsManager 			m_instance;
	/**
	 * Shared by both loaders; each load clears it first, so it holds only the most recent load's
	 * result.
	 */
	public ArrayList<Contact>				m_contactList = new ArrayList<Contact>();

	public static ContactsManager GetInstance()
	{
		if(m_instance == null)
		{
			m_instance = new ContactsManager();
		}
		return m_instance;
	}

	private ContactsManager()
	{
	}

	public void LoadContactAllList()
	{
		m_contactList.clear();
		
		Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
		String[] selectionArgs = null;
		// Localized collation orders names by the device's language rules rather than raw
		// character codes.
		String sortOrder = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE LOCALIZED ASC";
		String[] projection = new String[] 
		{
			ContactsContract.CommonDataKinds.Phone.CONTACT_ID, 
			ContactsContract.Contacts.DISPLAY_NAME,
			ContactsContract.CommonDataKinds.Phone.NUMBER
		};
		Cursor cursor = AppManager.GetMainContext().getContentResolver().query(uri, projection, null, selectionArgs, sortOrder);

		if(cursor != null) 
		{
			if (cursor.moveToFirst()) 
			{
				do 
				{
					// Column indexes follow the projection order: contact ID, display name,
					// number.
					long contactID = cursor.getLong(0);
					String name = cursor.getString(1);
					String phoneNum = cursor.getString(2);
					// Dashes are stripped so prefixes and equality compare on digits;
					// "010-123-4567" becomes "0101234567".
					phoneNum = phoneNum.replaceAll("-", "");

					m_contactList.add(new Contact(contactID, name, phoneNum));
				} 
				while (cursor.moveToNext());
			}
			cursor.close();
		}
	}

	public void LoadContactMobilePhoneList()
	{
		m_contactList.clear();
		
		Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
		String[] selectionArgs = null;
		String sortOrder = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE LOCALIZED ASC";
		String[] projection = new String[] 
		{
			ContactsContract.CommonDataKinds.Phone.CONTACT_ID, 
			ContactsContract.Contacts.DISPLAY_NAME,
			ContactsContract.CommonDataKinds.Phone.NUMBER
		};
		Cursor cursor = AppManager.GetMainContext().getContentResolver().query(uri, projection, null, selectionArgs, sortOrder);
		
		if(cursor != null) 
		{
			if (cursor.moveToFirst()) 
			{
				do 
				{
					long contactID = cursor.getLong(0);
					String name = cursor.getString(1);
					String phoneNum = cursor.getString(2);
					phoneNum = phoneNum.replaceAll("-", "");
					
					boolean bCheck = false;
					
					// A number is kept only if it starts with one of these six prefixes.
					if (phoneNum.startsWith("010")) 			bCheck = true;
					else if (phoneNum.startsWith("011")) 		bCheck = true;
					else if (phoneNum.startsWith("017")) 		bCheck = true;
					else if (phoneNum.startsWith("016")) 		bCheck = true;
					else if (phoneNum.startsWith("019"))		bCheck = true;
					else if (phoneNum.startsWith("018"))		bCheck = true;

					if(bCheck == true)
					{
						// Skips the user's own number. When PHONE_NUM2 is null, no contact passes
						// this check and the list stays empty.
						if(AppManager.PHONE_NUM2 != null && !phoneNum.equalsIgnoreCase(AppManager.PHONE_NUM2))
						{
							m_contactList.add(new Contact(contactID, name, phoneNum));
						}
					}
				} 
				while (cursor.moveToNext());
			}
			cursor.close();
		}
	}
	
	public void CheckLoadContactMobilePhoneList()
	{
		// Reloads only when the list is empty, so a list filled earlier by LoadContactAllList is
		// kept as is.
		if(m_contactList.size() <= 0)
		{
			LoadContactMobilePhoneList();
		}
	}
	
	public Bitmap GetPhoto(long contactID)
	{
		Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactID);
		// Returns null when the contact has no photo, and GetPhoto then returns null as well.
		InputStream ins = ContactsContract.Contacts.openContactPhotoInputStream(AppManager.GetMainContext().getContentResolver(), contactUri);
		if (ins != null) 
		{
			// The stream is closed after decoding; a close failure is only printed and the decoded
			// bitmap is still returned.
			Bitmap bm = BitmapFactory.decodeStream(ins);
			try
			{
				ins.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			return bm;
		}
		return null;
	}

	public Bitmap GetPhotoResized(long contactID, int width, int height)
	{
		Bitmap bm = GetPhoto(contactID);
		if(bm != null)
		{
			// Scales only when the size differs, straight to the requested width and height, so
			// aspect ratio is not kept.
			if(bm.getWidth() != width || bm.getHeight() != height)
			{
				bm = Bitmap.createScaledBitmap(bm, width, height, true);
			}
		}
		return bm;
	}
	
	public void PrintList()
	{
		Log.d("palways", "전화번호부 개수 : " + m_contactList.size());
		// Logs each loaded contact's ID, name and number, for debugging.
		for(int i = 0; i < m_contactList.size(); i++)
		{
			Contact c = m_contactList.get(i);
			long id = c.GetContactID();
			String name = c.GetName();
			String phone = c.GetPhoneNum();
			Log.d("palways", "id = " + id + " " + name + " " + phone);
		}
	}
}
