package com.vallenix.Framework;

import com.vallenix.Manager.AppManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A text preference file: one key=value line per entry, UTF-8, in the app's files folder.
 * Keys may hold any character but '=' and line breaks.
 */
public class TextPref_UTF8
{
	private File m_File;
	/**
	 * LinkedHashMap keeps first-insertion order, so lines are written in the order keys were read
	 * or first written, and overwriting a key keeps its place.
	 */
	private LinkedHashMap<String, String> m_Map = new LinkedHashMap<String, String>();

	public TextPref_UTF8(String fileName)
	{
		m_File = new File(AppManager.GetMainContext().getFilesDir(), fileName);
	}

	// 이미 읽어 둔 내용으로 만든다 (읽기 전용)
	public TextPref_UTF8(StringBuilder content)
	{
		// m_File stays null here, so only the Read methods apply to this instance.
		Parse(content.toString());
	}

	/**
	 * Loads the file for reading. A missing file leaves it empty, so every Read gives its default.
	 */
	public boolean Ready()
	{
		// Cleared first, so a missing or unreadable file leaves no entries from an earlier read.
		m_Map.clear();
		if(!m_File.exists())
			return false;
		try
		{
			FileInputStream fis = new FileInputStream(m_File);
			byte[] data = new byte[(int)m_File.length()];
			int n = 0;
			// read may return fewer bytes than asked, so this loops until the buffer is full or
			// the stream ends; only the n bytes read are decoded.
			while(n < data.length)
			{
				int r = fis.read(data, n, data.length - n);
				if(r < 0) break;
				n += r;
			}
			fis.close();
			// Decoded once from the full buffer, so a multibyte UTF-8 character is never split
			// across reads.
			Parse(new String(data, 0, n, StandardCharsets.UTF_8));
			return true;
		}
		catch(IOException e)
		{
			e.printStackTrace();
			return false;
		}
	}

	public void EndReady()
	{
		m_Map.clear();
	}

	// 기존 내용을 읽어 두고 쓰기 시작 (쓰지 않은 키는 남는다)
	public void ReadyWrite()
	{
		// The false from a missing file is dropped: writing to a new file starts from an empty
		// map.
		Ready();
	}

	public boolean CommitWrite()
	{
		try
		{
			// FileOutputStream truncates, so afterwards the file holds exactly toString() of the
			// map.
			FileOutputStream fos = new FileOutputStream(m_File);
			fos.write(toString().getBytes(StandardCharsets.UTF_8));
			fos.close();
			return true;
		}
		catch(IOException e)
		{
			e.printStackTrace();
			return false;
		}
	}

	public String ReadString(String key, String def)
	{
		String v = m_Map.get(key);
		return v == null ? def : v;
	}

	public int ReadInt(String key, int def)
	{
		// Integer.parseInt(null) also throws NumberFormatException, so a missing key and a
		// non-number (such as "12.5") both give def.
		try { return Integer.parseInt(m_Map.get(key)); }
		catch(NumberFormatException e) { return def; }
	}

	public long ReadLong(String key, long def)
	{
		try { return Long.parseLong(m_Map.get(key)); }
		catch(NumberFormatException e) { return def; }
	}

	public boolean ReadBoolean(String key, boolean def)
	{
		String v = m_Map.get(key);
		// parseBoolean gives true only for "true" in any case; "yes" reads as false, and def comes
		// only for a missing key.
		return v == null ? def : Boolean.parseBoolean(v);
	}

	public void WriteString(String key, String value)
	{
		// A value must hold no line break: each entry is written as one line, and Parse splits on
		// '\n'.
		m_Map.put(key, value);
	}

	public void WriteInt(String key, int value)
	{
		m_Map.put(key, Integer.toString(value));
	}

	public void WriteLong(String key, long value)
	{
		m_Map.put(key, Long.toString(value));
	}

	public void WriteBoolean(String key, boolean value)
	{
		m_Map.put(key, Boolean.toString(value));
	}

	// 전체 내용 (key=value 줄들)
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		for(Map.Entry<String, String> e : m_Map.entrySet())
			sb.append(e.getKey()).append('=').append(e.getValue()).append('\n');
		return sb.toString();
	}

	private void Parse(String text)
	{
		for(String line : text.split("\n"))
		{
			// Only the first '=' splits, so "a=b=c" gives key "a" and value "b=c"; lines with no
			// '=' or an empty key are skipped, and a later duplicate key wins.
			int i = line.indexOf('=');
			if(i > 0)
				m_Map.put(line.substring(0, i), line.substring(i + 1));
		}
	}
}
