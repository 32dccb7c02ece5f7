package dorlelor.app.com.yesmadamservices.views.adapter;

/**
 * Type of the home screen's banner pager adapter field, which nothing ever assigns.
 */
public class EndlessPagerAdapter {
}
