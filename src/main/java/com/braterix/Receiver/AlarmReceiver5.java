/*
 * On each broadcast, on API 16 or later, it passes the context to AppManager, calls fn_세이브파일로드 on
 * the G instance, then scans m_a스테이지상태 for the first index holding 0. It posts a notification with
 * the fixed message for that index, and tapping it opens AppStartActivity.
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

/**
 * Shows a one-off reminder whose message depends on the first stage still in state 0; stays
 * silent once no stage is left in state 0.
 */
public class AlarmReceiver5 extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		// Notification.Builder.build() needs API 16, so older devices return without posting
		// anything.
		if(Build.VERSION.SDK_INT < 16) return;

		AppManager.SetContext(context);
		// This call comes before the scan below reads m_a스테이지상태 from the same instance.
		G.GetInstance().fn_세이브파일로드();
		
		// first stage whose state is still 0
		int selectStageIndex = -1;
		// Only indexes 0 to 11 are read. For example, states {1,1,0,...} select index 2.
		for(int i=0; i<12; i++)
		{
			if(G.GetInstance().m_a스테이지상태[i] == 0)
			{
				selectStageIndex = i;
				break;
			}
		}

		if(selectStageIndex < 0) return;

		String tickerString = "";
		// Every index from 0 to 11 has a case, so the empty default text is never posted.
		switch(selectStageIndex)
		{
		case 0: tickerString = "후후 포기하지 말라구"; break;
		case 1: tickerString = "나에게 겁먹었군 큭큭큭"; break;
		case 2: tickerString = "어디간 게야!"; break;
		case 3: tickerString = "야~~옹(쫄은거냐ㅋㅋㅋㅋ)"; break;
		case 4: tickerString = "돌아와 주세요"; break;
		case 5: tickerString = "승.. 부.. 를.. 내.. 자.."; break;
		case 6: tickerString = "킥킥킥 도망가신 건가요?"; break;
		case 7: tickerString = "끌끌끌 포기할텐가?"; break;
		case 8: tickerString = "흐흐흐 결판을 내자"; break;
		case 9: tickerString = "명예롭게 결판을 내자"; break;
		case 10: tickerString = "고오오오오오?"; break;
		case 11: tickerString = "아깝네요.. 저만 이기면 끝인데"; break;
		}

		NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, AppStartActivity.class), 0);
		Notification.Builder builder = new Notification.Builder(context);
		builder.setTicker(tickerString);
		builder.setSmallIcon(R.drawable.icon);
		builder.setContentTitle(context.getString(R.string.app_name));
		builder.setContentText(tickerString);
		builder.setContentIntent(pendingIntent);
		// With id 0, this replaces any earlier notification posted with id 0, including one from
		// AlarmReceiver6.
		nm.notify(0, builder.build());
	}
}
