/*
 * Builds and posts status-bar notifications that report how many records of one kind are being
 * sent in the background, and each one opens ScotMobMainActivity when tapped. Every method follows
 * one pattern: build the launch intent, then either create a silent low-importance channel and
 * post on it (Android O and later) or post without a channel (older releases). Each method posts
 * under a fixed notification id, so a later call replaces the shown notification instead of
 * stacking a new one. A NullPointerException while posting is logged and recorded in Crashlytics
 * instead of being thrown, and the built notification is returned either way.
 */
package com.br.evnovia.scotmob.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.br.evnovia.scotmob.main.ScotMobMainActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalravia.tecnica.its_android.R;

public class NotificationUtils {


	/**
	 * Posts the inspection notification under id 1 and returns it. quantidade only fills the text,
	 * so 3 gives "Enviando 3 vistoria(s) em segundo plano...", and no range is checked.
	 */
	public Notification createNotificationVehicleInspection(Context contexto, int quantidade)
	{
		Intent intent = new Intent(contexto, ScotMobMainActivity.class);
		// NEW_TASK is set because the activity is launched from outside an activity context when
		// the notification is tapped.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Notification notification;

		// Channels exist only from Android O (API 26). Below that, the Builder constructor that
		// takes a channel id and createNotificationChannel are not available, so the code splits
		// here.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) 
		{
			// Request code 1 together with the intent identifies this PendingIntent.
			// FLAG_IMMUTABLE stops the receiving side from changing the wrapped intent.
			PendingIntent pendingIntent = PendingIntent.getActivity(contexto, 1, intent, PendingIntent.FLAG_IMMUTABLE); 

			// This id must match the one passed to the Builder, or the notification targets a
			// channel that does not exist and is not shown.
			String id = "my_channel_01";
			CharSequence name = "vistoria";
			int importance = NotificationManager.IMPORTANCE_LOW;
			NotificationChannel mChannel = new NotificationChannel(id, name, importance);

			// IMPORTANCE_LOW already makes no sound, and the null sound keeps the channel silent
			// as well.
			mChannel.setSound(null , null);

			notification = new Notification.Builder(contexto, id)
					.setContentTitle("Vistórias")
					.setContentText("Enviando " + quantidade + " vistoria(s) em segundo plano...").setSmallIcon(R.drawable.vistoria)
					.setChannelId(id)
					.setContentIntent(pendingIntent)
					.build();

			// getSystemService may return null, which would surface as the NullPointerException
			// caught below.
			NotificationManager notificationManager = (NotificationManager) contexto.getSystemService(Context.NOTIFICATION_SERVICE);

			try {
				// The channel must be registered before notify. Creating an existing id again does
				// not duplicate it, and the system keeps any importance the user has set.
				notificationManager.createNotificationChannel(mChannel);
				notificationManager.notify(1, notification);

			} catch (NullPointerException e) {
				Log.i("", e.getMessage());
				FirebaseCrashlytics.getInstance().recordException(e);
			}
		} 
		else 
		{
			// In the pre-O branch, FLAG_ONE_SHOT lets the PendingIntent fire once, so a second tap
			// no longer launches the activity.
			PendingIntent pendingIntent = PendingIntent.getActivity(contexto, 1, intent, PendingIntent.FLAG_ONE_SHOT);

			notification  = new Notification.Builder(contexto)
					.setContentTitle("Vistórias")
					.setContentText("Enviando " + quantidade + " vistoria(s) em segundo plano...").setSmallIcon(R.drawable.vistoria)
					.setContentIntent(pendingIntent)
					.build();

			NotificationManager notificationManager = (NotificationManager) contexto.getSystemService(Context.NOTIFICATION_SERVICE);

			try {
				notificationManager.notify(1, notification);

			} catch (NullPointerException e) {
				Log.i("", e.getMessage());
				FirebaseCrashlytics.getInstance().recordException(e);
			}
		}
		// Returned whichever branch ran and whether or not posting succeeded.
		return notification;
	}

	/**
	 * Same flow as the inspection notification, but with request code and notification id 2 and
	 * channel my_channel_02, so it is shown beside the inspection notification rather than over
	 * it.
	 */
	public Notification createNotificationNoShow(Context contexto, int quantidade)
	{
		Intent intent = new Intent(contexto, ScotMobMainActivity.class);

		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Notification notification;

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) 
		{
			PendingIntent pendingIntent = PendingIntent.getActivity(contexto, 2, intent, PendingIntent.FLAG_IMMUTABLE);

			String id = "my_channel_02";
			CharSequence name = "NoShow";
			int importance = NotificationManager.IMPORTANCE_LOW;
			NotificationChannel mChannel = new NotificationChannel(id, name, importance);

			mChannel.setSound(null , null);

			notification = new Notification.Builder(contexto, id)
					.setContentTitle("NoShow")
					.setContentText("Enviando " + quantidade + " noShow(s) em segundo plano...").setSmallIcon(R.drawable.ic_nao_feito)
					.setChannelId(id)
					.setContentIntent(pendingIntent)
					.build();

			NotificationManager notificationManager = (NotificationManager) contexto.getSystemService(Context.NOTIFICATION_SERVICE);

			try {
				notificationManager.createNotificationChannel(mChannel);
				notificationManager.notify(2, notification);

			} catch (NullPointerException e) {
				Log.i("", e.getMessage());
				FirebaseCrashlytics.getInstance().recordException(e);
			}
		} 
		else 
		{
			PendingIntent pendingIntent = PendingIntent.getActivity(contexto, 2, intent, PendingIntent.FLAG_ONE_SHOT);

			notification  = new Notification.Builder(contexto)
					.setContentTitle("NoShow")
					.setContentText("Enviando " + quantidade + " noShow(s) em segundo plano...").setSmallIcon(R.drawable.ic_nao_feito)
					.setContentIntent(pendingIntent).build();

			NotificationManager notificationManager = (NotificationManager) contexto.getSystemService(Context.NOTIFICATION_SERVICE);

			try {
				notificationManager.notify(2, notification);

			} catch (NullPointerException e) {
				Log.i("", e.getMessage());
				FirebaseCrashlytics.getInstance().recordException(e);
			}
		}
		return notification;
	}

	/**
	 * Same flow with id 3 and channel my_channel_03. The channel reuses the name "NoShow" from
	 * my_channel_02, so settings list two channels under one label.
	 */
	public Notification createNotificationNoShowScotMobile(Context contexto, int quantidade)
	{
		Intent intent = new Intent(contexto, ScotMobMainActivity.class);

		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Notification notification;

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) 
		{
			PendingIntent pendingIntent = PendingIntent.getActivity(contexto, 3, intent, PendingIntent.FLAG_IMMUTABLE);

			String id = "my_channel_03";
			CharSequence name = "NoShow";
			int importance = NotificationManager.IMPORTANCE_LOW;
			NotificationChannel mChannel = new NotificationChannel(id, name, importance);

			mChannel.setSound(null , null);

			notification = new Notification.Builder(contexto, id)
					.setContentTitle("NoShow Scot")
					.setContentText("Enviando " + quantidade + " noShow(s) em segundo plano...").setSmallIcon(R.drawable.tracker_logo1)
					.setChannelId(id)
					.setContentIntent(pendingIntent)
					.build();

			NotificationManager notificationManager = (NotificationManager) contexto.getSystemService(Context.NOTIFICATION_SERVICE);

			try {
				notificationManager.createNotificationChannel(mChannel);
				notificationManager.notify(3, notification);

			} catch (NullPointerException e) {
				Log.i("", e.getMessage());
				FirebaseCrashlytics.getInstance().recordException(e);
			}
		} 
		else 
		{
			PendingIntent pendingIntent = PendingIntent.getActivity(contexto, 3, intent, PendingIntent.FLAG_ONE_SHOT);

			notification  = new Notification.Builder(contexto)
					.setContentTitle("NoShow Scot")
					.setContentText("Enviando " + quantidade + " noShow(s) em segundo plano...").setSmallIcon(R.drawable.tracker_logo1)
					.setContentIntent(pendingIntent).build();

			NotificationManager notificationManager = (NotificationManager) contexto.getSystemService(Context.NOTIFICATION_SERVICE);

			try {
				notificationManager.notify(3, notification);

			} catch (NullPointerException e) {
				Log.i("", e.getMessage());
				FirebaseCrashlytics.getInstance().recordException(e);
			}
		}
		return notification;
	}

	/**
	 * Same flow on channel my_channel_04, but with request code and notification id 1, like
	 * createNotificationVehicleInspection, so whichever of the two posts last replaces the other
	 * in the status bar.
	 */
	public Notification createNotificationQualityReview(Context contexto, int quantidade)
	{
		Intent intent = new Intent(contexto, ScotMobMainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Notification notification;

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) 
		{
			// The request code and intent are equal to those in the inspection method, so the
			// system returns the matching PendingIntent rather than creating a separate one.
			PendingIntent pendingIntent = PendingIntent.getActivity(contexto, 1, intent, PendingIntent.FLAG_IMMUTABLE); 

			String id = "my_channel_04";
			CharSequence name = "revisao_qualidade";
			int importance = NotificationManager.IMPORTANCE_LOW;
			NotificationChannel mChannel = new NotificationChannel(id, name, importance);

			mChannel.setSound(null , null);

			notification = new Notification.Builder(contexto, id)
					.setContentTitle("Revisão Qualidade")
					.setContentText("Enviando " + quantidade + " revisao(s) qualidade(s) em segundo plano...").setSmallIcon(R.drawable.ic_quality_review)
					.setChannelId(id)
					.setContentIntent(pendingIntent)
					.build();

			NotificationManager notificationManager = (NotificationManager) contexto.getSystemService(Context.NOTIFICATION_SERVICE);

			try {
				notificationManager.createNotificationChannel(mChannel);
				notificationManager.notify(1, notification);

			} catch (NullPointerException e) {
				Log.i("", e.getMessage());
				FirebaseCrashlytics.getInstance().recordException(e);
			}
		} 
		else 
		{
			PendingIntent pendingIntent = PendingIntent.getActivity(contexto, 1, intent, PendingIntent.FLAG_ONE_SHOT);

			notification  = new Notification.Builder(contexto)
					.setContentTitle("Revisão Qualidade")
					.setContentText("Enviando " + quantidade + " revisao(s) qualidade(s) em segundo plano...").setSmallIcon(R.drawable.ic_quality_review)
					.setContentIntent(pendingIntent)
					.build();

			NotificationManager notificationManager = (NotificationManager) contexto.getSystemService(Context.NOTIFICATION_SERVICE);

			try {
				notificationManager.notify(1, notification);

			} catch (NullPointerException e) {
				Log.i("", e.getMessage());
				FirebaseCrashlytics.getInstance().recordException(e);
			}
		}
		return notification;
	}

	/**
	 * Same flow on channel my_channel_05, again under id 1, so it replaces or is replaced by the
	 * inspection and quality review notifications.
	 */
	public Notification createNotificationWarrantyReview(Context contexto, int quantidade)
	{
		Intent intent = new Intent(contexto, ScotMobMainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Notification notification;

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) 
		{
			PendingIntent pendingIntent = PendingIntent.getActivity(contexto, 1, intent, PendingIntent.FLAG_IMMUTABLE); 

			String id = "my_channel_05";
			// This name repeats the one used for my_channel_04, so both channels appear under the
			// same label in system settings.
			CharSequence name = "revisao_qualidade";
			int importance = NotificationManager.IMPORTANCE_LOW;
			NotificationChannel mChannel = new NotificationChannel(id, name, importance);

			mChannel.setSound(null , null);

			notification = new Notification.Builder(contexto, id)
					.setContentTitle("Revisão Garantia")
					.setContentText("Enviando " + quantidade + " revisao(s) garantia(s) em segundo plano...").setSmallIcon(R.drawable.ic_warranty_review)
					.setChannelId(id)
					.setContentIntent(pendingIntent)
					.build();

			NotificationManager notificationManager = (NotificationManager) contexto.getSystemService(Context.NOTIFICATION_SERVICE);

			try {
				notificationManager.createNotificationChannel(mChannel);
				notificationManager.notify(1, notification);

			} catch (NullPointerException e) {
				Log.i("", e.getMessage());
				FirebaseCrashlytics.getInstance().recordException(e);
			}
		} 
		else 
		{
			PendingIntent pendingIntent = PendingIntent.getActivity(contexto, 1, intent, PendingIntent.FLAG_ONE_SHOT);

			notification  = new Notification.Builder(contexto)
					.setContentTitle("Revisão Garantia")
					.setContentText("Enviando " + quantidade + " revisao(s) garantia(s) em segundo plano...").setSmallIcon(R.drawable.ic_warranty_review)
					.setContentIntent(pendingIntent)
					.build();

			NotificationManager notificationManager = (NotificationManager) contexto.getSystemService(Context.NOTIFICATION_SERVICE);

			try {
				notificationManager.notify(1, notification);

			} catch (NullPointerException e) {
				Log.i("", e.getMessage());
				FirebaseCrashlytics.getInstance().recordException(e);
			}
		}
		// Returned even when notify was skipped because of the caught exception.
		return notification;
	}
}
