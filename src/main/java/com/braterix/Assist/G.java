package com.braterix.Assist;

import android.os.Environment;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.FileSecurity;
import com.vallenix.Framework.TextPref_UTF8;
import com.vallenix.Framework.ToastMessage;
import com.vallenix.Manager.ActionManager;
import com.vallenix.Manager.EffectManager;
import com.vallenix.Manager.PopupManager;
import com.braterix.Game.CardSlotManager;
import com.braterix.Game.GameBackground;
import com.braterix.Game.GameManager;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public final class G
{	
	// Description	:	게임 상태 정보 클래스		
	//
	// Notes		:	지금 생각대로라면 유일성이 보장된 싱글톤 객체 같은 개념의 
	//					게임 데이터 보관객체이다. 객체라고 할 정도로 의미가 있는 데이터 객체
	//					는 아니고 전체 게임 상태 정보가 담기는 그릇일 뿐이다. 
	//					여기에 담겨지는 데이터는 씬이 변경되어도 소멸되지 않고 유지되어야 
	//					하는 정보를 그때그때 담기어서 보관한다. 
	//					조금 객체지향 스럽지는 않다. 

	// 
	// define
	// 
	// 최대치 머니
	public static final long 머니최대값 = 9000000000000000000L; // 900경
	
	// 토스트 y좌표
	public static final int 토스트_유저 = 100;
	public static final int 토스트_컴 = -240;
	
	public PopupManager m_팝업매니저;
	public ActionManager m_액션매니저;
	public EffectManager m_이펙트매니저;
	
	// 터치 입력 가능 여부
	public boolean m_b터치입력가능;

	// 올인 모드
	public boolean m_b올인모드;
	
	// 뻑 자동치기 관련
	public boolean m_b자동치기;
	
	// 패리스트 보기
	public boolean m_b패리스트보기;

	// 유저 패 미니뷰 모드
	public boolean m_b유저패미니뷰모드;
	// 컴퓨터 패 숨기기
	public boolean m_b컴패숨기기;
		
	// 유저레벨
	public int m_i유저레벨;
	
	// 상대 AI난이도 // 0 : 하 / 1 : 중 / 2 : 상
	public int m_i컴AI난이도;

	// 현재머니
	private long m_l유저머니;
	private long m_l컴머니;

	// 게임(라운드) 정보
	public int m_i현재게임선;			// 1선, 2선, 3선...
	public int m_i현재턴유저;			// {0(외출), 1(유저), 2(컴퓨터)}
	public int m_i현재승리자;			// {0(외출), 1(유저), 2(컴퓨터)}
	public boolean m_b게임진행중;		// 게임 진행중이냐
	
	// 총통인가?
	public boolean m_b총통;
	
	// 쓰리뻑인가?
	public boolean m_b쓰리뻑;

	// 필드에서 밀기 횟수
	public int m_i밀기횟수;
	
	// 나가리 카운트
	public int m_i나가리횟수;

	public int m_i점당판돈;

	// 복구용 머니
	private long m_l유저복구머니;
	private long m_l컴복구머니;

	// 백업파일에 기록된 게임수
	public int m_i백업게임수;

	// 게임 스테이터스
	public int m_i게임수기록 ;
	public int m_i승리기록;
	public int m_i패배기록;
	public int m_i현재연승;
	public int m_i현재연패;
	public int m_i최다연승;
	public long m_l획득머니;		// 이번 스테이지에서 획득한 머니
	public long m_l최고획득점수;
	public long m_l최고획득금액;
	public boolean m_b최고획득금액;	// 최고금액 경신했다면 true //저장 안함
	public boolean m_b최다연승기록;	// 최다연승 기록 //저장 안함
	public boolean m_b유저승리, m_b컴승리, m_b유저파산, m_b컴파산;	// 이번 판 결과 //저장 안함

	// 스테이지 개방 상태
	public int[] m_a스테이지상태;		// -1 : 오픈 / 0 : 계약만 / 1 : 승리 2 : 패배
	public int[] m_a스테이지승리; 		// 0 ~ 11
	public int[] m_a스테이지패배;
	public long[] m_a스테이지시작;
	public long[] m_a스테이지종료;

	// 오프닝 확인
	public boolean m_b오프닝;
	
	// 파산 액션
	public boolean m_b파산액션;
	// 게임오버
	public boolean m_b게임오버;
	
	// 스테이지 
	public int m_i스테이지;

	// 타이틀 화면 게임번으로 부터 진입 여부
	public boolean m_b게임번;
	
	// 공유하기 했는지 체크하는 변수
	public boolean m_b공유하기;
	
	// 광고 노출 빈도
	public int m_i광고노출빈도;
	public int m_i광고카운트;
	
	// 총통 카드 번호 저장 변수 
	public int m_i총통카드번호;
	
	// 게임 결과
	public long m_l게임결과점수;
	public long m_l게임결과총점수;
	public long m_l게임결과배수;
	public long m_l게임결과획득머니;
	
	// 백그라운드 매니저		
	public GameBackground m_게임백그라운드;
	
	// 카드매니저				
	public CardSlotManager m_카드매니저;
	
	// 유저 게임 매니저				
	public GameManager m_유저게임매니저;
	// 컴퓨터 게임 매니저				
	public GameManager m_컴게임매니저;


	// Construct ----------------------------------------------
	private G()
	{
		m_팝업매니저 = new PopupManager();
		m_액션매니저 = new ActionManager();
		m_이펙트매니저 = new EffectManager();

		m_b터치입력가능 = true;
		m_b올인모드 = false;

		m_b자동치기 = false;
		
		m_b패리스트보기 = true;
		
		// 유저 패 미니뷰 모드
		m_b유저패미니뷰모드 = false;
		
		// 컴퓨터 패 안보이게 만들기
		m_b컴패숨기기 = false;

		m_i유저레벨 = 1;

		m_i컴AI난이도 = 0;

		// 게임(라운드) 정보
		m_i현재게임선 = 1;
		m_i현재턴유저 = 1;
		// 9 matches neither value listed for m_i현재승리자, so no winner is set before the first round.
		m_i현재승리자 = 9;
		m_b게임진행중 = false;
		
		// 총통 유무
		m_b총통 = false;
		
		// 쓰리뻑 유무
		m_b쓰리뻑 = false;

		// 필드에서 밀기
		m_i밀기횟수 = 0;
		
		// 나가리 카운트
		m_i나가리횟수 = 0;
		
		m_i점당판돈 = 1000;
		
		// 유저 머니
		m_l유저머니 = 100000;
		// 컴 머니
		m_l컴머니 = 100000;
		
		// 유저 복구 머니
		m_l유저복구머니 = 0;
		// 컴 복구 머니 
		m_l컴복구머니 = 0;

		m_i백업게임수 = 0;
		
		// 게임 스테이터스
		m_i게임수기록 = 0;
		m_i승리기록 = 0;
		m_i패배기록 = 0;
		m_i현재연승 = 0;
		m_i현재연패 = 0;
		m_i최다연승 = 0;
		m_l획득머니 = 0;
		m_l최고획득점수 = 0;
		m_l최고획득금액 = 0;
		m_b최고획득금액 = false;
		m_b최다연승기록 = false;

		// 스테이지 개방 상태
		// 0 ~ 11
		m_a스테이지상태 = new int[12];		// -1 : 오픈 / 0 : 계약만 / 1 : 승리 2 : 패배
		m_a스테이지승리 = new int[12];
		m_a스테이지패배 = new int[12];
		m_a스테이지시작 = new long[12];
		m_a스테이지종료 = new long[12];
		
		// 오프닝 확인
		m_b오프닝 = false;
		
		// 파산 액션
		m_b파산액션 = false;
		// 게임오버
		m_b게임오버 = false;
		// 스테이지 
		m_i스테이지 = 0;
		
		// 타이틀 화면 게임번으로 부터 진입 여부
		m_b게임번 = false;
		
		// 공유하기 했는지 체크하는 변수
		m_b공유하기 = false;
	
		// 광고 노출 빈도
		m_i광고노출빈도 = 1;
		m_i광고카운트 = 1;
	}

	// 
	// Member
	// 

	// Method -------------------------------------------------
	static public G GetInstance()
	{
		if (m_instance == null) 
		{
			m_instance = new G();
		}
		
		return m_instance;
	}

	/**
	 * Fields are nulled after Destroy, so a second call throws NullPointerException.
	 */
	public void Destroy()
	{
		// 팝업 해제
		m_팝업매니저.Destroy();
		m_팝업매니저 = null;
				
		// 액션 해제
		m_액션매니저.Destroy();
		m_액션매니저 = null;		
		
		// 이펙트 해제
		m_이펙트매니저.Destroy();
		m_이펙트매니저 = null;		
	}
	
	public void fn_세이브파일로드()
	{
		AceHelper.m_bLoadSaveFile = true;
		
		// 텍스트 프리퍼런스 생성
		TextPref_UTF8 tp = new TextPref_UTF8("set.pref");
		
		// 설정 데이터 읽기용 세팅
		tp.Ready();
		
		fn_데이터로드(tp);
		
		// 파일 엑세스 해제
		tp.EndReady();
		
		// 백업이 더 많은 게임을 담고 있으면 복구
		fn_백업파일체크(true);
	}
	
	private void fn_데이터로드(TextPref_UTF8 tp)
	{
		// UID (해당 데이터가 만들어진 기기 고유 정보) 
		AceHelper.m_sUID = tp.ReadString("m_sUID", null);
		
		if(AceHelper.m_sUID == null)
		{
			// A save with no stored UID gets a fresh one here; it is persisted only on the next
			// fn_세이브파일저장.
			AceHelper.m_sUID = S.U.GetUUID();
		}
		
		// 버젼
		int iver = 0;
		AceHelper.m_iSaveVer = tp.ReadInt("m_iSaveVer", iver);
		
		// 설정 - 효과음
		AceHelper.m_bSound = tp.ReadBoolean("m_bSound", true);
		
		// 설정 - 배경음
		AceHelper.m_bBGM = tp.ReadBoolean("m_bBGM", true);
		
		// 설정 - 만족도 리뷰
		AceHelper.m_bReview = tp.ReadBoolean("m_bReview", false);
		
		// 설정 - 게임 속도
		AceHelper.m_iGameSpeed = tp.ReadInt("m_iGameSpeed", 3);
		
		// 설정  - 쪽지 알림
		AceHelper.m_bMessageAlarm = tp.ReadBoolean("m_bMessageAlarm", true);		
		
		/* 게임 상태 정보 데이터 */
		// 유저 레벨
		m_i유저레벨 = tp.ReadInt("m_i유저레벨", 1);
		// 유저 머니
		m_l유저머니 = tp.ReadLong("m_l유저머니", 100000);
		// 컴 머니
		m_l컴머니 = tp.ReadLong("m_l컴머니", 100000);
		
		// 게임 스테이터스
		m_i게임수기록 = tp.ReadInt("m_i게임수기록", 0);
		m_i승리기록 = tp.ReadInt("m_i승리기록", 0);
		m_i패배기록 = tp.ReadInt("m_i패배기록", 0);
		m_i현재연승 = tp.ReadInt("m_i현재연승", 0);
		m_i현재연패 = tp.ReadInt("m_i현재연패", 0);
		m_i최다연승 = tp.ReadInt("m_i최다연승", 0);
		m_l획득머니 = tp.ReadLong("m_l획득머니", 0);
		m_l최고획득점수 = tp.ReadLong("m_l최고획득점수", 0);
		m_l최고획득금액 = tp.ReadLong("m_l최고획득금액", 0);

		// 스테이지 개방 상태
		// 0 ~ 11
		for(int i = 0 ; i < 12 ; i++)
		{
			String skey = String.format("m_a스테이지상태[%d]", i);
			m_a스테이지상태[i] = tp.ReadInt(skey, -1);
		}
		for(int i = 0 ; i < 12 ; i++)
		{
			String skey = String.format("m_a스테이지승리[%d]", i);		
			m_a스테이지승리[i] = tp.ReadInt(skey, 0);
		}
		for(int i = 0 ; i < 12 ; i++)
		{
			String skey = String.format("m_a스테이지패배[%d]", i);		
			m_a스테이지패배[i] = tp.ReadInt(skey, 0);
		}
		for(int i = 0 ; i < 12 ; i++)
		{
			String skey = String.format("m_a스테이지시작[%d]", i);		
			m_a스테이지시작[i] = tp.ReadLong(skey, 0);
		}
		for(int i = 0 ; i < 12 ; i++)
		{
			String skey = String.format("m_a스테이지종료[%d]", i);		
			m_a스테이지종료[i] = tp.ReadLong(skey, 0);
		}
			
		// 오프닝 확인
		m_b오프닝 = tp.ReadBoolean("m_b오프닝", false);
		// 게임오버
		m_b게임오버 = tp.ReadBoolean("m_b게임오버", false);
		
		// 공유하기 선택여부
		m_b공유하기 = tp.ReadBoolean("m_b공유하기", false);
	}

	// 파일로 저장
	public void fn_세이브파일저장()
	{
		// Saving before any load would overwrite the pref file with constructor defaults, so the
		// first call loads instead and writes nothing.
		if(AceHelper.m_bLoadSaveFile == false)
		{
			fn_세이브파일로드();
			return;
		}
		
		// 설정 읽기 쓰기용 생성 
		TextPref_UTF8 tp = new TextPref_UTF8("set.pref");
		
		// 데이터 쓰기용 세팅
		tp.ReadyWrite();

		// UID
		tp.WriteString("m_sUID", AceHelper.m_sUID);

		// 버젼
		int iver = Integer.parseInt("109");
		tp.WriteInt("m_iSaveVer", iver);
		
		// 설정 - 효과음
		tp.WriteBoolean("m_bSound", AceHelper.m_bSound);
		
		// 설정 - 배경음
		tp.WriteBoolean("m_bBGM", AceHelper.m_bBGM);
		
		// 설정 - 만족도 리뷰
		tp.WriteBoolean("m_bReview", AceHelper.m_bReview);
		
		// 설정 - 게임 속도
		tp.WriteInt("m_iGameSpeed", AceHelper.m_iGameSpeed);					
		
		// 설정 - 쪽지알림
		tp.WriteBoolean("m_bMessageAlarm", AceHelper.m_bMessageAlarm);

		/* 게임 상태 정보 데이터 */
		// 유저 레벨
		tp.WriteInt("m_i유저레벨", m_i유저레벨);
		// 유저머니
		tp.WriteLong("m_l유저머니", m_l유저머니);
		// 컴 머니
		tp.WriteLong("m_l컴머니", m_l컴머니);

		// 게임 스테이터스
		tp.WriteInt("m_i게임수기록", m_i게임수기록);
		tp.WriteInt("m_i승리기록", m_i승리기록);
		tp.WriteInt("m_i패배기록", m_i패배기록);
		tp.WriteInt("m_i현재연승", m_i현재연승);
		tp.WriteInt("m_i현재연패", m_i현재연패);
		tp.WriteInt("m_i최다연승", m_i최다연승);
		tp.WriteLong("m_l획득머니", m_l획득머니);
		tp.WriteLong("m_l최고획득점수", m_l최고획득점수);
		tp.WriteLong("m_l최고획득금액", m_l최고획득금액);

		// 스테이지 개방 상태
		// 0 ~ 11
		for(int i = 0 ; i < 12 ; i++)
		{
			String skey = String.format("m_a스테이지상태[%d]", i);
			tp.WriteInt(skey, m_a스테이지상태[i]);
		}
		for(int i = 0 ; i < 12 ; i++)
		{
			String skey = String.format("m_a스테이지승리[%d]", i);		
			tp.WriteInt(skey, m_a스테이지승리[i]);
		}
		for(int i = 0 ; i < 12 ; i++)
		{
			String skey = String.format("m_a스테이지패배[%d]", i);		
			tp.WriteInt(skey, m_a스테이지패배[i]);
		}
		for(int i = 0 ; i < 12 ; i++)
		{
			String skey = String.format("m_a스테이지시작[%d]", i);		
			tp.WriteLong(skey, m_a스테이지시작[i]);
		}
		for(int i = 0 ; i < 12 ; i++)
		{
			String skey = String.format("m_a스테이지종료[%d]", i);		
			tp.WriteLong(skey, m_a스테이지종료[i]);
		}

		// 오프닝 확인
		tp.WriteBoolean("m_b오프닝", m_b오프닝);
		// 게임오버
		tp.WriteBoolean("m_b게임오버", m_b게임오버);
		// 공유하기 선택여부
		tp.WriteBoolean("m_b공유하기", m_b공유하기);
		
		// 파일 엑세스 해제
		tp.CommitWrite();
		
		// 외부 백업파일 저장
		fn_백업파일저장(tp);
	}
	
	public void fn_백업파일저장(TextPref_UTF8 tp)
	{
		// 저장된 백업파일의 게임수 데이터 가져오기
		fn_백업파일체크(false);
		
		// The backup is written only when the live game count is not behind the one in the backup,
		// so a reset install cannot overwrite a richer backup with fewer games.
		if(m_i게임수기록 >= m_i백업게임수)
		{
			// 외부 백업파일
			try
			{
				String path = String.format("%s/Android/", Environment.getExternalStorageDirectory());
				File file = new File(path);
				
				if(file.exists() == false)
				{
					file.mkdirs();
				}
				
				path = path + "com.braterix.gostop_horror.data.backup";
				// 백업파일
				file = new File(path);
				FileOutputStream fos = new FileOutputStream(file);
				DataOutputStream dos = new DataOutputStream(fos);
				
				// writeUTF stores a two-byte length prefix, so the text is limited to 65535
				// encoded bytes; longer pref text throws and is caught below with no backup
				// written.
				dos.writeUTF(tp.toString());
				fos.close();
				dos.close();
				
				// 암호화 전용 파일 생성
				File secfile = new File(path + ".sec");
				
				// 암호화 처리
				FileSecurity.Encrypt(file, secfile);
				
				// 임시 파일 삭제
				file.delete();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	
	
	/**
	 * Always refreshes m_i백업게임수 from the backup when one exists; with isLoad true it also replaces
	 * the live state, but only when the backup holds strictly more games. Any failure is printed
	 * and leaves state as it was.
	 */
	public void fn_백업파일체크(boolean isLoad)
	{
		try
		{
			// 체크
			String path = String.format("%s/Android/com.braterix.gostop_horror.data.backup", Environment.getExternalStorageDirectory());
			File secfile = new File(path + ".sec");
			
			if(secfile.exists())
			{
				File file = new File(path);
				
				// 복호화 처리
				FileSecurity.Decrypt(secfile, file);
				
				// Reads the plain file that Decrypt just produced at the same path, then deletes
				// it.
				FileInputStream fis = new FileInputStream(path);
				DataInputStream dis = new DataInputStream(fis);
		
				StringBuilder strbuffer = new StringBuilder();
				try
				{
					strbuffer.append(dis.readUTF());
				}
				finally
				{
					fis.close();
					dis.close();
					
					// 임시 파일 삭제
					file.delete();
				}
				
				// 스트링빌더를 통한 세팅
				TextPref_UTF8 tp = new TextPref_UTF8(strbuffer);
				
				// 게임 기록을 체크
				m_i백업게임수 = tp.ReadInt("m_i게임수기록", 0);
				
				
				if(isLoad && m_i백업게임수 > m_i게임수기록)
				{
					// 불러오기
					fn_데이터로드(tp);
					
					ToastMessage.Show("백업 데이터 로드...");
				}
				
				// 파일 엑세스 해제
				tp.EndReady();		
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
		
	/* 머니 */
	public long fn_Get유저머니()
	{
		return m_l유저머니;
	}
	
	/**
	 * Adds only while below the ceiling, then clamps to it; at the ceiling the call is ignored and
	 * m_l획득머니 is not updated either. A negative value is added as is.
	 */
	public void fn_Add유저머니(long value)
	{
		if(m_l유저머니 < 머니최대값)
		{
			m_l유저머니 += value;
			m_l획득머니 += value;
		
			if(m_l유저머니 > 머니최대값)
			{
				m_l유저머니 = 머니최대값;
			}
		}
	}
	
	/**
	 * Subtracts only while positive and clamps at 0, but m_l획득머니 drops by the full value. Example:
	 * balance 300, delete 1000 gives balance 0 and 획득머니 -1000.
	 */
	public void fn_Del유저머니(long value)
	{
		if(m_l유저머니 > 0)
		{
			m_l유저머니 -= value;
			m_l획득머니 -= value;
			
			if(m_l유저머니 < 0)
			{
				m_l유저머니 = 0;
			}
		}
	}
	
	/**
	 * Caps the win at the computer's balance so no money is created. Example: value 5000 against a
	 * computer holding 2000 moves and returns 2000.
	 */
	public long fn_Add유저승리머니(long value)
	{
		// 상대가 가진 머니까지만
		if(value > m_l컴머니)
			value = m_l컴머니;
		
		fn_Add유저머니(value);
		fn_Del컴머니(value);
		
		return value;
	}
	
	public boolean fn_유저파산체크()
	{
		if(m_l유저머니 <= 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
		
	public long fn_Get컴머니()
	{
		return m_l컴머니;
	}
	
	public void fn_Set컴머니(long value)
	{
		m_l컴머니 = value;
	}
	
	public void fn_Add컴머니(long value)
	{
		if(m_l컴머니 < 머니최대값)
		{
			m_l컴머니 += value;
		
			if(m_l컴머니 > 머니최대값)
			{
				m_l컴머니 = 머니최대값;
			}
		}
	}
	
	public void fn_Del컴머니(long value)
	{
		if(m_l컴머니 > 0)
		{
			m_l컴머니 -= value;
			if(m_l컴머니 < 0)
			{
				m_l컴머니 = 0;
			}
		}
	}
	
	/**
	 * Same cap against the user's balance; returns the amount actually moved.
	 */
	public long fn_Add컴승리머니(long value)
	{		
		// 상대가 가진 머니까지만
		if(value > m_l유저머니)
			value = m_l유저머니;
		
		fn_Add컴머니(value);
		// 이후 처리
		fn_Del유저머니(value);
		
		return value;
	}
	
	public boolean fn_컴파산체크()
	{
		if(m_l컴머니 <= 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public String fn_머니스트링(long value)
	{
		return String.format("%s냥", S.U.GetNumString(value, 2));
	}
	
	public String fn_숫자스트링(long value)
	{
		return S.U.GetNumString(value, 2);
	}

	public String fn_유저머니스트링()
	{
		return fn_머니스트링(m_l유저머니);
	}
	
	public String fn_컴머니스트링()
	{
		return fn_머니스트링(m_l컴머니);
	}
	
	public String fn_판돈스트링()
	{
		return fn_머니스트링(m_i점당판돈);
	}

	public String fn_유저복구머니스트링()
	{
		return fn_머니스트링(m_l유저복구머니);
	}
	
	public String fn_유저획득머니스트링()
	{
		if(m_l획득머니 == 0)
		{
			return "0냥";
		}
		else if(m_l획득머니 > 0)
		{
			return String.format("+%s냥", S.U.GetNumString(Math.abs(m_l획득머니), 2));
		}
		else
		{
			return String.format("-%s냥", S.U.GetNumString(Math.abs(m_l획득머니), 2));
		}
	}
	
	/**
	 * Mirrors fn_유저획득머니스트링 with the sign flipped, since 획득머니 tracks only the user's side.
	 */
	public String fn_컴획득머니스트링()
	{
		if(m_l획득머니 == 0)
		{
			return "0냥";
		}
		else if(m_l획득머니 > 0)
		{
			return String.format("-%s냥", S.U.GetNumString(Math.abs(m_l획득머니), 2));
		}
		else
		{
			return String.format("+%s냥", S.U.GetNumString(Math.abs(m_l획득머니), 2));
		}
	}
	
	public long fn_획득가능금액(long value)
	{
		// 상대가 가진 금액까지밖에 못가져 감
		if(value > m_l컴머니)
		{
			return m_l컴머니;
		}
		
		// 가능 금액 리턴
		return value;
	}
	
	public void fn_복구머니기록()
	{
		m_l유저복구머니 = m_l유저머니;
		m_l컴복구머니 = m_l컴머니;
	}
	
	public void fn_복구머니지급()
	{
		m_l유저머니 = m_l유저복구머니;
		m_l컴머니 = m_l컴복구머니;
	}
	
	/**
	 * Refund is ten stake units. Example: stake 5000 gives 50,000; the int product overflows only
	 * above about 214 million stake, past the largest stake of 10,000,000.
	 */
	public void fn_유저머니초기화()
	{
		m_l유저머니 = m_i점당판돈 * 10;
	}
	
	public String fn_개평머니()
	{
		return fn_머니스트링(m_i점당판돈*10);
	}
	
	public void fn_컴머니초기화()
	{
		m_l컴머니 = fn_컴머니(m_i스테이지);
		m_l획득머니 = 0;
	}

	/**
	 * Stages 0 to 11 map to the opponent's starting money; any other stage falls back to 100,000.
	 */
	public long fn_컴머니(int 스테이지)
	{
		long 컴머니 = 100000;
		
		switch(스테이지)
		{
			case 0: 컴머니 = 100000; 	  break; // 100,000
			case 1: 컴머니 = 300000; 	  break; // 30만
			case 2: 컴머니 = 1000000; 	  break; // 100만
			case 3: 컴머니 = 3000000; 	  break; // 300만
			case 4: 컴머니 = 10000000;    break; // 1000만
			case 5: 컴머니 = 30000000;	  break; // 3000만
			case 6: 컴머니 = 100000000;	  break; // 1억
			case 7: 컴머니 = 300000000;   break; // 3억
			case 8: 컴머니 = 1000000000;  break; // 10억
			case 9: 컴머니 = 3000000000L; break; // 30억
			case 10: 컴머니 = 10000000000L;  break; // 100억
			case 11: 컴머니 = 100000000000L; break; // 1000억
		}
		
		return 컴머니;
	}
	
	/**
	 * One roll from 1 to 100 picks 0, 1 or 2. Example: stage 3 has 하 75 and 중 95, so 1-75 gives 0,
	 * 76-95 gives 1 and 96-100 gives 2. For a stage outside 0 to 11 both bounds stay 0 and the
	 * result is always 2.
	 */
	public void fn_컴AI난이도세팅()
	{
		// 난이도 초기화
		m_i컴AI난이도 = 0;
		
		// 난이도 설정
		int rand = S.U.GetRandom(1, 100);
		int 중 = 0, 하 = 0;
		
		switch(m_i스테이지)
		{
			case 0:  	하 = 95; 중 = 하+5;   break;
			case 1:  	하 = 90; 중 = 하+10;  break;
			case 2:  	하 = 80; 중 = 하+15;  break;
			case 3:  	하 = 75; 중 = 하+20;  break;
			case 4:  	하 = 65; 중 = 하+25;  break;
			case 5:  	하 = 60; 중 = 하+30;  break;
			case 6:  	하 = 50; 중 = 하+35;  break;
			case 7:  	하 = 45; 중 = 하+40;  break;
			case 8:  	하 = 35; 중 = 하+45;  break;
			case 9:  	하 = 30; 중 = 하+50;  break;
			case 10:	하 = 20; 중 = 하+55;  break;
			case 11:	하 = 15; 중 = 하+60;  break;
		}
		
		if(rand <= 하)
			m_i컴AI난이도 = 0;
		else if(rand <= 중)
			m_i컴AI난이도 = 1;
		else
			m_i컴AI난이도 = 2;									
	}
	
	/**
	 * Stages outside 0 to 11 fall back to a stake of 1000.
	 */
	public int fn_점당판돈(int 스테이지)
	{
		int 판돈 = 1000;
		
		switch(스테이지)
		{
			case 0: 판돈 = 1000; break; // 1000
			case 1: 판돈 = 2000; break; // 2000
			case 2: 판돈 = 5000; break; // 5000
			case 3: 판돈 = 10000; break; // 1만
			case 4: 판돈 = 20000; break; // 2만
			case 5: 판돈 = 50000; break; // 5만
			case 6: 판돈 = 100000; break; // 10만
			case 7: 판돈 = 200000; break; // 20만
			case 8: 판돈 = 500000; break; // 50만
			case 9: 판돈 = 1000000; break; // 100만
			case 10: 판돈 = 2000000; break; // 200만
			case 11: 판돈 = 10000000; break; // 1000만
		}
		
		return 판돈;
	}
	
	/**
	 * Also clears 획득머니 and saves right away, so the level survives a restart.
	 */
	public void fn_유저레벨업()
	{
		// 999,999 까지 레벨업
		m_i유저레벨 ++;		
		
		if(m_i유저레벨 > 999999)
		{
			m_i유저레벨 = 999999;
		}		
		
		m_l획득머니 = 0;
		
		// 설정 파일 갱신
		fn_세이브파일저장();
	}
	
	// 카드 섞기 테스트 함수
	public void TestCardShuffle()
	{		
	}
	
	// 스테이지 시작
	public void fn_스테이지시작()
	{
		// 점당 판돈 설정
		m_i점당판돈 = fn_점당판돈(m_i스테이지);
		
		// 기록 남기기
		if(m_a스테이지시작[m_i스테이지] == 0)
		{
			fn_컴머니초기화();
			
			m_a스테이지상태[m_i스테이지] = 0;
			m_a스테이지시작[m_i스테이지] = System.currentTimeMillis();
		}
	}
	
	// 상대이름
	public String fn_상대이름(int i)
	{
		String str = "";
		
		switch(i)
		{
			case 0: str = "꽃뱀 마리아"; break; // 1000
			case 1: str = "개껍데기 리까르도"; break; // 2000
			case 2: str = "소피아 할멈"; break; // 5000
			case 3: str = "마카오 고양이"; break; // 1만
			case 4: str = "기술자 로라"; break; // 2만
			case 5: str = "진격의 로베르토"; break; // 5만
			case 6: str = "천재 지누"; break; // 10만
			case 7: str = "미스터 킴"; break; // 20만
			case 8: str = "조리사 마모스"; break; // 50만
			case 9: str = "타짜 흑기사"; break; // 100만
			case 10: str = "투신의 유령"; break; // 200만
			case 11: str = "소녀 이사벨라"; break; // 1000만
		}
		
		return str;
	}
	
	// 팝업시작액션
	public void fn_팝업시작액션(CCSprite sprite)
	{
		// Pops from 0.8 to 1.1 and settles at 1.0, 0.25 seconds each step.
		CCScaleTo a1 = CCScaleTo.action(0.25f, 1.1f);
		CCScaleTo a2 = CCScaleTo.action(0.25f, 1.0f);
		
		CCSequence seq = CCSequence.actions(a1, a2);
		
		sprite.setScale(0.8f);
		sprite.runAction(seq);
	}
	
	// Variable -----------------------------------------------
	private static G m_instance;
}
