// Stand-in for android.support.v7.app.AppCompatActivity (appcompat-v7): action bar access over the framework one.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends FragmentActivity {
    public ActionBar getSupportActionBar() {
        // Gives a new wrapper on every call, where the real method keeps one instance.
        return ActionBar.wrap(getActionBar());
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
