/*
 * Alarm receiver with the same flow as AlarmReceiver1 but a second set of twelve stage lines. It
 * loads the save data, finds the first stage whose m_a스테이지상태 entry is 0, and posts the fixed line
 * for that index. The notice opens AppStartActivity when tapped. No notice is posted once all
 * twelve entries are nonzero.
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

public class AlarmReceiver3 extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		
		// Devices below API level 16 have no Notification.Builder.build(), so the receiver returns
		// before touching any state.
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
	    	// Every index from 0 to 11 that the scan can produce has a case, so sNoticeStr is
	    	// never left empty here.
	    	switch ( iNextStage ) {
	    	case 0: sNoticeStr = "내가 보고싶지 않아?"; break;
	    	case 1: sNoticeStr = "오늘 결판을 내자"; break;
	    	case 2: sNoticeStr = "빨리 오시게."; break;
	    	case 3: sNoticeStr = "야~옹(빨리 승부를 내자!)"; break;
	    	case 4: sNoticeStr = "제가 너무 부족한가요?"; break;
	    	case 5: sNoticeStr = "돌.. 아.. 와.. 라.."; break;
	    	case 6: sNoticeStr = "제가 왜 천재라고 불리는지 알겠군요"; break;
	    	case 7: sNoticeStr = "끌끌 오늘의 운을 시험해보게나"; break;
	    	case 8: sNoticeStr = "어떻게 요리해줄까?"; break;
	    	case 9: sNoticeStr = "명예를 더럽히지 마라"; break;
	    	case 10: sNoticeStr = "휘이이이잉?"; break;
	    	case 11: sNoticeStr = "저 하나 밖에 남지 않았어요"; break;
	    	}
		    
		    NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE); 
		    // Uses request code 0 and flags 0 for a PendingIntent that launches AppStartActivity
		    // when the notice is tapped.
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
