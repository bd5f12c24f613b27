/*
 * Runs one card-game match screen from fade-in to exit. onInit builds the node tree and resets the
 * shared managers held in state, and onEnter fades the black top layer out and then calls fn_게임시작
 * by name. onUpdate drives the background, marks and m_GameMain each frame unless paused. Each
 * round ends in fn_게임종료, which either restarts after a round with no winner or runs fn_게임결과계산 and
 * the result popup. The popup leads to fn_밀기, a bankruptcy path, share or review popups, or an
 * interstitial ad, and finally to fn_결과화면버튼처리.
 */
package com.braterix.Scene;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Assist.U;
import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Listener;
import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Framework.Scene_Base;
import com.vallenix.Framework.ToastMessage;
import com.vallenix.ads.AdsListener;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Effect.Effect_ub098uac00ub9ac;
import com.braterix.Effect.Effect_ubc00uae30;
import com.braterix.Effect.Effect_ub808ubca8uc5c5;
import com.braterix.Game.Card;
import com.braterix.Game.GameMain;
import com.braterix.Game.GameManager;
import com.braterix.Game.GameMark;
import com.braterix.Manager.Manager_ud504ub9acub85cub4dc;
import com.braterix.Manager.SceneManager;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup.Popup_uacf5uc720;
import com.braterix.Popup.Popup_ub9acubdf0;
import com.braterix.Popup_Game.Popup_uac8cuc784uacb0uacfc;
import com.braterix.gostop_horror.R;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCSprite;

public class Scene_uac8cuc784 extends Scene_Base {
    // 생성
    AppStartActivity MainActivity = S.MainActivity;
    SceneManager SceneManager = S.SceneManager;
    G state = S.G;
    U utils = S.U;
    /**
     * Handed to CCCallFunc as the target whose public method is looked up by its name string.
     */
    Scene_uac8cuc784 m_Scene = this;

    public GameMain m_GameMain = new GameMain();
    public GameMark m_GameMark = new GameMark();

    /**
     * Public and hidden in onInit; its visibility decides whether touches on it count in both
     * touch handlers.
     */
    public CCSprite m_sprite자동치기 = MakeSprite("badak/btn_auto.png");
    /**
     * Blinking child of the auto-play button; while input is locked and auto-play is on, it is the
     * only touch target.
     */
    CCSprite m_sprite자동치기효과 = MakeSprite("badak/btn_auto_eff.png");

    // 변수
    CCColorLayer m_layer씬 = MakeColorLayer(ccBLACK4);
    /**
     * Set by onPause and cleared by onResume or fn_게임새로하기; while true, onUpdate advances no game
     * logic.
     */
    boolean m_bPause;
    /**
     * Guard for fn_씬종료액션: once set, later exit requests are ignored, and nothing in this class
     * clears it.
     */
    boolean m_b씬액션;

    @Override
    public void onInit() {
        // onKeyBack and both touch handlers read this flag, so input stays locked until game code
        // sets it.
        state.m_b터치입력가능 = false;

        Manager_ud504ub9acub85cub4dc.LoadGameSprite();
        m_GameMain.Init(this, m_GameMark);

        // Add order sets draw order: background, auto-play button (its effect is a child, so it
        // moves and hides with it), cards, marks, then the fade layer on top.
        AddChild(this, state.m_게임백그라운드);
        AddChild(this, m_sprite자동치기,196f,438f).setVisible(false);
        AddChild(m_sprite자동치기, m_sprite자동치기효과).setVisible(false);
        AddChild(this, state.m_카드매니저);
        AddChild(this, m_GameMark);

        // 씬 액션은 제일 위에
        AddChild(this, m_layer씬);

        m_bPause = false;
        state.m_b게임진행중 = false;
        // The same reset runs again in fn_게임새로하기; in both places CalcScale follows each manager's
        // Init.
        state.m_카드매니저.Init();
        state.m_유저게임매니저.Init();
        state.m_컴게임매니저.Init();
        state.m_유저게임매니저.CalcScale();
        state.m_컴게임매니저.CalcScale();
        state.m_게임백그라운드.Init();
        m_GameMark.Init();

        // One blink cycle is a 0.5 s fade in plus a 0.5 s fade out, repeated for as long as the
        // sprite exists.
        CCFadeIn fadein = CCFadeIn.action(0.5f);
        CCFadeOut fadeout = CCFadeOut.action(0.5f);
        CCSequence refade = CCSequence.actions(fadein, fadeout);
        CCRepeatForever repeat = CCRepeatForever.action(refade);
        m_sprite자동치기효과.runAction(repeat);
    }

    @Override
    public void onEnter() {
        super.onEnter();
        SoundPlayManager.fn_게임씬입장();
        // The game start waits until the black layer has finished fading out.
        fn_씬시작액션();
    }

    @Override
    public void onExit() {
        super.onExit();
        // Music stops here, and fn_게임시작 starts it again.
        SoundPlayManager.fn_배경음_중지();
    }

    @Override
    public void onDestroy() {
        Manager_ud504ub9acub85cub4dc.UnloadGameSprite();
        // Passing false skips cocos2d cleanup of these nodes, which are held in state rather than
        // owned by this scene.
        removeChild(state.m_게임백그라운드, false);
        removeChild(state.m_카드매니저, false);
    }

    @Override
    public void onPause() { // 취소된 경우
        if (!m_bPause) {
            m_bPause = true;
        }
    }

    @Override
    public void onResume() { // 활성화 된경우
        if (m_bPause) {
            m_bPause = false;
        }
    }

    @Override
    public void onUpdate(float dt) {
        super.onUpdate(dt);
        // While paused, super.onUpdate still runs but no game object is updated.
        if(!m_bPause){
            state.m_게임백그라운드.Update();
            m_GameMark.Update();
            m_GameMain.Update();
        }
    }

    @Override
    public void onKeyBack() {
        // Back is ignored while input is locked, such as right after fn_게임새로하기 locks it.
        if(state.m_b터치입력가능){
            MainActivity.ShowTnkGameExitDialog(new Listener() {
                @Override
                public void onComplete() {
                    // Leaving goes through the fade, so the single-exit guard applies.
                    fn_씬종료액션("fn_나가기");
                }
            });
        }
    }

    @Override
    public void onTouchDown(float x, float y) {
        super.onTouchDown(x, y);
        // 이벤트 루틴파트
        if(!S.G.m_b터치입력가능 && S.G.m_b자동치기){
            if (m_sprite자동치기효과.getVisible() && TouchDownCheck(m_sprite자동치기, x, y)) {
                ButtonDownEffect(m_sprite자동치기, true);
            }
        }
        else {
            // On the user's turn (value 1), a press on a closed-slot card takes priority over the
            // button and the hand view.
            if (state.m_i현재턴유저 == 1) {
                int i = state.m_카드매니저.m_UserClosedSlot.TouchCheck(x, y);
                if (i > -1) {
                    Card card = state.m_카드매니저.m_UserClosedSlot.GetCardReference(i);
                    ButtonDownEffect(card, R.raw.eff_card_select);
                    return;
                }
            }
            if (m_sprite자동치기.getVisible() && TouchDownCheck(m_sprite자동치기, x, y)) {
                ButtonDownEffect(m_sprite자동치기, true);
            } else {
                // Any other press calls the hand-view setting with false, and the matching release
                // calls it with true.
                m_GameMain.fn_유저패보기세팅(false);
            }
        }
    }

    @Override
    public void onTouchUp(float x, float y) {
        super.onTouchUp(x, y);
        // 이벤트 루틴파트
        if(!S.G.m_b터치입력가능 && S.G.m_b자동치기){
            if (m_sprite자동치기효과.getVisible() && TouchUpCheck(m_sprite자동치기, x, y)) {
                state.m_b자동치기 = false;
                m_sprite자동치기효과.setVisible(false);
                ToastMessage.Show("자동치기가 취소되었습니다.");
            }
        }
        else {
            if (state.m_i현재턴유저 == 1) {
                int i = state.m_카드매니저.m_UserClosedSlot.TouchCheck(x, y);
                if (i > -1) {
                    Card card = state.m_카드매니저.m_UserClosedSlot.GetCardReference(i);
                    // The released card must be the same object held in m_pressNode from the
                    // press, so sliding from one card to another selects nothing.
                    if (card.equals(m_pressNode)) {
                        state.m_유저게임매니저.UserCardSelect(i);
                        return;
                    }
                }
            }
            // Turning auto-play on also plays the current move at once, using the card index
            // returned by ComAILevel2.
            if (m_sprite자동치기.getVisible() && TouchUpCheck(m_sprite자동치기, x, y)) {
                m_sprite자동치기효과.setVisible(true);
                state.m_b자동치기 = true;
                // 유저 자동 카드선택
                state.m_유저게임매니저.UserCardSelect(state.m_유저게임매니저.ComAILevel2());
            } else {
                m_GameMain.fn_유저패보기세팅(true);
            }
        }
    }

    public void fn_게임시작() {
        m_GameMark.fn_파산마크초기화();
        state.m_b자동치기 = false;
        m_sprite자동치기.setVisible(false);
        m_sprite자동치기효과.setVisible(false);
        // The computer's money is reset on its own, while a user bankruptcy resets both sides;
        // either reset clears the in-progress flag so no old round resumes.
        if (state.fn_컴파산체크()) {
            state.fn_컴머니초기화();
            state.m_b게임진행중 = false; // - 컴파산으로 리셋했으므로 기존 게임 이어하기를 하면 안된다
        }
        if (state.fn_유저파산체크()) {
            state.fn_유저머니초기화();
            state.fn_컴머니초기화();
            state.m_b게임진행중 = false; // - 유저파산으로 리셋했으므로 기존 게임 이어하기를 하면 안된다
        }
        if(state.m_b게임진행중){
            fn_게임이어하기();
        }
        else{
            fn_게임새로하기();
        }
        SoundPlayManager.fn_배경음_게임(); // 게임음
    }

    /**
     * The turn holder in m_i현재턴유저 decides who resumes: 1 goes to the user manager, any other value
     * to the computer manager.
     */
    public void fn_게임이어하기(){ // 게임 이어하기시 기존 정보로 게임시작
        state.m_게임백그라운드.Init();
        m_GameMark.Init();
        m_sprite자동치기.setVisible(true);
        if(state.m_i현재턴유저 == 1){
            state.m_유저게임매니저.UserTurnStart();
        }
        else{
            state.m_컴게임매니저.UserTurnStart();
        }
    }

    public void fn_게임새로하기(){ // 새로운 게임 시작
        SoundPlayManager.fn_게임시작(); // 게임 시작음
        m_bPause = false;
        state.m_b게임진행중 = true;
        state.m_b터치입력가능 = false;
        state.m_b패리스트보기 = true;
        state.m_b유저패미니뷰모드 = false;
        state.m_b컴패숨기기 = false; // 패 숨기기 기능 해제용
        state.m_b총통 = false;
        state.m_b쓰리뻑 = false;
        // fn_게임종료 treats winner 9 as a round with no result, so game code must overwrite this
        // value for a win to count.
        state.m_i현재승리자 = 9;
        state.fn_복구머니기록();
        // A save is written here only before the first recorded game.
        if(state.m_i게임수기록 == 0){
            state.fn_세이브파일저장();
        }
        state.m_카드매니저.Init();
        state.m_유저게임매니저.Init();
        state.m_컴게임매니저.Init();
        state.m_유저게임매니저.CalcScale();
        state.m_컴게임매니저.CalcScale();
        state.m_게임백그라운드.Init();
        m_GameMark.Init();
        // Order matters: managers and scales are reset before the AI level is set, the deck is
        // shuffled and the deal effect starts.
        state.fn_컴AI난이도세팅();
        state.m_카드매니저.CardShuffle();
        m_GameMain.fn_패돌리기이펙트();
        // The multiplier is read after CalcScale; a value of 3, for example, shows a toast naming
        // 3.
        if(state.m_유저게임매니저.m_iScaleMilgi > 1){
            ToastMessage.Show(String.format("이번 판은... %d배......", state.m_유저게임매니저.m_iScaleMilgi));
        }
    }

    public void fn_게임종료() {
        SoundPlayManager.fn_배경음_중지(); // 게임음 중지
        state.m_b자동치기 = false;
        m_sprite자동치기.setVisible(false);
        m_sprite자동치기효과.setVisible(false);
        // Winner still 9: the count of such rounds grows and the game restarts after the effect,
        // with no result calculation or popup.
        if (state.m_i현재승리자 == 9) { // 나가리 처리
            state.m_b게임진행중 = false;
            state.m_i나가리횟수++;
            state.fn_세이브파일저장();
            Effect.Start(new Effect_ub098uac00ub9ac(new Listener() {
                @Override
                public void onComplete() {
                    fn_게임시작();
                }
            }));
        }
        else {
            // Results are calculated before the save, so the file holds the updated money and
            // records.
            fn_게임결과계산();
            state.m_i나가리횟수 = 0; // 게임 결과 처리가 있다면 초기화
            state.m_b게임진행중 = false;
            state.fn_세이브파일저장();
            m_GameMark.fn_파산마크체크();
            fn_결과화면보기();
        }
    }

    public void fn_게임결과계산(){
        // 게임/연승/연패기록처리
        // 플레이어 머니 제어
        state.m_b유저승리 = false;
        state.m_b컴승리 = false;
        state.m_b유저파산 = false;
        state.m_b컴파산 = false;
        state.m_b최고획득금액 = false;
        state.m_b최다연승기록 = false;
        // Winner 1 marks a user win and 0 a computer win; any other value leaves both false, while
        // the game-line value still takes the raw winner number.
        if (state.m_i현재승리자 == 1) { state.m_b유저승리 = true; }
        else if (state.m_i현재승리자 == 0) { state.m_b컴승리 = true; }
        state.m_i현재게임선 = state.m_i현재승리자;
        // When neither side won, mn points to the computer manager but is read only inside the win
        // branches.
        GameManager mn = state.m_b유저승리 ? state.m_유저게임매니저 : state.m_컴게임매니저;
        if (state.m_b유저승리 || state.m_b컴승리) {
            if(state.m_b총통){
                mn.m_iScore = 7;
            }
            // Score overrides: 총통 sets 7; 쓰리뻑 sets 21 if the winner's turn count is 3 and 7
            // otherwise, replacing the 총통 value.
            if(state.m_b쓰리뻑 && mn.m_iTurnCount == 3){
                mn.m_iScore = 21; // 쓰리뻑이면서 한방일때 - 21점처리
            }
            else if(state.m_b쓰리뻑){
                mn.m_iScore = 7;
            }
        }
        if (state.m_b유저승리 || state.m_b컴승리) {
            state.m_l게임결과배수 = mn.m_lScale;
            state.m_l게임결과점수 = mn.m_iScore;
            // Example: score 5, scale 2 and a stake of 100 per point give a total of 10 and money
            // of 1000; in all-in mode the money becomes the loser's whole balance instead.
            state.m_l게임결과총점수 = mn.m_iScore * mn.m_lScale;
            state.m_l게임결과획득머니 = state.m_l게임결과총점수 * state.m_i점당판돈;
            if(state.m_b올인모드){
                if(state.m_b유저승리){
                    state.m_l게임결과획득머니 = state.fn_Get컴머니();
                }
                else{
                    state.m_l게임결과획득머니 = state.fn_Get유저머니();
                }
            }
        }
        else {
            state.m_l게임결과배수 = 1L;
            state.m_l게임결과점수 = 0L;
            state.m_l게임결과총점수 = 0L;
            state.m_l게임결과획득머니 = 0L;
        }
        if(state.m_l게임결과획득머니 > 0L){
            if(state.m_b유저승리){
                // The Add methods return an amount that replaces the computed one, so the records
                // below use what they return.
                state.m_l게임결과획득머니 = state.fn_Add유저승리머니(state.m_l게임결과획득머니);
            }
            else if(state.m_b컴승리){
                state.m_l게임결과획득머니 = state.fn_Add컴승리머니(state.m_l게임결과획득머니);
            }
        }
        // Only the loser is checked for bankruptcy.
        if(state.m_b유저승리){
            state.m_b컴파산 = state.fn_컴파산체크();
        }
        else if(state.m_b컴승리){
            state.m_b유저파산 = state.fn_유저파산체크();
        }
        // The game count rises for every calculated round, even when neither win flag is set.
        state.m_i게임수기록++;
        if(state.m_b유저승리){
            state.m_i승리기록++;
            state.m_i현재연패 = 0;
            state.m_i현재연승++;
            if(state.m_i현재연승 > state.m_i최다연승){
                state.m_i최다연승 = state.m_i현재연승;
                state.m_b최다연승기록 = true;
            }
            if(state.m_l게임결과획득머니 > state.m_l최고획득금액){
                state.m_l최고획득금액 = state.m_l게임결과획득머니;
                // The best amount is always stored, but the new-record flag is raised only from
                // the second win on.
                if(state.m_i승리기록 > 1){
                    state.m_b최고획득금액 = true;
                }
            }
            if(state.m_l게임결과총점수 > state.m_l최고획득점수){
                state.m_l최고획득점수 = state.m_l게임결과총점수;
            }
        }
        else if(state.m_b컴승리){
            state.m_i패배기록++;
            state.m_i현재연승 = 0;
            state.m_i현재연패++;
        }
        state.m_b파산액션 = false;
        if(state.m_b유저승리){ // 승리기록 처리
            // Stage arrays are indexed by m_i스테이지; a computer bankruptcy sets the stage state to 1
            // with a timestamp, and at stage 11 it also sets m_b게임오버, which fn_컴파산 reads.
            state.m_a스테이지승리[state.m_i스테이지]++;
            if(state.m_b컴파산){
                state.m_a스테이지상태[state.m_i스테이지] = 1;
                state.m_a스테이지종료[state.m_i스테이지] = System.currentTimeMillis();
                state.m_b파산액션 = true;
                if(state.m_i스테이지 == 11){
                    state.m_b게임오버 = true;
                }
            }
        }
        else if(state.m_b컴승리){
            state.m_a스테이지패배[state.m_i스테이지]++;
        }
    }

    /**
     * Empty; called after the result popup closes with any button except the special one.
     */
    public void GooglePlayGameServiceLog(){
    }

    public void fn_결과화면보기(){
        Popup.ShowNoSound(new Popup_uac8cuc784uacb0uacfc(new PopupListener() {
            @Override
            public void onComplete(Popup_Base popup, int iButton) {
                // The special button undoes the round through fn_밀기; every other button first
                // resets m_i밀기횟수.
                if(iButton == Popup.BUTTON_SPECIAL){
                    fn_밀기();
                }
                else{
                    state.m_i밀기횟수 = 0;
                    GooglePlayGameServiceLog();
                    // User bankruptcy is checked before computer bankruptcy, and both paths leave
                    // the scene instead of offering a new round.
                    if(state.m_b유저파산){
                        fn_유저파산();
                    }
                    else if(state.m_b컴파산){
                        fn_컴파산();
                    }
                    else if(state.m_b유저승리){
                        // Every 20th win offers sharing until it is accepted; otherwise every 10th
                        // win offers a review. With 승리기록 30, for example, only the review check
                        // can match.
                        if(!state.m_b공유하기 && state.m_i승리기록 % 20 == 0){
                            fn_공유팝업(iButton);
                        }
                        else if(!AceHelper.m_bReview && state.m_i승리기록 % 10 == 0){
                            fn_리뷰팝업(iButton);
                        }
                        else {
                            // The button is handled only after the interstitial ad reports that it
                            // has closed.
                            S.MainActivity.fn_전면광고보기(new AdsListener() {
                                @Override
                                public void onClosed() {
                                    fn_결과화면버튼처리(iButton);
                                }
                            });
                        }
                    }
                    else {
                        S.MainActivity.fn_전면광고보기(new AdsListener() {
                            @Override
                            public void onClosed() {
                                fn_결과화면버튼처리(iButton);
                            }
                        });
                    }
                }
            }
        }));
    }

    public void fn_결과화면버튼처리(int iButton){
        // BUTTON_YES starts a new round in place; any other value leaves through the fade.
        if(iButton == Popup.BUTTON_YES){ // 새로하기
            fn_게임시작();
        }
        else{ // 나가기
            fn_씬종료액션("fn_나가기");
        }
    }

    public void fn_밀기(){
        // Reverses the win counters of the round just shown and gives the won amount to the
        // computer; 최다연승 drops to the reduced streak only if this round had set the record.
        state.m_i게임수기록--;
        state.m_i승리기록--;
        state.m_i현재연승--;
        if(state.m_b최다연승기록){
            state.m_i최다연승 = state.m_i현재연승;
        }
        state.m_i밀기횟수++;
        state.fn_Add컴승리머니(state.m_l게임결과획득머니);
        S.MainActivity.fn_전면광고보기(new AdsListener() {
            @Override
            public void onClosed() {
                // The ad and then the effect must finish before a new round starts.
                Effect.Start(new Effect_ubc00uae30(new Listener() {
                    @Override
                    public void onComplete() {
                        fn_게임시작();
                    }
                }));
            }
        });
    }

    public void fn_유저파산(){ // 액션 포함 파산처리
        // Both balances are reset before the toast, so it shows the user's new balance.
        state.fn_유저머니초기화();
        state.fn_컴머니초기화();
        ToastMessage.Show(String.format("개평으로... %s을 받았어요......", state.fn_유저머니스트링()));
        fn_씬종료액션("fn_나가기");
    }

    public void fn_컴파산(){
        // The level-up happens before the effect; m_b게임오버, set in fn_게임결과계산, chooses the ending
        // scene.
        state.fn_유저레벨업();
        Effect.Start(new Effect_ub808ubca8uc5c5(new Listener() {
            @Override
            public void onComplete() {
                if(state.m_b게임오버){
                    fn_씬종료액션("fn_엔딩씬");
                }
                else {
                    if(!state.m_b공유하기 && state.m_i승리기록 % 20 == 0){
                        // BUTTON_NO makes the follow-up fn_결과화면버튼처리 leave the scene rather than
                        // start a new round.
                        fn_공유팝업(Popup.BUTTON_NO);
                    }
                    else if(!AceHelper.m_bReview && state.m_i승리기록 % 10 == 0){
                        fn_리뷰팝업(Popup.BUTTON_NO);
                    }
                    else {
                        S.MainActivity.fn_전면광고보기(new AdsListener() {
                            @Override
                            public void onClosed() {
                                fn_씬종료액션("fn_나가기");
                            }
                        });
                    }
                }
            }
        }));
    }

    /**
     * The result button is passed through and handled however the popup closes; only acceptance
     * sets m_b공유하기, which ends the every-20th-win offers.
     */
    public void fn_공유팝업(int 결과화면버튼){
        Popup.Show(new Popup_uacf5uc720(new PopupListener() {
            @Override
            public void onComplete(Popup_Base popup, int iButton) {
                if(iButton == Popup.BUTTON_YES){ // 확인
                    state.m_b공유하기 = true;
                    String sendText =
                            String.format(
                                    "[조용한 맞고]" + '\n' +
                                            "본.격.호.러.맞.고.게.임" + '\n' +
                                            "지금... Google Play에서.. 무료로 다운로드 하세요...." + '\n' +
                                            "%s", "https://play.google.com/store/apps/details?id=com.example.mobilegame"
                            );
                    // Opens a share sheet through utils with the promotional text.
                    utils.Share(MainActivity, "공유하기", sendText);
                    fn_결과화면버튼처리(결과화면버튼);
                }
                else{
                    fn_결과화면버튼처리(결과화면버튼);
                }
            }
        }));
    }

    public void fn_리뷰팝업(int 결과화면버튼){
        Popup.Show(new Popup_ub9acubdf0(new PopupListener() {
            @Override
            public void onComplete(Popup_Base popup, int iButton) {
                if(iButton == Popup.BUTTON_YES){ // 확인
                    // Setting m_bReview stops further review offers; the store page opens
                    // afterwards.
                    AceHelper.m_bReview = true;
                    utils.CallWebBrowser("market://details?id=com.example.mobilegame"); // 플레이스토어 리뷰하기
                    fn_결과화면버튼처리(결과화면버튼);
                }
                else{ // 난 안해
                    fn_결과화면버튼처리(결과화면버튼);
                }
            }
        }));
    }

    /**
     * Called by name through CCCallFunc from fn_씬종료액션, so it must stay public and keep this exact
     * name.
     */
    public void fn_나가기() { // 씬 관련 루틴
        SceneManager.CallScene(2);
    }

    /**
     * Also called by name from fn_씬종료액션, so renaming it breaks the transition to the ending scene.
     */
    public void fn_엔딩씬(){
        SceneManager.CallScene(6);
    }

    /**
     * Fades the black layer out over 0.7 s; CCCallFunc then calls fn_게임시작 by its name string, so
     * renaming that method stops the game from starting.
     */
    public void fn_씬시작액션(){ // 페이드인으로 진행
        CCFadeOut fadeout = CCFadeOut.action(0.7f);
        // 메서드 이름으로 호출된다
        CCCallFunc func = CCCallFunc.action(m_Scene, "fn_게임시작");
        CCSequence seq = CCSequence.actions(fadeout, func);
        m_layer씬.runAction(seq);
    }

    /**
     * Fades the black layer in over 0.7 s to cover the scene, then calls the public method named
     * by 변경대상 on this scene.
     */
    public void fn_씬종료액션(String 변경대상){ // 페이드아웃으로 진행
        if(!m_b씬액션){
            m_b씬액션 = true; // 무조건 한번만 씬전환을 제어할 플래그
            CCFadeIn fadein = CCFadeIn.action(0.7f);
            CCCallFunc func = CCCallFunc.action(m_Scene, 변경대상);
            CCSequence seq = CCSequence.actions(fadein, func);
            m_layer씬.runAction(seq);
        }
    }
}
