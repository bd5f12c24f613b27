/*
 * Checks two paths that run on the real activity and scene manager. Saving also writes a backup
 * under external storage, and a load with no set.pref restores from the backup with a toast.
 * Beating an opponent in scene 3 raises the user level and shows a banner, and a few seconds later
 * it moves to another scene.
 */
package com.braterix.Assist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.braterix.Activity.AppStartActivity;
import com.braterix.Scene.Scene_uac8cuc784;
import com.braterix.Scene.Scene_uba54uc778;
import com.vallenix.Assist.AceHelper;

import java.io.File;
import java.time.Duration;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The backup save on external storage, and the level-up banner when an opponent goes bankrupt.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupAndLevelUpTest
{
	@Before
	public void setUp()
	{
		// Boots the activity before each test, because both call into the running scene and the
		// saved state.
		Robolectric.buildActivity(AppStartActivity.class).setup();
	}

	/**
	 * Ticks the main looper in 16 ms steps, so timed actions advance as they would frame by frame.
	 */
	void idle(float sec)
	{
		for(long t = 0; t < sec * 1000; t += 16)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
	}

	@Test
	public void saveKeepsBackupAndLoadRestoresTheRicherOne()
	{
		S.G.m_i게임수기록 = 7;
		S.G.m_i승리기록 = 5;
		S.G.fn_세이브파일저장();
		// The save also writes this backup file under the external storage directory.
		File backup = new File(Environment.getExternalStorageDirectory(), "Android/com.braterix.gostop_horror.data.backup.sec");
		assertTrue(backup.exists());

		// a fresh install: set.pref holds fewer games than the backup
		S.G.m_i게임수기록 = 0;
		S.G.m_i승리기록 = 0;
		new File(S.MainActivity.getFilesDir(), "set.pref").delete();
		S.G.fn_세이브파일로드();
		idle(0.1f);
		assertEquals(7, S.G.m_i게임수기록);
		assertEquals(5, S.G.m_i승리기록);
		assertEquals("백업 데이터 로드...", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Depth-first search for a visible sprite with the given image; a hidden node hides its whole
	 * subtree.
	 */
	static boolean Shows(CCNode node, String image)
	{
		if(!node.getVisible())
			return false;
		if(node instanceof CCSprite && image.equals(((CCSprite) node).getImagePath()))
			return true;
		for(CCNode child : node.getChildren())
			if(Shows(child, image))
				return true;
		return false;
	}

	@Test
	public void beatingAnOpponentShowsTheLevelUpBannerThenTheMap()
	{
		S.G.m_i스테이지 = 0;
		S.G.m_i승리기록 = 1;
		S.G.m_a스테이지상태[0] = 0;
		// Opens scene 3 directly for the first stage, then waits for it to settle before taking
		// the scene.
		S.SceneManager.CallScene(3);
		idle(1.5f);
		Scene_uac8cuc784 game = (Scene_uac8cuc784) AceHelper.m_SceneManager.GetScene();
		int level = S.G.m_i유저레벨;

		// The call raises the level by one at once and shows the banner while the scene stays;
		// four seconds later the scene has changed to Scene_uba54uc778.
		game.fn_컴파산();
		idle(0.2f);
		assertEquals(level + 1, S.G.m_i유저레벨);
		assertTrue(Shows(AceHelper.m_SceneManager.GetScene(), "effect/levelup.png"));
		assertFalse(AceHelper.m_SceneManager.GetScene() instanceof Scene_uba54uc778);

		idle(4f);
		assertTrue(AceHelper.m_SceneManager.GetScene() instanceof Scene_uba54uc778);
	}
}
