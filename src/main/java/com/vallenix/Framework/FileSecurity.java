/*
 * Encrypt writes a fresh random 16-byte IV and then the AES/CBC/PKCS5 ciphertext of the input
 * file. Decrypt reads those 16 bytes back as the IV and streams the rest through a decrypting
 * cipher. Both take the same key from Key and end in Copy, which closes both streams.
 */
package com.vallenix.Framework;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts one file into another and back: AES/CBC with the app's fixed key, the IV written first.
 */
public class FileSecurity
{
	private static SecretKeySpec Key() throws Exception
	{
		byte[] d = MessageDigest.getInstance("SHA-256").digest("com.vallenix.AceLib_Framework".getBytes("UTF-8"));
		// The first 16 bytes of the SHA-256 digest make an AES-128 key, the same on every run, so
		// a file written by one run can be read by another.
		return new SecretKeySpec(Arrays.copyOf(d, 16), "AES");
	}

	public static void Encrypt(File in, File out) throws Exception
	{
		byte[] iv = new byte[16];
		// A new IV per file makes the same contents encrypt differently each time.
		new SecureRandom().nextBytes(iv);
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(Cipher.ENCRYPT_MODE, Key(), new IvParameterSpec(iv));

		FileOutputStream fos = new FileOutputStream(out);
		fos.write(iv);
		// Closing the CipherOutputStream in Copy writes the final padded block.
		Copy(new FileInputStream(in), new CipherOutputStream(fos, c));
	}

	public static void Decrypt(File in, File out) throws Exception
	{
		FileInputStream fis = new FileInputStream(in);
		byte[] iv = new byte[16];
		// A file shorter than the IV is rejected before any decrypting.
		if(fis.read(iv) != 16)
		{
			fis.close();
			throw new java.io.IOException("short file: " + in);
		}
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(Cipher.DECRYPT_MODE, Key(), new IvParameterSpec(iv));

		Copy(new CipherInputStream(fis, c), new FileOutputStream(out));
	}

	private static void Copy(InputStream is, OutputStream os) throws Exception
	{
		try
		{
			byte[] buf = new byte[4096];
			int n;
			while((n = is.read(buf)) != -1)
				os.write(buf, 0, n);
		}
		finally
		{
			// Both streams are closed even when reading or writing throws.
			is.close();
			os.close();
		}
	}
}
