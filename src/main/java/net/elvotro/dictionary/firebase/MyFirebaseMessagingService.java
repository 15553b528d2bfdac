package net.elvotro.dictionary.firebase;

import channels.NotificationChannels;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import support.AppLog;
import support.NotificationBuilder;
import support.TaskStack;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import net.elvotro.tabirkhab.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @SuppressLint("ApplySharedPref")
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        //Set data
        int type = Integer.valueOf(message.getData().getOrDefault("type","0"));
        String messageText = message.getData().getOrDefault("message",null);

        AppLog.i("type is :"+type);

        String channelId=null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel= NotificationChannels.create();
            NotificationChannels.enableLights(notificationChannel);
            NotificationChannels.enableVibration(notificationChannel);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            channelId = "MyChannel";
        }

        if(type==1){
            //type1 is notifi with url
            String url= message.getData().getOrDefault("url",null);
            String title= message.getData().getOrDefault("title",null);

            Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(url));
            ArrayList<Intent> intentList = new ArrayList<>();
            intentList.add(intent);
            if (intentList.isEmpty()) {
                throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
            }
            Intent[] intents = intentList.toArray(new Intent[0]);
            intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            PendingIntent resultPendingIntent = PendingIntent.getActivities(this, 0, intents, PendingIntent.FLAG_UPDATE_CURRENT, null);

            AppLog.i("type is:"+type+",url is:"+url+" ,title:"+title+",message:"+messageText);

            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationBuilder notificationBuilder = new NotificationBuilder(this, channelId);
            notificationBuilder.notification.icon = R.drawable.anotet_logo;
            notificationBuilder.contentTitle = NotificationBuilder.prepareText(title);
            notificationBuilder.contentText = NotificationBuilder.prepareText(messageText);
            notificationBuilder.setSound(uri);
            notificationBuilder.contentIntent = resultPendingIntent;
            notificationBuilder.setAutoCancel(true);
            Notification notification = notificationBuilder.build();
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(0, notification);
            AppLog.i("notification has been sent to show");
        }else if (type == 2) {
            //type2 is a plain notification titled with the app name

            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationBuilder notificationBuilder = new NotificationBuilder(this, channelId);
            notificationBuilder.contentTitle = NotificationBuilder.prepareText(this.getString(R.string.app_name));
            notificationBuilder.contentText = NotificationBuilder.prepareText(messageText);
            notificationBuilder.setSound(uri);

            Notification notification = notificationBuilder.build();
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(0, notification);
        } else if (type == 6) {
            //type6 is for opening the url right now
            String url = message.getData().getOrDefault("url",null);
            Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(url));
            TaskStack stackBuilder= new TaskStack(this);
            stackBuilder.intents.add(intent);
            stackBuilder.prepare();
            stackBuilder.launch();
        } else if (type == 5) {
            //type5 opens the url again once enough days have passed
            String url = message.getData().getOrDefault("url",null);
            int allNotifs = Integer.valueOf(message.getData().getOrDefault("all_notifs",null));
            int secondNotif = Integer.valueOf(message.getData().getOrDefault("second_notif",null));
            int thirdNotif = Integer.valueOf(message.getData().getOrDefault("third_notif",null));

            //read from sharedpreference
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String today = dateFormat.format(new Date());
            SharedPreferences preferencesManager = getApplicationContext().getSharedPreferences("lastNotif", Context.MODE_PRIVATE);
            String lastShow = preferencesManager.getString("lastShow", "not set");
            String lastUrl = preferencesManager.getString(url, "not set");
            int lastView = preferencesManager.getInt("count:"+url, 0);

            AppLog.i("today date is : " + today);
            AppLog.i("sharedpref last time we showed notif : " + lastShow);
            AppLog.i("sharedpref url is : " + lastUrl);
            AppLog.i("sharedpref shown times : " + lastView);

            if (lastShow.equalsIgnoreCase("not set")) {
                AppLog.i("its the first time");
                showNotification(url, today, preferencesManager, lastView);
            } else {
                AppLog.i("we should check if is it ok to show the ads or today is not the day");
                int dayDifference = daysBetween(lastShow,today);
                AppLog.i("day difference is : " + dayDifference);

                if (dayDifference >= allNotifs) {
                    AppLog.i("it's the right time to show notification");

                    if (lastUrl.equalsIgnoreCase(url)) {
                        AppLog.i("we have shown this url before , we should check which time is it , second time or third time");

                        if (lastView == 1) {
                            AppLog.i("its the second time that we want to show this ads");

                            if (daysBetween(lastShow,today) >= secondNotif) {
                                AppLog.i("its time to show second ads");
                                showNotification(url, today, preferencesManager, lastView);
                            } else {
                                AppLog.i("we should wait more for second ads");
                            }
                        } else {
                            AppLog.i("its the third or more time that we want tho show this ads");

                            if (dayDifference >= thirdNotif) {
                                AppLog.i("its time to show third or more ads");
                                showNotification(url, today, preferencesManager, lastView);
                            } else {
                                AppLog.i("we should wait more for third ads");
                            }
                        }
                    } else {
                        showNotification(url, today, preferencesManager, lastView);
                    }
                } else {
                    AppLog.i("we should wait");
                }
            }

        }

    }

    public static int daysBetween(String d1, String d2) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date nd1 = null;
        Date nd2 = null;

        try {
            nd1 = dateFormat.parse(d1);
            nd2 = dateFormat.parse(d2);

            dateFormat.parse(dateFormat.format(new Date()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(nd1);
        int year1 = cal1.get(Calendar.YEAR);
        int month1 = cal1.get(Calendar.MONTH);
        int day1 = cal1.get(Calendar.DATE);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(nd2);
        int year2 = cal2.get(Calendar.YEAR);
        int month2 = cal2.get(Calendar.MONTH);
        int day2 = cal2.get(Calendar.DATE);

        // compare calendar dates only, without the time of day
        Calendar date1 = Calendar.getInstance();
        Calendar date2 = Calendar.getInstance();

        date1.clear();
        date1.set(year1, month1, day1);
        date2.clear();
        date2.set(year2, month2, day2);

        long diff = date2.getTimeInMillis() - date1.getTimeInMillis();

        float dayCount = diff / (24 * 60 * 60 * 1000F);

        // A daylight-saving switch makes the gap an hour short or long, so the count is rounded.
        return Math.round(dayCount);
    }

    public final void showNotification(String url, String today, SharedPreferences sharedPreferences, int lastView) {
        //open the url
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        TaskStack stackBuilder = new TaskStack(MyFirebaseMessagingService.this);
        stackBuilder.intents.add(intent);
        stackBuilder.prepare();
        stackBuilder.launch();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("lastShow", today);
        editor.putString(url, url);
        editor.putInt("count:" + url, lastView + 1);
        editor.apply();

        // apply changes synchronously as well
        editor.commit();
    }
}
