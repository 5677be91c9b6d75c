// Stand-in for android.support.v4.app.FragmentManager (support-v4); FragmentManagerImpl does the work.
package android.support.v4.app;

public abstract class FragmentManager {
    public abstract FragmentTransaction beginTransaction();

    public abstract Fragment findFragmentById(int id);

    public abstract Fragment findFragmentByTag(String tag);
}
