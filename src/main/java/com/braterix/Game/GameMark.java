/*
 * Draws penalty marks and bankruptcy stamps on a 480 by 800 node. The constructor places two rows
 * of five sprites, all hidden, and Init hides them again. Update is polled to copy the penalty
 * flags of the two GameManager objects in the shared G state onto four sprites per side. The
 * bankruptcy sprites are shown only by fn_파산마크체크 and cleared by fn_파산마크초기화.
 */
package com.braterix.Game;

import com.vallenix.Assist.U;
import com.vallenix.Framework.Node_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.nodes.CCSprite;

public class GameMark extends Node_Base
{
	/**
	 * These take whatever S holds when the node is built, and Update dereferences game, so S.G
	 * must be set before a GameMark is constructed.
	 */
	AppStartActivity 		MainActivity 				= S.MainActivity;
	G 						game 						= S.G;
	U 						util 						= S.U;
		
	CCSprite				m_sprite광박_컴				= MakeSprite( "effect/mark_bak1.png" );;
	CCSprite				m_sprite멍박_컴				= MakeSprite( "effect/mark_bak2.png" );;
	CCSprite				m_sprite고박_컴				= MakeSprite( "effect/mark_bak3.png" );;
	CCSprite				m_sprite피박_컴				= MakeSprite( "effect/mark_bak4.png" );;	
	CCSprite				m_sprite파산_컴				= MakeSprite( "effect/mark_bankruptcy.png" );
	
	CCSprite				m_sprite광박_유저				= MakeSprite( "effect/mark_bak1.png" );;
	CCSprite				m_sprite멍박_유저				= MakeSprite( "effect/mark_bak2.png" );;
	CCSprite				m_sprite고박_유저				= MakeSprite( "effect/mark_bak3.png" );;
	CCSprite				m_sprite피박_유저				= MakeSprite( "effect/mark_bak4.png" );;	
	CCSprite				m_sprite파산_유저				= MakeSprite( "effect/mark_bankruptcy.png" );
	
	public GameMark()
	{
		setContentSize( 480.0F, 800.0F );
		
		AddChild( this, m_sprite광박_컴, 14, 0+10 );
		AddChild( this, m_sprite멍박_컴, 110, 0+10 );
		AddChild( this, m_sprite고박_컴, 110, 102 );
		AddChild( this, m_sprite피박_컴, 362, 10 );
		// The y value 800-654 works out to 146.
		AddChildCenter( this, m_sprite파산_컴, 40, 800-654 );
		
		AddChild( this, m_sprite광박_유저, 14, 600 );
		AddChild( this, m_sprite멍박_유저, 110, 600 );
		AddChild( this, m_sprite고박_유저, 110, 526 );
		AddChild( this, m_sprite피박_유저, 362, 600 );	
		AddChildCenter( this, m_sprite파산_유저, 40, 562);
		
		m_sprite광박_컴.setVisible( false );
		m_sprite멍박_컴.setVisible( false );
		m_sprite고박_컴.setVisible( false );
		m_sprite피박_컴.setVisible( false );
		m_sprite파산_컴.setVisible( false );
		
		m_sprite광박_유저.setVisible( false );
		m_sprite멍박_유저.setVisible( false );
		m_sprite고박_유저.setVisible( false );
		m_sprite피박_유저.setVisible( false );
		m_sprite파산_유저.setVisible( false );
	}
	
	public void Init()
	{
		m_sprite광박_컴.setVisible( false );
		m_sprite멍박_컴.setVisible( false );
		m_sprite고박_컴.setVisible( false );
		m_sprite피박_컴.setVisible( false );
		m_sprite파산_컴.setVisible( false );
		
		m_sprite광박_유저.setVisible( false );
		m_sprite멍박_유저.setVisible( false );
		m_sprite고박_유저.setVisible( false );
		m_sprite피박_유저.setVisible( false );
		m_sprite파산_유저.setVisible( false );
	}
	
	public void Update()
	{		
		// Flags of the user manager drive the _컴 sprites in the top row, while the com manager's
		// flags below drive the _유저 row.
		if( game.m_유저게임매니저.m_bGwangBak == true ) 	m_sprite광박_컴.setVisible( true );
		else m_sprite광박_컴.setVisible( false );
		
		if( game.m_유저게임매니저.m_bMguri == true )	m_sprite멍박_컴.setVisible( true );
		else m_sprite멍박_컴.setVisible( false );
		
		if( game.m_유저게임매니저.m_bGoBak == true ) 	m_sprite고박_컴.setVisible( true );
		else m_sprite고박_컴.setVisible( false );
		
		if( game.m_유저게임매니저.m_bPeeBak == true ) 	m_sprite피박_컴.setVisible( true );
		else m_sprite피박_컴.setVisible( false );
		
		///////////////////////////////////////////////////
		
		if( game.m_컴게임매니저.m_bGwangBak == true ) 	
		{
			// 카드 수 체크
			if( game.m_카드매니저.m_UserClosedSlot.GetCardCount() < 8  || game.m_b유저패미니뷰모드 )
				m_sprite광박_유저.setVisible( true );
		}
		else 
		{
			// Only a cleared flag hides this mark. If the flag is set but the user holds 8 or more
			// closed cards and mini view is off, visibility stays as it was, so a mark shown
			// earlier remains.
			m_sprite광박_유저.setVisible( false );
		}
		
		// Same rule with 9 cards: with exactly 9 closed cards and mini view off, the mark is
		// neither shown nor hidden.
		if( game.m_컴게임매니저.m_bMguri == true )		
		{
			// 카드 수 체크
			if( game.m_카드매니저.m_UserClosedSlot.GetCardCount() < 9  || game.m_b유저패미니뷰모드 )
				m_sprite멍박_유저.setVisible( true );
		}
		else 
		{
			m_sprite멍박_유저.setVisible( false );
		}
		
		if( game.m_컴게임매니저.m_bGoBak == true ) 	
			m_sprite고박_유저.setVisible( true );
		else m_sprite고박_유저.setVisible( false );
		
		if( game.m_컴게임매니저.m_bPeeBak == true ) 	
			m_sprite피박_유저.setVisible( true );
		else m_sprite피박_유저.setVisible( false );
	}
	
	// 파산 마크 초기화
	public void fn_파산마크초기화()
	{
		// Only the stamps are cleared here; Init also hides the penalty marks.
		m_sprite파산_컴.setVisible( false );
		m_sprite파산_유저.setVisible( false );
	}
	
	// 파산마크 체크
	public void fn_파산마크체크()
	{
		// 컴 or 유저 파산 체크
		if( game.m_b컴파산 )
		{
			// The stamp starts at double size and the CCScaleTo action below shrinks it to normal
			// over half a second.
			m_sprite파산_컴.setScale( 2f );
			m_sprite파산_컴.setVisible( true );
			
			m_sprite파산_컴.runAction( CCScaleTo.action( 0.5f,1f ) );
			
			// 파산 도장 사운드 재생
			SoundPlayManager.fn_파산도장();
		}
		
		// Each side is checked on its own, so when both sides are bankrupt both stamps show and
		// the sound plays twice.
		if( game.m_b유저파산 )
		{
			m_sprite파산_유저.setScale( 2f );
			m_sprite파산_유저.setVisible( true );
			
			m_sprite파산_유저.runAction( CCScaleTo.action( 0.5f,1f ) );
			
			// 파산 도장 사운드 재생
			SoundPlayManager.fn_파산도장();
		}
	}
}
