package event;

/**
 * An app event: a numeric code and optional data, posted through {@link EventBus}.
 */
public class EventMessage<T> {

    private final int code;
    private final T data;

    /**
     * Data is null here. Receivers must check the code before reading data, whose type is not
     * checked.
     */
    public EventMessage(int code) {
        this(code, null);
    }

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
