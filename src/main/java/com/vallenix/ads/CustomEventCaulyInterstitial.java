/*
 * Adapts a Cauly interstitial to the Google Mobile Ads custom-event mediation interface.
 * requestInterstitialAd keeps the mediation listener, builds a Cauly ad from the static key in Ads
 * and registers this object as Cauly's listener. Cauly's load, failure and close callbacks are
 * then forwarded to that mediation listener. showInterstitial does nothing until a request has
 * created adInterstitial.
 */
package com.vallenix.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;
import com.fsn.cauly.CaulyInterstitialAd;
import com.fsn.cauly.CaulyInterstitialAdListener;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

public class CustomEventCaulyInterstitial implements CustomEventInterstitial,  CaulyInterstitialAdListener {

	/**
	 * Set on each request and read by every forwarding callback, each of which skips the forward
	 * while it is null.
	 */
	private CustomEventInterstitialListener interstitialListener;
	private CaulyInterstitialAd adInterstitial = null;

	@Override
	public void onDestroy() {
		adInterstitial = null;
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void requestInterstitialAd(Context context,	CustomEventInterstitialListener listener, String serverParameter, MediationAdRequest mediationAdRequest, Bundle customEventExtras) 
	{
		interstitialListener = listener;

		// The key comes from Ads; serverParameter and customEventExtras are not read.
		CaulyAdInfo adInfo = new CaulyAdInfoBuilder(Ads.카울리_전면광고키).build();

		adInterstitial = new CaulyInterstitialAd();
		adInterstitial.setAdInfo(adInfo);
		adInterstitial.setInterstialAdListener(this);

		// The context is cast to Activity, so a context that is not an Activity throws
		// ClassCastException here.
		adInterstitial.requestInterstitialAd((Activity) context);

    	if(Ads.GetInstance().m_b로그) { Log.d("palways", "커스텀 카울리 광고 요청"); }
	}

	@Override
	public void showInterstitial() {
		if(adInterstitial != null)
		{
			adInterstitial.show();
			if ( interstitialListener != null ) 
			{
				// Reported as soon as show() returns, not from a Cauly callback.
				interstitialListener.onAdOpened();
			}

	    	if(Ads.GetInstance().m_b로그) { Log.d("palways", "커스텀 카울리 광고 보기"); }
		}
	}

	@Override
	public void onReceiveInterstitialAd(CaulyInterstitialAd ad, boolean isChargeableAd) 
	{
		if( interstitialListener != null ) 
		{
			// isChargeableAd is not passed on, so mediation sees every received ad the same way.
			interstitialListener.onAdLoaded();
		}

    	if(Ads.GetInstance().m_b로그) { Log.d("palways", "커스텀 카울리 광고 요청 성공"); }
	}

	@Override
	public void onFailedToReceiveInterstitialAd(CaulyInterstitialAd ad,	int iErrorCode, String strErrorMsg) 
	{
		// Cauly's error code and message are dropped, so every Cauly failure reaches mediation
		// with the same code.
		if( interstitialListener != null ) 
		{
			// 3: no fill
			interstitialListener.onAdFailedToLoad(3);
		}

    	if(Ads.GetInstance().m_b로그) { Log.d("palways", "커스텀 카울리 광고 요청 실패"); }
	}

	@Override
	public void onLeaveInterstitialAd(CaulyInterstitialAd ad) 
	{
	}

	@Override
	public void onClosedInterstitialAd(CaulyInterstitialAd ad) 
	{
		if( interstitialListener != null ) 
		{
			interstitialListener.onAdClosed();
		}
	}

}
