package n;

/**
 * Stand-in for the azhon AppUpdate library's button listener (obfuscated name): 0 update, 1 cancel.
 */
public interface b_2 {

    void a(int button);
}
