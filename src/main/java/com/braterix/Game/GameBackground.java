/*
 * Builds and refreshes a 480×800 game-screen overlay: a background plus two copies of the same
 * info box, one at y 94 for the computer side and one at y 510 for the user side. Each box holds a
 * turn marker, a pulsing fire sprite, a portrait, a first-player mark, three scaled icons with
 * numeric counters, and name, money and score labels. All data comes from the shared G instance:
 * Reset loads per-stage portrait and text, Init hides the per-round markers and picks the
 * first-player mark, and Update copies both game managers' counts and the current turn into the
 * widgets. The fire sprites set G.m_b게임번 when they first appear, and Init clears it again.
 */
package com.braterix.Game;

import com.vallenix.Assist.U;
import com.vallenix.Framework.CCSpriteNum;
import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Node_Base;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Effect.Effect_ub300ubc15;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class GameBackground extends Node_Base
{
	/**
	 * Fields named G and U hold the shared instances from S; because a variable obscures a type of
	 * the same name, every G.m_... read below goes through this field.
	 */
	G G = S.G;
	U U = S.U;

	public GameBackground()
	{
		// Box offsets 94 and 510 and the label positions below are laid out inside this 480×800
		// area.
		setContentSize( 480, 800 );

		m_sprite배경 = MakeSprite( "badak/game_bg.jpg" );
		
		m_sprite컴박스 = MakeSprite( "badak/info_box.png" );
		m_sprite유저박스 = MakeSprite( "badak/info_box.png" );

		m_sprite컴턴 = MakeSprite( "badak/turn.png" );
		m_sprite유저턴 = MakeSprite( "badak/turn.png" );

		// 컴퓨터 캐릭터 이미지를 만든다.
		m_sprite컴캐릭터 = MakeSprite( String.format( "badak/profile_%d.png", G.m_i스테이지+1 ) );

		// 유저 캐릭터 이미지를 만든다.
		m_sprite유저캐릭터 = MakeSprite( "badak/profile_0.png" );

		// Both first-player marks exist at once; Init shows exactly one of them.
		m_sprite컴선 = MakeSprite( "badak/mark_first.png" );
		m_sprite유저선 = MakeSprite( "badak/mark_first.png" );

		m_sprite컴고 = MakeSprite( "badak/icon1.png" );		// (378,  8)
		m_sprite컴흔듬 = MakeSprite( "badak/icon2.png" );		// (408,  8)
		m_sprite컴뻑 = MakeSprite( "badak/icon3.png" );		// (442,  8)

		m_sprite유저고 = MakeSprite( "badak/icon1.png" );		// (378,  8)
		m_sprite유저흔듬 = MakeSprite( "badak/icon2.png" );		// (408,  8)
		m_sprite유저뻑 = MakeSprite( "badak/icon3.png" );		// (442,  8)

		m_sprite컴불꽃 = MakeSprite( "effect/fire.png" );
		m_sprite유저불꽃 = MakeSprite( "effect/fire.png" );

		// The multiplier label stays empty and hidden until Init finds a scale above 1.
		m_label배수 = MakeLabel( "", 166, 44, CENTER, 40, ccc3( 255, 240, 0 ) );
		m_label판돈 = MakeLabel( "", 134, 20, CENTER, 16, ccWHITE3 );

		m_label컴이름 = MakeLabel( "", 162, 28, LEFT, 20, ccWHITE3 );
		m_label컴머니 = MakeLabel( "", 162, 28, RIGHT, 20, ccWHITE3 );
		m_label컴점수 = MakeLabel( "", 110, 28, RIGHT, 20, ccWHITE3 );

		m_font컴고 = MakeSpriteNum( "badak/num_icon.png", 14, 18, 0, 14 );
		m_font컴흔듬 = MakeSpriteNum( "badak/num_icon.png", 14, 18, 0, 14 );
		m_font컴뻑 = MakeSpriteNum( "badak/num_icon.png", 14, 18, 0, 14 );

		m_label유저이름 = MakeLabel( "", 162, 28, LEFT, 20, ccWHITE3 );
		m_label유저머니 = MakeLabel( "", 162, 28, RIGHT, 20, ccWHITE3 );
		m_label유저점수 = MakeLabel( "", 110, 28, RIGHT, 20, ccWHITE3 );

		m_font유저고 = MakeSpriteNum( "badak/num_icon.png", 14, 18, 0, 14 );
		m_font유저흔듬 = MakeSpriteNum( "badak/num_icon.png", 14, 18, 0, 14 );
		m_font유저뻑 = MakeSpriteNum( "badak/num_icon.png", 14, 18, 0, 14 );

		// A space is added to each counter, matching the SetText(" ") that Update uses to blank a
		// counter whose count is zero.
		m_font컴고.AddChar( " " );
		m_font컴흔듬.AddChar( " " );
		m_font컴뻑.AddChar( " " );

		m_font유저고.AddChar( " " );
		m_font유저흔듬.AddChar( " " );
		m_font유저뻑.AddChar( " " );

		AddChild( this, m_sprite배경 );
		// Every child after this line is positioned relative to its box, so both sides reuse
		// identical offsets such as 378, 408 and 442 for the icons.
		AddChild( this, m_sprite컴박스, 0, 94 );
		// Turn markers start hidden; Update later shows exactly one of them.
		AddChild( m_sprite컴박스, m_sprite컴턴, 0, 2 ).setVisible( false );
		AddChild( m_sprite컴박스, m_sprite컴불꽃, 382, 26 );
		AddChild( m_sprite컴박스, m_sprite컴캐릭터, 0, -28 );
		AddChild( m_sprite컴박스, m_sprite컴선, 4, 42 );
		AddChild( m_sprite컴박스, m_sprite컴고, 378, 8 ).setScale( 0.6f );
		AddChild( m_sprite컴박스, m_sprite컴흔듬, 408, 8 ).setScale( 0.6f );
		AddChild( m_sprite컴박스, m_sprite컴뻑, 442, 8 ).setScale( 0.6f );

		AddChild( this, m_sprite유저박스, 0, 510 );
		AddChild( m_sprite유저박스, m_sprite유저턴, 0, 2 ).setVisible( false );
		AddChild( m_sprite유저박스, m_sprite유저불꽃, 382, 26 );
		AddChild( m_sprite유저박스, m_sprite유저캐릭터, 0, -28 );
		AddChild( m_sprite유저박스, m_sprite유저선, 4, 42 );
		AddChild( m_sprite유저박스, m_sprite유저고, 378, 8 ).setScale( 0.6f );
		AddChild( m_sprite유저박스, m_sprite유저흔듬, 408, 8 ).setScale( 0.6f );
		AddChild( m_sprite유저박스, m_sprite유저뻑, 442, 8 ).setScale( 0.6f );

		AddChild( this, m_label배수, 152, 210 ).setVisible( false );
		AddChild( this, m_label판돈, 168, 412 );

		AddChild( m_sprite컴박스, m_label컴이름, 78, 32 );
		AddChild( m_sprite컴박스, m_label컴머니, 212, 32 );
		AddChild( m_sprite컴박스, m_label컴점수, 364, 32 );

		AddChild( m_sprite컴박스, m_font컴고, 368, 14 );
		AddChild( m_sprite컴박스, m_font컴흔듬, 412, 14 );
		AddChild( m_sprite컴박스, m_font컴뻑, 444, 14 );

		AddChild( m_sprite유저박스, m_label유저이름, 78, 32 );
		AddChild( m_sprite유저박스, m_label유저머니, 212, 32 );
		AddChild( m_sprite유저박스, m_label유저점수, 364, 32 );

		AddChild( m_sprite유저박스, m_font유저고, 368, 14 );
		AddChild( m_sprite유저박스, m_font유저흔듬, 412, 14 );
		AddChild( m_sprite유저박스, m_font유저뻑, 444, 14 );

		// The fire sprites pulse forever, one second in and one second out; Init hides them and
		// fn_불꽃애니메이션시작 shows them again.
		m_sprite컴불꽃.runAction( CCRepeatForever.action( CCSequence.actions( CCFadeIn.action( 1 ), CCFadeOut.action( 1 ) ) ) );
		m_sprite유저불꽃.runAction( CCRepeatForever.action( CCSequence.actions( CCFadeIn.action( 1 ), CCFadeOut.action( 1 ) ) ) );

		// Turn markers pulse twice as fast as the fire, 0.5 s per fade.
		fn_턴애니메이션시작( m_sprite컴턴 );
		fn_턴애니메이션시작( m_sprite유저턴 );
	}

	/**
	 * Last score text written by Update, such as "35점".
	 */
	String m_s유저점수;
	String m_s컴점수;

	/**
	 * Reloads stage-dependent content; the computer portrait uses stage index plus one, so stage 0
	 * shows profile_1 while the user always keeps profile_0.
	 */
	public void Reset()
	{
		ChangeSpriteTexture( m_sprite컴캐릭터, String.format( "badak/profile_%d.png", G.m_i스테이지+1 ) );

		m_label판돈.setString( "점 " + G.fn_판돈스트링() );

		m_label컴이름.setString( G.fn_상대이름( G.m_i스테이지 ) );
		m_label유저이름.setString( "나" );
	}

	/**
	 * Prepares a round: clears the shared flag that the fire animation sets and hides turn, fire
	 * and multiplier widgets before deciding what to show.
	 */
	public void Init()
	{
		G.m_b게임번 = false;

		m_sprite컴턴.setVisible( false );
		m_sprite유저턴.setVisible( false );

		m_sprite컴불꽃.setVisible( false );
		m_sprite유저불꽃.setVisible( false );
		m_label배수.setVisible( false );

		// A value of 1 marks the user as first; any other value marks the computer.
		if( G.m_i현재게임선 == 1 )
		{
			m_sprite컴선.setVisible( false );
			m_sprite유저선.setVisible( true );
		}
		else
		{
			m_sprite컴선.setVisible( true );
			m_sprite유저선.setVisible( false );
		}

		// With m_iScaleMilgi 2 the label reads "x2"; at 1 or less it stays hidden from the line
		// above.
		if( G.m_유저게임매니저.m_iScaleMilgi > 1 )
		{
			m_label배수.setString( String.format( "x%d", G.m_유저게임매니저.m_iScaleMilgi ) );
			m_label배수.setVisible( true );
		}
	}

	/**
	 * Recomputes every label and counter from both managers on each call, so it can be called
	 * repeatedly without drift.
	 */
	public void Update()
	{
		m_s컴점수 = G.m_컴게임매니저.m_iScore + "점";
		m_label컴점수.setString( m_s컴점수 );
		m_label컴머니.setString( G.fn_컴머니스트링() );

		m_s유저점수 = G.m_유저게임매니저.m_iScore + "점";
		m_label유저점수.setString( m_s유저점수 );
		m_label유저머니.setString( G.fn_유저머니스트링() );

		if( G.m_컴게임매니저.m_iGo > 0 )
		{
			m_sprite컴고.setVisible( true );
			m_font컴고.SetText( Integer.toString( G.m_컴게임매니저.m_iGo ) );
		}
		else
		{
			m_sprite컴고.setVisible( false );
			m_font컴고.SetText( " " );
		}

		// The middle counter shows the sum of m_iShake and m_iBomb; for example 1 and 2 display
		// "3".
		if( G.m_컴게임매니저.m_iShake+G.m_컴게임매니저.m_iBomb > 0 )
		{
			m_sprite컴흔듬.setVisible( true );
			m_font컴흔듬.SetText( Integer.toString( G.m_컴게임매니저.m_iShake+G.m_컴게임매니저.m_iBomb ) );
		}
		else
		{
			m_sprite컴흔듬.setVisible( false );
			m_font컴흔듬.SetText( " " );
		}

		if( G.m_컴게임매니저.m_iBBuk > 0 )
		{
			m_sprite컴뻑.setVisible( true );
			m_font컴뻑.SetText( Integer.toString( G.m_컴게임매니저.m_iBBuk ) );
		}
		else
		{
			m_sprite컴뻑.setVisible( false );
			m_font컴뻑.SetText( " " );
		}

		if( G.m_유저게임매니저.m_iGo > 0 )
		{
			m_sprite유저고.setVisible( true );
			m_font유저고.SetText( Integer.toString( G.m_유저게임매니저.m_iGo ) );
		}
		else
		{
			m_sprite유저고.setVisible( false );
			m_font유저고.SetText( " " );
		}

		if( G.m_유저게임매니저.m_iShake+G.m_유저게임매니저.m_iBomb > 0 )
		{
			m_sprite유저흔듬.setVisible( true );
			m_font유저흔듬.SetText( Integer.toString( G.m_유저게임매니저.m_iShake+G.m_유저게임매니저.m_iBomb ) );
		}
		else
		{
			m_sprite유저흔듬.setVisible( false );
			m_font유저흔듬.SetText( " " );
		}

		if( G.m_유저게임매니저.m_iBBuk > 0 )
		{
			m_sprite유저뻑.setVisible( true );
			m_font유저뻑.SetText( Integer.toString( G.m_유저게임매니저.m_iBBuk ) );
		}
		else
		{
			m_sprite유저뻑.setVisible( false );
			m_font유저뻑.SetText( " " );
		}

		// A value of 1 highlights the user's labels in yellow and shows the user's turn marker;
		// any other value does the same for the computer.
		if( G.m_i현재턴유저 == 1 )
		{
			m_label컴이름.setColor( ccWHITE3 );
			m_label컴점수.setColor( ccWHITE3 );
			m_label컴머니.setColor( ccWHITE3 );

			m_label유저이름.setColor( ccc3( 255, 220, 0 ) );
			m_label유저점수.setColor( ccc3( 255, 220, 0 ) );
			m_label유저머니.setColor( ccc3( 255, 220, 0 ) );

			m_sprite컴턴.setVisible( false );
			m_sprite유저턴.setVisible( true );
		}
		else
		{
			m_label컴이름.setColor( ccc3( 255, 220, 0 ) );
			m_label컴점수.setColor( ccc3( 255, 220, 0 ) );
			m_label컴머니.setColor( ccc3( 255, 220, 0 ) );

			m_label유저이름.setColor( ccWHITE3 );
			m_label유저점수.setColor( ccWHITE3 );
			m_label유저머니.setColor( ccWHITE3 );

			m_sprite컴턴.setVisible( true );
			m_sprite유저턴.setVisible( false );
		}

		// The fire starts once score times m_lScale reaches 100, for example 50 points at scale 2;
		// dropping below later does not hide it, only Init does.
		if( (G.m_유저게임매니저.m_iScore*G.m_유저게임매니저.m_lScale) >= 100 )
		{
			fn_불꽃애니메이션시작( true );
		}

		if( (G.m_컴게임매니저.m_iScore*G.m_컴게임매니저.m_lScale) >= 100 )
		{
			fn_불꽃애니메이션시작( false );
		}
	}

	/**
	 * The visibility check makes the flag, sound and effect happen once per side until Init hides
	 * that sprite again; true selects the user side.
	 */
	public void fn_불꽃애니메이션시작( boolean p_b플레이어 )
	{
		if( p_b플레이어 )
		{
			if( !m_sprite유저불꽃.getVisible() )
			{
				G.m_b게임번 = true;
				m_sprite유저불꽃.setVisible( true );
				// The pulse action started in the constructor is resumed so the newly shown sprite
				// animates.
				m_sprite유저불꽃.resumeSchedulerAndActions();

				SoundPlayManager.fn_불꽃애니메이션();

				Effect.Start( new Effect_ub300ubc15( null ) );
			}
		}
		else
		{
			if( !m_sprite컴불꽃.getVisible() )
			{
				G.m_b게임번 = true;
				m_sprite컴불꽃.setVisible( true );
				m_sprite컴불꽃.resumeSchedulerAndActions();

				SoundPlayManager.fn_불꽃애니메이션();

				Effect.Start( new Effect_ub300ubc15( null ) );
			}
		}
	}

	/**
	 * Starts an endless 0.5 s fade-in, fade-out loop on the given sprite; the constructor calls it
	 * for both turn markers.
	 */
	public void fn_턴애니메이션시작( CCSprite p_sprite턴 )
	{
		CCFadeIn fadeIn = CCFadeIn.action( 0.5f );
		CCFadeOut fadeOut = CCFadeOut.action( 0.5f );
		CCSequence sequence = CCSequence.actions( fadeIn, fadeOut );
		CCRepeatForever repeatForever = CCRepeatForever.action( sequence );
		p_sprite턴.runAction( repeatForever );
	}

	CCSprite m_sprite배경;
	CCSprite m_sprite컴박스, m_sprite유저박스;
	CCSprite m_sprite컴턴, m_sprite유저턴;
	CCSprite m_sprite컴캐릭터, m_sprite유저캐릭터;
	CCSprite m_sprite컴선, m_sprite유저선;

	/**
	 * Icons for the three counters, each shown only while its count is above zero.
	 */
	CCSprite m_sprite컴고, m_sprite컴흔듬, m_sprite컴뻑;
	CCSprite m_sprite유저고, m_sprite유저흔듬, m_sprite유저뻑;

	CCSprite m_sprite컴불꽃;
	CCSprite m_sprite유저불꽃;

	CCLabel m_label배수, m_label판돈;
	CCLabel m_label컴이름, m_label컴머니, m_label컴점수;
	/**
	 * Numeric counters drawn beside the computer's icons, fed by Update.
	 */
	CCSpriteNum m_font컴고, m_font컴흔듬, m_font컴뻑;

	CCLabel m_label유저이름, m_label유저머니, m_label유저점수;
	CCSpriteNum m_font유저고, m_font유저흔듬, m_font유저뻑;
}
