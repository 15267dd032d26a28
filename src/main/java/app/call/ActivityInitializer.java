/*
 * Runs one of three setup steps on its host activity, picked by the id given to the constructor.
 * Id 0 treats the host as a CallActivity and id 1 uses it as is. Any other id treats it as a
 * MainActivity. A host of the wrong class for its id makes the cast throw ClassCastException.
 */
package app.call;

import inject.ActivityComponentImpl;

import jp.co.brimeren.call.view.CallActivity;
import jp.co.brimeren.tap.view.MainActivity;

import main.MainComponent;

public final class ActivityInitializer implements d.b_2 {
    public final int $r8$classId;
    public final h.i host;

    public ActivityInitializer(h.i host, int classId) {
        this.$r8$classId = classId;
        this.host = host;
    }

    @Override
    public final void a(b.p context) {
        switch (this.$r8$classId) {
            case 0: {
                CallActivity callActivity = (CallActivity) this.host;
                // The injected flag makes injection run at most once per activity, even if this
                // callback fires again.
                if (!callActivity.injected) {
                    callActivity.injected = true;
                    ((ActivityComponentImpl) (CallActivityInjector) callActivity.a()).singletonComponent.inject();
                }
                return;
            }
            case 1: {
                h.i activity = this.host;
                // The three calls keep a fixed order: delegate a(), then the registry call with
                // the androidx:appcompat key, then delegate d().
                h.m_2 delegate = activity.getDelegate();
                delegate.a();
                activity.getSavedStateRegistry().a("androidx:appcompat");
                delegate.d();
                return;
            }
            default: {
                MainActivity mainActivity = (MainActivity) this.host;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    ((MainComponent) mainActivity.a()).getClass();
                }
                return;
            }
        }
    }
}
