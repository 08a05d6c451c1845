/*
 * Turns incoming Firebase data messages into system notifications and passes new push tokens on.
 * onMessageReceived hands Intercom pushes to Intercom's client. Other pushes branch on their
 * "category" value: ALERT, NOTIFICATION and CHAT each create their channel first, then build a
 * notification whose tap opens MainActivityNew with extras taken from the push. Chat notifications
 * go through the static displayChatNotification, which posts at once with a generated avatar, or
 * loads the sender's photo with Picasso on the main thread and posts from the load callback.
 * parseAlertIdFromBundle turns extras like these back into a numeric id.
 */
package com.tornebex.corvamobile.notifications;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tornebex.corvamobile.TornebexApplication;
import com.tornebex.corvamobile.R;
import com.tornebex.corvamobile.models.ChatNotificationTriggerModel;
import com.tornebex.corvamobile.models.NotificationTriggerModel;
import com.tornebex.corvamobile.models.alerts.Alert;
import com.tornebex.corvamobile.models.alerts.AlertDefinition;
import com.tornebex.corvamobile.models.chat.channels.Channel;
import com.tornebex.corvamobile.models.chat.messages.Message;
import com.tornebex.corvamobile.models.chat.users.User;
import com.tornebex.corvamobile.screens.main.MainActivityNew;
import com.tornebex.corvamobile.util.GeneratedAvatar;
import com.tornebex.corvamobile.util.Utils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import timber.log.Timber;

public class PushNotificationsService extends FirebaseMessagingService {

    /**
     * Bundle key for the activity id in the NOTIFICATION branch; it is the same "activity" key
     * that parseAlertIdFromBundle falls back to.
     */
    public static final String EXTRA_ACTIVITY_ID = "activity";

    // Picasso keeps only weak references to targets, so pending loads are held here until they
    // finish. Accessed only on the main thread.
    private static final Set<Target> pendingTargets = new HashSet<>();

    /**
     * On Android O and later, registers the channel that alert notifications are posted to; below
     * O there are no channels and this does nothing.
     */
    public void createAlertsPushNotificationsChannel() {

        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The id of the channel.
        String id = "tornebex_alert_channel";
        // The user-visible name of the channel.
        CharSequence name = "Alerts";
        // The user-visible description of the channel.
        String description = "Show alerts notifications";
        // The channel id above must match the id passed to NotificationCompat.Builder in the ALERT
        // branch, or the notification is not shown on O and later.
        int importance = NotificationManager.IMPORTANCE_HIGH;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // Configure the notification channel.
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * Called for every chat push and from onNewToken, so the chat channel exists before the first
     * chat notification is built.
     */
    public void createChatPushNotificationsChannel() {

        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // buildChatNotification posts to this id, so the two strings must stay equal.
        String id = "tornebex_messages_channel";
        // The user-visible name of the channel.
        CharSequence name = "Chat messages";
        // The user-visible description of the channel.
        String description = "Show chat notifications";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // Configure the notification channel.
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * Channel for activity-feed pushes; the NOTIFICATION branch calls it before every notify.
     */
    public void createFeedPushNotificationsChannel() {

        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The id of the channel.
        String id = "tornebex_notifications_channel";
        // The user-visible name of the channel.
        CharSequence name = "Activity Feed";
        // The user-visible description of the channel.
        String description = "Show activity feed notifications";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // Configure the notification channel.
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only the data payload is read; every field below is a string from this map.
        Map<String, String> pushData = remoteMessage.getData();
        Log.d("GOT PUSH! ", pushData.toString());

        // Intercom pushes are handled entirely by its client; everything in the else branch is for
        // the app's own categories.
        if (TornebexApplication.getIntercomPushClient().isIntercomPush(pushData)) {
            TornebexApplication.getIntercomPushClient().handlePush(getApplication(), pushData);
        } else {


            NotificationManager mNotifyMgr =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            Intent mainIntent = new Intent(this, MainActivityNew.class);
            // With CLEAR_TOP and SINGLE_TOP, a MainActivityNew already on top of the task gets
            // this intent through onNewIntent instead of a new instance; NEW_TASK is needed to
            // start an activity from a service context.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            // Categories other than the three below post nothing.
            String pushCategory = pushData.get("category");
            if (pushCategory.contentEquals("ALERT")) {
                createAlertsPushNotificationsChannel();
                String alertId = pushData.get("alert");
                String assetName = pushData.get("asset");
                String level = pushData.get("level");
                String title = pushData.get("title");

                // Gray unless the level is known, for example "WARNING" gives
                // R.color.alertWarning.
                int background = Color.GRAY;
                // A switch on a null String throws, so a missing level becomes "", which matches
                // no case and keeps the gray.
                switch (level == null ? "" : level) {
                    case "CRITICAL":
                        background = ContextCompat.getColor(getApplicationContext(), R.color.alertError);
                        break;
                    case "WARNING":
                        background = ContextCompat.getColor(getApplicationContext(), R.color.alertWarning);
                        break;
                    case "INFO":
                        background = ContextCompat.getColor(getApplicationContext(), R.color.alertInfo);
                        break;
                }

                // The alert is posted only when id, asset and title are all present; level may
                // still be null.
                if (alertId != null && assetName != null && title != null) {

                    Bundle bundle = new Bundle();
                    // "nAlert" is the key parseAlertIdFromBundle checks first.
                    bundle.putString("nAlert", alertId);
                    bundle.putString("title", title);
                    bundle.putString("level", level);
                    bundle.putString("asset", assetName);
                    mainIntent.putExtras(bundle);
                    // A random request code gives each notification its own PendingIntent; with a
                    // shared code, FLAG_UPDATE_CURRENT would overwrite the extras of earlier ones
                    // and every tap would open the latest alert.
                    PendingIntent pendingIntent = PendingIntent.getActivity(this, Math.abs(new Random().nextInt()), mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


                    Notification mNotification = new NotificationCompat.Builder(this, "tornebex_alert_channel")

                            // Set required fields, including the small icon, the
                            // notification title, and text.
                            .setContentTitle(title)
                            .setContentText(assetName)
                            .setChannelId("tornebex_alert_channel")
                            .setContentIntent(pendingIntent)
                            .setSmallIcon(R.drawable.tornebex_push_icon)
                            .setColor(background)
                            .setAutoCancel(true)
                            .setPriority(Notification.PRIORITY_MAX)
                            .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                            .build();


                    // Tag and id together identify the notification, so a second push with the
                    // same asset and alert id replaces the first; the alert id must be a decimal
                    // integer for Integer.valueOf.
                    mNotifyMgr.notify(assetName, Integer.valueOf(alertId), mNotification);
                }
            } else if (pushCategory.contentEquals("NOTIFICATION")) {
                createFeedPushNotificationsChannel();
                String activityIdString = pushData.get("activity");

                Bundle bundle = new Bundle();
                bundle.putString(EXTRA_ACTIVITY_ID, activityIdString);
                mainIntent.putExtras(bundle);

                // "trigger" holds a JSON string inside the data map; its body becomes the
                // notification text.
                NotificationTriggerModel triggerModel = new Gson().fromJson(pushData.get("trigger"), NotificationTriggerModel.class);

                PendingIntent pendingIntent = PendingIntent.getActivity(this, Math.abs(new Random().nextInt()), mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                Notification mNotification = new NotificationCompat.Builder(this, "tornebex_notifications_channel")

                        // Set required fields, including the small icon, the
                        // notification title, and text.
                        .setContentTitle(pushData.get("title"))
                        .setContentText(triggerModel.body)
                        .setContentIntent(pendingIntent)
                        .setChannelId("tornebex_notifications_channel")
                        .setSmallIcon(R.drawable.tornebex_push_icon)
                        .setColor(ContextCompat.getColor(getApplicationContext(), R.color.alertInfo))
                        .setAutoCancel(true)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                        .build();


                // Tagged with the "notification" value and keyed by the activity id; the local
                // broadcast then asks receivers of the counter action to refresh their count.
                mNotifyMgr.notify(pushData.get("notification"), Integer.valueOf(activityIdString), mNotification);
                Intent updateCounterIntent = new Intent(getString(R.string.action_update_notification_counter));
                LocalBroadcastManager
                        .getInstance(this)
                        .sendBroadcast(updateCounterIntent);
            } else if (pushCategory.contentEquals("CHAT")) {

                createChatPushNotificationsChannel();

                // The trigger body carries maps of channels and users keyed by id; the message's
                // channelId and createdBy pick the entries.
                ChatNotificationTriggerModel triggerModel = new Gson().fromJson(pushData.get("trigger"), ChatNotificationTriggerModel.class);
                Channel channel = triggerModel.body.channels.get(triggerModel.body.message.channelId);
                // The map key is copied into the object's id so the channel extra and the sender
                // id used as notification id are set.
                channel.id = triggerModel.body.message.channelId;
                Message message = triggerModel.body.message;
                User sender = triggerModel.body.users.get(triggerModel.body.message.createdBy);
                sender.id = triggerModel.body.message.createdBy;
                displayChatNotification(this, channel, message, sender);
            }


        }
    }

    /**
     * Posts a chat notification tagged with the message id and numbered by the sender id; a tap
     * opens MainActivityNew with the channel and the sender as Serializable extras under
     * resource-defined keys.
     */
    public static void displayChatNotification(Context context, Channel channel, Message message, User sender) {

        NotificationManager mNotifyMgr =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent mainIntent = new Intent(context, MainActivityNew.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putSerializable(context.getResources().getString(R.string.argument_channel), channel);
        bundle.putSerializable(context.getResources().getString(R.string.argument_user), sender);
        mainIntent.putExtras(bundle);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, Math.abs(new Random().nextInt()), mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Both callbacks post the notification: with the loaded photo, or on failure with the
        // avatar generated from the sender's full name, as in the no-photo case.
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // Dropping the strong reference once the load has ended lets the target be
                // collected.
                pendingTargets.remove(this);
                Notification mNotification = buildChatNotification(context, sender, message, pendingIntent, bitmap);
                mNotifyMgr.notify(message.id, sender.id, mNotification);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                pendingTargets.remove(this);
                Notification mNotification = buildChatNotification(context, sender, message, pendingIntent,
                        new BitmapDrawable(context.getResources(),
                                GeneratedAvatar.get(sender.firstName + " " + sender.lastName)).getBitmap());
                mNotifyMgr.notify(message.id, sender.id, mNotification);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };

        // Without a photo the notification is posted right away on the calling thread and Picasso
        // is not used.
        if (sender.profilePhoto == null || TextUtils.isEmpty(sender.profilePhoto)) {

            Notification mNotification = buildChatNotification(context, sender, message, pendingIntent,
                    new BitmapDrawable(context.getResources(),
                            GeneratedAvatar.get(sender.firstName + " " + sender.lastName)).getBitmap());
            mNotifyMgr.notify(message.id, sender.id, mNotification);
        } else {
            // Picasso's into(Target) must run on the main thread, while onMessageReceived runs on
            // a background thread, so the load is posted there.
            Handler mainHandler = new Handler(Looper.getMainLooper());

            mainHandler.post(() -> {
                // Added before the load starts so the target stays reachable while Picasso holds
                // only a weak reference to it.
                pendingTargets.add(target);
                Utils.getPicasso(context).load(sender.profilePhoto)
                        .into(target);
            });
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Timber.d("NEW TOKEN" + token);
        PushNotificationsService.refreshPushToken(token, getApplication());
        this.createChatPushNotificationsChannel();
    }

    /**
     * Registers the device with the API only when both the token and ANDROID_ID are non-null;
     * Intercom is sent the token in every case.
     */
    public static void refreshPushToken(final String token, Application app) {
        Timber.d("REFRESH TOKEN" + token);

        String android_id = Settings.Secure.getString(app.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (token != null && android_id != null) {
            TornebexApplication.sharedInstance().getApiManager().registerForPushNotifications(android_id, token);
        }

        TornebexApplication.getIntercomPushClient().sendTokenToIntercom(app, token);
    }

    /**
     * Title is the sender's first and last name, text is the message, large icon is the photo or
     * the generated avatar; the priority applies below O, where there are no channels.
     */
    private static Notification buildChatNotification(Context context, User sender, Message message, PendingIntent pendingIntent, Bitmap profilePic) {
        return new NotificationCompat.Builder(context, "tornebex_messages_channel")

                // Set required fields, including the small icon, the
                // notification title, and text.
                .setContentTitle(sender.firstName + " " + sender.lastName)
                .setContentText(message.text)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.tornebex_push_icon)
                .setLargeIcon(profilePic)
                .setChannelId("tornebex_messages_channel")
                .setColor(ContextCompat.getColor(context, R.color.alertInfo))
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .build();
    }

    /**
     * Returns 0 for a null bundle or one without "nAlert", "alert" or "activity". "nAlert" wins
     * over "alert": {"nAlert":"42","alert":"9"} gives 42. Otherwise {"activity":"7"} gives 7.
     */
    public static int parseAlertIdFromBundle(Bundle bundle) {

        Timber.d("handlePushNotification in MainActivity invoked");
        int alert_id = 0;
        String title = "Alert Details";
        String level = null;
        String alertIdString;
        if (null != bundle) {
            if (bundle.containsKey("nAlert") || bundle.containsKey("alert")) {
                if (bundle.containsKey("nAlert")) {
                    alertIdString = bundle.getString("nAlert");
                } else {
                    alertIdString = bundle.getString("alert");
                }
                if (bundle.containsKey("title")) {
                    title = bundle.getString("title");
                }

                if (bundle.containsKey("level")) {
                    level = bundle.getString("level");
                }

                // The bundle is emptied only in the alert case, so a second call on the same
                // bundle returns 0; an "activity" bundle is left as it is.
                bundle.clear();
                Alert alert = new Alert();
                // The alert id must be a decimal integer string or Integer.parseInt throws.
                alert.id = Integer.parseInt(alertIdString);
                alert.alert_definition = new AlertDefinition();
                alert.alert_definition.name = title;
                alert.alert_definition.level = level;
                alert_id = alert.id;
            } else if (bundle.containsKey("activity")) {
                // The activity id, like the alert id, has to be a decimal integer string.
                alert_id = Integer.valueOf(bundle.getString("activity"));
            }
        }
        return alert_id;
    }
}
