/*
 * Alarm receiver that reports how much money the current opponent has left. After the save data is
 * loaded, it finds the first of the twelve stages whose m_a스테이지상태 entry is 0. If one exists, it
 * posts a notice built from three parts: the 1-based stage number, fn_상대이름 for that stage, and
 * fn_Get컴머니 passed through GetNumString with 2.
 */
package com.braterix.Receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.vallenix.Assist.U;
import com.vallenix.Manager.AppManager;
import com.vallenix.cocos2d.R;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;

public class AlarmReceiver4 extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		
		// Returns early below API level 16, where Notification.Builder.build() is not available.
		if (Build.VERSION.SDK_INT < 16) {
            return;
        }
		
		AppManager.SetContext(context);
		
		G.GetInstance().fn_세이브파일로드();
		
		int iNextStage = -1;
	    for ( int i=0; i<12; i++ ) {
	    	if ( G.GetInstance().m_a스테이지상태[i] == 0 ) {
	    		iNextStage = i;
	    		break;
	    	}
	    }
		
	    String sNoticeStr = "";
	    if ( iNextStage >= 0 ) {
		    // The money value comes from fn_Get컴머니(), which takes no stage index, unlike fn_상대이름.
		    sNoticeStr = String.format("[스테이지%d] %s의 돈이 %s냥 남았어요.",
		    		iNextStage+1, G.GetInstance().fn_상대이름(iNextStage), U.GetInstance().GetNumString(G.GetInstance().fn_Get컴머니(), 2));
		    
		    NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE); 
		    PendingIntent gamePending = PendingIntent.getActivity(context, 0, new Intent(context, AppStartActivity.class), 0);;
		    Notification.Builder notificationBuilder = new Notification.Builder(context);
		    notificationBuilder.setTicker(sNoticeStr);
		    notificationBuilder.setSmallIcon(R.drawable.icon);
		    notificationBuilder.setContentTitle(context.getString(R.string.app_name));
		    notificationBuilder.setContentText(sNoticeStr);
		    notificationBuilder.setContentIntent(gamePending);
		    Notification notification = notificationBuilder.build();
		    notificationManager.notify(0, notification);
	    }
		
	}
}
