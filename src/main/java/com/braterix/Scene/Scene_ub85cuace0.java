/*
 * Runs an intro screen: onInit places the sprites, leaving some hidden or transparent, and onEnter
 * fades a full-screen black layer out before fn_씬시작액션 animates the logos in. Any touch outside
 * m_sprite약관 calls fn_씬종료액션, which fades the black layer back in and then calls fn_메인시작 to pick
 * the next scene from G.m_b오프닝. m_b씬액션 lets that exit path start only once.
 */
package com.braterix.Scene;

import com.vallenix.Assist.U;
import com.vallenix.Framework.Scene_Base;
import com.vallenix.igaworks.CrossPromotion;
import com.vallenix.igaworks.LiveOps;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.AppSet;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.instant.CCShow;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCSprite;

public class Scene_ub85cuace0 extends Scene_Base {
    AppStartActivity MainActivity = S.MainActivity;
    SceneManager SceneManager = S.SceneManager;
    G G = S.G;
    U U = S.U;

    /**
     * Set when the exit fade starts and never cleared here, so later touches cannot queue a second
     * scene change.
     */
    boolean m_b씬액션;

    CCSprite m_sprite배경 = MakeSprite("badak/game_bg.jpg");
    CCSprite m_sprite등급 = MakeSprite("logo/mark_grade.png");
    CCSprite m_sprite경고 = MakeSprite("logo/warning.png");
    CCSprite m_sprite로고1 = MakeSprite("logo/logo_title.png");
    CCSprite m_sprite로고2 = MakeSprite("logo/logo_copy.png");
    CCSprite m_sprite캐릭터 = MakeSprite("logo/cha_title.png");
    CCSprite m_sprite약관 = MakeSprite("logo/btn_privacy.png");

    CCColorLayer m_layer씬 = MakeColorLayer(ccBLACK4);

    @Override
    public void onInit() {
        AddChild(this, m_sprite배경);
        AddChildCenter(this, m_sprite로고1, 240, 224);
        AddChild(this, m_sprite로고2, 90, 280);
        AddChild(this, m_sprite캐릭터, 26, 294);
        AddChild(this, m_sprite등급, 280, 14);
        AddChild(this, m_sprite경고, 0, 656);
        AddChild(this, m_sprite약관, 180, 766);
        AddChild(this, m_layer씬);

        // Start states for fn_씬시작액션: opacity 0 lets CCFadeIn raise it, and m_sprite로고1 is hidden
        // at 1.5x so it can be shown and shrunk to 1.0 over 0.5 s.
        m_sprite경고.setOpacity(0);
        m_sprite로고1.setScale(1.5f);
        m_sprite로고1.setVisible(false);
        m_sprite로고2.setOpacity(0);
        m_sprite캐릭터.setOpacity(0);
    }

    @Override
    public void onEnter() {
        super.onEnter();

        SoundPlayManager.fn_배경음_로고();

        // The logos start animating only after the 0.7 s fade-out; CCCallFunc finds fn_씬시작액션 by
        // name, so renaming it breaks this step.
        m_layer씬.runAction(CCSequence.actions(CCFadeOut.action(0.7f), CCCallFunc.action(this, "fn_씬시작액션")));

        LiveOps.GetInstance().ShowNotiPopup("popupspace");
        AppSet.GetInstance().fn_공지사항보기();

        CrossPromotion.GetInstance().ShowCrossPromotion("adspace");
    }

    @Override
    public void onExit() {
        super.onExit();

        SoundPlayManager.fn_배경음_중지();
    }

    @Override
    public void onKeyBack() {

    }

    @Override
    public void onTouchDown(float fX, float fY) {
        super.onTouchDown(fX, fY);

        // Only a touch on m_sprite약관 keeps the scene in place.
        if (TouchDownCheck(m_sprite약관, fX, fY))
            S.U.CallWebBrowser("https://goo.gl/PRIVACY_LINK_ID");
        else
            fn_씬종료액션();
    }

    @Override
    public void onTouchUp(float fX, float fY) {
        super.onTouchUp(fX, fY);
    }

    public void fn_메인시작() {
        if (!G.m_b오프닝) {
            SceneManager.CallScene(4);
        } else {
            SceneManager.CallScene(2);
        }
    }

    public void fn_씬시작액션() {
        SoundPlayManager.fn_게임타이틀();

        m_sprite경고.runAction(CCFadeIn.action(0.5f));
        m_sprite로고1.runAction(CCSequence.actions(CCShow.action(), CCScaleTo.action(0.5f, 1.0f)));
        // These two wait out the 0.5 s of m_sprite로고1's scale-in and then fade in over 1 s.
        m_sprite로고2.runAction(CCSequence.actions(CCDelayTime.action(0.5f), CCFadeIn.action(1.0f)));
        m_sprite캐릭터.runAction(CCSequence.actions(CCDelayTime.action(0.5f), CCFadeIn.action(1.0f)));
    }

    public void fn_씬종료액션() {
        if (!m_b씬액션) {
            m_b씬액션 = true;

            CCFadeIn fadeIn = CCFadeIn.action(0.7f);
            CCCallFunc callFunc = CCCallFunc.action(this, "fn_메인시작");
            CCSequence sequence = CCSequence.actions(fadeIn, callFunc);

            // Stops the opening fade-out if it is still running, for example on a touch 0.3 s
            // after entry, which also cancels its pending fn_씬시작액션 call.
            m_layer씬.stopAllActions();
            m_layer씬.runAction(sequence);
        }
    }
}
