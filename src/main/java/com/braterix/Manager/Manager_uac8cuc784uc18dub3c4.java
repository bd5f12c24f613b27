package com.braterix.Manager;

import com.vallenix.Assist.AceHelper;

/**
 * Timing values in seconds for card and effect animations; most pass through GetSpeed so they
 * shrink with the game speed setting.
 */
public final class Manager_uac8cuc784uc18dub3c4 
{
	public static final float SPEED_2 = 0.7f;
	public static final float SPEED_3 = 0.4f; 

	/**
	 * Speed 1 keeps the time, speed 2 scales it by 0.7 and any other value by 0.4. Example:
	 * GetSpeed(1.0f) gives 1.0, 0.7 or 0.4 seconds.
	 */
	public static float GetSpeed( float time )
	{
		if( AceHelper.m_iGameSpeed==1 ) return time;
		if( AceHelper.m_iGameSpeed==2 ) return time*SPEED_2;
		// Every value other than 1 or 2 lands here, so an unexpected speed setting runs at the
		// fastest rate.
		return time*SPEED_3;
	}

	//단위(초)	
	public static float PopupSpeed() { return 0.4f; }
	
	//카드 속도
	public static float GameReadySortDelay()			{ return 0.3f; } //뻑카드 정렬 딜레이
	/**
	 * Not scaled by GetSpeed, so the opening deal to the floor takes 0.3 s at every speed.
	 */
	public static float GameReadyBadakCardMove()		{ return 0.3f; } //시작할때 바닥으로 이동속도
	/**
	 * Per-card send time; at speed 3 this is 0.10 * 0.4 = 0.04 s.
	 */
	public static float GameReadyCardSend()				{ return GetSpeed( 0.10f ); } //카드 전송 속도
	public static float GameReadyEnd()					{ return GetSpeed( 0.30f ); } //게임준비 종료후 게임진행 카드 전송 속도	
	public static float BadakClosedCardTurn()			{ return GetSpeed( 0.15f ); } //빠닥 미공개 카드 뒤집기 속도
	public static float BadakClosedCardTurnDelay()		{ return GetSpeed( 0.20f ); } //빠닥 미공개 카드 뒤집기 딜레이
	public static float BadakClosedToUserClosed()		{ return GetSpeed( 0.15f ); } //빠닥 미공개 카드 유저에게 전달하는 속도
	/**
	 * Shortest scaled step: 0.05 s at speed 1, 0.02 s at speed 3.
	 */
	public static float SelectCardPutDown()				{ return GetSpeed( 0.05f ); } //손패에서 카드 내는 속도 (손에서 바닥으로)
	public static float SelectCardPutDownNone()			{ return GetSpeed( 0.10f ); } //손패에서 먹을 카드 없을때 카드 위로 올리기 속도
	public static float BadakOpenedAddAnimation()		{ return GetSpeed( 0.10f ); } //손패에서 나온 카드 공개 된 후 짝 맞는 카드끼리 붙는 속도
	public static float CardToUserOpened()				{ return GetSpeed( 0.15f ); } //공개된 카드를 유저쪽으로 보내는 속도
	public static float ComClosedGet()					{ return GetSpeed( 0.15f ); } //컴퓨터 미공개 카드 먹는 속도
	public static float UserClosedGet()					{ return GetSpeed( 0.15f ); } //유저 미공개 카드 먹는 속도
	public static float UserClosedGetDelay()			{ return GetSpeed( 0.20f ); } //유저 미공개 카드 먹은후 유저이동 대기 시간
	public static float SelectBonusCardPutDown()		{ return GetSpeed( 0.15f ); } //손패의 보너스 카드 눕히는 속도이자 보너스 카드 먹는 속도
	public static float BombCardMove()					{ return GetSpeed( 0.15f ); } //폭탄 카드 이동 속도
	public static float BombCardMoveDelay()				{ return GetSpeed( 0.20f ); } //폭탄 카드 이동 대기 시간
	/**
	 * The shake fade-out is not scaled, unlike ShakeDelay below.
	 */
	public static float Shake()							{ return 0.10f; } //흔들기 페이드 아웃 속도
	public static float ShakeDelay()					{ return GetSpeed( 0.20f ); } //흔들기 대기 시간
	
	//애니메이션
	public static float JJok()							{ return GetSpeed( 0.10f ); } //쪽 페이드 인 속도	
	/**
	 * The hold after a fade-in is ten times the fade itself, so the banner stays readable even at
	 * speed 3 (0.4 s).
	 */
	public static float JJokDelay()						{ return GetSpeed( 1.00f ); } //쪽 대기 시간
	public static float BBuk()							{ return GetSpeed( 0.10f ); } //뻑 페이드 인 속도	
	public static float BBukDelay()						{ return GetSpeed( 1.00f ); } //뻑 대기 시간
	public static float JaBBuk()						{ return GetSpeed( 0.10f ); } //자뻑 페이드 인 속도
	/**
	 * JaBBuk uses two holds: 1.0 s then 0.5 s at speed 1.
	 */
	public static float JaBBukDelay1()					{ return GetSpeed( 1.00f ); } //자뻑 대기 시간
	public static float JaBBukDelay2()					{ return GetSpeed( 0.50f ); } //자뻑 대기 시간
	public static float SSakssl()						{ return GetSpeed( 0.10f ); } //싹슬 페이드 인 속도
	public static float SSaksslDelay1()					{ return GetSpeed( 1.00f ); } //싹슬 대기 시간
	public static float SSaksslDelay2()					{ return GetSpeed( 0.50f ); } //싹슬 대기 시간
	public static float DDadak()						{ return GetSpeed( 0.10f ); } //따닥 페이드 인 속도
	public static float DDadakDelay()					{ return GetSpeed( 1.00f ); } //따닥 대기 시간
	public static float Bisang()						{ return GetSpeed( 0.10f ); } //비상 페이드 인 속도
	public static float BisangDelay()					{ return GetSpeed( 1.00f ); } //비상 대기 시간
	public static float ChongTong()						{ return GetSpeed( 0.10f ); } //총통 페이드 인 속도
	/**
	 * ChongTong and Nagari hold longer than the other banners, 1.5 s at speed 1.
	 */
	public static float ChongTongDelay()				{ return GetSpeed( 1.50f ); } //총통 대기 시간
	public static float Nagari()						{ return GetSpeed( 0.10f ); } //나가리 페이드 인 속도
	public static float NagariDelay()					{ return GetSpeed( 1.50f ); } //나가리 대기 시간
	public static float Pet()							{ return GetSpeed( 0.50f ); } //피 획득 이동 속도
	
	//고스톱 아이템[단,홍,청,초]
	public static float Dan()							{ return GetSpeed( 0.10f ); } //단 페이드 인 속도
	public static float DanDelay()						{ return GetSpeed( 1.00f ); } //단 대기 시간
	public static float DanItemStep1Delay()				{ return GetSpeed( 0.25f ); } //단 딜레이 1
	public static float DanItemStep2Delay()				{ return GetSpeed( 0.90f ); } //단 딜레이 2
	
	//고스톱 아이템[고도리]
	public static float Godori()						{ return GetSpeed( 0.10f ); } //고도리 페이드 인 속도
	public static float GodoriDelay()					{ return GetSpeed( 1.00f ); } //고도리 대기 시간
	public static float GodoriItemStep1Delay()			{ return GetSpeed( 0.25f ); } //고도리 딜레이 1
	public static float GodoriItemStep2Delay()			{ return GetSpeed( 0.90f ); } //고도리 딜레이 2
	
	//고스톱 아이템[GO]
	public static float GoStep1()						{ return GetSpeed( 0.10f ); } //go Step1
	/**
	 * The GO banner holds 1.5 s at speed 1, or 0.6 s at speed 3.
	 */
	public static float GoStep2()						{ return GetSpeed( 1.50f ); } //go Step2
	public static float GoStep3()						{ return GetSpeed( 0.25f ); } //go Step3
	
	//고스톱 아이템[STOP]
	public static float StopStep1()						{ return GetSpeed( 0.10f ); } //stop Step1
	public static float StopStep2()						{ return GetSpeed( 1.50f ); } //stop Step2
	public static float StopStep3()						{ return GetSpeed( 0.25f ); } //stop Step3
	
	//고스톱 아이템[GWANG]
	public static float GwangStep1()					{ return GetSpeed( 0.10f ); } //gwang Step1
	public static float GwangStep2()					{ return GetSpeed( 1.00f ); } //gwang Step2
	public static float GwangStep3()					{ return GetSpeed( 0.10f ); } //gwang Step3
	
	//방어
	public static float Defense()						{ return GetSpeed( 0.30f ); }
	/**
	 * 1.0 s at speed 1, scaled like the others.
	 */
	public static float DefenseAnimation()				{ return GetSpeed( 1.00f ); } //애니메이션 시간
	public static float DefenseDelay()					{ return GetSpeed( 0.20f ); }

	//스모그
	public static float SmogAnimation()					{ return GetSpeed( 0.50f ); }
	
	//미션완료
	public static float MissionComplete()				{ return GetSpeed( 0.50f ); }
	public static float MissionCompleteDelay()			{ return GetSpeed( 0.20f ); }
	
	//MISC
	public static float ViewModeChange()				{ return GetSpeed( 0.15f ); } // 시점 변경 시간
	public static float PlusScore()						{ return GetSpeed( 0.50f ); } // 점수 반영 시간
	public static float PlusScoreDelay()				{ return GetSpeed( 0.20f ); } // 점수 반영 딜레이
}
