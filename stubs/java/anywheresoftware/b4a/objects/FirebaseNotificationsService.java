// Stand-in for the B4A FirebaseNotifications library: topic subscriptions kept on this device, and topic messages
// delivered to the app's firebasemessaging service as Firebase would.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseNotificationsService {
    private static final String RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    private static final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<String>());

    /**
     * The push sender's side: a message with these data fields, sent to the topic, starts the app's
     * firebasemessaging service (which raises fm_MessageArrived) when the app is subscribed to the topic.
     * Answers whether it was delivered.
     */
    public static boolean SendToTopic(String topic, java.util.Map<String, String> data) throws ClassNotFoundException {
        if (!topics.contains(topic)) {
            return false;
        }
        Intent message = new Intent(RECEIVE);
        message.putExtra("from", "/topics/" + topic);
        for (java.util.Map.Entry<String, String> e : data.entrySet()) {
            message.putExtra(e.getKey(), e.getValue());
        }
        Intent start = new Intent(BA.applicationContext, Class.forName(BA.packageName + ".firebasemessaging"));
        start.putExtra("b4a_internal_intent", message);
        BA.applicationContext.startService(start);
        return true;
    }

    /** The device's messaging client: what it is subscribed to. */
    public static class Messaging {
        public void subscribeToTopic(String topic) {
            topics.add(topic);
        }

        public void unsubscribeFromTopic(String topic) {
            topics.remove(topic);
        }
    }

    @BA.ShortName("FirebaseMessaging")
    public static class FirebaseMessageWrapper extends AbsObjectWrapper<Messaging> {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
            setObject(new Messaging());
        }

        public void SubscribeToTopic(String topic) {
            getObject().subscribeToTopic(topic);
        }

        public void UnsubscribeFromTopic(String topic) {
            getObject().unsubscribeFromTopic(topic);
        }

        /** No Google services here, so the device has no registration token. */
        public String getToken() {
            return "";
        }

        /** Raises {@code <event>_MessageArrived} for a received message; false for any other intent. */
        public boolean HandleIntent(Intent intent) {
            if (intent == null || !RECEIVE.equals(intent.getAction())) {
                return false;
            }
            RemoteMessageWrapper message = new RemoteMessageWrapper();
            message.setObject(intent.getExtras() == null ? new Bundle() : intent.getExtras());
            ba.raiseEvent(this, eventName + "_messagearrived", message);
            return true;
        }
    }

    @BA.ShortName("RemoteMessage")
    public static class RemoteMessageWrapper extends AbsObjectWrapper<Bundle> {

        /** The message's data fields. */
        public Map GetData() {
            Map m = new Map();
            m.Initialize();
            for (String key : getObject().keySet()) {
                if (!key.equals("from")) {
                    m.Put(key, getObject().getString(key));
                }
            }
            return m;
        }
    }
}
