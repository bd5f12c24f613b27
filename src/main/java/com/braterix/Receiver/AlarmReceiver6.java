/*
 * Follows the same steps as AlarmReceiver5 to find the first index of m_a스테이지상태 holding 0. Instead
 * of a fixed message table, it builds the text from that index and fn_상대이름, then posts it with the
 * same builder settings.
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

public class AlarmReceiver6 extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		if(Build.VERSION.SDK_INT < 16) return;

		AppManager.SetContext(context);
		G.GetInstance().fn_세이브파일로드();
		
		// first stage whose state is still 0
		int selectStageIndex = -1;
		for(int i=0; i<12; i++)
		{
			if(G.GetInstance().m_a스테이지상태[i] == 0)
			{
				selectStageIndex = i;
				break;
			}
		}

		if(selectStageIndex < 0) return;

		// The stage number is 1-based, and the count includes the current index. For index 2 this
		// shows stage 3 and 12 - 2 = 10 left, with fn_상대이름 called for index 2.
		String tickerString = String.format(
			"[스테이지%d] 엔딩까지 %s 포함 %d명 남았어요.", 
			selectStageIndex + 1, 
			G.GetInstance().fn_상대이름(selectStageIndex),
			12 - selectStageIndex);

		NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, AppStartActivity.class), 0);
		Notification.Builder builder = new Notification.Builder(context);
		builder.setTicker(tickerString);
		builder.setSmallIcon(R.drawable.icon);
		builder.setContentTitle(context.getString(R.string.app_name));
		builder.setContentText(tickerString);
		builder.setContentIntent(pendingIntent);
		// Because both receivers share id 0, whichever one runs last leaves its notification
		// showing.
		nm.notify(0, builder.build());
	}
}
