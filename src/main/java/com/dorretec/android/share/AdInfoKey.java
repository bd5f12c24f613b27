/*
 * Collects constants shared by the ad SDK: player event codes, error codes, display modes, touch
 * directions, content types, Korean on-screen texts and two nested types. Every member of an
 * interface is implicitly public, static and final, so implementing or importing it exposes all of
 * them as fixed values.
 */
package com.dorretec.android.share;

public interface AdInfoKey {
    public static final String SDK_VERSIONv2 = "101";
    public static final String SDK_RELEASEDATE = "20170206";

    /**
     * SSP Mandatory Field Check turn on/off
     */
    public static final boolean ISSECURITY = true;
    public static final boolean ISCONF = true;
    public static final boolean ISTHIRDPARTY = true;


    public static final String KEY_CODE_ERROR = "error_code";

    /**
     * Media Event 처리에 대한 result Code
     */
    public static final int AD_SUCCESS = 0;
    /**
     * Has the same value as AD_SUCCESS, so a 0 alone does not show which of the two was meant. The
     * event codes are not in numeric order, and ad start is 7.
     */
    public static final int AD_PLAYER_SUCCESS = 0;
    public static final int AD_PLAYER_AD_START = 7;//광고시작
    public static final int AD_PLAYER_COMPLETE = 1;//정상완료
    public static final int AD_PLAYER_SKIP = 2;//광고스킵
    public static final int AD_PLAYER_ADCLICK = 3;//광고 클릭
    public static final int AD_PLAYER_INCOMING_CALL = 4;//CALL 발생에 의한 대기 상태
    public static final int AD_PLAYER_DESTORY = 5;//광고 파괴
    public static final int AD_PLAYER_FINISH_OTHER_REASON = -1;

    /**
     * Code Error
     */
    public static final int NETWORK_ERROR = -100;          //Network Read/Connect TimeOut Exception
    /**
     * The error codes are all negative, from -100 down to -2000. None of them collides with the
     * player event codes in -1..7 or with the positive VAST codes.
     */
    public static final int AD_SERVER_ERROR = -200;        //서버 오류
    public static final int AD_API_TYPE_ERROR = -300;       //Api Method 가 잘 못 된 경우
    public static final int AD_APP_ID_ERROR = -400;         //App ID 가 누락 되었거나 잘못된 경우
    public static final int AD_WINDOW_ID_ERROR = -500;
    public static final int AD_ID_BAD = -600;
    public static final int AD_ID_NO_AD = -700;
    public static final int AD_ETC_ERROR = -800;

    public static final int AD_CREATIVE_ERROR = -900;
    public static final int AD_INTERVAL = -1000;
    public static final int AD_NOT_SUPPORT_VERSION = -2000;      //VERSION 제한

    public static final int AD_VAST_ERR_PARSER = 100;
    public static final int AD_VAST_NOAD = 101;

    public static final int AD_VAST_ERR_MEDIA_LOCATION = 401;
    public static final int AD_VAST_TIMEOUT = 402;
    public static final String AD_ERRCODE = "[ERRORCODE]";

    public static final int MODE_NORMAL = 0;    // 화면 띄우는 방식 중 하나만 사용
    public static final int MODE_WIDE = 1;
    public static final int MODE_STRETCH = 2;
    public static final int MODE_ORIGNAL = 3;

    public static final int TOUCH_DIRECTION_NONE = 0;
    public static final int TOUCH_DIRECTION_TOP = 1;
    public static final int TOUCH_DIRECTION_LEFT = 2;
    public static final int TOUCH_DIRECTION_RIGHT = 3;
    public static final int TOUCH_DIRECTION_BOTTOM = 4;

    public static final int TYPE_HTML = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_SSP_ADM = 2;

    /**
     * These values overlap other groups: TYPE_VIDEO and TYPE_SSP_ADM are both 2, and T_MCC equals
     * TYPE_HTML, so an int alone does not identify its group.
     */
    public static final int T_MCC = 0;
    public static final int T_MNC = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_3D = 3;

    /**
     * Begins with the unit for seconds, so it reads as a full sentence only when a count is placed
     * in front of it.
     */
    public static final String AD_T_A_S_END = "초 후 광고가 종료됩니다";
    public static final String AD_T_S_END = "잠시 후 광고가 종료됩니다";
    public static final String AD_T_SKIP = "광고 건너뛰기";
    public static final String AD_T_AD = "광고 ";
    public static final String AD_T_SEC = "초";
    public static final String AD_T_CLICK = "광고정보 더보기";

    /**
     * Declared inside an interface, so it is implicitly public and static.
     */
    final class SSPMODE {
        public static final String Y = "y";
        public static final String N = "n";
    }

    enum Type {
        GET, POST
    }

    /**
     * These fields have no modifiers, but as interface fields they are still implicitly static and
     * final, so they cannot be changed at run time.
     */
    public String m_strOS = "3";
    public String m_e_version = "2";

    public int mConnectTimeOut = 4000;
    public int mReadTimeOut = 3000;

}
