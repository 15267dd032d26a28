package pushtasks;

import jp.co.brimeren.push.view.FirebaseMessagingService;

/**
 * The injector of FirebaseMessagingService, as Hilt would generate it: the service component
 * implements it.
 */
public interface FirebaseMessagingService_GeneratedInjector {
    void injectFirebaseMessagingService(FirebaseMessagingService service);
}
