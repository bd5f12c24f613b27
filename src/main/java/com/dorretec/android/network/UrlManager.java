/*
 * Builds the full request URLs for each ad endpoint by appending a fixed path to a base address.
 * Every method except urlSSP picks that base through domain(), so the Context decides between
 * DOMAIN and TESTURL on each call. urlSSP always uses SSPDOMAIN. One shared instance comes from
 * getInstance, and it keeps no state of its own.
 */
package com.dorretec.android.network;

import android.content.Context;

import com.brilavik.common.CommonUtils;

public class UrlManager {
    private static UrlManager instance = null;

    /**
     * Public and not final, so any code may reassign it, and every later URL built through
     * domain() then uses the new value.
     */
    public static String DOMAIN = "https://mtag.example";
    private static final String TESTURL = "http://203.0.113.187";

    private static final String URLPKGCONF = "/init_info.mezzo";        //패키지 초기설정 정보 API
    private static final String URLPKGLIST = "/pkg_ag_list.mezzo";

    private static final String URL3D = "/get_ad.mezzo";
    private static final String SSPDOMAIN = "https://ssp.example";
    private static final String URLSSP = "/ssp.mezzo";

    private static final String URLVIDEO = "/movie.mezzo";
    private static final String URLENDING = "/flex.mezzo";

    private static final String URLIMGTAG = "/sdk.mezzo";
    private static final String URLREACHTAG = "/mansdk.mezzo";
    /**
     * FullAD. Interstitial
     */
    private static final String URLINTERSTITIAL = "/sdkinter.mezzo";



    private UrlManager() {
    }

    /**
     * Creates the object on the first call and returns that same object on every later call.
     */
    public static UrlManager getInstance() {
        if (instance == null) {
            instance = new UrlManager();
        }
        return instance;
    }

    /**
     * Evaluated again on every URL request. For example, when the check passes, url3D gives DOMAIN
     * followed by /get_ad.mezzo; otherwise it gives TESTURL followed by the same path.
     */
    private String domain(Context con) {
        if( CommonUtils.getInstance().check(con) ) {
            return DOMAIN;
        }else{
            return TESTURL;
        }
    }

    public String url3D(Context con) {
        return domain(con) + URL3D;
    }

    public String urlSSP(Context con) {

        return SSPDOMAIN + URLSSP;
    }

    public String urlPkgConf(Context con) {
        return domain(con) + URLPKGCONF;
    }

    public String urlPkgList(Context con) {
        return domain(con) + URLPKGLIST;
    }

    public String urlInterstitial(Context con) {
        return domain(con) + URLINTERSTITIAL;
    }

    public String urlVideo(Context con) {
        return domain(con) + URLVIDEO;
    }

    public String urlImgBanner(Context con) { return domain(con) + URLIMGTAG; }

    public String urlReachBanner(Context con) {
        return domain(con) + URLREACHTAG;
    }

    public String urlEnding(Context con){
        return domain(con) + URLENDING;
    }


}
