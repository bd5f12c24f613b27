package com.braterix.Manager;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.Sound;
import com.braterix.Assist.S;
import com.braterix.gostop_horror.R;

/**
 * Plays background music and effect sounds by resource ID.
 */
public final class SoundPlayManager
{
	// 변수
	public static boolean m_b배경음_고 = false;
	
	public static void SetPopupResID()
	{
		// Registers the popup and button sound IDs with AceHelper.
		AceHelper.m_iPopupSoundResID = R.raw.eff_popup;
	}

	public static void SetButtonResID()
	{
		AceHelper.m_iButtonSoundResID = R.raw.eff_button;
	}

	//버튼
	public static void fn_버튼() { Sound.PlayEffect( R.raw.eff_button ); }
	
	//팝업
	public static void fn_팝업() { Sound.PlayEffect( R.raw.eff_popup ); }
	
	//===============================================================
	// 배경 음악
	//===============================================================
	public static void fn_배경음_로고() { Sound.PlayBgm( R.raw.bgm_title ); }
	public static void fn_배경음_메인() { Sound.PlayBgm( R.raw.bgm_home ); }
	public static void fn_배경음_리뷰() { Sound.PlayBgm( R.raw.bgm_review ); }
	/**
	 * Starting game music clears the GO flag so the next fn_배경음_고 switches tracks again.
	 */
	public static void fn_배경음_게임() { Sound.PlayBgm( R.raw.bgm_game ); m_b배경음_고=false; }
	public static void fn_배경음_고()
	{
		// The flag makes GO music start only once per game; later calls are ignored until
		// fn_배경음_게임 runs.
		if( m_b배경음_고==false )
		{
			m_b배경음_고 = true;
			// The current track is stopped before GO music starts.
			fn_배경음_중지();
			Sound.PlayBgm( R.raw.bgm_go );
		}
	}
	public static void fn_배경음_중지() { Sound.StopBgm(); }
	
	//===============================================================
	// 효과음
	//===============================================================
	//카드 기본 뒤집는 소리
	public static void fn_패_기본() { Sound.PlayEffect( R.raw.eff_card_basic ); }
	//강하게 한번의 기본패 사운드 - 낼 때 패 회수될 때 쓰시면 됩니다.
	public static void fn_패_강함() { Sound.PlayEffect( R.raw.eff_card_strong );  }
	//패 빈곳 놓을 때
	public static void fn_패_빈곳()  { Sound.PlayEffect( R.raw.eff_card_empty ); }
	//패 이동하는 소리 / 손패에서 카드를 내는 시점 - 내는 소리 / 보너스 패를 드는 시점
	public static void fn_패_이동() { Sound.PlayEffect( R.raw.eff_card_move );  }
	//패를 돌리는 시점에 카드를 뒤집는 소리 - 아래 *참고
	public static void fn_패_돌리기() { Sound.PlayEffect( R.raw.eff_card_move );  }
	//패를 돌리지 않고 뒤집는 시점에 카드를 뒤집는 소리
	public static void fn_패_뒤집기() {  }
	//피뺏기, 피는 광, 쌍피, 보너스 피  ("키로" / "4로" 해당 키로와 4로가 아닌 경우) 경우  - 피의 종류에 따라 피의 장수 수대로 잘 나눠서 호출하시면 됩니다.
	public static void fn_피뺏기(int usertype, int pee) {  }
	//총통, 따닥, 뻑, 폭탄으로 바닥에 깔린 3장의 패를 먹지 못하고 손에 보관되는 시점
	public static void fn_못먹음(int usertype) {  } 
	//보너스 패 드는 시점
	public static void fn_바닥보너스패뒤집기(int usertype) {  } 
	//보너스 패 내는 시점
	public static void fn_손패보너스패내기(int usertype) {   }
	//게임 시작 시 카드 내려오는 속도
	public static void fn_게임시작() {   }
	//내턴, 당신의 턴일 때 한번 재생시켜 주시면 됩니다. 
	public static void fn_내턴() {  Sound.PlayEffect( R.raw.eff_turn ); }
	//뻑
	public static void fn_뻑(int usertype, int type) { Sound.PlayEffect( R.raw.eff_bbuk ); }
	//비상 (열받아요 앤 빅딜)
	public static void fn_비상(int usertype) {
		// Both effects start together, layered rather than in sequence.
		Sound.PlayEffect( R.raw.eff_bisang );
		Sound.PlayEffect( R.raw.eff_bisang_mark );
	}
	//총통
	public static void fn_총통(int usertype) { Sound.PlayEffect(R.raw.eff_chongtong); }
	//초단청단홍단
	public static void fn_초단(int usertype) { Sound.PlayEffect(R.raw.eff_dan); }
	public static void fn_청단(int usertype) { Sound.PlayEffect(R.raw.eff_dan); }
	public static void fn_홍단(int usertype) { Sound.PlayEffect(R.raw.eff_dan); }
	//따닥
	public static void fn_따닥(int usertype) { Sound.PlayEffect( R.raw.eff_ddadak ); }
	//고
	public static void fn_고(int usertype, int go) { Sound.PlayEffect( R.raw.eff_go ); }
	//고도리
	public static void fn_고도리(int usertype){  
		// Two effects played together.
		Sound.PlayEffect( R.raw.eff_godori ); 
		Sound.PlayEffect( R.raw.eff_godori_bat ); 
	}
	//1~5광
	public static void fn_광(int usertype, int score) { 
		// The score argument does not change the sound; every light-count plays the same pair.
		Sound.PlayEffect( R.raw.eff_gwang );
		Sound.PlayEffect( R.raw.eff_gwang_wolf ); 
	}
	//자뻑
	public static void fn_자뻑(int usertype) { Sound.PlayEffect( R.raw.eff_jabbuk ); }
	//쪽
	public static void fn_쪽(int usertype) { Sound.PlayEffect( R.raw.eff_jjok ); }
	//나가리
	public static void fn_나가리(int usertype) { Sound.PlayEffect( R.raw.eff_nagari ); }
	//밀기
	public static void fn_밀기() { Sound.PlayEffect( R.raw.eff_push ); }
	//흔들기
	public static void fn_흔들기(int usertype) { Sound.PlayEffect( R.raw.eff_shake ); }
	//싹쓸이
	public static void fn_싹슬(int usertype) { Sound.PlayEffect( R.raw.eff_ssakssl ); }
	//폭탄
	public static void fn_폭탄(int usertype) { Sound.PlayEffect( R.raw.eff_bomb ); }
	//스톱 사운드
	public static void fn_스톱(int usertype) { Sound.PlayEffect( R.raw.eff_stop ); }
	//대박
	public static void fn_대박() { Sound.PlayEffect( R.raw.eff_bigdeal ); }
	//승리
	public static void fn_승() { Sound.PlayEffect( R.raw.eff_popup_win ); }
	//패배
	public static void fn_패() { 
		// A bankrupt user gets a different losing sound.
		if( S.G.m_b유저파산 )
			Sound.PlayEffect( R.raw.eff_popup_lose_bank );
		else
			Sound.PlayEffect( R.raw.eff_popup_lose );
	}
	//파산딩땅
	public static void fn_파산도장() { Sound.PlayEffect( R.raw.eff_stamp ); }
	//레벨업
	public static void fn_레벨업() {  }
	//불꽃재생
	public static void fn_불꽃애니메이션() {  }
	//게임 타이틀
	public static void fn_게임타이틀() { Sound.PlayEffect( R.raw.eff_gametitle ); }
	//게임 씬 입장
	public static void fn_게임씬입장() { Sound.PlayEffect( R.raw.eff_enter ); }
	//고스톱선택팝업
	public static void fn_고스톱선택팝업(){ Sound.PlayEffect( R.raw.eff_popup_gostop ); } 
	//스테이지 선택
	public static void fn_스테이지선택( int stagenum ) 
	{
		// stagenum is zero-based: 0 plays stage1 and 11 plays stage12; other values play nothing.
		switch( stagenum )
		{
		case 0: Sound.PlayEffect( R.raw.eff_stage1 ); break;
		case 1: Sound.PlayEffect( R.raw.eff_stage2 ); break;
		case 2: Sound.PlayEffect( R.raw.eff_stage3 ); break;
		case 3: Sound.PlayEffect( R.raw.eff_stage4 ); break;
		case 4: Sound.PlayEffect( R.raw.eff_stage5 ); break;
		case 5: Sound.PlayEffect( R.raw.eff_stage6 ); break;
		case 6: Sound.PlayEffect( R.raw.eff_stage7 ); break;
		case 7: Sound.PlayEffect( R.raw.eff_stage8 ); break;
		case 8: Sound.PlayEffect( R.raw.eff_stage9 ); break;
		case 9: Sound.PlayEffect( R.raw.eff_stage10 ); break;
		case 10: Sound.PlayEffect( R.raw.eff_stage11 ); break;
		case 11: Sound.PlayEffect( R.raw.eff_stage12 ); break;
		default: break;
		}
	}	
}
