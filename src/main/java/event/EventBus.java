package event;

/**
 * Posts app events on the default greenrobot bus.
 */
public final class EventBus {

    private EventBus() {
    }

    public static void post(EventMessage<?> message) {
        org.greenrobot.eventbus.EventBus.getDefault().post(message);
    }

    /**
     * A sticky post replaces any earlier sticky EventMessage whatever its code, because greenrobot
     * keeps one sticky event per class.
     */
    public static void postSticky(EventMessage<?> message) {
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(message);
    }
}
