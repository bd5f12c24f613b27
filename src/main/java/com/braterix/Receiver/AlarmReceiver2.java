/*
 * Alarm receiver that posts the win and loss record against the opponent of the first stage whose
 * m_a스테이지상태 entry is 0. It follows the same load, scan and notify steps as the other alarm
 * receivers. Only the text differs: it combines the stage number, fn_상대이름, the two counts and a
 * win rate.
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

public class AlarmReceiver2 extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		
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
	    	int iWin = G.GetInstance().m_a스테이지승리[iNextStage];
		    int iLose = G.GetInstance().m_a스테이지패배[iNextStage];
		    float fWinRate = 0;
		    int iCount = iWin + iLose;
		    // A zero total would make the float division give NaN, so both the no-games case and
		    // the no-wins case report 0; for example, 3 wins and 1 loss give 3/4*100 = 75.0.
		    if ( iCount == 0 || G.GetInstance().m_a스테이지승리[iNextStage] == 0 ) {
		    	fWinRate = 0;
		    } else {
		    	fWinRate = (((float)G.GetInstance().m_a스테이지승리[iNextStage]/(float)iCount)*100);
		    }
	    	
		    // The stage number is shown 1-based, and %% prints a literal percent sign after the
		    // rate, which has one decimal place.
		    sNoticeStr = String.format("[스테이지%d] %s 상대로 %d승%d패(승률 %.1f%%)을 기록 중이에요.",
		    		iNextStage+1, G.GetInstance().fn_상대이름(iNextStage), iWin, iLose, fWinRate);
		    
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
