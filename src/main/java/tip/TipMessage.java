package tip;

/**
 * Data of a tip event: the text to show, which its readers also take as its value.
 */
public class TipMessage {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Same as getContent; null until setContent is called.
     */
    public String getValue() {
        return content;
    }
}
