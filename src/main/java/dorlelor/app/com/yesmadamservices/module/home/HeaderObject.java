package dorlelor.app.com.yesmadamservices.module.home;

/**
 * One heading of a best-services list; services carry the heading's name as their headValue.
 */
public class HeaderObject {
    private String name;

    public String getName() {
        return name;
    }
}
