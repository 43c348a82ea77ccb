package tip;

/**
 * Data of a tip event: the text to show and a value that goes with it.
 */
public class TipMessage {

    private String content;
    private String value;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
