package dorlelor.app.com.yesmadamservices.views.activity;

import android.app.Activity;

/**
 * The blog posts.
 */
public class BlogActivity extends Activity {
}
