package com.braterix.Manager;

import java.util.ArrayList;

/**
 * Images the game scene loads as it starts and lets go of as it ends: for now the frames of the
 * hit effect shown when a card lands on the floor (Effect_바닥에_패추가).
 */
public final class Manager_ud504ub9acub85cub4dc
{
	// 선이 터지는 효과
	public static ArrayList<String> m_spriteEffectHit1 = new ArrayList<String>();
	
	// 손으로 패를 짚는 효과
	public static ArrayList<String> m_spriteEffectHit2 = new ArrayList<String>();
	
	public static void LoadGameSprite()
	{
		// Clearing first keeps a second load from appending duplicates, so each list always holds
		// exactly three paths, hit_line1.png to hit_line3.png and hit_hand1.png to hit_hand3.png.
		UnloadGameSprite();
		
		for( int i=1 ; i<=3 ; i++ )
		{
			m_spriteEffectHit1.add( String.format( "effect/hit_line%d.png", i ) );
			m_spriteEffectHit2.add( String.format( "effect/hit_hand%d.png", i ) );
		}
	}
	
	public static void UnloadGameSprite()
	{
		m_spriteEffectHit1.clear();
		m_spriteEffectHit2.clear();
	}
}
