// Stand-in for android.support.v7.app.ActionBar (appcompat-v7): a wrapper over the framework action bar.
package android.support.v7.app;

/**
 * Only hide() exists here, unlike the real ActionBar.
 */
public abstract class ActionBar {
    public abstract void hide();

    static ActionBar wrap(final android.app.ActionBar bar) {
        return bar == null ? null : new ActionBar() {
            @Override
            public void hide() {
                bar.hide();
            }
        };
    }
}
