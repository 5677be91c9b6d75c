// Stand-in for android.support.v4.app.FragmentTransaction (support-v4); FragmentManagerImpl.Transaction does the work.
package android.support.v4.app;

public abstract class FragmentTransaction {
    public abstract FragmentTransaction add(int containerViewId, Fragment fragment);

    public abstract FragmentTransaction add(int containerViewId, Fragment fragment, String tag);

    public abstract FragmentTransaction add(Fragment fragment, String tag);

    public abstract FragmentTransaction replace(int containerViewId, Fragment fragment);

    public abstract FragmentTransaction replace(int containerViewId, Fragment fragment, String tag);

    public abstract FragmentTransaction remove(Fragment fragment);

    public abstract FragmentTransaction hide(Fragment fragment);

    public abstract FragmentTransaction show(Fragment fragment);

    public abstract FragmentTransaction setCustomAnimations(int enter, int exit);

    public abstract FragmentTransaction addToBackStack(String name);

    public abstract int commit();
}
