/*
 * Marks a card landing on a board slot with a three-frame hit animation and, when the slot holds
 * two or more cards, a three-frame hand animation. The constructor reads the slot's position, draw
 * depth and card count from S.G.m_카드매니저.m_BadakOpenedSlot to place both sprites, and builds one
 * sequence per sprite, only the first ending in onEnd. onStart picks a sound from the card count
 * and the side's m_iGo, and for a stacked card tilts it by a random angle before starting both
 * animations.
 */
package com.braterix.Effect_Pae;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Assist.S;
import com.braterix.Game.Card;
import com.braterix.Manager.Manager_uac8cuc784uc18dub3c4;
import com.braterix.Manager.Manager_ud504ub9acub85cub4dc;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;

//------------------------------------------------------------------------------------------------------
// Effect(바닥에 패추가)
// 선이터지는 효과 + 손으로 짚는 효과 + 패 놓인후 조금 회전 이미지 패가 있는 위치에만 겹침
//------------------------------------------------------------------------------------------------------
public class Effect_ubc14ub2e5uc5d0_ud328ucd94uac00 extends Effect_Base
{
	CCSequence m_action;
	CCSequence m_action2;
	/**
	 * Both sprites start on frame 0 of their lists in Manager_ud504ub9acub85cub4dc; the loops
	 * below need at least three frames in each list.
	 */
	CCSprite m_spriteEffect1 = CCSprite.sprite(Manager_ud504ub9acub85cub4dc.m_spriteEffectHit1.get(0));
	CCSprite m_spriteEffect2 = CCSprite.sprite(Manager_ud504ub9acub85cub4dc.m_spriteEffectHit2.get(0));
	
	Card m_Card = null;
	int m_iSlotID = 0;
	
	int m_iUser = 0;	//1 - 유저 0 - 컴퓨터
	
	public Effect_ubc14ub2e5uc5d0_ud328ucd94uac00(int user, Card card, int iSlotID, Listener listener)
	{
		m_Listener = listener;
		m_iUser = user;
		m_Card = card;
		m_iSlotID = iSlotID;
		
		int iDrawDepth = S.G.m_카드매니저.m_BadakOpenedSlot.GetDrawDepth(iSlotID);//zindex
		
		// Depth shifts the hit effect diagonally with the stack: at depth 2 it sits at slot x - 20
		// and slot y - 30.
		m_x = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotX(iSlotID) - 22 + iDrawDepth;
		m_y = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotY(iSlotID) - 32 + iDrawDepth;
		
		//효과1
		AddChild(this, m_spriteEffect1, m_x, m_y);
		
		float speed = Manager_uac8cuc784uc18dub3c4.BadakOpenedAddAnimation();
		
		CCAnimation animation1 = CCAnimation.animation("Effect_BadakOpenedAdd");
		for (int i=0; i<3; i++)
		{
			animation1.addFrame(Manager_ud504ub9acub85cub4dc.m_spriteEffectHit1.get(i));	//애니매이션 구성
		}
		CCAnimate action1 = CCAnimate.action(speed, animation1, false);
		
		//효과 2 => 손으로 카드짚는효과
		//==================================================
		//카드의 아래부분을 누르는 모양으로 틀어지면서 나타나야 한다.
		//==================================================
		m_x = (S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotX(iSlotID) - 399);
		// m_x and m_y are reused for the hand sprite, so after construction they hold this
		// position, not the hit effect's.
		m_y = (S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotY(iSlotID) - 383);
		
		AddChild(this, m_spriteEffect2, m_x, m_y);
		CCAnimation animation2 = CCAnimation.animation("Effect_BadakOpenedAdd2");
		for (int i=0; i<3; i++)
		{
			animation2.addFrame(Manager_ud504ub9acub85cub4dc.m_spriteEffectHit2.get(i));	//애니매이션 구성
		}
		CCAnimate action2 = CCAnimate.action(speed, animation2, false);
		
		CCCallFunc action3 = CCCallFunc.action(this, "onEnd");
		
		// Both animations use the same speed, so the hand finishes about when the hit sequence
		// calls onEnd.
		m_action = CCSequence.actions(action1, action3);
		m_action2 = CCSequence.actions(action2);
		
		//놓은 카드가 1개면 손효과 없음
		if(S.G.m_카드매니저.m_BadakOpenedSlot.GetCardCount(m_iSlotID) < 2)
		{
			// A count of 0 also hides the hand, while onStart tests only for exactly 1 and treats
			// 0 like a stacked slot.
			m_spriteEffect2.setVisible(false);
		}
	}

	//-------------------------------------------------------------------------
	// onPause: 화면이 일시중지될때...
	//-------------------------------------------------------------------------
	@Override
	public void onPause()
	{
		if(m_bStart)
		{
			m_spriteEffect1.pauseSchedulerAndActions();
			m_spriteEffect2.pauseSchedulerAndActions();
		}
	}

	//-------------------------------------------------------------------------
	// onResume: 일시중지된 화면이 복귀될때...
	//-------------------------------------------------------------------------
	@Override
	public void onResume()
	{
		if(m_bStart)
		{
			m_spriteEffect1.resumeSchedulerAndActions();
			m_spriteEffect2.resumeSchedulerAndActions();
		}
	}

	//-------------------------------------------------------------------------
	// onStart
	//-------------------------------------------------------------------------
	@Override
	public void onStart()
	{
		super.onStart();

		//----------------------------------------------------
		//사운드 재생, 카드사이즈 조정
		//----------------------------------------------------		
		if(S.G.m_카드매니저.m_BadakOpenedSlot.GetCardCount(m_iSlotID) == 1)
		{
			//놓은 표시가 없는 경우 사운드만 나온다.
			SoundPlayManager.fn_패_빈곳();
		}
		else
		{
			// Only exactly 1 reads S.G.m_유저게임매니저; any other value reads S.G.m_컴게임매니저, and an m_iGo
			// of 3 or more selects the stronger sound.
			if(m_iUser == 1)
			{
				if(S.G.m_유저게임매니저.m_iGo >= 3)
					SoundPlayManager.fn_패_강함();
				else
					SoundPlayManager.fn_패_기본();
			}
			else
			{
				if(S.G.m_컴게임매니저.m_iGo >= 3)
					SoundPlayManager.fn_패_강함();
				else
					SoundPlayManager.fn_패_기본();
			}
			
			//----------------------------------------------------
			//놓은 카드에 정수의 값으로 회전효과를 적용한다.
			//----------------------------------------------------
			// Tilts the card by 1 to 5 degrees, with a random sign.
			if(S.U.GetRandom(0, 1) == 1)//rotate
				m_Card.setRotation(S.U.GetRandom(1, 5));
			else//deegree 마이너스
				m_Card.setRotation(-S.U.GetRandom(1, 5));
		}
		
		// Both animations start together; a hidden hand sprite still runs its frames but stays
		// invisible.
		m_spriteEffect1.runAction(m_action);
		m_spriteEffect2.runAction(m_action2);		
	}
}
