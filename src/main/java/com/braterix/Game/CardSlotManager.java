package com.braterix.Game;

import com.vallenix.Framework.Node_Base;

import org.cocos2d.nodes.CCSprite;

/**
 * Holds every card slot of the game and the eight 비상 marks (one card short of a set). It is made
 * once and reused by every game scene.
 */
public class CardSlotManager extends Node_Base
{
	public BadakOpenedSlot			m_BadakOpenedSlot = new BadakOpenedSlot();
	public BadakSortSlot			m_BadakSortSlot = new BadakSortSlot();
	public BadakClosedSlot			m_BadakClosedSlot = new BadakClosedSlot();
	/**
	 * Side 0 is the computer and side 1 the user, matching GameManager's m_iUser.
	 */
	public UserOpenedSlot			m_ComOpenedSlot = new UserOpenedSlot(0);
	public UserOpenedSlot			m_UserOpenedSlot = new UserOpenedSlot(1);
	public UserClosedSlot			m_ComClosedSlot = new UserClosedSlot(0);
	public UserClosedSlot			m_UserClosedSlot = new UserClosedSlot(1);
	
	public CCSprite					m_sprite컴_고비상 = MakeSprite( "effect/bisang_godol.png" );
	public CCSprite					m_sprite컴_홍비상 = MakeSprite( "effect/bisang_hong.png" );
	public CCSprite					m_sprite컴_청비상 = MakeSprite( "effect/bisang_chung.png" );
	public CCSprite					m_sprite컴_초비상 = MakeSprite( "effect/bisang_cho.png" );
	
	public CCSprite					m_sprite유저_고비상 = MakeSprite( "effect/bisang_godol.png" );
	public CCSprite					m_sprite유저_홍비상 = MakeSprite( "effect/bisang_hong.png" );
	public CCSprite					m_sprite유저_청비상 = MakeSprite( "effect/bisang_chung.png" );
	public CCSprite					m_sprite유저_초비상 = MakeSprite( "effect/bisang_cho.png" );
	
	public CardSlotManager()
	{
		setContentSize( 480, 800 );
		
		// Later slots are drawn over earlier ones, and the hands over the marks too.
		addChild( m_BadakOpenedSlot );
		addChild( m_BadakSortSlot );
		addChild( m_BadakClosedSlot );
		addChild( m_ComOpenedSlot );
		addChild( m_UserOpenedSlot );
		addChild( m_ComClosedSlot, 1 );
		addChild( m_UserClosedSlot, 1 );
		
		// The marks sit where Effect_비상 shows them, over each side's captured cards: 고도리 by the
		// ten column, the three 단 stacked by the five column.
		AddChildCenter( this, m_sprite컴_고비상, 152, 46 ).setScale( 0.5f );
		AddChildCenter( this, m_sprite컴_홍비상, 266, 16 ).setScale( 0.5f );
		AddChildCenter( this, m_sprite컴_청비상, 266, 46 ).setScale( 0.5f );
		AddChildCenter( this, m_sprite컴_초비상, 266, 76 ).setScale( 0.5f );
		
		AddChildCenter( this, m_sprite유저_고비상, 152, 628 ).setScale( 0.5f );
		AddChildCenter( this, m_sprite유저_홍비상, 266, 598 ).setScale( 0.5f );
		AddChildCenter( this, m_sprite유저_청비상, 266, 628 ).setScale( 0.5f );
		AddChildCenter( this, m_sprite유저_초비상, 266, 658 ).setScale( 0.5f );
		
		// The marks start hidden. Init hides them again, so none carries into the next round.
		HideMarks();
	}
	
	// 새 판 준비
	public void Init()
	{
		// Slots are cleared, not rebuilt, because this manager is reused by every game scene.
		m_BadakOpenedSlot.Init();
		m_BadakSortSlot.Init();
		m_BadakClosedSlot.Init();
		m_ComOpenedSlot.Init();
		m_UserOpenedSlot.Init();
		m_ComClosedSlot.Init();
		m_UserClosedSlot.Init();
		
		HideMarks();
	}
	
	private void HideMarks()
	{
		m_sprite컴_고비상.setVisible( false );
		m_sprite컴_홍비상.setVisible( false );
		m_sprite컴_청비상.setVisible( false );
		m_sprite컴_초비상.setVisible( false );
		
		m_sprite유저_고비상.setVisible( false );
		m_sprite유저_홍비상.setVisible( false );
		m_sprite유저_청비상.setVisible( false );
		m_sprite유저_초비상.setVisible( false );
	}
	
	// 패 섞기
	public void CardShuffle()
	{
		m_BadakClosedSlot.ShuffleCard( m_BadakSortSlot );
	}
}
