/*
 * Schedules and cancels six reminder broadcasts through AlarmManager. AlarmRegister checks the
 * message-alarm flag and whether any of the first twelve entries of m_a스테이지상태 is still 0, then
 * calls AddAlarm for AlarmReceiver1 to AlarmReceiver6 at growing hour offsets. AlarmCancel calls
 * DelAlarm for the same six classes. Both sides build the PendingIntent from the receiver class
 * with request code 0, so a cancel matches the earlier registration.
 */
package com.braterix.Manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.vallenix.Assist.AceHelper;
import com.braterix.Assist.G;
import com.braterix.Receiver.AlarmReceiver1;
import com.braterix.Receiver.AlarmReceiver2;
import com.braterix.Receiver.AlarmReceiver3;
import com.braterix.Receiver.AlarmReceiver4;
import com.braterix.Receiver.AlarmReceiver5;
import com.braterix.Receiver.AlarmReceiver6;

import java.util.Calendar;

public class Manager_uc54cub9bc
{
	//알람 등록
	public static void AlarmRegister( Context context )
	{
		if( AceHelper.m_bMessageAlarm==false )
			return; //메시지 설정이 꺼져 있으면 안함.
		
		boolean isremain = false;
		// Only indices 0 to 11 are read, and the scan stops at the first state equal to 0; if all
		// twelve are nonzero, no alarm is registered.
		for( int i=0; i<12; ++i )
		{
			if( G.GetInstance().m_a스테이지상태[ i ]==0 )
			{
				isremain = true;
				break;
			}
		}

		if( isremain )
		{
			//남은 스테이지가 있으면 등록
			AddAlarm( context, AlarmReceiver1.class, 24 );
			// Each receiver class holds its own alarm, so the six run independently; for example
			// 120 hours is five days and 336 is fourteen days after now.
			AddAlarm( context, AlarmReceiver2.class, 48 );
			AddAlarm( context, AlarmReceiver3.class, 72 );
			AddAlarm( context, AlarmReceiver4.class, 120 );
			AddAlarm( context, AlarmReceiver5.class, 168 );
			AddAlarm( context, AlarmReceiver6.class, 336 );
		}

	}
	
	//알람 취소
	public static void AlarmCancel( Context context )
	{
		if( AceHelper.m_bMessageAlarm==false )
			return; //메시지 설정이 꺼져 있으면 안함.
		
		DelAlarm( context, AlarmReceiver1.class );
		DelAlarm( context, AlarmReceiver2.class );
		DelAlarm( context, AlarmReceiver3.class );
		DelAlarm( context, AlarmReceiver4.class );
		DelAlarm( context, AlarmReceiver5.class );
		DelAlarm( context, AlarmReceiver6.class );
	}

	//리시버에 등록
	public static void AddAlarm( Context context, Class<?> cls, int addhour )
	{
		//시스템서비스를 이을 인텐트 생성
		Intent intent = new Intent( context, cls );
		//pendingintet생성
		PendingIntent pendingintent = PendingIntent.getBroadcast( context, 0, intent, 0 );
		
		// 현재 시각에서 addhour 시간 뒤
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis() );
		// Adds hours to the current instant; with addhour 48 the alarm fires two days after this
		// call.
		calendar.add( Calendar.HOUR, addhour );

		// 설정
		AlarmManager alarmManager = (AlarmManager)context.getSystemService( Context.ALARM_SERVICE );
		// RTC_WAKEUP uses wall-clock time and wakes the device; set replaces an alarm already
		// scheduled for an equal PendingIntent, so registering twice does not stack alarms.
		alarmManager.set( AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingintent );
	}
	
	//리시버에서 삭제
	public static void DelAlarm( Context context, Class<?> cls )
	{
		// create intent with same filter as registration
		Intent intent = new Intent( context, cls );
		// Same receiver class and request code 0 as in AddAlarm, so this PendingIntent matches the
		// one used at registration.
		PendingIntent sender = PendingIntent.getBroadcast( context, 0, intent, 0 );

		// cancel the registered alarm
		AlarmManager alarmManager = (AlarmManager)context.getSystemService( Context.ALARM_SERVICE );
		alarmManager.cancel( sender );
	}
	
}
