package l;

/**
 * Stand-in for the azhon AppUpdate library's update configuration (obfuscated name): the button listener.
 */
public class a_2 {

    n.b_2 listener;

    /**
     * A display option of the library; the stand-in has nothing it changes.
     */
    public a_2 z(boolean value) {
        return this;
    }

    public a_2 n(n.b_2 listener) {
        this.listener = listener;
        return this;
    }

    public n.b_2 getListener() {
        return listener;
    }
}
