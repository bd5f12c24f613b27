/*
 * Writes G's state with its save method and reads it back with its load, checking a stage entry, a
 * long start time, the money maximum, the opening flag, the music flag and the UID.
 */
package com.vallenix.Framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.vallenix.Assist.AceHelper;
import com.vallenix.Assist.U;
import com.vallenix.Manager.AppManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextPref_UTF8Test
{
	// G's save goes to set.pref and its load reads the same values back, indexed Hangul keys included.
	@Test
	public void saveIsReadBackByLoad() throws Exception
	{
		AppManager.SetContext(RuntimeEnvironment.getApplication());
		S.U = U.GetInstance();
		G g = G.GetInstance();

		g.fn_세이브파일로드();
		assertEquals(-1, g.m_a스테이지상태[3]);
		// The UID after the first load, which the later reload must restore after it is set to
		// null.
		String uid = AceHelper.m_sUID;

		g.m_a스테이지상태[3] = 1;
		g.m_a스테이지시작[11] = 1234567890123L;
		g.m_l최고획득금액 = G.머니최대값;
		g.m_b오프닝 = true;
		AceHelper.m_bBGM = false;
		g.fn_세이브파일저장();

		String text = new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), "set.pref").toPath()), "UTF-8");
		// The file is read as UTF-8, and the entry appears as a whole line in key[index]=value
		// form.
		assertTrue(text.contains("\nm_a스테이지상태[3]=1\n"));

		g.m_a스테이지상태[3] = -1;
		g.m_a스테이지시작[11] = 0;
		g.m_l최고획득금액 = 0;
		g.m_b오프닝 = false;
		AceHelper.m_bBGM = true;
		AceHelper.m_sUID = null;
		g.fn_세이브파일로드();

		assertEquals(1, g.m_a스테이지상태[3]);
		// Index 4 was never changed, so it reloads as -1.
		assertEquals(-1, g.m_a스테이지상태[4]);
		assertEquals(1234567890123L, g.m_a스테이지시작[11]);
		assertEquals(G.머니최대값, g.m_l최고획득금액);
		assertTrue(g.m_b오프닝);
		assertFalse(AceHelper.m_bBGM);
		assertEquals(uid, AceHelper.m_sUID);
		// Restores the static music flag for later tests.
		AceHelper.m_bBGM = true;
	}
}
