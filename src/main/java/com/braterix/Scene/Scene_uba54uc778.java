/*
 * Runs the stage-select menu: onInit builds twelve stage sprites from G.m_a스테이지상태, tags each -1, 0
 * or 1, attaches lock, cursor, start or bankruptcy marks, and lays them out in a 3-column grid.
 * After the black overlay fades out, fn_씬시작액션 runs fn_마크액션, which plays any pending bankruptcy
 * stamp and then either animates the current stage's start mark or opens the first locked stage.
 * Touch-up on a stage acts on its tag, and fn_씬종료액션 fades the overlay back in before calling the
 * named method that changes scene.
 */
package com.braterix.Scene;

import com.vallenix.Assist.U;
import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Framework.Scene_Base;
import com.vallenix.Framework.ToastMessage;
import com.vallenix.Manager.Cocos2dManager;
import com.vallenix.googleplayservice.GooglePlusOneService;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup.Popup_ub300uc804uacb0uacfc;
import com.braterix.Popup.Popup_uc124uc815;
import com.braterix.Popup.Popup_uc5d4ub529;

import java.util.ArrayList;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.instant.CCShow;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCSprite;

public class Scene_uba54uc778 extends Scene_Base {
    AppStartActivity MainActivity = S.MainActivity;
    SceneManager SceneManager = S.SceneManager;
    G G = S.G;
    U U = S.U;

    boolean m_b씬액션;

    CCSprite m_sprite배경 = MakeSprite("badak/game_bg.jpg");
    CCSprite m_sprite타이틀 = MakeSprite("menu/title_home.png");
    CCSprite m_sprite설정 = MakeSprite("menu/btn_setting.png");
    CCSprite m_sprite시작;
    CCSprite m_sprite커서;
    CCSprite m_sprite자물쇠;
    CCSprite m_sprite파산;
    ArrayList<CCSprite> m_list = new ArrayList<>();

    CCColorLayer m_layer씬 = MakeColorLayer(ccBLACK4);

    /**
     * Index of the first stage with state -1, or -1 if there is none; that stage's lock mark is
     * kept in m_sprite자물쇠.
     */
    int m_i잠김 = -1;
    /**
     * Index of the last stage with state 0, since later ones overwrite it, or -1 if there is none;
     * m_sprite커서 and m_sprite시작 belong to that stage.
     */
    int m_i대전 = -1;

    @Override
    public void onInit() {
        CCSprite s;
        CCSprite acc;

        for (int i = 0; i < 12; i++) {
            // The state picks the image suffix and the tag (-1 gives _1 and tag -1, 0 gives _2 and
            // tag 0, anything else gives _3 and tag 1); onTouchUp reads only the tags.
            if (G.m_a스테이지상태[i] == -1) {
                // 잠김
                s = MakeSprite(String.format("menu/cha_%d_1.png", i + 1));
                s.setTag(-1);

                acc = MakeSprite("menu/mark_lock.png");
                acc.setTag(2);
                AddChild(s, acc, 92, 104);

                if (m_i잠김 == -1) {
                    m_i잠김 = i;
                    m_sprite자물쇠 = acc;
                }
            } else if (G.m_a스테이지상태[i] == 0) {
                // 대전
                s = MakeSprite(String.format("menu/cha_%d_2.png", i + 1));
                s.setTag(0);

                m_i대전 = i;

                acc = MakeSprite("menu/cursor.png");
                AddChild(s, acc, -6, -6).setVisible(false);
                m_sprite커서 = acc;

                acc = MakeSprite("menu/mark_start.png");
                AddChildCenter(s, acc, 68, 112).setVisible(false);
                m_sprite시작 = acc;
            } else {
                // 파산
                s = MakeSprite(String.format("menu/cha_%d_3.png", i + 1));
                s.setTag(1);

                acc = MakeSprite("menu/mark_bankruptcy.png");
                AddChildCenter(s, acc, 68, 102);
                m_sprite파산 = acc;
            }

            m_list.add(s);
        }

        AddChild(this, m_sprite배경);
        AddChild(this, m_sprite타이틀, 88, 28);
        AddChild(this, m_sprite설정, 420, 744);

        for (int i = 0; i < 12; i++) {
            // Columns are 150 px apart and rows 156 px apart; for example, stage 7 falls in column
            // 1, row 2, at (172, 424).
            int x = 22 + (i % 3) * 150;
            int y = 112 + (i / 3) * 156;

            AddChild(this, m_list.get(i), x, y);
        }

        AddChild(this, m_layer씬);

        m_sprite타이틀.setOpacity(0);

        // A pending stamp is hidden here so that fn_마크액션 can reveal it with a scale-down; only the
        // last bankrupt stage's mark is held in m_sprite파산.
        if (G.m_b파산액션 && m_sprite파산 != null) {
            m_sprite파산.setVisible(false);
        }
    }

    @Override
    public void onEnter() {
        super.onEnter();

        SoundPlayManager.fn_배경음_메인();
        GooglePlusOneService.ShowIcon();

        m_layer씬.runAction(CCSequence.actions(CCFadeOut.action(0.7f), CCCallFunc.action(this, "fn_씬시작액션")));
    }

    @Override
    public void onExit() {
        super.onExit();

        SoundPlayManager.fn_배경음_중지();
        GooglePlusOneService.HideIcon();
    }

    @Override
    public void onKeyBack() {
        // The exit dialog is posted to the Android UI thread with runOnUiThread instead of being
        // shown on the calling thread.
        MainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainActivity.ShowTnkAppExitDialog();
            }
        });
    }

    @Override
    public void onTouchDown(float fX, float fY) {
        super.onTouchDown(fX, fY);

        // The first stage hit gets the press effect and ends the search, so m_sprite설정 is checked
        // only when no stage was touched.
        for (int i = 0; i < 12; i++) {
            CCSprite sprite = m_list.get(i);

            if (TouchDownCheck(sprite, fX, fY)) {
                ButtonDownEffect(sprite, true);
                return;
            }
        }

        if (TouchDownCheck(m_sprite설정, fX, fY)) {
            ButtonDownEffect(m_sprite설정, true);
        }
    }

    @Override
    public void onTouchUp(float fX, float fY) {
        super.onTouchUp(fX, fY);

        for (int i = 0; i < 12; i++) {
            CCSprite sprite = m_list.get(i);

            if (TouchUpCheck(sprite, fX, fY)) {
                // The sound is picked by stage index before the tag is read, so it also plays for
                // locked stages.
                SoundPlayManager.fn_스테이지선택(i);

                if (sprite.getTag() == -1) {
                    ToastMessage.Show("아직... 때가 되지 않았어요...");
                } else if (sprite.getTag() == 0) {
                    G.m_i스테이지 = i;

                    // With a positive m_a스테이지시작[i], G.fn_스테이지시작 runs first and the exit calls
                    // fn_게임시작; with zero or less, the exit calls fn_스테이지시작 instead.
                    if (G.m_a스테이지시작[i] > 0) {
                        G.fn_스테이지시작();
                        fn_씬종료액션("fn_게임시작");
                    } else {
                        fn_씬종료액션("fn_스테이지시작");
                    }
                } else {
                    Popup.Show(new Popup_ub300uc804uacb0uacfc(i, null));
                }
                return;
            }
        }

        if (TouchUpCheck(m_sprite설정, fX, fY)) {
            Popup.Show(new Popup_uc124uc815(null));
        }
    }

    public void fn_게임시작() {
        SceneManager.CallScene(3);
    }

    public void fn_스테이지시작() {
        SceneManager.CallScene(5);
    }

    /**
     * Clearing G.m_b파산액션 makes the stamp play only once. If a tag-0 stage exists, its cursor shows
     * and its start mark scales from 1.5 to 1.0 and then pulses. Otherwise the first locked stage
     * gets tag 0, new cursor and start marks and the m_i대전 index, and after 0.5 s this method runs
     * again, this time taking the first branch for that stage.
     */
    public void fn_마크액션() {
        if (G.m_b파산액션) {
            G.m_b파산액션 = false;

            if (m_sprite파산 != null) {
                m_sprite파산.setScale(2.0f);
                m_sprite파산.setVisible(true);
                m_sprite파산.runAction(CCScaleTo.action(0.5f, 1.0f));

                SoundPlayManager.fn_파산도장();
            }
        }

        if (m_i대전 > -1) {
            if (m_sprite커서 != null) {
                m_sprite커서.setVisible(true);
            }

            if (m_sprite시작 != null) {
                m_sprite시작.setScale(1.5f);
                m_sprite시작.runAction(CCSequence.actions(CCShow.action(), CCScaleTo.action(0.5f, 1.0f),
                        CCCallFunc.action(this, "fn_눌러서시작액션")));
            }
        } else if (m_i잠김 != -1) {
            CCSprite s = m_list.get(m_i잠김);
            // Setting tag 0 is what makes onTouchUp treat this stage as playable, even though its
            // image stays the locked one.
            s.setTag(0);

            m_i대전 = m_i잠김;

            CCSprite acc = MakeSprite("menu/cursor.png");
            AddChild(s, acc, -6, -6).setVisible(false);
            m_sprite커서 = acc;

            acc = MakeSprite("menu/mark_start.png");
            AddChildCenter(s, acc, 68, 112).setVisible(false);
            m_sprite시작 = acc;

            runAction(CCSequence.actions(CCDelayTime.action(0.5f), CCCallFunc.action(this, "fn_마크액션")));

            if (m_sprite자물쇠 != null) {
                m_sprite자물쇠.setVisible(false);
            }
        }
    }

    public void fn_눌러서시작액션() {
        // Called by CCCallFunc at the end of the scale-in, so the endless pulse starts only once
        // the mark is at scale 1.0.
        m_sprite시작.runAction(Cocos2dManager.MakeActionScaleDownUpForever(1.0f, 0.1f));

        SoundPlayManager.fn_내턴();
    }

    public void fn_씬시작액션() {
        m_sprite타이틀.runAction(CCFadeIn.action(1.0f));

        fn_마크액션();

        // The menu music stops while this popup is up and restarts in its listener whichever
        // button is pressed; only BUTTON_YES opens the browser.
        if (G.m_b게임오버) {
            SoundPlayManager.fn_배경음_중지();

            Popup.Show(new Popup_uc5d4ub529(new PopupListener() {
                @Override
                public void onComplete(Popup_Base popup, int iButton) {
                    SoundPlayManager.fn_배경음_메인();

                    if (iButton == Popup.BUTTON_YES) {
                        U.CallWebBrowser("https://play.google.com/store/apps/dev?id=DEVELOPER_ID");
                    }
                }
            }));
        }
    }

    /**
     * methodName must name a method of this scene, because CCCallFunc looks it up by name after
     * the 0.7 s fade-in; once m_b씬액션 is set, later calls are ignored, so only the first requested
     * target runs.
     */
    public void fn_씬종료액션(String methodName) {
        if (!m_b씬액션) {
            m_b씬액션 = true;

            CCFadeIn fadeIn = CCFadeIn.action(0.7f);
            CCCallFunc f = CCCallFunc.action(this, methodName);
            CCSequence sequence = CCSequence.actions(fadeIn, f);

            m_layer씬.runAction(sequence);
        }
    }
}
