/*
 * Broadcast receiver that turns an alarm into a status-bar notice about the first unfinished
 * stage. It loads the save data and scans the twelve entries of m_a스테이지상태 for the first one equal
 * to 0. It then picks the fixed line of text for that stage index. If every entry is nonzero, no
 * notice is posted. Tapping the notice opens AppStartActivity.
 */
package com.braterix.Receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.vallenix.Manager.AppManager;
import com.vallenix.cocos2d.R;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;

public class AlarmReceiver1 extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		
		// Notification.Builder.build() exists only from API level 16, so older devices get no
		// notice at all.
		if (Build.VERSION.SDK_INT < 16) {
            return;
        }
		
		AppManager.SetContext(context);
		
		// The stage arrays are read only after this call, so the scan below sees the loaded
		// values.
		G.GetInstance().fn_세이브파일로드();
		
		// Stays -1 when no entry is 0, which skips the whole notice block below.
		int iNextStage = -1;
	    for ( int i=0; i<12; i++ ) {
	    	if ( G.GetInstance().m_a스테이지상태[i] == 0 ) {
	    		iNextStage = i;
	    		break;
	    	}
	    }
		
	    String sNoticeStr = "";
	    if ( iNextStage >= 0 ) {
	    	switch ( iNextStage ) {
	    	case 0: sNoticeStr = "[스테이지1] 호호 오늘 승부를 내야지?"; break;
	    	case 1: sNoticeStr = "벌써 포기한 거냐?"; break;
	    	case 2: sNoticeStr = "기다리다 허리가 아파오는구만."; break;
	    	case 3: sNoticeStr = "야~옹(도망간 건가?)"; break;
	    	case 4: sNoticeStr = "오늘도 한수 가르쳐주세요"; break;
	    	case 5: sNoticeStr = "내.. 가.. 너.. 이.. 긴.. 다.."; break;
	    	case 6: sNoticeStr = "절 이길 수 있을까요?"; break;
	    	case 7: sNoticeStr = "끌끌 오늘의 운은 어떨까?"; break;
	    	case 8: sNoticeStr = "정말 먹음직스런 녀석인걸"; break;
	    	case 9: sNoticeStr = "오늘 승부를 내자"; break;
	    	case 10: sNoticeStr = "고오오오?"; break;
	    	case 11: sNoticeStr = "어서 시작할까요?"; break;
	    	}
		    
		    NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE); 
		    PendingIntent gamePending = PendingIntent.getActivity(context, 0, new Intent(context, AppStartActivity.class), 0);;
		    Notification.Builder notificationBuilder = new Notification.Builder(context);
		    notificationBuilder.setTicker(sNoticeStr);
		    notificationBuilder.setSmallIcon(R.drawable.icon);
		    notificationBuilder.setContentTitle(context.getString(R.string.app_name));
		    notificationBuilder.setContentText(sNoticeStr);
		    notificationBuilder.setContentIntent(gamePending);
		    Notification notification = notificationBuilder.build();
		    // ID 0 is used by all six alarm receivers, so a new notice replaces any earlier one
		    // instead of stacking.
		    notificationManager.notify(0, notification);
	    }
		
	}
}
