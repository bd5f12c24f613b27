// Stand-in for cocos2d-android (the engine): the sound engine; no audio device, it only keeps what is playing.
package org.cocos2d.sound;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;

public class SoundEngine
{
	private static SoundEngine sharedEngine;

	private int soundId = -1;
	private String soundName;
	private boolean soundLooping;
	private boolean soundPaused;
	private final ArrayList<String> playedEffects = new ArrayList<String>();

	public static SoundEngine sharedEngine()
	{
		if (sharedEngine == null)
			sharedEngine = new SoundEngine();
		return sharedEngine;
	}

	/** The raw resource's name; a missing resource fails here as it would when loading it. */
	private static String resourceName(Context ctx, int resId)
	{
		return ctx.getResources().getResourceEntryName(resId);
	}

	public void playSound(Context ctx, int resId, boolean loop)
	{
		soundName = resourceName(ctx, resId);
		soundId = resId;
		soundLooping = loop;
		soundPaused = false;
	}

	public void pauseSound()
	{
		if (soundId != -1)
			soundPaused = true;
	}

	public void resumeSound()
	{
		soundPaused = false;
	}

	public void stopSound()
	{
		soundId = -1;
		soundName = null;
		soundPaused = false;
	}

	public void realesAllSounds()
	{
		stopSound();
	}

	public void playEffect(Context ctx, int resId)
	{
		playedEffects.add(resourceName(ctx, resId));
	}

	public void realesAllEffects()
	{
		playedEffects.clear();
	}

	/** The music's resource name (e.g. "bgm_home"), or null. */
	public String getSoundName()
	{
		return soundName;
	}

	public boolean isSoundPlaying()
	{
		return soundId != -1 && !soundPaused;
	}

	public boolean isSoundLooping()
	{
		return soundLooping;
	}

	/** Names of the effects played since the effects were last released, oldest first. */
	public List<String> getPlayedEffects()
	{
		return playedEffects;
	}
}
