// Stand-in for the B4A Threading library's Thread: runs a module's sub on the main (GUI) thread.
package anywheresoftware.b4a.agraham.threading;

import anywheresoftware.b4a.BA;

@BA.ShortName("Thread")
public class Threading {
    private BA ba;

    public void Initialise(BA ba, String eventName) {
        this.ba = ba;
    }

    public int getMaxPriority() {
        return Thread.MAX_PRIORITY;
    }

    /** No thread of its own is started, so the priority changes nothing. */
    public void setPriority(int priority) {
    }

    /** Posts the sub with its arguments to the main thread. */
    public boolean RunOnGuiThread(String sub, Object[] args) {
        ba.raiseEventFromUI(this, sub, args);
        return true;
    }
}
