// SKELETON
package anywheresoftware.b4a.objects;

public class FirebaseNotificationsService {
public static class FirebaseMessageWrapper {} public static class RemoteMessageWrapper {}
}
